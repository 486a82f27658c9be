/*
 * Loads the detail of one business scope by its id, with the access token appended to the URL.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestBusinessScope;
import com.bratavik.company.service.libraries.http.bean.response.BusinessScopeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class BusinessScopeDetailModel extends SLBaseModel<RequestBusinessScope,BusinessScopeInfo> {

    @Override
    public RequestBusinessScope getRequestData() {
        // Returns null because getBusinessScopeDetail builds a new request each call, so calls
        // share no request state.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL.
        mUrl = HttpUrlConfig.URL_BUSINESS_SCOPE_DETAIL + accessToken;
    }

    public void getBusinessScopeDetail(String accessToken,String scopeId,BaseCallBack<BusinessScopeInfo> baseCallBack){
        // Only the scope id is set on the fresh request, and the token is passed to fetch beside
        // it.
        RequestBusinessScope requestBusinessScope = new RequestBusinessScope();
        requestBusinessScope.setScopeId(scopeId);
        setCallBack(baseCallBack);
        fetch(requestBusinessScope,accessToken);
    }
}
