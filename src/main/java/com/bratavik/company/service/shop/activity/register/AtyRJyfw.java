/*
 * Shows two read-only text fields for one company. onCreate inflates the layout and reads the
 * company code from the "param" extra and the stored access token. It then wires the back row and
 * asks ResFwModel for the record. On success the callback copies the business scope and its
 * description into the two TextViews. A null result, a failure or an error leaves them as laid
 * out.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResFwInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResFwModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyRJyfw extends Activity implements View.OnClickListener{

    private TextView                                         editText;
    private ResFwModel resFwModel;
    private String token;
    private TextView tv_desc;
    private String companyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_jtfw);
        // init must run first because it sets companyCode, token and the view fields that
        // getDetail and its callback use.
        init();
        initListener();
        getDetail();
    }

    private void init() {
        // The opening screen passes the company code under "param". If the extra is absent,
        // getStringExtra returns null and the request is sent with null.
        companyCode = getIntent().getStringExtra("param");
        resFwModel = new ResFwModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        editText = findViewById(R.id.editText);
        tv_desc = findViewById(R.id.tv_desc);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    private void getDetail() {
        resFwModel.getDetail(token, companyCode, new BaseCallBack<ResFwInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResFwInfo info) {
                if (info != null) {
                    editText.setText(info.getCompanyBusinessScope());
                    tv_desc.setText(info.getCompanyBusinessScopeDescription());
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
