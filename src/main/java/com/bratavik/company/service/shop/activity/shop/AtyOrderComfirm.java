/*
 * Confirms the purchase of one shop level package. The launch extras give the shop source and a
 * ShopLevelInfo, which becomes a single-item trade list with quantity 1. checkOrder sends that
 * list, plus the current coupon choice, to CheckOrderModel, then displays the returned prices,
 * discount, deductions and total and stores the response in mOrderCheckInfo. Choosing a coupon
 * opens a selection screen for a result; its answer updates the coupon fields and triggers a fresh
 * check. submitOrder then sends data from the last check response to OrderSubmitModel and, on
 * success, hands the order code to a payment screen and closes.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderCoupon;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderCheckInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderSubmitInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.TradeInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopLevelInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderCouponInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.customer.order.CheckOrderModel;
import com.bratavik.company.service.libraries.http.model.customer.order.OrderSubmitModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 订单确认
 */
public class AtyOrderComfirm extends SLBaseActivity implements View.OnClickListener {

    private ImageView iv_shop;
    private TextView tv_shop, tv_levelName, tv_oriPrice, tv_price, tv_deposit, tv_time, tv_sumPrice, tv_money, tv_desc,tv_coupon, tv_discount, tv_sum, tv_decimals,tv_surplus;
    private EditText et_code;
    private Button btn_submit;

    /**
     * source comes from the "param" extra and is sent with every check and coupon request. token
     * is the access token, read once in init.
     */
    private String source, token;
    private ShopLevelInfo levelInfo;
    /**
     * Single-item list built in onCreate. It is reused unchanged for every check and passed to the
     * coupon selector.
     */
    private List<TradeGoodInfo> tradeGoodList;

