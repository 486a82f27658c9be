/*
 * Shows a plain list of products with image, name, price and purchase count from a list held by
 * reference; it has no click handling, selection or paging.
 */
package com.bratavik.company.service.shop.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterProductCoupon extends RecyclerView.Adapter<AdapterProductCoupon.MyHolder> {

    private Context mContext;
    private List<ProductDetailInfo> productList;

    public AdapterProductCoupon(Context mContext, List<ProductDetailInfo> productList) {
        this.mContext = mContext;
        this.productList = productList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ProductDetailInfo info = productList.get(position);

        // A null entry leaves the holder showing whatever its previous bind set.
        if(info != null){
            // The cast requires an Activity context.
            UMImage.get().display((Activity) mContext, holder.iv_product, info.getLogoPic(), "radiu8");

            // The price is not rescaled, so 9.9 shows "¥9.9"; a null price gives empty text.
            holder.tv_Price.setText(info.getPrice() != null ? "¥" + info.getPrice().toString() : "");

            // E.g. 5 sales show "5人购买".
            holder.tv_sales.setText(info.getSales() + "人购买");
            holder.tv_product.setText(info.getProductName());
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_product;
        private TextView tv_product, tv_Price, tv_sales;

        public MyHolder(View itemView) {
            super(itemView);

            iv_product = itemView.findViewById(R.id.iv_product);
            tv_product = itemView.findViewById(R.id.tv_product);
            tv_Price = itemView.findViewById(R.id.tv_price);
            tv_sales = itemView.findViewById(R.id.tv_sales);
        }
    }
}
