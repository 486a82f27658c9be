/*
 * Posts a business number and mobile type to the upload endpoint and receives an XkNumberInfo
 * reply, reusing one lazily created request object for every call.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.request.RequestXkCompanyDetail;
import com.bratavik.company.service.libraries.http.bean.response.XkNumberInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class XkUploadModel extends SLBaseModel<RequestXkCompanyDetail, XkNumberInfo> {
    private RequestXkCompanyDetail requestXkCompanyDetail;

    @Override
    public RequestXkCompanyDetail getRequestData() {
        if(requestXkCompanyDetail==null){
            requestXkCompanyDetail = new RequestXkCompanyDetail();
        }
        return requestXkCompanyDetail;
    }

    @Override
    public void setUrl(String accessToken) {
        this.mUrl = HttpUrlConfig.URL_XK_UPLOAD + accessToken;
    }

    /**
     * The same two request fields as the number lookup are filled here; setting both on each call
     * replaces whatever the previous upload left in the shared object.
     */
    public void upload(String accessToken, int id, int mobileType, BaseCallBack<XkNumberInfo> callBack) {
        getRequestData().setBusinessNo(id);
        getRequestData().setMobileType(mobileType);
        setCallBack(callBack);
        fetch(getRequestData(), accessToken);
    }
}
