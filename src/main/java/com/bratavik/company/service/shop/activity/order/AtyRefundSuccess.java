/*
 * Result page shown once the shop has agreed to a refund: AtyOrderList, AtyOrderDetail and
 * AtyRefundDetail open it after the agree request succeeds. AtyOrderList also passes the order
 * code under "param", which is shown when present. The button and the back row close it.
 */
package com.bratavik.company.service.shop.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 退款成功
 */
public class AtyRefundSuccess extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_refund_success);
        String orderCode = getIntent().getStringExtra("param");
        TextView tv_orderCode = (TextView) findViewById(R.id.tv_orderCode);
        if (orderCode != null) {
            tv_orderCode.setText("订单编号：" + orderCode);
            tv_orderCode.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back || v.getId() == R.id.btn_confirm) {
            finish();
        }
    }
}
