/*
 * Shows an HTML string from the launching intent in a web view and returns the user's choice to
 * the caller. The param extra is loaded as inline HTML with no base URL. The button bar appears
 * only when param1 is absent. Save and add both finish with result code 3, and add also returns an
 * intent whose param extra is add, so the caller can tell them apart by whether data is null.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;

public class AtyPreview extends SLBaseActivity implements View.OnClickListener {
    private UMWebView web_view;
    private LinearLayout ll_button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_preview);
        init();
        initListener();

    }

    private void init() {
        ll_button = findViewById(R.id.ll_button);
        web_view = findViewById(R.id.web_view);
        web_view.setLayerType(View.LAYER_TYPE_NONE, null);
        //支持javascript
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        // Pinch zoom stays on through the previous line, while the on-screen zoom buttons are
        // hidden.
        web_view.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式
        web_view.getSettings().setBlockNetworkImage(false); //取消webview阻塞加载图片
        // setMixedContentMode exists only from API 21, hence the version check; it lets https
        // pages load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置内容混合
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (this.getIntent().getStringExtra("param") != null) {
            // A null base URL gives the page no origin to resolve relative links against.
            web_view.loadDataWithBaseURL(null, getIntent().getStringExtra("param"), "text/html", "utf-8", null);
        }
        // AtyShopDecoration always passes param1, so the bar stays hidden for that preview-only
        // use.
        if (this.getIntent().getStringExtra("param1") == null) {
            ll_button.setVisibility(View.VISIBLE);
        }
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_save) {
            setResult(3);
            finish();
        } else if (view.getId() == R.id.btn_add) {
            Intent intent = new Intent();
            intent.putExtra("param", "add");
            setResult(3, intent);
            finish();
        }
    }
}
