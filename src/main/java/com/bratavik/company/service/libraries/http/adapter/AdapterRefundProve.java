/*
 * Shows up to three proof images in a grid. While fewer than three are present, it adds one
 * trailing cell with no image, so the host can use that cell to add another. Clicks report the
 * cell index to the listener.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;

import java.util.List;

public class AdapterRefundProve extends BaseAdapter {
    private Context mContext;
    private List<String> stringList;
    private OnItemClickListener itemClickListener;

    public AdapterRefundProve(Context context, List<String> list) {
        this.mContext = context;
        this.stringList = list;

    }

    @Override
    public int getCount() {
        // With 2 images the count is 3, the last cell being the empty one. With 3 or more images
        // only the images are shown.
        if (stringList.size() < 3) {
            return stringList.size() + 1;
        } else {
            return stringList.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return stringList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated on every call and the recycled one is ignored. mContext must be
        // an Activity, because it is cast for image loading below.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_prove, null);
        ImageView iv_prove = (ImageView) itemView.findViewById(R.id.iv_prove);
        if (i < stringList.size()) {
            UMImage.get().display((Activity) mContext, iv_prove, stringList.get(i), "radiu8");
        }

        iv_prove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // For the empty cell the reported index equals the list size, which lets the
                    // listener tell it apart from an image.
                    itemClickListener.onItemClick(i);
                }
            }
        });
        return itemView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
