/*
 * Asks the server for the list of items belonging to one company and delivers them as a List of
 * AqSjInfo through the caller's callback. getSjList puts the company id into a fresh request,
 * registers the callback and calls the inherited fetch with that request and the user token.
 * setUrl appends the token to a fixed list URL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqSj;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqSjInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqSjModel extends SLBaseModel<RequestAqSj, List<AqSjInfo>> {
    @Override
    public RequestAqSj getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String userToken) {
        // No separator is added, so the constant must end exactly where the token goes.
        mUrl = HttpUrlConfig.URL_SJ_LIST + userToken;
    }

    public void getSjList(String userToken, String companyId, BaseCallBack<List<AqSjInfo>> callBack) {
        RequestAqSj requestAqSj = new RequestAqSj();
        // The company id is a String here, while the detail request in this package takes an int
        // id.
        requestAqSj.setCompanyId(companyId);
        setCallBack(callBack);
        fetch(requestAqSj, userToken);
    }
}
