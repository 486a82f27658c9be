/*
 * The free home screen, opened at start when no usable token is stored. It offers the free shop
 * sign-up (AtyOpenShopFree, request 1) and sign-in (AtyLoginVercode, request 2). Sign-up result 2
 * means the shop was entered and its token stored, so home opens and this screen closes; result 3
 * means the number has signed up before, so sign-in opens. A sign-in that succeeds (result 1) has
 * opened home itself, and this screen closes.
 */
package com.bratavik.company.service.shop.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

public class AtyFreeHome extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_free_home);
        findViewById(R.id.btn_open).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyOpenShopFree");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.btn_login) {
            login();
        }
    }

    public void login() {
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginVercode");
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
            startActivity(intent);
            finish();
        } else if (requestCode == 1 && resultCode == 3) {
            login();
        } else if (requestCode == 2 && resultCode == 1) {
            finish();
        }
    }
}
