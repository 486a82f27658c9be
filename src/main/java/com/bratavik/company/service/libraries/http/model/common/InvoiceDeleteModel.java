/*
 * Deletes invoices by number and reports a plain String result: deleteInvoide wraps the given
 * invoice numbers in a new RequestInvoiceDelete, registers the callback and calls fetch with the
 * token.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.request.common.RequestInvoiceDelete;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class InvoiceDeleteModel extends SLBaseModel<RequestInvoiceDelete, String> {


    @Override
    public RequestInvoiceDelete getRequestData() {
        // Returns null; deleteInvoide builds its own request instead of calling this method.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_INVOICE_DELETE + method;
    }

    public void deleteInvoide(String token, List<Integer> invoiceNos, BaseCallBack<String> callBack){
        RequestInvoiceDelete request = new RequestInvoiceDelete();
        request.setInvoiceNos(invoiceNos);
        setCallBack(callBack);
        fetch(request,token);
    }
}
