/*
 * Sends a shop-opening request to the URL_SHOP_BASE_INFO endpoint and delivers an OpenShopInfo to
 * the callback. openShop fills a fresh RequestShopBaseInfo with the shop's identity, address,
 * contacts, location, account and login identifiers. It then hands the callback to the model and
 * calls fetch with the request alone, passing no token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopBaseInfo;
import com.bratavik.company.service.libraries.http.bean.response.OpenShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ShopBaseInfoModel extends SLBaseModel<RequestShopBaseInfo, OpenShopInfo> {

    @Override
    public RequestShopBaseInfo getRequestData() {
        return new RequestShopBaseInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        // Concatenates the token onto the constant with no separator, although openShop itself
        // passes no token to fetch.
        mUrl = HttpUrlConfig.URL_SHOP_BASE_INFO + accessToken;
    }

    /**
     * lng and lat are primitives, so they are always sent, as 0.0 when unknown. vercode is stored
     * as securityCode, add as address and jId as jPushRegistrationId.
     */
    public void openShop(String shopName, String logoPic, String province, String city, String county,
                         String houseNumber, String add, String contactPerson, List<String> contactPhone,
                         String contactQQ, double lng, double lat, String userAccount, String vercode,
                         String qqOpenId, String wxOpenId, boolean isRegster, String jId,
                         BaseCallBack<OpenShopInfo> callBack){
        RequestShopBaseInfo shopBaseInfo = getRequestData();
        shopBaseInfo.setShopName(shopName);
        shopBaseInfo.setLogoPic(logoPic);
        shopBaseInfo.setProvinceName(province);
        shopBaseInfo.setCityName(city);
        shopBaseInfo.setCountyName(county);
        shopBaseInfo.setHouseNumber(houseNumber);
        shopBaseInfo.setAddress(add);
        shopBaseInfo.setContactPerson(contactPerson);
        shopBaseInfo.setContactPhone(contactPhone);
        shopBaseInfo.setContactQQ(contactQQ);
        shopBaseInfo.setLng(lng);
        shopBaseInfo.setLat(lat);
        shopBaseInfo.setUserAccount(userAccount);
        shopBaseInfo.setSecurityCode(vercode);
        shopBaseInfo.setQqOpenId(qqOpenId);
        shopBaseInfo.setWxOpenId(wxOpenId);
        shopBaseInfo.setRegster(isRegster);
        shopBaseInfo.setjPushRegistrationId(jId);

        setCallBack(callBack);
        // Uses the one-argument fetch, unlike most other models here, which pass a token.
        fetch(shopBaseInfo);
    }
}
