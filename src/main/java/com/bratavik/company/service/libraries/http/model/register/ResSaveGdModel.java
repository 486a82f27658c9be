/*
 * Saves one Gudong record for a company through the URL_RES_GD endpoint. saveGd writes twelve
 * values into a single lazily created RequestResGd held by the instance, registers the callback
 * and passes that object and the token to fetch. Because the object is reused, one model instance
 * carries the values of its latest call.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResGd;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveGdModel extends SLBaseModel<RequestResGd,String>{

    /**
     * Shared by every saveGd call on this instance; each call sets all twelve fields again, so no
     * value from an earlier call survives.
     */
    private RequestResGd requestResGd;

    @Override
    public RequestResGd getRequestData() {
        if (requestResGd == null){
            requestResGd = new RequestResGd();
        }
        return requestResGd;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_GD + token;
    }

    /**
     * 保存股东
     * @param token
     * @param code
     * @param gdCode
     * @param card1
     * @param card2
     * @param name
     * @param idNo
     * @param sTime
     * @param eTime
     * @param phone
     * @param czQiXian
     * @param czPercent
     * @param address
     * @param callBack
     */
    public void saveGd(String token,String code,String gdCode,String card1,String card2,String name,String idNo,String sTime,String eTime,String phone,String czQiXian,String czPercent,String address, BaseCallBack<String> callBack){
        // Each getRequestData call returns the same cached object, so these setters all fill one
        // request.
        getRequestData().setCompanyCode(code);
        getRequestData().setCompanyStaffCode(gdCode);
        getRequestData().setGudongCardFront(card1);
        getRequestData().setGudongCardReverse(card2);
        getRequestData().setGudongName(name);
        getRequestData().setGudongCard(idNo);
        getRequestData().setGudongCardValidStart(sTime);
        getRequestData().setGudongCardValidEnd(eTime);
        getRequestData().setGudongPhone(phone);
        getRequestData().setGudongChuziQixian(czQiXian);
        getRequestData().setGudongChuziBili(czPercent);
        getRequestData().setGudongContactAddress(address);
        // The callback is registered before fetch so it is already in place when the request goes
        // out.
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
