/*
 * Refund application for one order, opened by ShopOrderButtonUtil for the "退款申请" buttons (11
 * and 12) with the order code under "param". On start it loads the order to show the amount paid.
 * Submitting asks for a reason, refuses an empty one, and sends the order code and reason through
 * OrderLogin.orderDrawback. Success toasts and closes the screen; a failure only shows a toast, so
 * the user can submit again.
 */
package com.bratavik.company.service.shop.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.order.ApplicationRefundInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.math.RoundingMode;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请退款
 */
public class AtyRefund extends SLBaseActivity implements View.OnClickListener {

    /**
     * Shows the amount paid; it is set only when the order load succeeds with a payment amount,
     * and otherwise keeps whatever the layout gives it.
     */
    private TextView tv_price;
    private EditText et_reason;
    /**
     * Read once in onCreate and reused for both the order load and the refund request.
     */
    private String token;
    /**
     * Taken from "param"; it is null when the caller passed no order code.
     */
    private String orderCode;
    /**
     * Created on first use by getOrderLogin and shared by both requests, so always reach it
     * through that getter.
     */
    private OrderLogin orderLogin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_apply_refund);
        orderCode = getIntent().getStringExtra("param");
        tv_price = (TextView) findViewById(R.id.tv_price);
        et_reason = (EditText) findViewById(R.id.et_reason);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Runs after the views are bound because its success handler writes to tv_price.
        getOrderDetail();
    }

    public OrderLogin getOrderLogin() {
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }

    public void getOrderDetail() {
        // Failure and error are both ignored here, so a failed load leaves the price as it was.
        getOrderLogin().getOrderDeatilShop(token, orderCode, new BaseCallBack<OrderDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, OrderDetailInfo info) {
                // Each link is checked before setScale, because any of order, order or amount may
                // be missing from the response.
                if (info != null && info.getOrder() != null && info.getOrder().getPaymentAmount() != null) {
                    // Rounds half up to two places: an amount of 12.345 shows "¥12.35" and 8 shows
                    // "¥8.00".
                    tv_price.setText("¥" + info.getOrder().getPaymentAmount().setScale(2, RoundingMode.HALF_UP).toString());
                }
            }

            @Override
            public void onError(Call call, int code, Exception e) {

            }
        });
    }

    public void applyRefund() {
        // The reason is trimmed, so one made only of spaces is refused; the same trimmed text is
        // what gets sent below.
        if (TextUtils.isEmpty(et_reason.getText().toString().trim())) {
            Toast.makeText(this, "请输入退款原因", Toast.LENGTH_SHORT).show();
            return;
        }
        getOrderLogin().orderDrawback(token, orderCode, et_reason.getText().toString().trim(), new BaseCallBack<ApplicationRefundInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyRefund.this, "申请失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, ApplicationRefundInfo info) {
                // The returned info is not inspected; any success callback counts as an accepted
                // application.
                Toast.makeText(AtyRefund.this, "申请成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Call call, int code, Exception e) {
                // An error is handled like a failure: a toast only, and the screen stays open.
                Toast.makeText(AtyRefund.this, "申请失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.btn_submit) {
            // The empty-reason check happens inside applyRefund, not here.
            applyRefund();
        }
    }
}
