/*
 * Fetches a list of strings from the browser endpoint: getBorwser registers the callback, then
 * hands fetch an empty RequestData and the access token.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class XkBroswerModel extends SLBaseModel<RequestData,List<String>>{

    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL, with no separator added here.
        this.mUrl = HttpUrlConfig.URL_XK_BROWSER+accessToken;
    }

    public void getBorwser(String accessToken,BaseCallBack<List<String>> callBack){
        setCallBack(callBack);
        fetch(new RequestData(),accessToken);
    }
}
