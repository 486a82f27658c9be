/*
 * Carries a user's remaining points as a BigDecimal that is null when unset, so callers must check
 * it before doing arithmetic.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

/**
 * 用户积分余额
 */
public class UserPointsAmount extends ResponseData {
    private BigDecimal remanentPoints;

    public BigDecimal getRemanentPoints() {
        return remanentPoints;
    }
}
