/*
 * Shows coin earning history in a RecyclerView. Each row gets a task name, the integral amount
 * with a leading plus sign, and the creation date written as year.month.day. The constructor keeps
 * the caller's list by reference, and getItemCount and onBindViewHolder read it directly, so
 * changes to that list appear only after the adapter is notified. onCreateViewHolder inflates a
 * row, and MyHolder looks up its three text views once, so binding only has to set text.
 */
package com.bratavik.company.service.shop.adapter.task;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.taskcenter.CoinHistoryInfo;
import com.bratavik.company.service.shop.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterCoinHistory extends RecyclerView.Adapter<AdapterCoinHistory.MyHolder> {
    private Context mContext;
    private List<CoinHistoryInfo> coinHistoryList;
    private SimpleDateFormat dateFormat;

    public AdapterCoinHistory(Context context, List<CoinHistoryInfo> coinHistoryList) {
        this.mContext = context;
        this.coinHistoryList = coinHistoryList;
        // Built once and shared by every row. The pattern uses the device's default locale and
        // time zone.
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout_task_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        CoinHistoryInfo coinHistoryInfo = coinHistoryList.get(position);
        myHolder.tv_name.setText(coinHistoryInfo.getTaskName());
        // The plus sign is fixed text, so an integral of 20 shows as +20.
        myHolder.tv_coin.setText("+" + coinHistoryInfo.getIntegral());
        // DateFormat.format(Object) reads a Number as milliseconds since the epoch, so createDate
        // must hold such a count. For example, 0 prints 1970.01.01 with a UTC time zone.
        myHolder.tv_time.setText(dateFormat.format(Long.valueOf(coinHistoryInfo.getCreateDate())));
    }

    @Override
    public int getItemCount() {
        return coinHistoryList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_coin;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_coin = itemView.findViewById(R.id.tv_coin);
        }
    }
}
