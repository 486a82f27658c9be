/*
 * Fetches a list of BusinessInfo from the follow-list endpoint for the given access token.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class FollowListModel extends SLBaseModel<RequestData, List<BusinessInfo>> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String url) {
        // The suffix is appended directly to URL_FOLLOW_LIST, with no separator added.
        this.mUrl = HttpUrlConfig.URL_FOLLOW_LIST + url;
    }

    public void getFollowList(String accessToken,  BaseCallBack<List<BusinessInfo>> callBack){
        setCallBack(callBack);
        // Nothing is set on the RequestData, so besides the callback the call supplies only the
        // token and the URL from setUrl.
        fetch(getRequestData(),accessToken);
    }
}
