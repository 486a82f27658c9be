/*
 * Shows the after-sale (refund) detail of one order and offers the actions the server allows on
 * it. Both the "param" order code and the "id" reverse id extras must be present, or nothing is
 * loaded. Two independent requests then run with no ordering between them. getOrderDetail fills
 * the product list, amount and merchant phone, and keeps orderInfo. getRefundReason chooses the
 * handling or refusal panel, sets the state and deadline text, starts countdowns and builds the
 * action buttons. Those buttons call button(), which opens other screens or hands the key to
 * ShopOrderButtonUtil, and that helper's type 29 callback runs agreeRefund using the orderInfo
 * kept by the first request.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.adapter.AdapterProductRefund;
import com.bratavik.company.service.libraries.http.adapter.AdapterProvePic;
import com.bratavik.company.service.libraries.http.bean.request.order.RefundInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.DeadLineInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.dialog.DialogOrder;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.CountTownUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.ShopOrderButtonUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.libraries.http.view.MyGridView;
import com.bratavik.company.service.libraries.http.view.MyListView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 售后详情
 */

public class AtyRefundDetail extends SLBaseActivity implements View.OnClickListener {
    private MyListView lv_product;
    private ToggleButton tb_unReceving,tb_receving;
    private TextView tv_reason;
    private TextView tv_desc;
    private MyGridView gv_prove;
    private TextView tv_price;
    private TextView tv_state;
    private TextView tv_countTown;
    //处理中、已完成
    private LinearLayout ll_handling;
    private LinearLayout ll_refuse;
    private TextView tv_orderDesc;
    private TextView tv_refuseReason;
    private MyGridView gv_refuseProve;
    private LinearLayout ll_button;
    /**
     * Identifies the after-sale record; the detail request and the withdrawal request both send
     * it.
     */
    private String orderReverseId;
    private DialogOrder dialogOrder;
    private String orderCode;
    private EmptyView emptyView;
    private OrderLogin orderLogin;
    private String token;
    private ShopOrderButtonUtil buttonUtil;
    /**
     * Lazily built by getCallBack; none of its handlers do anything.
     */
    private BaseCallBack<String> callBack;
    /**
     * Holds the countdown most recently started; onDestroy cancels it so ticks stop updating the
     * view after the screen closes.
     */
    private CountTownUtil countTownUtil;
    /**
     * Merchant phone set by getOrderDetail; until it arrives the contact button does nothing.
     */
    private String number;
    /**
     * Set only by a successful getOrderDetail; button handlers and agreeRefund read it when they
     * run, not when the buttons are built.
     */
    private OrderInfo orderInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_refund);
        init();
        initListener();
        // If either extra is missing, no request is made and every view keeps its layout defaults.
        if (getIntent().getStringExtra("param")!=null&&getIntent().getStringExtra("id")!=null) {
            orderCode=getIntent().getStringExtra("param");
            orderReverseId=getIntent().getStringExtra("id");
            getOrderDetail();
            // Both responses write tv_price, and either may start a countdown, so the price text
            // shown is whichever response finishes last.
            getRefundReason();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countTownUtil!=null){
            countTownUtil.cancel();
        }
    }

    public void init() {
        lv_product = (MyListView) findViewById(R.id.lv_product);
        tb_unReceving = (ToggleButton) findViewById(R.id.tb_unReceving);
        tb_receving = (ToggleButton) findViewById(R.id.tb_receving);
        tv_reason = (TextView) findViewById(R.id.tv_reason);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        gv_prove = (MyGridView) findViewById(R.id.gv_prove);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_countTown= (TextView) findViewById(R.id.tv_countTown);
        emptyView= (EmptyView) findViewById(R.id.empty_view);
        ll_handling = (LinearLayout) findViewById(R.id.ll_handling);
        ll_refuse = (LinearLayout) findViewById(R.id.ll_refuse);
        tv_orderDesc= (TextView) findViewById(R.id.tv_orderDesc);
        tv_refuseReason= (TextView) findViewById(R.id.tv_refuseReason);
        gv_refuseProve = (MyGridView) findViewById(R.id.gv_refuseProve);
        ll_button= (LinearLayout) findViewById(R.id.ll_button);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_return).setOnClickListener(this);
        findViewById(R.id.btn_contact).setOnClickListener(this);
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {
                // Retry repeats both requests with the ids already stored, not re-read from the
                // intent.
                getOrderDetail();
                getRefundReason();
            }
        });
    }

    public OrderLogin getOrderLogin(){
        if (orderLogin==null){
            orderLogin=new OrderLogin();
        }
        return orderLogin;
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(){
        getOrderLogin().getOrderDeatil(token, orderCode, new BaseCallBack<OrderDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, OrderDetailInfo orderDetailInfo) {
                // The response counts as valid only when both shop and order are present; anything
                // else shows the empty view.
                if (orderDetailInfo!=null&&orderDetailInfo.getShop()!=null&&orderDetailInfo.getOrder()!=null){
                    hideEmptyView();
                    orderInfo=orderDetailInfo.getOrder();
                    AdapterProductRefund adapterProductOrder = new AdapterProductRefund(AtyRefundDetail.this, orderInfo.getProductList());
                    lv_product.setAdapter(adapterProductOrder);
                    // Shown with two decimal places after a "¥" sign.
                    tv_price.setText("¥"+orderInfo.getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString());
                    number=orderInfo.getContactMerchantPhone();
                    // Remaining milliseconds until the refund audit time; a countdown starts only
                    // if that time is still ahead, otherwise tv_countTown keeps its old text.
                    long leftTime=orderInfo.getRefundAuditTime()-System.currentTimeMillis();
                    if (leftTime>0){
                        countTownTime(leftTime);
                    }
                }else {
                    showEmptyView();
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * 获取售后详情
     */
    public void getRefundReason(){
        // Both failure paths show the empty view, whose reload repeats both requests.
        getOrderLogin().getRefundDetail(token, 2, orderReverseId, new BaseCallBack<RefundInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                showEmptyView();
            }

            @Override
            public void onSuccess(Call call, Response response, RefundInfo o) {
                if (o!=null){
                    if (o.getRefundState()==1){
                        ll_handling.setVisibility(View.VISIBLE);
                        ll_refuse.setVisibility(View.GONE);
                        // Goods state 1 checks the not-received toggle and 2 checks the received
                        // one; any other value leaves both toggles untouched.
                        if (o.getGoodsState()==1){
                            tb_unReceving.setChecked(true);
                        }else if (o.getGoodsState()==2){//已收到货
                            tb_receving.setChecked(true);
                        }
                        tv_reason.setText(o.getRefundReson());
                        tv_price.setText("¥ "+o.getRefundCash());
                        // A null or empty remark is replaced by placeholder text, so the
                        // description is never left blank.
                        if (o.getRefundRemark()!=null&&!TextUtils.isEmpty(o.getRefundRemark())){
                            tv_desc.setText(o.getRefundRemark());
                        }else {
                            tv_desc.setText("暂无说明");
                        }
                        // The proof grid gets an adapter only for a non-empty voucher list;
                        // otherwise it keeps whatever adapter it had.
                        if (o.getRefundVoucher()!=null&&o.getRefundVoucher().size()>0){
                            AdapterProvePic adapterProvePic=new AdapterProvePic(AtyRefundDetail.this,o.getRefundVoucher());
                            gv_prove.setAdapter(adapterProvePic);
                        }
                    }else {
                        ll_handling.setVisibility(View.GONE);
                        ll_refuse.setVisibility(View.VISIBLE);
                        tv_refuseReason.setText(o.getDisagreeReson());
                        if (o.getDisagreeVoucher()!=null&&o.getDisagreeVoucher().size()>0){
                            AdapterProvePic adapterProvePic=new AdapterProvePic(AtyRefundDetail.this,o.getDisagreeVoucher());
                            gv_refuseProve.setAdapter(adapterProvePic);
                        }
                    }
                    // State text, deadline and buttons are applied whichever panel was chosen
                    // above.
                    tv_state.setText(o.getStateDesc());
                    DeadLineInfo deadLineInfo=o.getDeadLine();
                    if (deadLineInfo!=null){
                        tv_orderDesc.setText(deadLineInfo.getDeadLineDesc());
                        if (deadLineInfo.getDeadLineTime()!=null){
                            // The deadline countdown writes to the same tv_countTown as the audit
                            // countdown in getOrderDetail.
                            long leftTime=deadLineInfo.getDeadLineTime()-System.currentTimeMillis();
                            if (leftTime>0){
                                countTownTime(leftTime);
                            }

                        }
                    }
                    if (o.getButtonList()!=null&&o.getButtonList().size()>0){
                        setButton(o.getButtonList());
                    }else {
                        ll_button.removeAllViews();
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                showEmptyView();
            }
        });
    }

    /**
     * 设置按钮
     */
    public void setButton(List<ButtonInfo> list){
        if (list!=null&&list.size()>0){
            // Clears old buttons first, so a repeated call replaces the row instead of adding to
            // it.
            ll_button.removeAllViews();
            for (int i = 0; i <list.size() ; i++) {
                // Copied into a final local on each pass so every listener keeps its own button
                // value.
                final int key=list.get(i).getButtonValue();
                Button button=new Button(this);
                // Width, height, text size and right margin come from dimension resources and are
                // applied as raw pixels.
                int w= AtyRefundDetail.this.getResources().getDimensionPixelOffset(R.dimen.y180);
                int h= AtyRefundDetail.this.getResources().getDimensionPixelOffset(R.dimen.x48);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                int marginRight= AtyRefundDetail.this.getResources().getDimensionPixelOffset(R.dimen.x50);
                params.setMargins(0,0,marginRight,0);
                button.setLayoutParams(params);
                // The button type, turned into a string, picks the text color and background from
                // BaseConfig; the button value picks the label.
                button.setTextColor(AtyRefundDetail.this.getResources().getColor(BaseConfig.getButtonTextColor(list.get(i).getButtonType()+"")));
                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, AtyRefundDetail.this.getResources().getDimensionPixelOffset(R.dimen.y28));
                    button.setBackgroundResource(BaseConfig.getButtonBg(list.get(i).getButtonType()+""));
                button.setText(BaseConfig.getButtonText(key+""));
                button.setPadding(0,0,0,0);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the orderInfo field as it stands at click time.
                        button(orderInfo,key);
                    }
                });
                ll_button.addView(button);
            }
        }
    }

    /**
     * 按钮使用
     */
    public void button(OrderInfo orderInfo, int key){
        if (key==9){//去维权
            if (orderInfo==null){
                return;
            }
            // Starts the activity registered for this action, handing over the order code and
            // reverse id from orderInfo.
            Intent intent=new Intent("com.bratavik.company.service.shop.AtyRefundDetail");
            intent.putExtra("param",orderInfo.getOrderCode());
            intent.putExtra("id",orderInfo.getOrderReverseId());
            startActivity(intent);
        }else if (key==101){//查看合同
            // Works only when this screen was opened with a "source" extra, which is forwarded as
            // "param"; without it the click does nothing.
            if (AtyRefundDetail.this.getIntent().getStringExtra("source")!=null){
                Intent intent=new Intent("com.bratavik.company.service.shop.AtyContractInfo");
                intent.putExtra("param",AtyRefundDetail.this.getIntent().getStringExtra("source"));
                startActivity(intent);
            }
        }else if (key==102){//查看保证金
            Intent intent=new Intent("com.bratavik.company.service.shop.AtyDespoit");
            startActivity(intent);
        }else {//其他按钮可用使用公用
            // Every key not handled above goes to the shared helper.
            if (orderInfo==null){
                return;
            }
            getButtonUtil().handleOrder(orderInfo,key);
        }
    }

    public ShopOrderButtonUtil getButtonUtil(){
        if(buttonUtil == null){
            // Created once; its callback reacts only to type 29 by running agreeRefund and ignores
            // all other types.
            buttonUtil = new ShopOrderButtonUtil(this, new OnItemClickListener() {
                @Override
                public void onItemClick(Object position) {
                    int type = (Integer) position;
                    if(type == 29){
                        agreeRefund();
                    }
                }
            });
        }
        return buttonUtil;
    }

    /**
     * 同意退款
     */
    public void agreeRefund(){
        // Uses the ids held in orderInfo rather than the intent extras; on success it opens the
        // refund-success screen and closes this one, and failures are silent.
        if (orderInfo==null){
            return;
        }
        getOrderLogin().agreeRefund(token, orderInfo.getOrderCode(), orderInfo.getOrderReverseId(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String o) {
                Intent intent=new Intent("com.bratavik.company.service.shop.AtyRefundSuccess");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    public BaseCallBack<String> getCallBack(){
        if (callBack==null){
            callBack=new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Call call, Response response, String o) {

                }

                @Override
                public void onError(Call call, int statusCode, Exception e) {

                }
            };
        }
        return callBack;
    }

    /**
     * 倒计时
     */
    public void countTownTime(long time){
            // Ticks every 1000 ms and prefixes each formatted remainder; onFinish does nothing, so
            // the last tick's text stays on screen.
            if (countTownUtil!=null){
                countTownUtil.cancel();
            }
            countTownUtil = new CountTownUtil(time, 1000, new CountTownUtil.OnTickListener() {
                @Override
                public void onTick(String str) {
                    tv_countTown.setText("剩"+str);
                }
                @Override
                public void onFinish() {
                }
            });
            countTownUtil.start();
    }

    public DialogOrder getDialogOrder() {
        if (dialogOrder==null){
            // Built once and reused; setmType is called again before each show.
            dialogOrder=new DialogOrder(this);
            dialogOrder.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object position) {
                    // Any item click sends the withdrawal request with the intent's order code and
                    // reverse id; on success the screen returns result code 3 and closes.
                    getOrderLogin().witndrawalApplication(token, orderCode, orderReverseId, new BaseCallBack<String>() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onSuccess(Call call, Response response, String o) {
                            AtyRefundDetail.this.setResult(3);
                            AtyRefundDetail.this.finish();
                        }

                        @Override
                        public void onError(Call call, int statusCode, Exception e) {

                        }
                    });
                }
            });
        }
        return dialogOrder;
    }
    public void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        // The same view shows its "null" state when the network is up and its error state when it
        // is down.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    public void hideEmptyView(){
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes this screen whenever a started activity returns result code 1, whatever the
        // request code.
        if (resultCode==1){
            AtyRefundDetail.this.finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.btn_contact){//联系商家
            if (number!=null){
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + number));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }else if (view.getId()==R.id.btn_return){//撤销申请
            // Type 13 is set before every show because the dialog instance is shared.
            getDialogOrder().setmType(13);
            getDialogOrder().show();
        }else if (view.getId()==R.id.ll_back){//返回
            finish();
        }
    }
}
