/*
 * Lets a merchant build a home page as a list of decoration entries, each with an uploaded
 * background picture, a 50% or 100% width and an optional jump to a product, then preview or
 * submit the list. The photo flow runs from a tap through the picker (request 1) and the upload in
 * updatePic(), then to mHandler, which shows the settings panel and stores the picture URL on the
 * current entry. mainPageDecoration always points at the last element of decorationList, so width,
 * jump and background edits land on the entry being built, and add() appends a fresh one.
 * preview() sends the whole list to the server and either opens a preview screen (request 3) or
 * returns the result to the caller with result code 4.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.common.MainPageDecoration;
import com.bratavik.company.service.libraries.http.bean.response.common.PreviewResultInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyProductInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.model.common.HomeDecorationModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修饰主页
 */
public class AtyShopHome extends SLBaseActivity implements View.OnClickListener {

    private LinearLayout ll_add;
    private LinearLayout ll_set;
    private LinearLayout ll_button;
    private ImageView iv_home;
    private RelativeLayout rl_product;
    private ToggleButton tb_fiftyPercent;
    private ToggleButton tb_hundredPercent;
    private ToggleButton tb_y;
    private ToggleButton tb_n;
    private TextView tv_productName;
    private TextView tv_complete;
    private TextView tv_help;
    /**
     * Recreated on every choosePhoto() call and handed to the picker, so each pick starts with an
     * empty selection.
     */
    private ArrayList<String> stringList;
    /**
     * Filled from the picker's "select_result" extra; only its first path is ever uploaded.
     */
    private List<String> imgPathlist;
    private CosXmlUtil cosXmlUtil;
    private DialogUploadPic dialogUpdatePic;
    private MyProductInfo productInfo;
    /**
     * The entry currently being edited; it is always the last element of decorationList, because
     * init() and add() create it and append it together.
     */
    private MainPageDecoration mainPageDecoration;
    /**
     * Sent to the server as a whole by preview(), so earlier entries go along with the current
     * one.
     */
    private List<MainPageDecoration> decorationList;
    private HomeDecorationModel homeDecorationModel;
    private String token;
    private String source;
    /**
     * Holds the last successful preview URL and thumbnails; these are what the activity hands back
     * to its caller with result code 4, both from preview(false) and from the request-3 branch.
     */
    private String preview;
    private String thumbnails;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_shop_home);
        // The "param" extra from the launching intent is passed on to the preview call and to
        // product selection.
        source = getIntent().getStringExtra("param");
        init();
        initListener();
    }

    public void init() {
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        ll_set = (LinearLayout) findViewById(R.id.ll_set);
        ll_button = (LinearLayout) findViewById(R.id.ll_button);
        iv_home = (ImageView) findViewById(R.id.iv_home);
        rl_product = (RelativeLayout) findViewById(R.id.rl_product);
        tb_fiftyPercent = (ToggleButton) findViewById(R.id.tb_fittyPercent);
        tb_hundredPercent = (ToggleButton) findViewById(R.id.tb_hundredPercent);
        tb_y = (ToggleButton) findViewById(R.id.tb_y);
        tb_n = (ToggleButton) findViewById(R.id.tb_n);
        tv_productName = (TextView) findViewById(R.id.tv_productName);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
        tv_help = (TextView) findViewById(R.id.tv_help);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        cosXmlUtil = new CosXmlUtil(getApplicationContext());
        decorationList = new ArrayList<>();
        // The list starts with one entry at "100%" width, which matches the toggle state that
        // add() resets to (hundred-percent checked).
        mainPageDecoration = new MainPageDecoration();
        mainPageDecoration.setWidth("100%");
        decorationList.add(mainPageDecoration);

    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        ll_add.setOnClickListener(this);
        iv_home.setOnClickListener(this);
        rl_product.setOnClickListener(this);
        findViewById(R.id.btn_preview).setOnClickListener(this);
        findViewById(R.id.ll_fittyPercent).setOnClickListener(this);
        findViewById(R.id.ll_hundredPercent).setOnClickListener(this);
        findViewById(R.id.ll_y).setOnClickListener(this);
        findViewById(R.id.ll_n).setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        tv_help.setOnClickListener(this);
        tv_complete.setOnClickListener(this);
    }

    public void preview(final boolean isPreview) {
        // Both the preview button and the complete button call this; isPreview decides whether the
        // result opens the preview screen or closes this activity with the result.
        getHomeDecorationModel().preview(token, source, decorationList, new BaseCallBack<PreviewResultInfo>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, PreviewResultInfo previewResultInfo) {
                // Only a response carrying a preview result acts; a null body, a failure or an
                // error leaves the screen as it is.
                if (previewResultInfo != null && previewResultInfo.getPreviewResult() != null) {
                    preview = previewResultInfo.getPreviewResult();
                    thumbnails = previewResultInfo.getThumbnails();
                    if (isPreview) {
                        // The answer comes back as request code 3 in onActivityResult, which
                        // either starts another entry or finishes with the stored preview.
                        Intent intent = new Intent("com.bratavik.company.service.shop.AtyPreview");
                        intent.putExtra("param", previewResultInfo.getPreviewResult());
                        startActivityForResult(intent, 3);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("param", preview);
                        intent.putExtra("param1", thumbnails);
                        // Result code 4 carries the preview under "param" and the thumbnails under
                        // "param1".
                        setResult(4, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Call call, int statusCode, Exception e) {

            }
        });
    }

    /**
     * The model is created on first use and reused for later previews.
     */
    public HomeDecorationModel getHomeDecorationModel() {
        if (homeDecorationModel == null)
            homeDecorationModel = new HomeDecorationModel();
        return homeDecorationModel;
    }

    /**
     * count limits how many photos the picker allows; the selection returns as request code 1.
     */
    public void choosePhoto(int count) {
        stringList = new ArrayList<>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, count);
        startActivityForResult(intent, 1);
    }

    /**
     * A single dialog instance is created lazily; it is shown while an upload runs and dismissed
     * by both upload outcomes.
     */
    public DialogUploadPic getDialogUpdatePic() {
        if (dialogUpdatePic == null)
            dialogUpdatePic = new DialogUploadPic(this);
        return dialogUpdatePic;
    }

    public void updatePic() {
        // Only the first selected path is uploaded, which fits choosePhoto(1) being the only call.
        cosXmlUtil.uploadPic(imgPathlist.get(0), new OnUploadPicListener() {
            @Override
            public void onSuccess(String picUrl) {
                // The URL is passed to mHandler as a message with what 0 and the key "url", so the
                // view changes run on the thread that created the activity.
                Message msg = new Message();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", picUrl);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                getDialogUpdatePic().dismiss();
            }

            @Override
            public void onFail(String errorMsg) {
                getDialogUpdatePic().dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AtyShopHome.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Commits the current entry by leaving it in decorationList and appending a new "100%" entry
     * that becomes the edit target.
     */
    public void add() {
        mainPageDecoration = new MainPageDecoration();
        mainPageDecoration.setWidth("100%");
        decorationList.add(mainPageDecoration);
        // The product choice, label and toggles go back to the defaults (full width, no jump), so
        // the new entry does not inherit the previous settings.
        productInfo = null;
        tv_productName.setText("");
        tb_fiftyPercent.setChecked(false);
        tb_hundredPercent.setChecked(true);
        tb_y.setChecked(false);
        tb_n.setChecked(true);
        // The view returns to the add-photo state; the settings panel reappears only after
        // mHandler receives an upload URL for the new entry.
        rl_product.setVisibility(View.GONE);
        ll_add.setVisibility(View.VISIBLE);
        tv_help.setVisibility(View.VISIBLE);
        ll_set.setVisibility(View.GONE);
        ll_button.setVisibility(View.GONE);
        tv_complete.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // An empty list is ignored, so no upload starts and no dialog is shown.
                    if (data != null && data.getStringArrayListExtra("select_result") != null) {
                        imgPathlist = data.getStringArrayListExtra("select_result");
                        if (imgPathlist != null && imgPathlist.size() > 0) {
                            // The dialog is shown before the upload starts, so it exists when the
                            // listener's callbacks dismiss it.
                            getDialogUpdatePic().show();
                            updatePic();
                        }
                    }
                }
                break;
            case 2:
                // This case does not check resultCode; if the selection screen returns no "param"
                // extra, the earlier choice stays.
                if (data != null && data.getSerializableExtra("param") != null) {
                    productInfo = (MyProductInfo) data.getSerializableExtra("param");
                    // The product id becomes the jump target of the current entry only.
                    mainPageDecoration.setJumpId(productInfo.getProductId());
                    tv_productName.setText(productInfo.getProductName());
                }
                break;
            case 3:
                // A non-null "param" extra from the preview screen means the user wants another
                // entry; with no data, for example after backing out, the activity finishes with
                // the last preview result.
                if (data != null && data.getStringExtra("param") != null) {
                    add();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("param", preview);
                    intent.putExtra("param1", thumbnails);
                    setResult(4, intent);
                    finish();
                }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back)
            finish();
        else if (view.getId() == R.id.ll_add || view.getId() == R.id.iv_home) {
            // When the storage permission is missing, this tap only requests it with code 4, and
            // the picker does not open.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请READ_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.
                        READ_EXTERNAL_STORAGE}, 4);
            } else {
                choosePhoto(1);
            }
        } else if (view.getId() == R.id.btn_preview) {
            // With "jump" switched on, a product must be chosen before previewing; the same check
            // guards btn_add and tv_complete.
            if (tb_y.isChecked() && productInfo == null) {
                Toast.makeText(this, "请选择跳转商品", Toast.LENGTH_SHORT).show();
            } else {
                preview(true);
            }
        } else if (view.getId() == R.id.rl_product) {
            // Tapping the product row opens the selection screen again, so the user can change the
            // jump target.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductSelect");
            intent.putExtra("param", source);
            startActivityForResult(intent, 2);
        } else if (view.getId() == R.id.btn_add) {
            if (tb_y.isChecked() && productInfo == null) {
                Toast.makeText(this, "请选择跳转商品", Toast.LENGTH_SHORT).show();
            } else {
                add();
            }
        } else if (view.getId() == R.id.ll_fittyPercent) {
            // Each width option acts only when it is not already checked, so repeated taps do not
            // rewrite the entry's width.
            if (!tb_fiftyPercent.isChecked()) {
                tb_fiftyPercent.setChecked(true);
                tb_hundredPercent.setChecked(false);
                mainPageDecoration.setWidth("50%");
            }
        } else if (view.getId() == R.id.ll_hundredPercent) {
            if (!tb_hundredPercent.isChecked()) {
                tb_hundredPercent.setChecked(true);
                tb_fiftyPercent.setChecked(false);
                mainPageDecoration.setWidth("100%");
            }
        } else if (view.getId() == R.id.ll_y) {
            // Turning the jump on also opens product selection right away, with request code 2.
            if (!tb_y.isChecked()) {
                tb_y.setChecked(true);
                tb_n.setChecked(false);
                rl_product.setVisibility(View.VISIBLE);
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyProductSelect");
                intent.putExtra("param", source);
                startActivityForResult(intent, 2);
            }
        } else if (view.getId() == R.id.ll_n) {
            if (!tb_n.isChecked()) {
                // Turning the jump off clears the chosen product, the entry's jump target and the
                // product row.
                productInfo = null;
                mainPageDecoration.setJumpId(null);
                tv_productName.setText("");
                tb_n.setChecked(true);
                tb_y.setChecked(false);
                rl_product.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_complete) {
            if (tb_y.isChecked() && productInfo == null) {
                Toast.makeText(this, "请选择跳转商品", Toast.LENGTH_SHORT).show();
            } else {
                // Passing false makes preview() return the result to the caller and finish, with
                // no preview screen.
                preview(false);
            }
        } else if (view.getId() == R.id.tv_help) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyDecorationGuide");
            startActivity(intent);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread, and only a message with what 0 and a non-null "url" takes effect.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                if (bundle != null && bundle.getString("url") != null) {
                    // A successful upload swaps the add-photo prompt for the width, jump and
                    // button controls.
                    ll_set.setVisibility(View.VISIBLE);
                    ll_button.setVisibility(View.VISIBLE);
                    tv_complete.setVisibility(View.VISIBLE);
                    ll_add.setVisibility(View.GONE);
                    tv_help.setVisibility(View.GONE);
                    String picUrl = bundle.getString("url");
                    // The scheme is put in front of the returned URL, and that same string is both
                    // displayed and saved as the current entry's background.
                    UMImage.get().display(AtyShopHome.this, iv_home, "http://" + picUrl, "radiu8");
                    mainPageDecoration.setBackgroundUrl("http://" + picUrl);
                }
            }
        }
    };
}
