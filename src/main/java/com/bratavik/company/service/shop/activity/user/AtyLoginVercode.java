/*
 * Drives the shop app's login screen, which has two tabs: phone plus SMS code, and phone plus
 * password. It also starts QQ and WeChat sign-in. Each route records its mode in loginType and
 * sends credentials through a lazily built LoginCheckModel, together with the stored JPush
 * registration id. All results come back through one shared callback into loginSuccess. That
 * method either saves the session and opens the home screen, or offers to open a shop. Results
 * from child activities are handled in onActivityResult by result code, and QQ authorization
 * results are passed on to the Tencent SDK from there.
 */
package com.bratavik.company.service.shop.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.model.LoginCheckModel;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.util.PhoneNumberUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.ShopApplication;
import com.bratavik.company.service.shop.dialog.DialogShopOpenTip;
import com.tencent.connect.UnionInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for every button and tab. It is also the IUiListener that the
 * Tencent SDK calls back after QQ authorization in loginQQ.
 */
public class AtyLoginVercode extends SLBaseActivity implements View.OnClickListener, IUiListener {
    /**
     * The vercode tab uses et_phonenumber and et_vercode, and the password tab uses et_number and
     * et_password. The paired ToggleButtons only show which tab is selected.
     */
    private Button btn_getVerCode, btn_login;
    private EditText et_password, et_phonenumber, et_number, et_vercode;
    private ToggleButton tb_msg, tb_msg_line, tb_password, tb_password_line;
    private TextView tv_forgetPass, tv_tip;
    private LinearLayout ll_password;
    private RelativeLayout ll_msg;
    //获取验证码
    private UserGetVerCodeModel userGetVerCodeModel;

    //倒数计时timer[验证码获取后]
    private TimerCount timerCount;

    //当前验证码是否在倒计时
    private boolean isCountTown;

    //登录方式：0验证码 1密码 2QQ 3微信
    private int loginType;

    //登录请求、登录结果、qq的unionid、wx的openid
    private LoginCheckModel loginCheckModel;
    private CustomerUserInfo userInfo;
    private String qqOpenid, wxOpenid;
    private Tencent mTencent;

    /**
     * These field icons switch to their highlighted drawable whenever the matching input is
     * non-empty.
     */
    private ImageView iv_msg_phone, iv_vercode, iv_personal, iv_password;

    /**
     * Shared result handler for all four login routes. onClick makes btn_login unclickable before
     * a vercode or password request, so the handlers below restore it to allow a retry. A null
     * result on success re-enables the button but never reaches loginSuccess.
     */
    private BaseCallBack<CustomerUserInfo> callBack = new BaseCallBack<CustomerUserInfo>() {
        @Override
        public void onFailure(Call call, IOException e) {
            btn_login.setClickable(true);
        }

        @Override
        public void onSuccess(Call call, Response response, CustomerUserInfo result) {
            btn_login.setClickable(true);
            // userInfo must be set before loginSuccess runs, because loginSuccess and the shop
            // dialog both read it.
            if (result != null) {
                userInfo = result;
                loginSuccess();
            }
        }

        @Override
        public void onError(Call call, int errorCode, Exception e) {
            // A QQ (2) or WeChat (3) account with no phone number bound (status 6) goes on to
            // binding one.
            if (errorCode == 6 && (loginType == 2 || loginType == 3)) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyBindNumber");
                intent.putExtra("openid", loginType == 2 ? qqOpenid : wxOpenid);
                intent.putExtra("param", loginType == 2 ? "qq" : "wx");
                startActivity(intent);
            }
        }

