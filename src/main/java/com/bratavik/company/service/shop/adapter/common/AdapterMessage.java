/*
 * Shows a list of messages, each with its title, creation date, and a type icon with a label. Rows
 * are recycled through a MyHolder kept in the view tag. Each bind fills the row from the
 * MessageInfo at that position.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.message.MessageInfo;
import com.bratavik.company.service.shop.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterMessage extends BaseAdapter {
    private Context mContext;
    private List<MessageInfo> messageInfoList;
    private SimpleDateFormat dateFormat;

    public AdapterMessage(Context context, List<MessageInfo> messageInfoList) {
        mContext = context;
        this.messageInfoList = messageInfoList;
        // One formatter is built per adapter and reused for every row. It prints a four-digit
        // year, a two-digit month and a two-digit day, separated by the pattern's literal
        // characters.
        dateFormat = new SimpleDateFormat("yyyy年MM月dd号");
    }

    @Override
    public int getCount() {
        return messageInfoList.size();
    }

    @Override
    public Object getItem(int i) {
        return messageInfoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyHolder myHolder;
        // A row is inflated only when no recycled view is offered. Its views are looked up once
        // and stored as the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_message, null);
            myHolder = new MyHolder();
            myHolder.iv_type = (ImageView) view.findViewById(R.id.iv_type);
            myHolder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            myHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            myHolder.tv_title = (TextView) view.findViewById(R.id.tv_title);
            myHolder.v_remark = view.findViewById(R.id.v_remark);
            view.setTag(myHolder);
        } else {
            myHolder = (MyHolder) view.getTag();
        }
        MessageInfo messageInfo = (MessageInfo) getItem(i);
        myHolder.tv_title.setText(messageInfo.getMessageTitle());
        // The create time goes to SimpleDateFormat.format, which accepts a Date or a Number of
        // epoch milliseconds.
        myHolder.tv_time.setText(dateFormat.format(messageInfo.getCreateTime()));
        // Message types 1, 2 and 3 each choose their own icon and fixed label text.
        if (messageInfo.getMessageType() == 1) {
            myHolder.iv_type.setImageResource(R.drawable.icon_system_msg);
            myHolder.tv_type.setText("系统消息");
        } else if (messageInfo.getMessageType() == 2) {
            myHolder.iv_type.setImageResource(R.drawable.icon_service_msg);
            myHolder.tv_type.setText("服务通知");
        } else if (messageInfo.getMessageType() == 3) {
            myHolder.iv_type.setImageResource(R.drawable.icon_discount_msg);
            myHolder.tv_type.setText("优惠促销");
        }
        return view;
    }


    private class MyHolder {
        private ImageView iv_type;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_title;
        private View v_remark;
    }

}
