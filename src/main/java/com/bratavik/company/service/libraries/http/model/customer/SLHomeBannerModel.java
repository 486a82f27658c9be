/*
 * Requests a page of home banners for an id and returns it as a HomeBannerInfo. requestData builds
 * the request through getRequestHomeBanner, sets the callback, then calls fetch with the token and
 * the paging values.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.customer.RequestHomeBanner;
import com.bratavik.company.service.libraries.http.bean.response.customer.HomeBannerInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SLHomeBannerModel extends SLBaseModel<RequestHomeBanner, HomeBannerInfo> {

    @Override
    public RequestHomeBanner getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accseeToken) {
        // The token goes in as an access_token query parameter. For example, a token abc gives
        // URL_HOME_BANNER followed by ?access_token=abc.
        mUrl = HttpUrlConfig.URL_HOME_BANNER+"?access_token="+accseeToken;
    }

    /**
     * Public, and returns a new request on each call holding only the id.
     */
    public RequestHomeBanner getRequestHomeBanner(String id){
        RequestHomeBanner requestHomeBanner = new RequestHomeBanner();
        requestHomeBanner.setId(id);
        return requestHomeBanner;
    }

    /**
     * The same token is handed to fetch, and offset and limit are passed beside the request rather
     * than stored in it.
     */
    public void requestData(String id,String accseeToken, int offset, int limit, BaseCallBack<HomeBannerInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestHomeBanner(id),accseeToken,offset,limit);
    }
}
