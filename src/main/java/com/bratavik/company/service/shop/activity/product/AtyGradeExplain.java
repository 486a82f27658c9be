/*
 * Explains the grade AtyProduct shows on each product row: the quality score ("N分") and the three
 * delivery states it leads to (无法上架, 正常投放, 优先投放), and what raises the score. Opened from
 * the help mark of the product list with no extras; a plain page that only goes back.
 */
package com.bratavik.company.service.shop.activity.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 商品等级说明
 */
public class AtyGradeExplain extends SLBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_grade_explain);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
