/*
 * Queries a result for a firm by city, trade and nature, with the token appended to the URL. One
 * overload fills a lazily created, reused request. The other sends a request object supplied by
 * the caller and leaves the cached one untouched.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestCmResult;
import com.bratavik.company.service.libraries.http.bean.response.CmResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class CmModel extends SLBaseModel<RequestCmResult,CmResultInfo> {
    /**
     * Cached request, used only by the four-field overload.
     */
    private RequestCmResult requestCmResult;

    @Override
    public RequestCmResult getRequestData() {
        if(requestCmResult == null) {
            requestCmResult = new RequestCmResult();
        }
        return requestCmResult;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_CM_RESULT+accessToken;
    }

    public void cm(String accessToken,String cityName,String cName,String cTrade,String cNature,BaseCallBack<CmResultInfo> baseCallBack){
        // All four fields are overwritten each call, so an earlier query leaves no value behind in
        // the reused request.
        getRequestData().setCity(cityName);
        getRequestData().setFirm(cName);
        getRequestData().setTrade(cTrade);
        getRequestData().setNature(cNature);
        setCallBack(baseCallBack);
        fetch(getRequestData(),accessToken);
    }

    /**
    * @param accessToken
    * @param requestCmResult
    * @param baseCallBack
    * @Description 使用传入的请求参数查询
    */
    public void cm(String accessToken, RequestCmResult requestCmResult, BaseCallBack<CmResultInfo> baseCallBack){
        setCallBack(baseCallBack);
        // The caller's object is sent exactly as given, with no field set or checked here. It is
        // also not stored, so the cached request keeps whatever the other overload last wrote.
        fetch(requestCmResult,accessToken);
    }
}
