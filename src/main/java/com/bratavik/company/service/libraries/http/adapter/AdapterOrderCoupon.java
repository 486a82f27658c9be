/*
 * Binds coupon records to RecyclerView rows: amount, name, usage scope, validity range and a label
 * that depends on the coupon type. The holder finds its views once when it is created.
 * onBindViewHolder then fills them for each position from the caller's list, which is read
 * directly rather than copied.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCouponInfo;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 优惠券列表适配器
 */
public class AdapterOrderCoupon extends RecyclerView.Adapter<AdapterOrderCoupon.MyHolder> {

    private Context mContext;
    private List<OrderCouponInfo> couponInfoList;
    /**
     * One formatter is shared by every bind to render both ends of the validity range.
     */
    private SimpleDateFormat format;

    public AdapterOrderCoupon(Context context, List<OrderCouponInfo> couponInfos) {
        mContext = context;
        couponInfoList = couponInfos;
        format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches it.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        OrderCouponInfo info = couponInfoList.get(position);
        //优惠券金额
        holder.tv_money.setText(info.getCouponPrice().toString());
        //优惠券名字
        holder.tv_couponName.setText(info.getCouponName());
        //使用范围
        holder.tv_reason.setText(info.getUseReason());
        //使用时间段
        holder.tv_date.setText(format.format(info.getStartTime()) + " - " + format.format(info.getEndTime()));

        //优惠券类别、优惠金额文字描述
        if (info.getCouponType() == 1) {
            holder.tv_desc.setText("立减|");
        } else {
            // With no limit amount, the label is cleared so a recycled row shows no old text.
            if (info.getLimitAmount() != null) {
                holder.tv_desc.setText("满" + info.getLimitAmount().setScale(2, RoundingMode.HALF_UP).toString() + "可用|");
            } else {
                holder.tv_desc.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return couponInfoList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        //优惠券金额
        private TextView tv_money;
        //优惠券类别、金额描述
        private TextView tv_desc;
        //优惠券名字
        private TextView tv_couponName;
        //优惠券使用时间段
        private TextView tv_date;
        //优惠券使用范围
        private TextView tv_reason;

        /**
         * The views are looked up once here so that each bind only sets text.
         */
        public MyHolder(View itemView) {
            super(itemView);

            tv_money = (TextView)itemView.findViewById(R.id.tv_money);
            tv_desc = (TextView)itemView.findViewById(R.id.tv_desc);
            tv_couponName = (TextView)itemView.findViewById(R.id.tv_couponName);
            tv_date = (TextView)itemView.findViewById(R.id.tv_date);
            tv_reason = (TextView)itemView.findViewById(R.id.tv_reason);
        }
    }
}
