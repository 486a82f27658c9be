/*
 * Lists click-price options. Each row shows the amount in yuan to two decimals, a percentage, a
 * description and a recommended tag. Tapping a row's use icon hands that row's click amount to the
 * click listener. The caller's list is read directly at bind time.
 */
package com.bratavik.company.service.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.advertise.UnitPriceInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

public class AdapterUnitPrice extends RecyclerView.Adapter<AdapterUnitPrice.MyHolder> {
    private Context mContext;
    private List<UnitPriceInfo> unitPriceList;
    private OnItemClickListener itemClickListener;

    public AdapterUnitPrice(Context mContext, List<UnitPriceInfo> unitPriceList) {
        this.mContext = mContext;
        this.unitPriceList = unitPriceList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_unit_price, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final  UnitPriceInfo info = unitPriceList.get(position);
        // More than two decimals are rounded half up. A null amount throws
        // NullPointerException. For example, 0.5 shows as "0.50 元".
        holder.tv_price.setText(info.getClickAmount().setScale(2, RoundingMode.HALF_UP).toString()+" 元");
        // The percent value is shown as stored with a percent sign, so 15 shows as 15%.
        holder.tv_percent.setText(info.getPercent()+"%");
        holder.tv_desc.setText(info.getDescription());
        // A recommend value of 1 shows the tag, and 0 hides it.
        if(info.getRecommend() == 1){
            holder.iv_tag.setVisibility(View.VISIBLE);
        }else if(info.getRecommend() == 0){
            holder.iv_tag.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a click always reports the row's latest item.
        holder.iv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    // Passes the stored amount itself, not the two-decimal text shown in the row.
                    itemClickListener.onItemClick(info.getClickAmount());
                }
            }
        });

    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return unitPriceList.size();
    }

    /**
     * Looks up the row's views once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_tag;
        private ImageView iv_use;
        private TextView tv_price;
        private TextView tv_percent;
        private TextView tv_desc;

        public MyHolder(View itemView) {
            super(itemView);
            iv_tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            iv_use = (ImageView) itemView.findViewById(R.id.iv_use);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_percent = (TextView) itemView.findViewById(R.id.tv_percent);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
