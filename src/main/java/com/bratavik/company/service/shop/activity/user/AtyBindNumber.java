/*
 * Binds a phone number to a third-party login, using an openid passed in the intent, once the user
 * has requested and entered an SMS verification code. onCreate reads the openid and the "param"
 * type. It then calls init, which builds the views, the code model and the resend timer, and only
 * then initListener, which needs those views. Confirm sends the phone, the code and the openid to
 * bindNumberqq or bindNumberWX, chosen by the type. The callback both calls share saves the
 * returned session into shared preferences, registers a push alias and routes to the next screen.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.model.customer.user.BindNumberModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyBindNumber extends SLBaseActivity implements View.OnClickListener {

    private EditText et_phoneNumber;
    private EditText et_vercode;
    private Button btn_confirm;
    private Button btn_regain;
    private UserGetVerCodeModel getVerCodeModel;
    /**
     * Handed btn_regain; it is started only after a code request succeeds and is cancelled in
     * onDestroy.
     */
    private TimerCount timerCount;
    /**
     * Value of the "param" extra: "qq" makes confirm call bindNumberqq, and any other value makes
     * it call bindNumberWX.
     */
    private String type;
    /**
     * Passed unchanged to either bind call, together with the typed phone and code.
     */
    private String openId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_bind_number);
        openId = getIntent().getStringExtra("openid");
        type = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timerCount is always set here because onCreate always runs init before any destroy.
        timerCount.cancel();
    }

    public void init() {
        et_phoneNumber = (EditText) findViewById(R.id.et_number);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_regain = (Button) findViewById(R.id.btn_regain);
        getVerCodeModel = new UserGetVerCodeModel();
        timerCount = new TimerCount(60000, 1000, btn_regain);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        btn_regain.setOnClickListener(this);
        // Both fields share one watcher, so an edit to either one re-checks whether confirm is
        // enabled.
        et_phoneNumber.addTextChangedListener(textWatcher);
        et_vercode.addTextChangedListener(textWatcher);
    }

    /**
     * Shared by both bind calls; a successful response with a null body does nothing, so the user
     * stays on this screen.
     */
    private BaseCallBack<CustomerUserInfo> callBack = new BaseCallBack<CustomerUserInfo>() {

        @Override
        public void onFailure(Call call, IOException e) {
            Toast.makeText(AtyBindNumber.this, "绑定失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(Call call, Response response, CustomerUserInfo o) {
            if (o != null) {
                // Session values are stored under fixed keys, with the user id saved as its string
                // form.
                SharedPreferenceUtil.getInstance(AtyBindNumber.this).put("accesstoken", o.getAccessToken());
                SharedPreferenceUtil.getInstance(AtyBindNumber.this).put("username", o.getUserAccount());
                SharedPreferenceUtil.getInstance(AtyBindNumber.this).put("userheadurl", o.getHeadImgUrl());
                SharedPreferenceUtil.getInstance(AtyBindNumber.this).put("userid", o.getUserId() + "");
                // The push alias is BaseConfig.TAG_JPUSH followed by the user id, so id 42 gives
                // that prefix then 42.
                JPushInterface.setAlias(getApplicationContext(), 0, BaseConfig.TAG_JPUSH + o.getUserId());
                // tokencanuse is written only after the token, name, avatar and id have been
                // saved.
                SharedPreferenceUtil.getInstance(AtyBindNumber.this).put("tokencanuse", true);
                Toast.makeText(AtyBindNumber.this, "绑定成功", Toast.LENGTH_LONG).show();
                // A user without a shop goes to the AtyLoginSuccess action and one with a shop
                // goes to AtyHome; this screen then finishes, so back does not return here.
                if (!o.isHaveShopAlready()) {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyLoginSuccess");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
                    startActivity(intent);
                }
                finish();
            }
        }

        @Override
        public void onError(Call call, int statusCode, Exception e) {
            // Every error status is reported as the number already being bound to the same kind of
            // third-party account.
            Toast.makeText(AtyBindNumber.this, "绑定失败，该手机号已绑定同类第三方账号", Toast.LENGTH_LONG).show();
        }
    };

    public void getVercode() {
        // Requests a code for the number in the field with the constant 0 and no access token.
        getVerCodeModel.getVerCode(et_phoneNumber.getText().toString(), 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyBindNumber.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String o) {
                // Resend stays disabled while the timer runs; both failure paths leave it enabled,
                // so the user can retry at once.
                btn_regain.setEnabled(false);
                timerCount.start();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyBindNumber.this, "验证码获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void bindNumberqq() {
        BindNumberModel bindNumberModel = new BindNumberModel();
        bindNumberModel.bindNumberQQ(et_phoneNumber.getText().toString(), et_vercode.getText().toString(), openId, "bratavik_merchant_app", callBack);
    }

    public void bindNumberWX() {
        BindNumberModel bindNumberModel = new BindNumberModel();
        bindNumberModel.bindNumberWX(et_phoneNumber.getText().toString(), et_vercode.getText().toString(), openId, "bratavik_merchant_app", callBack);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            if (type.equals("qq")) {
                bindNumberqq();
            } else {
                bindNumberWX();
            }
        } else if (v.getId() == R.id.btn_regain) {
            // Only the phone field is checked before a code is requested; an empty number shows a
            // toast and sends nothing.
            if (TextUtils.isEmpty(et_phoneNumber.getText().toString())) {
                Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                return;
            } else {
                getVercode();
            }

        } else if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Confirm is enabled only while both fields are non-empty, so a phone with an empty
            // code keeps it disabled.
            if (TextUtils.isEmpty(et_phoneNumber.getText().toString()) || TextUtils.isEmpty(et_vercode.getText().toString())) {
                btn_confirm.setEnabled(false);
            } else {
                btn_confirm.setEnabled(true);
            }
        }
    };
}
