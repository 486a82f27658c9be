/*
 * Queries the user's balance and receives BalanceInfo. queryBalance registers the callback and
 * calls fetch with an empty RequestData, passing the token as fetch's second argument. setUrl puts
 * the balance constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.BalanceInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 用户余额model
 */
public class BalanceInfoModel extends SLBaseModel<RequestData, BalanceInfo> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_BALANCE + url;
    }

    /**
     * 查询用户余额
     * @param token             用户token
     * @param callBack          请求回调
     */
    public void queryBalance(String token, BaseCallBack<BalanceInfo> callBack) {
        setCallBack(callBack);
        // The token goes in the slot where other models in this package pass their url string, and
        // nothing is put into the request body.
        fetch(new RequestData(), token);
    }
}
