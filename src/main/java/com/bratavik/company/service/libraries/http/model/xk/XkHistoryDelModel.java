/*
 * Sends a history-deletion request with an empty RequestData and the access token, returning the
 * server's String reply through the callback registered just before fetch.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class XkHistoryDelModel extends SLBaseModel<RequestData,String> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is appended straight onto the configured deletion URL.
        this.mUrl = HttpUrlConfig.URL_DEL_XK_HISTORY+accessToken;
    }

    public void delHistory(String accessToken, BaseCallBack<String> callBack){
        setCallBack(callBack);
        fetch(new RequestData(),accessToken);
    }
}
