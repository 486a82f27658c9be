/*
 * Fetches a list of recommended companies from the recommendation endpoint for the given access
 * token. getCompany sets the callback and sends one empty RequestData, created on first use and
 * reused for every later call.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.XkCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class XkCompanyRecommendModel extends SLBaseModel<RequestData, List<XkCompanyInfo>> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        // After the first call the same instance is always returned, and nothing in this class
        // sets fields on it.
        if (requestData == null)
            requestData = new RequestData();
        return requestData;
    }

    @Override
    public void setUrl(String accessToken) {
        this.mUrl = HttpUrlConfig.URL_XK_RECOMMEND_COMPANY + accessToken;
    }

    public void getCompany(String accessToken, BaseCallBack<List<XkCompanyInfo>> callBack) {
        setCallBack(callBack);
        fetch(getRequestData(), accessToken);
    }
}
