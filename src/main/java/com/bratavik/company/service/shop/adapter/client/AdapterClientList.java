/*
 * Binds client activity rows to a RecyclerView, with an edit mode that shows a select toggle on
 * each row and keeps the checked records in selectList. Toggle taps keep isSelectAll in step with
 * whether every row is picked, and each change of that flag is reported through the item click
 * listener. The same listener also receives a row's record when the row is tapped. Binding the
 * last row asks the load-more listener for the next page unless a load is running or no more data
 * is expected; the caller drives both states through setLoad and setHasData.
 */
package com.bratavik.company.service.shop.adapter.client;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.client.ClientActionInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.CircleImageView;
import com.bratavik.company.service.shop.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterClientList extends RecyclerView.Adapter<AdapterClientList.MyHolder> {
    private Context mContext;
    private List<ClientActionInfo> clientInfoList; //用户列表数据源
    private boolean isEdit;//是否处于编辑状态
    private OnItemClickListener itemClickListener; //item点击事件
    private boolean isSelectAll;//是否全选
    private List<ClientActionInfo> selectList;//选中列表
    private boolean isLoad; //是否正在加载更多
    private boolean hasData;  //是否有更多数据
    private OnLoadMoreListener loadMoreListener;//加载更多回调

    public AdapterClientList(Context context, List<ClientActionInfo> clientInfoList) {
        mContext = context;
        this.clientInfoList = clientInfoList;
        // The selection starts empty, and hasData starts true so the first time the list end is
        // reached it can request more.
        selectList = new ArrayList<>();
        hasData = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView expects.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_client_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        final ClientActionInfo info = clientInfoList.get(position);
        // A null entry binds nothing, so its holder keeps whatever it last showed.
        if (info != null) {
            // The context is cast to Activity, so the adapter must be built with one.
            UMImage.get().display((Activity) mContext, holder.civ_client, info.getHeadPic());
            holder.tv_clientNumber.setText(info.getMobile() + "");
            if (!TextUtils.isEmpty(info.getTimeDesc())) {
                holder.tv_time.setText(info.getTimeDesc() + "前");
            }
            if (info.getCustomerId() != 0) {
                holder.iv_arrow.setVisibility(View.VISIBLE);
            } else {
                holder.iv_arrow.setVisibility(View.GONE);
            }
            holder.tv_action.setText(info.getDyContent());
            if (isEdit) {
                holder.tb_select.setVisibility(View.VISIBLE);
                holder.iv_arrow.setVisibility(View.GONE);
                // In edit mode each row shows whether it is in the selection list, so separate
                // checks survive when rows rebind.
                holder.tb_select.setChecked(selectList.contains(info));
            } else {
                holder.tb_select.setVisibility(View.GONE);
                // Outside edit mode the arrow follows the customerId check above.
                holder.iv_arrow.setVisibility(info.getCustomerId() != 0 ? View.VISIBLE : View.GONE);
                holder.tb_select.setChecked(false);
            }
            if (info.getTipsList() != null && info.getTipsList().size() > 0) {
                holder.tv_tag1.setVisibility(View.VISIBLE);
                holder.tv_tag1.setText(info.getTipsList().get(0));
                if (info.getTipsList().size() > 1) {
                    holder.tv_tag2.setVisibility(View.VISIBLE);
                    holder.tv_tag2.setText(info.getTipsList().get(1));
                } else {
                    holder.tv_tag2.setVisibility(View.GONE);
                }
            } else {
                holder.tv_tag1.setVisibility(View.GONE);
                holder.tv_tag2.setVisibility(View.GONE);
            }
            holder.rl_client.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(info);
                    }
                }
            });
            holder.tb_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle has already flipped when this runs, so isChecked is this row's
                    // new state.
                    if (holder.tb_select.isChecked()) {
                        selectList.add(info);
                    } else {
                        selectList.remove(info);
                    }
                    // Only changes of the flag are reported. With 3 rows, checking the third makes
                    // the sizes equal and reports true; unchecking any one then gives 2 < 3 and
                    // reports false. The listener is called here without a null check, so it must
                    // be set before edit mode is used.
                    if (selectList.size() == clientInfoList.size() && !isSelectAll) {
                        isSelectAll = true;
                        itemClickListener.onItemClick(isSelectAll);
                    } else if (selectList.size() < clientInfoList.size() && isSelectAll) {
                        isSelectAll = false;
                        itemClickListener.onItemClick(isSelectAll);
                    }
                }
            });
            // Position 0 never triggers, so a one-row list does not load more. With 20 rows,
            // binding position 19 calls onLoad(20, 20), passing the current row count and 20.
            if (position > 0 && position == getItemCount() -1) {
                if (hasData && loadMoreListener != null) {
                    // The adapter only reads isLoad. The caller sets it through setLoad around
                    // each request; while it stays false, every rebind of the last row requests
                    // again.
                    if (!isLoad) {
                        loadMoreListener.onLoad(getItemCount(), 20);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return clientInfoList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_client;
        private CircleImageView civ_client;
        private TextView tv_clientNumber;
        private TextView tv_tag1;
        private TextView tv_tag2;
        private TextView tv_time;
        private TextView tv_action;
        private ImageView iv_arrow;
        private ToggleButton tb_select;

        public MyHolder(View itemView) {
            super(itemView);

            rl_client = (RelativeLayout) itemView.findViewById(R.id.rl_client);
            civ_client = (CircleImageView) itemView.findViewById(R.id.civ_client);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            tv_clientNumber = (TextView) itemView.findViewById(R.id.tv_clientNumber);
            tv_tag1 = (TextView) itemView.findViewById(R.id.tv_tag1);
            tv_tag2 = (TextView) itemView.findViewById(R.id.tv_tag2);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_action = (TextView) itemView.findViewById(R.id.tv_action);
            tb_select = (ToggleButton) itemView.findViewById(R.id.tb_select);
        }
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

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Leaving edit mode drops the selection and clears isSelectAll.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (!edit) {
            selectList.clear();
            isSelectAll = false;
        }
    }

    /**
     * Replaces the selection with all rows or none. It does not redraw, so callers notify the
     * adapter to update the toggles.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        selectList.clear();
        if (selectAll) {
            selectList.addAll(clientInfoList);
        }
    }

    /**
     * Returns the live list, so later toggles and mode changes alter what the caller holds.
     */
    public List<ClientActionInfo> getSelectList() {
        return selectList;
    }
}
