/*
 * Grid of the shop's client tags in the bind-tag dialog: each tag is a toggle, and the names of
 * the checked tags make up the selection (getSelectList) that the dialog hands on when confirmed.
 * clearSelectList empties the adapter's own list, not the copies handed out. A cell's toggle
 * keeps the id tb_select, which the dialog looks up to uncheck every cell.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 打标签选择适配器
 */
public class AdapterTagBind extends BaseAdapter {
    private Context mContext;
    private List<ClientTagInfo> tagList;
    private List<String> selectList = new ArrayList<>();

    public AdapterTagBind(Context context, List<ClientTagInfo> tagList) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tag_bind, parent, false);
            myHolder = new MyHolder();
            myHolder.tb_select = (ToggleButton) convertView.findViewById(R.id.tb_select);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        final String name = tagList.get(position).getTipCN();
        final ToggleButton tb_select = myHolder.tb_select;
        tb_select.setText(name);
        tb_select.setTextOn(name);
        tb_select.setTextOff(name);
        tb_select.setChecked(selectList.contains(name));
        showState(tb_select);
        tb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tb_select.isChecked()) {
                    if (!selectList.contains(name)) {
                        selectList.add(name);
                    }
                } else {
                    selectList.remove(name);
                }
                showState(tb_select);
            }
        });
        return convertView;
    }

    private void showState(ToggleButton tb_select) {
        tb_select.setTextColor(mContext.getResources().getColor(tb_select.isChecked() ? R.color.white : R.color.color_six));
    }

    /**
     * Names of the checked tags, as a copy that clearSelectList leaves alone.
     */
    public List<String> getSelectList() {
        return new ArrayList<>(selectList);
    }

    public void clearSelectList() {
        selectList.clear();
        notifyDataSetChanged();
    }

    private class MyHolder {
        private ToggleButton tb_select;
    }
}
