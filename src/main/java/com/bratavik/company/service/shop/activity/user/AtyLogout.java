/*
 * Shows the account-cancellation agreement in an embedded web view and lets the user continue only
 * after ticking an agreement toggle. onCreate inflates the layout, then initListener configures
 * and loads the web view and attaches the back and confirm buttons to onClick. On confirm, onClick
 * checks the toggle: if it is checked, the next screen is launched through an implicit intent
 * action; if not, a toast is shown and the user stays here.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;

/**
 * @description:注销账户
 */

public class AtyLogout extends SLBaseActivity implements View.OnClickListener {

    /**
     * Assigned in initListener and read in onClick, so initListener must have run before any click
     * is handled.
     */
    private ToggleButton tb_agree;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_logout);
        initListener();
    }

    public void initListener() {
        tb_agree = (ToggleButton) findViewById(R.id.tb_agree);
        UMWebView web_view = (UMWebView) findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setBuiltInZoomControls(true);
        web_view.getSettings().setDisplayZoomControls(false);
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");
        web_view.getSettings().setBlockNetworkImage(false);

        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Mixed content mode only exists from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web_view.loadUrl("https://www.example-shop.example/web/html/agreement/cancellation.html");

        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_back) {
            finish();
        }else if(v.getId() == R.id.btn_logout) {
            if (tb_agree.isChecked()) {
                // The target screen is resolved by this action string alone, so if no activity
                // declares the action, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyLogoutResult");
                startActivity(intent);
            } else {
                Toast.makeText(AtyLogout.this, "请阅读并同意云帆注册协议", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
