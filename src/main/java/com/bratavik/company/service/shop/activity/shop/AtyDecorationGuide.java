/*
 * Explains how a shop home page is decorated, opened from the help link of AtyShopHome. It only
 * shows the steps and closes on back.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 装扮指南
 */
public class AtyDecorationGuide extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_decoration_guide);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
