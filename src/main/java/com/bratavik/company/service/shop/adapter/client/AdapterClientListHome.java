/*
 * Shows client activity records in a plain list, using the same row layout as the RecyclerView
 * list but without edit mode, selection or paging. Each bind fills the avatar, phone number, time,
 * action text, an arrow for rows that carry a customer id, and up to two tags. It then sets a row
 * click that hands the record to the item click listener.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientActionInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.shop.R;

import java.util.List;

public class AdapterClientListHome extends BaseAdapter {
    private Context mConetxt;
    private List<ClientActionInfo> clientActionInfoList;
    private OnItemClickListener itemClickListener;

    public AdapterClientListHome(Context context, List<ClientActionInfo> clientActionInfoList) {
        mConetxt = context;
        this.clientActionInfoList = clientActionInfoList;
    }

    @Override
    public int getCount() {
        return clientActionInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return clientActionInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder;
        // Views are looked up once per inflated row and kept in a holder tag, so reused rows read
        // it back instead of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mConetxt).inflate(R.layout.item_client_record, null);
            myHolder = new MyHolder();
            myHolder.rl_client = (RelativeLayout) convertView.findViewById(R.id.rl_client);
            myHolder.civ_client = (CircleImageView) convertView.findViewById(R.id.civ_client);
            myHolder.tv_clientNumber = (TextView) convertView.findViewById(R.id.tv_clientNumber);
            myHolder.tv_tag1 = (TextView) convertView.findViewById(R.id.tv_tag1);
            myHolder.tv_tag2 = (TextView) convertView.findViewById(R.id.tv_tag2);
            myHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            myHolder.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            myHolder.iv_arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        final ClientActionInfo info = clientActionInfoList.get(position);
        // The context is cast to Activity, so the adapter must be built with one.
        UMImage.get().display((Activity) mConetxt, myHolder.civ_client, info.getHeadPic());
        myHolder.tv_clientNumber.setText(info.getMobile());
        // The time text gets a fixed suffix appended and is set on every bind.
        myHolder.tv_time.setText(info.getTimeDesc() + "前");
        myHolder.tv_action.setText(info.getDyContent());
        // A customerId of 0 hides the arrow, and any other value shows it.
        if (info.getCustomerId() != 0) {
            myHolder.iv_arrow.setVisibility(View.VISIBLE);
        } else {
            myHolder.iv_arrow.setVisibility(View.GONE);
        }
        // Only the first two tips are shown: tag1 needs at least one and tag2 at least two. Each
        // unused label is hidden so a reused row drops old tags; for example, a list of one tip
        // shows it in tag1 and hides tag2.
        if (info.getTipsList() != null && info.getTipsList().size() > 0) {
            myHolder.tv_tag1.setVisibility(View.VISIBLE);
            myHolder.tv_tag1.setText(info.getTipsList().get(0));
            if (info.getTipsList().size() > 1) {
                myHolder.tv_tag2.setVisibility(View.VISIBLE);
                myHolder.tv_tag2.setText(info.getTipsList().get(1));
            } else {
                myHolder.tv_tag2.setVisibility(View.GONE);
            }
        } else {
            myHolder.tv_tag1.setVisibility(View.GONE);
            myHolder.tv_tag2.setVisibility(View.GONE);
        }
        // The listener is set on each bind to capture this row's record, replacing one left from
        // the view's earlier use.
        myHolder.rl_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(info);
                }
            }
        });
        return convertView;
    }

    /**
     * May be set at any time. Until it is, row taps do nothing.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder {
        private RelativeLayout rl_client;
        private CircleImageView civ_client;
        private TextView tv_clientNumber;
        private TextView tv_tag1;
        private TextView tv_tag2;
        private TextView tv_time;
        private TextView tv_action;
        private ImageView iv_arrow;
    }
}
