/*
 * About page, opened from FragmentPersonal with no extras: the app name and the installed version,
 * and rows that open the merchant agreement and the privacy agreement in AtyAgreement with the
 * same titles and pages AtyRule uses.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.shop.R;

/**
 * 关于我们
 */
public class AtyAboutApp extends SLBaseActivity implements View.OnClickListener {

    /**
     * onCreate only fills the two text rows and wires clicks; the screen reads no extras, so it
     * looks the same from any caller.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, then the name row gets the application label loaded through the
        // package manager.
        setContentView(R.layout.aty_about_app);
        ((TextView) findViewById(R.id.tv_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // The version is looked up for this app's own package; on NameNotFoundException the stack
        // trace is printed and the version row keeps whatever text the layout gives it.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // All three rows are routed to onClick below.
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_user_agreement).setOnClickListener(this);
        findViewById(R.id.rl_privacy_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.rl_user_agreement) {
            // Both agreement rows start the same screen by its action string: "type" carries the
            // title shown there and "param" the page it loads.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type", "示例网商户协议");
            intent.putExtra("param", "http://www.agreements.example/web/html/agreement/merchant.html");
            startActivity(intent);
        } else if (v.getId() == R.id.rl_privacy_agreement) {
            // Differs from the merchant row only in the title and the page.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type", "隐私协议");
            intent.putExtra("param", "http://www.agreements.example/web/html/agreement/ws.html");
            startActivity(intent);
        }
    }
}
