/*
 * Marks one address as the default by sending its id in a RequestDeleteAddress, the same request
 * type the delete model uses. defaultAddress registers the callback and calls fetch with the
 * caller's string. setUrl puts the set-default constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestDeleteAddress;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class DefaultAddressModel extends SLBaseModel<RequestDeleteAddress, String> {

    @Override
    public RequestDeleteAddress getRequestData() {
        // Returns null; defaultAddress builds its own request.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_SET_DEFULT_ADDRESS + url;
    }
    public void defaultAddress(int addressId, String url, BaseCallBack<String> callBack) {
        RequestDeleteAddress requestDeleteAddress = new RequestDeleteAddress();
        requestDeleteAddress.setAddressId(addressId);
        setCallBack(callBack);
        fetch(requestDeleteAddress, url);
    }
}
