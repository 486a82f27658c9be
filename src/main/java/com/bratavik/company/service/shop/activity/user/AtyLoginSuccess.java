/*
 * Shown after a third-party login was bound to a phone number (AtyBindNumber) for an account that
 * has no shop yet; the session is already stored. It offers to open a shop: the open-shop screen
 * gets the stored account under "param", and when it reports success (result 1) this screen
 * closes too. Back just closes it.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

public class AtyLoginSuccess extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_login_success);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_open).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyOpenShop");
            intent.putExtra("param", (String) SharedPreferenceUtil.getInstance(this).get("username", ""));
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            finish();
        }
    }
}
