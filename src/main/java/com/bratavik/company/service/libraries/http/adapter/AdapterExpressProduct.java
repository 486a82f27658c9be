/*
 * Feeds a ListView with product rows for a shipment: logo, name, quantity, spec text and a price
 * split into whole and fraction parts. The adapter reads the caller's list directly, so the caller
 * edits that list and then notifies the adapter. getView reuses recycled rows through a holder
 * kept in the view tag and rebinds every field. A tap on a row passes its TradeGoodInfo to the
 * listener. The context must be an Activity, since the image call casts it.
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
 * 物流商品列表适配器
 */
public class AdapterExpressProduct extends BaseAdapter {

    private Context mContext;
    private List<TradeGoodInfo> goodList;

    private OnItemClickListener itemClickListener;

    /**
     * The list is kept by reference, not copied, and must not be null, because getCount calls
     * size() on it.
     */
    public AdapterExpressProduct(Context context, List<TradeGoodInfo> goods) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        if (view == null) {
            // A row is inflated only when no recycled view is offered; with a null parent, the
            // root's layout_ attributes are not applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_express_product, null);
            myHolder = new MyHolder();
            myHolder.rl_product = (RelativeLayout) view.findViewById(R.id.rl_product);
            myHolder.iv_logo = (ImageView)view.findViewById(R.id.iv_logo);
            myHolder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            myHolder.tv_count = (TextView)view.findViewById(R.id.tv_count);
            myHolder.tv_price = (TextView)view.findViewById(R.id.tv_price);
            myHolder.tv_desc = (TextView)view.findViewById(R.id.tv_desc);
            myHolder.tv_decimals = (TextView)view.findViewById(R.id.tv_decimals);
            myHolder.v_line = view.findViewById(R.id.v_line);
            // The holder is stored on the row so that later reuse skips the findViewById lookups.
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder)view.getTag();
        }

        final TradeGoodInfo info = getItem(i);

        if (info != null) {
            //商品logo
            UMImage.get().display((Activity)mContext, myHolder.iv_logo, info.getLogoPic(),"radiu8");
            myHolder.tv_name.setText(info.getProductName());
            myHolder.tv_count.setText("x"+info.getQty());

            // Only the last row hides its divider; both branches are needed because a recycled row
            // may carry either state.
            if (i == (goodList.size() - 1)) {
                myHolder.v_line.setVisibility(View.GONE);
            } else {
                myHolder.v_line.setVisibility(View.VISIBLE);
            }
            myHolder.tv_price.setText("");
            myHolder.tv_decimals.setText("");
            if(info.getPrice() != null) {
                // The price is turned into two-decimal text and split on the dot: a price of 12.5
                // becomes "12.50", so tv_price shows "12" and tv_decimals shows ".50".
                String []strs = info.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                if (strs != null && strs.length > 0) {
                    myHolder.tv_price.setText(strs[0]);
                    if (strs.length > 1) {
                        myHolder.tv_decimals.setText("." + strs[1]);
                    }
                }
            }

            // The listener is set again on every bind so the click refers to this position's item,
            // not the one the recycled row showed before; itemClickListener is read only at click
            // time.
            myHolder.rl_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(info);
                    }
                }
            });

            //商品规格描述
            myHolder.tv_desc.setText(info.getProductDesc());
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
