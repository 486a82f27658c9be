/*
 * Lists client action types as toggle buttons and keeps at most one selected, identified by its
 * dyType in selectAction, where -1 means none. A tap updates that value, redraws all rows so only
 * the matching button stays checked, then reports the new checked state and the action to the
 * select listener.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagAction;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterClientActionFilter extends BaseAdapter {
    private Context mContext;
    private List<ClientTagAction> clientActionList;
    private OnItemSelectListener itemSelectListener;
    private int selectAction; //选中的动态类型，-1为未选中

    public AdapterClientActionFilter(Context context, List<ClientTagAction> clientTagActions) {
        mContext = context;
        clientActionList = clientTagActions;
        selectAction = -1;
    }

    @Override
    public int getCount() {
        return clientActionList.size();
    }

    @Override
    public Object getItem(int position) {
        return clientActionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_client_filter_tag, null);
            myHolder = new MyHolder();
            myHolder.tb_tag = (ToggleButton) convertView.findViewById(R.id.tb_tag);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        final ClientTagAction info = clientActionList.get(position);
        // Names longer than four characters are cut to their first four plus "...", followed by
        // three spaces and the count, so "ABCDEF" with 7 gives "ABCD...   7".
        if (info.getDyTypeName().length() > 4) {
            myHolder.tb_tag.setText(info.getDyTypeName().substring(0, 4) + "...   " + info.getNum());
            // The on and off texts get the same label because ToggleButton shows them in place of
            // the plain text when its checked state changes.
            myHolder.tb_tag.setTextOn(info.getDyTypeName().substring(0, 4) + "...   " + info.getNum());
            myHolder.tb_tag.setTextOff(info.getDyTypeName().substring(0, 4) + "...   " + info.getNum());
        } else {
            myHolder.tb_tag.setText(info.getDyTypeName() + "   " + info.getNum());
            myHolder.tb_tag.setTextOn(info.getDyTypeName() + "   " + info.getNum());
            myHolder.tb_tag.setTextOff(info.getDyTypeName() + "   " + info.getNum());
        }
        // The checked state is derived from selectAction on every bind, so reused views do not
        // carry an old check.
        if (selectAction == info.getDyType()) {
            myHolder.tb_tag.setChecked(true);
        } else {
            myHolder.tb_tag.setChecked(false);
        }
        final MyHolder holder = myHolder;
        myHolder.tb_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes only the button itself, and selectAction
                // stays as it was.
                if (itemSelectListener != null) {
                    // By the time onClick runs, the ToggleButton has already flipped, so isChecked
                    // is the new state.
                    if (holder.tb_tag.isChecked()) {
                        selectAction = info.getDyType();
                    } else {
                        selectAction = -1;
                    }
                    // Redrawing unchecks the button of any action picked earlier.
                    notifyDataSetChanged();
                    itemSelectListener.onSelect(holder.tb_tag.isChecked(), info);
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
     * Does not redraw, so callers must notify the adapter for the buttons to follow.
     */
    public void setSelectAction(int selectAction) {
        this.selectAction = selectAction;
    }
}
