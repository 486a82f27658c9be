/*
 * Lists first-level shop catalog entries as toggle buttons with a single selection keyed by
 * catalog name. selectStr holds the selected name, and each bind checks the row whose name equals
 * it. A click stores that row's name, redraws the list so only matching rows stay checked, and
 * passes the entry to the click listener. setSelectStr can preset the selection.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopClassifyInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterClassifyFirst extends BaseAdapter {

    private Context mContext;
    private List<MyShopClassifyInfo> classifyInfoList;
    /**
     * Name of the selected catalog entry; matching uses exact equals, so entries sharing a name
     * all show as checked.
     */
    private String selectStr;
    private OnItemClickListener itemClickListener;

    public AdapterClassifyFirst(Context context, List<MyShopClassifyInfo> classifyInfoList) {
        mContext = context;
        this.classifyInfoList = classifyInfoList;
        selectStr = "";
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectStr(String selectStr) {
        this.selectStr = selectStr;
    }

    @Override
    public int getCount() {
        return classifyInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return classifyInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        MyHolder myHolder = null;

        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_first, null);

            myHolder = new MyHolder();
            myHolder.tb_classify = (ToggleButton)view.findViewById(R.id.tb_classify);
            myHolder.v_line = view.findViewById(R.id.v_line);

            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder)view.getTag();
        }

        final MyShopClassifyInfo classifyInfo = (MyShopClassifyInfo)getItem(position);
        // A null entry skips binding and gets no click listener.
        if(classifyInfo != null) {
            myHolder.tb_classify.setTextOff(classifyInfo.getCatalogName());
            myHolder.tb_classify.setTextOn(classifyInfo.getCatalogName());
            myHolder.tb_classify.setText(classifyInfo.getCatalogName());

            // The checked state is reset on every bind because a recycled view carries the
            // previous row's state.
            if(classifyInfo.getCatalogName().equals(selectStr))
                myHolder.tb_classify.setChecked(true);
            else
                myHolder.tb_classify.setChecked(false);

            myHolder.tb_classify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the row that is already checked keeps it selected. The same name is
                    // stored again and the redraw checks that row once more, so the selection
                    // never clears by tapping.
                    selectStr = classifyInfo.getCatalogName();
                    notifyDataSetChanged();

                    if(itemClickListener != null)
                        itemClickListener.onItemClick(classifyInfo);
                }
            });
        }

        return view;
    }

    private class MyHolder {
        private ToggleButton tb_classify;
        private View v_line;
    }
}
