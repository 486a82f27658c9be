/*
 * Tells the merchant a shop level was opened. AtyShopLevel starts it for a result after an
 * early-bird level is saved, and AtyPay starts it after a paid order, with the order code under
 * "param". Closing it answers result 1 with an intent, which AtyShopLevel passes on to the contract
 * screens that led there, so the whole purchase chain closes.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 支付成功
 */
public class AtyPaySuccess extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_pay_success);
        String orderCode = getIntent().getStringExtra("param");
        if (orderCode != null) {
            ((TextView) findViewById(R.id.tv_orderCode)).setText("订单号：" + orderCode);
        }
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
    }

    /**
     * Every way out reports the purchase as done.
     */
    public void complete() {
        setResult(1, new Intent());
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            complete();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back || view.getId() == R.id.btn_complete) {
            complete();
        }
    }
}
