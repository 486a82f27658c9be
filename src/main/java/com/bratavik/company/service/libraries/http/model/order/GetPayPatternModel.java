/*
 * Fetches the list of available pay ways. getPayPattern registers the callback and sends an empty
 * RequestData, so the access token appended to URL_GET_PAYWAY is the only input, and the callback
 * gets a list of PayWayInfo.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.PayWayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class GetPayPatternModel extends SLBaseModel<RequestData,List<PayWayInfo>> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_GET_PAYWAY + accessToken;
    }

    /**
     * Registers the callback before fetch, like every model here, and sends a new empty request on
     * each call.
     */
    public void getPayPattern(String accessToken,BaseCallBack<List<PayWayInfo>> callBack){

        setCallBack(callBack);

        fetch(getRequestData(),accessToken);

    }

}
