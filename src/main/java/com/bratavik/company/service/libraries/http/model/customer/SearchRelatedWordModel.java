/*
 * Looks up search words related to the text the user typed, for a given search type, and returns
 * them as a list of SearchRelatedWord. getSearchRelatedWord builds the request fresh. No token is
 * used: setUrl ignores its argument and fetch receives an empty token.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestSearchWord;
import com.bratavik.company.service.libraries.http.bean.response.customer.SearchRelatedWord;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class SearchRelatedWordModel extends SLBaseModel<RequestSearchWord, List<SearchRelatedWord>> {

    @Override
    public RequestSearchWord getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl= HttpUrlConfig.URL_SEARCH_RELATED_WORD_;
    }

    /**
     * 获取相关状搜索词
     * @param type 搜索类型
     */
    public void getSearchRelatedWord(String word,int type,BaseCallBack<List<SearchRelatedWord>> callBack){
        // A new object per call holds both the word and the type, so nothing from an earlier
        // lookup is resent. getRequestData returns null and is bypassed here.
        RequestSearchWord searchRelatedWord = new RequestSearchWord();
        searchRelatedWord.setSearchWord(word);
        searchRelatedWord.setSearchType(type);
        setCallBack(callBack);
        fetch(searchRelatedWord,"");
    }
}
