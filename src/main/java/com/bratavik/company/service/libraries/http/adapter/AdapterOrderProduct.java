/*
 * Supplies order product rows to a ListView, each showing logo, name, quantity, specification and
 * a price drawn as an integer part plus a decimal part. Rows are recycled through a holder kept in
 * the view tag, and every field is rebound on each call. Tapping a row hands its TradeGoodInfo to
 * the listener given in setItemClickListener. The goods list is the caller's own instance, so
 * changes to it appear once the adapter is notified. The context must be an Activity, because the
 * logo call casts it.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;

import java.math.RoundingMode;
import java.util.List;

/**
 * 订单商品列表适配器
 */
public class AdapterOrderProduct extends BaseAdapter {

    private Context mContext;
    private List<TradeGoodInfo> goodList;

    private OnItemClickListener itemClickListener;

    /**
     * goods must not be null, because getCount and getItem use it directly.
     */
    public AdapterOrderProduct(Context context, List<TradeGoodInfo> goods) {
        mContext = context;
        goodList = goods;
    }

    @Override
    public int getCount() {
        return goodList.size();
    }

    @Override
    public TradeGoodInfo getItem(int i) {
        return goodList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_product, null);
            holder = new MyHolder();
            holder.rl_product = (RelativeLayout) view.findViewById(R.id.rl_product);
            holder.iv_logo = (ImageView)view.findViewById(R.id.iv_logo);
            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            holder.tv_count = (TextView)view.findViewById(R.id.tv_count);
            holder.tv_price = (TextView)view.findViewById(R.id.tv_price);
            holder.tv_desc = (TextView)view.findViewById(R.id.tv_desc);
            holder.tv_decimals = (TextView)view.findViewById(R.id.tv_decimals);
            holder.v_line = view.findViewById(R.id.v_line);
            // Keeping the holder on the view lets a recycled row skip its view lookups.
            view.setTag(holder);
        } else {
            holder = (MyHolder)view.getTag();
        }

        final TradeGoodInfo info = getItem(i);

        if (info != null) {
            //商品logo
            UMImage.get().display((Activity)mContext, holder.iv_logo, info.getLogoPic(),"radiu8");
            holder.tv_name.setText(info.getProductName());
            holder.tv_count.setText("x"+info.getQty());

            // Only the final row drops its divider; the else branch restores the divider on a
            // recycled row that was last before.
            if (i == (goodList.size() - 1)) {
                holder.v_line.setVisibility(View.GONE);
            } else {
                holder.v_line.setVisibility(View.VISIBLE);
            }
            if(info.getPrice() != null) {
                // For a price of 3, setScale(2) yields "3.00", which splits into "3" for tv_price
                // and ".00" for tv_decimals.
                String []strs = info.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                if (strs != null && strs.length > 0) {
                    holder.tv_price.setText(strs[0]);
                    if (strs.length > 1) {
                        holder.tv_decimals.setText("." + strs[1]);
                    }
                }
            } else {
                holder.tv_price.setText("");
                holder.tv_decimals.setText("");
            }

            // A new listener on each bind captures this row's info. itemClickListener is read at
            // tap time, so it can be set after the list is shown.
            holder.rl_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(info);
                    }
                }
            });

            //商品规格描述
            holder.tv_desc.setText(info.getProductDesc());
        }

        return view;
    }

    private class MyHolder {
        private RelativeLayout rl_product;
        private ImageView iv_logo;
        private TextView tv_name;
        private TextView tv_count;
        private TextView tv_price;
        private TextView tv_decimals;
        private TextView tv_desc;
        private View v_line;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
