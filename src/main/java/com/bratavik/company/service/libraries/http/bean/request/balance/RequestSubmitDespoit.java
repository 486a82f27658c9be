/*
 * Groups a DespoitAccountInfo and two BigDecimal amounts, extractPoints and serviceFee, over
 * RequestData; the setters store the passed objects as is, so later changes to a shared account
 * object show through here.
 */
package com.bratavik.company.service.libraries.http.bean.request.balance;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.balance.DespoitAccountInfo;

import java.math.BigDecimal;

public class RequestSubmitDespoit extends RequestData {
    private DespoitAccountInfo accountInfo;
    /**
     * Null until set; no arithmetic, rounding or scale is applied to either amount in this class.
     */
    private BigDecimal extractPoints;
    private BigDecimal serviceFee;

    public DespoitAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(DespoitAccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public BigDecimal getExtractPoints() {
        return extractPoints;
    }

    public void setExtractPoints(BigDecimal extractPoints) {
        this.extractPoints = extractPoints;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }
}
