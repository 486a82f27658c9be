/*
 * Binds a list of product summaries into selectable rows that show the name, a price split into
 * integer and decimal parts, the description, the sales count, the logo and the promotion state.
 * The selection is a list of product ids in string form. Toggle clicks, setSelectAll and
 * setSelectList fill it, and isSelect reads it during binding so each row shows the right check
 * state. When the last row is bound, the adapter asks the load-more listener for more rows, gated
 * by setHasData and setLoad. The caller must update both flags, because the adapter never changes
 * them itself.
 */
package com.bratavik.company.service.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductSimpleInfo;
import com.bratavik.company.service.libraries.http.listener.OnItemSelectListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AdapterAdProduct extends RecyclerView.Adapter<AdapterAdProduct.MyHolder> {
    private Context mContext;
    private List<ProductSimpleInfo> productInfoList;
    /**
     * When false, binding the last row no longer asks for another page. It starts as true.
     */
    private boolean hasData;
    private OnItemSelectListener itemSelectListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * The caller sets this while a page request is running, so that binding the last row again
     * does not ask for the same page a second time.
     */
    private boolean isLoad;
    /**
     * Holds product ids as strings, in the same getProductId() + "" form that every lookup in this
     * class uses.
     */
    private List<String> selectList;

    public AdapterAdProduct(Context mContext, List<ProductSimpleInfo> productInfoList) {
        this.mContext = mContext;
        this.productInfoList = productInfoList;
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
     * Each position gets its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        // The list is read directly, so changes the caller makes to it appear at the next bind.
        final ProductSimpleInfo info = productInfoList.get(position);
        holder.tv_name.setText(info.getProductName());
        if (info.getPrice() != null) {
            // setScale(2, HALF_UP) rounds a price with more than two decimals; 12.5 becomes
            // "12.50". This text is replaced below by the integer
            // part.
            holder.tv_price.setText(info.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
        }
        holder.tv_desc.setText(info.getDescription());
        holder.tv_sale.setText("总销量" + info.getSales() + "单");
        // The context is cast to Activity, so the adapter must be built with an Activity or this
        // cast throws.
        UMImage.get().display((Activity) mContext, holder.iv_logo, info.getLogoPic(), "radiu8");

        if (info.getPrice() != null) {
            // The two-decimal scale always produces a dot, so 12.5 becomes "12.50" and splits into
            // "12" for tv_price and ".50" for tv_decimals.
            String[] jg = info.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
            if (jg != null && jg.length > 0) {
                holder.tv_jg.setText("¥");
                holder.tv_price.setText(jg[0]);
                if (jg.length > 1) {
                    holder.tv_decimals.setText("." + jg[1]);
                }
            }
        }else {
            holder.tv_jg.setText("暂无价格");
            holder.tv_price.setText("");
            holder.tv_decimals.setText("");
        }
        // The state image is hidden on every bind.
        holder.iv_state.setVisibility(View.GONE);
        /*根据推広判断推广*/
        if (info.getPopular() == 1) {
            holder.tv_tf.setText("推广中");
        } else {
            holder.tv_tf.setText("未推广");
        }

        /*根据是否在选择list中*/
        if (isSelect(info.getProductId() + "")) {
            holder.tb_select.setChecked(true);
        } else {
            holder.tb_select.setChecked(false);
        }
        holder.tb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    // ToggleButton has already flipped its state when this listener runs, so
                    // isChecked is the new state. Selection changes are recorded only while an
                    // item select listener is set.
                    if (holder.tb_select.isChecked()) {
                        selectList.add(info.getProductId() + "");
                    } else {
                        // remove(Object) drops only the first matching id.
                        selectList.remove(info.getProductId() + "");
                    }
                    itemSelectListener.onSelect(holder.tb_select.isChecked(), info);
                }
            }
        });

        /*加载更多*/
        if (position > 0 && (position == getItemCount() - 1) && hasData) {
            if (loadMoreListener != null  && !isLoad) {
                loadMoreListener.onLoad(getItemCount(), 20);
            }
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
     * Rebuilds the selection from the current product list, or empties it. Rows are not refreshed
     * here, so the caller must notify the adapter before the checkboxes change.
     */
    public void setSelectAll(boolean isSelectAll) {
        selectList.clear();
        if (isSelectAll) {
            for (ProductSimpleInfo product : productInfoList) {
                selectList.add(product.getProductId() + "");
            }
        }

    }

    /**
     * Copies the given ids into the adapter's own list, so later changes to the argument are not
     * seen.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList.clear();
        this.selectList.addAll(selectList);
    }

    /**
     * Returns the live list, so any change the caller makes to it alters what isSelect reports.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    /**
     * A linear scan using String.equals, so a null productId never matches.
     */
    public boolean isSelect(String productId) {
        for (String pId : selectList) {
            if (pId.equals(productId)) {
                return true;
            }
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

    /**
     * Looks up the row's child views once, so binding needs no further lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_logo;
        private ImageView iv_state;
        private TextView tv_name;
        private TextView tv_desc;
        private TextView tv_price;
        private ToggleButton tb_select;
        private TextView tv_tf;
        private TextView tv_jg;
        private TextView tv_decimals;
        private TextView tv_sale;

        public MyHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            iv_state = (ImageView) itemView.findViewById(R.id.iv_state);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tb_select = (ToggleButton) itemView.findViewById(R.id.tb_select);
            tv_tf = (TextView) itemView.findViewById(R.id.tv_tf);
            tv_jg = (TextView) itemView.findViewById(R.id.tv_jg);
            tv_decimals = (TextView) itemView.findViewById(R.id.tv_decimals);
            tv_sale = (TextView) itemView.findViewById(R.id.tv_sale);
        }
    }
}
