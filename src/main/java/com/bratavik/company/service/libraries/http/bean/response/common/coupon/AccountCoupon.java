/*
 * Carries an account's coupon summary as plain mutable state: a list of AccountCouponInfo plus
 * four int counters, each behind a matching getter and setter with no checks or derivation.
 * Nothing here keeps the counters in step with the list size, so any link between them depends on
 * whoever fills the object.
 */
package com.bratavik.company.service.libraries.http.bean.response.common.coupon;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class AccountCoupon extends ResponseData {
    private int couponShowNum;
    private List<AccountCouponInfo> couponInfo;
    private int noUseNum;
    private int useNum;
    private int timeoutNum;

    public int getCouponShowNum() {
        return couponShowNum;
    }

    public void setCouponShowNum(int couponShowNum) {
        this.couponShowNum = couponShowNum;
    }

    public List<AccountCouponInfo> getCouponInfo() {
        return couponInfo;
    }

    /**
     * The list is kept by reference, so setCouponInfo stores the caller's list itself and
     * getCouponInfo hands back that same object; edits through either side change this bean.
     */
    public void setCouponInfo(List<AccountCouponInfo> couponInfo) {
        this.couponInfo = couponInfo;
    }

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
}
