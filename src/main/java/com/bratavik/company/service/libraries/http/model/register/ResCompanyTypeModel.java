/*
 * Fetches the list of company types: getTypeList sets the callback and passes a lazily created
 * RequestData to fetch with no token argument. The callback is typed to receive a List of
 * ResCompanyType.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.register.ResCompanyType;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ResCompanyTypeModel extends SLBaseModel<RequestData, List<ResCompanyType>> {

    private RequestData requestData;

    @Override
    public RequestData getRequestData() {
        // Built once and reused for every call; getTypeList sets nothing on it, so each request
        // sends the same object.
        if (requestData == null) {
            requestData = new RequestData();
        }
        return requestData;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_COMPANY_TYPE + token;
    }

    /**
     * 获取公司类型
     *
     * @param callBack
     */
    public void getTypeList(BaseCallBack<List<ResCompanyType>> callBack) {
        setCallBack(callBack);
        fetch(getRequestData());
    }
}
