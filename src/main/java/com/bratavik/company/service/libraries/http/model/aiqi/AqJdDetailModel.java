/*
 * Fetches the List of AqJdInfo entries for one order code. getJdDetail writes the code into
 * yuntaiOrderCode on a RequestAqJdZd that is created once and reused. It then sets the callback
 * and calls fetch with the token. setUrl appends a token to URL_SCHEDULE_DETAIL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqJdZd;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqJdInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqJdDetailModel extends SLBaseModel<RequestAqJdZd, List<AqJdInfo>> {


    private RequestAqJdZd requestAqJdZd;

    @Override
    public RequestAqJdZd getRequestData() {
        if (requestAqJdZd == null) {
            requestAqJdZd = new RequestAqJdZd();
        }
        return requestAqJdZd;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_SCHEDULE_DETAIL + token;
    }


    /**
     * 获取接单详情
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void getJdDetail(String token, String orderCode, BaseCallBack<List<AqJdInfo>> callBack) {
        // Only yuntaiOrderCode is written, so other fields on the reused object keep whatever they
        // last held.
        getRequestData().setYuntaiOrderCode(orderCode);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
