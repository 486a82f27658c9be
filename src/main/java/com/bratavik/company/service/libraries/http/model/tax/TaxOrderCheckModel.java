/*
 * Builds a tax order check request for one company and sends it through the inherited SLBaseModel
 * flow, with the result going to a TaxOrderCheckInfo callback. checkOrder assembles a fresh
 * RequestTaxOrder on each call, registers the callback, then calls fetch with the request and the
 * token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestTaxOrder;
import com.bratavik.company.service.libraries.http.bean.response.tax.TaxOrderCheckInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 文件名：TaxOrderCheckModel
 * 描述：税务订单检测
 */
public class TaxOrderCheckModel extends SLBaseModel<RequestTaxOrder, TaxOrderCheckInfo> {


    @Override
    public RequestTaxOrder getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_TAX_ORDER_CHECK +token;
    }

    public void checkOrder(String token, String companyID, List<Integer> list, BaseCallBack<TaxOrderCheckInfo> baseCallBack){
        RequestTaxOrder requestTaxOrder = new RequestTaxOrder();
        requestTaxOrder.setCompanyId(companyID);
        requestTaxOrder.setItemTypeList(list);
        // The order type is fixed at 6 on every check; submitOrder in TaxOrderSubmitModel uses the
        // same value.
        requestTaxOrder.setOrderType(6);
        setCallBack(baseCallBack);
        fetch(requestTaxOrder,token);
    }
}
