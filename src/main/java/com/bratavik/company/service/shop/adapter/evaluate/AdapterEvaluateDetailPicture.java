/*
 * Grid adapter for the pictures of one review on the review detail screen: each cell shows one
 * picture as a square as wide as the grid's column. Taps are left to the grid's item click
 * listener, which opens the image browser. The context must be an Activity, since the image call
 * casts it.
 */
package com.bratavik.company.service.shop.adapter.evaluate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

/**
 * 评价详情图片适配器
 */
public class AdapterEvaluateDetailPicture extends BaseAdapter {

    private Context mContext;
    private List<String> picList;

    public AdapterEvaluateDetailPicture(Context context, List<String> picList) {
        mContext = context;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public String getItem(int i) {
        return picList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_type1, viewGroup, false);
        }
        ImageView iv_picture = view.findViewById(R.id.iv_picture);
        // Square cells: the grid's column width once it is known, else a fixed size.
        int size = 0;
        if (viewGroup instanceof GridView) {
            size = ((GridView) viewGroup).getColumnWidth();
        }
        if (size <= 0) {
            size = mContext.getResources().getDimensionPixelOffset(R.dimen.x400);
        }
        ViewGroup.LayoutParams lp = iv_picture.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = size;
        iv_picture.setLayoutParams(lp);
        iv_picture.setScaleType(ImageView.ScaleType.CENTER_CROP);

        UMImage.get().display((Activity) mContext, iv_picture, getItem(i));
        return view;
    }
}
