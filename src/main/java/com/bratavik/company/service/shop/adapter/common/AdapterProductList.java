/*
 * Binds a paged product list in a RecyclerView. In normal mode each row shows a quality score and
 * placement state; in edit mode it shows a selection toggle instead. The screen owns the selected
 * product ids through setSelectList and the mode through setEdit. It learns of taps and selection
 * changes through OnEditListener, and the adapter never changes selectList itself. Binding the
 * last row asks the load-more listener for the next page unless setHasData(false) or setLoad(true)
 * has stopped it. The load flag therefore blocks repeated requests while it is set.
 */
package com.bratavik.company.service.shop.adapter.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterProductList extends RecyclerView.Adapter<AdapterProductList.MyHolder> {
    private List<MyProductInfo> productInfoList;
    private Context mContext;
    private OnEditListener editListener;
    /**
     * Set through setEdit, which does not refresh the list, so call notifyDataSetChanged after
     * changing it.
     */
    private boolean isEdit;
    private SimpleDateFormat format;
    /**
     * Product ids checked in edit mode. It must be non-null whenever isEdit is true, since each
     * bind calls contains on it.
     */
    private List<String> selectList;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Starts true. Once it is set false, binding the last row no longer requests more pages.
     */
    private boolean hasData;
    /**
     * While true, binding the last row does not request another page.
     */
    private boolean isLoad;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public AdapterProductList(Context mContext, List<MyProductInfo> productInfoList) {
        this.mContext = mContext;
        this.productInfoList = productInfoList;
        format = new SimpleDateFormat("yyyy/MM/dd");
        hasData = true;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        final MyProductInfo productInfo = productInfoList.get(position);
        if (productInfo != null) {
            holder.tv_name.setText(productInfo.getProductName());
            // A null logo falls back to the default product drawable.
            if (productInfo.getLogoPic() != null) {
                UMImage.get().display((Activity) mContext, holder.iv_logo, productInfo.getLogoPic(), "radiu8");
            } else {
                holder.iv_logo.setImageResource(R.drawable.icon_default_product);
            }
            holder.tv_time.setText("销量 " + productInfo.getSales());
            if (productInfo.getPrice() != null) {
                // setScale(2) rounds half up if the price has more than two decimals; 12.5 becomes
                // "12.50", split into "12" and ".50".
                String[] arr = productInfo.getPrice().setScale(2, RoundingMode.HALF_UP).toString().split("\\.");
                // tv_jg shows the currency sign, tv_price the whole part and tv_decimals the
                // fraction. A whole price such as 12 also becomes 12.00, so a fraction always
                // exists.
                if (arr != null && arr.length > 0) {
                    holder.tv_jg.setText("¥");
                    holder.tv_price.setText(arr[0]);
                    if (arr.length > 1) {
                        holder.tv_decimals.setText("." + arr[1]);
                    }
                }
            } else {
                // Without a price the label carries placeholder text and both number views are
                // emptied, so the row shows no earlier price.
                holder.tv_jg.setText("暂无价格");
                holder.tv_price.setText("");
                holder.tv_decimals.setText("");
            }
            holder.tv_mark.setText(productInfo.getQualityPercent() + "分");
            // Placement states 1, 2 and 3 pick the score badge shape and a matching text colour
            // for both the score and the state.
            if (productInfo.getPutState() == 1) {
                holder.tv_mark.setBackground(mContext.getResources().getDrawable(R.drawable.shape_grade_low));
                holder.tv_mark.setTextColor(mContext.getResources().getColor(R.color.color_red));
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_red));
                holder.tv_state.setText("无法上架");
            } else if (productInfo.getPutState() == 2) {
                holder.tv_mark.setBackground(mContext.getResources().getDrawable(R.drawable.shape_grade_middle));
                holder.tv_mark.setTextColor(Color.parseColor("#3AD580"));
                holder.tv_state.setTextColor(Color.parseColor("#3AD580"));
                holder.tv_state.setText("正常投放");
            } else if (productInfo.getPutState() == 3) {
                holder.tv_mark.setBackground(mContext.getResources().getDrawable(R.drawable.shape_grade_hign));
                holder.tv_mark.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
                holder.tv_state.setText("优先投放");
            }
            if (isEdit) {
                holder.tv_mark.setVisibility(View.GONE);
                holder.tv_state.setVisibility(View.GONE);
                holder.tb_select.setVisibility(View.VISIBLE);
                // In edit mode each bind checks the toggle from the screen's selected ids, so
                // per-item choices survive when a row is rebound.
                holder.tb_select.setChecked(selectList.contains(productInfo.getProductId()));
            } else {
                holder.tv_mark.setVisibility(View.VISIBLE);
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tb_select.setVisibility(View.GONE);
            }
            // getRecommend is checked for null before it is compared, so a missing value hides the
            // badge.
            if (productInfo.getRecommend() != null && productInfo.getRecommend() == 1) {
                holder.iv_recommend.setVisibility(View.VISIBLE);
            } else {
                holder.iv_recommend.setVisibility(View.GONE);
            }
            // The handler captures this row's holder and product. In edit mode it flips the toggle
            // itself and reports the new state; otherwise it reports a plain click. Without an
            // editListener it does nothing.
            holder.rl_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editListener != null) {
                        if (isEdit) {
                            if (holder.tb_select.isChecked()) {
                                holder.tb_select.setChecked(false);
                                editListener.onSelect(false, productInfo);
                            } else {
                                holder.tb_select.setChecked(true);
                                editListener.onSelect(true, productInfo);
                            }
                        } else {
                            editListener.onClick(productInfo);
                        }
                    }
                }
            });
            // Binding the last position asks for the next page, passing the current count and a
            // page size of 20. For example, with 40 products, binding position 39 calls onLoad(40,
            // 20). Position 0 is excluded, so a one-item list never triggers it.
            if (position > 0 && position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad) {
                loadMoreListener.onLoad(getItemCount(), 20);
            }
        }
    }

    @Override
    public int getItemCount() {
        return productInfoList.size();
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

    public void setEditListener(OnEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Callbacks for product rows: onClick for a tap outside edit mode, and onSelect with the
     * toggle's new checked state in edit mode.
     */
    public interface OnEditListener {
        void onClick(MyProductInfo productInfo);

        void onSelect(boolean z, MyProductInfo productInfo);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_logo, iv_recommend;
        private ToggleButton tb_select;
        private TextView tv_name, tv_time, tv_price, tv_mark, tv_state, tv_jg, tv_decimals;
        private RelativeLayout rl_product;

        /**
         * Looks up the row's views once per created holder, and each bind reuses them.
         */
        public MyHolder(View itemView) {
            super(itemView);
            iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
            iv_recommend = (ImageView) itemView.findViewById(R.id.iv_recommend);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_jg = (TextView) itemView.findViewById(R.id.tv_jg);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_decimals = (TextView) itemView.findViewById(R.id.tv_decimals);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            rl_product = (RelativeLayout) itemView.findViewById(R.id.rl_product);
            tb_select = (ToggleButton) itemView.findViewById(R.id.tb_select);
        }
    }
}
