/*
 * Edits a product's rich-text detail in a WebView-based RichEditor, seeded from the "param" extra,
 * and returns the HTML to the caller with result code 4 on save. Inserting a picture runs as a
 * chain: a storage permission check, then the photo picker from PhotoUtil, then an upload through
 * CosXmlUtil, then a message to mHandler, which inserts the image into the editor. The upload
 * dialog is shown before the upload starts and is dismissed when it ends.
 */
package com.bratavik.company.service.shop.activity.product;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.dialog.DialogUploadPic;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * 商品详情
 */

public class AtyProductDetail extends SLBaseActivity {

    private RichEditor richEditor;
    private TextView ll_update;
    /**
     * HTML passed in by the caller; it is used only as the initial editor content.
     */
    private String intrduction;
    private CosXmlUtil cosXmlUtil;
    /**
     * Receives the picker's selection; it is recreated on every choosePhoto call, so earlier picks
     * are not carried over.
     */
    private ArrayList<String> stringList;
    private DialogUploadPic dialogUploadPic;
    /**
     * Paths returned by the picker; only the first is uploaded.
     */
    private List<String> imgPathlist;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_product_detail);
        init();

        initListener();
    }

    public void init() {
        cosXmlUtil = new CosXmlUtil(this);
        richEditor = findViewById(R.id.richEditor);
        ll_update = findViewById(R.id.ll_update);

        initWebView();

        if (getIntent().getStringExtra("param") != null) {
            intrduction = getIntent().getStringExtra("param");
            richEditor.setHtml(intrduction);
        }

        richEditor.focusEditor();
    }

    public void initWebView() {

        // Input is enabled and JavaScript turned on because the editor is a WebView page driven by
        // script.
        richEditor.setInputEnabled(true);

        richEditor.getSettings().setJavaScriptEnabled(true);
        richEditor.setWebChromeClient(new WebChromeClient());
        richEditor.getSettings().setBuiltInZoomControls(true);
        richEditor.getSettings().setDisplayZoomControls(false);
        richEditor.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        richEditor.getSettings().setDefaultTextEncodingName("UTF-8");
        richEditor.getSettings().setBlockNetworkImage(false);
        // The mixed-content setting exists only from Lollipop on; ALWAYS_ALLOW lets http images
        // load even in a page served over https.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            richEditor.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (getIntent().getStringExtra("param") != null) {
            intrduction = getIntent().getStringExtra("param");
            richEditor.setHtml(intrduction);
        }
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
            }
        });

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getHtml is not null, the HTML is returned under "param" with result code 4;
                // otherwise a toast asks for details and the screen stays open.
                if (richEditor.getHtml() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("param", richEditor.getHtml());
                    setResult(4, intent);
                    finish();
                } else {
                    Toast.makeText(AtyProductDetail.this, "请上传商品详情", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /* 点击工具条某个图标, 插入本地图片 */
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 4 ties this permission request to onRequestPermissionsResult, which
                // opens the picker once access is granted.
                if (ContextCompat.checkSelfPermission(AtyProductDetail.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AtyProductDetail.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                } else {
                    choosePhoto();
                }
            }
        });
    }

    public void choosePhoto() {
        stringList = new ArrayList<>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, 1);
        // Request code 1 routes the picker's result to onActivityResult.
        startActivityForResult(intent, 1);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = msg.getData();
                if (bundle != null && bundle.getString("url") != null) {
                    String picUrl = bundle.getString("url");
                    // 借 alt 参数补入 style 属性，限制图片宽度
                    richEditor.insertImage("http://" + picUrl, "\"style=\"max-width:100%");
                }
            }
        }
    };


    /**
     * Uploads the first path in imgPathlist, which onActivityResult has already checked is
     * non-empty. On success it passes the URL to mHandler instead of touching the editor directly,
     * then closes the upload dialog.
     */
    public void updatePic() {
        cosXmlUtil.uploadPic(imgPathlist.get(0), new OnUploadPicListener() {
            @Override
            public void onSuccess(String picUrl) {
                Log.d("---sl---", "success =" + picUrl);
                Message msg = new Message();
                msg.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", picUrl);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
                getDialogUploadPic().dismiss();
            }

            @Override
            public void onFail(String errorMsg) {
                // The listener runs on the upload thread, so the dialog and toast are handled on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getDialogUploadPic().dismiss();
                        Toast.makeText(AtyProductDetail.this, "上传失败", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }


    /**
     * Created lazily and reused for every upload.
     */
    public DialogUploadPic getDialogUploadPic() {
        if (dialogUploadPic == null) {
            dialogUploadPic = new DialogUploadPic(this);
        }
        return dialogUploadPic;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only picker results (request 1) that returned RESULT_OK with data; a cancelled
        // pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getStringArrayListExtra("select_result") != null) {
                imgPathlist = data.getStringArrayListExtra("select_result");
                if (imgPathlist != null && imgPathlist.size() > 0) {
                    // The dialog is shown before the upload starts and is dismissed only in the
                    // success callback.
                    getDialogUploadPic().show();
                    updatePic();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request 4 is handled here; if access is denied, a toast asks the user to enable
        // photo access.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                Toast.makeText(this, "请打开获取照片的权限", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
