/*
 * Splits the coupons for an order into usable and unusable groups, each with a count and a list of
 * OrderCouponInfo entries.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 订单可用优惠券信息
 */
public class OrderCoupon extends ResponseData {
    // 优惠券可使用数量
    private Integer canUseNum;
    // 优惠券不可使用数量
    private Integer canNotUseNum;
    // 可使用的优惠券列表
    private List<OrderCouponInfo> canUseCouponInfos;
    // 不可使用的优惠券列表
    private List<OrderCouponInfo> cannotUseCouponInfos;

    /**
     * Counts are boxed Integers and may be null; nothing here ties a count to the size of its
     * matching list, so the two can disagree.
     */
    public Integer getCanUseNum() {
        return canUseNum;
    }

    public void setCanUseNum(Integer canUseNum) {
        this.canUseNum = canUseNum;
    }

    public Integer getCanNotUseNum() {
        return canNotUseNum;
    }

    public void setCanNotUseNum(Integer canNotUseNum) {
        this.canNotUseNum = canNotUseNum;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<OrderCouponInfo> getCanUseCouponInfos() {
        return canUseCouponInfos;
    }

    public void setCanUseCouponInfos(List<OrderCouponInfo> canUseCouponInfos) {
        this.canUseCouponInfos = canUseCouponInfos;
    }

    public List<OrderCouponInfo> getCannotUseCouponInfos() {
        return cannotUseCouponInfos;
    }

    public void setCannotUseCouponInfos(List<OrderCouponInfo> cannotUseCouponInfos) {
        this.cannotUseCouponInfos = cannotUseCouponInfos;
    }
}
