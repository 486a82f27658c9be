/*
 * Collects the shop name, logo and address as the second sign-up step, filling an
 * EarlyBirdShopInfo whose user account is the phone number received under param. Tapping the logo,
 * once the storage read permission is granted, opens a picker with request 1; the chosen file is
 * uploaded at once and the returned URL is kept in logoUrl. Tapping the address opens a map screen
 * with request 2, and the PoiItem it returns supplies the address text, region names and
 * coordinates. Next validates the three inputs, copies them into the info object and starts the
 * contact step with request 3. When that step returns data, this screen returns result 2 and
 * closes.
 */
package com.bratavik.company.service.shop.activity.freeshop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.request.earlybird.EarlyBirdShopInfo;
import com.bratavik.company.service.libraries.http.listener.OnUploadPicListener;
import com.bratavik.company.service.libraries.http.util.camer.PhotoUtil;
import com.bratavik.company.service.libraries.http.util.glide.UMImage;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.util.CosXmlUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AtyShopBaseInfo extends SLBaseActivity implements View.OnClickListener {
    private EditText et_name;
    private ImageView iv_logo;
    private TextView tv_address;

    private File imgFile;
    /**
     * The last place picked on the map; next reads its region names and coordinates.
     */
    private PoiItem poiItem;
    private ArrayList<String> stringList;
    /**
     * Set only by a successful upload. It is null while an upload is still running or after it
     * fails, and next refuses to go on while it is null.
     */
    private String logoUrl;

    private CosXmlUtil cosXmlUtil;

    /**
     * Built once in init and passed whole to the contact step; each tap on next overwrites its
     * shop fields.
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
        setContentView(R.layout.aty_shop_base_info);

        init();

        initListener();
    }

    public void init() {
        et_name = (EditText) findViewById(R.id.et_name);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        tv_address = (TextView) findViewById(R.id.tv_address);

        cosXmlUtil = new CosXmlUtil(getApplicationContext());

        earlyBirdShopInfo = new EarlyBirdShopInfo();
        // getStringExtra gives null if the starting intent has no param extra.
        earlyBirdShopInfo.setUserAccount(getIntent().getStringExtra("param"));
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        iv_logo.setOnClickListener(this);
        tv_address.setOnClickListener(this);
    }

    public void choosePhoto() {
        // A new list is made on every pick and passed to the picker together with the value 1.
        stringList = new ArrayList<String>();
        Intent intent = PhotoUtil.getInstance().choosePhoto(this, stringList, 1);
        startActivityForResult(intent, 1);
    }

    public void updatePic() {
        // The callback sets logoUrl whenever the upload succeeds. Any earlier URL is cleared first,
        // so after a failed upload logoUrl stays null.
        logoUrl = null;
        cosXmlUtil.uploadPic(imgFile.getAbsolutePath(), new OnUploadPicListener() {
            @Override
            public void onSuccess(String url) {
                logoUrl = "http://" + url;
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only a successful pick that carries a select_result list is used, and only its
                // first path is taken.
                if (resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("select_result") != null) {
                    List<String> path = data.getStringArrayListExtra("select_result");
                    if (path != null && path.size() > 0) {
                        imgFile = new File(path.get(0));
                        // The upload starts before the preview is loaded at the view's size, so
                        // the image shows even if the upload later fails.
                        updatePic();
                        UMImage.get().display(AtyShopBaseInfo.this, iv_logo, imgFile.getAbsolutePath());
                    }
                }
                break;
            case 2:
                // The place shown joins getCityName, getAdName and getTitle with no separator, so
                // parts A, B and C display as ABC.
                if (data != null && data.getParcelableExtra("param") != null) {
                    poiItem = data.getParcelableExtra("param");
                    tv_address.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle());
                }
                break;
            case 3:
                // The result code is not checked. Any return with data from the contact step
                // closes this screen with result 2. The contact step sets data only after a
                // successful save; a back press there returns null data and leaves this screen
                // open.
                if (data != null) {
                    setResult(2);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_next) {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Toast.makeText(this, "请输入店铺名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // Checked after the name, so an empty name is reported first; a logo whose upload is
            // still running or has failed stops here.
            if (logoUrl == null) {
                Toast.makeText(this, "请上传店铺logo", Toast.LENGTH_SHORT).show();
                return;
            }
            // The address text is set only from a map pick, so non-empty text means poiItem is set
            // and the lines below can read it.
            if (TextUtils.isEmpty(tv_address.getText().toString())) {
                Toast.makeText(this, "请选择店铺地址", Toast.LENGTH_SHORT).show();
                return;
            }
            earlyBirdShopInfo.setShopName(et_name.getText().toString());
            earlyBirdShopInfo.setLogoPic(logoUrl);
            earlyBirdShopInfo.setAddress(tv_address.getText().toString());
            earlyBirdShopInfo.setProvinceName(poiItem.getProvinceName());
            earlyBirdShopInfo.setCityName(poiItem.getCityName());
            earlyBirdShopInfo.setCountyName(poiItem.getAdName());
            earlyBirdShopInfo.setLng(poiItem.getLatLonPoint().getLongitude());
            earlyBirdShopInfo.setLat(poiItem.getLatLonPoint().getLatitude());
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyShopContactInfo");
            intent.putExtra("param", earlyBirdShopInfo);
            startActivityForResult(intent, 3);
        } else if (view.getId() == R.id.iv_logo) {
            // Without read access the permission is requested with code 4 and the picker does not
            // open on this tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
            } else {
                choosePhoto();
            }
        } else if (view.getId() == R.id.tv_address) {
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
            startActivityForResult(intent, 2);
        }
    }
}
