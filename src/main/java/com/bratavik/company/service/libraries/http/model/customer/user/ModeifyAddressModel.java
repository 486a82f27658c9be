/*
 * Edits an existing address. saveAddress fills a new RequestModeifyAddress with the address id
 * plus the same fields the add-address model sends, registers the callback and calls fetch with
 * the caller's string. setUrl puts the modify-address constant in front of its argument.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestModeifyAddress;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ModeifyAddressModel extends SLBaseModel<RequestModeifyAddress, String> {
    @Override
    public RequestModeifyAddress getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_MODIFY_ADDRESS + url;
    }

    /**
     * The parameter order differs from AddAddressModel.saveAddress: here sex comes before address.
     * Both are Strings, so a call with the two swapped still compiles.
     */
    public void saveAddress(int addressId, String name, String sex, String address, String cellphone, String addressType,
                            String province, String city, String county, Double lat, Double lon,String aoiName, String url,
                            BaseCallBack<String> callBack){
        RequestModeifyAddress requestAddAddress = new RequestModeifyAddress();
        requestAddAddress.setAddressId(addressId);
        requestAddAddress.setName(name);
        requestAddAddress.setAddress(address);
        requestAddAddress.setCellphone(cellphone);
        // addressType is stored through setIsDefault and county through setCounty.
        requestAddAddress.setIsDefault(addressType);
        requestAddAddress.setProvince(province);
        requestAddAddress.setCity(city);
        requestAddAddress.setCounty(county);
        requestAddAddress.setSex(sex);
        requestAddAddress.setLatitude(lat);
        requestAddAddress.setLongitude(lon);
        requestAddAddress.setAoiName(aoiName);

        setCallBack(callBack);
        fetch(requestAddAddress, url);
    }
}