        // Server-reported errors show the returned message as a toast.
        @Override
        public void onError(int errcode, String msg) {
            btn_login.setClickable(true);
            Toast.makeText(AtyLoginVercode.this, msg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Built on first use by getDialogShopOpenTip and reused for every later login that has no
     * shop.
     */
    private DialogShopOpenTip dialogShopOpenTip;

    /**
     * Sets up the window and views, then wires listeners. An intent extra "param" starts a WeChat
     * login immediately.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar is drawn by the window and painted white.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // setSystemUiVisibility replaces the flags set by the previous line. The flags that
            // take effect are LIGHT_STATUS_BAR plus LAYOUT_FULLSCREEN, which ask for dark icons on
            // the white bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.aty_login_vercode);
        initView();
        initListener();
        // The "param" extra is taken as the WeChat openid, and wxLogin runs at once with loginType
        // 3. initView and initListener must run first, because the login callback touches
        // btn_login.
        if (getIntent().getStringExtra("param") != null) {
            wxOpenid = getIntent().getStringExtra("param");
            wxLogin();
        }
    }

    /**
     * Stops the verification countdown so it does not keep ticking after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCount.cancel();
    }

    /**
     * Looks up every view and creates the countdown timer, then fills the tip text through
     * initData. initListener depends on all of these fields being non-null.
     */
    public void initView() {
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        et_phonenumber = (EditText) findViewById(R.id.et_phonenumber);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        btn_getVerCode = (Button) findViewById(R.id.btn_get_vercode);
        btn_login = (Button) findViewById(R.id.btn_login);
        tb_msg = (ToggleButton) findViewById(R.id.tb_msg);
        tb_msg_line = (ToggleButton) findViewById(R.id.tb_msg_line);
        tb_password = (ToggleButton) findViewById(R.id.tb_password);
        tb_password_line = (ToggleButton) findViewById(R.id.tb_password_line);
        tv_forgetPass = (TextView) findViewById(R.id.tv_forgetPass);
        ll_msg = (RelativeLayout) findViewById(R.id.ll_msg);
        ll_password = (LinearLayout) findViewById(R.id.ll_password);
        iv_msg_phone = (ImageView) findViewById(R.id.iv_msg_phone);
        iv_vercode = (ImageView) findViewById(R.id.iv_vercode);
        iv_personal = (ImageView) findViewById(R.id.iv_personal);
        iv_password = (ImageView) findViewById(R.id.iv_password);

        // A 60000 ms countdown with 1000 ms ticks, tied to the get-code button. It is started only
        // after a code request succeeds.
        timerCount = new TimerCount(60000, 1000, btn_getVerCode);
        et_number = (EditText) findViewById(R.id.et_number);
        et_password = (EditText) findViewById(R.id.et_password);
        btn_login = (Button) findViewById(R.id.btn_login);

        initData();
    }

    /**
     * Builds the agreement tip as styled text with two tappable ranges. Each range opens another
     * activity through an implicit intent action.
     */
    private void initData() {
        SpannableStringBuilder builder = new SpannableStringBuilder("温馨提示：未注册云帆账号的手机号，登录时将自动注册，且代表您已同意《用户注册协议》和《隐私协议》");
        ClickableSpan clickSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProtocol");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_main_color));//字体更换颜色
            }
        };
        // Covers characters 33 up to but not including 41 of the tip. A tap there opens the
        // AtyProtocol action.
        builder.setSpan(clickSpanPrivacy, 33, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyPrivacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.app_main_color));
            }
        };
        // Covers characters 42 up to but not including 48. A tap there opens the AtyPrivacy
        // action. The offsets are tied to the exact tip text, so changing the text means
        // recounting them.
        builder.setSpan(clickableSpanProtocol, 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the press colour on tap. LinkMovementMethod is needed,
        // otherwise the ClickableSpans never receive clicks.
        tv_tip.setHighlightColor(getResources().getColor(R.color.trans));
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip.setText(builder);
    }

    /**
     * Created lazily and reused for every login request made from this screen.
     */
    public LoginCheckModel getLoginCheckModel() {
        if (loginCheckModel == null)
            loginCheckModel = new LoginCheckModel();
        return loginCheckModel;
    }

    public UserGetVerCodeModel getUserGetVerCodeModel() {
        if (userGetVerCodeModel == null)
            userGetVerCodeModel = new UserGetVerCodeModel();
        return userGetVerCodeModel;
    }

    /**
     * Attaches this activity to all buttons and tabs. It also adds text watchers that keep each
     * tab's login button enabled only while its inputs are valid.
     */
    public void initListener() {
        btn_getVerCode.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.iv_qq).setOnClickListener(this);
        findViewById(R.id.iv_weixin).setOnClickListener(this);
        findViewById(R.id.msg_login).setOnClickListener(this);
        findViewById(R.id.password_login).setOnClickListener(this);
        tv_forgetPass.setOnClickListener(this);

        // Clears isCountTown when the 60 s countdown ends, so a valid phone number can enable the
        // get-code button again.
        timerCount.setCountFinishListener(new TimerCount.OnCountFinishListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isCountTown = false;
            }
        });


        et_phonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(et_phonenumber.getText().toString())) {
                    iv_msg_phone.setImageResource(R.drawable.icon_shouji_chufa);
                } else {
                    iv_msg_phone.setImageResource(R.drawable.icon_shouji);
                }
                // The get-code button needs a legal China phone number and no running countdown.
                // While a countdown runs, every phone edit disables both buttons. Login still
                // needs a non-empty code.
                if (!isCountTown && PhoneNumberUtil.isChinaPhoneLegal(et_phonenumber.getText().toString())) {
                    btn_getVerCode.setEnabled(true);
                    if (!TextUtils.isEmpty(et_vercode.getText().toString())) {
                        btn_login.setEnabled(true);
                    } else {
                        btn_login.setEnabled(false);
                    }
                } else {
                    btn_getVerCode.setEnabled(false);
                    btn_login.setEnabled(false);
                }
            }
        });

        et_vercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(et_vercode.getText().toString())) {
                    iv_vercode.setImageResource(R.drawable.icon_vercode_chufa);
                } else {
                    iv_vercode.setImageResource(R.drawable.icon_vercode);
                }
                // Login on the vercode tab needs a non-empty code and a legal phone number. This
                // check ignores the countdown state.
                if (!TextUtils.isEmpty(et_vercode.getText().toString()) && !TextUtils.isEmpty(et_phonenumber.getText().toString()) && PhoneNumberUtil.isChinaPhoneLegal(et_phonenumber.getText().toString())) {
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setEnabled(false);
                }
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
                if (!TextUtils.isEmpty(et_number.getText().toString())) {
                    iv_personal.setImageResource(R.drawable.icon_person_chufa);
                } else {
                    iv_personal.setImageResource(R.drawable.icon_person);
                }
                // Both password-tab watchers apply the same rule: a legal phone number in
                // et_number and a non-empty password. Whichever field changes, the button state
                // stays consistent.
                if (PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString()) && !TextUtils.isEmpty(et_password.getText().toString())) {
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setEnabled(false);
                }
            }
        });

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(et_password.getText().toString())) {
                    iv_password.setImageResource(R.drawable.icon_password_chufa);
                } else {
                    iv_password.setImageResource(R.drawable.icon_password);
                }
                if (PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString()) && !TextUtils.isEmpty(et_password.getText().toString())) {
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setEnabled(false);
                }
            }
        });
    }

    /**
     * loginType 0 tells onClick and the shop dialog which route is active. The phone number and
     * code are sent as typed, with no trimming.
     */
    public void loginByVercode() {
        loginType = 0;
        getLoginCheckModel().vercodeLogin(et_phonenumber.getText().toString(), et_vercode.getText().toString(), SharedPreferenceUtil.getInstance(this).getJpushRegisterId(), callBack);
    }

    public void loginByPassword() {
        loginType = 1;
        getLoginCheckModel().passwordLogin(et_number.getText().toString(), et_password.getText().toString(), SharedPreferenceUtil.getInstance(this).getJpushRegisterId(), callBack);
    }

    /**
     * qqOpenid holds the unionid read in getUnionId, not the openid from authorization.
     */
    public void loginByQQ() {
        loginType = 2;
        getLoginCheckModel().qqLogin(qqOpenid, SharedPreferenceUtil.getInstance(this).getJpushRegisterId(), callBack);
    }

    /**
     * Reached only from onCreate, with wxOpenid taken from the launching intent.
     */
    public void wxLogin() {
        loginType = 3;
        getLoginCheckModel().wxLogin(wxOpenid, SharedPreferenceUtil.getInstance(this).getJpushRegisterId(), callBack);
    }

    //获取验证码，成功后开始倒计时
    public void getVercode() {
        // The second argument 0 is passed unchanged to the model. Only a successful request starts
        // the countdown, so a failed send leaves the button enabled for another try.
        getUserGetVerCodeModel().getVerCode(et_phonenumber.getText().toString(), 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyLoginVercode.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String result) {
                // The button is disabled and isCountTown set together, so the phone watcher keeps
                // the button disabled for the full 60 s.
                btn_getVerCode.setEnabled(false);
                timerCount.start();
                isCountTown = true;
                Toast.makeText(AtyLoginVercode.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int errorCode, Exception e) {
                Toast.makeText(AtyLoginVercode.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 登录成功
     */
    public void loginSuccess() {
        // A session is saved only for users who already own a shop. Otherwise nothing is stored
        // and the user is asked whether to open one.
        if (userInfo.isHaveShopAlready()) {
            SharedPreferenceUtil.getInstance(this).put("accesstoken", userInfo.getAccessToken());
            SharedPreferenceUtil.getInstance(this).put("username", userInfo.getUserAccount());
            // The user id is stored as a string, for example 42 becomes "42". The JPush alias is
            // TAG_JPUSH followed by the same id, sent with sequence number 0.
            SharedPreferenceUtil.getInstance(this).put("userid", userInfo.getUserId() + "");
            JPushInterface.setAlias(getApplicationContext(), 0, BaseConfig.TAG_JPUSH + userInfo.getUserId());
            SharedPreferenceUtil.getInstance(this).put("tokencanuse", true);
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyHome");
            startActivity(intent);
            // Result code 1 tells the caller the login succeeded. Child screens use the same code,
            // which onActivityResult forwards.
            setResult(1);
            this.finish();
        } else {
            getDialogShopOpenTip().show();
        }
    }

    /**
     * 登录QQ
     */
    public void loginQQ() {
        // A new Tencent instance is created on every tap. The "all" scope is requested, and the
        // result comes back to this activity's onComplete, onError or onCancel.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mTencent.login(this, "all", this);
    }

    /*
     * 登录微信
     */
    public void loginWeixin() {
        // Without the WeChat app the method returns early with a toast and no request is sent.
        if (!ShopApplication.mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        // Stores isBind as false before sending the WeChat auth request. This activity then
        // finishes, so the openid can only come back through a new launch with the "param" extra.
        SharedPreferenceUtil.getInstance(this).put("isBind", false);
        ShopApplication.mWxApi.sendReq(req);
        this.finish();
    }

    /**
     * Builds the dialog once and returns the same instance afterwards. Its listener reads userInfo
     * and the openid fields as they are when the user picks an option.
     */
    public DialogShopOpenTip getDialogShopOpenTip() {
        if (dialogShopOpenTip == null) {
            dialogShopOpenTip = new DialogShopOpenTip(this);
            dialogShopOpenTip.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object obj) {
                    // The dialog passes a Boolean: true means open a shop now, false means
                    // decline.
                    boolean isOpenNow = (boolean) obj;
                    if (isOpenNow) {
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyOpenShop");
                        // Passes the account, the registration flag and whichever third-party ids
                        // are set to the open-shop screen. Any of the openid fields may be null.
                        intent.putExtra("param", userInfo.getUserAccount());
                        intent.putExtra("isRegster", userInfo.isRegster());
                        intent.putExtra("qqOpenid", qqOpenid);
                        intent.putExtra("wxOpenid", wxOpenid);
                        // All inputs are cleared and both buttons disabled before leaving.
                        // Returning to this screen then starts from an empty form.
                        et_number.setText("");
                        et_password.setText("");
                        et_phonenumber.setText("");
                        et_vercode.setText("");
                        btn_getVerCode.setEnabled(false);
                        btn_login.setEnabled(false);
                        startActivityForResult(intent, 1);
                    } else {
                        // Declining forgets any third-party identity and falls back to the mode of
                        // the visible tab, so the next login button tap matches that tab.
                        qqOpenid = null;
                        wxOpenid = null;
                        loginType = ll_password.getVisibility() == View.VISIBLE ? 1 : 0;
                    }
                }
            });
        }
        return dialogShopOpenTip;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get_vercode) {
            getVercode();
        } else if (view.getId() == R.id.btn_login) {
            // Only vercode (0) and password (1) log in from the button. QQ and WeChat routes start
            // from their own icons.
            if (loginType == 0) {
                btn_login.setClickable(false);
                loginByVercode();
            } else if (loginType == 1) {
                btn_login.setClickable(false);
                loginByPassword();
            }
        } else if (view.getId() == R.id.iv_qq) {
            loginQQ();
        } else if (view.getId() == R.id.iv_weixin) {
            loginWeixin();
        } else if (view.getId() == R.id.msg_login) {
            // Switching to the vercode tab clears the password inputs and icons. Leftover text
            // cannot enable login on the tab that is now hidden.
            ll_msg.setVisibility(View.VISIBLE);
            ll_password.setVisibility(View.GONE);
            tv_forgetPass.setVisibility(View.GONE);
            tb_msg.setChecked(true);
            tb_msg_line.setChecked(true);
            tb_password.setChecked(false);
            tb_password_line.setChecked(false);

            et_number.setText("");
            et_password.setText("");
            et_number.setHint("请输入手机号码");
            et_password.setHint("请输入密码");
            btn_login.setEnabled(false);
            iv_personal.setImageResource(R.drawable.icon_person);
            iv_password.setImageResource(R.drawable.icon_password);

            loginType = 0;
        } else if (view.getId() == R.id.password_login) {
            // Switching to the password tab clears the phone inputs and resets the countdown.
            // Cancelling the timer stops onFinish from running, so isCountTown and the button text
            // are reset here by hand.
            ll_msg.setVisibility(View.GONE);
            ll_password.setVisibility(View.VISIBLE);
            tv_forgetPass.setVisibility(View.VISIBLE);
            tb_msg.setChecked(false);
            tb_msg_line.setChecked(false);
            tb_password.setChecked(true);
            tb_password_line.setChecked(true);

            et_phonenumber.setText("");
            et_vercode.setText("");
            et_phonenumber.setHint("请输入手机号码");
            et_vercode.setHint("请输入验证码");
            iv_msg_phone.setImageResource(R.drawable.icon_shouji);
            iv_vercode.setImageResource(R.drawable.icon_vercode);
            btn_login.setEnabled(false);
            timerCount.cancel();
            btn_getVerCode.setText("发送验证码");
            btn_getVerCode.setEnabled(false);
            isCountTown = false;

            loginType = 1;
        } else if (view.getId() == R.id.tv_forgetPass) {
            // Request code 2, but onActivityResult acts only on the result code that comes back.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyForgetPassword");
            startActivityForResult(intent, 2);
        } else if (view.getId() == R.id.ll_back) {
            this.finish();
        }
    }

    /**
     * Called by the Tencent SDK after QQ authorization succeeds. The openid and token must be set
     * on mTencent before getUnionId can see a valid session.
     */
    @Override
    public void onComplete(Object obj) {
        Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
        JSONObject response = (JSONObject) obj;
        try {
            // If any of openid, access_token or expires_in is missing, the JSONException is
            // printed and the QQ login stops silently.
            mTencent.setOpenId(response.getString("openid"));
            mTencent.setAccessToken(response.getString("access_token"), response.getString("expires_in"));
            getUnionId();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * QQ authorization errors and cancellation are ignored, so the user just stays on this screen.
     */
    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * Asks the SDK for the unionid and, only when it arrives, logs in through loginByQQ. No
     * request is made when the session is invalid, and any failure in the response is swallowed.
     */
    private void getUnionId() {
        if (mTencent != null && mTencent.isSessionValid()) {
            UnionInfo unionInfo = new UnionInfo(this, mTencent.getQQToken());
            unionInfo.getUnionId(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    if (o != null) {
                        JSONObject jsonObject = (JSONObject) o;
                        try {
                            qqOpenid = jsonObject.getString("unionid");
                            loginByQQ();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Branches on the result code only, so the same code means the same thing from the
        // open-shop and forgot-password screens.
        switch (resultCode) {
            // A child screen finished the login, so this screen passes result 1 to its own caller
            // and closes.
            case 1://登录成功
                setResult(1);
                this.finish();
                break;
            // Shows the vercode tab and sets loginType 0 without clearing any inputs.
            case 2://切换成验证码登录
                ll_msg.setVisibility(View.VISIBLE);
                ll_password.setVisibility(View.GONE);
                tv_forgetPass.setVisibility(View.GONE);
                tb_msg.setChecked(true);
                tb_msg_line.setChecked(true);
                tb_password.setChecked(false);
                tb_password_line.setChecked(false);

                loginType = 0;
                break;
            // Code 3 closes this screen without setting a result.
            case 3:
                finish();
                break;
            default:
                // Every other result code goes to the Tencent SDK. This is how a QQ login's result
                // reaches onComplete.
                Tencent.onActivityResultData(requestCode, resultCode, intent, this);
                break;
        }
    }
}
