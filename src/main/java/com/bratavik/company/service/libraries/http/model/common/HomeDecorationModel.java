/*
 * Sends the home-page decoration data for a preview call and delivers a PreviewResultInfo to the
 * caller's callback. setUrl builds the endpoint by appending a method name to URL_HOME_DECORATION.
 * preview fills a fresh RequestHomeDecoration with the source and the decoration list, registers
 * the callback, then calls fetch with the request and the token.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.request.common.MainPageDecoration;
import com.bratavik.company.service.libraries.http.bean.request.common.RequestHomeDecoration;
import com.bratavik.company.service.libraries.http.bean.response.common.PreviewResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 功    能：主页--装修 模块
 */

public class HomeDecorationModel extends SLBaseModel<RequestHomeDecoration, PreviewResultInfo> {

    @Override
    public RequestHomeDecoration getRequestData() {
        // Returns a new object on every call, so each preview fills its own request rather than a
        // shared one.
        return new RequestHomeDecoration();
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_HOME_DECORATION + method;
    }

    /**
     * Description: 预览
     *
     * @param token
     * @param source
     * @param mainPageInfo
     * @param callBack
     */
    public void preview(String token, String source, List<MainPageDecoration> mainPageInfo,BaseCallBack<PreviewResultInfo> callBack) {
        RequestHomeDecoration requestData = getRequestData();
        requestData.setSource(source);
        requestData.setMainPageInfo(mainPageInfo);
        setCallBack(callBack);
        fetch(requestData, token);
    }
}
