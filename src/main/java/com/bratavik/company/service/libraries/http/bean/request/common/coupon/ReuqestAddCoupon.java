/*
 * Gathers the fields for creating a coupon: name, price, type, use range, a start and end time,
 * generated amount, limit amount, target product ids, receive limit and source. The two money
 * fields are BigDecimal, which keeps decimal digits exact, while the times are long values.
 */
package com.bratavik.company.service.libraries.http.bean.request.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 添加优惠券请求
 */
public class ReuqestAddCoupon extends RequestData {
    private String couponName;
    /**
     * Null until set; BigDecimal avoids binary rounding, so 0.1 stays exactly 0.1.
     */
    private BigDecimal couponPrice;
    private int couponType;
    private int couponUseRange;
    /**
     * Stored as given; an unset time stays 0, like startTime.
     */
    private long endTime;
    private int generateAmount;
    private BigDecimal limitAmount;
    /**
     * Held by reference and null until set, while the int fields beside it default to 0.
     */
    private List<Integer> productIds;
    private int receiveLimit;
    private String source;
    private long startTime;

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponUseRange(int couponUseRange) {
        this.couponUseRange = couponUseRange;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGenerateAmount(int generateAmount) {
        this.generateAmount = generateAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setProductIds(List<Integer> productIds) {
        this.productIds = productIds;
    }

    public void setReceiveLimit(int receiveLimit) {
        this.receiveLimit = receiveLimit;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
