/*
 * Fetches one page of enterprises as an EnterpriseListInfo. The caller builds the request, the URL
 * is fixed, and the token passed to fetch is empty.
 */
package com.bratavik.company.service.libraries.http.model.customer;

import com.bratavik.company.service.libraries.http.bean.request.RequestEnterpriseList;
import com.bratavik.company.service.libraries.http.bean.response.customer.EnterpriseListInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class EnterproseListModel extends SLBaseModel<RequestEnterpriseList, EnterpriseListInfo> {

    @Override
    public RequestEnterpriseList getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accseeToken) {
        mUrl = HttpUrlConfig.URL_ENTERPRISE_LIST;
    }

    /**
     * The caller's requestData goes to fetch unchanged, along with offset and limit for paging.
     * getRequestData returns null and is not used here, so the request comes only from the caller.
     */
    public void getEnterpriseList(RequestEnterpriseList requestData,int offset,int limit,BaseCallBack<EnterpriseListInfo> callBack){
        setCallBack(callBack);
        fetch(requestData,"",offset,limit);
    }
}
