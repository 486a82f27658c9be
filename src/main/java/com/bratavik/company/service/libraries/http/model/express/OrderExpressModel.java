/*
 * Requests the shipping information for an order by its code. getExpressInfo builds a new
 * RequestOederExpressInfo holding the order code, registers the callback and calls fetch with the
 * token. The response is typed as OrderExpressInfo, and the URL is the order express constant plus
 * the access token.
 */
package com.bratavik.company.service.libraries.http.model.express;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOederExpressInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.OrderExpressInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 获取订单物流信息的Model
 */
public class OrderExpressModel extends SLBaseModel<RequestOederExpressInfo, OrderExpressInfo>{
    @Override
    public RequestOederExpressInfo getRequestData() {
        // Returns null; getExpressInfo creates the request itself.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_ORDER_EXPRESS_INFO+accessToken;
    }

    public void getExpressInfo(String token, String orderCode, BaseCallBack<OrderExpressInfo> callBack){
        RequestOederExpressInfo data = new RequestOederExpressInfo();
        data.setOrderCode(orderCode);
        setCallBack(callBack);
        fetch(data,token);
    }
}
