/*
 * Binds a payout account of a given type to the user, using an authorization string, and returns
 * the server's reply as a String. bindDespoitAccount fills a fresh request with the type and the
 * string, registers the callback and calls fetch with the user token. setUrl appends the token to
 * a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.request.balance.RequestBindDespoitAccount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DespoitAccountBindModel extends SLBaseModel<RequestBindDespoitAccount, String> {
    @Override
    public RequestBindDespoitAccount getRequestData() {
        return new RequestBindDespoitAccount();
    }

    @Override
    public void setUrl(String userToken) {
        // The token is appended with no separator, so the constant must end where the token
        // belongs.
        mUrl = HttpUrlConfig.URL_BIND_DESPOIT_ACCOUNT + userToken;
    }

    /**
     * 绑定账户
     *
     * @param userToken   token
     * @param accountType 账户类型
     * @param authStr     授权标志
     */
    public void bindDespoitAccount(String userToken, int accountType, String authStr,
                                   BaseCallBack<String> callBack) {
        RequestBindDespoitAccount requestBindDespoitAccount = getRequestData();
        requestBindDespoitAccount.setAccountType(accountType);
        // The authStr parameter is stored through setAliLoginStr; the parameter and the request
        // field carry different names, so both need searching when tracing this value.
        requestBindDespoitAccount.setAliLoginStr(authStr);
        setCallBack(callBack);
        // Neither accountType nor authStr is checked here; a null authStr is sent as given.
        fetch(requestBindDespoitAccount, userToken);
    }
}
