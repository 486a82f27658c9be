/*
 * Saves one Jianshi record for a company through the URL_RES_JS endpoint. saveJs copies eight
 * values into one cached RequestResJs, registers the callback and then calls fetch with that
 * object and the token. card1 and card2 become the card front and reverse, and sTime and eTime
 * become the validity start and end.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResJs;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveJsModel extends SLBaseModel<RequestResJs,String> {
    /**
     * Built once by getRequestData and kept, so concurrent saveJs calls on one instance would
     * write into the same object.
     */
    private RequestResJs requestResJs;

    @Override
    public RequestResJs getRequestData() {
        if (requestResJs == null){
            requestResJs = new RequestResJs();
        }
        return requestResJs;
    }

    @Override
    public void setUrl(String token) {
        // Token appended straight after URL_RES_JS.
        this.mUrl = HttpUrlConfig.URL_RES_JS + token;
    }

    /**
     * 保存监事信息
     * @param token
     * @param code
     * @param card1
     * @param card2
     * @param name
     * @param idNo
     * @param sTime
     * @param eTime
     * @param phone
     * @param callBack
     */
    public void saveJs(String token,String code,String card1,String card2,String name,String idNo,String sTime,String eTime,String phone, BaseCallBack<String> callBack){
        // All eight fields are set on each call, replacing whatever an earlier call left on the
        // shared object.
        getRequestData().setCompanyCode(code);
        getRequestData().setJianshiCardFront(card1);
        getRequestData().setJianshiCardReverse(card2);
        getRequestData().setJianshiName(name);
        getRequestData().setJianshiCard(idNo);
        getRequestData().setJianshiCardValidStart(sTime);
        getRequestData().setJianshiCardValidEnd(eTime);
        getRequestData().setJianshiPhone(phone);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
