/*
 * Fetches one invoice's details as InvoiceInfoNew: getInvoiceDetail puts the invoice number into a
 * new RequestInvoiceDetail, registers the callback, then calls fetch with the token against
 * URL_INVOICE_DETAIL plus the method set through setUrl.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.request.common.RequestInvoiceDetail;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class InvoiceDetailModel extends SLBaseModel<RequestInvoiceDetail, InvoiceInfoNew> {

    @Override
    public RequestInvoiceDetail getRequestData() {
        // Returns null; getInvoiceDetail creates the request itself.
        return null;
    }

    @Override
    public void setUrl(String method) {
        // Concatenates the endpoint constant with the caller's method string, with no separator
        // added between them.
        mUrl = HttpUrlConfig.URL_INVOICE_DETAIL + method;
    }

    public void getInvoiceDetail(String token, int invoiceNo, BaseCallBack<InvoiceInfoNew> callBack){
        RequestInvoiceDetail request = new RequestInvoiceDetail();
        request.setInvoiceNo(invoiceNo);
        setCallBack(callBack);
        fetch(request,token);
    }
}
