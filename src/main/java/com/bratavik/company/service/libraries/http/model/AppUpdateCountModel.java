/*
 * Reports app updates to a fixed endpoint, with the version and source sent as strings. Each of
 * the three entry points builds its own RequestUpdateInfo, fills in the version and source,
 * registers a callback and calls fetch. The model keeps no request between calls. updateCount
 * supplies its own empty callback, while updateApp and updateShopApp take the caller's callback
 * and differ only in the source string.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestUpdateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class AppUpdateCountModel extends SLBaseModel<RequestUpdateInfo,String> {

    @Override
    public RequestUpdateInfo getRequestData() {
        // Returns null because each method builds its own RequestUpdateInfo, so no field from one
        // call can reach the next.
        return null;
    }

    @Override
    public void setUrl(String url) {
        // The argument is ignored, and the endpoint is a fixed constant with no token added.
        mUrl = HttpUrlConfig.URL_APP_UPDATE_COUNT;
    }

    /**
     * Both ints become decimal strings by concatenation, so versionCode 57 is sent as "57". The
     * anonymous callback's three handlers are empty, so success, error and failure are all dropped
     * silently.
     */
    public void updateCount(int versionCode,int apkSource){
        RequestUpdateInfo requestUpdateInfo = new RequestUpdateInfo();
        requestUpdateInfo.setVersion(versionCode+"");
        requestUpdateInfo.setApksource(apkSource+"");
        setCallBack(new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(Call call, int error_code, Exception error_msg) {

            }

            @Override
            public void onSuccess(Call call, Response response, String o) {

            }

        });
        fetch(requestUpdateInfo);
    }

    /**
    * @param versionCode0
    * @param baseCallBack
    * @Description 上小号app更新回调
    */
    public void updateApp(String versionCode0, BaseCallBack<String> baseCallBack){
        RequestUpdateInfo requestUpdateInfo = new RequestUpdateInfo();
        requestUpdateInfo.setVersion(versionCode0);
        requestUpdateInfo.setApksource("1");
        setCallBack(baseCallBack);
        fetch(requestUpdateInfo);
    }

    /**
    * @param versionCode0
    * @param baseCallBack
    * @Description 商家app更新回调
    */
    public void updateShopApp(String versionCode0, BaseCallBack<String> baseCallBack){
        RequestUpdateInfo requestUpdateInfo = new RequestUpdateInfo();
        requestUpdateInfo.setVersion(versionCode0);
        requestUpdateInfo.setApksource("2");
        setCallBack(baseCallBack);
        fetch(requestUpdateInfo);
    }
}
