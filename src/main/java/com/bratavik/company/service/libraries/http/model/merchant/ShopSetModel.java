/*
 * Saves the merchant's shop settings to URL_SHOP_SET and reports a String result. setShopBaseInfo
 * copies name, logo, view images, renovation content, description, address, contacts, coordinates,
 * business hours, sale type and state onto a fresh RequestShopInfo. It then hands over the
 * callback and fetches with the access token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * Purpose : 设置我的店铺
 */

public class ShopSetModel extends SLBaseModel<RequestShopInfo, String> {

    @Override
    public RequestShopInfo getRequestData() {
        return new RequestShopInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SHOP_SET + accessToken;
    }

    /**
     * Several argument names differ from their fields: desc goes to description, add to address,
     * renovation to renovationHtml, and startTime and endTime to bussinessStartTime and
     * bussinessEndTime. lng, lat, saleType and state are primitives, so they are always sent, as
     * zero when unset.
     */
    public void setShopBaseInfo(String accessToken, String source, String shopName, String logoPic, List<String> viewDiagram,
                                String renovation, String desc, String province, String city, String county,
                                String houseNumber, String add, String contactPerson, List<String> contactPhone,
                                String contactQQ, double lng, double lat, String startTime, String endTime,
                                int saleType, int state, BaseCallBack<String> callBack){
        // Uses the same RequestShopInfo type that ShopDetailInfoModel sends with only source set;
        // here nearly every field is filled.
        RequestShopInfo shopBaseInfo = getRequestData();
        shopBaseInfo.setSource(source);
        shopBaseInfo.setShopName(shopName);
        shopBaseInfo.setLogoPic(logoPic);
        shopBaseInfo.setDescription(desc);
        shopBaseInfo.setViewDiagram(viewDiagram);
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
        shopBaseInfo.setBussinessStartTime(startTime);
        shopBaseInfo.setBussinessEndTime(endTime);
        shopBaseInfo.setSaleType(saleType);
        shopBaseInfo.setState(state);
        shopBaseInfo.setRenovationHtml(renovation);

        setCallBack(callBack);
        fetch(shopBaseInfo, accessToken);
    }
}
