/*
 * Requests the list of companies as List<YtCompanyInfo>. getCompanyList registers the callback and
 * then calls fetch with the caller's token and a lazily created RequestData held by the instance;
 * no fields of that request are set here.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 *  文件名：YtCompanyListModel
 *  功能：营开公司列表接口
 */
public class YtCompanyListModel extends SLBaseModel<RequestData, List<YtCompanyInfo>> {
    @Override
    public RequestData getRequestData() {
        if (requestData == null){
            requestData = new RequestData();
        }
        return requestData;
    }

    /**
     * Declared below its getter; created on the first getRequestData call and reused by every
     * later call.
     */
    private RequestData requestData;

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_YT_COMPANY_LIST +token;
    }

    public void getCompanyList(String token, BaseCallBack<List<YtCompanyInfo>> baseCallBack){
        setCallBack(baseCallBack);
        fetch(getRequestData(),token);
    }
}
