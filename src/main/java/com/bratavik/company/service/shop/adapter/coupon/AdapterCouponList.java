/*
 * Lists coupons in a RecyclerView, with a normal mode and an edit mode toggled by the caller.
 * Binding turns each coupon's price, limit, type and use range into display text, then shows
 * either the remaining count or a selection toggle. In normal mode a row tap passes the coupon id
 * to the item listener; in edit mode only the toggle reacts, reporting to the select listener,
 * which is expected to maintain the selectList the toggles are drawn from. Paging works like the
 * account coupon list: binding the last row requests 20 more items unless setLoad or setHasData
 * blocks it.
 */
package com.bratavik.company.service.shop.adapter.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

public class AdapterCouponList extends RecyclerView.Adapter<AdapterCouponList.MyHolder> {

    private OnItemClickListener itemClickListener;
    private OnItemSelectListener itemSelectListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean isLoad;
    private boolean hasData;
    /**
     * isEdit swaps the remaining-count row for the selection toggle, which is checked when the
     * row's coupon is in selectList, the screen's selection.
     */
    private boolean isEdit;
    /**
     * Stored by reference, not copied, so entries the select listener writes into the same list
     * show on the next bind. It must be non-null whenever edit mode is on, since binding calls
     * contains on it, and membership follows CouponInfo's equals.
     */
    private List<CouponInfo> selectList;

    private Context mContext;
    private List<CouponInfo> couponInfoList;

    public AdapterCouponList(Context mContext, List<CouponInfo> couponInfoList) {
        this.mContext = mContext;
        this.couponInfoList = couponInfoList;

        hasData = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final CouponInfo info = couponInfoList.get(position);

        if (info != null){
            // With a null price, the amount and discount text stay empty.
            holder.tv_money.setText("");
            holder.tv_discount.setText("");
            if (info.getCouponPrice() != null) {
                holder.tv_money.setText(info.getCouponPrice().setScale(2, RoundingMode.HALF_UP).toString());

                // Type 1 shows a flat cut, e.g. price 10 gives "立减10.00"; other types show a
                // threshold, e.g. limit 100 and price 10 give "满100.00减10.00", and a null limit
                // leaves the text empty.
                if (info.getCouponType() == 1) {
                    holder.tv_discount.setText("立减" + info.getCouponPrice().setScale(2, RoundingMode.HALF_UP).toString());
                } else {
                    if (info.getLimitAmount() != null)
                        holder.tv_discount.setText("满" + info.getLimitAmount().setScale(2, RoundingMode.HALF_UP).toString() + "减" + info.getCouponPrice().setScale(2, RoundingMode.HALF_UP).toString());
                }
            }

            // Concatenating with an empty string makes setText take the text overload.
            holder.tv_count.setText(info.getRemainNum() + "");
            holder.tv_date.setText(info.getValidTimeDesc());

            // Use range 1 shows "全场通用|"; every other value shows "限定商品|".
            if (info.getCouponUseRange() == 1) {
                holder.tv_desc.setText("全场通用|");
            } else {
                holder.tv_desc.setText("限定商品|");
            }

            if (isEdit) {
                holder.ll_count.setVisibility(View.GONE);
                holder.tb_select.setVisibility(View.VISIBLE);
                holder.tb_select.setChecked(selectList.contains(info));
            } else {
                holder.ll_count.setVisibility(View.VISIBLE);
                holder.tb_select.setVisibility(View.GONE);
                // Unchecking here clears a checked state a recycled holder may carry from edit
                // mode.
                holder.tb_select.setChecked(false);
            }
        }

        // Listeners are reattached on every bind so each captures this position's info, not the
        // info of the row the holder last showed.
        holder.tb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    // ToggleButton has already flipped when onClick runs, so isChecked() is the
                    // new state. The listener keeps selectList, which later binds draw from.
                    if (itemSelectListener != null) itemSelectListener.onSelect(holder.tb_select.isChecked(), info);
                }
            }
        });

        holder.ll_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    // In edit mode row taps are ignored, so selection changes come only through
                    // the toggle.
                    if (!isEdit) itemClickListener.onItemClick(info.getCouponId());
                }
            }
        });

        // Same end-of-list rule as the other adapters; e.g. 40 rows, binding position 39 calls
        // onLoad(40, 20).
        if(position > 0 && position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad){
            loadMoreListener.onLoad(getItemCount(), 20);
        }
    }

    @Override
    public int getItemCount() {
        return couponInfoList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Does not refresh rows; the caller must notify the adapter afterwards.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelectList(List<CouponInfo> selectList) {
        this.selectList = selectList;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_coupon, ll_count;
        private ToggleButton tb_select;
        private TextView tv_money, tv_desc, tv_discount, tv_count, tv_date;

        public MyHolder(View itemView) {
            super(itemView);

            tv_money = itemView.findViewById(R.id.tv_money);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_date = itemView.findViewById(R.id.tv_date);

            ll_coupon = itemView.findViewById(R.id.ll_coupon);
            ll_count = itemView.findViewById(R.id.ll_count);
            tb_select = itemView.findViewById(R.id.tb_select);
        }
    }
}
