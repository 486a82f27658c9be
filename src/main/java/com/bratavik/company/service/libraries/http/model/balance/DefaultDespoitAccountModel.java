/*
 * Marks one bound account as the default, identified by its bind id, and returns the server's
 * reply as a String. setDefaultAccount fills a fresh request from getRequestData with the id,
 * registers the callback and calls fetch with the user token. setUrl appends that token to a fixed
 * URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.request.balance.RequestSetDefaultDespoitAccount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DefaultDespoitAccountModel extends SLBaseModel<RequestSetDefaultDespoitAccount, String> {
    @Override
    public RequestSetDefaultDespoitAccount getRequestData() {
        // A fresh request on each call keeps the bind id of one call out of the next.
        return new RequestSetDefaultDespoitAccount();
    }

    @Override
    public void setUrl(String userToken) {
        // The token is appended to the constant with no separator.
        mUrl = HttpUrlConfig.URL_DEFAULT_DESPOIT_ACCOUNT + userToken;
    }

    /**
     * 设置默认账户
     *
     * @param userToken   token
     * @param bindId      账户id
     */
    public void setDefaultAccount(String userToken, int bindId, BaseCallBack<String> callBack) {
        RequestSetDefaultDespoitAccount requestSetDefaultDespoitAccount = getRequestData();
        // The int id is passed through unchecked; zero or negative values go to the server as
        // given.
        requestSetDefaultDespoitAccount.setBindId(bindId);
        setCallBack(callBack);
        fetch(requestSetDefaultDespoitAccount, userToken);
    }
}
