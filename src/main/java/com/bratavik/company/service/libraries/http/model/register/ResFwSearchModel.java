/*
 * Runs a keyword search whose answer comes back as a String: getFw writes the given text into the
 * search-words field of a cached RequestResFwSearch, sets the callback and calls fetch with the
 * token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResFwSearch;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResFwSearchModel extends SLBaseModel<RequestResFwSearch, String> {

    private RequestResFwSearch requestResFwSearch;

    @Override
    public RequestResFwSearch getRequestData() {
        if (requestResFwSearch == null) {
            requestResFwSearch = new RequestResFwSearch();
        }
        return requestResFwSearch;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_JYFW_SEARCH+token;
    }

    /**
     * 查询经营范围
     *
     * @param token
     * @param code
     * @param callBack
     */
    public void getFw(String token, String code, BaseCallBack<String> callBack) {
        // The parameter named code is used as the search words; because the request object is
        // reused, this overwrites the previous search text.
        getRequestData().setSearchWords(code);
        setCallBack(callBack);
        fetch(getRequestData(),token);
    }
}
