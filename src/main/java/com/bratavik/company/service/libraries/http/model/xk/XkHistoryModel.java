/*
 * Fetches the saved search history as a list of strings: getHistory registers the callback and
 * sends a body from getRequestData together with the access token.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class XkHistoryModel extends SLBaseModel<RequestData,List<String>>{

    @Override
    public RequestData getRequestData() {
        // A new empty RequestData is made on every call instead of being cached, so each history
        // request starts blank.
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        this.mUrl = HttpUrlConfig.URL_FIND_HISTORY+accessToken;
    }

    /**
     * 获取星空搜索历史数据
     * @param accessToken token
     * @param callBack
     */
    public void getHistory(String accessToken, BaseCallBack<List<String>> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),accessToken);
    }
}
