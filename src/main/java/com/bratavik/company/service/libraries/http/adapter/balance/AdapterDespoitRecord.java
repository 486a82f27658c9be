/*
 * Shows a pageable list of withdrawal records. Each row holds a fixed label, the amount after a
 * yuan sign to two decimals, the audit time, and a state text coloured by the extract state. When
 * the last row is bound, the adapter asks its load listener for more. The isLoad guard holds back
 * a second request until the caller calls setLoad(false), and setHasData(false) stops paging.
 */
package com.bratavik.company.service.libraries.http.adapter.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.company.service.libraries.R;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitRecordInfo;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterDespoitRecord extends BaseAdapter {

    private Context mContext;
    private List<DespoitRecordInfo> recordInfoList;
    private SimpleDateFormat format;
    /**
     * Starts true. Setting it false through setHasData stops further page requests.
     */
    private boolean hasData;
    /**
     * True from the moment a page request is sent until the caller resets it with setLoad(false).
     */
    private boolean isLoad;
    private OnLoadMoreListener loadMoreListener;

    public AdapterDespoitRecord(Context mContext, List<DespoitRecordInfo> recordInfoList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder myHolder = null;
        // The holder is built once per inflated row and kept in the tag, so recycled rows reuse
        // the cached TextViews.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_despoit_record, null);
            myHolder = new MyHolder();
            myHolder.tv_name = convertView.findViewById(R.id.tv_name);
            myHolder.tv_time = convertView.findViewById(R.id.tv_time);
            myHolder.tv_money = convertView.findViewById(R.id.tv_money);
            myHolder.tv_state = convertView.findViewById(R.id.tv_state);
            convertView.setTag(myHolder);
        }else {
            myHolder = (MyHolder) convertView.getTag();
        }
        DespoitRecordInfo recordInfo = (DespoitRecordInfo) getItem(position);
        if (recordInfo != null){
            // The name column reads the same label for every record. Only the amount, time and
            // state vary; for example, an amount of 50 shows as ¥50.00.
            myHolder.tv_name.setText("提现");
            // More than two decimal places are rounded half up.
            myHolder.tv_money.setText("¥" + recordInfo.getExtractAmount().setScale(2, RoundingMode.HALF_UP).toString());
            // Formats the audit time with the pattern set in the constructor, in the default zone
            // of SimpleDateFormat.
            myHolder.tv_time.setText(format.format(recordInfo.getAuditTime()));
            // 提现状态(-1失败，1成功，2申请中)
            if (recordInfo.getExtractState() == 1){
                myHolder.tv_state.setText("提现成功");
                myHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_three));
            }else if (recordInfo.getExtractState() == -1){
                myHolder.tv_state.setText("提现失败");
                myHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_orange));
            }else if (recordInfo.getExtractState() == 2){
                myHolder.tv_state.setText("申请中");
                myHolder.tv_state.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            }

        }
        // With 40 rows, binding position 39 sends onLoad(40, 20) and sets isLoad. A single-row
        // list never triggers, because the position must be above 0.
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
     * Caches the four TextViews of one row and is stored as that row's tag.
     */
    private class MyHolder {
        private TextView tv_name, tv_time, tv_money, tv_state;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * After a page request finishes, the caller resets this to false, or no further page is
     * requested.
     */
    public void setLoad(boolean load) {
        isLoad = load;
    }
}
