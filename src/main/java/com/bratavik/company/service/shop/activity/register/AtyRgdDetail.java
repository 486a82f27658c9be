/*
 * Shows one entry's detail: name, ID number and validity, phone, the values of getGudongChuziBili
 * and getGudongChuziQixian, contact address, and the front and back ID-card images. Unlike the
 * neighbouring screens, the key comes from the "param1" extra. The request is made only when that
 * extra is present; without it the screen stays as laid out. The callback stores each non-null
 * image URL and shows it with UMImage. Tapping an image opens the image browser with that URL once
 * it is set.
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

import com.bratavik.company.service.libraries.http.bean.response.register.ResGdDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResGdDetailModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class AtyRgdDetail extends Activity implements View.OnClickListener {

    private TextView et_name;
    private TextView et_card;
    private TextView et_startTime;
    private TextView et_endTime;
    private TextView et_phone;
    private TextView et_czTime;
    private TextView et_cz;
    private TextView et_address;
    private ImageView iv_IDCard;
    private ImageView iv_IDCardBg;
    private String token;
    private ResGdDetailModel gdDetailModel;
    /**
     * Key sent to ResGdDetailModel. It stays null when the screen opens without "param1", and in
     * that case no request is made.
     */
    private String gdCode;
    /**
     * Front image URL, set only from a non-null reply value. onClick uses it to decide whether a
     * tap opens the browser.
     */
    private String idCardUrl;
    private String idCardBgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_gd_detail);
        init();
        initListener();
        // The guard keeps getDetail from running with a null key. init and initListener still run,
        // so the back row works either way.
        if (getIntent().getStringExtra("param1") != null){
            gdCode = getIntent().getStringExtra("param1");
            getDetail();
        }

    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        gdDetailModel = new ResGdDetailModel();
        iv_IDCard = findViewById(R.id.iv_IDCard);
        iv_IDCardBg = findViewById(R.id.iv_IDCardBg);
        et_name = findViewById(R.id.et_name);
        et_cz = findViewById(R.id.et_cz);
        et_card = findViewById(R.id.et_card);
        et_startTime = findViewById(R.id.et_startTime);
        et_endTime = findViewById(R.id.et_endTime);
        et_phone = findViewById(R.id.et_phone);
        et_czTime = findViewById(R.id.et_czTime);
        et_address = findViewById(R.id.et_address);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        iv_IDCard.setOnClickListener(this);
        iv_IDCardBg.setOnClickListener(this);
    }

    private void getDetail() {
        // The request carries the stored token and gdCode. onFailure and onError leave all views
        // and both URL fields untouched.
        gdDetailModel.getDetail(token, gdCode, new BaseCallBack<ResGdDetailInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResGdDetailInfo info) {
                if (info != null) {
                    // Each side is handled on its own. A reply with only a back image still loads
                    // that image and leaves a tap on the front view inactive.
                    if (info.getGudongCardFront() != null){
                        idCardUrl = info.getGudongCardFront();
                        UMImage.get().display(AtyRgdDetail.this, iv_IDCard, idCardUrl);
                    }
                    if (info.getGudongCardReverse() != null){
                        idCardBgUrl = info.getGudongCardReverse();
                        UMImage.get().display(AtyRgdDetail.this, iv_IDCardBg, idCardBgUrl);
                    }
                    et_name.setText(info.getGudongName());
                    et_card.setText(info.getGudongCard());
                    et_startTime.setText(info.getGudongCardValidStart());
                    et_endTime.setText(info.getGudongCardValidEnd());
                    et_phone.setText(info.getGudongPhone());
                    et_cz.setText(info.getGudongChuziBili());
                    et_czTime.setText(info.getGudongChuziQixian());
                    et_address.setText(info.getGudongContactAddress());
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_IDCard:
                // A tap opens the browser only after the reply supplied a non-empty front URL;
                // before that it does nothing.
                if (!TextUtils.isEmpty(idCardUrl)) {
                    broswer(idCardUrl);
                }
                break;
            case R.id.iv_IDCardBg:
                if (!TextUtils.isEmpty(idCardBgUrl)) {
                    broswer(idCardBgUrl);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Hands off the image the same way as the other image taps: a one-item list under "param" and
     * 0 under "param1", sent to the image browser by action string.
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
