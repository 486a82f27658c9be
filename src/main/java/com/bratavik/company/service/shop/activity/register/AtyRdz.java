/*
 * Read-only screen for one company's address, phone and postal code. init takes the company code
 * from "param" and the stored access token, and getDetail sends both to ResJydzModel. The success
 * callback copies three values into the TextViews. A null result, a failure or an error leaves the
 * fields as laid out, and the back row only finishes the activity.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResJydzInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResJydzModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyRdz extends Activity implements View.OnClickListener{

    private String token;

    private TextView et_address;
    private TextView et_phone;
    private TextView et_yb;
    /**
     * Created once in init and reused for the single request made in onCreate.
     */
    private ResJydzModel jydzModel;
    private String companyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_jydz);
        init();
        initListener();
        // Runs after init because the request reads the companyCode and token set there, and the
        // callback writes to the views found there.
        getDetail();
    }

    private void init() {
        jydzModel = new ResJydzModel();
        companyCode = getIntent().getStringExtra("param");
        token =                                             SharedPreferenceUtil.getInstance(this).getAccessToken();
        et_address = findViewById(R.id.et_address);
        et_phone = findViewById(R.id.et_phone);
        et_yb = findViewById(R.id.et_yb);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
    }


    private void getDetail() {
        // The request carries the stored token and the company code. onFailure and onError leave
        // every view untouched.
        jydzModel.getDetail(token, companyCode, new BaseCallBack<ResJydzInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResJydzInfo info) {
                if (info != null) {
                    et_address.setText(info.getCompanyBusinessAddress());
                    et_phone.setText(info.getCompanyBusinessAddressPhone());
                    et_yb.setText(info.getCompanyBusinessAddressPostalCode());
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
            default:break;
        }
    }
}
