/*
 * Fetches a list of AqCompanyInfo for a given business id. getCompanyList stores the id as
 * companyId on a request object that getRequestData creates once and reuses. It then sets the
 * callback and calls fetch with the token. setUrl appends a token to URL_AQ_COMPANY_LIST.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqCompanyList;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqCompanyListModel extends SLBaseModel<RequestAqCompanyList, List<AqCompanyInfo>> {

    private RequestAqCompanyList requestAqCompanyList;

    @Override
    public RequestAqCompanyList getRequestData() {
        if (requestAqCompanyList == null) {
            requestAqCompanyList = new RequestAqCompanyList();
        }
        return requestAqCompanyList;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_COMPANY_LIST + token;
    }

    /**
     * 请求企业列表数据
     *
     * @param token
     * @param businessId
     * @param callBack
     */
    public void getCompanyList(String token, String businessId, BaseCallBack<List<AqCompanyInfo>> callBack) {
        // The businessId argument goes into the companyId field. This is the only field set, and
        // it overwrites the value from any previous call.
        getRequestData().setCompanyId(businessId);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
