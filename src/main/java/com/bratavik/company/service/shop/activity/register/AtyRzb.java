/*
 * Displays one value, the registered capital string, for the company code in the "param" extra,
 * fetched once in onCreate with the stored access token. The back row gets its own anonymous
 * listener instead of the activity implementing OnClickListener.
 */
package com.bratavik.company.service.shop.activity.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bratavik.company.service.libraries.http.bean.response.register.ResZbInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.register.ResZbModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyRzb extends Activity {

    private TextView editText;
    private ResZbModel zbModel;
    private String token, companyCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_r_zb);
        init();
        // Runs after init because it uses the model, token and company code that init sets.
        getDetail();
    }

    private void init() {
        companyCode = getIntent().getStringExtra("param");
        zbModel = new ResZbModel();
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        editText = findViewById(R.id.editText);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getDetail() {
        zbModel.getDetail(token, companyCode, new BaseCallBack<ResZbInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ResZbInfo data) {
                // Both the response and the capital value must be non-null. Otherwise the text
                // view keeps its layout content, just as it does on failure or error.
                if(data!=null&&data.getZhuceRegcapital()!=null){
                    editText.setText(data.getZhuceRegcapital());
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }
}
