/*
 * Shows an agreement page in a web view with an agree toggle and a button that asks the server to
 * relieve the deposit. The button sends the request through the model only while the toggle is
 * checked; otherwise it shows a short toast. On success it moves to a follow-up screen and closes
 * itself. On failure or error it shows a short toast and the user stays here.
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
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.merchant.DespoitRelieveModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.UMWebView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyDespoitRelieve extends SLBaseActivity implements View.OnClickListener {

    private ToggleButton tb_agree;
    /**
     * Created in init, which onCreate runs before any click, so relieve always finds it set.
     */
    private DespoitRelieveModel despoitRelieveModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_despoit_relieve);
        init();
    }

    public void init() {
        tb_agree = (ToggleButton) findViewById(R.id.tb_agree);
        UMWebView web_view = (UMWebView) findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebChromeClient(new WebChromeClient());
        web_view.getSettings().setBuiltInZoomControls(true);
        // Built-in zoom stays active for pinch gestures while the on-screen zoom buttons are
        // hidden.
        web_view.getSettings().setDisplayZoomControls(false);
        web_view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        web_view.getSettings().setDefaultTextEncodingName("UTF-8");
        web_view.getSettings().setBlockNetworkImage(false);
        web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // setMixedContentMode exists only from API 21, so older devices skip it and keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        web_view.loadUrl("http://agreements.example/web/html/agreement/cancellation.html");
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);

        despoitRelieveModel = new DespoitRelieveModel();
    }

    public void relieve() {
        // The access token is read from shared preferences on every call, so a token stored after
        // this screen opened is still used.
        despoitRelieveModel.relieve(SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyDespoitRelieve.this, "解除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String data) {
                Toast.makeText(AtyDespoitRelieve.this, "解除成功", Toast.LENGTH_SHORT).show();
                // The next screen is started by its action string rather than its class, and
                // finish removes this screen so Back does not return to it.
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyDespoitRefund");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyDespoitRelieve.this, "解除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }

        else if (view.getId() == R.id.btn_logout) {
            // The toggle gates the request, so the network call runs only after the user agrees.
            if (tb_agree.isChecked()) {
                relieve();
            } else {
                Toast.makeText(this, "请阅读并同意星河注册协议", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
