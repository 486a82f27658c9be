/*
 * Displays order progress entries in a RecyclerView. Each row shows the entry's upload date, its
 * progress remark and an icon for its praise state. Tapping a row passes that entry's progress id
 * to the click listener. Rows for null entries are left as the recycled holder already shows them.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterScheduleList extends RecyclerView.Adapter<AdapterScheduleList.MyHolder> {
    private Context mContext;
    private List<OrderScheduleInfo> scheduleList;
    private OnItemClickListener itemClickListener;
    /**
     * Date-only pattern in the device's default locale and time zone. It is created once and
     * reused by every bind.
     */
    private SimpleDateFormat format;

    public AdapterScheduleList(Context context, List<OrderScheduleInfo> list) {
        mContext = context;
        scheduleList = list;
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_schedule_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final OrderScheduleInfo info = scheduleList.get(position);
        if (info != null) {
            // The upload date goes through Long.valueOf and is formatted as milliseconds since the
            // epoch, so only its calendar day appears. It must be numeric or the conversion
            // throws.
            holder.tv_time.setText(format.format(Long.valueOf(info.getUploadDate())));
            holder.tv_content.setText(info.getProgressMark());
            // Praise states 1 and 2 each show their own icon. Any other value hides the icon,
            // which also clears an icon left by a recycled holder.
            if (info.getPraiseState() == 1) {
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.drawable.icon_my);
            } else if (info.getPraiseState() == 2) {
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.drawable.icon_bmy_gray);
            } else {
                holder.iv_state.setVisibility(View.GONE);
            }
            // A new listener is set on each bind so a click reports the entry now in this holder,
            // not the one bound before.
            holder.rl_progress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(info.getProgressId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's child views once at creation so each bind can reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_progress;
        private TextView tv_time, tv_content;
        private ImageView iv_state;

        public MyHolder(View itemView) {
            super(itemView);
            rl_progress = (RelativeLayout) itemView.findViewById(R.id.rl_progress);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
        }
    }
}
