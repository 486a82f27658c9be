/*
 * Submits a change request. The access token is appended to the URL, and a reused RequestChange
 * carries the change content and name. bg sets both fields, registers the callback and fetches
 * with the token.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestChange;
import com.bratavik.company.service.libraries.http.bean.response.BgResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class BgModel extends SLBaseModel<RequestChange,BgResultInfo> {
    private RequestChange requestChange;

    @Override
    public RequestChange getRequestData() {
        if(requestChange == null) {
            requestChange = new RequestChange();
        }
        return requestChange;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated straight onto the base URL, with no separator added here.
        mUrl = HttpUrlConfig.URL_BG+accessToken;
    }

    /**
     * 变更申请
     * @param accessToken
     * @param cBiangeng
     * @param cName
     * @param baseCallBack
     */
    public void bg(String accessToken,String cBiangeng,String cName,BaseCallBack<BgResultInfo> baseCallBack){
        // Both fields are overwritten each call, so the reused request never sends values from the
        // previous submission.
        getRequestData().setcBiangeng(cBiangeng);
        getRequestData().setcName(cName);
        setCallBack(baseCallBack);
        fetch(getRequestData(),accessToken);
    }
}
