/*
 * Sends a business number to the update endpoint with an access token and receives a
 * BusinessDetailInfo in the callback. The request type and call order match BusinessDetailModel;
 * only the base URL, URL_BUSINESS_UPDATE, differs.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.request.business.RequestBusinessDetail;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BusinessUpdateModel extends SLBaseModel<RequestBusinessDetail,BusinessDetailInfo> {

    @Override
    public RequestBusinessDetail getRequestData() {
        return new RequestBusinessDetail();
    }

    @Override
    public void setUrl(String url) {
        this.mUrl = HttpUrlConfig.URL_BUSINESS_UPDATE + url;
    }

    public void updateBusiness(String accessToken, String businessNo, BaseCallBack<BusinessDetailInfo> callBack){
        RequestBusinessDetail requestData = getRequestData();
        // The business number is the only value placed in the request; no other detail fields are
        // set here.
        requestData.setBusinessNo(businessNo);
        setCallBack(callBack);
        fetch(requestData, accessToken);
    }
}
