/*
 * Lists products with image, name, description, sales and a split price, letting the user tick
 * which products to include. Only rows whose bindType is -1 show a toggle; others show a state
 * icon instead. The adapter owns selectList, a list of product ids as strings that toggle clicks,
 * setSelectAll and setSelectList change and that binding reads through isSelect to draw each
 * toggle. None of the selection setters refresh rows, so the caller must notify the adapter after
 * them. Binding the last row requests 20 more items unless setLoad or setHasData blocks it.
 */
package com.bratavik.company.service.shop.adapter.coupon;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.common.coupon.CouponProductInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AdapterCouponProduct extends RecyclerView.Adapter<AdapterCouponProduct.MyHolder> {

    private OnItemSelectListener itemSelectListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean isLoad;
    private boolean hasData;

    private Context mContext;
    private List<CouponProductInfo> productInfoList;
    /**
     * Ids are stored as productId + "", and isSelect compares with equals, so callers must
     * stringify ids the same way.
     */
    private List<String> selectList;

    public AdapterCouponProduct(Context mContext, List<CouponProductInfo> productInfoList) {
        this.mContext = mContext;
        this.productInfoList = productInfoList;
        // Created once and never replaced; setSelectList copies into it, so references from
        // getSelectList stay valid.
        selectList = new ArrayList<>();

        hasData = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_product, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as view type gives every position its own holder pool, so a holder is
     * reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final CouponProductInfo info = productInfoList.get(position);

        holder.tv_name.setText(info.getProductName());

        if (info.getPrice() != null) {
            if (!TextUtils.isEmpty(info.getUnit())) {
                holder.tv_price.setText(info.getPrice().setScale(2, RoundingMode.HALF_UP).toString() + "/" + info.getUnit());
            } else {
                holder.tv_price.setText(info.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
            }
        }

        holder.tv_desc.setText(info.getDescription());
        holder.tv_sale.setText("总销量" + info.getSaleQuantity() + "单");

        // The cast requires the adapter to be built with an Activity context; any other Context
        // throws ClassCastException here.
        UMImage.get().display((Activity) mContext, holder.iv_logo, info.getLogoPic(), "radiu8");
        if (info.getPrice() != null) {
            // The dot is escaped because split takes a regex; e.g. 12.5 becomes "12.50", split
            // into "12" and "50", shown as "¥", "12" and ".50".
            String[] price = info.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
            if (price != null && price.length > 0){
                holder.tv_jg.setText("¥");
                holder.tv_price.setText(price[0]);

                if(price.length > 1) holder.tv_decimals.setText("." + price[1]);
            }
        } else {
            // A null price shows "暂无价格" and empties both digit fields so a recycled row shows no
            // old price.
            holder.tv_jg.setText("暂无价格");
            holder.tv_price.setText("");
            holder.tv_decimals.setText("");
        }

        // setSelectAll uses the same bindType -1 test, so select-all never adds a row whose toggle
        // is hidden.
        if (info.getBindType() == -1) {
            holder.iv_state.setVisibility(View.GONE);
            holder.tb_select.setVisibility(View.VISIBLE);
            holder.tv_tf.setVisibility(View.VISIBLE);
        } else {
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.tb_select.setVisibility(View.GONE);
            holder.tv_tf.setVisibility(View.GONE);
        }

        // The checked state is recomputed from selectList on every bind rather than kept in the
        // view.
        if (isSelect(info.getProductId() + "")) {
            holder.tb_select.setChecked(true);
        } else {
            holder.tb_select.setChecked(false);
        }

        holder.tb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a select listener the toggle still flips on screen but selectList is
                // left unchanged.
                if (itemSelectListener != null) {
                    if (holder.tb_select.isChecked()) {
                        selectList.add("" + info.getProductId());
                    } else {
                        selectList.remove("" + info.getProductId());
                    }

                    itemSelectListener.onSelect(holder.tb_select.isChecked(), info);
                }
            }
        });

        // E.g. 20 rows, binding position 19 calls onLoad(20, 20); position > 0 keeps a single row
        // from firing.
        if(position > 0 && position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad){
            loadMoreListener.onLoad(getItemCount(), 20);
        }
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Clears first, so false empties the selection and true selects exactly the loaded rows with
     * bindType -1; the listener is not called.
     */
    public void setSelectAll(boolean selectAll) {
        selectList.clear();

        if (selectAll) {
            for (CouponProductInfo info : productInfoList) {
                if (info.getBindType() == -1) {
                    selectList.add(info.getProductId() + "");
                }
            }
        }
    }

    /**
     * Copies the entries into the adapter's own list; a null argument makes addAll throw
     * NullPointerException.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList.clear();
        this.selectList.addAll(selectList);
    }

    /**
     * Returns the live list, so changes the caller makes alter what isSelect reports.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    /**
     * Linear scan, run once per bound row.
     */
    public boolean isSelect(String productId) {
        for (String select : selectList) {
            if (select.equals(productId)) return true;
        }

        return false;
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

    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_logo, iv_state;
        private ToggleButton tb_select;
        private TextView tv_name, tv_desc, tv_price, tv_tf, tv_jg, tv_decimals, tv_sale;

        public MyHolder(View itemView) {
            super(itemView);

            iv_logo = itemView.findViewById(R.id.iv_logo);
            iv_state = itemView.findViewById(R.id.iv_state);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_price = itemView.findViewById(R.id.tv_price);
            tb_select = itemView.findViewById(R.id.tb_select);
            tv_tf = itemView.findViewById(R.id.tv_tf);
            tv_jg = itemView.findViewById(R.id.tv_jg);
            tv_decimals = itemView.findViewById(R.id.tv_decimals);
            tv_sale = itemView.findViewById(R.id.tv_sale);
        }
    }
}
