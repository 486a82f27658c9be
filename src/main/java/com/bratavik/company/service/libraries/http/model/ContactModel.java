/*
 * Fetches contact information from a fixed URL, sending a new empty RequestData on each call.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.ContactInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class ContactModel extends SLBaseModel<RequestData,ContactInfo> {

    @Override
    public RequestData getRequestData() {
        // Returns null because getContactInfo never calls it and builds its own request instead.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token argument is unused.
        mUrl = HttpUrlConfig.URL_CONTACT;
    }

    public void getContactInfo(BaseCallBack<ContactInfo> baseCallBack){
        setCallBack(baseCallBack);
        fetch(new RequestData());
    }
}
