/*
 * Sends a business number to the follow endpoint with an access token and returns a String result
 * through the callback.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestFollow;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class FollowModel extends SLBaseModel<RequestFollow,String> {
    @Override
    public RequestFollow getRequestData() {
        // addFollow builds its own RequestFollow and does not call this method, so this null never
        // reaches fetch through addFollow.
        return null;
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_FOLLOW + url;
    }

    public void addFollow(String accessToken, String businessNo,BaseCallBack<String> callBack){
        RequestFollow request = new RequestFollow();
        request.setBusinessNo(businessNo);
        setCallBack(callBack);
        fetch(request,accessToken);
    }
}
