/*
 * Runs an existence check: isExit stores the callback and passes a new RequestData together with
 * the token to fetch, with the answer typed as ResExitInfo.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.register.ResExitInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResExitModel extends SLBaseModel<RequestData, ResExitInfo> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // The endpoint is the fixed URL_RES_IS_EXIT text followed directly by the token, with no
        // separator added.
        mUrl = HttpUrlConfig.URL_RES_IS_EXIT + token;
    }

    /**
     * 查询是否已存在
     *
     * @param token
     * @param callBack
     */
    public void isExit(String token, BaseCallBack<ResExitInfo> callBack) {
        setCallBack(callBack);
        fetch(new RequestData(), token);
    }
}
