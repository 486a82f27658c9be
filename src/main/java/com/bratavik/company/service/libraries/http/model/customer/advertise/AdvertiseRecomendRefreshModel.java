/*
 * Requests a refresh of home recommendations for one fixed place group key and a province, city
 * and county. It builds a new request on each call and sends it to the home recommend refresh
 * endpoint.
 */
package com.bratavik.company.service.libraries.http.model.customer.advertise;

import com.bratavik.company.service.libraries.http.bean.request.customer.advertise.RequestAdvertise;
import com.bratavik.company.service.libraries.http.bean.response.customer.advertise.AdvertiseInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.ArrayList;
import java.util.List;

public class AdvertiseRecomendRefreshModel extends SLBaseModel<RequestAdvertise, List<AdvertiseInfo>> {
    @Override
    public RequestAdvertise getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_HOME_RECOMMEND_REFRESH;
    }

    public void refreshHomeRecomend(String proveince, String city, String county, BaseCallBack<List<AdvertiseInfo>> callBack) {
        // A fresh request on every call means nothing is shared between refreshes; placeKey is
        // never set here.
        RequestAdvertise requestAdvertise = new RequestAdvertise();
        List<String> groupKey = new ArrayList<>();
        groupKey.add("MJ01R00_");
        requestAdvertise.setPlaceGroupKey(groupKey);
        requestAdvertise.setPreviewArea(proveince);
        requestAdvertise.setPreviewCity(city);
        requestAdvertise.setPreviewCounty(county);
        this.setCallBack(callBack);
        // Unlike AdvertiseModel, this uses the two-argument fetch, passing an empty string as the
        // second argument.
        this.fetch(requestAdvertise, "");
    }
}
