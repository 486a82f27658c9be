/*
 * Renames one catalog entry and returns the server's String reply through the callback.
 * modifyClassify fills a new RequestModifyClassify, registers the callback and calls the inherited
 * fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestModifyClassify;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * desc   : 商家端 - 产品分类 - 修改目录名称
 */
public class ClassifyModifyModel extends SLBaseModel<RequestModifyClassify, String> {

    @Override
    public RequestModifyClassify getRequestData() {
        return new RequestModifyClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_MODIFY_CLASSIFY + accessToken;
    }

    /**
     * The id, the new name and the parentCatelog flag are copied into the request as given;
     * nothing here checks for an empty name.
     */
    public void modifyClassify(String token, String source, int id, String name,
                               boolean parentCatelog, BaseCallBack<String> callBack) {
        RequestModifyClassify request = getRequestData();
        request.setSource(source);
        request.setCatalogId(id);
        request.setCatalogName(name);
        request.setParentCatalog(parentCatelog);
        setCallBack(callBack);
        fetch(request, token);
    }

}
