/*
 * Shows client type tags as toggle buttons and keeps at most one of them selected, keyed by its
 * customer type code. getView builds each row's label from the type name and count and checks the
 * row whose type equals selectType. A click updates selectType, redraws every row through
 * notifyDataSetChanged and reports the new state to the listener. A selectType of -1 means nothing
 * is selected, and setSelectType can preset the selection before the list is shown.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientTagType;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterClientTypeFilter extends BaseAdapter {

    private Context mContext;
    private List<ClientTagType> clientTypeList;
    /**
     * Customer type code of the checked tag, or -1 for none; it is compared with each row's
     * getCustomerType on every bind.
     */
    private int selectType;
    private OnItemSelectListener itemSelectListener;

    public AdapterClientTypeFilter(Context context, List<ClientTagType> clientTypeList) {
        mContext = context;
        this.clientTypeList = clientTypeList;

        selectType = -1;
    }

    @Override
    public int getCount() {
        return clientTypeList.size();
    }

    @Override
    public Object getItem(int i) {
        return clientTypeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder = null;

        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_client_filter_tag, null);

            holder = new MyHolder();
            holder.tb_tag = (ToggleButton)view.findViewById(R.id.tb_tag);

            view.setTag(holder);
        } else {
            holder = (MyHolder)view.getTag();
        }

        ClientTagType info = clientTypeList.get(i);
        // Names longer than four characters are cut to their first four plus "...". A
        // six-character name with count 3 therefore shows its first four characters, "...", three
        // spaces and 3. The on and off texts are set to the same string so the label does not
        // change when the button toggles.
        if(info.getCustomerTypeName().length() > 4) {
            holder.tb_tag.setText(info.getCustomerTypeName().substring(0, 4) + "..." + "   " + info.getNum());
            holder.tb_tag.setTextOn(info.getCustomerTypeName().substring(0, 4) + "..." + "   " + info.getNum());
            holder.tb_tag.setTextOff(info.getCustomerTypeName().substring(0, 4) + "..." + "   " + info.getNum());
        } else {
            holder.tb_tag.setText(info.getCustomerTypeName() + "   " + info.getNum());
            holder.tb_tag.setTextOn(info.getCustomerTypeName() + "   " + info.getNum());
            holder.tb_tag.setTextOff(info.getCustomerTypeName() + "   " + info.getNum());
        }

        // The checked state is set on every bind because a recycled view keeps the state of the
        // row it showed before.
        if(selectType == info.getCustomerType())
            holder.tb_tag.setChecked(true);
        else
            holder.tb_tag.setChecked(false);

        MyHolder clickHolder = holder;
        holder.tb_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection only changes while a listener is set.
                if(itemSelectListener != null) {
                    // isChecked already reflects the toggle made by this click, so checking a tag
                    // selects its type and unchecking sets -1. notifyDataSetChanged then unchecks
                    // whichever other row was selected.
                    if(clickHolder.tb_tag.isChecked()) {
                        selectType = info.getCustomerType();
                    } else {
                        selectType = -1;
                    }

                    notifyDataSetChanged();

                    itemSelectListener.onSelect(clickHolder.tb_tag.isChecked(), info);
                }
            }
        });

        return view;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public class MyHolder {
        private ToggleButton tb_tag;
    }
}
