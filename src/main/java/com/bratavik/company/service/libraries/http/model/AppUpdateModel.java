/*
 * Checks for newer app versions at a fixed URL. One RequestUpdateInfo is created lazily and
 * reused. Each of the three check methods overwrites both the version and the source, so an
 * earlier check leaves nothing behind, then sets the caller's callback and fetches. The methods
 * differ only in the source string they send.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestUpdateInfo;
import com.bratavik.company.service.libraries.http.bean.response.AppUpdateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class AppUpdateModel extends SLBaseModel<RequestUpdateInfo,AppUpdateInfo> {
    /**
     * Cached request, created on the first getRequestData call and shared by every check method.
     */
    private RequestUpdateInfo requestUpdateInfo;

    @Override
    public RequestUpdateInfo getRequestData() {
        if(requestUpdateInfo == null) {
            requestUpdateInfo = new RequestUpdateInfo();
        }
        return requestUpdateInfo;
    }

    @Override
    public void setUrl(String url) {
        // The argument is ignored, and the URL is a fixed constant.
        mUrl = HttpUrlConfig.URL_APP_UPDATE_CHECK;
    }

    /**
     * 检查app更新
     * @param versionCode
     * @param baseCallBack
     */
    public void checkAppVersion(int versionCode, BaseCallBack<AppUpdateInfo> baseCallBack){
        // versionCode is sent as its decimal string, so 120 becomes "120". An empty string goes
        // where other models pass an access token.
        getRequestData().setVersion(versionCode + "");
        getRequestData().setApksource("1");
        setCallBack(baseCallBack);
        fetch(getRequestData(),"");
    }

    /**
     * 检查商家app更新
     * @param versionCode
     * @param baseCallBack
     */
    public void checkShopAppVersion(int versionCode, BaseCallBack<AppUpdateInfo> baseCallBack){
        getRequestData().setVersion(versionCode + "");
        getRequestData().setApksource("2");
        setCallBack(baseCallBack);
        fetch(getRequestData(),"");
    }

    /**
     * 检查临时工app
     *
     * @param versionCode
     * @param callBack
     */
    public void checkPlzAppVersion(int versionCode, BaseCallBack<AppUpdateInfo> callBack) {
        getRequestData().setVersion(versionCode + "");
        getRequestData().setApksource("3");
        setCallBack(callBack);
        fetch(getRequestData(), "");
    }
}
