/*
 * Sends a single parameterless request to the configured endpoint for the token's account and
 * reports the server's String reply to the callback. relieve registers the callback, then calls
 * fetch with an empty RequestData.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 提现账户 -停用手续费
 */
public class DespoitRelieveModel extends SLBaseModel<RequestData, String> {

    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_RELIEVE + accessToken;
    }

    public void relieve(String token, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        // getRequestData returns null and is not used; a new RequestData is passed to fetch
        // instead.
        fetch(new RequestData(), token);
    }
}
