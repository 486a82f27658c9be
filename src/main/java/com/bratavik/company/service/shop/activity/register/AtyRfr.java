/*
 * Shows one company's legal-person record: name, ID number, validity dates, phone, email and the
 * front and back ID-card images. onCreate reads the company code from "param" and the stored
 * token, then ResFrModel fetches the record. The callback loads each non-null image URL with
 * UMImage and keeps it in a field. Tapping an image forwards that stored URL to the image browser.
 * Taps made before the reply, or when the URL was null, do nothing.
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

import com.bratavik.company.service.libraries.http.bean.response.register.ResFrInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResFrModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class AtyRfr extends Activity implements View.OnClickListener{

    private TextView et_name;
    private TextView et_card;
    private TextView et_startTime;
    private TextView et_endTime;
    private TextView et_phone;
    private TextView et_email;
    private ImageView iv_IDCard;
    private ImageView iv_IDCardBg;
    private ResFrModel resFrModel;
    private String token;
    private String companyCode;
    /**
     * Set only when the reply carries a front image URL. onClick checks it before opening the
     * browser.
     */
    private String idCardUrl;
    private String idCardBgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_fr);
        init();
        initListener();
        getDetail();
    }

    private void init() {
        resFrModel = new ResFrModel();
        companyCode = getIntent().getStringExtra("param");
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        iv_IDCard = findViewById(R.id.iv_IDCard);
        iv_IDCardBg = findViewById(R.id.iv_IDCardBg);
        et_name = findViewById(R.id.et_name);
        et_card = findViewById(R.id.et_card);
        et_startTime = findViewById(R.id.et_startTime);
        et_endTime = findViewById(R.id.et_endTime);
        et_phone = findViewById(R.id.et_phone);
        et_email = findViewById(R.id.et_email);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        // Listeners are attached before any image loads. onClick therefore guards on the stored
        // URL, not on whether an image is shown.
        iv_IDCard.setOnClickListener(this);
        iv_IDCardBg.setOnClickListener(this);
    }

    private void getDetail() {
        resFrModel.getDetail(token, companyCode, new BaseCallBack<ResFrInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResFrInfo info) {
                if (info != null) {
                    // Each image is loaded only for a non-null URL. A missing side keeps the
                    // layout's image, and its URL field stays null.
                    if (info.getLegalCardFront() != null) {
                        idCardUrl = info.getLegalCardFront();
                        UMImage.get().display(AtyRfr.this, iv_IDCard, idCardUrl);
                    }

                    if (info.getLegalCardReverse() != null) {
                        idCardBgUrl = info.getLegalCardReverse();
                        UMImage.get().display(AtyRfr.this, iv_IDCardBg, idCardBgUrl);
                    }
                    et_name.setText(info.getLegalName());
                    et_card.setText(info.getLegalCard());
                    et_startTime.setText(info.getLegalCardValidStart());
                    et_endTime.setText(info.getLegalCardValidEnd());
                    et_phone.setText(info.getLegalPhone());
                    et_email.setText(info.getLegalMail());
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back: finish();break;
            // TextUtils.isEmpty covers both null and an empty string, so an empty URL in the reply
            // also opens nothing.
            case R.id.iv_IDCard: if (!TextUtils.isEmpty(idCardUrl)){
                broswer(idCardUrl);
            }break;
            case R.id.iv_IDCardBg: if (!TextUtils.isEmpty(idCardBgUrl)){
                broswer(idCardBgUrl);
            }break;
            default:break;
        }
    }


    /**
     * Opens the image browser by action string. It passes a list holding only this URL under
     * "param" and 0 under "param1".
     */
    private void broswer(String url) {
        Intent intent = new Intent("com.bratavik.company.service.AtyImgBrowser");
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(url);
        intent.putExtra("param", imageList);
        intent.putExtra("param1", 0);
        startActivity(intent);
    }
}
