/*
 * Shows a paged list of orders in a RecyclerView. Each card shows the shop name and state text,
 * the order's products through a nested AdapterOrderListInner, a product count with the payment
 * total, and a row of action buttons built at bind time from the order's button list. A click on
 * the card or on any product reports the whole OrderInfo to the item listener. An action button
 * reports the order and its button value to OnOrderClickListener. Binding the last item asks the
 * load-more listener for more orders; isLoad then stays true until the caller resets it with
 * setLoad(false), and setHasData(false) stops further requests.
 */
package com.bratavik.company.service.shop.adapter.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnLoadMoreListener;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.view.CustomListView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class AdapterOrderListOut extends RecyclerView.Adapter<AdapterOrderListOut.MyHolder> {
    private Context mContext;
    private List<OrderInfo> orderInfoList;
    private List<ButtonInfo> buttonList;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    /**
     * True while a request for more orders is pending; it is set during bind and cleared only
     * through setLoad.
     */
    private boolean isLoad;
    /**
     * Starts true; when false, binding the last item requests nothing more.
     */
    private boolean hasData;
    private OnOrderClickListener onOrderClickListener;

    public AdapterOrderListOut(Context context, List<OrderInfo> orderInfoList){
        this.mContext = context;
        this.orderInfoList = orderInfoList;
        this.buttonList = new ArrayList<>();
        this.hasData = true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public void setItemClickListener(OnItemClickListener listener){
        this.itemClickListener  = listener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_out, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final OrderInfo info = orderInfoList.get(position);
        if( info != null ){
            holder.tv_shop.setText(info.getShopName());
            holder.tv_state.setText(info.getStateDesc());
            List<TradeGoodInfo> productList = info.getProductList();
            if( productList != null && productList.size() > 0 ){
                // A new inner adapter is built on every bind. Orders with no products clear the
                // product list and total text of a reused holder.
                AdapterOrderListInner mAdapter = new AdapterOrderListInner(mContext, productList);
                mAdapter.setOrderType(info.getOrderType());
                // The inner adapter sends no useful data on a product click, so the order captured
                // here is sent instead.
                mAdapter.setItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object data) {
                        if( itemClickListener != null ){
                            itemClickListener.onItemClick(info);
                        }
                    }
                });
                holder.lv_product.setAdapter(mAdapter);
                // Total reads "共N件商品  总金额:¥" plus the amount; for example, 3 products at 59.9 show
                // "¥59.90". More than two decimals are rounded half up.
                holder.tv_price.setText("共"+productList.size()+"件商品  总金额:¥"+info.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString());
            } else {
                holder.lv_product.setAdapter(null);
                holder.tv_price.setText("");
            }
            holder.ll_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( itemClickListener != null ){
                        itemClickListener.onItemClick(info);
                    }
                }
            });
            // Stored in a field but only read within this bind; each bind overwrites it with the
            // current order's buttons.
            buttonList = info.getButtonList();
            // Old buttons are cleared on every bind, so an order without buttons shows none.
            holder.rl_button.removeAllViews();
            if( buttonList != null && buttonList.size() > 0){
                for(int i=0; i<buttonList.size(); i++){
                    ButtonInfo buttonInfo = buttonList.get(i);
                    // The button value picks the label and is the key reported on click, while the
                    // button type picks the text color and background.
                    final int key  = buttonInfo.getButtonValue();
                    Button button = new Button(mContext);
                    // Buttons are y180 wide and x48 high, and each one after the first gets an x55
                    // left margin so they sit apart in the row.
                    android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(mContext.getResources().getDimensionPixelOffset(R.dimen.y180), mContext.getResources().getDimensionPixelOffset(R.dimen.x48));
                    if( i>0 ){
                        lp.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.x55), 0, 0, 0);
                    }
                    button.setLayoutParams(lp);
                    button.setTextColor(mContext.getResources().getColor(BaseConfig.getButtonTextColor(""+buttonInfo.getButtonType())));
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.y28));
                    button.setBackgroundResource(BaseConfig.getButtonBg(""+buttonInfo.getButtonType()));
                    button.setText(BaseConfig.getButtonText(""+key));
                    // Padding is zeroed so the label can use the whole fixed button area.
                    button.setPadding(0,0,0,0);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if( onOrderClickListener != null ){
                                onOrderClickListener.onOrderClick(info, key);
                            }
                        }
                    });
                    holder.rl_button.addView(button);
                }
            }
        }
        // Request the next page once the last item is bound
        if( position > 0 && position == getItemCount() - 1 && hasData && loadMoreListener != null && !isLoad) {
            // Set before the call so that further binds of the last item during the request don't
            // ask again.
            isLoad = true;
            loadMoreListener.onLoad(getItemCount(), 20);
        }
    }

    @Override
    public int getItemCount() {
        return orderInfoList.size();
    }

    public void setHasData(boolean hasData){
        this.hasData = hasData;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoad(boolean isLoad){
        this.isLoad = isLoad;
    }

    public void setOnOrderClickListener(OnOrderClickListener listener){
        this.onOrderClickListener = listener;
    }

    /**
     * Receives the order and the ButtonInfo value of the tapped action button.
     */
    public interface OnOrderClickListener{
        void onOrderClick(OrderInfo orderInfo, int key);
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_order;
        private TextView tv_shop;
        private TextView tv_state;
        private CustomListView lv_product;
        private TextView tv_price;
        private LinearLayout rl_button;
        private ImageView iv_tag;

        public MyHolder(View itemView) {
            super(itemView);
            ll_order = (LinearLayout) itemView.findViewById(R.id.ll_order);
            tv_shop = (TextView) itemView.findViewById(R.id.tv_shop);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            lv_product = (CustomListView) itemView.findViewById(R.id.lv_product);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            // The field named rl_button holds the layout with id ll_button, which bind fills with
            // buttons.
            rl_button = (LinearLayout) itemView.findViewById(R.id.ll_button);
            iv_tag = (ImageView) itemView.findViewById(R.id.iv_tag);
        }
    }
}
