/*
 * Requests the list of first-level platform categories from URL_SHOP_CLASSIFY_PARENT, delivered as
 * a list of CustomClassifyInfo. getFirstClassify sets only source on a new RequestShopClassify,
 * registers the callback and fetches with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopClassify;
import com.bratavik.company.service.libraries.http.bean.response.merchant.CustomClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 查询一级平台类目列表
 */

public class ShopClassifyModel extends SLBaseModel<RequestShopClassify, List<CustomClassifyInfo>> {

    @Override
    public RequestShopClassify getRequestData() {
        return new RequestShopClassify();
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is appended directly to the constant; a null token becomes the text "null".
        mUrl = HttpUrlConfig.URL_SHOP_CLASSIFY_PARENT + accessToken;
    }

    /**
     * Shares RequestShopClassify with ShopFirstClassifyModel but targets a different URL and
     * yields CustomClassifyInfo rather than MyShopClassifyInfo.
     */
    public void getFirstClassify(String token, String source, BaseCallBack<List<CustomClassifyInfo>> callBack) {
        RequestShopClassify requestShopClassify = getRequestData();
        requestShopClassify.setSource(source);

        setCallBack(callBack);
        fetch(requestShopClassify, token);
    }

}
