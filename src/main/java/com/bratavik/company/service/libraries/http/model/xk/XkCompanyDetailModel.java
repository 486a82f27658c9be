/*
 * Loads the detail of one company from the customer-detail endpoint, addressed by its business
 * number, and delivers it as XkCompanyDetailInfo. getDetail builds its own request body and does
 * not go through getRequestData.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.request.RequestXkCompanyDetail;
import com.bratavik.company.service.libraries.http.bean.response.XkCompanyDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class XkCompanyDetailModel extends SLBaseModel<RequestXkCompanyDetail, XkCompanyDetailInfo> {
    @Override
    public RequestXkCompanyDetail getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        this.mUrl = HttpUrlConfig.URL_CUSTOMER_DETAIL + accessToken;
    }

    public void getDetail(String accessToken, int id, BaseCallBack<XkCompanyDetailInfo> callBack) {
        // A new request is built on each call, so no id from an earlier call can linger in the
        // request body.
        RequestXkCompanyDetail requestFindCustomerDetail = new RequestXkCompanyDetail();
        requestFindCustomerDetail.setBusinessNo(id);
        setCallBack(callBack);
        fetch(requestFindCustomerDetail, accessToken);
    }
}
