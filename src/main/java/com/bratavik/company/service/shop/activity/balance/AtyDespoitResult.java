/*
 * Tells the merchant that the withdrawal request went through. AtyWithdraw opens it with no extras
 * after a successful submit and closes itself; from here the merchant goes back or opens the
 * withdrawal records.
 */
package com.bratavik.company.service.shop.activity.balance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 说明：提现结果
 */
public class AtyDespoitResult extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_result);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_complete).setOnClickListener(this);
        findViewById(R.id.tv_record).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back || view.getId() == R.id.btn_complete) {
            finish();
        } else if (view.getId() == R.id.tv_record) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitRecord");
            startActivity(intent);
            finish();
        }
    }
}
