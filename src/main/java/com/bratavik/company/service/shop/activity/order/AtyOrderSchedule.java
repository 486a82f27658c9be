/*
 * Lets the user submit a service-progress update for an order: a date, a text description and an
 * optional location picked on a map. The order code arrives in the "param" extra. The date
 * defaults to today and can be changed through a date picker. Tapping the address first checks for
 * coarse-location permission, then opens the map screen, whose result fills the shared address,
 * lat and lng fields. Submitting checks the date and text, disables the button, turns the
 * yyyy-MM-dd text into epoch millis and sends everything through OrderLogin. Success closes the
 * screen; either failure callback re-enables the button.
 */
package com.bratavik.company.service.shop.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.login.OrderLogin;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.util.permission.PermissionUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 上传服务进度
 */
public class AtyOrderSchedule extends SLBaseActivity implements View.OnClickListener {

    /**
     * Access token read once in init from shared preferences and passed with every upload request.
     */
    private String token;
    private EditText et_content;
    /**
     * Order code from the launching intent's "param" extra; it names the order that the progress
     * entry is attached to.
     */
    private String orderCode;
    private TextView tv_time;
    private EmptyView emptyView;
    private LinearLayout ll_del;
    /**
     * Same pattern formats today's date into tv_time and parses tv_time back into millis, so the
     * picker must write text in exactly this yyyy-MM-dd shape.
     */
    private SimpleDateFormat dateFormat;
    private OrderLogin orderLogin;
    private String strTime;
    private TextView btn_update;


    private String progressCode;
    /**
     * address, lng and lat are set together from the map result and cleared together by ll_del;
     * when no location is chosen all three stay null and are sent as null.
     */
    private String address;
    private PoiItem poiItem;
    private Double lng;
    private Double lat;
    private TextView tv_address;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_update_schedule);
        orderCode = getIntent().getStringExtra("param");
        init();
        initListener();
    }


    public void init() {
        et_content = (EditText) findViewById(R.id.et_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_address = (TextView) findViewById(R.id.tv_address);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        ll_del = (LinearLayout) findViewById(R.id.ll_del);
        btn_update = (TextView) findViewById(R.id.btn_update);
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Prefilling today's date means the empty-date check in updateSchedule only fails if the
        // text is cleared some other way.
        tv_time.setText(dateFormat.format(new Date()));
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        btn_update.setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        ll_del.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        emptyView.setOnReloadListener(new EmptyView.OnReloadListener() {
            @Override
            public void onReLoad() {

            }
        });
    }


    /**
     * 获取登录相关信息
     *
     * @return OrderLogin
     */
    public OrderLogin getOrderLogin() {
        // Lazily creates a single OrderLogin and reuses it for every request from this screen.
        if (orderLogin == null) {
            orderLogin = new OrderLogin();
        }
        return orderLogin;
    }


    /**
     * 上传服务进度
     */
    public void updateSchedule() {
        if (TextUtils.isEmpty(tv_time.getText().toString())) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString())) {
            Toast.makeText(this, "请输入服务进度", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Disabled before the request so a second tap cannot send a duplicate; only the
            // failure paths re-enable it, because success finishes the activity.
            btn_update.setEnabled(false);
            // The parsed value is midnight of the chosen day in the device's default time zone,
            // expressed as epoch millis.
            long deliverTime = dateFormat.parse(tv_time.getText().toString()).getTime();
            getOrderLogin().updateSchedule(token, orderCode, deliverTime, et_content.getText()
                    .toString(), address, lat, lng, new BaseCallBack<String>() {

                @Override
                public void onFailure(Call call, IOException e) {
                    btn_update.setEnabled(true);
                    Toast.makeText(AtyOrderSchedule.this, "上传进度失败", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Call call, Response response, String result) {
                    Toast.makeText(AtyOrderSchedule.this, "上传进度成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onError(Call call, int code, Exception e) {
                    btn_update.setEnabled(true);
                    Toast.makeText(AtyOrderSchedule.this, "上传进度失败", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (ParseException e) {
            // A parse failure is only printed; no request is sent and no message is shown.
            e.printStackTrace();
        }
    }


    /**
     * 展示空视图
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        // An empty view reads as "no data" when the network is up and as an error when it is down.
        if (isNetworkAvailable()) {
            emptyView.showNull();
        } else {
            emptyView.showError();
        }
    }

    /**
     * 隐藏视图
     */
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }


    /**
     * 选择时间
     */
    public void selectTime() {
        Calendar cal = Calendar.getInstance();
        int curYear = cal.get(Calendar.YEAR);
        int curMonth = cal.get(Calendar.MONTH);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);
        // Theme 0 with the picker opening on today's date each time, not on the date already shown
        // in tv_time.
        new android.app.DatePickerDialog(this, 0,
                new android.app.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        strTime = year + "-";
                        // DatePicker months are zero-based, so one is added; month index 2 and day
                        // 5 become "-03-05" after zero-padding, which the yyyy-MM-dd parser
                        // accepts.
                        int realMonth = month + 1;
                        if (realMonth < 10) {
                            strTime += "0" + realMonth + "-";
                        } else {
                            strTime += realMonth + "-";
                        }
                        if (day < 10) {
                            strTime += "0" + day;
                        } else {
                            strTime += day;
                        }
                        tv_time.setText(strTime);
                    }
                }, curYear, curMonth, curDay).show();
    }


    public void getLocationPermission() {
        boolean hasLocationPermission = PermissionUtil.hasPermission(getApplicationContext(),
                "android.permission.ACCESS_COARSE_LOCATION");
        if (!hasLocationPermission) {
            // Request code 3 is matched in onRequestPermissionsResult, which opens the map once
            // the permission is granted.
            PermissionUtil.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 3);
        } else {
            // Implicit action intent for the map screen; request code 2 is matched in
            // onActivityResult to read the chosen PoiItem.
            Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
            startActivityForResult(intent, 2);
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_update) {
            updateSchedule();
        } else if (view.getId() == R.id.tv_time) {
            selectTime();
        } else if (view.getId() == R.id.tv_address) {
            getLocationPermission();
        } else if (view.getId() == R.id.ll_del) {
            // Clears the location so the next upload sends no address or coordinates, and hides
            // the delete control again.
            tv_address.setText("");
            poiItem = null;
            address = null;
            lng = null;
            lat = null;
            ll_del.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (data != null) {
                // A result without a "param" PoiItem, such as a cancelled pick, leaves any earlier
                // location in place.
                if (data.getParcelableExtra("param") != null) {
                    poiItem = data.getParcelableExtra("param");
                    // Display text is city, district and title concatenated with no separator, and
                    // that same string is what gets uploaded as the address.
                    tv_address.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle());
                    address = tv_address.getText().toString();
                    lng = poiItem.getLatLonPoint().getLongitude();
                    lat = poiItem.getLatLonPoint().getLatitude();
                    ll_del.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 3) {
            // Only the first grant result is checked; a denial silently does nothing, and the user
            // can tap the address again to ask once more.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent("com.bratavik.company.service.shop.AtyMap");
                startActivityForResult(intent, 2);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
