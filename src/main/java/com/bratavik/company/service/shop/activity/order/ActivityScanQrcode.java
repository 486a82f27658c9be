/*
 * Stand-in for the tracking-number scanner that AtyExpressDeliver and AtyExpressModify open for a
 * result. The camera is a device this build has no access to, so the number is typed into a field
 * instead of read from a code. Confirming an entered number returns it under "param" with result
 * code 1, the code both callers look for; an empty field is refused, and leaving by the back row
 * returns nothing.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 扫描快递单号
 */
public class ActivityScanQrcode extends SLBaseActivity implements View.OnClickListener {

    private EditText et_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_scan_qrcode);
        et_code = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_confirm) {
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入快递单号", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent data = new Intent();
            data.putExtra("param", code);
            setResult(1, data);
            finish();
        }
    }
}
