/*
 * Deletes the user's search history by fetching an empty RequestData and reporting the outcome as
 * a String. The access token is appended directly to the delete URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class SearchHistoryDeleteModel extends SLBaseModel<RequestData, String> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    /**
     * The request has no fields of its own, so the token is the only per-user value the call
     * sends.
     */
    public void deleteSearchHistory(String token,BaseCallBack<String> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),token);
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELETE_SEARCH_HISTORY+accessToken;
    }
}
