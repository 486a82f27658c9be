/*
 * Saves invoice details and reports a String result: saveInvoice copies its nine invoice arguments
 * one-to-one onto a new RequestSaveInvoice, registers the callback, and calls fetch with the token
 * against URL_INVOICE_SAVE plus the method set through setUrl.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.request.common.RequestSaveInvoice;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class InvoiceSaveModel extends SLBaseModel<RequestSaveInvoice, String> {


    @Override
    public RequestSaveInvoice getRequestData() {
        // Returns null; saveInvoice fills its own request.
        return null;
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_INVOICE_SAVE + method;
    }

    public void saveInvoice(String token, Integer invoiceNo, int invoiceRaiseType, String invoiceName, String invoiceTaxNumber,
                            String invoicePhoneNo, String invoiceAddress, String invoiceOpenBank, String
                                    invoiceOpenBankNo, int defaultInvoice, BaseCallBack<String> callBack) {
        RequestSaveInvoice request = new RequestSaveInvoice();
        // invoiceNo is an Integer, so a caller may pass null, and it is handed to the setter as it
        // is.
        request.setInvoiceNo(invoiceNo);
        request.setInvoiceRaiseType(invoiceRaiseType);
        request.setInvoiceName(invoiceName);
        request.setInvoiceTaxNumber(invoiceTaxNumber);
        request.setInvoicePhoneNo(invoicePhoneNo);
        request.setInvoiceAddress(invoiceAddress);
        request.setInvoiceOpenBank(invoiceOpenBank);
        request.setInvoiceOpenBankNo(invoiceOpenBankNo);
        request.setDefaultInvoice(defaultInvoice);
        // The callback is registered before fetch, in the same order the other models in this
        // package use.
        setCallBack(callBack);
        fetch(request, token);
    }
}
