/*
 * Queries the shop's licence and qualification record as ShopQualificationInfo from
 * URL_FIND_LICENSE. Both getShopQualification overloads set source on a new
 * RequestShopQualification and register the callback. They differ only in whether fetch receives
 * an access token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopQualification;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopQualificationInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * Purpose : 商家查询证照
 */

public class ShopLicenseFindModel extends SLBaseModel<RequestShopQualification, ShopQualificationInfo> {

    @Override
    public RequestShopQualification getRequestData() {
        return new RequestShopQualification();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_FIND_LICENSE + accessToken;
    }

    /**
     * Token-taking variant: the token is passed to fetch along with the request.
     */
    public void getShopQualification(String accessToken, String source, BaseCallBack<ShopQualificationInfo> callBack){
        RequestShopQualification requestShopQualification = getRequestData();
        requestShopQualification.setSource(source);

        setCallBack(callBack);
        fetch(requestShopQualification, accessToken);
    }

    /**
     * Calls the one-argument fetch, so this method supplies no token of its own.
     */
    public void getShopQualification(String source, BaseCallBack<ShopQualificationInfo> callBack){
        RequestShopQualification requestShopQualification = getRequestData();
        requestShopQualification.setSource(source);

        setCallBack(callBack);
        fetch(requestShopQualification);
    }
}
