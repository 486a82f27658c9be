/*
 * Shown when the merchant leaves the cashier (AtyPay) without paying: the order stays unpaid, and
 * its code, passed under "param", is shown so it can be paid later from the order list.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 支付未完成
 */
public class AtyPayFail extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pay_fail);
        String orderCode = getIntent().getStringExtra("param");
        if (orderCode != null) {
            ((TextView) findViewById(R.id.tv_orderCode)).setText("订单号：" + orderCode);
        }
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back || view.getId() == R.id.btn_complete) {
            finish();
        }
    }
}
