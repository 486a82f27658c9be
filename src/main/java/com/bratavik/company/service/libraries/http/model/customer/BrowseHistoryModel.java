/*
 * Fetches the user's browse history as a BrowseHistoryInfo. getBrowseHistory puts the position and
 * browse type into a new RequestBrowseHistory, registers the callback and calls fetch with the
 * token. setUrl forms the address by appending the token straight onto the history URL, with no
 * query key.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestBrowseHistory;
import com.bratavik.company.service.libraries.http.bean.response.customer.BrowseHistoryInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class BrowseHistoryModel extends SLBaseModel<RequestBrowseHistory, BrowseHistoryInfo> {

    @Override
    public RequestBrowseHistory getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_BROWSE_HISTORY + accessToken;
    }

    /**
     * Longitude and latitude are stored exactly as given. Each call builds its own request, so
     * coordinates and type from one call never reach the next.
     */
    public void getBrowseHistory(String token,double longitude,double latitude,int type,BaseCallBack<BrowseHistoryInfo> callBack){
        RequestBrowseHistory requestBrowseHistory = new RequestBrowseHistory();
        requestBrowseHistory.setLongitude(longitude);
        requestBrowseHistory.setLatitude(latitude);
        requestBrowseHistory.setBrowseType(type);
        setCallBack(callBack);
        fetch(requestBrowseHistory,token);
    }
}
