/*
 * Fetches shop type data for a company from the URL_RES_SHOP_TYPE endpoint, typed as ResShopInfo.
 * getShopType creates a RequestResInfo holding only the company code, sets the callback and calls
 * fetch with that object and the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResInfo;
import com.bratavik.company.service.libraries.http.bean.response.register.ResShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResShopTypeModel extends SLBaseModel<RequestResInfo,ResShopInfo>{

    @Override
    public RequestResInfo getRequestData() {
        // Returns null; getShopType builds the request it sends.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_SHOP_TYPE + token;
    }

    /**
     * 获取门店类型
     * @param token
     * @param code
     * @param callBack
     */
    public void getShopType(String token,String code, BaseCallBack<ResShopInfo> callBack){
        // A new request per call, so calls for different company codes do not share state.
        RequestResInfo requestResInfo = new RequestResInfo();
        requestResInfo.setCompanyCode(code);
        setCallBack(callBack);
        fetch(requestResInfo, token);
    }
}
