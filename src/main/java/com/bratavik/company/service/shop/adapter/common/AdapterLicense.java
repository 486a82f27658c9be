/*
 * Shows six fixed upload slots for identity and licence photos, each labelled from typeArr by
 * position. Each slot's entry in picList is a picture address. When the entry is non-empty the
 * picture is loaded and the label and tip icon are hidden; otherwise the label and tip show.
 * Tapping a slot's picture passes its position to the item listener.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterLicense extends BaseAdapter {

    private Context mContext;
    private List<String> picList;
    /**
     * Labels in slot order: index i labels slot i, and the six labels match the fixed count in
     * getCount.
     */
    private String[] typeArr = new String[]{"法人身份证正面", "法人身份证反面", "法人手持身份证照片", "营业执照", "许可证1（不是必须上传）", "许可证2（不是必须上传）"};
    private OnItemClickListener itemClickListener;

    public AdapterLicense(Context mContext, List<String> picList) {
        this.mContext = mContext;
        this.picList = picList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // The count is fixed, so picList must hold at least six entries, with empty strings
        // marking slots that have no picture.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        return picList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_license, null);
            holder = new MyHolder();
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            holder.iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            holder.iv_tip = (ImageView) view.findViewById(R.id.iv_tip);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }

        holder.tv_type.setText(typeArr[i]);
        // TextUtils.isEmpty treats null and an empty string alike, so both show the label and tip.
        if (!TextUtils.isEmpty(picList.get(i))) {
            UMImage.get().display((Activity) mContext, holder.iv_pic, picList.get(i), "radiu8");
            holder.tv_type.setVisibility(View.GONE);
            holder.iv_tip.setVisibility(View.GONE);
        } else {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.iv_tip.setVisibility(View.VISIBLE);
        }

        // The listener gets the slot index, 0 to 5, whether or not a picture is already there.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(i);
                }
            }
        });
        return view;
    }

    private class MyHolder {
        private TextView tv_type;
        private ImageView iv_pic, iv_tip;
    }
}
