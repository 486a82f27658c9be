/*
 * Supplies the image cells for the picture grid of one review row. Each cell loads its URL through
 * UMImage into a square ImageView whose side depends on how many pictures the list holds. The size
 * rule follows the same count thresholds as the column choice in AdapterEvaluateList, so one
 * picture shows large and three or more show small.
 */
package com.bratavik.company.service.shop.adapter.evaluate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterEvaluateListPicture extends BaseAdapter {

    private Context mContext;
    private List<String> picList;

    /**
     * The context is cast to Activity for image loading, so it must be an Activity.
     */
    public AdapterEvaluateListPicture(Context context, List<String> picList) {
        mContext = context;
        this.picList = picList;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, since the list holds only URL strings.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_type1, null);
        }
        ImageView iv_picture = view.findViewById(R.id.iv_picture);
        // Width and height are set to the same value, so every cell is square, and all cells in
        // one grid get one size because the choice depends only on the list size.
        ViewGroup.LayoutParams lp = iv_picture.getLayoutParams();
        // Example: two pictures use dimension x300 for both sides, four pictures use x197.
        if (picList.size() == 1) {
            lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.x400);
            lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.x400);
        } else if (picList.size() == 2) {
            lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.x300);
            lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.x300);
        } else {
            lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.x197);
            lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.x197);
        }
        iv_picture.setLayoutParams(lp);

        UMImage.get().display(((Activity) mContext), iv_picture, picList.get(i));

        return view;
    }
}
