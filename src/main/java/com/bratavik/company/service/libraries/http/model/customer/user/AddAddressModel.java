/*
 * Builds a new-address request from separate form values and sends it through the inherited fetch,
 * with the result reaching a BaseCallBack typed to String. saveAddress fills a fresh
 * RequestAddAddress, registers the callback, then calls fetch with the caller's string. setUrl
 * puts the add-address constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestAddAddress;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AddAddressModel extends SLBaseModel<RequestAddAddress, String> {
    @Override
    public RequestAddAddress getRequestData() {
        // Returns null; saveAddress creates its own request object rather than calling this.
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_ADD_ADDRESS + url;
    }

    public void saveAddress(String name, String address, String sex, String cellphone, String addressType, String province, String city
            , String country, Double lat, Double lon,String aoiName, String url, BaseCallBack<String> callBack) {
        RequestAddAddress requestAddAddress = new RequestAddAddress();
        requestAddAddress.setName(name);
        requestAddAddress.setAddress(address);
        requestAddAddress.setCellphone(cellphone);
        // addressType is stored through setIsDefault and country through setCounty, so callers
        // must pass those values in those slots.
        requestAddAddress.setIsDefault(addressType);
        requestAddAddress.setProvince(province);
        requestAddAddress.setCity(city);
        requestAddAddress.setCounty(country);
        requestAddAddress.setSex(sex);
        requestAddAddress.setAoiName(aoiName);
        requestAddAddress.setLatitude(lat);
        requestAddAddress.setLongitude(lon);

        // The callback is registered before fetch is called, so it is already in place when the
        // request is issued.
        setCallBack(callBack);
        fetch(requestAddAddress, url);
    }
}
