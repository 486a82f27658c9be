/*
 * Binds a list of balance change records to list rows and asks for more records when the last row
 * is shown. Each row shows the project name, the change time as year-month-day hour:minute, and
 * the amount to two decimals, signed and coloured by the add-or-reduce flag. Paging state is
 * shared with the caller. getView sets isLoad before it calls the load listener. The caller calls
 * setLoad(false) to allow the next request and setHasData(false) to stop requests.
 */
package com.bratavik.company.service.libraries.http.adapter.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.BalanceRecordInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterBalanceRecord extends BaseAdapter {

    private Context mContext;
    private List<BalanceRecordInfo> recordInfoList;
    private SimpleDateFormat format;
    private OnItemClickListener itemClickListener;
    /**
     * While true, binding the last row may request another page. It starts true in the
     * constructor.
     */
    private boolean hasData;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set by getView when a page request goes out. It blocks further requests until the caller
     * calls setLoad(false).
     */
    private boolean isLoad;

    public AdapterBalanceRecord(Context mContext, List<BalanceRecordInfo> recordInfoList) {
        this.mContext = mContext;
        this.recordInfoList = recordInfoList;
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        hasData = true;
    }

    @Override
    public int getCount() {
        return recordInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so an id follows the slot, not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder = null;
        // A row is inflated only when no recycled view is offered. Its holder is kept in the view
        // tag, so recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_balance_record, null);
            myHolder = new MyHolder();
            myHolder.rl_record = (RelativeLayout) convertView.findViewById(R.id.rl_record);
            myHolder.tv_product = (TextView) convertView.findViewById(R.id.tv_product);
            myHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            myHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            convertView.setTag(myHolder);
        } else {
            myHolder = (MyHolder) convertView.getTag();
        }
        BalanceRecordInfo recordInfo = recordInfoList.get(position);
        if (recordInfo != null) {
            myHolder.tv_product.setText(recordInfo.getProjectName());
            myHolder.tv_time.setText(format.format(recordInfo.getChangeTime()));
            // Flag -1 shows a minus prefix in color_three, 1 a plus prefix in color_red, and 0 the
            // bare amount in color_three. For example, 12.5 added shows as "+ 12.50".
            if (recordInfo.getAddOrReduce() == -1) {
                // More than two decimals are rounded half up, e.g. 1.005 shows as 1.01.
                myHolder.tv_money.setText("- " + recordInfo.getChangeMoney().setScale(2, RoundingMode.HALF_UP).toString());
                myHolder.tv_money.setTextColor(mContext.getResources().getColor(R.color.color_three));
            } else if (recordInfo.getAddOrReduce() == 1) {
                myHolder.tv_money.setText("+ " + recordInfo.getChangeMoney().setScale(2, RoundingMode.HALF_UP).toString());
                myHolder.tv_money.setTextColor(mContext.getResources().getColor(R.color.color_red));
            } else if (recordInfo.getAddOrReduce() == 0) {
                myHolder.tv_money.setText(recordInfo.getChangeMoney().setScale(2, RoundingMode.HALF_UP).toString());
                myHolder.tv_money.setTextColor(mContext.getResources().getColor(R.color.color_three));
            }
            // The click listener is set again on every bind, so a recycled row reports the record
            // it now shows.
            myHolder.rl_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(recordInfo);
                    }
                }
            });
        }
        // Only the last row of a list with at least two rows triggers paging. For example, with 20
        // rows, binding position 19 calls onLoad(20, 20) and sets isLoad, so later binds of that
        // row do nothing until setLoad(false).
        if (position > 0 && position == getCount() - 1){
            if (hasData) {
                if (loadMoreListener != null) {
                    if (!isLoad){
                        isLoad = true;
                        loadMoreListener.onLoad(getCount(), 20);
                    }
                }
            }
        }
        return convertView;
    }
    /**
     * Caches one row's views and is stored as that row's tag.
     */
    private class MyHolder {
        private RelativeLayout rl_record;
        private TextView tv_product, tv_time, tv_money;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }
}
