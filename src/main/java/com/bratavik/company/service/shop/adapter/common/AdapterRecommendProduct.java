/*
 * Lists the merchant's products with name, description, price and logo, plus a toggle that marks
 * each one as recommended. The ids of marked products are collected in selectList, which callers
 * read through getSelectList. Binding a row whose recState is 1 adds its id. Tapping a row flips
 * the toggle, recState and list membership together. Once more than four ids are held, a tap on an
 * unchecked row goes to the select listener instead of checking it. Binding the last row asks the
 * load-more listener for 20 more items, gated by hasData and isLoad, which only the caller
 * changes.
 */
package com.bratavik.company.service.shop.adapter.common;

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

import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品适配器
 */
public class AdapterRecommendProduct extends RecyclerView.Adapter<AdapterRecommendProduct.MyHolder> {

    /**
     * All row taps are ignored while this is null. It also receives the over-limit tap.
     */
    private OnItemSelectListener itemSelectListener;
    private List<MyProductInfo> productInfoList;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Ids of products marked as recommended, filled both from server state during bind and from
     * taps.
     */
    private ArrayList<String> selectList;
    private Context mContext;
    /**
     * Starts true; once it is set false, binding the last row no longer requests another page.
     */
    private boolean hasData;
    /**
     * While true, binding the last row does not request another page.
     */
    private boolean isLoad;

    public AdapterRecommendProduct(Context context, List<MyProductInfo> productInfoList) {
        this.mContext = context;
        this.productInfoList = productInfoList;
        this.hasData = true;
        this.selectList = new ArrayList<>();

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_product,parent,false));
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position it was first bound to.
     */
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        final MyProductInfo info = productInfoList.get(position);

        holder.tv_name.setText(info.getProductName());
        holder.tv_desc.setText(info.getDescription());

        if (!TextUtils.isEmpty(info.getUnit())){
            // More than two decimal places are rounded half up; a price of 12.5 shows as
            // "12.50/unit".
            holder.tv_price.setText(info.getPrice().setScale(2, RoundingMode.HALF_UP).toString()+"/"+info.getUnit());
        }else {
            // Uses the same two-decimal half-up rounding without the unit suffix; a price of 3
            // shows as "3.00".
            holder.tv_price.setText(info.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
        }

        // The cast requires the adapter's context to be an Activity, or binding throws
        // ClassCastException.
        UMImage.get().display((Activity) mContext,holder.iv_logo,info.getLogoPic(),"radiu8");

        if (info.getRecState() == 1){
            // 该商品之前已设置为推荐商品
            holder.tb_select.setChecked(true);

            // Removing before adding keeps each id once when the same row is bound again, for
            // example after scrolling back to it.
            selectList.remove(info.getProductId());
            selectList.add(info.getProductId());
        }else {
            holder.tb_select.setChecked(false);
        }

        holder.rl_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemSelectListener != null) {

                    // With five or more ids held (size > 4), a tap on an unchecked row does not
                    // check it; the listener gets onSelect(false, id) instead. A checked row can
                    // still be unchecked at the limit.
                    if (selectList.size() > 4 && !holder.tb_select.isChecked()) {
                        itemSelectListener.onSelect(holder.tb_select.isChecked(), info.getProductId());
                    } else {

                        if (holder.tb_select.isChecked()) {
                            holder.tb_select.setChecked(false);
                            // recState is changed on the item itself, so a later rebind shows the
                            // tapped state rather than the value the item arrived with.
                            info.setRecState(0);

                            selectList.remove(info.getProductId());
                        } else {
                            holder.tb_select.setChecked(true);

                            selectList.add(info.getProductId());
                            info.setRecState(1);
                        }
                    }
                }
            }
        });

        // 判断是否需要加载更多
        if (position > 0 && (position == (getItemCount() - 1)) && hasData && loadMoreListener != null && !isLoad) {
            // Passes the current count as the offset and 20 as the page size; with 40 items,
            // binding position 39 asks for items from 40 on. Because of position > 0, a one-item
            // list never triggers a load.
            loadMoreListener.onLoad(getItemCount(), 20);
        }
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
    }

    /**
     * Returns the live list, so the caller sees every later change the adapter makes.
     */
    public ArrayList<String> getSelectList() {
        return selectList;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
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

    public class MyHolder extends RecyclerView.ViewHolder{

        private ImageView iv_logo;
        private TextView tv_name;
        private TextView tv_desc;
        private TextView tv_price;
        private ToggleButton tb_select;
        private RelativeLayout rl_product;

        public MyHolder(View itemView) {
            super(itemView);

            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tb_select = itemView.findViewById(R.id.tb_select);
            rl_product = itemView.findViewById(R.id.rl_product);
        }
    }
}
