/*
 * Fetches the invoice list as List<InvoiceInfoNew>: getInvoiceList registers the callback and
 * calls fetch with a fresh, unfilled RequestData and the token, so the request carries no
 * invoice-specific fields.
 */
package com.bratavik.company.service.libraries.http.model.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class InvoiceListModel extends SLBaseModel<RequestData, List<InvoiceInfoNew>> {


    @Override
    public RequestData getRequestData() {
        // Nothing is set on the new RequestData; getInvoiceList sends it as it is.
        return new RequestData();
    }

    @Override
    public void setUrl(String method) {
        mUrl = HttpUrlConfig.URL_INVOICE_LIST + method;
    }

    public void getInvoiceList(String token, BaseCallBack<List<InvoiceInfoNew>> callBack){
        setCallBack(callBack);
        fetch(getRequestData(),token);
    }
}
