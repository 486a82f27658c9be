/*
 * Sends a request naming two order codes and receives a String. jdZd writes orderCode1 into
 * yuntaiOrderCode and orderCode2 into yuntaiOrderCodeBefore on a RequestAqJdZd that is created
 * once and reused. It then sets the callback and calls fetch with the token. setUrl appends a
 * token to URL_AQ_SCHEDULE_ZD.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqJdZd;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqJdZdModel extends SLBaseModel<RequestAqJdZd, String> {


    // 爱企查接单紧急置顶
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
        this.mUrl = HttpUrlConfig.URL_AQ_SCHEDULE_ZD + token;
    }


    /**
     * 接单紧急置顶
     *
     * @param token
     * @param orderCode1
     * @param orderCode2
     * @param callBack
     */
    public void jdZd(String token, String orderCode1, String orderCode2, BaseCallBack<String> callBack) {
        // Both codes are written on every call, so neither carries over from an earlier jdZd.
        getRequestData().setYuntaiOrderCode(orderCode1);
        getRequestData().setYuntaiOrderCodeBefore(orderCode2);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
