/*
 * Saves a company's service type and shop information through the URL_RES_SAVE_SHOP endpoint.
 * saveShop builds a new RequestResSaveShop on every call, sets the callback and calls fetch with
 * it and the token. Nothing is cached between calls.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResSaveShop;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveShopModel extends SLBaseModel<RequestResSaveShop,String>{

    @Override
    public RequestResSaveShop getRequestData() {
        // Returns null; saveShop does not use this method and builds its own request instead.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_SAVE_SHOP + token;
    }

    /**
     * 保存门店
     * @param token
     * @param code
     * @param type
     * @param info
     * @param callBack
     */
    public void saveShop(String token,String code,String type,String info, BaseCallBack<String> callBack){
        // A fresh object per call means no field from a previous save is carried over.
        RequestResSaveShop requestResSaveShop = new RequestResSaveShop();
        requestResSaveShop.setCompanyCode(code);
        requestResSaveShop.setServiceType(type);
        requestResSaveShop.setServiceShop(info);
        setCallBack(callBack);
        fetch(requestResSaveShop, token);
    }
}
