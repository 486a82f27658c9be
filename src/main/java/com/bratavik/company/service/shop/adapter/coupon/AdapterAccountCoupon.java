/*
 * Shows the user's coupons in a RecyclerView, one item_coupon row per entry of a list the caller
 * passes in and the adapter holds by reference. Binding hides the row's selection toggle and count
 * area, fills amount, validity and description, and styles the state button by the coupon's button
 * type; only type 2 forwards button clicks. The caller drives paging: binding the last row asks
 * the load-more listener for 20 more items, and setLoad and setHasData decide whether that request
 * may fire.
 */
package com.bratavik.company.service.shop.adapter.coupon;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.common.coupon.AccountCouponInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

/**
 * 我的优惠券
 */

public class AdapterAccountCoupon extends RecyclerView.Adapter<AdapterAccountCoupon.MyHolder> {

    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;

    /**
     * While true, binding the last row does not request another page; the caller sets it around a
     * fetch through setLoad.
     */
    private boolean isLoad;
    /**
     * Starts true; the caller sets it false once no further pages exist, which stops all later
     * load requests.
     */
    private boolean hasData;

    private Context mContext;
    /**
     * getItemCount reads this list's size directly, so appended pages appear once the caller
     * notifies the adapter.
     */
    private List<AccountCouponInfo> couponInfoList;

    public AdapterAccountCoupon(Context mContext, List<AccountCouponInfo> couponInfoList) {
        this.mContext = mContext;
        this.couponInfoList = couponInfoList;

        hasData = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final AccountCouponInfo info = couponInfoList.get(position);

        if (info != null){
            // The shared item_coupon layout also serves selectable lists; this screen always hides
            // the toggle and count row and always shows the state button.
            holder.tb_select.setVisibility(View.GONE);

            holder.ll_count.setVisibility(View.GONE);
            holder.btn_state.setVisibility(View.VISIBLE);

            // Rounds half-up to two decimals, e.g. 5.005 shows "5.01" and 3 shows "3.00".
            holder.tv_money.setText(info.getCouponPrice().setScale(2, RoundingMode.HALF_UP).toString());
            holder.tv_date.setText(info.getValidTimeDesc());
            holder.tv_desc.setText(info.getCouponDesc());

            // Type 2 shows "去使用", type 3 "已使用" and type 4 "已过期"; any other value leaves the
            // background and button as this holder's previous bind set them.
            if (info.getButtonType() == 2) {
                holder.rl_coupon.setBackgroundResource(R.drawable.icon_coupon_bg);

                holder.btn_state.setBackgroundResource(R.drawable.shape_bg_blue_r34);
                holder.btn_state.setText("去使用");
            } else if (info.getButtonType() == 3) {
                holder.rl_coupon.setBackgroundResource(R.drawable.icon_coupon_used);

                holder.btn_state.setBackgroundResource(R.drawable.shape_bg_c_r34);
                holder.btn_state.setText("已使用");
            } else if (info.getButtonType() == 4) {
                holder.rl_coupon.setBackgroundResource(R.drawable.icon_coupon_used);

                holder.btn_state.setBackgroundResource(R.drawable.shape_bg_c_r34);
                holder.btn_state.setText("已过期");
            }

            // The click re-checks the captured info, so only type 2 rows call the item listener,
            // and they pass an empty string rather than a coupon id.
            holder.btn_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.getButtonType() == 2) {
                        if (itemClickListener != null) itemClickListener.onItemClick("");
                    }
                }
            });
        }

        // position > 0 keeps a one-row list from firing; e.g. with 20 rows, binding position 19
        // calls onLoad(20, 20), using the current count as the offset.
        if(position > 0 && position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad){
            loadMoreListener.onLoad(getItemCount(), 20);
        }
    }

    @Override
    public int getItemCount() {
        return couponInfoList.size();
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        private TextView tv_money, tv_desc, tv_date;
        private Button btn_state;
        private RelativeLayout rl_coupon;

        public MyHolder(View itemView) {
            super(itemView);

            tv_money = itemView.findViewById(R.id.tv_money);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_date = itemView.findViewById(R.id.tv_date);

            ll_coupon = itemView.findViewById(R.id.ll_coupon);
            ll_count = itemView.findViewById(R.id.ll_count);
            tb_select = itemView.findViewById(R.id.tb_select);
            btn_state = itemView.findViewById(R.id.btn_state);
            rl_coupon = itemView.findViewById(R.id.rl_coupon);
        }
    }
}
