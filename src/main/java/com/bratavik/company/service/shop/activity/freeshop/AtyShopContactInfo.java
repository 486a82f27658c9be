/*
 * Final sign-up step: gathers the shop manager's name, phone and QQ, requires the agreement
 * toggle, and saves the full EarlyBirdShopInfo received from the base-info step. On a successful
 * save, the returned access token, account and user id are stored in shared preferences, and the
 * push alias is set from the user id. The screen then returns result 3 with an empty intent, which
 * makes the base-info step and then the first step close in turn. Failure and error from the save
 * leave the screen as it is.
 */
package com.bratavik.company.service.shop.activity.freeshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.earlybird.EarlyBirdShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.model.earlybird.EarlyBirdShopModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AtyShopContactInfo extends SLBaseActivity implements View.OnClickListener {
    private EditText et_name, et_number, et_qq;
    private ToggleButton tb_select;
    private Button btn_confirm;

    private EarlyBirdShopModel earlyBirdShopModel;

    /**
     * Holds the shop name, logo, address and account from the previous step; the contact fields
     * are added on confirm.
     */
    private EarlyBirdShopInfo earlyBirdShopInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.aty_shop_contact_info);

        init();

        initListener();
    }

    public void init() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_number = (EditText) findViewById(R.id.et_number);
        et_qq = (EditText) findViewById(R.id.et_qq);
        tb_select = (ToggleButton) findViewById(R.id.tb_select);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        earlyBirdShopModel = new EarlyBirdShopModel();

        earlyBirdShopInfo = (EarlyBirdShopInfo) getIntent().getSerializableExtra("param");
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
        findViewById(R.id.tv_agreement).setOnClickListener(this);
        // The toggle is also a click target, so onClick can keep the confirm button in step with
        // its checked state.
        tb_select.setOnClickListener(this);
    }

    public void enter() {
        // The empty string is passed as the first argument as it stands; the callback acts only on
        // a non-null body.
        earlyBirdShopModel.saveShopInfo("", earlyBirdShopInfo, new BaseCallBack<MyShopInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyShopContactInfo.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, MyShopInfo myShopInfo) {
                if (myShopInfo != null) {
                    // Token, account and id are written before tokencanuse is set true, so that
                    // flag is set only after the other values.
                    SharedPreferenceUtil.getInstance(AtyShopContactInfo.this).put("accesstoken", myShopInfo.getAccessToken());
                    SharedPreferenceUtil.getInstance(AtyShopContactInfo.this).put("username", myShopInfo.getUserAccount());
                    // The numeric id is stored as a string by joining it with an empty string.
                    SharedPreferenceUtil.getInstance(AtyShopContactInfo.this).put("userid", myShopInfo.getUserId() + "");
                    // The push alias is the BaseConfig.TAG_JPUSH prefix followed by the user id,
                    // sent with sequence 0.
                    JPushInterface.setAlias(getApplicationContext(), 0, BaseConfig.TAG_JPUSH + myShopInfo.getUserId());
                    SharedPreferenceUtil.getInstance(AtyShopContactInfo.this).put("tokencanuse", true);
                    Intent intent = new Intent();
                    // The intent is empty but not null, and the base-info step checks only for
                    // non-null data before it closes with result 2.
                    setResult(3, intent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                Toast.makeText(AtyShopContactInfo.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back || view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.btn_confirm) {
            // The checks run in order and stop at the first empty field, so each tap shows one
            // toast; field contents are not checked beyond being empty.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Toast.makeText(this, "请输入店长名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_number.getText().toString())) {
                Toast.makeText(this, "请输入店长联系电话", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_qq.getText().toString())) {
                Toast.makeText(this, "请输入店长qq", Toast.LENGTH_SHORT).show();
                return;
            }
            // The toggle handler below also enables confirm only while the toggle is checked; this
            // check still stops the save if the toggle is off.
            if (!tb_select.isChecked()) {
                Toast.makeText(this, "请阅读并同意《星河0元商户入驻协议》", Toast.LENGTH_SHORT).show();
                return;
            }
            earlyBirdShopInfo.setContactPerson(et_name.getText().toString());
            // The single phone number is sent as a one-element list.
            List<String> phoneList = new ArrayList<String>();
            phoneList.add(et_number.getText().toString());
            earlyBirdShopInfo.setContactPhone(phoneList);
            earlyBirdShopInfo.setContactQQ(et_qq.getText().toString());
            enter();
        } else if (view.getId() == R.id.tv_agreement) {
            // The agreement screen is started without waiting for a result; its title goes under
            // type and the page address under param.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyAgreement");
            intent.putExtra("type", "《星河0元商户入驻协议》");
            intent.putExtra("param", "http://www.merchant-portal.example/portal-web/html/agreement/mservice.html");
            startActivity(intent);
        } else if (view.getId() == R.id.tb_select) {
            // Confirm follows the toggle: enabled when it is checked and disabled when it is not.
            if (tb_select.isChecked()) {
                btn_confirm.setEnabled(true);
            } else {
                btn_confirm.setEnabled(false);
            }
        }
    }
}
