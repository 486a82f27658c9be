/*
 * Lists client tags as toggle buttons and keeps the checked ones by tag name in selectTags, so
 * several can be checked at once. Each bind derives the checked state from that list. A tap adds
 * or removes the name and reports it to the select listener, and setSelectTag resets the selection
 * to one name or none.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterClientTagFilter extends BaseAdapter {
    private Context mContext;
    private List<ClientTagInfo> tagList;
    private OnItemSelectListener itemSelectListener;
    /**
     * Tags are matched by name, so two tags with the same name check and uncheck together.
     */
    private List<String> selectTags = new ArrayList<>(); //选中的标签名称

    public AdapterClientTagFilter(Context context, List<ClientTagInfo> tagList) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_client_filter_tag, null);
            myHolder = new MyHolder();
            myHolder.tb_tag = (ToggleButton) convertView.findViewById(R.id.tb_tag);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        final ClientTagInfo info = tagList.get(position);
        // Names longer than four characters become their first four plus "...", then three spaces
        // and the count. The on and off texts get the same label, since ToggleButton shows them
        // after a state change.
        if (info.getTipCN().length() > 4) {
            myHolder.tb_tag.setText(info.getTipCN().substring(0, 4) + "...   " + info.getNum());
            myHolder.tb_tag.setTextOn(info.getTipCN().substring(0, 4) + "...   " + info.getNum());
            myHolder.tb_tag.setTextOff(info.getTipCN().substring(0, 4) + "...   " + info.getNum());
        } else {
            myHolder.tb_tag.setText(info.getTipCN() + "   " + info.getNum());
            myHolder.tb_tag.setTextOn(info.getTipCN() + "   " + info.getNum());
            myHolder.tb_tag.setTextOff(info.getTipCN() + "   " + info.getNum());
        }
        // Checks the button only for a kept tag and unchecks it otherwise, so a reused view
        // does not keep the state of an earlier row.
        myHolder.tb_tag.setChecked(selectTags.contains(info.getTipCN()));
        final MyHolder holder = myHolder;
        myHolder.tb_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap flips only the button, and selectTags is left
                // unchanged.
                if (itemSelectListener != null) {
                    // The kept selection follows each toggle, so a rebind shows the same checks.
                    if (holder.tb_tag.isChecked()) {
                        selectTags.add(info.getTipCN());
                    } else {
                        // remove drops the first matching name.
                        selectTags.remove(info.getTipCN());
                    }
                    itemSelectListener.onSelect(holder.tb_tag.isChecked(), info.getTipCN());
                }
            }
        });
        return convertView;
    }

    public class MyHolder {
        private ToggleButton tb_tag;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * A null or empty name clears the selection, and any other value leaves exactly that one name.
     * It does not redraw, so callers notify the adapter afterwards.
     */
    public void setSelectTag(String selectTag) {
        selectTags.clear();
        if (selectTag != null && !selectTag.isEmpty()) {
            selectTags.add(selectTag);
        }
    }
}
