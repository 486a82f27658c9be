/*
 * Lists NormInfo entries in a ListView; each row is numbered from 1 and shows a group name, an
 * editable price and an optional logo. The price field keeps its entry in a tag, and each bind
 * replaces the field's watcher with a new one. On every change that watcher parses the text into a
 * BigDecimal price, or null. Tapping the logo passes the logo path to the item click listener, and
 * tapping select passes the entry. The delete icon clears the logo path and redraws the list,
 * which then hides the logo block.
 */
package com.bratavik.company.service.shop.adapter.specification;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.attribute.NormInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.BigDecimal;
import java.util.List;

public class AdapterNorm extends BaseAdapter {

    private Context mContext;
    private List<NormInfo> normList;
    private OnItemClickListener itemClickListener;

    public AdapterNorm(Context context, List<NormInfo> list){
        this.mContext = context;
        this.normList = list;
    }

    @Override
    public int getCount() {
        return normList.size();
    }

    @Override
    public Object getItem(int i) {
        return normList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply the positions.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final MyHolder holder;
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_specification, null);
            holder = new MyHolder();
            holder.tv_order = (TextView) view.findViewById(R.id.tv_order);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_select = (TextView) view.findViewById(R.id.tv_select);
            holder.et_price = (EditText) view.findViewById(R.id.et_price);
            holder.rl_logo = (RelativeLayout) view.findViewById(R.id.rl_logo);
            holder.iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            holder.iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            view.setTag(holder);
        }else {
            holder = (MyHolder)view.getTag();
        }
        final NormInfo info = (NormInfo)getItem(position);
        // The label is 1-based, e.g. position 0 shows "商品1".
        holder.tv_order.setText("商品" + (position + 1));
        holder.tv_name.setText(info.getGroupName());
        // The tag is set before setText while the previous bind's watcher is still attached. On a
        // recycled row that watcher therefore reparses the shown text into the newly bound entry:
        // a price of 5 is shown as "5.00" and stored back as 5.00 with scale 2.
        holder.et_price.setTag(info);
        // setScale(2) without a rounding mode runs only for prices with a scale of 2 or less,
        // where digits are only added, so it cannot throw.
        if (info.getPrice() != null) {
            // Prices with more than two decimals are shown as they are; 5 shows as "5.00".
            holder.et_price.setText(info.getPrice().scale() > 2 ? info.getPrice().toPlainString() : info.getPrice().setScale(2).toString());
        } else {
            holder.et_price.setText("");
        }

        // A null or empty logo path hides the whole logo block; otherwise the image is loaded,
        // which requires mContext to be an Activity.
        if (TextUtils.isEmpty(info.getSkuLogoPic())) {
            holder.rl_logo.setVisibility(View.GONE);
        } else {
            holder.rl_logo.setVisibility(View.VISIBLE);
            UMImage.get().display((Activity)mContext, holder.iv_logo, info.getSkuLogoPic(), "radiu8");
        }

        holder.iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(info.getSkuLogoPic());
                }
            }
        });

        holder.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(info);
                }
            }
        });

        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the path makes the next bind hide the logo block through the isEmpty
                // check above.
                info.setSkuLogoPic("");
                notifyDataSetChanged();
            }
        });

        final MyHolder finalHolder = holder;
        // Each bind removes the old watcher before adding a new one, so a row never runs more than
        // one. The new watcher is added after setText, so the bind's own text does not pass
        // through it.
        if (holder.priceWatcher != null) {
            holder.et_price.removeTextChangedListener(holder.priceWatcher);
        }
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field, or text such as "." or "1.2.3" that new BigDecimal can't read,
                // stores a null price rather than zero.
                if (!TextUtils.isEmpty(finalHolder.et_price.getText().toString())) {
                    try {
                        // Text that parses is stored as typed; for example "12.50" keeps scale 2
                        // and shows unchanged on the next bind.
                        BigDecimal price = new BigDecimal(finalHolder.et_price.getText().toString());
                        ((NormInfo) finalHolder.et_price.getTag()).setPrice(price);
                    } catch (NumberFormatException e) {
                        ((NormInfo) finalHolder.et_price.getTag()).setPrice(null);
                    }
                } else {
                    ((NormInfo) finalHolder.et_price.getTag()).setPrice(null);
                }
            }
        };
        holder.et_price.addTextChangedListener(holder.priceWatcher);
        holder.et_price.clearFocus();
        return view;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Saved in each row view's tag; priceWatcher is the watcher currently attached to et_price,
     * kept so the next bind can remove it.
     */
    private class MyHolder {
        private TextView tv_order, tv_name, tv_select;
        private EditText et_price;
        private TextWatcher priceWatcher;
        private ImageView iv_logo, iv_delete;
        private RelativeLayout rl_logo;
    }
}
