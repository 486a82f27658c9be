/*
 * Runs the first step of free shop sign-up: the user types a phone number, asks for a verification
 * code, then submits the number and code to be checked. Two text watchers enable the code button
 * and the open button only while the number passes PhoneNumberUtil.isChinaPhoneLegal, and the open
 * button also needs a typed code. The isCountTown flag keeps the code button off once a countdown
 * has started. After a successful check, enter state 1 moves on to AtyShopBaseInfo with the
 * number, state 3 shows the tip dialog, and any other state toasts the server's error text. A
 * result code of 2 from the next step is passed on to this screen's caller and closes it.
 */
package com.bratavik.company.service.shop.activity.freeshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.earlybird.EarlyBirdStateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.model.earlybird.VerifyNumberModel;
import com.bratavik.company.service.libraries.http.util.PhoneNumberUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogEarlyBirdTip;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AtyOpenShopFree extends SLBaseActivity implements View.OnClickListener {
    private Button btn_get_vercode, btn_open;
    private EditText et_number, et_code;

    private DialogEarlyBirdTip dialogEarlyBirdTip;

    private TimerCount timerCount;
    /**
     * Set true once a code has been sent and the countdown started; while true, the number watcher
     * never re-enables the code button, whatever is typed.
     */
    private boolean isCountTown;

    private VerifyNumberModel verifyNumberModel;
    private UserGetVerCodeModel userGetVerCodeModel;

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
        setContentView(R.layout.aty_openshop_free);

        // Must run after setContentView, because init looks views up in the inflated layout;
        // initListener then relies on the fields that init fills.
        init();

        initListener();
    }

    public void init() {
        et_number = (EditText) findViewById(R.id.et_number);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_get_vercode = (Button) findViewById(R.id.btn_get_vercode);
        btn_open = (Button) findViewById(R.id.btn_open);

        // Countdown helper bound to the code button, built with 60000 and 1000; start() is called
        // only from the success callback of a code request.
        timerCount = new TimerCount(60000L, 1000L, btn_get_vercode);

        // Only the verify model is built here; the code model is created lazily by
        // getUserGetVerCodeModel on the first request.
        verifyNumberModel = new VerifyNumberModel();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_open).setOnClickListener(this);
        findViewById(R.id.btn_get_vercode).setOnClickListener(this);

        // The countdown's end lets the number watcher enable the code button again.
        timerCount.setCountFinishListener(new TimerCount.OnCountFinishListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isCountTown = false;
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code button is enabled only when no countdown is running and the number is
                // valid. For example, typing the last digit of a valid number with the code field
                // empty enables the code button but leaves open disabled.
                if (!isCountTown && PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())) {
                    btn_get_vercode.setEnabled(true);
                    if (!TextUtils.isEmpty(et_code.getText().toString())) {
                        btn_open.setEnabled(true);
                    } else {
                        btn_open.setEnabled(false);
                    }
                } else {
                    // An invalid or partial number disables both buttons, even if a code is
                    // already typed. During a countdown a valid number with a code keeps open on.
                    btn_get_vercode.setEnabled(false);
                    btn_open.setEnabled(PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())
                            && !TextUtils.isEmpty(et_code.getText().toString()));
                }
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Open needs a typed code and a valid number. Unlike the number watcher, this
                // check ignores isCountTown.
                if (!TextUtils.isEmpty(et_code.getText().toString())
                        && !TextUtils.isEmpty(et_number.getText().toString())
                        && PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())
                        ) {
                    btn_open.setEnabled(true);
                } else {
                    btn_open.setEnabled(false);
                }
            }
        });
    }

    public void getVercode() {
        // The number is read at click time; the argument 0 is passed to the code model as it
        // stands.
        getUserGetVerCodeModel().getVerCode(et_number.getText().toString(), 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOpenShopFree.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // The button is disabled and the flag set here, so a second tap or a later edit of
                // the number cannot send another request while the countdown runs.
                btn_get_vercode.setEnabled(false);
                timerCount.start();
                isCountTown = true;
                Toast.makeText(AtyOpenShopFree.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                Toast.makeText(AtyOpenShopFree.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void verifyNumber() {
        // Both fields are sent exactly as typed; the failure and error callbacks are empty, so the
        // screen stays as it is and shows no message.
        verifyNumberModel.verifyNumber(et_number.getText().toString(), et_code.getText().toString(), new BaseCallBack<EarlyBirdStateInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, EarlyBirdStateInfo earlyBirdStateInfo) {
                // A null body is ignored with no feedback.
                if (earlyBirdStateInfo != null) {
                    if (earlyBirdStateInfo.getEnterState() == 1) {
                        // Started by action string with request code 2; the phone number goes
                        // under param, and the next screen stores it as the user account.
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopBaseInfo");
                        intent.putExtra("param", et_number.getText().toString());
                        startActivityForResult(intent, 2);
                    } else if (earlyBirdStateInfo.getEnterState() == 3) {
                        // The dialog is built on first use. Its item click returns result 3 to
                        // this screen's caller and closes this screen.
                        getDialogEarlyBirdTip().show();
                    } else {
                        Toast.makeText(AtyOpenShopFree.this, earlyBirdStateInfo.getErrorDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {

            }
        });
    }

    public UserGetVerCodeModel getUserGetVerCodeModel() {
        if (userGetVerCodeModel == null) {
            userGetVerCodeModel = new UserGetVerCodeModel();
        }
        return userGetVerCodeModel;
    }

    public DialogEarlyBirdTip getDialogEarlyBirdTip() {
        if (dialogEarlyBirdTip == null) {
            dialogEarlyBirdTip = new DialogEarlyBirdTip(this);
            dialogEarlyBirdTip.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    setResult(3);
                    finish();
                }
            });
        }
        return dialogEarlyBirdTip;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 is acted on, and the request code is not checked. That code arrives
        // when the base-info step closes after the contact step has saved, and passing it on
        // closes the whole chain. Any other result, such as a back press, leaves this screen open.
        if (resultCode == 2) {
            setResult(2);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_open) {
            verifyNumber();
        } else if (view.getId() == R.id.btn_get_vercode) {
            getVercode();
        }
    }
}
