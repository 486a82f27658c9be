/*
 * Lists coin exchange history in a RecyclerView. It uses the same CoinHistoryInfo records as the
 * earning history but shows the integral with a leading minus sign. Rows are inflated from
 * item_layout_exchange_history, and MyHolder caches each row's name, time and amount views when
 * the row is created. The adapter reads the list it was given on every count and bind, so
 * additions need a notify call before they appear.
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

public class AdapterExchangeHistory extends RecyclerView.Adapter<AdapterExchangeHistory.MyHolder> {
    private Context mConext;
    private List<CoinHistoryInfo> coinExchangeHistoryList;
    private SimpleDateFormat dateFormat;

    public AdapterExchangeHistory(Context mConext, List<CoinHistoryInfo> coinExchangeHistoryList) {
        this.mConext = mConext;
        this.coinExchangeHistoryList = coinExchangeHistoryList;
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself. The parent is
        // passed only so the row's layout params are built for it.
        return new MyHolder(LayoutInflater.from(mConext).inflate(R.layout.item_layout_exchange_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int position) {
        CoinHistoryInfo coinHistoryInfo = coinExchangeHistoryList.get(position);
        myHolder.tv_name.setText(coinHistoryInfo.getTaskName());
        // The minus sign is fixed text, so an integral of 50 shows as -50.
        myHolder.tv_coin.setText("-" + coinHistoryInfo.getIntegral());
        // Uses the same millisecond conversion as the earning rows, so createDate must be a count
        // of milliseconds since the epoch.
        myHolder.tv_time.setText(dateFormat.format(Long.valueOf(coinHistoryInfo.getCreateDate())));
    }

    @Override
    public int getItemCount() {
        return  coinExchangeHistoryList.size();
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
