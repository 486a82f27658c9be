/*
 * Binds the coupons offered for an order to RecyclerView rows. Each row shows the amount, name,
 * usage reason, validity range, a discount description and a marker for whether the coupon is
 * chosen. Each holder looks up its views once in its constructor, and onBindViewHolder only fills
 * them. A tap on a row hands the whole coupon object to the listener set with
 * setItemClickListener.
 */
package com.bratavik.company.service.libraries.http.adapter.balance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCouponInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterOrderCouponCanUse extends RecyclerView.Adapter<AdapterOrderCouponCanUse.MyHolder> {

    private Context mContext;
    private SimpleDateFormat format;
    private OnItemClickListener itemClickListener;
    private List<OrderCouponInfo> couponInfoList;

    public AdapterOrderCouponCanUse(Context mContext, List<OrderCouponInfo> couponInfoList) {
        this.mContext = mContext;
        this.couponInfoList = couponInfoList;
        // Validity dates render as year.month.day hour:minute with dots, unlike the dashed pattern
        // in the balance lists.
        format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView adds the view itself.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon_can_use, parent, false);
        return new MyHolder(rootView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final OrderCouponInfo couponInfo = couponInfoList.get(position);
        // The price is shown at its own scale, unlike the limit amount below, which is fixed to
        // two decimals.
        holder.tv_money.setText(couponInfo.getCouponPrice().toString());
        holder.tv_couponName.setText(couponInfo.getCouponName());
        holder.tv_reason.setText(couponInfo.getUseReason());
        // A chosen coupon (flag 1) shows the tag image and hides the state text; any other value
        // does the reverse. Both visibilities are set, so a recycled holder never keeps the
        // previous state. The flag must not be null, because intValue is called on it.
        if (couponInfo.getIsChoose().intValue() == 1){
            holder.iv_tag.setVisibility(View.VISIBLE);
            holder.tv_state.setVisibility(View.GONE);
        }else {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.iv_tag.setVisibility(View.GONE);
        }
        // Start and end are joined with " - " into one validity range string.
        holder.tv_date.setText(format.format(couponInfo.getStartTime()) + " - " + format.format(couponInfo.getEndTime()));
        // 优惠券类型(1.立减券，其他为满减券)
        if (couponInfo.getCouponType().intValue() == 1){
            // A type 1 coupon gets a fixed label. Any other type shows its threshold; for example,
            // a limit of 100 gives "满100.00可用|".
            holder.tv_desc.setText("立减|");
        }else {
            // With no limit amount tv_desc is cleared, so a recycled holder does not keep the
            // previous coupon's description.
            if (couponInfo.getLimitAmount() != null){
                // A limit with more than two decimals is rounded half up.
                holder.tv_desc.setText("满" + couponInfo.getLimitAmount().setScale(2, RoundingMode.HALF_UP).toString() + "可用|");
            } else {
                holder.tv_desc.setText("");
            }
        }
        // Rebinding the listener each time makes a recycled holder hand over the coupon it
        // currently shows.
        holder.rl_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(couponInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponInfoList.size();
    }

    /**
     * Holds one row's views, looked up once when RecyclerView creates the holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_coupon;
        private TextView tv_money, tv_desc, tv_couponName, tv_date, tv_state, tv_reason;
        private ImageView iv_tag;

        public MyHolder(View itemView) {
            super(itemView);
            rl_coupon = itemView.findViewById(R.id.rl_coupon);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_couponName = itemView.findViewById(R.id.tv_couponName);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_state = itemView.findViewById(R.id.tv_state);
            iv_tag = itemView.findViewById(R.id.iv_tag);
            tv_reason = itemView.findViewById(R.id.tv_reason);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
