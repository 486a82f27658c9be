/*
 * Submits a tax order identified by its track code and hands TaxOrderPayInfo to the caller's
 * callback. submitOrder builds a new RequestTaxOrderSubmit each time, so nothing from an earlier
 * submit is reused, and registers the callback before calling fetch with the request and the
 * token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestTaxOrderSubmit;
import com.bratavik.company.service.libraries.http.bean.response.tax.TaxOrderPayInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 文件名：TaxOrderSubmitModel
 * 描述：提交订单
 */
public class TaxOrderSubmitModel extends SLBaseModel<RequestTaxOrderSubmit, TaxOrderPayInfo> {

    @Override
    public RequestTaxOrderSubmit getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_TAX_ORDER_SUBMIT +token;
    }

    /** 提交订单 */
    public void submitOrder(String token, String trackCode, BaseCallBack<TaxOrderPayInfo> callBack){
        RequestTaxOrderSubmit requestTaxOrderSubmit = new RequestTaxOrderSubmit();
        requestTaxOrderSubmit.setOrderTrackCode(trackCode);
        // Same fixed order type 6 as the check request in TaxOrderCheckModel.
        requestTaxOrderSubmit.setOrderType(6);
        setCallBack(callBack);
        fetch(requestTaxOrderSubmit,token);
    }
}
