/*
 * Requests a longer order-acceptance deadline for one order code and expects a String result.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestOrderDetail;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 延长接单时间
 */

public class OrderExtensionReceving extends SLBaseModel<RequestOrderDetail,String> {
    /**
     * Returns null; extensionReceving builds its RequestOrderDetail with new rather than calling
     * this.
     */
    @Override
    public RequestOrderDetail getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_EXTENSION_RECEVING+url;
    }

    /**
     * The token arrives under the name tokrn and goes to fetch as the second argument, like the
     * token in the other models.
     */
    public void extensionReceving(String tokrn,String orderCode,BaseCallBack<String> callBack){
        RequestOrderDetail request=new RequestOrderDetail();
        request.setOrderCode(orderCode);
        setCallBack(callBack);
        this.fetch(request,tokrn);
    }
}
