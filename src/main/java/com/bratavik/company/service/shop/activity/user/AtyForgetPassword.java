/*
 * Resets a forgotten login password with the phone number and an SMS code, started from the login
 * screen's password tab. The code button needs a legal phone number and starts a 60 s countdown
 * once the code is sent. Confirm needs the number, the code and a new password: it signs in with
 * the number and code to get a token (the reset call needs one), then sends the code and the new
 * password with that token. On success it says so and closes, so the user logs in with the new
 * password; nothing of that session is stored.
 */
package com.bratavik.company.service.shop.activity.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.LoginCheckModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserChangePassWordModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.util.PhoneNumberUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * No login state is kept here. The token from the code sign-in is used once inside resetPassword's
 * callback and then dropped.
 */
public class AtyForgetPassword extends SLBaseActivity implements View.OnClickListener {
    private EditText et_number, et_vercode, et_password;
    private Button btn_get_vercode;
    /**
     * Created once in onCreate and cancelled in onDestroy; it drives the code button's countdown.
     */
    private TimerCount timerCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_forget_password);
        et_number = (EditText) findViewById(R.id.et_number);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_get_vercode = (Button) findViewById(R.id.btn_get_vercode);
        // 60000 ms in total with a 1000 ms tick, so the countdown steps 60 times, once a second.
        timerCount = new TimerCount(60000, 1000, btn_get_vercode);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        btn_get_vercode.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking on the button of a closed screen.
        timerCount.cancel();
    }

    @Override
    public void onClick(View v) {
        // The number is read before any branch. The back row is tested first, so leaving works
        // whatever has been typed.
        String number = et_number.getText().toString();
        if (v.getId() == R.id.ll_back) {
            finish();
        } else if (!PhoneNumberUtil.isChinaPhoneLegal(number)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.btn_get_vercode) {
            getVercode(number);
        } else if (TextUtils.isEmpty(et_vercode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_password.getText().toString())) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
        } else {
            resetPassword(number, et_vercode.getText().toString(), et_password.getText().toString());
        }
    }

    public void getVercode(String number) {
        // The button is disabled and the countdown started only after the send succeeds; after a
        // failure the button stays usable for another try.
        new UserGetVerCodeModel().getVerCode(number, 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyForgetPassword.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String result) {
                btn_get_vercode.setEnabled(false);
                timerCount.start();
                Toast.makeText(AtyForgetPassword.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyForgetPassword.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void resetPassword(String number, final String code, final String password) {
        // Signing in with the number and code comes first because the reset call needs an access
        // token. The stored push registration id is passed along with the login. code and password
        // are final because the callback reads them.
        new LoginCheckModel().vercodeLogin(number, code, SharedPreferenceUtil.getInstance(this).getJpushRegisterId(), new BaseCallBack<CustomerUserInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyForgetPassword.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, CustomerUserInfo userInfo) {
                if (userInfo != null) {
                    // The same code is sent again with the new password, under the token from this
                    // sign-in.
                    new UserChangePassWordModel().modifyByVercode(code, password, userInfo.getAccessToken(), resetCallBack);
                }
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                // Any server-side refusal of the sign-in is reported as a wrong code.
                Toast.makeText(AtyForgetPassword.this, "验证码错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ends the reset started in resetPassword. It is held in a field, so every reset goes through
     * this one callback.
     */
    private BaseCallBack<String> resetCallBack = new BaseCallBack<String>() {
        @Override
        public void onFailure(Call call, IOException e) {
            Toast.makeText(AtyForgetPassword.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(Call call, Response response, String result) {
            Toast.makeText(AtyForgetPassword.this, "密码重置成功，请使用新密码登录", Toast.LENGTH_SHORT).show();
            // Closing returns to the login screen, where the new password is used.
            finish();
        }

        @Override
        public void onError(Call call, int errorCode, Exception e) {
            Toast.makeText(AtyForgetPassword.this, "密码重置失败", Toast.LENGTH_SHORT).show();
        }
    };
}
