/*
 * Result page of the account cancellation: AtyLogout opens it, with no extras, once the user has
 * agreed to the cancellation agreement and applied. It tells the user the application was taken;
 * the button and the back row close it.
 */
package com.bratavik.company.service.shop.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 注销结果
 */
public class AtyLogoutResult extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_logout_result);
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
