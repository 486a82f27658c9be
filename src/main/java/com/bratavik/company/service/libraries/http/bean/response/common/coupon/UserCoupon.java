/*
 * Groups a user's coupons into two lists, one of CouponShopInfo and one of UserCouponInfo, plus
 * three int counters, all plain fields behind getters and setters. The counters are stored apart
 * from the lists and are never computed from their contents here. Both lists are held by reference
 * exactly as passed to their setters.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class UserCoupon extends ResponseData {
    private List<CouponShopInfo> couponShop;
    private List<UserCouponInfo> couponInfoAll;
    private int noUseNum;
    private int useNum;
    private int timeoutNum;

    public int getNoUseNum() {
        return noUseNum;
    }

    public void setNoUseNum(int noUseNum) {
        this.noUseNum = noUseNum;
    }

    public int getUseNum() {
        return useNum;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public int getTimeoutNum() {
        return timeoutNum;
    }

    public void setTimeoutNum(int timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    public List<CouponShopInfo> getCouponShop() {
        return couponShop;
    }

    public void setCouponShop(List<CouponShopInfo> couponShop) {
        this.couponShop = couponShop;
    }

    public List<UserCouponInfo> getCouponInfoAll() {
        return couponInfoAll;
    }

    public void setCouponInfoAll(List<UserCouponInfo> couponInfoAll) {
        this.couponInfoAll = couponInfoAll;
    }
}
