/*
 * Fetches the current user's CustomerUserInfo. getUserInfo registers the callback and sends an
 * empty RequestUserInfo with the token through the inherited fetch, and setUrl appends the token
 * to the user-info constant.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestUserInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.CustomerUserInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserInfoQueryModel extends SLBaseModel<RequestUserInfo, CustomerUserInfo> {
    @Override
    public RequestUserInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_GET_USERINFO + token;
    }

    public void getUserInfo(String token, BaseCallBack<CustomerUserInfo> callBack) {
        // No field is set on this request, so the token is the call's only input.
        RequestUserInfo data = new RequestUserInfo();

        setCallBack(callBack);
        fetch(data, token);
    }
}
