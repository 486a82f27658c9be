/*
 * Shows a page of products in a RecyclerView, each row with its logo, name, added date and price,
 * plus a toggle that is checked for the product whose id equals selectId. Tapping a row stores
 * that product's id as the selection and passes the product to the item click listener, but only
 * when a listener is set. Binding the last row asks the load-more listener for the next page
 * unless the caller has reported that no data is left or that a load is already running. Callers
 * therefore switch setHasData and setLoad around each page request.
 */
package com.bratavik.company.service.shop.adapter.set;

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
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterProductSelect extends RecyclerView.Adapter<AdapterProductSelect.MyHolder> {

    /**
     * Must be an Activity, because the logo loader casts it to one on every bind.
     */
    private Context mContext;
    private List<MyProductInfo> productInfoList;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleDateFormat format;
    private String selectId;
    private boolean hasData, isLoad;

    public AdapterProductSelect(Context context, List<MyProductInfo> productInfoList){
        this.mContext = context;
        this.productInfoList = productInfoList;
        format = new SimpleDateFormat("yyyy/MM/dd");
        hasData = true;
        selectId = "";
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final MyProductInfo productInfo = productInfoList.get(position);
        if (productInfo == null) return;
        holder.iv_right.setVisibility(View.GONE);
        holder.tb_select.setVisibility(View.VISIBLE);
        holder.tv_name.setText(productInfo.getProductName());
        UMImage.get().display((Activity) mContext, holder.iv_logo, productInfo.getLogoPic(), "radiu8");
        // The created date is turned into a Long, which SimpleDateFormat reads as milliseconds
        // since the epoch and prints as year/month/day.
        holder.tv_time.setText("添加 " + format.format(Long.valueOf(productInfo.getCreatedate())));
        if (!TextUtils.isEmpty(productInfo.getUnit())){
            // More than two decimals are rounded half up. With a unit, 12.5 and "kg" show as
            // "12.50/kg".
            holder.tv_price.setText(productInfo.getPrice().setScale(2, RoundingMode.HALF_UP).toString() + "/" + productInfo.getUnit());
        }else {
            // Without a unit only the rounded amount shows, e.g. 3.14159 becomes "3.14"; the price
            // must not be null.
            holder.tv_price.setText(productInfo.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
        }
        // equals is called on the product's id, so every bound product needs a non-null id, and
        // its toggle is checked only on an exact match with selectId.
        if (productInfo.getProductId().equals(selectId)){
            holder.tb_select.setChecked(true);
        }else {
            holder.tb_select.setChecked(false);
        }
        holder.rl_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    // The new selectId changes the toggles only when rows are bound again, because
                    // this handler does not redraw the list.
                    selectId = productInfo.getProductId();
                    itemClickListener.onItemClick(productInfo);
                }
            }
        });
        // Position 0 never triggers a load, so a list with a single item does not ask for more.
        // With 20 items, binding position 19 calls onLoad(20, 20), passing the current count and a
        // page size of 20.
        if (position > 0) {
            if (position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad){
                loadMoreListener.onLoad(getItemCount(), 20);
            }
        }
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Pass false once the last page has arrived, to stop load-more requests.
     */
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Pass true while a page request is running, so that rebinding the last row does not request
     * it again, and false when it finishes.
     */
    public void setLoad(boolean load) {
        isLoad = load;
    }

    /**
     * Holds the row's views, looked up once per inflated item_product layout; each bind hides
     * iv_right and shows tb_select.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_logo, iv_right;
        private TextView tv_name, tv_time, tv_price;
        private RelativeLayout rl_product;
        private ToggleButton tb_select;

        public MyHolder(View itemView){
            super(itemView);
            this.iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            this.tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            this.rl_product = (RelativeLayout) itemView.findViewById(R.id.rl_product);
            this.tb_select = (ToggleButton) itemView.findViewById(R.id.tb_select);
            this.iv_right = (ImageView) itemView.findViewById(R.id.iv_right);
        }
    }
}
