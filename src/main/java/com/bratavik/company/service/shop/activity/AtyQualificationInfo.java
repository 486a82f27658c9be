/*
 * Lets a merchant view and resubmit four qualification photos: the ID card front, the ID card
 * back, a hand-held ID card and a business license. On create it loads the current record through
 * ShopLicenseFindModel and sets the labels, submit button and phone section from its certification
 * status. Tapping a photo slot stores the slot in urlIndex and iv_upload, checks the read
 * permission and opens the gallery. The picked file goes to updatePic, and mHandler then writes
 * the uploaded URL into the matching field and rechecks the form. Submitting sends the token,
 * mSource, phone, code and four URLs through ShopLicenseSetModel, then reloads the status.
 */
package com.bratavik.company.service.shop.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopQualificationInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.customer.user.UserGetVerCodeModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopLicenseFindModel;
import com.bratavik.company.service.libraries.http.model.merchant.ShopLicenseSetModel;
import com.bratavik.company.service.libraries.http.util.PhoneNumberUtil;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.libraries.http.view.TimerCount;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.dialog.DialogAuthnTip;
import com.bratavik.company.service.shop.dialog.DialogModify;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加商户资质信息
 */

public class AtyQualificationInfo extends SLBaseActivity implements View.OnClickListener {

    //UI控件
    private ImageView iv_card_f, iv_card_b, iv_card, iv_zz;
    private Button btn_get_vercode;
    private TextView tv_submit, tv_state, tv_tip;
    private LinearLayout ll_number;//发送验证码布局
    private EditText et_number;//手机号
    private EditText et_vercode;//验证码
    // 网络请求
    private ShopLicenseSetModel shopLicenseSetModel;
    private ShopLicenseFindModel shopLicenseFindModel;
    private UserGetVerCodeModel userGetVerCodeModel;

    private TimerCount timerCount;
    /**
     * True from a successful code request until the timer finishes. While it is true, the phone
     * watcher keeps the code button disabled even for a valid number.
     */
    private boolean isCountTown;

    //工具类
    private File imgFile;//图片文件
    private CosXmlUtil cosXmlUtil;
    /**
     * Recreated empty for each gallery launch and handed to the picker intent.
     */
    private ArrayList<String> stringList;

    //弹窗
    private DialogUploadPic dialogUploadPic;
    private DialogModify dialogModify;
    private DialogAuthnTip dialogAuthnTip;

    //传递参数
    private String token;
    private String mSource;
    /**
     * Set by the upload callback just before message 0 is posted. mHandler then reads it into the
     * slot chosen by urlIndex.
     */
    private String uploadUrl;//临时URL
    private String userCount;
    private String vercode;//验证码

    /**
     * The four URL fields stay null until setCard prefills them or an upload fills them.
     * isCompletetInfo enables submit only when all four are non-null.
     */
    private String cardForntUrl;//身份证正面URL
    private String cardBackUrl;//身份证反面URL
    private String cardUrl;//手持身份证URL
    private String zzUrl;//营业执照URL

    //资质信息
    private ShopQualificationInfo qualificationInfo;

    //当前上传图片的位置和控件
    private int urlIndex;
    /**
     * The image view that shows the uploaded picture. It is assigned together with urlIndex so the
     * picture and the URL land in the same slot.
     */
    private ImageView iv_upload;

