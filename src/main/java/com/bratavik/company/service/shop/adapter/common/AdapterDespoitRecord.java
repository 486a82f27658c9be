/*
 * Binds deposit records to RecyclerView rows that show a description, remaining balance, change
 * amount, date and type icon. Each holder looks up its views once when it is created.
 * onBindViewHolder fills those views from the record at the given position and attaches a click
 * listener that passes the record to the item click listener.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.merchant.CashDespoitRecordInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterDespoitRecord extends RecyclerView.Adapter<AdapterDespoitRecord.MyHolder> {

    private Context mContext;
    private List<CashDespoitRecordInfo> cashDespoitList;
    private OnItemClickListener itemClickListener;
    /**
     * A single formatter is reused for every row, producing year/month/day separated by slashes.
     */
    private SimpleDateFormat format;

    public AdapterDespoitRecord(Context context, List<CashDespoitRecordInfo> cashDespoitList) {
        mContext = context;
        this.cashDespoitList = cashDespoitList;
        this.format = new SimpleDateFormat("yyyy/MM/dd");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view; RecyclerView attaches it itself.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cash_despoit_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int i) {
        final CashDespoitRecordInfo info = cashDespoitList.get(i);

        holder.tv_name.setText(info.getDepositDesc());
        // More than two decimal places are rounded half up, while fewer places are padded with
        // zeros, e.g. 5.1 shows as 5.10.
        holder.tv_balance.setText("剩余：" + info.getDeposit().setScale(2, RoundingMode.HALF_UP).toString());
        // The change amount uses the same two-place rounding as the balance, so 12.345 shows as
        // 12.35.
        holder.tv_money.setText(info.getDepositChange().setScale(2, RoundingMode.HALF_UP).toString());
        // The creation time is turned into a Long because DateFormat.format reads a Number as
        // milliseconds since the epoch.
        holder.tv_time.setText(format.format(Long.valueOf(info.getCreateTime())));

        // -1 selects the output icon with black text and 1 selects the input icon with red text.
        // Any other value leaves the icon and color from whatever row the holder showed before.
        if(info.getDepositChangeType() == -1) {
            holder.iv_type.setImageResource(R.drawable.icon_output);
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if(info.getDepositChangeType() == 1) {
            holder.iv_type.setImageResource(R.drawable.icon_input);
            holder.tv_money.setTextColor(mContext.getResources().getColor(R.color.color_red));
        }

        // The listener is reattached on every bind so the final info captured here is the record
        // now shown.
        holder.rl_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null)
                    itemClickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cashDespoitList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl_record;
        private ImageView iv_type;
        private TextView tv_name, tv_money, tv_time, tv_balance;

        public MyHolder(View itemView) {
            super(itemView);

            rl_record = (RelativeLayout)itemView.findViewById(R.id.rl_record);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_time = (TextView)itemView.findViewById(R.id.tv_time);
            tv_money = (TextView)itemView.findViewById(R.id.tv_money);
            tv_balance = (TextView)itemView.findViewById(R.id.tv_balance);
            iv_type = (ImageView)itemView.findViewById(R.id.iv_type);
        }
    }
}
