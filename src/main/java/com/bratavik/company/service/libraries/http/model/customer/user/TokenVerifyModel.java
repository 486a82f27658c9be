/*
 * Checks a token. verifyToken registers the callback and calls fetch with a new empty RequestData
 * and the caller's string, expecting a ResponseData back. setUrl puts the verify-token constant in
 * front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class TokenVerifyModel extends SLBaseModel<RequestData,ResponseData>{

    @Override
    public RequestData getRequestData() {
        // Returns null; verifyToken creates its own request.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_VERIFY_TOKEN + url;
    }
    public void verifyToken(String url, BaseCallBack<ResponseData> callback){
        setCallBack(callback);
        fetch(new RequestData(), url);
    }
}
