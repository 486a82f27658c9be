/*
 * Bundles the delivery tracking of a parcel: a list of path entries, the user address, a notice
 * text and the goods in the parcel, reusing the TradeGoodInfo type from the request package.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;

import java.util.List;

public class OrderExpressInfo extends ResponseData {
    // 快递物流轨迹
    private List<ExpressPathInfo> tracks;
    // 用户地址
    private String address;
    // 快递提示信息
    private String msg;
    // 包裹内商品信息
    private List<TradeGoodInfo> productInfo;

    /**
     * Returns the stored track list unchanged; its order is whatever the setter received, since no
     * sorting happens here.
     */
    public List<ExpressPathInfo> getTracks() {
        return tracks;
    }

    public void setTracks(List<ExpressPathInfo> tracks) {
        this.tracks = tracks;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<TradeGoodInfo> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<TradeGoodInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
