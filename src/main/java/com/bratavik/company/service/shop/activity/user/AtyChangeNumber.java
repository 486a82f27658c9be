/*
 * Changes the account's phone number in two confirm steps, or switches to an appeal flow when the
 * current number can no longer be used. onCreate puts the current number from the "param" extra
 * into a locked field. The first confirm verifies a code sent to that number; on success the
 * screen clears and unlocks the field for a new number, and the second confirm submits that number
 * with its code. The state counter, reset to 0 when verification fails, decides which of the two
 * calls runs. Tapping the appeal text sets mType, so confirm instead opens the appeal screen with
 * the original number.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.customer.user.BindNewPhoneNumberModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.model.customer.user.VerifyCodeModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyChangeNumber extends SLBaseActivity implements View.OnClickListener {

    private EditText et_number;
    private EditText et_vercode;
    private Button btn_regain;
    private Button btn_confirm;
    /**
     * Number received in the intent; it fills the locked field and is also what the appeal screen
     * receives, whatever the user has typed since.
     */
    private String phone;
    private VerifyCodeModel verifyCodeModel;
    private UserGetVerCodeModel getVerCodeModel;
    private TimerCount timerCount;
    private TextView tv_appeal;
    private SpannableString spannableString;
    /**
     * Empty until the appeal text is tapped; once set to TYPE_APPEAL nothing here clears it, so
     * every later confirm opens the appeal screen.
     */
    private String mType;
    private final String TYPE_APPEAL = "appeal";
    /**
     * Counts confirm clicks outside the appeal flow: 1 runs confirmNumber and 2 or more runs
     * setNewNumber; both failure paths of confirmNumber put it back to 0, so the next click
     * verifies again.
     */
    private int state;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_change_phone);
        phone = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCount.cancel();
    }

    public void init() {
        mType = "";
        verifyCodeModel = new VerifyCodeModel();
        getVerCodeModel = new UserGetVerCodeModel();
        et_number = (EditText) findViewById(R.id.et_number);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        btn_regain = (Button) findViewById(R.id.btn_regain);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        tv_appeal = (TextView) findViewById(R.id.tv_appeal);
        timerCount = new TimerCount(60000, 1000, btn_regain);
        spannableString = new SpannableString("若当前号码已不用或丢失，请选用在线申诉");
        // Colors characters 15 to 18, the last four of the 19-character prompt; the click itself
        // is handled for the whole TextView in onClick.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.app_main_color)), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_appeal.setHighlightColor(getResources().getColor(R.color.trans));
        tv_appeal.setMovementMethod(LinkMovementMethod.getInstance());
        tv_appeal.setText(spannableString);
        // The number is set before initListener attaches the watcher, so the watcher does not run
        // here and resend has to be enabled explicitly; locking the field means the first code
        // goes to the current number.
        et_number.setText(phone);
        et_number.setEnabled(false);
        btn_regain.setEnabled(true);
    }

    public void initListener() {
        btn_confirm.setOnClickListener(this);
        tv_appeal.setOnClickListener(this);
        et_number.addTextChangedListener(textWatcher);
        et_vercode.addTextChangedListener(textWatcher);
        btn_regain.setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
    }

    public void confirmNumber() {

        // Verifies the code against the locked current number using the stored access token.
        verifyCodeModel.verifyCode(et_number.getText().toString(), et_vercode.getText().toString(), SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {

            @Override
            public void onFailure(Call call, IOException e) {
                state = 0;
                btn_confirm.setEnabled(true);
                Toast.makeText(AtyChangeNumber.this, "请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String o) {
                // 验证码验证成功后，切换为输入新手机号
                et_number.requestFocus();
                et_number.setEnabled(true);
                et_number.setText("");
                et_number.setHint("请输入新手机号");
                et_vercode.setText("");
                btn_confirm.setText("完成");
                btn_confirm.setEnabled(false);
                tv_appeal.setVisibility(View.GONE);
                // Cancelling the timer and resetting the label lets a fresh code be requested for
                // the new number; clearing the number above has already run the watcher, which
                // disabled resend until the user types.
                timerCount.cancel();
                btn_regain.setText("发送验证码");
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                state = 0;
                btn_confirm.setEnabled(true);
                Toast.makeText(AtyChangeNumber.this, "验证码验证失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setNewNumber() {
        BindNewPhoneNumberModel bindPhoneNumberModel = new BindNewPhoneNumberModel();
        // Submits the new number and the code sent to it, along with the fixed app identifier and
        // the access token; success closes the screen.
        bindPhoneNumberModel.bindPhoneNumber(et_number.getText().toString(), et_vercode.getText().toString(), "bratavik_merchant_app", SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyChangeNumber.this, "绑定新手机失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String o) {
                Toast.makeText(AtyChangeNumber.this, "绑定新手机成功", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyChangeNumber.this, "绑定新手机失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void appeal() {
        // Opens the appeal result screen by action string, passing the original number under
        // "param", then finishes this screen.
        Intent intent = new Intent("com.bratavik.company.service.shop.AtyAppealResult");
        intent.putExtra("param", phone);
        startActivity(intent);
        finish();
    }

    public void getVercode() {
        // This request carries the access token and goes to whatever number is in the field,
        // either the current one or the new one.
        getVerCodeModel.getVerCode(et_number.getText().toString(), 0, SharedPreferenceUtil.getInstance(this).getAccessToken(), new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyChangeNumber.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String o) {
                // Resend is disabled while the timer runs; on failure its state is left unchanged.
                btn_regain.setEnabled(false);
                timerCount.start();
                Toast.makeText(AtyChangeNumber.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyChangeNumber.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // Appeal mode is checked first, so the two-step counter does not advance while it is
            // active.
            if (mType.equals(TYPE_APPEAL)) {
                appeal();
            } else {
                // Incremented before the check: the first click gives 1 and verifies, and a click
                // after a successful verification gives 2 and binds the new number.
                state++;

                if (state == 1) {
                    btn_confirm.setEnabled(false);
                    confirmNumber();
                } else if (et_number.isEnabled()) {
                    setNewNumber();
                } else {
                    // Verification is still running: the number stays locked until it succeeds.
                    state = 1;
                }
            }
        } else if (v.getId() == R.id.btn_regain) {
            getVercode();
        } else if (v.getId() == R.id.tv_appeal) {
            mType = TYPE_APPEAL;
            tv_appeal.setVisibility(View.GONE);
            et_number.setText("");
            et_vercode.setText("");
            et_vercode.setHint("请输入验证码");
            et_number.setHint("请输入新手机号");
            et_number.setEnabled(true);
            btn_regain.setText("发送验证码");
            // Clearing the fields above fired the watcher and disabled resend, so it is re-enabled
            // here after the running countdown has been cancelled.
            btn_regain.setEnabled(true);
            timerCount.cancel();
            btn_confirm.setText("提交申请");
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
            // Confirm needs both fields to be non-empty.
            if (TextUtils.isEmpty(et_number.getText().toString()) || TextUtils.isEmpty(et_vercode.getText().toString())) {
                btn_confirm.setEnabled(false);
            } else {
                btn_confirm.setEnabled(true);
            }

            // Resend depends only on the number field: an empty number disables it, so no code is
            // requested for a blank number. Only edits to the number field change it.
            if (s == et_number.getText()) {
                if (TextUtils.isEmpty(et_number.getText().toString())) {
                    btn_regain.setEnabled(false);
                } else {
                    btn_regain.setEnabled(true);
                }
            }
        }
    };

}
