/*
 * Fills list rows with payment accounts: an icon and label chosen by account type, the account
 * name, and an avatar loaded through UMImage. Views are looked up on every bind rather than cached
 * in a holder. A tap on a row passes the account's bind id, not the whole record, to the listener
 * set with setItemClickListener.
 */
package com.bratavik.company.service.libraries.http.adapter.balance;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;

import java.util.List;

public class AdapterDespoitAccount extends BaseAdapter {

    private Context mContext;
    private List<DespoitAccountInfo> accountInfoList;
    private OnItemClickListener itemClickListener;

    public AdapterDespoitAccount(Context mContext, List<DespoitAccountInfo> accountInfoList) {
        this.mContext = mContext;
        this.accountInfoList = accountInfoList;
    }

    @Override
    public int getCount() {
        return accountInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return accountInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing view is inflated; a recycled one is rebound in place with the lookups
        // below.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_despoit_account, null);
        }
        RelativeLayout rl_account = convertView.findViewById(R.id.rl_account);
        ImageView iv_way = convertView.findViewById(R.id.iv_way);
        TextView tv_way = convertView.findViewById(R.id.tv_way);
        ImageView iv_head = convertView.findViewById(R.id.iv_head);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // The item is read through getItem from the same list that getCount sizes. A null entry
        // leaves the row's views as they were.
        final DespoitAccountInfo accountInfo = (DespoitAccountInfo) getItem(position);
        if (accountInfo != null) {
            // 1 alipay 2 wechat
            if (accountInfo.getAccountType() == 1) {
                iv_way.setImageResource(R.drawable.icon_alipay);
                tv_way.setText("支付宝");
            } else if (accountInfo.getAccountType() == 2) {
                iv_way.setImageResource(R.drawable.icon_wx_pay);
                tv_way.setText("微信");
            }
            tv_name.setText(accountInfo.getAccountName());
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context or this call throws ClassCastException.
            UMImage.get().display((Activity) mContext, iv_head, accountInfo.getAvatar());
            // The listener is set again on each bind, so a recycled row reports the bind id of the
            // account it currently shows.
            rl_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null){
                        itemClickListener.onItemClick(accountInfo.getBindId());
                    }
                }
            });
        }
        return convertView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
