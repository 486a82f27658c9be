/*
 * Shows an order's progress entries as a ListView timeline and asks for more entries when the end
 * is reached. The first row gets a large dot, the main colour and bigger text; the other rows get
 * a small dot and plain style. Each row shows a yyyy-MM-dd date and the entry text, and a tap
 * reports the entry's progress code. Paging depends on two flags the caller keeps up to date:
 * setLoad(false) once a requested page has arrived, and setHasData(false) when no more pages
 * exist.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 订单进度
 */
public class AdapterOrderProgress extends BaseAdapter {

    private Context mContext;
    private List<OrderScheduleInfo> orderProgressList;
    private SimpleDateFormat format;

    //是否有更多数据
    private boolean hasData;

    //是否正在加载
    private boolean isLoad;

    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;

    public AdapterOrderProgress(Context context, List<OrderScheduleInfo> infos) {

        mContext = context;

        // The list is held by reference, so entries the caller appends show up after the adapter
        // is notified.
        orderProgressList = infos;
        format = new SimpleDateFormat("yyyy-MM-dd");

        // Starts as true so that a load can be requested the first time the last row is bound.
        hasData = true;
    }

    @Override
    public int getCount() {
        return orderProgressList.size();
    }

    @Override
    public Object getItem(int i) {
        return orderProgressList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_progress, null);
            holder = new MyHolder();
            holder.rl_progress = (RelativeLayout) view.findViewById(R.id.rl_progress);
            holder.tv_time = (TextView)view.findViewById(R.id.tv_time);
            holder.tv_progress = (TextView)view.findViewById(R.id.tv_progress);
            holder.v_dot = (ImageView) view.findViewById(R.id.v_dot);
            holder.v_top = view.findViewById(R.id.v_top);

            view.setTag(holder);
        } else {
            holder = (MyHolder)view.getTag();
        }

        final OrderScheduleInfo info = orderProgressList.get(i);

        // Both branches set every styled property, because a recycled row may have been either the
        // first row or a later one.
        if (i == 0) {
            holder.v_dot.setImageResource(R.drawable.shape_round_blue_r16);
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            holder.tv_progress.setTextColor(mContext.getResources().getColor(R.color.app_main_color));

            // getDimensionPixelSize already returns pixels, so the pixel unit stops the size from
            // being scaled again, as the default sp unit would do.
            holder.tv_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x32));
            holder.tv_progress.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x32));

            holder.v_top.setVisibility(View.VISIBLE);
        } else {
            holder.v_dot.setImageResource(R.drawable.shape_round_blue_r9);
            holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.color_three));
            holder.tv_progress.setTextColor(mContext.getResources().getColor(R.color.color_three));

            holder.tv_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x28));
            holder.tv_progress.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x28));

            holder.v_top.setVisibility(View.GONE);
        }

        //日期
        holder.tv_time.setText(format.format(info.getUploadDate()));
        //文字描述
        holder.tv_progress.setText(info.getUploadContent());

        holder.rl_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The click hands over only the progress code, not the whole entry.
                    itemClickListener.onItemClick(info.getProgressCode());
                }
            }
        });

        // This fires when the last row is bound, but only if there is more than one row, more data
        // is expected, a listener is set and no load is pending.
        if (i > 0 && (i == (getCount() -1)) && hasData && loadMoreListener != null && !isLoad) {
            // The flag is set before the callback so that later binds of the same last row do not
            // request the page again; it stays true until setLoad(false) is called.
            isLoad = true;
            // The offset is the current count and the page size is 20; with 20 rows, binding row
            // 19 calls onLoad(20, 20).
            loadMoreListener.onLoad(getCount(), 20);
        }

        return view;
    }

    private class MyHolder {
        private RelativeLayout rl_progress;
        private TextView tv_time;
        private TextView tv_progress;
        private ImageView v_dot;
        private View v_top;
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
