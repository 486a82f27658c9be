/*
 * Fetches the available payout methods for the user and delivers them as a List of DespoitWayInfo
 * through the callback. The body is an empty RequestData, and setUrl appends the user token to a
 * fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitWayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class DespoitWayModel extends SLBaseModel<RequestData, List<DespoitWayInfo>> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_WAY + userToken;
    }

    public void getDespoitWay(String userToken, BaseCallBack<List<DespoitWayInfo>> callBack) {
        setCallBack(callBack);
        // A new empty body is built for each call; only the token passed to fetch varies between
        // calls.
        fetch(getRequestData(), userToken);
    }
}
