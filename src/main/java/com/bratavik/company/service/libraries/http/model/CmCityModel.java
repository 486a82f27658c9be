package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestCity;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

/**
 * Reuses one RequestCity; each overload sets all three fields, so nothing carries over.
 */
public class CmCityModel extends SLBaseModel<RequestCity,List<String>> {
    private RequestCity requestCity;

    @Override
    public RequestCity getRequestData() {
        if(requestCity == null) {
            requestCity = new RequestCity();
        }
        return requestCity;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token goes into the URL, but fetch is called without it.
        mUrl = HttpUrlConfig.URL_CM_CITY+accessToken;
    }

    /**
    * @param province
    * @param baseCallBack
    * @Description 只填写省份则返回所有的市
    */
    public void getCity(String province,BaseCallBack<List<String>> baseCallBack){
        getRequestData().setProvince(province);
        getRequestData().setCity(null);
        getRequestData().setCountry(null);
        setCallBack(baseCallBack);
        // City and country are cleared here, so only province is sent and the reply is the full
        // city list.
        fetch(getRequestData());
    }

    /**
    * @param province
    * @param city
    * @param country
    * @param baseCallBack
    * @Description 填写了城市，那么返回该城市下的区
    */
    public void getCity(String province,String city,String country,BaseCallBack<List<String>> baseCallBack){
        getRequestData().setProvince(province);
        getRequestData().setCity(city);
        getRequestData().setCountry(country);
        setCallBack(baseCallBack);
        fetch(getRequestData());
    }
}
