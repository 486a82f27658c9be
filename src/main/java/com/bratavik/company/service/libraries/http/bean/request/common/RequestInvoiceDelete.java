/*
 * Carries a list of Integer invoiceNos over RequestData; the setter keeps the caller's list
 * reference, so edits to that list after setting are seen here.
 */
package com.bratavik.company.service.libraries.http.bean.request.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

public class RequestInvoiceDelete extends RequestData {
    private List<Integer> invoiceNos;

    public List<Integer> getInvoiceNos() {
        return invoiceNos;
    }

    public void setInvoiceNos(List<Integer> invoiceNos) {
        this.invoiceNos = invoiceNos;
    }
}
