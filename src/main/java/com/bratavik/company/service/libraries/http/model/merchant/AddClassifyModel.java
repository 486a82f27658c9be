/*
 * Creates a custom catalog entry for a given source and returns the resulting CustomClassifyInfo
 * through the callback. Each overload takes a fresh request from getRequestData, fills it,
 * registers the callback and calls the inherited fetch with the token. The overloads differ only
 * in whether a parent catalog id is sent.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestAddClassify;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 -  - 添加自定义目录
 */
public class AddClassifyModel extends SLBaseModel<RequestAddClassify, CustomClassifyInfo> {

    @Override
    public RequestAddClassify getRequestData() {
        return new RequestAddClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_ADD_CLASSIFY + accessToken;
    }

    /**
     * Sets only source and catalogName, so parentCatalogId keeps RequestAddClassify's default
     * value.
     */
    public void addClassify(String token, String source, String catalogName,
                            BaseCallBack<CustomClassifyInfo> callBack) {
        RequestAddClassify request = getRequestData();
        request.setSource(source);
        request.setCatalogName(catalogName);
        setCallBack(callBack);
        fetch(request, token);
    }

    /**
     * Does the same as the overload above and also sets parentCatalogId to id; any int is passed
     * through unchecked.
     */
    public void addClassify(String token, String source, String catalogName, int id,
                            BaseCallBack<CustomClassifyInfo> callBack) {
        RequestAddClassify request = getRequestData();
        request.setSource(source);
        request.setCatalogName(catalogName);
        request.setParentCatalogId(id);
        setCallBack(callBack);
        fetch(request, token);
    }

}
