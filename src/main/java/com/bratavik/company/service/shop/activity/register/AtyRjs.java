/*
 * Read-only screen for a company's supervisor details, requested once in onCreate using the
 * company code from the "param" extra and the stored access token. On success the two ID card
 * images are loaded from their URLs, which are also kept in fields, and the text fields are
 * filled; on failure or error nothing changes. Tapping an image opens the image browser with that
 * single URL, but only once the URL has been received.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResJsInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResJsModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 监事信息
 */

public class AtyRjs extends Activity implements View.OnClickListener {

    private ImageView iv_IDCard, iv_IDCardBg;
    private TextView et_name, et_card, et_startTime, et_endTime, et_phone;
    /**
     * The two URL fields stay null until the response supplies them, and onClick checks them
     * before browsing.
     */
    private String idCardUrl, idCardBgUrl, companyCode, token;
    private ResJsModel resJsModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_js);
        // init runs first because initListener attaches to the image views found there, and
        // getDetail uses the model, token and company code that init sets.
        init();
        initListener();
        getDetail();
    }

    private void init() {
        resJsModel = new ResJsModel();
        companyCode = getIntent().getStringExtra("param");
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        iv_IDCard = findViewById(R.id.iv_IDCard);
        iv_IDCardBg = findViewById(R.id.iv_IDCardBg);
        et_name = findViewById(R.id.et_name);
        et_card = findViewById(R.id.et_card);
        et_startTime = findViewById(R.id.et_startTime);
        et_endTime = findViewById(R.id.et_endTime);
        et_phone = findViewById(R.id.et_phone);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        iv_IDCard.setOnClickListener(this);
        iv_IDCardBg.setOnClickListener(this);
    }

    private void getDetail() {
        resJsModel.getDetail(token, companyCode, new BaseCallBack<ResJsInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResJsInfo data) {
                if (data != null) {
                    // Each side of the card is handled on its own; a missing URL leaves that
                    // ImageView and its URL field untouched.
                    if (data.getJianshiCardFront() != null) {
                        idCardUrl = data.getJianshiCardFront();
                        UMImage.get().display(AtyRjs.this, iv_IDCard, idCardUrl);
                    }
                    if (data.getJianshiCardReverse() != null) {
                        idCardBgUrl = data.getJianshiCardReverse();
                        UMImage.get().display(AtyRjs.this, iv_IDCardBg, idCardBgUrl);
                    }
                    // The text fields are filled whichever of the images were present.
                    et_name.setText(data.getJianshiName());
                    et_card.setText(data.getJianshiCard());
                    et_startTime.setText(data.getJianshiCardValidStart());
                    et_endTime.setText(data.getJianshiCardValidEnd());
                    et_phone.setText(data.getJianshiPhone());
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_IDCard) {
            // TextUtils.isEmpty covers both null and "", so a tap does nothing if it comes before
            // the response arrives or after a response without that side.
            if (!TextUtils.isEmpty(idCardUrl)) {
                broswer(idCardUrl);
            }
        } else if (id == R.id.iv_IDCardBg) {
            if (!TextUtils.isEmpty(idCardBgUrl)) {
                broswer(idCardBgUrl);
            }
        }
    }

    private void broswer(String url) {
        // The browser receives a one-element list in "param" and start index 0 in "param1", so it
        // opens on that single image.
        Intent intent = new Intent("com.bratavik.company.service.AtyImgBrowser");
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        intent.putExtra("param", list);
        intent.putExtra("param1", 0);
        startActivity(intent);
    }
}
