/*
 * Shows a grid of product pictures, plus a trailing add cell while there are fewer than five.
 * Picture cells show a delete control and the add cell hides it. Both report taps through one
 * OnItemClickListener with the cell's index. The listener tells an add from a delete by comparing
 * the index with the list size.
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

public class AdapterProductPic extends BaseAdapter {

    private Context mContext;
    private List<String> shopPicList;
    private OnItemClickListener itemClickListener;

    public AdapterProductPic(Context mContext, List<String> shopPicList) {
        this.mContext = mContext;
        this.shopPicList = shopPicList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // Below five pictures, one extra add cell follows them: 3 pictures give 4 cells, the last
        // at index 3. At five or more, the add cell is dropped.
        if (shopPicList.size() < 5) {
            return shopPicList.size() + 1;
        }
        return shopPicList.size();
    }

    @Override
    public Object getItem(int i) {
        return shopPicList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_product_pic, null);
        ImageView iv_shop = (ImageView) view1.findViewById(R.id.iv_product);
        LinearLayout ll_delete = (LinearLayout) view1.findViewById(R.id.ll_delete);
        // Indexes below the list size hold pictures, and an index equal to the size is the add
        // cell.
        if (i < shopPicList.size()) {
            UMImage.get().display((Activity) mContext, iv_shop, shopPicList.get(i), "radiu8");
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
        }
        // Delete reports the picture index, for example 1 for the second picture. The control is
        // hidden on the add cell, so only picture indexes arrive here.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(i);
                }
            }
        });
        iv_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the add cell's image reports a tap; with 3 pictures that is index 3. Taps
                // on picture images are ignored.
                if (itemClickListener != null && i == shopPicList.size()) {
                    itemClickListener.onItemClick(i);
                }
            }
        });
        return view1;
    }
}
