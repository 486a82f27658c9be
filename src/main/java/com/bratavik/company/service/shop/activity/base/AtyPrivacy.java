/*
 * Shows the privacy policy page in a web view under a titled bar, and closes when the back row is
 * tapped. Started with no extras by the login screen's tip and by DialogProtocol. AtyProtocol
 * shows the user agreement the same way with its own title and page.
 */
package com.bratavik.company.service.shop.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;

public class AtyPrivacy extends Activity {
    /**
     * Title and page shown; AtyProtocol sets its own in its constructor.
     */
    protected String title = "隐私协议";
    protected String url = "http://www.agreements.example/web/html/agreement/ws.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_privacy);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        UMWebView web_view = (UMWebView) findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.loadUrl(url);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
