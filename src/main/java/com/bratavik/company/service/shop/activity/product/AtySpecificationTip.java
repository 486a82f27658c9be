/*
 * Explains product specifications to the merchant adding or editing a product (AtyNormProduct,
 * AtyProductEditNew, from the help mark beside "商品规格", no extras): up to two attributes with up
 * to ten values each are crossed into specification rows, each row with its own price and picture.
 * A plain page that only goes back.
 */
package com.bratavik.company.service.shop.activity.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 商品规格说明
 */
public class AtySpecificationTip extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_specification_tip);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
