/*
 * Loads the second-level categories under one catalog. getSubClassify puts the source and
 * catalogId on a fresh RequestShopClassify, registers the callback and calls fetch with the token,
 * expecting a list of CustomClassifyInfo. setUrl appends the token to URL_SHOP_CLASSIFY_SUB.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopClassify;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ShopSubClassifyModel extends SLBaseModel<RequestShopClassify,List<CustomClassifyInfo>> {

    @Override
    public RequestShopClassify getRequestData() {
        return new RequestShopClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_CLASSIFY_SUB + accessToken;
    }

    /**
     * 二级目录
     * @param accessToken
     * @param source
     * @param catalogId
     * @param callBack
     */
    public void getSubClassify(String accessToken,String source,int catalogId,BaseCallBack<List<CustomClassifyInfo>> callBack){

        // getRequestData builds a new object on each call, so a catalogId from an earlier call is
        // never reused; calling with catalogId 5 sends 5 along with the given source.
        RequestShopClassify requestShopClassify = getRequestData();

        requestShopClassify.setSource(source);

        requestShopClassify.setCatalogId(catalogId);

        setCallBack(callBack);

        fetch(requestShopClassify,accessToken);

    }

}
