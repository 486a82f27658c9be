/*
 * Fills each row of a list of shop level combos from ShopLevelInfo entries and keeps track of one
 * selected combo. A row whose combo name equals a fixed literal uses a separate early-bird layout.
 * That layout has its own title, description and toggle, a shorter card, and an image loaded from
 * the entry's picture URL. Other rows show prices, a discount, and a background chosen by the
 * entry's choose status. The screen supplies the list, can preset the selection with
 * setSelectLevelInfo, and receives chosen combos through setItemClickListener. Tapping a
 * selectable row stores it as selected, redraws every row so only its toggle is checked, then
 * calls the listener.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopLevelInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

public class AdapterLevelList extends BaseAdapter {

    private Context mContext;
    private List<ShopLevelInfo> levelInfoList;
    /**
     * The combo whose toggle shows as checked. Rows are matched against it by combo id, and a tap
     * on a selectable row replaces it.
     */
    private ShopLevelInfo selectLevelInfo;
    /**
     * Receives a combo after it is selected. While it is null, every tap only shows the refusal
     * toast.
     */
    private OnItemClickListener itemClickListener;

    public AdapterLevelList(Context mContext, List<ShopLevelInfo> levelInfoList) {
        this.mContext = mContext;
        this.levelInfoList = levelInfoList;
    }

    @Override
    public int getCount() {
        return levelInfoList.size();
    }

    public void setSelectLevelInfo(ShopLevelInfo selectLevelInfo) {
        this.selectLevelInfo = selectLevelInfo;
    }

    @Override
    public Object getItem(int i) {
        return levelInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        // A new row is inflated only when no recycled view is offered. Its child views are looked
        // up once and kept in a MyHolder tag, so later calls skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_level_list, null);
            holder = new MyHolder();
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            holder.tv_desc_earlybird = (TextView) view.findViewById(R.id.tv_desc_earlybird);
            holder.tv_originalPrice = (TextView) view.findViewById(R.id.tv_originalPrice);
            // The strike-through is applied once, when the row is created, and recycled rows keep
            // it on the same view.
            holder.tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_discount = (TextView) view.findViewById(R.id.tv_discount);
            holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
            holder.ll_select = (LinearLayout) view.findViewById(R.id.ll_select);
            holder.tb_select = (ToggleButton) view.findViewById(R.id.tb_select);
            holder.rl_level = (RelativeLayout) view.findViewById(R.id.rl_level);
            holder.iv_level = (ImageView) view.findViewById(R.id.iv_level);
            holder.ll_select_earlybird = (LinearLayout) view.findViewById(R.id.ll_select_earlybird);
            holder.tb_select_earlybird = (ToggleButton) view.findViewById(R.id.tb_select_earlybird);
            holder.tv_type_earlybird = (TextView) view.findViewById(R.id.tv_type_earlybird);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }


        final ShopLevelInfo info = levelInfoList.get(i);
        if (info != null) {
            // Both branches below set every visibility and the card height explicitly, because a
            // recycled row may last have been drawn by the other branch.
            ViewGroup.LayoutParams layoutParams = holder.rl_level.getLayoutParams();
            // The early-bird row is chosen by comparing the combo name with a fixed literal, so
            // getComboName must not return null here.
            if (info.getComboName().equals("早鸟商户")) {
                holder.tv_desc_earlybird.setVisibility(View.VISIBLE);
                holder.tv_desc.setVisibility(View.GONE);
                holder.tv_desc_earlybird.setText(info.getComboTheme());
                holder.tv_type_earlybird.setText(info.getComboName());
                holder.tv_discount.setVisibility(View.GONE);
                holder.tv_originalPrice.setVisibility(View.GONE);
                holder.tv_price.setVisibility(View.GONE);
                holder.ll_select_earlybird.setVisibility(View.VISIBLE);
                holder.ll_select.setVisibility(View.GONE);
                holder.tv_type_earlybird.setVisibility(View.VISIBLE);
                holder.tv_type.setVisibility(View.GONE);
                // The card height comes from a dimension resource: y204 for this row and y306 for
                // normal rows.
                layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.y204);
                holder.rl_level.setLayoutParams(layoutParams);
                UMImage.get().display((Activity) mContext, holder.iv_level, info.getPictureURL(), "radiu8");
            } else {
                holder.tv_desc_earlybird.setVisibility(View.GONE);
                holder.tv_desc.setVisibility(View.VISIBLE);
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_originalPrice.setVisibility(View.VISIBLE);
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.ll_select_earlybird.setVisibility(View.GONE);
                holder.ll_select.setVisibility(View.VISIBLE);
                holder.tv_type_earlybird.setVisibility(View.GONE);
                holder.tv_type.setVisibility(View.VISIBLE);
                holder.tv_desc.setText(info.getComboTheme());
                holder.tv_type.setText(info.getComboName());
                layoutParams.height = mContext.getResources().getDimensionPixelOffset(R.dimen.y306);
                holder.rl_level.setLayoutParams(layoutParams);
                // A choose status of 1 marks a selectable combo and gets the normal background.
                // Any other value gets the gray background and, on tap, the refusal toast.
                if (info.getComboChooseStatus() == 1) {
                    UMImage.get().display((Activity) mContext, holder.iv_level, R.drawable.bg_shop_level, "radiu8");
                } else {
                    UMImage.get().display((Activity) mContext, holder.iv_level, R.drawable.bg_shop_level_gray, "radiu8");
                }
            }

            // 设置内容
            holder.tv_originalPrice.setText("¥" + info.getComboOriginalPrice().setScale(2, RoundingMode.HALF_UP).toString() + "/" + info.getComboUnit());
            // Prices are rounded half up to two decimals and followed by the unit, so 9.995 with
            // unit month gives ¥10.00/month. Early-bird rows set these texts too but keep them
            // hidden.
            holder.tv_price.setText("¥" + info.getComboSellingPrice().setScale(2, RoundingMode.HALF_UP).toString() + "/" + info.getComboUnit());
            holder.tv_discount.setText(info.getComboDiscountText());
            // Both toggles are set on every bind, so a recycled row cannot keep a stale check.
            // Only the toggle of the layout in use is changed.
            if (selectLevelInfo != null && selectLevelInfo.getComboId() == info.getComboId()) {
                if (info.getComboName().equals("早鸟商户")) {
                    holder.tb_select_earlybird.setChecked(true);
                } else {
                    holder.tb_select.setChecked(true);
                }
            } else {
                if (info.getComboName().equals("早鸟商户")) {
                    holder.tb_select_earlybird.setChecked(false);
                } else {
                    holder.tb_select.setChecked(false);
                }
            }
        }


        // Both select areas share the same handler body. info is the entry captured for this
        // position, and a recycled row gets new listeners on each bind.
        holder.ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && info.getComboChooseStatus() == 1) {
                    selectLevelInfo = info;
                    // Redrawing all rows clears the previously checked toggle before the listener
                    // is told of the new choice.
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(info);
                } else {
                    Toast.makeText(mContext, "不可选择当前套餐", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.ll_select_earlybird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && info.getComboChooseStatus() == 1) {
                    selectLevelInfo = info;
                    notifyDataSetChanged();
                    itemClickListener.onItemClick(info);
                } else {
                    Toast.makeText(mContext, "不可选择当前套餐", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row's child views. It is created once per inflated row and reused through the view
     * tag.
     */
    private class MyHolder {
        private TextView tv_type, tv_desc, tv_desc_earlybird, tv_type_earlybird, tv_originalPrice, tv_discount, tv_price;
        private LinearLayout ll_select, ll_select_earlybird;
        private ToggleButton tb_select, tb_select_earlybird;
        private RelativeLayout rl_level;
        private ImageView iv_level;
    }
}