    /**
     * Handler() with no Looper binds to the thread that builds the activity, which is the main
     * thread. Upload success is therefore posted here so the dialog, image and toast are changed
     * on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (0 == msg.what) {
                dialogUploadPic.dismiss();
                // Example: tapping iv_card_b sets urlIndex to 1, so the finished upload is stored
                // in cardBackUrl and drawn in iv_card_b.
                if (urlIndex == 0) {
                    cardForntUrl = uploadUrl;
                } else if (urlIndex == 1) {
                    cardBackUrl = uploadUrl;
                } else if (urlIndex == 2) {
                    cardUrl = uploadUrl;
                } else if (urlIndex == 3) {
                    zzUrl = uploadUrl;
                }
                // Rechecked after the URL is stored, because the fourth upload can be what
                // completes the form.
                isCompletetInfo();
                UMImage.get().display(AtyQualificationInfo.this, iv_upload, uploadUrl);
                Toast.makeText(AtyQualificationInfo.this, "上传成功", Toast.LENGTH_LONG).show();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_qualification_info);
        // init must run before initListener, since the listeners are attached to views and to
        // timerCount that init creates.
        init();
        initListener();
        // mSource is read before the fetch because it is the parameter getShopQualification is
        // queried with.
        mSource = getIntent().getStringExtra("param");
        getQualiticationInfo();
    }

    /**
     * 控件初始化
     */
    public void init() {
        iv_card_f = (ImageView) findViewById(R.id.iv_card_f);
        iv_card_b = (ImageView) findViewById(R.id.iv_card_b);
        iv_card = (ImageView) findViewById(R.id.iv_card);
        iv_zz = (ImageView) findViewById(R.id.iv_zz);

        ll_number = (LinearLayout) findViewById(R.id.ll_number);
        et_number = (EditText) findViewById(R.id.et_number);
        et_vercode = (EditText) findViewById(R.id.et_vercode);
        btn_get_vercode = (Button) findViewById(R.id.btn_get_vercode);

        tv_submit = (TextView) findViewById(R.id.tv_submit);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_tip = (TextView) findViewById(R.id.tv_tip);

        // Counts down 60000 ms in 1000 ms ticks, so the code button shows a 60-step countdown.
        timerCount = new TimerCount(60000, 1000, btn_get_vercode);
        shopLicenseFindModel = new ShopLicenseFindModel();
        // The access token is read once here and reused for every submission.
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
    }

