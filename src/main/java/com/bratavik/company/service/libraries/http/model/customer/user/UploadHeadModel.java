/*
 * Uploads a user's head image URL to the server. uploadHead fills a request bean from
 * getRequestData with that URL, registers the callback, and calls the inherited fetch with the
 * token, and the response is typed as UserHeadInfo.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestHeadUrl;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.UserHeadInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UploadHeadModel extends SLBaseModel<RequestHeadUrl, UserHeadInfo>{
    @Override
    public RequestHeadUrl getRequestData() {
        return new RequestHeadUrl();
    }

    @Override
    public void setUrl(String token) {
        // The token is joined straight onto the constant, so an empty token leaves the bare
        // constant and a null one appends the text null.
        mUrl = HttpUrlConfig.URL_UPLOAD_HEAD + token;
    }

    public void uploadHead(String url, String token, BaseCallBack<UserHeadInfo> callBack) {
        RequestHeadUrl requestData = getRequestData();
        requestData.setHeadImgUrl(url);

        setCallBack(callBack);
        fetch(requestData,token);
    }
}
