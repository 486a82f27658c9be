/*
 * Loads a list of ResParkAddress entries: getAddressList sets the callback and passes a cached
 * RequestData to fetch without a token argument.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.register.ResParkAddress;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ResParkAddressModel extends SLBaseModel<RequestData, List<ResParkAddress>> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        // Created on first use and kept; getAddressList never writes to it, so every call sends
        // the same unchanged instance.
        if (requestData == null) {
            requestData = new RequestData();
        }
        return requestData;
    }

    @Override
    public void setUrl(String token) {
        // Only this setter reads a token; getAddressList itself takes none.
        mUrl = HttpUrlConfig.URL_RES_PARK_ADDRESS+token;
    }

    /**
     * 获取园区地址
     *
     * @param callBack
     */
    public void getAddressList(BaseCallBack<List<ResParkAddress>> callBack) {
        setCallBack(callBack);
        fetch(getRequestData());
    }
}
