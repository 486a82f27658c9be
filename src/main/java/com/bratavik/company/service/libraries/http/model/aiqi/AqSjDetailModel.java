/*
 * Asks the server for the detail of one item picked by an int id and hands the result, typed as
 * AqSjDetail, to the caller's callback. getSjDetail builds a new request holding that id,
 * registers the callback, then passes the request and the user token to the inherited fetch.
 * setUrl forms the address by appending the token to a fixed URL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqSjDetail;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqSjDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqSjDetailModel extends SLBaseModel<RequestAqSjDetail, AqSjDetail> {
    @Override
    public RequestAqSjDetail getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String userToken) {
        // The token is appended directly with no separator, so the constant must already end where
        // the token belongs.
        mUrl = HttpUrlConfig.URL_SJ_DETAIL + userToken;
    }

    public void getSjDetail(String userToken, int shoujuId, BaseCallBack<AqSjDetail> callBack) {
        RequestAqSjDetail requestAqSjDetail = new RequestAqSjDetail();
        requestAqSjDetail.setShoujuId(shoujuId);
        // The callback is registered before fetch is called, the same order every request method
        // in these models uses.
        setCallBack(callBack);
        fetch(requestAqSjDetail, userToken);
    }
}
