/*
 * Grid of the shop's client tags on the client home screen, each with the number of clients that
 * carry it. Tapping a tag hands its name to the listener, which opens the client list filtered by
 * that tag. The list is the caller's own; it refills it and notifies.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

/**
 * 客户首页标签适配器
 */
public class AdapterClientTagHome extends BaseAdapter {
    private Context mContext;
    private List<ClientTagInfo> tagList;
    private OnItemClickListener itemClickListener;

    public AdapterClientTagHome(Context context, List<ClientTagInfo> tagList) {
        mContext = context;
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_client_tag_home, parent, false);
            myHolder = new MyHolder();
            myHolder.ll_tag = (LinearLayout) convertView.findViewById(R.id.ll_tag);
            myHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            myHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        final ClientTagInfo info = tagList.get(position);
        myHolder.tv_name.setText(info.getTipCN());
        myHolder.tv_num.setText(String.valueOf(info.getNum()));
        // Set on every bind so a reused cell reports the tag it now shows.
        myHolder.ll_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info.getTipCN());
                }
            }
        });
        return convertView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class MyHolder {
        private LinearLayout ll_tag;
        private TextView tv_name;
        private TextView tv_num;
    }
}
