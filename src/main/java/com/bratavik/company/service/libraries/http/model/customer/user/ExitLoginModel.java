/*
 * Logs the user out. exitLogin puts the given push registration id into a new RequestExitLogin,
 * registers the callback and calls fetch with the caller's string. setUrl puts the exit-login
 * constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.RequestExitLogin;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ExitLoginModel extends SLBaseModel<RequestExitLogin, String> {
    @Override
    public RequestExitLogin getRequestData() {
        // Returns null; exitLogin creates its own request.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_EXIT_LOGIN + url;
    }
    public void exitLogin(String id, String url, BaseCallBack<String> callback){
        RequestExitLogin requestExitLogin = new RequestExitLogin();
        requestExitLogin.setjPushRegistrationId(id);
        setCallBack(callback);
        fetch(requestExitLogin, url);
    }
}
