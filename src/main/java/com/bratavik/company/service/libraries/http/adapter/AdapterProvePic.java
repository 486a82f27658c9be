/*
 * Grid of the proof pictures attached to an after-sale request or to its refusal, for viewing
 * only: each cell shows one picture, and tapping it opens the image browser on that picture with
 * the whole list ("param" the URLs, "param1" the index). The context must be an Activity, since
 * the image call casts it.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 凭证图片适配器
 */
public class AdapterProvePic extends BaseAdapter {

    private Context mContext;
    private List<String> picList;

    public AdapterProvePic(Context context, List<String> list) {
        mContext = context;
        picList = list;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prove, null);
        }
        ImageView iv_prove = (ImageView) view.findViewById(R.id.iv_prove);
        UMImage.get().display((Activity) mContext, iv_prove, getItem(i), "radiu8");
        iv_prove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyImgBrowser");
                intent.putExtra("param", new ArrayList<>(picList));
                intent.putExtra("param1", i);
                mContext.startActivity(intent);
            }
        });
        return view;
    }
}
