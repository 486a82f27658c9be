/*
 * Shows shareholder rows in a ListView, each with a name, a share ratio and an ID card number.
 * Tapping a row passes that row's company staff code to the item listener. Each getView looks its
 * views up again instead of keeping a holder. The listener is read when the tap happens, so
 * setting it after the rows are drawn still works.
 */
package com.bratavik.company.service.shop.adapter.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResGdInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterGdList extends BaseAdapter {
    private Context mContext;
    private List<ResGdInfo> mList;
    private OnItemClickListener itemClickListener;

    public AdapterGdList(Context context, List<ResGdInfo> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Its texts and click listener are replaced below,
        // unless the item is null, in which case the row keeps the earlier item's content.
        if( convertView == null ){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gd_list,null);
        }
        final ResGdInfo info = (ResGdInfo) getItem(i);
        if( info != null ){
            LinearLayout ll_data = (LinearLayout) convertView.findViewById(R.id.ll_data);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            TextView tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
            TextView tv_idCard = (TextView) convertView.findViewById(R.id.tv_idCard);
            tv_name.setText(info.getGudongName());
            tv_percent.setText(info.getGudongChuziBili());
            tv_idCard.setText(info.getGudongCard());
            ll_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if( itemClickListener != null ){
                        // The staff code, not the row position, tells the caller which shareholder
                        // was tapped.
                        itemClickListener.onItemClick(info.getCompanyStaffCode());
                    }
                }
            });
        }
        return convertView;
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
}
