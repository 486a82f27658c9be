/*
 * Asks the server for a check result tied to the user token and delivers it as DespotiCheckInfo
 * through the callback. The body is an empty RequestData from getRequestData, and setUrl appends
 * the token to a fixed URL before the request goes out through fetch.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespotiCheckInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DespoitCheckModel extends SLBaseModel<RequestData, DespotiCheckInfo> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_CHECK_DESPOIT + userToken;
    }

    public void checkDespoit(String userToken, BaseCallBack<DespotiCheckInfo> callBack) {
        // No field is set on this request; all input the call carries comes from the token.
        RequestData requestData = getRequestData();
        setCallBack(callBack);
        fetch(requestData, userToken);
    }
}
