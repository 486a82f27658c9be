/*
 * Collects a new shop's details (name, logo, a map-picked address, contact, QQ and phone),
 * validates them and sends them in one openShop request. The address comes back from a map screen
 * (request 2) as a PoiItem, whose province, city, area and coordinates are copied into fields. The
 * logo comes from a photo picker (request 1). On save, a newly picked logo is uploaded first, and
 * the upload listener writes its URL into logoPic and then calls saveShop. A successful response
 * stores the token and user id in shared preferences, sets the push alias and opens the home
 * screen.
 */
package com.bratavik.company.service.shop.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.OpenShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.BaseConfig;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopBaseInfoModel;
import com.bratavik.company.service.libraries.http.util.PhoneNumberUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogHaveShop;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 开店
 */
public class AtyOpenShopNew extends SLBaseActivity implements View.OnClickListener {
    private TextView tv_address;
    private Button btn_save;
    private ImageView iv_logo;
    private EditText et_name;
    private EditText et_add;
    private EditText et_contactName;
    private EditText et_qq;
    private EditText et_number;
    private RelativeLayout rl_vercode;
    private ToggleButton tb_private;
    private TextView tv_private;
    private EditText et_vercode;
    private Button btn_get_vercode;
    /**
     * Created in init and reused for every save attempt.
     */
    private ShopBaseInfoModel shopBaseInfoModel;
    private CosXmlUtil cosXmlUtil;
    /**
     * Set only by a successful logo upload; if no logo was picked it is still null when passed to
     * openShop.
     */
    private String logoPic;
    /**
     * Null until the map screen returns a result, and save is refused while it is null, so the
     * address fields below are always filled before a request is sent.
     */
    private PoiItem poiItem;
    private String mProvince;
    private String mCity;
    private String mArea;
    private double lng;
    private double lat;
    private File cropFile;
    /**
     * Reused on each save: it is cleared and then holds exactly the one phone number.
     */
    private List<String> numberList;
    /**
     * Path of the first picked image, used both for the preview and as the upload source.
     */
    private File imgFile;
    private UserGetVerCodeModel userGetVerCodeModel;
    private OnUploadPicListener uploadPicListener;
    private ArrayList<String> stringList;
    /**
     * Comes from the "param" extra; when it is non-empty it prefills the phone field and the
     * verification row stays hidden.
     */
    private String userAccount;
    private String qqOpenId;
    private String wxOpenId;
    private boolean isRegster;
    /**
     * Counts down 60 seconds in 1-second ticks for the get-code button.
     */
    private TimerCount timerCount;
    /**
     * True from a successful code send until the countdown finishes; while true, the phone watcher
     * keeps the get-code button disabled.
     */
    private boolean isCountTown;
    /**
     * True from picking a picture until its upload succeeds; it decides whether save uploads first
     * or submits directly.
     */
    private boolean selectPic;
    /**
     * Built on the first "already has shop" response and reused after that.
     */
    private DialogHaveShop dialogHaveShop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // init must run before initListener, because the listeners use btn_get_vercode and
        // timerCount, which init creates.
        super.onCreate(savedInstanceState);
        // On API 21 and above the window draws the status bar itself, in white, with the content
        // laid out underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
        setContentView(R.layout.aty_open_shop_new);
        init();
        initListener();
    }

    public void init() {
        Intent intent = getIntent();
        userAccount = intent.getStringExtra("param");
        qqOpenId = intent.getStringExtra("qqOpenid");
        wxOpenId = intent.getStringExtra("wxOpenid");
        isRegster = intent.getBooleanExtra("isRegster", false);
        shopBaseInfoModel = new ShopBaseInfoModel();
        tv_address = (TextView) findViewById(R.id.tv_address);
        et_name = (EditText) findViewById(R.id.et_name);
        et_add = (EditText) findViewById(R.id.et_address);
        et_contactName = (EditText) findViewById(R.id.et_contactName);
        et_qq = (EditText) findViewById(R.id.et_qq);
        et_number = (EditText) findViewById(R.id.et_number);
        btn_save = (Button) findViewById(R.id.btn_save);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        cosXmlUtil = new CosXmlUtil(getApplicationContext());

        rl_vercode = (RelativeLayout) findViewById(R.id.rl_vercode);
        tb_private = (ToggleButton) findViewById(R.id.tb_private);
        tv_private = (TextView) findViewById(R.id.tv_private);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        btn_get_vercode = (Button) findViewById(R.id.btn_get_vercode);
        // 60 * 1000 ms total with a 1000 ms interval gives 60 ticks before onFinish.
        timerCount = new TimerCount(60 * 1000, 1000, btn_get_vercode);

        // The first 7 characters are the "read and agree" phrase, and the bracketed agreement
        // title is 12 characters, so the span range 7 to 19 covers exactly the title and ends at
        // the text's length.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我已阅读并同意《云店0元商户入驻协议》");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent1 = new Intent("com.bratavik.company.service.shop.AtyAgreement");
                intent1.putExtra("type", "《云店0元商户入驻协议》");
                intent1.putExtra("param", "http://www.agreement-site.example/web/html/agreement/mservice.html");
                startActivity(intent1);
            }
        }, 7, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(R.color.app_main_color, 7, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight colour keeps a tap from painting a background over the title.
        tv_private.setHighlightColor(getResources().getColor(R.color.trans));
        tv_private.setMovementMethod(LinkMovementMethod.getInstance());
        tv_private.setText(spannableStringBuilder);

        // Without a passed-in account the verification row is shown, and that is what makes a code
        // required at save time.
        if (!TextUtils.isEmpty(userAccount)) {
            et_number.setText(userAccount);
        } else {
            rl_vercode.setVisibility(View.VISIBLE);
        }

        numberList = new ArrayList<>();
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.rl_area).setOnClickListener(this);
        findViewById(R.id.iv_logo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        btn_get_vercode.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        // onFinish only clears the flag; the get-code button is checked again by the phone watcher
        // on the next edit.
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only when no countdown is running and PhoneNumberUtil accepts the text,
                // so editing the number during a countdown keeps the button disabled.
                if (!isCountTown && PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())) {
                    btn_get_vercode.setEnabled(true);
                } else {
                    btn_get_vercode.setEnabled(false);
                }
            }
        });
    }

    public UserGetVerCodeModel getUserGetVerCodeModel() {
        if (userGetVerCodeModel == null) {
            userGetVerCodeModel = new UserGetVerCodeModel();
        }
        return userGetVerCodeModel;
    }

    /**
     * Sends the current phone text with type 0. Only success starts the countdown; failures just
     * show a toast and leave the button usable for a retry.
     */
    public void getVercode() {
        getUserGetVerCodeModel().getVerCode(et_number.getText().toString(), 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyOpenShopNew.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // The button is disabled before the countdown starts, so it can't be tapped again
                // while a code is in flight.
                btn_get_vercode.setEnabled(false);
                timerCount.start();
                isCountTown = true;
                Toast.makeText(AtyOpenShopNew.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
                Toast.makeText(AtyOpenShopNew.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads every field at call time. The address sent is the display text in tv_address, while
     * province, city, area and coordinates come from the stored PoiItem. The push registration id
     * is read from shared preferences. The callbacks re-enable btn_save, which onClick disabled.
     */
    public void saveShop() {
        String name = et_name.getText().toString();
        String address = tv_address.getText().toString();
        String houseNumber = et_add.getText().toString();
        String contactName = et_contactName.getText().toString();
        String qq = et_qq.getText().toString();
        String number = et_number.getText().toString();
        numberList.clear();
        numberList.add(number);
        shopBaseInfoModel.openShop(name, logoPic, mProvince, mCity, mArea, houseNumber, address, contactName, numberList, qq, lng, lat, userAccount, et_vercode.getText().toString(), qqOpenId, wxOpenId, isRegster, SharedPreferenceUtil.getInstance(AtyOpenShopNew.this).getJpushRegisterId(), new BaseCallBack<OpenShopInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {
                btn_save.setEnabled(true);
            }

            @Override
            public void onSuccess(Call call, Response response, OpenShopInfo info) {
                btn_save.setEnabled(true);
                // When the account already has a shop, the dialog asks first and its item click
                // goes on with openshop false; otherwise the flow goes straight to the home screen
                // with openshop true.
                if (info.isHaveShop()) {
                    if (dialogHaveShop == null) {
                        dialogHaveShop = new DialogHaveShop(AtyOpenShopNew.this);
                        dialogHaveShop.setItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object obj) {
                                goShop(info, false);
                            }
                        });
                    }
                    dialogHaveShop.show();
                } else {
                    goShop(info, true);
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {
            }


            @Override
            public void onError(int statusCode, String msg) {
                btn_save.setEnabled(true);
                // Shows the server's message for the failed request.
                Toast.makeText(AtyOpenShopNew.this, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Stores the access token, marks it usable and saves the user id as a string, then sets the
     * push alias to TAG_JPUSH plus the user id. The openshop flag reaches the home screen as the
     * "param" extra. setResult(1) comes before finish so the calling screen receives result code
     * 1.
     */
    public void goShop(OpenShopInfo info, boolean openshop) {
        SharedPreferenceUtil.getInstance(AtyOpenShopNew.this).put("accesstoken", info.getAccessToken());
        SharedPreferenceUtil.getInstance(AtyOpenShopNew.this).put("tokencanuse", true);
        SharedPreferenceUtil.getInstance(AtyOpenShopNew.this).put("userid", info.getUserId() + "");
        JPushInterface.setAlias(getApplicationContext(), 0, BaseConfig.TAG_JPUSH + info.getUserId());

        Intent intent1 = new Intent("com.bratavik.company.service.shop.AtyHome");
        intent1.putExtra("param", openshop);
        startActivity(intent1);
        setResult(1);
        finish();
    }

    /**
     * The whole string must match: one of the listed 2- or 3-digit prefixes, then 8 digits. For
     * example, "13812345678" passes as 138 plus 8 digits, and "14612345678" fails because a prefix
     * starting with 14 only allows 5 or 7 after it.
     */
    public boolean isMobileNo(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        return mobiles.matches("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}");
    }

    @Override
    public void onClick(View v) {
        // The address row opens the map screen; its result returns through request code 2.
        if (v.getId() == R.id.rl_area) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
            startActivityForResult(intent, 2);
        } else if (v.getId() == R.id.btn_save) {
            // Checks run in a fixed order, and the first failing one shows its toast and stops the
            // save.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // The address is required through poiItem rather than through the text view's
            // contents.
            if (poiItem == null) {
                Toast.makeText(AtyOpenShopNew.this, "请选择店铺地址", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_contactName.getText().toString())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入联系人名称", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_qq.getText().toString())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入联系QQ", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(et_number.getText().toString())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isMobileNo(et_number.getText().toString())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            // A code is demanded only while the verification row is visible, that is, when no
            // account came in with the intent.
            if (rl_vercode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_vercode.getText())) {
                Toast.makeText(AtyOpenShopNew.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!tb_private.isChecked()) {
                Toast.makeText(AtyOpenShopNew.this, "请先阅读并同意《云店0元商户入驻协议》", Toast.LENGTH_SHORT).show();
                return;
            }

            // Disabling the button stops double submits; the save callbacks turn it back on.
            btn_save.setEnabled(false);
            // When a new logo is pending, the upload runs first and its success listener calls
            // saveShop, so logoPic holds the uploaded URL before the request is built.
            if (selectPic) {
                updatePic();
            } else {
                saveShop();
            }
        } else if (v.getId() == R.id.iv_logo) {
            // Request code 4 is matched in onRequestPermissionsResult, which opens the picker once
            // the permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
            } else {
                choosePhoto();
            }

        } else if (v.getId() == R.id.ll_back) {
            finish();
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
        } else if (v.getId() == R.id.btn_get_vercode) {
            getVercode();
        }
    }

    /**
     * Starts a fresh selection list each time and allows at most one image; the result arrives as
     * request 1.
     */
    public void choosePhoto() {
        stringList = new ArrayList<>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(AtyOpenShopNew.this, stringList, 1);
        startActivityForResult(intent, 1);
    }

    //  上传图片
    public void updatePic() {
        // Called only while selectPic is true, and selectPic is set together with imgFile, so
        // imgFile holds the last picked image.
        cosXmlUtil.uploadPic(imgFile.getAbsolutePath(), getUploadPicListener());
    }

    /**
     * Built once and reused. On success it stores the URL and clears selectPic, so a later save
     * does not upload the same image again, and then submits.
     */
    public OnUploadPicListener getUploadPicListener() {
        if (uploadPicListener == null) {
            uploadPicListener = new OnUploadPicListener() {

                @Override
                public void onSuccess(String picUrl) {
                    logoPic = "http://" + picUrl;
                    selectPic = false;
                    saveShop();
                }

                @Override
                public void onFail(String errorMsg) {
                    // Called on the upload thread; save comes back for another try.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_save.setEnabled(true);
                            Toast.makeText(AtyOpenShopNew.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            };
        }
        return uploadPicListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Crops imgFile into a new jpg under picture/crop, named with the current time in
            // milliseconds.
            case 0:
                if (resultCode == RESULT_OK) {
                    cropFile = PhotoUtil.getInstance().getDirectory(getApplicationContext(), "picture/crop", System.currentTimeMillis() + ".jpg");
                    PhotoUtil.getInstance().cropPicture(AtyOpenShopNew.this, imgFile, cropFile);
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Leaves without touching selectPic or the preview when the picker returns no
                    // list.
                    if (data == null || data.getStringArrayListExtra("select_result") == null) {
                        return;
                    }
                    List<String> path = data.getStringArrayListExtra("select_result");
                    if (path != null && path.size() > 0) {
                        selectPic = true;
                        // Only the first selected path is used; the preview is loaded at the
                        // view's size.
                        imgFile = new File(path.get(0));
                        UMImage.get().display(AtyOpenShopNew.this, iv_logo, imgFile.getAbsolutePath());
                    }
                }
                break;
            case 2:
                // resultCode is not checked here; any returned intent that carries a "param"
                // PoiItem replaces the address, and the display text joins city, area and title.
                if (data != null && data.getParcelableExtra("param") != null) {
                    poiItem = data.getParcelableExtra("param");
                    tv_address.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle());
                    mProvince = poiItem.getProvinceName();
                    mCity = poiItem.getCityName();
                    mArea = poiItem.getAdName();
                    lng = poiItem.getLatLonPoint().getLongitude();
                    lat = poiItem.getLatLonPoint().getLatitude();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 4:
                // Handles only request code 4; a denial shows a toast and does not open the
                // picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                } else {
                    Toast.makeText(AtyOpenShopNew.this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
