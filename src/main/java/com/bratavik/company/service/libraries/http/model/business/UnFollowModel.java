/*
 * Sends a business number to the unfollow endpoint with an access token and returns a String
 * result through the callback. Apart from the base URL it mirrors FollowModel.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestFollow;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UnFollowModel extends SLBaseModel<RequestFollow,String> {
    @Override
    public RequestFollow getRequestData() {
        // unFollow builds its own RequestFollow, so this null is not what it passes to fetch.
        return null;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_UNFOLLOW + url;
    }

    public void unFollow(String accessToken, String businessNo,BaseCallBack<String> callBack){
        RequestFollow request = new RequestFollow();
        request.setBusinessNo(businessNo);
        setCallBack(callBack);
        fetch(request,accessToken);
    }
}
