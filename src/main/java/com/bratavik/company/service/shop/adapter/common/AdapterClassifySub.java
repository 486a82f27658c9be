/*
 * Lists second-level catalog entries as plain text rows and forwards a tapped entry to the click
 * listener. It keeps no selection state; each bind sets the text and attaches a new click listener
 * tied to that row's entry.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterClassifySub extends BaseAdapter {

    private Context mContext;
    private List<MyShopClassifyInfo> subList;
    private OnItemClickListener itemClickListener;

    public AdapterClassifySub(Context context, List<MyShopClassifyInfo> subList) {
        mContext = context;
        this.subList = subList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return subList.size();
    }

    @Override
    public Object getItem(int i) {
        return subList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MyHolder myHolder = null;

        // A new view inflates the layout and stores its holder in the view tag. A recycled view
        // reuses that holder, so findViewById runs once per view.
        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_sub, null);

            myHolder = new MyHolder();
            myHolder.tv_subClassidy = (TextView)view.findViewById(R.id.tv_subClassify);

            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder)view.getTag();
        }

        final MyShopClassifyInfo info = (MyShopClassifyInfo)getItem(position);
        if(info != null) {
            myHolder.tv_subClassidy.setText(info.getCatalogName());

            // The listener is replaced on every bind so that a recycled view reports the entry it
            // currently shows, not the one it was created for.
            myHolder.tv_subClassidy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so it can be set after the adapter
                    // is attached; clicks do nothing while it is null.
                    if(itemClickListener != null)
                        itemClickListener.onItemClick(info);
                }
            });
        }

        return view;
    }

    private class MyHolder {
        private TextView tv_subClassidy;
    }
}
