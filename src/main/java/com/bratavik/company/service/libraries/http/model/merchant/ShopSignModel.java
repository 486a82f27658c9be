/*
 * Requests a shop's sign-up certification info. getSignInfo builds a fresh RequestShopInfo
 * carrying only the source, registers the caller's callback, then hands the request and access
 * token to the inherited fetch. The reply is typed as ShopSignCertificationInfo, and setUrl
 * appends the token to URL_SIGN_INFO.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopInfo;
import com.bratavik.company.service.libraries.http.bean.response.merchant.ShopSignCertificationInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ShopSignModel extends SLBaseModel<RequestShopInfo, ShopSignCertificationInfo> {

    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        // Plain string concatenation with no separator, so a token "abc" directly follows the
        // constant, and a null token becomes the text "null".
        mUrl = HttpUrlConfig.URL_SIGN_INFO + accessToken;
    }

    /**
     * 商家主体签约信息
     * @param accessToken
     * @param source
     * @param callBack
     */
    public void getSignInfo(String accessToken,String source,BaseCallBack<ShopSignCertificationInfo> callBack){

        RequestShopInfo requestShopInfo = getRequestData();

        requestShopInfo.setSource(source);

        setCallBack(callBack);

        fetch(requestShopInfo,accessToken);

    }

}
