/*
 * Requests region-name lists as a List of String: provinces with an empty request, cities for a
 * province, and county-level names for a province and a city. All four methods share one setUrl
 * that puts the province-list constant in front of its argument. The calls differ only in the
 * request fields they set and the string they pass to fetch.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestCityList;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 地址服务请求model
 */
public class CityModel extends SLBaseModel<RequestCityList, List<String>> {
    @Override
    public RequestCityList getRequestData() {
        return new RequestCityList();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_PROVINCE_LIST + url;
    }

    public void getProvince(String url, BaseCallBack<List<String>> callBack) {
        setCallBack(callBack);
        // A new empty RequestCityList is built here instead of going through getRequestData, so
        // neither province nor city is set.
        fetch(new RequestCityList(), url);
    }

    public void getCity(String provinceName, String url, BaseCallBack<List<String>> callBack) {
        RequestCityList requestCityList = new RequestCityList();
        // Only the province is set, and city stays unset in this request.
        requestCityList.setProvince(provinceName);
        setCallBack(callBack);
        fetch(requestCityList, url);
    }

    public void getCountry(String provinceName, String cityName, String url, BaseCallBack<List<String>> callBack) {
        RequestCityList requestCityList = new RequestCityList();
        requestCityList.setProvince(provinceName);
        requestCityList.setCity(cityName);
        setCallBack(callBack);
        fetch(requestCityList, url);
    }

    /**
     * Overload without a url: identical to the one above, except that fetch receives an empty
     * string.
     */
    public void getCountry(String provinceName, String cityName, BaseCallBack<List<String>> callBack) {
        RequestCityList requestCityList = new RequestCityList();
        requestCityList.setProvince(provinceName);
        requestCityList.setCity(cityName);
        setCallBack(callBack);
        fetch(requestCityList, "");
    }
}
