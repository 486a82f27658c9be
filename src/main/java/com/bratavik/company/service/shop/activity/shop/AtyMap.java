/*
 * Picks the shop's place for the screens that start it for a result (request 2): the merchant types
 * a place name and searches around the map's centre, the places found are listed with their
 * distance from that centre, and tapping one returns it as the PoiItem "param" extra with
 * RESULT_OK. Its callers read the title, province, city, district and coordinates from it. There
 * is no location fix, so the map opens at a fixed city centre.
 */
package com.bratavik.company.service.shop.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bratavik.company.service.libraries.http.activity.SLBaseActivity;
import com.bratavik.company.service.libraries.http.listener.OnItemClickListener;
import com.bratavik.company.service.shop.R;
import com.bratavik.company.service.shop.adapter.map.AdapterPoiSearch;

import java.util.ArrayList;

/**
 * 地图选点
 */
public class AtyMap extends SLBaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Where the map opens.
     */
    private static final LatLng DEFAULT_CENTER = new LatLng(39.908692, 116.397477);
    /**
     * Search radius around the map's centre, in meters.
     */
    private static final int SEARCH_RADIUS = 5000;

    private MapView mapView;
    private AMap aMap;
    private EditText et_search;
    private TextView tv_empty;
    private RecyclerView rv_poi;
    /**
     * Shared with the adapter; each search clears and refills it.
     */
    private ArrayList<PoiItem> poiItemList;
    private AdapterPoiSearch adapterPoiSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_map);
        mapView = findViewById(R.id.map_view);
        mapView.onCreate(savedInstanceState);
        init();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    public void init() {
        et_search = findViewById(R.id.et_search);
        tv_empty = findViewById(R.id.tv_empty);
        rv_poi = findViewById(R.id.rv_poi);
        aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(DEFAULT_CENTER, 15, 0, 0)));
        poiItemList = new ArrayList<>();
        adapterPoiSearch = new AdapterPoiSearch(this, poiItemList);
        // Distances are measured from the centre the search runs around.
        adapterPoiSearch.setCurLatLng(aMap.getCameraPosition().target);
        rv_poi.setLayoutManager(new LinearLayoutManager(this));
        rv_poi.setAdapter(adapterPoiSearch);
    }

    public void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // A tapped place goes back to the caller under "param".
        adapterPoiSearch.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                if (object instanceof PoiItem) {
                    Intent intent = new Intent();
                    intent.putExtra("param", (PoiItem) object);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Searches the typed name around the map's centre; an empty name is refused.
     */
    public void search() {
        String keyword = et_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this, "请输入地点名称", Toast.LENGTH_SHORT).show();
            return;
        }
        LatLng center = aMap.getCameraPosition().target;
        adapterPoiSearch.setCurLatLng(center);
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Lists the places found; a failed search lists none.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        poiItemList.clear();
        if (rCode == 1000 && poiResult != null && poiResult.getPois() != null) {
            poiItemList.addAll(poiResult.getPois());
        }
        adapterPoiSearch.notifyDataSetChanged();
        if (poiItemList.isEmpty()) {
            tv_empty.setText("没有找到相关地点");
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.btn_search) {
            search();
        }
    }
}
