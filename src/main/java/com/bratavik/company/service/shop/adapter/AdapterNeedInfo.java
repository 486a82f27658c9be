/*
 * Fills a ListView with numbered text options and marks with an icon the one equal to the selected
 * string. Clicking an option's text hands that string to the click listener. The caller decides
 * which option becomes selected and calls setSelectedStr, which does not refresh the list on its
 * own.
 */
package com.bratavik.company.service.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterNeedInfo extends BaseAdapter {
    private Context mConetxt;
    private List<String>mList;
    private String selectedStr;
    private OnItemClickListener itemClickListener;
    public AdapterNeedInfo(Context mConetxt, List<String> mList) {
        this.mConetxt = mConetxt;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedStr(String selectedStr) {
        // Only later calls to getView see the new value, so the caller must refresh the list.
        this.selectedStr = selectedStr;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given, and otherwise inflates the row without a parent.
        if(convertView==null){
            convertView=LayoutInflater.from(mConetxt).inflate(R.layout.item_nedd_info,null);
        }
        TextView tv_info=(TextView) convertView.findViewById(R.id.tv_info);
        ImageView iv_select=(ImageView) convertView.findViewById(R.id.iv_select);
        final String str=mList.get(position);
        // Numbering is 1-based, so position 0 with the text A shows "1.A".
        tv_info.setText((position+1)+"."+str);
        // String equality decides the marker, so while no selected string is set, no row shows it.
        if(str.equals(selectedStr)){
            iv_select.setVisibility(View.VISIBLE);
        }else{
            iv_select.setVisibility(View.GONE);
        }
        tv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!=null){
                    // Passes the option's text rather than its position.
                    itemClickListener.onItemClick(str);
                }
            }
        });
        return convertView;
    }
}
