/*
 * Queries the user's points amount. getAmount registers the callback and calls fetch with an empty
 * RequestData and the token, and setUrl appends the token to the points constant.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.UserPointsAmount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class UserPointModel extends SLBaseModel<RequestData, UserPointsAmount> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_POINT_AMOUNT + token;
    }

    public void getAmount(String token, BaseCallBack<UserPointsAmount> callBack) {
        setCallBack(callBack);
        // No field is set on the request, so the token is the call's only input.
        fetch(new RequestData(),token);
    }
}
