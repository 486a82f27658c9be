/*
 * Lets a user change or set a password in one of three modes chosen by the "modifytype" intent
 * extra: old password plus new password, verification code plus new password, or a first password
 * typed twice. onCreate reads the extras, then calls initView, initListener and showView in that
 * order. Together these bind the views, build the countdown timer, attach handlers, and adapt the
 * hints and visible widgets to the mode. The confirm button is enabled only while both fields hold
 * text, and onClick routes it to the matching model call. All three modes share one callback that
 * clears the stored login and finishes with result code 6.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.customer.user.UserChangePassWordModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码界面
 * */

public class AtyModifyPassword extends SLBaseActivity implements View.OnClickListener {

    private TextView tv_sendTip;
    private EditText et_number;
    private EditText et_password;
    private Button btn_regain;
    private Button btn_confirm;
    /**
     * Taken from the "param" extra; it appears in the sent-tip text and is the number a
     * verification code is requested for.
     */
    private String phoneNumber;

    /**
     * Read once in initView and sent unchanged with every change request.
     */
    private String token;
    private UserChangePassWordModel userChangePassWordModel;
    private BaseCallBack<String> mCallBack;
    private TimerCount timerCount;
    private UserGetVerCodeModel getVerCodeModel;
    private String modifyType; //password 是通过旧密码修改密码，vercode 是通过验证码修改密码，set 是没有密码的时候设置密码
    private final String MODIFY_BY_PASSWORD = "password";
    private final String MODIFY_BY_VERCODE = "vercode";
    private final String SET_PASSWORD = "set";
    private TextView tv_type;
    private ToggleButton tb_canVisible1;
    private ToggleButton tb_canVisible2;
    private LinearLayout ll_canVisible1;
    private LinearLayout ll_canVisible2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_modify_password);
        // Any value other than "password" or "vercode" falls through to set mode in both showView
        // and onClick. A missing extra leaves this null, and the first equals call in showView
        // then throws.
        modifyType = getIntent().getStringExtra("modifytype");
        phoneNumber = getIntent().getStringExtra("param");
        initView();
        initListener();
        showView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timerCount is only created in initView, so this relies on onCreate having reached it.
        // Cancelling stops countdown ticks from updating btn_regain after the screen is gone.
        timerCount.cancel();
    }

    public void initView(){
        tv_sendTip = (TextView) findViewById(R.id.tv_ver_send);

        et_number = (EditText) findViewById(R.id.et_number);
        et_password = (EditText) findViewById(R.id.et_newpassword);

        btn_regain = (Button) findViewById(R.id.btn_regain);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        tv_type = (TextView) findViewById(R.id.tv_type);
        ll_canVisible1 = (LinearLayout) findViewById(R.id.ll_canVisible1);
        ll_canVisible2 = (LinearLayout) findViewById(R.id.ll_canVisible2);
        tb_canVisible1 = (ToggleButton) findViewById(R.id.tb_canVisible1);
        tb_canVisible2 = (ToggleButton) findViewById(R.id.tb_canVisible2);

        token = SharedPreferenceUtil.getInstance(AtyModifyPassword.this).getAccessToken();
        // 60 000 ms in steps of 1 000 ms gives a 60-tick countdown on btn_regain; it is started
        // only when a code request succeeds.
        timerCount = new TimerCount(60*1000,1000,btn_regain);
        // Set in every mode, but tv_sendTip is made visible only in vercode mode.
        tv_sendTip.setText("验证码已发送至"+phoneNumber);
    }

    public void initListener(){
        findViewById(R.id.ll_back).setOnClickListener(this);
        et_number.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);
        btn_confirm.setOnClickListener(this);
        btn_regain.setOnClickListener(this);
        ll_canVisible1.setOnClickListener(this);
        ll_canVisible2.setOnClickListener(this);
    }

    public void showView(){
        if(modifyType.equals(MODIFY_BY_PASSWORD)){
            et_number.setHint("请输入旧密码");
            tv_type.setText("修改密码");
            ll_canVisible1.setVisibility(View.VISIBLE);
            et_number.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }else{
            if(modifyType.equals(MODIFY_BY_VERCODE)){
                et_number.setHint("请输入验证码");
                tv_sendTip.setVisibility(View.VISIBLE);
                btn_regain.setVisibility(View.VISIBLE);
                et_number.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_type.setText("修改密码");
                // Requests a code as soon as the screen opens, so the user need not press regain
                // first.
                getVercode();
            }else{
                et_number.setHint("请输入密码");
                et_password.setHint("请再次输入密码");
                tv_type.setText("设置密码");
                ll_canVisible1.setVisibility(View.VISIBLE);
                et_number.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    /**
     * Created on first use and reused for every confirm press.
     */
    public UserChangePassWordModel getUserChangePassWordModel() {
        if(userChangePassWordModel == null){
            userChangePassWordModel = new UserChangePassWordModel();
        }
        return userChangePassWordModel;
    }

    public void setPassword(){
        String password = et_number.getText().toString();
        String sPassword = et_password.getText().toString();
        // In set mode both fields hold the new password. For example, "abc1" and "abc2" show a
        // toast and send nothing, while matching values send et_number's text as the password.
        if(!password.equals(sPassword)){
            Toast.makeText(AtyModifyPassword.this,"两次输入密码不一致",Toast.LENGTH_LONG).show();
            return;
        }
        getUserChangePassWordModel().setPassword(
                et_number.getText().toString()
                , token, getmCallBack());
    }

    public void modifyByPassword(){
        // In password mode et_number holds the old password and et_password the new one, passed in
        // that order.
        getUserChangePassWordModel().modifyByPassword(
                et_number.getText().toString()
                ,et_password.getText().toString()
                , token, getmCallBack());
    }

    public void modifyByVercode(){
        // In vercode mode the first argument is the code typed into et_number, followed by the new
        // password.
        getUserChangePassWordModel().modifyByVercode(
                et_number.getText().toString()
                ,et_password.getText().toString()
                , token, getmCallBack());
    }

    /**
     * Built once and shared by all three change requests, so success handling is the same in every
     * mode; failures and errors show a toast.
     */
    public BaseCallBack<String> getmCallBack() {
        if (mCallBack == null) {
            mCallBack = new BaseCallBack<String>() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Toast.makeText(AtyModifyPassword.this,"密码修改失败，请重试",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Call call, Response response, String result) {
                    Toast.makeText(AtyModifyPassword.this,"密码修改成功,请重新登录",Toast.LENGTH_SHORT).show();
                    // Blanking the token and user fields and setting tokencanuse to false leaves
                    // no usable login, which matches the toast asking the user to log in again.
                    SharedPreferenceUtil.getInstance(AtyModifyPassword.this).put("accesstoken", "");
                    SharedPreferenceUtil.getInstance(AtyModifyPassword.this).put("username", "");
                    SharedPreferenceUtil.getInstance(AtyModifyPassword.this).put("userheadurl", "");
                    SharedPreferenceUtil.getInstance(AtyModifyPassword.this).put("tokencanuse",false);
                    Intent mintent = new Intent();
                    // Returns result code 6 with an empty intent to whichever activity started
                    // this one for a result.
                    setResult(6,mintent);
                    finish();
                }

                @Override
                public void onError(Call call, int statusCode, Exception e) {
                    Toast.makeText(AtyModifyPassword.this,"密码修改失败，请重试",Toast.LENGTH_SHORT).show();
                }
            };
        }
        return mCallBack;
    }

    public UserGetVerCodeModel getGetVerCodeModel() {
        if(getVerCodeModel == null){
            getVerCodeModel = new UserGetVerCodeModel();
        }
        return getVerCodeModel;
    }

    public void getVercode(){
        // The regain button is disabled and the countdown started only on success; after a failure
        // or error it stays enabled so the user can retry immediately.
        getGetVerCodeModel().getVerCode(phoneNumber, 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyModifyPassword.this,"验证码发送失败，请重新获取",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String result) {
                btn_regain.setEnabled(false);
                timerCount.start();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyModifyPassword.this,"验证码发送失败，请重新获取",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_confirm){
            if(modifyType.equals(MODIFY_BY_PASSWORD)){
                modifyByPassword();
            }else{
                if(modifyType.equals(MODIFY_BY_VERCODE)){
                    modifyByVercode();
                }else{
                    setPassword();
                }
            }
        }else{
            if(v.getId() == R.id.btn_regain){
                getVercode();
            }else if(v.getId() == R.id.ll_back){
                finish();
            }else if(v.getId() == R.id.ll_canVisible1){
                // The checked state means the text is shown. Each tap flips the toggle by hand and
                // swaps the input type; changing the input type moves the cursor, so the selection
                // is put back at the end of the text.
                if (tb_canVisible1.isChecked()) {
                    tb_canVisible1.setChecked(false);
                    et_number.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_number.setSelection(et_number.getText().length()); // 将光标移至文字末尾
                } else {
                    tb_canVisible1.setChecked(true);
                    et_number.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_number.setSelection(et_number.getText().length()); // 将光标移至文字末尾
                }
            }else if(v.getId() == R.id.ll_canVisible2){
                // Works the same way as the first toggle, but for et_password.
                if (tb_canVisible2.isChecked()) {
                    tb_canVisible2.setChecked(false);
                    et_password.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_password.setSelection(et_password.getText().length()); // 将光标移至文字末尾
                } else {
                    tb_canVisible2.setChecked(true);
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_password.setSelection(et_password.getText().length()); // 将光标移至文字末尾
                }
            }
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
            // Both fields share this watcher, so it runs after either one changes. For example, an
            // old password "a" with an empty new-password field keeps confirm disabled, and typing
            // one character into the second field enables it.
            if(!TextUtils.isEmpty(et_number.getText().toString())&&!TextUtils.isEmpty(et_password.getText().toString())){
                btn_confirm.setEnabled(true);
            }else{
                btn_confirm.setEnabled(false);
            }
        }
    };

}
