/*
 * Shows a fixed deposit agreement page in a web view that has JavaScript, pinch zoom without
 * on-screen controls, and network images enabled, and closes when the back row is tapped.
 */
package com.bratavik.company.service.shop.activity.user;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;

public class AtyCashDespoit extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the aty_privacy layout, which supplies both web_view and ll_back.
        setContentView(R.layout.aty_privacy);
        init();

    }

    public void init() {
        UMWebView web_view = (UMWebView) findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setBuiltInZoomControls(true);
        web_view.getSettings().setDisplayZoomControls(false);
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");
        web_view.getSettings().setBlockNetworkImage(false);
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMixedContentMode(web_view.getSettings().MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_view.loadUrl("http://www.shop.example/web/html/agreement/deposite.html");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
