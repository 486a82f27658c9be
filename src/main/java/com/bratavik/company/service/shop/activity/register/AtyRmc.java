/*
 * Read-only screen showing a company's name details, requested once in onCreate using the company
 * code from the "param" extra and the stored access token. A successful non-null response fills
 * the first word, second word and business text fields. A failure, an error or a null body leaves
 * them as laid out, and the back row closes the activity.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResMcInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResMcModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 公司名称
 */

public class AtyRmc extends Activity implements View.OnClickListener {

    private TextView et_first, et_second, et_desc;
    private ResMcModel resMcModel;
    private String token, companyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_mc);
        // init must come before getDetail, which needs the model, token and company code set
        // there.
        init();
        initListener();
        getDetail();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        resMcModel = new ResMcModel();
        companyCode = getIntent().getStringExtra("param");
        et_first = findViewById(R.id.et_first);
        et_second = findViewById(R.id.et_second);
        et_desc = findViewById(R.id.et_desc);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    private void getDetail() {
        resMcModel.getDetail(token, companyCode, new BaseCallBack<ResMcInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResMcInfo data) {
               // Only the whole response object is null-checked; the three values are set exactly
               // as returned.
               if(data!=null){
                   et_first.setText(data.getCompanyFirstWord());
                   et_second.setText(data.getCompanySecondWord());
                   et_desc.setText(data.getCompanyBusiness());
               }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back is the only view registered with this listener, so no other id reaches here.
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }
}
