/*
 * Sends a bind request built from RequestAqBind and receives a String result. One bind overload
 * copies nine separate arguments into a lazily created request object kept on the model. The other
 * overload sends a RequestAqBind that the caller built. Both set the callback before calling fetch
 * with the token, and setUrl appends a token to URL_AQ_BIND_URL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqBind;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqBindModel extends SLBaseModel<RequestAqBind, String> {

    /**
     * Filled only by the nine-argument bind; the overload that takes a RequestAqBind leaves it
     * untouched.
     */
    private RequestAqBind requestAqBind;

    @Override
    public RequestAqBind getRequestData() {
        if (requestAqBind == null)
            requestAqBind = new RequestAqBind();
        return requestAqBind;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_BIND_URL + token;
    }

    /**
     * 绑定
     *
     * @param token
     * @param businessLicensePic
     * @param name
     * @param phone
     * @param idNumber
     * @param idNumberStart
     * @param idNumberEnd
     * @param idFrontPic
     * @param idReversePic
     * @param mail
     * @param callBack
     */
    public void bind(String token, String businessLicensePic, String name, String phone, String idNumber,
                     String idNumberStart, String idNumberEnd,
                     String idFrontPic, String idReversePic, String mail, BaseCallBack<String> callBack) {
        // All nine arguments are written on every call, so none of these fields keeps a value from
        // a previous bind.
        getRequestData().setBusinessLicensePic(businessLicensePic);
        getRequestData().setName(name);
        getRequestData().setPhone(phone);
        getRequestData().setIdNumber(idNumber);
        getRequestData().setIdNumberStart(idNumberStart);
        getRequestData().setIdNumberEnd(idNumberEnd);
        getRequestData().setIdFrontPic(idFrontPic);
        getRequestData().setIdReversePic(idReversePic);
        getRequestData().setMail(mail);
        setCallBack(callBack);
        fetch(getRequestData(), token);

    }
    
    /**
     * Sends the given object as the body and does not use the cached request or its fields.
     */
    public void bind(String token,RequestAqBind requestAqBind,BaseCallBack<String> callBack){
        setCallBack(callBack);
        fetch(requestAqBind, token);
    }

}
