/*
 * Loads the default search word as a DefaultSearchWord by sending an empty RequestData with no
 * token. setUrl ignores the token it receives and always uses the fixed search-word URL.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.DefaultSearchWord;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DefaultSearchModel extends SLBaseModel<RequestData, DefaultSearchWord> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SEARCH_WORD;
    }

    /**
     * getRequestData returns a new RequestData on every call, so the request carries nothing from
     * earlier calls.
     */
    public void getSearchWord(BaseCallBack<DefaultSearchWord> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),"");
    }
}
