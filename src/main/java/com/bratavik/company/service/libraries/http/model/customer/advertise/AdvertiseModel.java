/*
 * Sends advertise lookups for either a place group key or a single place key, narrowed by
 * province, city and town codes. Every public method fills the one lazily created request held by
 * the model, stores the caller's callback and then calls fetch with that request. The four banner
 * methods only choose a fixed group key and delegate to getAdvertise.
 */
package com.bratavik.company.service.libraries.http.model.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.request.customer.advertise.RequestAdvertise;
import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.AdvertiseInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds advertise requests for one fixed endpoint. The request object is created once and reused;
 * each call sets or clears the place keys and sets the preview area, so nothing carries over.
 */
public class AdvertiseModel extends SLBaseModel<RequestAdvertise, List<AdvertiseInfo>> {
    /**
     * Shared by all calls: getRequestData creates it on first use and never replaces it, so every
     * setter below writes into the same object.
     */
    private RequestAdvertise requestAdvertise;

    @Override
    public RequestAdvertise getRequestData() {
        // Callers must go through getRequestData rather than the field, because the field stays
        // null until the first call.
        if (requestAdvertise == null) {
            requestAdvertise = new RequestAdvertise();
        }
        return requestAdvertise;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_HOME_BANNER;
    }

    public void getAdvertise(String placeGroupKey, String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        // A new one-element list is built on each call, so a list handed to an earlier request is
        // not changed; passing a null key sends a list that holds null.
        List<String> placeGroupKeys = new ArrayList<>();
        placeGroupKeys.add(placeGroupKey);
        this.getRequestData().setPlaceGroupKey(placeGroupKeys);
        // This is the counterpart of the clearing step in getSingalAdvertise.
        this.getRequestData().setPlaceKey(null);
        this.getRequestData().setPreviewArea(provinceCode);
        this.getRequestData().setPreviewCity(cityCode);
        this.getRequestData().setPreviewCounty(townCode);
        // The callback is replaced on every call, so the model keeps only the latest caller's
        // callback.
        this.setCallBack(callBack);
        this.fetch(this.getRequestData());
    }

    /**
     * Sets placeKey on the shared request and clears placeGroupKey, so a key list from an
     * earlier getAdvertise call is not sent along with it.
     */
    public void getSingalAdvertise(String placeKey, String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        this.getRequestData().setPlaceKey(placeKey);
        this.getRequestData().setPlaceGroupKey(null);
        this.getRequestData().setPreviewArea(provinceCode);
        this.getRequestData().setPreviewCity(cityCode);
        this.getRequestData().setPreviewCounty(townCode);
        this.setCallBack(callBack);
        this.fetch(this.getRequestData());
    }

    public void getBanner(String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        // The banner variants differ only in the fixed group key string they pass; the area codes
        // go through unchanged.
        this.getAdvertise("HO01F00_", provinceCode, cityCode, townCode, callBack);
    }

    public void getBannerBusiness(String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        this.getAdvertise("BU01F00_", provinceCode, cityCode, townCode, callBack);
    }

    public void getBannerPersonal(String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        this.getAdvertise("GO01B00_", provinceCode, cityCode, townCode, callBack);
    }

    public void getBannerWaterfall(String provinceCode, String cityCode, String townCode, BaseCallBack<List<AdvertiseInfo>> callBack) {
        this.getAdvertise("SP01F00_",  provinceCode, cityCode, townCode, callBack);
    }

}
