package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqInfo;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqHomeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * Home info model with a cached request shared by both getAqInfo overloads.
 */
public class AqHomeModel extends SLBaseModel<RequestAqInfo, AqHomeInfo> {

    private RequestAqInfo requestAqInfo;

    @Override
    public RequestAqInfo getRequestData() {
        if (requestAqInfo == null) {
            requestAqInfo = new RequestAqInfo();
        }
        return requestAqInfo;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_HOME_URL + token;
    }

    /**
     * 获取APP首页信息
     * @param token
     * @param callBack
     */
    public void getAqInfo(String token, BaseCallBack<AqHomeInfo> callBack) {
        // Clears any companyId set by an earlier call to the two-argument overload.
        getRequestData().setCompanyId(null);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

    /**
     * 获取APP首页信息
     * @param token
     * @param id
     * @param callBack
     */
    public void getAqInfo(String token, String id,BaseCallBack<AqHomeInfo> callBack) {
        // Sets companyId before fetching; the token-only overload clears it again.
        getRequestData().setCompanyId(id);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }



}
