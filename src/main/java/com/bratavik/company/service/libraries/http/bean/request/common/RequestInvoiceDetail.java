/*
 * Carries a single int invoiceNo over RequestData; unlike an Integer field it cannot be null and
 * reads 0 when never set.
 */
package com.bratavik.company.service.libraries.http.bean.request.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestInvoiceDetail extends RequestData {
    private int invoiceNo;

    public int getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}
