/*
 * Shows one progress entry of an order. onCreate reads the order code from the "param" extra and
 * an optional progress id from "param1", then fetches the entry through ScheduleDetailModel. The
 * shared callback fills the text views, a fixed map and the like/unlike styling from the returned
 * OrderScheduleInfo, and falls back to the empty view on error, failure or a null body. Clicks go
 * back, open the history list for the same order, or dial the shown clerk number. progressId
 * starts as the intent value and is then replaced by the id in the response.
 */
package com.bratavik.company.service.shop.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderScheduleInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.model.order.ScheduleDetailModel;
import com.bratavik.company.service.libraries.http.model.order.ScheduleLikeModel;
import com.bratavik.company.service.libraries.http.util.SharedPreferenceUtil;
import com.bratavik.company.service.libraries.http.view.EmptyView;
import com.bratavik.company.service.shop.R;

import java.io.IOException;
import java.text.SimpleDateFormat;

import okhttp3.Call;
import okhttp3.Response;

public class AtyScheduleDetail extends SLBaseActivity implements View.OnClickListener {

    /**
     * Read once in init from stored preferences and sent with every detail request.
     */
    private String token;
    private MapView iMapView;
    private AMap mAMap;
    private EmptyView empty_view;
    private TextView tv_name, tv_number, tv_address, tv_time, tv_content, tv_unlike, tv_like;
    private ImageView iv_unlike, iv_like;

    private String orderCode;
    /**
     * Stays 0 when the intent has no "param1" extra, which makes getDetail use the request
     * overload without a progress id.
     */
    private int progressId;

    private ScheduleDetailModel scheduleDetailModel;
    private ScheduleLikeModel scheduleLikeModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_schedule_service);
        orderCode = getIntent().getStringExtra("param");
        progressId = getIntent().getIntExtra("param1", 0);
        // init must run before iMapView.onCreate because init is what looks up the MapView; the
        // map view then gets the saved state through its own onCreate.
        init();
        iMapView.onCreate(savedInstanceState);
        initListener();
        // The request is sent last, once every view the callback writes to has been looked up.
        getDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        iMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iMapView.onDestroy();
    }

    private void init() {
        token = SharedPreferenceUtil.getInstance(this).getAccessToken();
        scheduleDetailModel = new ScheduleDetailModel();
        scheduleLikeModel = new ScheduleLikeModel();
        empty_view = findViewById(R.id.empty_view);
        iMapView = findViewById(R.id.amap_view);
        mAMap = iMapView.getMap();
        // Location, every gesture and the zoom controls are turned off, so the map only shows the
        // position that initAMap sets and cannot be moved by the user.
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.setMyLocationEnabled(false);
        mAMap.getUiSettings().setAllGesturesEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.getUiSettings().setZoomGesturesEnabled(false);
        mAMap.getUiSettings().setZoomInByScreenCenter(false);
        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tv_content = findViewById(R.id.tv_content);
        iv_unlike = findViewById(R.id.iv_unlike);
        iv_like = findViewById(R.id.iv_like);
        tv_unlike = findViewById(R.id.tv_unlike);
        tv_like = findViewById(R.id.tv_like);
    }

    private void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_history).setOnClickListener(this);
        tv_number.setOnClickListener(this);
    }

    public void getDetail() {
        // For example, opening from the history list with progress id 7 sends the four-argument
        // request, while opening with only an order code leaves progressId at 0 and sends the
        // three-argument one.
        if (progressId == 0) {
            scheduleDetailModel.getScheduleDetail(token, orderCode, callBack);
        } else {
            scheduleDetailModel.getScheduleDetail(token, orderCode, progressId, callBack);
        }
    }

    /**
     * One callback serves both request variants. Error, failure and a null result all end in
     * showEmpty, and only a non-null result hides the empty view.
     */
    private BaseCallBack<OrderScheduleInfo> callBack = new BaseCallBack<OrderScheduleInfo>() {
        @Override
        public void onError(Call call, int responseCode, Exception e) {
            showEmpty();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            showEmpty();
        }

        @Override
        public void onSuccess(Call call, Response response, OrderScheduleInfo orderScheduleInfo) {
            if (orderScheduleInfo != null) {
                hideEmpty();
                // Stores the id of the entry actually shown, so it replaces 0 when the request was
                // sent without one.
                progressId = orderScheduleInfo.getProgressId();
                // Keeps only the year, month and day of the upload date and drops the time of day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tv_time.setText(sdf.format(orderScheduleInfo.getUploadDate()));
                tv_address.setText(orderScheduleInfo.getUploadAddress());
                tv_name.setText(orderScheduleInfo.getClerkUserName());
                tv_number.setText(orderScheduleInfo.getClerkUserPhone());
                tv_content.setText(orderScheduleInfo.getProgressMark());
                // Both coordinates must be present. If either is missing, the map is hidden and
                // the address set just above is overwritten with a fixed placeholder message.
                if (orderScheduleInfo.getAddressLon() != null && orderScheduleInfo.getAddressLat() != null) {
                    initAMap(orderScheduleInfo.getAddressLat(), orderScheduleInfo.getAddressLon());
                } else {
                    iMapView.setVisibility(View.GONE);
                    tv_address.setText("暂无信息");
                }
                // State 1 highlights the like side (icon_my, main colour) and greys the unlike
                // side with color_six, and state 2 does the reverse. Any other value leaves the
                // icons and colours from the layout.
                if (orderScheduleInfo.getPraiseState() == 1) {
                    iv_unlike.setImageResource(R.drawable.icon_bad);
                    iv_like.setImageResource(R.drawable.icon_my);
                    tv_unlike.setTextColor(getResources().getColor(R.color.color_six));
                    tv_like.setTextColor(getResources().getColor(R.color.app_main_color));
                } else if (orderScheduleInfo.getPraiseState() == 2) {
                    iv_unlike.setImageResource(R.drawable.icon_bmy);
                    iv_like.setImageResource(R.drawable.icon_good);
                    tv_unlike.setTextColor(getResources().getColor(R.color.app_main_color));
                    tv_like.setTextColor(getResources().getColor(R.color.color_six));
                }
            } else showEmpty();
        }
    };

    private void initAMap(double lat, double lon) {
        // Centres the camera on the point at zoom 15 with no tilt and a bearing of 30 degrees. The
        // camera jumps there without animation before the marker is added at the same coordinates.
        CameraPosition cameraPosition = new CameraPosition(new LatLng(lat, lon), 15, 0, 30);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(cameraUpdate);
        //构造MarkerOptions
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(lat, lon))
                .draggable(true);
        //获取Marker并显示在地图上：初始化完成后
        Marker marker = mAMap.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    private void showEmpty() {
        // Network errors and missing data produce the same empty view.
        empty_view.setVisibility(View.VISIBLE);
        empty_view.showNull();
    }

    private void hideEmpty() {
        empty_view.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_history) {
            intent = new Intent("com.bratavik.company.service.AtyScheduleList");
            // The history screen receives the same order code under the same "param" key this
            // screen reads.
            intent.putExtra("param", orderCode);
            startActivity(intent);
        } else if (id == R.id.tv_number) {
            // Does nothing while no number is shown, for example before the detail has arrived or
            // when the response had no phone.
            if (TextUtils.isEmpty(tv_number.getText().toString())) return;
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself, so no call permission is needed.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_number.getText().toString()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
