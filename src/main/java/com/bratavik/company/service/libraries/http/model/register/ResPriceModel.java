/*
 * Requests a price for an address code and guige code pair: getPrice writes both codes into one
 * cached RequestResPrice, sets the callback and calls fetch with that request and the token. The
 * reply is typed ResPrice.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResPrice;
import com.bratavik.company.service.libraries.http.bean.response.register.ResPrice;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResPriceModel extends SLBaseModel<RequestResPrice, ResPrice> {

    private RequestResPrice requestResPrice;

    @Override
    public RequestResPrice getRequestData() {
        if (requestResPrice == null) {
            requestResPrice = new RequestResPrice();
        }
        return requestResPrice;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_PRICE+token;
    }

    /**
     * 获取价格
     *
     * @param token
     * @param addressCode
     * @param guigeCode
     * @param callBack
     */
    public void getPrice(String token, String addressCode, String guigeCode, BaseCallBack<ResPrice> callBack) {
        // Both codes are overwritten on the shared request each call, so values from an earlier
        // getPrice never carry into a later one, even when an argument is null.
        getRequestData().setCompanyAddressCode(addressCode);
        getRequestData().setGuigeCode(guigeCode);
        setCallBack(callBack);
        fetch(getRequestData(),token);
    }
}
