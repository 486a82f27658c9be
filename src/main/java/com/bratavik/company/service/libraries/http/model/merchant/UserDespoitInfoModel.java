/*
 * Fetches the merchant deposit amount info. getDespoitInfo sends a bare RequestData with no fields
 * set, so the access token appended to URL_DESPOIT_INFO is the only per-call input, and the
 * callback receives a UserDepositAmountInfo.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.merchant.UserDepositAmountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserDespoitInfoModel extends SLBaseModel<RequestData,UserDepositAmountInfo> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_INFO + accessToken;
    }

    /**
     * 商家保证金详情
     * @param accessToken
     * @param callBack
     */
    public void getDespoitInfo(String accessToken,BaseCallBack<UserDepositAmountInfo> callBack){

        // The callback is set before fetch runs, the same order every model here follows.
        setCallBack(callBack);

        fetch(getRequestData(),accessToken);

    }

}
