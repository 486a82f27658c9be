/*
 * Saves a company's registered capital through the URL_RES_ZB endpoint. saveZb writes the company
 * code and the money string into one cached RequestResZb, registers the callback and calls fetch
 * with that object and the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResZb;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveZbModel extends SLBaseModel<RequestResZb,String> {

    /**
     * Created once by getRequestData; each saveZb call overwrites both of its fields.
     */
    private RequestResZb requestResZb;

    @Override
    public RequestResZb getRequestData() {
        if (requestResZb == null){
            requestResZb = new RequestResZb();
        }
        return requestResZb;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_ZB + token;
    }

    /**
     * 保存注册资本
     * @param token
     * @param companyCode
     * @param money
     * @param callBack
     */
    public void saveZb(String token,String companyCode,String money, BaseCallBack<String> callBack){
        getRequestData().setCompanyCode(companyCode);
        // The amount is passed on as the caller's string, with no parsing or range check here.
        getRequestData().setZhuceRegcapital(money);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
