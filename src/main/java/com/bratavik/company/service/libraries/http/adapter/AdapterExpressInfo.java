/*
 * Feeds a ListView with a parcel's tracking entries, newest first as the server sends them: each
 * row shows the entry's text and time beside a timeline. The first row, the parcel's latest
 * state, is drawn in the main colour with a blue dot; older rows are grey. The list is the
 * caller's own and must not be null.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.order.ExpressPathInfo;

import java.util.List;

/**
 * 物流轨迹列表适配器
 */
public class AdapterExpressInfo extends BaseAdapter {

    private Context mContext;
    private List<ExpressPathInfo> pathList;

    public AdapterExpressInfo(Context context, List<ExpressPathInfo> list) {
        mContext = context;
        pathList = list;
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public ExpressPathInfo getItem(int i) {
        return pathList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_express_info, viewGroup, false);
            holder = new MyHolder();
            holder.v_dot = view.findViewById(R.id.v_dot);
            holder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }
        ExpressPathInfo info = getItem(i);
        if (info != null) {
            holder.tv_content.setText(info.getContext());
            holder.tv_time.setText(info.getTime());
        }
        // Both branches run on every bind, as a recycled row may have been the first one.
        if (i == 0) {
            holder.v_dot.setBackgroundResource(R.drawable.shape_round_blue_r9);
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
        } else {
            holder.v_dot.setBackgroundResource(R.drawable.shape_bg_gray_r24);
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.color_six));
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.color_nine));
        }
        return view;
    }

    private class MyHolder {
        private View v_dot;
        private TextView tv_content;
        private TextView tv_time;
    }
}
