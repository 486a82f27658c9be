/*
 * Deletes one or more catalog entries in a single request and reports the server's String reply to
 * the callback. deleteClassify fills a new RequestDeleteClassify with the source, the id list and
 * the parentCatalog flag, registers the callback, then calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDeleteClassify;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端 - 产品分类 - 删除
 */
public class ClassifyDeleteModel extends SLBaseModel<RequestDeleteClassify, String> {

    @Override
    public RequestDeleteClassify getRequestData() {
        return new RequestDeleteClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELETE_CLASSIFY + accessToken;
    }

    /**
     * idList is stored as given, so null, an empty list or duplicate ids go to the server
     * unchanged; parentCatalog is a flag sent alongside the ids.
     */
    public void deleteClassify(String token, String source, List<Integer> idList, boolean parentCatalog,
                               BaseCallBack<String> callBack) {
        RequestDeleteClassify request = getRequestData();
        request.setSource(source);
        request.setParentCatalog(parentCatalog);
        request.setCatalogIdList(idList);
        setCallBack(callBack);
        fetch(request, token);
    }

}