    /**
     * Last successful check response. submitOrder reads the track code, trade info and sign dates
     * from it, so a check must have succeeded before submitting.
     */
    private OrderCheckInfo mOrderCheckInfo;
    private CheckOrderModel checkOrderModel;
    private OrderSubmitModel orderSubmitModel;
    private EmptyView empty_view;
    private RequestOrderCoupon requestOrderCoupon;
    /**
     * isCoupon starts at 1 and is set to 1 whenever a coupon id is known, and to 2 when the
     * selector returns without a coupon. couponId holds the chosen or server-returned coupon and
     * is sent on both check and submit.
     */
    private Integer isCoupon,couponId;
    /**
     * Price of the coupon picked in the selector. It is set only in onActivityResult and is sent
     * with checks.
     */
    private BigDecimal couponPrice;
    private RelativeLayout rl_despoit,rl_surplus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_order_confirm);
        init();
        initListener();
        // Both extras are required; without them no check runs and the screen stays empty.
        if (getIntent().getStringExtra("param") != null && getIntent().getSerializableExtra("info") != null) {
            source = getIntent().getStringExtra("param");
            levelInfo = (ShopLevelInfo) getIntent().getSerializableExtra("info");
            TradeGoodInfo tradeGoodInfo = new TradeGoodInfo();
            tradeGoodInfo.setPrice(levelInfo.getComboSellingPrice());
            tradeGoodInfo.setProductId(levelInfo.getComboId() + "");
            // The package is always bought singly, so the quantity is fixed at 1 and the price is
            // the combo selling price.
            tradeGoodInfo.setQty(1L);
            tradeGoodList = new ArrayList<>();
            tradeGoodList.add(tradeGoodInfo);
            checkOrder();
        }
    }

    public void init() {
        iv_shop = findViewById(R.id.iv_shop);
        tv_shop = findViewById(R.id.tv_shop);
        tv_levelName = findViewById(R.id.tv_levelName);
        tv_oriPrice = findViewById(R.id.tv_oriPrice);
        tv_price = findViewById(R.id.tv_price);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_time = findViewById(R.id.tv_time);
        tv_sumPrice = findViewById(R.id.tv_sumPrice);
        tv_money = findViewById(R.id.tv_money);
        et_code = findViewById(R.id.et_code);
        btn_submit = findViewById(R.id.btn_submit);
        tv_desc = findViewById(R.id.tv_desc);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_discount = findViewById(R.id.tv_discount);
        tv_sum = findViewById(R.id.tv_sum);
        tv_decimals = findViewById(R.id.tv_decimals);
        empty_view=findViewById(R.id.empty_view);
        rl_despoit=findViewById(R.id.rl_despoit);
        rl_surplus=findViewById(R.id.rl_surplus);
        tv_surplus=findViewById(R.id.tv_surplus);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        checkOrderModel=new CheckOrderModel();
        // The first check therefore goes out with isCoupon 1 and with no couponId or couponPrice.
        isCoupon=1;
    }

    public void initListener() {
        findViewById(R.id.tv_cashDespoit).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_coupon).setOnClickListener(this);
    }

    /**
     * 订单检查
     */
    public void checkOrder() {
        // The literal 3 is the order type, matching the value passed on submit and in the coupon
        // request.
        checkOrderModel.checkOrder(token, source,3,tradeGoodList, isCoupon, couponId,couponPrice,new BaseCallBack<OrderCheckInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                empty_view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Call call, Response response, OrderCheckInfo orderCheckInfo) {
                // A null body is treated like a network error: the empty view is shown and nothing
                // else changes.
                if (orderCheckInfo!=null){
                    empty_view.setVisibility(View.GONE);
                    mOrderCheckInfo=orderCheckInfo;
                    tv_levelName.setText(levelInfo.getComboName());
                    if (orderCheckInfo.getTradeSubInfo() != null) {
                        TradeInfo tradeInfo = orderCheckInfo.getTradeSubInfo();
                        tv_shop.setText(tradeInfo.getShopName());
                        tv_desc.setText(tradeInfo.getDescription());
                        UMImage.get().display(AtyOrderComfirm.this, iv_shop, tradeInfo.getLogoPic(), "radiu8");
                        if (tradeInfo.getTradeItemList() != null && tradeInfo.getTradeItemList().size() > 0) {
                            // Only the first returned item is displayed, which matches the
                            // one-item list that was sent.
                            TradeGoodInfo tradeGoodInfo = (TradeGoodInfo) tradeInfo.getTradeItemList().get(0);
                            tv_oriPrice.setText("¥" + tradeGoodInfo.getOriginalPrice().setScale(2, RoundingMode.HALF_UP).toString());
                            // Strikes through the original price so it reads as the pre-discount
                            // amount.
                            tv_oriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv_price.setText("¥" + tradeGoodInfo.getPrice().setScale(2, RoundingMode.HALF_UP).toString());
                        }
                        if (orderCheckInfo.getCouponId()!=null){
                            isCoupon=1;
                            // Keeping the returned couponId makes later checks and the final
                            // submission use the same coupon.
                            couponId=orderCheckInfo.getCouponId();//回调参数
                            if (orderCheckInfo.getDiscount()!=null){
                                tv_discount.setText("-¥" + orderCheckInfo.getDiscount().setScale(2, RoundingMode.HALF_UP).toString());
                                tv_coupon.setText("优惠" + orderCheckInfo.getDiscount().setScale(2, RoundingMode.HALF_UP).toString() + "元");
                            }
                            tv_coupon.setTextColor(getResources().getColor(R.color.color_three));
                        }else {
                            couponId=null;
                            couponPrice=null;
                            tv_discount.setText("-¥0.00");
                            tv_coupon.setText("无可用");
                            tv_coupon.setTextColor(getResources().getColor(R.color.color_six));
                        }
                        tv_money.setText("¥" + orderCheckInfo.getOriginalDiscount().setScale(2, RoundingMode.HALF_UP).toString());
                        if (orderCheckInfo.getSum()!=null){
                            String sum = orderCheckInfo.getSum().setScale(2, RoundingMode.HALF_UP).toString();
                            tv_sumPrice.setText("¥" + sum);
                            // Splits the two-decimal total so the integer and fraction parts can
                            // be styled separately. For example, a sum of 123.5 becomes "123.50",
                            // giving "123" and ".50".
                            String[] price = sum.split("\\.");
                            if (price != null && price.length > 0) {
                                tv_sum.setText(price[0]);
                                if (price.length > 1) {
                                    tv_decimals.setText("." + price[1]);
                                }
                            }
                        }
                        // The deduction and deposit rows appear only when the response carries
                        // those amounts and are hidden otherwise, so a recheck can remove them.
                        if (orderCheckInfo.getSignDiKouAmount()!=null){
                            rl_surplus.setVisibility(View.VISIBLE);
                            tv_surplus.setText("-¥" + orderCheckInfo.getSignDiKouAmount().setScale(2, RoundingMode.HALF_UP).toString());
                        }else {
                            rl_surplus.setVisibility(View.GONE);
                        }
                        if (orderCheckInfo.getDeposit()!=null){
                            rl_despoit.setVisibility(View.VISIBLE);
                            tv_deposit.setText("¥"+orderCheckInfo.getDeposit().setScale(2, RoundingMode.HALF_UP).toString());
                        }else {
                            rl_despoit.setVisibility(View.GONE);
                        }
                        // Submission is enabled only after a response with trade info has filled
                        // in the screen.
                        btn_submit.setEnabled(true);
                    }
                }else {
                    empty_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                empty_view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        // An empty code field is sent as an empty string rather than being left out.
        String code="";
        if (!TextUtils.isEmpty(et_code.getText().toString())){
            code=et_code.getText().toString();
        }
        // Sends the track code, trade info and sign dates from the last check response, together
        // with the current couponId. mOrderCheckInfo must be non-null here.
        getOrderSubmitModel().submitOrder(token, mOrderCheckInfo.getOrderTrackCode(),3,mOrderCheckInfo.getTradeSubInfo(),mOrderCheckInfo.getSignStartDate(),mOrderCheckInfo.getSignEndDate(),code,couponId,
                new BaseCallBack<OrderSubmitInfo>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Toast.makeText(AtyOrderComfirm.this, "订单提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call call, Response response, OrderSubmitInfo orderSubmitInfo) {
                        // The payment screen is opened by action string. It receives the order
                        // code, coupon id, payment deadline, shop name and the displayed item
                        // price, including its "¥" prefix.
                        Intent intent=new Intent("com.bratavik.company.service.shop.AtyPay");
                        intent.putExtra("param",orderSubmitInfo.getOrderCode());
                        intent.putExtra("param1",orderSubmitInfo.getCouponId());
                        intent.putExtra("time",orderSubmitInfo.getPayOverdueTime());
                        intent.putExtra("shopName",orderSubmitInfo.getShopName());
                        intent.putExtra("sum",tv_price.getText().toString());
                        startActivity(intent);
                        // Closing here means a successful submission cannot be sent again from
                        // this screen.
                        finish();
                    }

                    @Override
                    public void onError(Call call, int statusCode, Exception e) {
                        Toast.makeText(AtyOrderComfirm.this, "订单提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 订单提交Model
     *
     * @return {@link #orderSubmitModel}
     */
    public OrderSubmitModel getOrderSubmitModel() {
        // Created on the first submission and reused afterwards, unlike checkOrderModel, which
        // init creates eagerly.
        if (orderSubmitModel == null) {
            orderSubmitModel = new OrderSubmitModel();
        }
        return orderSubmitModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 is the one this screen expects from the coupon selector; other results are
        // ignored.
        if (resultCode==3){
            if (data!=null&&data.getSerializableExtra("param")!=null){
                OrderCouponInfo info=(OrderCouponInfo)data.getSerializableExtra("param");
                isCoupon=1;
                couponId=info.getCouponId();
                couponPrice=info.getCouponPrice();
            }else {
                isCoupon=2;
                couponId=null;
                couponPrice=null;
            }
            // Rechecking updates the prices and discount shown for the new coupon choice.
            checkOrder();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.rl_coupon) {//优惠券
            // The request object is reused across taps, and its fields are reset each time from
            // the current state.
            if (requestOrderCoupon==null){
                requestOrderCoupon=new RequestOrderCoupon();
            }
            requestOrderCoupon.setShopSource(source);
            requestOrderCoupon.setTradeItemList(tradeGoodList);
            // The current couponId, which may be the one returned by the last check, is sent with
            // the request.
            requestOrderCoupon.setCouponId(couponId);
            requestOrderCoupon.setOrderType(3);
            Intent intent=new Intent("com.bratavik.company.service.shop.AtyCouponSelect");
            intent.putExtra("param",requestOrderCoupon);
            // Request code 3; onActivityResult checks for result code 3, not this request code.
            startActivityForResult(intent,3);
        } else if (view.getId() == R.id.tv_cashDespoit) {//提取押金
            Intent intent=new Intent("com.bratavik.company.service.shop.AtyCashDespoit");
            startActivity(intent);
        }else if (view.getId() == R.id.btn_submit) {
            submitOrder();
        }
    }
}
