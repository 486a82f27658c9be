/*
 * Fetches the user's bound payout accounts and delivers them as a List of DespoitAccountInfo
 * through the callback. The request body is an empty RequestData, and the only input is the user
 * token, which setUrl appends to a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class DespoitAccountListModel extends SLBaseModel<RequestData, List<DespoitAccountInfo>> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String userToken) {
        mUrl = HttpUrlConfig.URL_DESPOIT_ACCOUNT_LIST + userToken;
    }

    public void getDespoitAccountList(String userToken, BaseCallBack<List<DespoitAccountInfo>> callBack) {
        setCallBack(callBack);
        // getRequestData builds a new empty body each time, so the call sends no data besides what
        // the token and URL carry.
        fetch(getRequestData(), userToken);
    }
}
