/*
 * Fills a grid of shop pictures from a list of image strings, capped at maxPic. While fewer than
 * maxPic pictures exist, an extra add cell follows them. Picture cells load their image and show a
 * delete button, while the add cell shows no delete button. One click listener receives the
 * position for add-cell taps and delete taps, and the picture string for taps on a picture.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

/**
 * 店铺图片适配器
 */
public class AdapterShopPic extends BaseAdapter {

    private OnItemClickListener itemClickListener;
    private List<String> shopPicList;
    /**
     * Upper bound on pictures; once the list reaches it, the add cell is no longer counted.
     */
    private int maxPic;
    private Context mContext;

    public AdapterShopPic(Context mContext, List<String> shopPicList,int maxPic) {
        this.mContext = mContext;
        this.shopPicList = shopPicList;
        this.maxPic = maxPic;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {

        // With maxPic 6 and 4 pictures there are 5 cells, the last being the add cell; with 6
        // pictures there are 6 cells.
        if (shopPicList.size() < maxPic){
            return shopPicList.size() + 1;
        }else {
            return shopPicList.size();
        }
    }

    @Override
    public Object getItem(int i) {

        // Valid only for picture positions below shopPicList.size(); the add cell has no string
        // behind it.
        return shopPicList.get(i);
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on every call, and the passed-in view is not reused.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_shop,null);

        ImageView iv_shop = itemView.findViewById(R.id.iv_shop);
        LinearLayout ll_delete = itemView.findViewById(R.id.ll_delete);

        if (position < shopPicList.size()) {
            // Requires the adapter's context to be an Activity for this cast.
            UMImage.get().display((Activity) mContext,iv_shop,shopPicList.get(position),"radiu8");

            ll_delete.setVisibility(View.VISIBLE);
        }else {
            // This is the add cell: no image is loaded and the delete button is hidden.
            ll_delete.setVisibility(View.GONE);
        }

        iv_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClickListener != null) {

                    // A position equal to the list size marks the add cell, so only its position
                    // is sent; a picture cell sends its string.
                    if (position == shopPicList.size()){
                        itemClickListener.onItemClick(position);
                    }else {
                        itemClickListener.onItemClick(shopPicList.get(position));
                    }
                }
            }
        });

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener != null) {
                    // Delete also reports the position. Positions below the list size mean delete,
                    // and a position equal to the size means add.
                    itemClickListener.onItemClick(position);
                }
            }
        });

        return itemView;
    }
}
