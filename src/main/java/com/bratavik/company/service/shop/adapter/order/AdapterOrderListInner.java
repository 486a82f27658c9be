/*
 * Binds one order's products into rows of a ListView. Each row shows the product's image, name,
 * quantity, description and price. The first row also shows an order-type icon, and every row
 * except the last shows a divider. getView reuses an inflated row through a holder kept in the
 * view's tag. A row click is forwarded to the listener set by setItemClickListener with an empty
 * string as data, so the receiver has to know which order the list belongs to. setOrderType should
 * be called before the list is drawn, because it only affects the icon chosen during binding.
 */
package com.bratavik.company.service.shop.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.List;

public class AdapterOrderListInner extends BaseAdapter {
    private Context mContext;
    private List<TradeGoodInfo> productList;
    private OnItemClickListener itemClickListener;
    /**
     * Chooses the first row's icon: 2 and 3 pick the two drawables in getView, while the default 0
     * and any other value pick none.
     */
    private int orderType;

    /**
     * Keeps the given list itself, so the count and the rows follow later changes to it once the
     * list view redraws.
     */
    public AdapterOrderListInner(Context context, List<TradeGoodInfo> data){
        this.mContext = context;
        this.productList = data;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // A new row is inflated and its child views are looked up once. A recycled row brings its
        // holder back from the tag, which skips those lookups while scrolling.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_inner, null);
            myHolder = new MyHolder();
            myHolder.rl_product =(RelativeLayout) convertView.findViewById(R.id.rl_product);
            myHolder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
            myHolder.tv_product = (TextView) convertView.findViewById(R.id.tv_product);
            myHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            myHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            myHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            myHolder.v_line = convertView.findViewById(R.id.v_line);
            myHolder.iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(myHolder);
        }else{
            myHolder = (MyHolder) convertView.getTag();
        }
        final TradeGoodInfo info = productList.get(position);
        if( info != null ){
            // The image loader is given an Activity, so this adapter must be built with an
            // Activity context or the cast fails.
            UMImage.get().display((Activity)mContext, myHolder.iv_product, info.getLogoPic(), "radiu8");
            myHolder.tv_product.setText(info.getProductName());
            myHolder.tv_count.setText("x"+info.getQty());
            myHolder.tv_desc.setText(info.getProductDesc());
            // More than two decimals are rounded half up; a null price throws.
            myHolder.tv_price.setText("¥" + info.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
            // Only the first row shows the type icon. An order type other than 2 or 3 leaves the
            // icon visible with whatever image it already holds.
            if( position == 0 ){
                myHolder.iv_type.setVisibility(View.VISIBLE);
                if( orderType == 2 ){
                    myHolder.iv_type.setImageResource(R.drawable.icon_appoinment);
                }else if( orderType == 3 ){
                    myHolder.iv_type.setImageResource(R.drawable.icon_sign);
                }
            }else{
                myHolder.iv_type.setVisibility(View.GONE);
            }
            // The divider separates rows, so the last row hides it; with 3 products, rows 0 and 1
            // show it and row 2 does not.
            if( position == productList.size()-1 ){
                myHolder.v_line.setVisibility(View.GONE);
            }else{
                myHolder.v_line.setVisibility(View.VISIBLE);
            }
        }
        // A fresh listener is set on each bind and reads itemClickListener only when clicked, so a
        // listener set later still takes effect.
        myHolder.rl_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( itemClickListener != null ){
                    itemClickListener.onItemClick("");
                }
            }
        });
        return convertView;
    }

    public void setOrderType(int orderType){
        this.orderType = orderType;
    }

    private class MyHolder{
        private RelativeLayout rl_product;
        private ImageView iv_product;
        private ImageView iv_type;
        private TextView tv_product;
        private TextView tv_desc;
        private TextView tv_price;
        private TextView tv_count;
        private View v_line;
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}
