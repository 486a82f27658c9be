/*
 * Fetches a List of AqHtInfo for one company id. getSjList builds a new RequestAqSj on each call,
 * so nothing is shared between requests, then sets the callback and calls fetch with the token.
 * setUrl appends a token to URL_HT_LIST.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqSj;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqHtInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqHtModel extends SLBaseModel<RequestAqSj, List<AqHtInfo>> {


    @Override
    public RequestAqSj getRequestData() {
        // Returns null; getSjList makes its own request object.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_HT_LIST + token;
    }

    public void getSjList(String token, String companyId, BaseCallBack<List<AqHtInfo>> callBack) {
        RequestAqSj requestAqSj = new RequestAqSj();
        requestAqSj.setCompanyId(companyId);
        setCallBack(callBack);
        fetch(requestAqSj, token);
    }

}
