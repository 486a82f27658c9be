/*
 * Holds recharge options: a list of integer point levels and the remaining points as a BigDecimal,
 * both stored and returned as given.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;
import java.util.List;

/**
 * 充值信息
 */
public class RechargeInfo extends ResponseData {
    /**
     * The boxed Integer elements can be null, and the list is returned by reference, not copied.
     */
    private List<Integer> pointsLevelList;
    /**
     * BigDecimal keeps exact decimal values. Compare them with compareTo rather than equals,
     * because equals also checks scale, so 1.0 and 1.00 are not equal under it.
     */
    private BigDecimal remanentPoints;

    public List<Integer> getPointsLevelList() {
        return pointsLevelList;
    }

    public void setPointsLevelList(List<Integer> pointsLevelList) {
        this.pointsLevelList = pointsLevelList;
    }

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(BigDecimal remanentPoints) {
        this.remanentPoints = remanentPoints;
    }
}
