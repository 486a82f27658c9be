/*
 * Requests the user's address list and expects a List of AddressInfo in the callback.
 * getAddressList registers the callback and calls fetch with an empty RequestAddress and the
 * caller's string. setUrl puts the address-list constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestAddress;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.AddressInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AddressListModel extends SLBaseModel<RequestAddress, List<AddressInfo>> {

    @Override
    public RequestAddress getRequestData() {
        // Returns null; getAddressList sends a freshly built RequestAddress instead.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_ADDRESS_LIST + url;
    }

    public void getAddressList(String url, BaseCallBack<List<AddressInfo>> callBack){
        setCallBack(callBack);
        fetch(new RequestAddress(), url);
    }
}
