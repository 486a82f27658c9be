/*
 * Lists payment methods. Each row shows an icon and label chosen by its pay type, a marker when it
 * is the default, and a toggle that is checked only for the selected type. The selected type is
 * one field shared by all rows. The host can seed it with setSelectType. A row click changes it,
 * reports it to the listener and redraws the list so the check moves to the clicked row. Clicks
 * change nothing unless a listener has been set.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.util.List;

public class AdapterPayPattern extends BaseAdapter {
    private List<PayWayInfo> infoList;
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Pay type of the checked row. It starts at 0, which matches none of the handled types 1 to 5,
     * so no toggle is checked until setSelectType or a click sets it.
     */
    private int selectType;
    /**
     * Layout inflated for each row, or -1 for the default row layout. A custom layout must hold
     * the same view ids that getView looks up.
     */
    private int resID;

    public AdapterPayPattern(Context context, List<PayWayInfo> list, int layout) {
        this.mContext = context;
        this.infoList = list;
        this.resID = layout;
    }

    public AdapterPayPattern(Context context, List<PayWayInfo> list) {
        this.mContext = context;
        this.infoList = list;
        this.resID = -1;
    }

    @Override
    public int getCount() {
        return infoList.size();
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their inflated layout, so the view state below is set again on every
        // call, not only at inflation.
        if (convertView == null) {
            if (resID == -1) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_pattern, null);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(resID, null);
            }
        }

        RelativeLayout rl_pay = (RelativeLayout) convertView.findViewById(R.id.rl_pay);
        ImageView iv_type = (ImageView) convertView.findViewById(R.id.iv_type);
        ImageView iv_default = (ImageView) convertView.findViewById(R.id.iv_default);
        TextView tv_type = (TextView) convertView.findViewById(R.id.tv_type);
        TextView tv_ye = (TextView) convertView.findViewById(R.id.tv_ye);
        ToggleButton tb_select = (ToggleButton) convertView.findViewById(R.id.tb_select);

        final PayWayInfo info = (PayWayInfo) getItem(position);
        if (info.getPayType() == 1) {
            iv_type.setImageResource(R.drawable.icon_alipay);
            tv_type.setText("支付宝");
        } else if (info.getPayType() == 2) {
            iv_type.setImageResource(R.drawable.icon_wx_pay);
            tv_type.setText("微信");
        } else if (info.getPayType() == 3) {
            iv_type.setImageResource(R.drawable.icon_card_pay);
            tv_type.setText("银联支付");
        } else if (info.getPayType() == 4) {
            iv_type.setImageResource(R.drawable.icon_alipay);
            tv_type.setText("余额支付");
        } else if (info.getPayType() == 5) {
            iv_type.setImageResource(R.drawable.icon_sh_wallet);
            tv_type.setText("星河钱包");
        }
        if (info.isDefault()) {
            iv_default.setVisibility(View.VISIBLE);
        } else {
            iv_default.setVisibility(View.GONE);
        }
        // Recomputed per row so a recycled view never keeps a stale check. With selectType 2, only
        // the row whose pay type is 2 is checked.
        if (selectType == info.getPayType()) {
            tb_select.setChecked(true);
        } else {
            tb_select.setChecked(false);
        }

        rl_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The type is stored before notifyDataSetChanged so the redraw unchecks the
                    // old row and checks this one.
                    selectType = info.getPayType();
                    itemClickListener.onItemClick(selectType);
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
