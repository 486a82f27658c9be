/*
 * Requests a company's shop list near a point through the URL_RES_SHOP_LIST endpoint, with the
 * result typed as a list of ShopInfo. getShopList builds a new RequestResShopList per call, sets
 * the company code, longitude and latitude, registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResShopList;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * <p>文件描述：经营门店<p>
 */
public class ResShopListModel extends SLBaseModel<RequestResShopList,List<ShopInfo>> {
    @Override
    public RequestResShopList getRequestData() {
        // Returns null; getShopList creates its own request object.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_SHOP_LIST + token;
    }

    /**
     * 获取门店数据
     * @param token
     * @param code
     * @param lng
     * @param lat
     * @param callBack
     */
    public void getShopList(String token,String code,double lng,double lat, BaseCallBack<List<ShopInfo>> callBack){
        RequestResShopList requestResShopList = new RequestResShopList();
        requestResShopList.setCompanyCode(code);
        // lng and lat are doubles copied into the request as given, so the caller must not swap
        // them: longitude goes in first, then latitude.
        requestResShopList.setLng(lng);
        requestResShopList.setLat(lat);
        setCallBack(callBack);
        fetch(requestResShopList, token);
    }
}
