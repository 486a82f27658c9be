/*
 * Describes an order for the coupon list request: the order type, the shop source, and the
 * TradeGoodInfo items being bought, plus an optional coupon id.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;

import java.util.List;

/**
 * 获取订单可使用优惠券列表请求
 */
public class RequestOrderCoupon extends RequestData {
    /**
     * Boxed Integer, so it can be left null for no coupon; orderType, a primitive int, always has
     * a value and defaults to 0.
     */
    private Integer couponId;
    private int orderType;
    private String shopSource;
    private List<TradeGoodInfo> tradeItemList;

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }

    public void setTradeItemList(List<TradeGoodInfo> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
