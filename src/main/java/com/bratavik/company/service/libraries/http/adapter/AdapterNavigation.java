/*
 * Pager adapter for the first-launch guide: one full-screen picture per page, from the drawable
 * or mipmap ids given, in that order. Tapping any page reports its position to the listener,
 * which leaves the guide.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.util.List;

/**
 * 引导页适配器
 */
public class AdapterNavigation extends PagerAdapter {

    private Context mContext;
    /**
     * Image resource ids, one page for each, in list order; getCount returns this list's size, so
     * an empty list gives a pager with no pages.
     */
    private List<Integer> idList;
    /**
     * Optional. The click handler reads this field only when a page is tapped, so a listener set
     * after the pages were built still gets the taps, and null makes a tap do nothing.
     */
    private OnItemClickListener itemClickListener;

    public AdapterNavigation(Context context, List<Integer> idList) {
        mContext = context;
        this.idList = idList;
    }

    @Override
    public int getCount() {
        return idList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's ImageView itself as the key, so plain identity tells
        // which view belongs to which key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new ImageView is built on every call and none is reused; destroyItem removes it from
        // the container again, so each add is paired with one remove.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(idList.get(position));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
