/*
 * Saves a company's business scope and its description through the URL_RES_JYFW endpoint. saveJyfw
 * fills one RequestResJyfw owned by this instance, registers the caller's callback and hands that
 * same object and the token to fetch. getRequestData therefore supplies the request body that is
 * sent.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResJyfw;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveFwModel extends SLBaseModel<RequestResJyfw,String>{

    /**
     * Created on first use and then reused, so repeated saveJyfw calls on one instance overwrite
     * its three fields on the same object.
     */
    private RequestResJyfw resquestResJyfw;

    @Override
    public RequestResJyfw getRequestData() {
        if (resquestResJyfw == null){
            resquestResJyfw = new  RequestResJyfw();
        }
        return resquestResJyfw;
    }

    @Override
    public void setUrl(String token) {
        // The token is joined directly onto the endpoint constant with no separator; a token "abc"
        // gives URL_RES_JYFW + "abc".
        this.mUrl = HttpUrlConfig.URL_RES_JYFW + token;
    }

    /**
     * 保存经营范围
     * @param token
     * @param code
     * @param fw
     * @param fwDesc
     * @param callBack
     */
    public void saveJyfw(String token,String code,String fw,String fwDesc,BaseCallBack<String> callBack){
        getRequestData().setCompanyCode(code);
        getRequestData().setCompanyBusinessScope(fw);
        getRequestData().setCompanyBusinessScopeDescription(fwDesc);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
