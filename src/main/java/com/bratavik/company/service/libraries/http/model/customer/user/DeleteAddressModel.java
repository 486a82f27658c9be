/*
 * Deletes addresses, either one by id or several by a list of ids. Each call builds a fresh
 * RequestDeleteAddress, registers the callback and calls fetch with the caller's string. setUrl
 * puts the delete-address constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestDeleteAddress;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class DeleteAddressModel extends SLBaseModel<RequestDeleteAddress, String> {

    @Override
    public RequestDeleteAddress getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_DELETE_ADDRESS + url;
    }

    /**
     * 删除单条地址
     * @param addressId     地址id
     * @param url       访问地址
     * @param callBack  回调
     */
    public void deleteAddress(int addressId, String url, BaseCallBack<String> callBack) {
        RequestDeleteAddress requestDeleteAddress = new RequestDeleteAddress();
        // Only the single id is set, and the id list stays unset.
        requestDeleteAddress.setAddressId(addressId);
        setCallBack(callBack);
        fetch(requestDeleteAddress, url);
    }

    /**
     * 批量删除地址
     */
    public void deleteAddress(List<Integer> address, String access, BaseCallBack<String> callBack) {
        RequestDeleteAddress requestDeleteAddress = new RequestDeleteAddress();
        // Only the id list is set, not the single id. The list is passed as given, with no check
        // for null, empty or duplicate entries.
        requestDeleteAddress.setAddressIds(address);
        setCallBack(callBack);
        fetch(requestDeleteAddress, access);
    }
}
