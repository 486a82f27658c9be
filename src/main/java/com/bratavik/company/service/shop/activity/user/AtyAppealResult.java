/*
 * Result page of the phone-number appeal: AtyChangeNumber opens it, with the number that can no
 * longer be used under the "param" extra, when the user asks for an online appeal instead of a
 * code sent to the old number. It tells the user the appeal was taken and for which number; the
 * button and the back row close it.
 */
package com.bratavik.company.service.shop.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 申诉结果
 */
public class AtyAppealResult extends SLBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_appeal_result);
        String phone = getIntent().getStringExtra("param");
        TextView tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_tip.setText("原手机号" + phone + "的申诉已提交，客服将在1-3个工作日内与您联系，请保持新手机号畅通");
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
