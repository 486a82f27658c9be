/*
 * Pages through business scopes filtered by city and keyword. The token is appended to the URL,
 * and offset and page size are passed unchanged to fetch. One request object is created lazily and
 * reused across every page and every search.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestBusinessScope;
import com.bratavik.company.service.libraries.http.bean.response.BusinessScopeInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class BusinessScopeListModel extends SLBaseModel<RequestBusinessScope,List<BusinessScopeInfo>> {
    private RequestBusinessScope requestBusinessScope;

    @Override
    public RequestBusinessScope getRequestData() {
        if(requestBusinessScope == null) {
            requestBusinessScope = new RequestBusinessScope();
        }
        return requestBusinessScope;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL.
        mUrl = HttpUrlConfig.URL_BUSINESS_SCOPE_LIST + accessToken;
    }

    public void getBusinessScopeList(String accessToken,String cityName ,String keyWord, int offset, int pageSize, BaseCallBack<List<BusinessScopeInfo>> baseCallBack){
        // City and keyword are rewritten on every call, so nothing from an earlier search remains.
        // The paging values are not stored on the request, only passed beside it.
        getRequestData().setCity(cityName);
        getRequestData().setSearchWords(keyWord);
        setCallBack(baseCallBack);
        fetch(getRequestData(),accessToken,offset,pageSize);
    }
}
