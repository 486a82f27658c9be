/*
 * Lists four agreement rows and opens each one in a shared agreement screen, passing what to show
 * through extras. All rows use the same intent action. Only the title sent under "type" and the
 * page address sent under "param" differ.
 */
package com.bratavik.company.service.shop.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bratavik.company.service.shop.R;

/**
 * Extends the plain platform Activity rather than SLBaseActivity, which the other screens use.
 */
public class AtyRule extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_rule);
        initListener();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_user_agreement).setOnClickListener(this);
        findViewById(R.id.rl_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.rl_despoit_agreement).setOnClickListener(this);
        findViewById(R.id.rl_logout_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than an else chain. Since the ids differ, at most one
        // branch matches, and the back row only finishes.
        if (v.getId() == R.id.ll_back) finish();
        if (v.getId() == R.id.rl_user_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            // Each row sends a title under "type" and a page address under "param"; the other
            // three branches differ only in these two values.
            intent.putExtra("type","示例网商户协议");
            intent.putExtra("param","http://www.agreements.example/web/html/agreement/merchant.html");
            // A new agreement screen is started on each click while this list stays open, so back
            // returns here.
            startActivity(intent);
        }
        if (v.getId() == R.id.rl_privacy_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type","隐私协议");
            intent.putExtra("param","http://www.agreements.example/web/html/agreement/ws.html");
            startActivity(intent);
        }
        if (v.getId() == R.id.rl_despoit_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type","保证金协议");
            intent.putExtra("param","http://www.agreements.example/web/html/agreement/deposite.html");
            startActivity(intent);
        }
        if (v.getId() == R.id.rl_logout_agreement) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type","账号注销协议");
            intent.putExtra("param","http://www.agreements.example/web/html/agreement/cancellation.html");
            startActivity(intent);
        }
    }
}
