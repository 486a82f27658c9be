/*
 * Submits caller-built shop details and returns MyShopInfo. saveShopInfo stamps a fixed
 * login-source string onto the given EarlyBirdShopInfo, registers the callback and calls fetch
 * with the token, while setUrl appends the token to the early-bird entry constant.
 */
package com.bratavik.company.service.libraries.http.model.earlybird;

import com.bratavik.company.service.libraries.http.bean.request.earlybird.EarlyBirdShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.MyShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class EarlyBirdShopModel extends SLBaseModel<EarlyBirdShopInfo, MyShopInfo>{
    public EarlyBirdShopModel() {
    }

    @Override
    public EarlyBirdShopInfo getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_EARLYBIRD_ENTER + token;
    }

    public void saveShopInfo(String token, EarlyBirdShopInfo info,BaseCallBack<MyShopInfo> callBack) {
        // The caller's object is changed in place, and a null info throws here before any request
        // is sent.
        info.setLoginSource("bratavik_merchant_app");

        setCallBack(callBack);
        fetch(info,token);
    }
}
