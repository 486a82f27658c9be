/*
 * Fills a RecyclerView with coin-priced products. Each row shows the product name and its integral
 * price, plus a tag image loaded through UMImage when getActPic is non-null. A tap anywhere on the
 * row's rl_product container forwards the product's id to the listener given to
 * setItemClickListener. The context passed to the constructor is used to inflate rows and, cast to
 * Activity, to load images, so it has to be an Activity.
 */
package com.bratavik.company.service.shop.adapter.task;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinProductInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterExchangeList extends RecyclerView.Adapter<AdapterExchangeList.MyHolder> {
    private Context mContext;
    private List<CoinProductInfo> coinProductList;
    private OnItemClickListener itemClickListener;

    public AdapterExchangeList(Context mContext, List<CoinProductInfo> coinProductList) {
        this.mContext = mContext;
        this.coinProductList = coinProductList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_exchange_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        final CoinProductInfo coinProductInfo = coinProductList.get(position);
        myHolder.tv_name.setText(coinProductInfo.getTaskName());
        // Concatenating with an empty string turns the integral into text, so 300 becomes "300".
        myHolder.tv_coin.setText(coinProductInfo.getIntegral() + "");
        // Visibility is set in both branches because holders are recycled: a row without a picture
        // must hide a tag image that an earlier product left visible.
        if (coinProductInfo.getActPic() != null) {
            // Throws ClassCastException if mContext is not an Activity.
            UMImage.get().display((Activity) mContext, myHolder.iv_tag, coinProductInfo.getActPic());
            myHolder.iv_tag.setVisibility(View.VISIBLE);
        } else {
            myHolder.iv_tag.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, so a click reports the product currently shown
        // in this row. itemClickListener is read when the click happens, so it may be set after
        // binding.
        myHolder.rl_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Only the product's id is passed on, not the whole record.
                    itemClickListener.onItemClick(coinProductInfo.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coinProductList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_product;
        private ImageView iv_tag;
        private TextView tv_name;
        private TextView tv_coin;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            rl_product = itemView.findViewById(R.id.rl_product);
            iv_tag = itemView.findViewById(R.id.iv_tag);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }
}
