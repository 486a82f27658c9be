/*
 * Changes the courier details of an order. expressModify puts the order code, courier company and
 * tracking code into a new RequestExpressModify, registers the callback and calls fetch with the
 * token. The URL is the modify constant with the access token appended.
 */
package com.bratavik.company.service.libraries.http.model.express;

import com.bratavik.company.service.libraries.http.bean.request.express.RequestExpressModify;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 物流修改的Model
 */
public class ExpressModifyModel extends SLBaseModel<RequestExpressModify, String> {
    @Override
    public RequestExpressModify getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EXPRESS_MODIFY+accessToken;
    }

    public void expressModify(String token, String orderCode, String kdCompany, String kdCode, BaseCallBack<String> callBack){
        RequestExpressModify data = new RequestExpressModify();
        data.setOrderCode(orderCode);
        // The parameters run company then code while the setters run code then company, so swapped
        // arguments at a call site would silently swap the values.
        data.setKdCode(kdCode);
        data.setKdCompany(kdCompany);
        setCallBack(callBack);
        fetch(data, token);
    }
}
