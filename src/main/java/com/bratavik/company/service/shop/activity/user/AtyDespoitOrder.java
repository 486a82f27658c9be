/*
 * Confirmation screen for a deposit top-up order. It receives the `OrderCheckInfo` that
 * `AtyDespoit` produced by checking the order. `init` shows the shop, the description, the amount
 * split into whole and decimal parts, and the original price. Submitting sends the order's track
 * code and details, then opens the payment screen and closes this one.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderCheckInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderSubmitInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.TradeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.customer.order.OrderSubmitModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDespoitOrder extends SLBaseActivity implements View.OnClickListener {
    private ImageView iv_shop;
    private TextView tv_shop, tv_desc, tv_money, tv_sum, tv_price, tv_decimals;
    private OrderCheckInfo orderCheckInfo;
    private OrderSubmitModel orderSubmitModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_order);

        // The object arrives as a Serializable extra under "param"; `init` checks it for null
        // before reading it.
        orderCheckInfo = (OrderCheckInfo) getIntent().getSerializableExtra("param");
        init();
        initListener();
    }


    public void init() {
        iv_shop = findViewById(R.id.iv_shop);
        tv_shop = findViewById(R.id.tv_shop);
        tv_desc = findViewById(R.id.tv_desc);
        tv_money = findViewById(R.id.tv_money);
        tv_sum = findViewById(R.id.tv_sum);
        tv_price = findViewById(R.id.tv_price);
        tv_decimals = findViewById(R.id.tv_decimals);

        if (orderCheckInfo != null) {
            if (orderCheckInfo.getTradeSubInfo() != null) {
                // The shop logo and the text fields both come from the trade sub-info, and are
                // skipped together when it is null.
                UMImage.get().display(this, iv_shop, orderCheckInfo.getTradeSubInfo().getLogoPic(), "radiu8");
                TradeInfo tradeInfo = orderCheckInfo.getTradeSubInfo();
                tv_shop.setText(tradeInfo.getShopName());
                tv_desc.setText(tradeInfo.getDescription());
            }
            if (orderCheckInfo.getSum() != null) {
                // For a sum of 1000 the price is "1000.00". The dot is escaped because `split`
                // takes a regex, so this yields "1000" for `tv_sum` and ".00" for `tv_decimals`.
                String price = orderCheckInfo.getSum().setScale(2, RoundingMode.HALF_UP).toString();
                tv_money.setText("¥" + price);
                String[] split = price.split("\\.");
                if (split != null && split.length > 0) {
                    tv_sum.setText(split[0]);
                    // The decimal part is set only if the string actually contains a dot.
                    if (split.length > 1) {
                        tv_decimals.setText("." + split[1]);
                    }
                }
            }
            if (orderCheckInfo.getOriginalDiscount() != null) {
                tv_price.setText("¥" + orderCheckInfo.getOriginalDiscount().setScale(2, RoundingMode.HALF_UP).toString());
            }
        }
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    public void submitOrder() {
        // The track code from the check step ties this submission to it. The fixed 4 matches the
        // value `AtyDespoit.checkOrder` sends.
        getOrderSubmitModel().submitOrder(SharedPreferenceUtil.getInstance(this).getAccessToken(),
                orderCheckInfo.getOrderTrackCode(), 4, orderCheckInfo.getTradeSubInfo(), orderCheckInfo.getReceiver(),
                new BaseCallBack<OrderSubmitInfo>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Toast.makeText(AtyDespoitOrder.this, "订单提交失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call call, Response response, OrderSubmitInfo orderSubmitInfo) {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyPay");
                        // The payment screen gets the order code, overdue time and shop name from
                        // the submission response. The sum comes from the check info held by this
                        // screen.
                        intent.putExtra("param", orderSubmitInfo.getOrderCode());
                        intent.putExtra("time", orderSubmitInfo.getPayOverdueTime());
                        intent.putExtra("shopName", orderSubmitInfo.getShopName());
                        intent.putExtra("sum", orderCheckInfo.getSum() == null ? null : orderCheckInfo.getSum().toString());
                        startActivity(intent);
                        // Finishing here means going back from the payment screen skips this
                        // confirmation.
                        AtyDespoitOrder.this.finish();
                    }

                    @Override
                    public void onError(Call call, int code, Exception e) {
                        Toast.makeText(AtyDespoitOrder.this, "订单提交失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Created lazily on the first submit and reused afterwards.
     */
    public OrderSubmitModel getOrderSubmitModel() {
        if (orderSubmitModel == null) {
            orderSubmitModel = new OrderSubmitModel();
        }
        return orderSubmitModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            this.finish();
        } else if (v.getId() == R.id.tv_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyCashDespoit");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_submit) {
            submitOrder();
        }
    }
}
