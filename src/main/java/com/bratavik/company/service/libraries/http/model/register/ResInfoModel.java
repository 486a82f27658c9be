/*
 * Retrieves information tied to an order: getResInfo wraps the order code in a new
 * RequestResOrderInfo, registers the callback and forwards the request with the token to fetch,
 * and the result is typed ResInfo. No request is kept between calls, since getRequestData returns
 * null and is not used here.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResOrderInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResInfoModel extends SLBaseModel<RequestResOrderInfo, ResInfo> {


    @Override
    public RequestResOrderInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_INFO + token;
    }

    /**
     * 获取注册公司信息
     *
     * @param token
     * @param orderCode
     * @param callBack
     */
    public void getResInfo(String token, String orderCode, BaseCallBack<ResInfo> callBack) {
        RequestResOrderInfo requestResOrderInfo = new RequestResOrderInfo();
        requestResOrderInfo.setOrderCode(orderCode);
        setCallBack(callBack);
        fetch(requestResOrderInfo, token);
    }

}
