/*
 * Fetches the business classifications and passes them to the callback as a List of
 * BusinessClassifyInfo.
 */
package com.bratavik.company.service.libraries.http.model.business;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class BusinessClassifyModel  extends SLBaseModel<RequestData, List<BusinessClassifyInfo>> {
    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String addr) {
        // Unlike the sibling models, nothing is appended to the classify constant here.
        this.mUrl = HttpUrlConfig.URL_BUSINESS_CLASSIFY;
    }

    public void getBusinessClassify(BaseCallBack<List<BusinessClassifyInfo>> callBack){
        setCallBack(callBack);
        // An empty string goes where the other models pass an access token, and this class sets no
        // request fields.
        fetch(getRequestData(), "");
    }
}
