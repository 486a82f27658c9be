/*
 * Fetches detail for one company staff entry: getDetail builds a new RequestGdDetail holding the
 * staff code, registers the callback and passes the request and token to fetch, with the reply
 * typed ResGdDetailInfo. setUrl forms the endpoint by appending the token to URL_RES_GD_DETAIL.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestGdDetail;
import com.bratavik.company.service.libraries.http.bean.response.register.ResGdDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResGdDetailModel extends SLBaseModel<RequestGdDetail, ResGdDetailInfo> {

    @Override
    public RequestGdDetail getRequestData() {
        // Hands out a new object per call and keeps no reference, so the request built inside
        // getDetail is the one that is sent.
        return new RequestGdDetail();
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_GD_DETAIL + token;
    }

    /**
     * 获取股东详情
     *
     * @param token
     * @param companyStaffCode
     * @param callBack
     */
    public void getDetail(String token, String companyStaffCode, BaseCallBack<ResGdDetailInfo> callBack) {
        RequestGdDetail requestGdDetail = new RequestGdDetail();
        requestGdDetail.setCompanyStaffCode(companyStaffCode);
        setCallBack(callBack);
        fetch(requestGdDetail, token);
    }
}