    /**
     * 事件监听
     */
    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        iv_card_f.setOnClickListener(this);
        iv_card_b.setOnClickListener(this);
        iv_card.setOnClickListener(this);
        iv_zz.setOnClickListener(this);
        btn_get_vercode.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        timerCount.setCountFinishListener(new TimerCount.OnCountFinishListener() {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Only the flag is cleared here, so the button becomes enabled on the next edit of
                // the phone number that passes the check.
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
                // Example: a legal number typed while no countdown runs enables the button. The
                // same number typed during the 60 s countdown leaves it disabled.
                if (!isCountTown && PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())) {
                    btn_get_vercode.setEnabled(true);
                } else {
                    btn_get_vercode.setEnabled(false);
                }
                // Phone edits can also change whether the form is complete, so submit is
                // rechecked.
                isCompletetInfo();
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
                isCompletetInfo();
            }
        });
    }


    /**
     * 验证资质信息是否完整
     */
    public void isCompletetInfo() {
        // Any missing photo URL disables submit, whatever the phone fields hold.
        if (cardForntUrl == null || cardBackUrl == null || cardUrl == null || zzUrl == null) {
            tv_submit.setEnabled(false);
        } else {
            // The phone section is made visible only for status 2. Then submit also needs a legal
            // phone number and a non-empty code. Example: four URLs, a valid number and an empty
            // code keep submit disabled.
            if (ll_number.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(et_number.getText()) || !PhoneNumberUtil.isChinaPhoneLegal(et_number.getText().toString())
                        || TextUtils.isEmpty(et_vercode.getText())) {
                    tv_submit.setEnabled(false);
                } else {
                    tv_submit.setEnabled(true);
                }
            } else {
                tv_submit.setEnabled(true);
            }
        }
    }

    /**
     * 获取用户资质审核信息
     */
    public void getQualiticationInfo() {
        // Failure and error callbacks do nothing, so the screen keeps its layout defaults and
        // qualificationInfo keeps its previous value.
        shopLicenseFindModel.getShopQualification(mSource, new BaseCallBack<ShopQualificationInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, ShopQualificationInfo shopQualificationInfo) {
                if (shopQualificationInfo != null) {
                    qualificationInfo = shopQualificationInfo;
                    // Runs before the status branches so the stored images are shown, and the URL
                    // fields filled, for every status except 2.
                    setCard();
                    if (shopQualificationInfo.getCertificationStatus() == 1) {
                        tv_state.setText("(已审核通过)");
                        tv_state.setTextColor(getResources().getColor(R.color.app_main_color));
                        // Approved records can be re-certified right away; the phone section is
                        // hidden, so no code is needed.
                        tv_submit.setEnabled(true);
                        tv_submit.setText("重新认证");
                        ll_number.setVisibility(View.GONE);
                    } else if (shopQualificationInfo.getCertificationStatus() == 2) {
                        // Submit starts disabled here. isCompletetInfo enables it once four
                        // photos, a legal phone number and a code are present.
                        tv_submit.setEnabled(false);
                        ll_number.setVisibility(View.VISIBLE);
                    } else if (shopQualificationInfo.getCertificationStatus() == 3) {
                        tv_state.setText("(正在审核)");
                        tv_state.setTextColor(Color.parseColor("#6CC044"));
                        tv_submit.setEnabled(false);
                        tv_submit.setText("审核中");
                        tv_tip.setText("预计2-5个工作日内审核完毕");
                        tv_tip.setTextColor(Color.parseColor("#6CC044"));
                        ll_number.setVisibility(View.GONE);
                        Toast.makeText(AtyQualificationInfo.this, "正在审核，请误操作", Toast.LENGTH_SHORT).show();
                        //禁用编辑
                        managerImageClick(false);
                    } else if (shopQualificationInfo.getCertificationStatus() == 4) {
                        tv_state.setText("(审核失败)");
                        tv_state.setTextColor(getResources().getColor(R.color.color_red));
                        tv_tip.setTextColor(getResources().getColor(R.color.color_red));
                        tv_tip.setText(shopQualificationInfo.getAuditRemarks());
                        tv_submit.setText("重新提交");
                        // Failure shows the server's audit remarks as the tip. Submit keeps its
                        // current enabled state because the prefilled URLs are reused.
                        ll_number.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, int i, Exception e) {

            }
        });
    }

    /**
     * 控制点击事件
     *
     * @param canChick
     */
    public void managerImageClick(boolean canChick) {
        iv_card_f.setClickable(canChick);
        iv_card_b.setClickable(canChick);
        iv_card.setClickable(canChick);
        iv_zz.setClickable(canChick);
    }

    private void setCard() {
        // Status 2 is skipped, so all four URLs stay null and every photo must be uploaded before
        // submit is enabled.
        if (qualificationInfo.getCertificationStatus() != 2) {
            cardForntUrl = qualificationInfo.getFacadeOfIdCard();
            cardBackUrl = qualificationInfo.getIdentityOfIdCard();
            cardUrl = qualificationInfo.getHandOfIdCard();
            zzUrl = qualificationInfo.getBusinessLicense();
            UMImage.get().display(this, iv_card_f, cardForntUrl);
            UMImage.get().display(this, iv_card_b, cardBackUrl);
            UMImage.get().display(this, iv_card, cardUrl);
            UMImage.get().display(this, iv_zz, zzUrl);
        }

    }

    /**
     * Created on first use and reused for later submissions.
     */
    public ShopLicenseSetModel getShopLicenseSetModel() {
        if (shopLicenseSetModel == null) {
            shopLicenseSetModel = new ShopLicenseSetModel();
        }
        return shopLicenseSetModel;
    }

    /**
     * 保存资质认证
     */
    public void saveQualication() {
        // Disabled at once to block a second submission while the request runs. Failure and error
        // re-enable it, and success rebuilds the state by reloading.
        tv_submit.setEnabled(false);
        // userCount and vercode are assigned only in the status 2 branch of onClick, so for
        // statuses 1 and 4 they keep any earlier value or null.
        getShopLicenseSetModel().setShopQualification(token, mSource, userCount, vercode, cardForntUrl, cardBackUrl, cardUrl,
                zzUrl, new BaseCallBack<String>() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        tv_submit.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(Call call, Response response, String s) {
                        Toast.makeText(AtyQualificationInfo.this, "提交审核成功", Toast.LENGTH_LONG).show();
                        // Reloading redraws the labels and button for the status the server now
                        // reports.
                        getQualiticationInfo();
                    }

                    @Override
                    public void onError(Call call, int i, Exception e) {
                        tv_submit.setEnabled(true);
                        Toast.makeText(AtyQualificationInfo.this, "提交审核失败", Toast.LENGTH_LONG).show();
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
     * 获取验证码
     */
    public void getVercode() {
        getUserGetVerCodeModel().getVerCode(et_number.getText().toString(), 0, new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toast.makeText(AtyQualificationInfo.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call call, Response response, String s) {
                // The button is disabled and the flag set only after the server accepts the
                // request. A failed send leaves the button usable for a retry.
                btn_get_vercode.setEnabled(false);
                timerCount.start();
                isCountTown = true;
                Toast.makeText(AtyQualificationInfo.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Call call, int i, Exception e) {
                Toast.makeText(AtyQualificationInfo.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 上传图片
     */
    public void updatePic() {
        // The uploader and the progress dialog are created together, so cosXmlUtil is always
        // non-null whenever the dialog exists.
        if (dialogUploadPic == null) {
            cosXmlUtil = new CosXmlUtil(getApplicationContext());
            dialogUploadPic = new DialogUploadPic(this);
        }
        dialogUploadPic.show();
        // imgFile must already point at the picture, set by takePhoto or by the gallery result in
        // onActivityResult.
        cosXmlUtil.uploadPic(imgFile.getAbsolutePath(), new OnUploadPicListener() {
            @Override
            public void onSuccess(String s) {
                Log.d("---sl---", "success =" + s);
                uploadUrl = "http://" + s;
                // Message 0 moves the rest of the success handling onto mHandler.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onFail(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogUploadPic.dismiss();
                        Toast.makeText(AtyQualificationInfo.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }


    /**
     * 相册预览
     */
    public void choosePhoto() {
        stringList = new ArrayList<>();
        // Request code 1 sends the picker's result to the gallery branch of onActivityResult.
        Intent intent = PhotoUtil.getInstance().choosePhoto(AtyQualificationInfo.this, stringList, 1);
        startActivityForResult(intent, 1);
    }


    /**
     * 拍照
     */
    public void takePhoto() {
        // The file name is built from the current time in milliseconds, so each capture gets a new
        // file in the "picture" directory.
        imgFile = PhotoUtil.getInstance().getDirectory(getApplicationContext(),
                "picture", System.currentTimeMillis() + ".jpg");
        Intent intent = PhotoUtil.getInstance().takePhoto(getApplicationContext(), imgFile);
        // Request code 0 sends the camera result to the branch that uploads imgFile directly.
        startActivityForResult(intent, 0);
    }


    /**
     * 检查读取权限后从相册选择照片
     */
    public void selectPhotoMethod() {
        // Request code 4 matches the gallery branch of onRequestPermissionsResult. Once the read
        // permission is granted, the gallery opens without asking.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
        } else {
            choosePhoto();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by request code: 0 is the camera and 1 is the gallery. A cancelled
        // result leaves imgFile unchanged and starts no upload.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    updatePic();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Only the first path under "select_result" is used, and an empty list starts
                    // no upload.
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        List<String> path = data.getStringArrayListExtra("select_result");
                        if (path != null && path.size() > 0) {
                            imgFile = new File(path.get(0));
                            updatePic();
                        }
                    }
                }
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code resumes the action that was waiting on the permission. A denial or an
        // empty result array shows a toast instead.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePhoto();
                } else {
                    Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        // Each photo slot sets urlIndex and iv_upload before the permission check, so the later
        // upload result can find its target.
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.iv_card_f) {//身份证正面照
            urlIndex = 0;
            iv_upload = iv_card_f;
            selectPhotoMethod();
        } else if (view.getId() == R.id.iv_card_b) { //身份证背面照
            urlIndex = 1;
            iv_upload = iv_card_b;
            selectPhotoMethod();
        } else if (view.getId() == R.id.iv_card) {  //手持身份证
            urlIndex = 2;
            iv_upload = iv_card;
            selectPhotoMethod();
        } else if (view.getId() == R.id.iv_zz) {  //营业执照照
            urlIndex = 3;
            iv_upload = iv_zz;
            selectPhotoMethod();
        } else if (view.getId() == R.id.btn_get_vercode) {
            getVercode();
        } else if (view.getId() == R.id.tv_submit) {
            // Status 1 asks for confirmation first. Status 2 copies the typed phone and code into
            // the fields the request sends. Status 4 submits the existing URLs at once. Status 3
            // does nothing here.
            if (qualificationInfo.getCertificationStatus() == 1) {

                // The dialog and its listener are built on the first tap and reused, so confirming
                // always calls saveQualication.
                if (dialogAuthnTip == null) {
                    dialogAuthnTip = new DialogAuthnTip(this);
                    dialogAuthnTip.setItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o) {
                            saveQualication();
                        }
                    });
                }
                dialogAuthnTip.show();
            } else if (qualificationInfo.getCertificationStatus() == 2) {
                userCount = et_number.getText().toString();
                vercode = et_vercode.getText().toString();
                saveQualication();
            } else if (qualificationInfo.getCertificationStatus() == 4) {
                saveQualication();
            }
        }
    }
}
