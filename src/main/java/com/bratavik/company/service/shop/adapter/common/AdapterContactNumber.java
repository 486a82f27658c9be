/*
 * Lists contact phone numbers and shows an add icon on the last row only. Tapping a number passes
 * it to onEdit, and tapping the icon calls onAdd on the listener set with setPhoneNumberListener;
 * the adapter itself never changes the list.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterContactNumber extends BaseAdapter {

    private Context mContext;
    private List<String> numberList;
    private OnPhoneNumberListener phoneNumberListener;

    public AdapterContactNumber(Context context, List<String> numberList) {
        mContext = context;
        this.numberList = numberList;
    }

    @Override
    public int getCount() {
        return numberList.size();
    }

    @Override
    public Object getItem(int i) {
        return numberList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        MyHolder holder = null;

        if(view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_phone, null);

            holder = new MyHolder();
            holder.tv_number = (TextView)view.findViewById(R.id.tv_number);
            holder.iv_add = (ImageView)view.findViewById(R.id.iv_add);

            view.setTag(holder);
        } else {
            holder = (MyHolder)view.getTag();
        }

        holder.tv_number.setText(numberList.get(position));
        // With three numbers, only position 2 shows the add icon. An empty list yields no rows, so
        // no add icon appears at all.
        if(position == numberList.size() - 1)
            holder.iv_add.setVisibility(View.VISIBLE);
        else
            holder.iv_add.setVisibility(View.GONE);

        // The listener reads numberList at click time using the final position. It is reattached
        // on every getView because the view may be recycled for another position.
        holder.tv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(phoneNumberListener != null)
                    phoneNumberListener.onEdit(numberList.get(position));
            }
        });

        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(phoneNumberListener != null)
                    phoneNumberListener.onAdd();
            }
        });

        return view;
    }

    public void setPhoneNumberListener(OnPhoneNumberListener phoneNumberListener) {
        this.phoneNumberListener = phoneNumberListener;
    }

    private class MyHolder {
        private TextView tv_number;
        private ImageView iv_add;
    }

    /**
     * Callbacks for the host: onEdit receives the tapped number string and onAdd takes no
     * argument.
     */
    public interface OnPhoneNumberListener {
        void onEdit(String phone);
        void onAdd();
    }
}
