/*
 * Sends an abandon-authorization request and delivers a String result. abandonAuth sets the
 * callback and then calls fetch with a fresh, empty RequestData and the token. setUrl appends a
 * token to URL_AQ_ABANDON_AUTH.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqAbandonAuthModel extends SLBaseModel<RequestData, String> {


    @Override
    public RequestData getRequestData() {
        // Returns null; abandonAuth does not call this and passes its own new RequestData.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_ABANDON_AUTH + token;
    }

    /**
     * 放弃授权
     *
     * @param token
     * @param callBack
     */
    public void abandonAuth(String token, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        fetch(new RequestData(), token);
    }
}
