/*
 * Launch screen that forwards straight to the welcome screen and finishes. init holds a routing
 * rule: on first launch it clears the flag and opens the navigation guide; otherwise a stored
 * token is checked with verifyToken, and with no token the free home screen opens. verifyToken
 * opens the home screen on success and on network failure, and only an error with status 8 marks
 * the token unusable and opens the free home screen.
 */
package com.bratavik.company.service.shop.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.customer.user.TokenVerifyModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtySelect extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyWelcome");
        startActivity(intent);
        finish();
    }

    public void init() {
        // 获取是否是第一次打开App
        boolean isFirstOpen = (boolean) SharedPreferenceUtil.getInstance(AtySelect.this).get("isFirstOpen", true);
        if (isFirstOpen) {
            // The flag is set to false before navigating, so the guide appears only on the first
            // launch.
            SharedPreferenceUtil.getInstance(AtySelect.this).put("isFirstOpen", false);
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyNavigation");
            startActivity(intent);
            finish();
        } else {
            String accessToken = SharedPreferenceUtil.getInstance(AtySelect.this).getAccessToken();
            if (!TextUtils.isEmpty(accessToken)) {
                verifyToken();
            } else {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyFreeHome");
                startActivity(intent);
                finish();
            }
        }
    }

    public void verifyToken() {
        TokenVerifyModel tokenVerifyModel = new TokenVerifyModel();
        tokenVerifyModel.verifyToken(SharedPreferenceUtil.getInstance(AtySelect.this).getAccessToken(), new BaseCallBack<ResponseData>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
                startActivity(intent);
                finish();
            }

            @Override
            public void onSuccess(Call call, Response response, ResponseData s) {
                SharedPreferenceUtil.getInstance(AtySelect.this).put("tokencanuse", true);
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception exception) {
                // Status 8 stores tokencanuse as false and opens the free home screen; every other
                // status code goes to the home screen.
                if (statusCode == 8) {
                    SharedPreferenceUtil.getInstance(AtySelect.this).put("tokencanuse", false);
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyFreeHome");
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
