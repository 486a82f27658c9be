/*
 * Clears the user's browse history for one browse type and returns the result to the caller's
 * callback as a String. clearHistory builds a RequestClearHistory and passes it to fetch with the
 * access token. setUrl forms the address by appending that token directly to the clear URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestClearHistory;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BrowseHistoryClearModel extends SLBaseModel<RequestClearHistory, String> {

    /**
     * Returns null; clearHistory builds its own request instead of using this.
     */
    @Override
    public RequestClearHistory getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_BROWSE_CLEAR + accessToken;
    }

    /**
     * Each call builds a fresh request, so no browse type from an earlier clear carries over. The
     * callback is registered before fetch so it is in place when the request is sent.
     */
    public void clearHistory(String token,int type,BaseCallBack<String> callBack){
        RequestClearHistory requestBrowseHistory = new RequestClearHistory();
        requestBrowseHistory.setBrowseType(type);
        setCallBack(callBack);
        fetch(requestBrowseHistory,token);
    }
}
