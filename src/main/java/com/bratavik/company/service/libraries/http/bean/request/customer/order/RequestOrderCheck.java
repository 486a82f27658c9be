/*
 * Describes an order to be checked: its type, source and source order code, the traded items as
 * TradeGoodInfo entries, and coupon data.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单检测请求
 */
public class RequestOrderCheck extends RequestData {
    /**
     * Boxed Integer, so it can stay null when no coupon id is set, while the int flag isCoupon
     * defaults to 0.
     */
    private Integer couponId;
    private BigDecimal couponPrice;
    private int isCoupon;
    private int orderType;
    private String source;
    private String sourceOrderCode;
    /**
     * Each entry is a TradeGoodInfo carrying price and quantity; the list is kept by reference.
     */
    private List<TradeGoodInfo> tradeItemList;

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceOrderCode(String sourceOrderCode) {
        this.sourceOrderCode = sourceOrderCode;
    }

    public void setTradeItemList(List<TradeGoodInfo> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }
}
