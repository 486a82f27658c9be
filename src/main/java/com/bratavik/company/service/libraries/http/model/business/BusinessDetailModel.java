/*
 * Requests the details of one business, identified by its business number, and delivers them to
 * the callback as a BusinessDetailInfo. getBusinessDetail builds a new RequestBusinessDetail, sets
 * the number, registers the callback and then calls fetch with the access token. The URL is
 * URL_BUSINESS_DETAIL plus the suffix given to setUrl.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestBusinessDetail;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BusinessDetailModel extends SLBaseModel<RequestBusinessDetail,BusinessDetailInfo> {

    @Override
    public RequestBusinessDetail getRequestData() {
        return new RequestBusinessDetail();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_BUSINESS_DETAIL + url;
    }

    public void getBusinessDetail(String accessToken, String businessNo, BaseCallBack<BusinessDetailInfo> callBack){
        RequestBusinessDetail requestData = getRequestData();
        requestData.setBusinessNo(businessNo);
        setCallBack(callBack);
        fetch(requestData, accessToken);
    }
}
