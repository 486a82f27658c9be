/*
 * Loads the user's personal info. getPersonInfo registers the callback and calls fetch with a new
 * empty RequestData and the caller's string, expecting PersonInfo back.
 */
package com.bratavik.company.service.libraries.http.model.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.user.PersonInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class PersonInfoModel extends SLBaseModel<RequestData, PersonInfo> {
    @Override
    public RequestData getRequestData() {
        // Returns a new object on each call, so no request state is kept between calls.
        return new RequestData();
    }

    @Override
    public void setUrl(String url) {
        mUrl = HttpUrlConfig.URL_PERSON_INFO + url;
    }

    public void getPersonInfo(String url, BaseCallBack<PersonInfo> callBack){
        setCallBack(callBack);
        fetch(getRequestData(), url);
    }
}
