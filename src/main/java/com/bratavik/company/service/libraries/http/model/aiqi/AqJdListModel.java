/*
 * Fetches a List of AqJdInfo for a company. getScheduleList puts its codeId argument into
 * companyId on a RequestAqInfo that is built once and reused. It then sets the callback and calls
 * fetch with the token. setUrl appends a token to URL_AQ_SCHEDULE_LIST.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestAqInfo;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqJdInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class AqJdListModel extends SLBaseModel<RequestAqInfo, List<AqJdInfo>> {


    private RequestAqInfo requestAqInfo;

    @Override
    public RequestAqInfo getRequestData() {
        if (requestAqInfo == null) {
            requestAqInfo = new RequestAqInfo();
        }
        return requestAqInfo;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_SCHEDULE_LIST + token;
    }


    /**
     * 获取爱企查额度接单列表
     * @param token
     * @param codeId
     * @param callBack
     */
    public void getScheduleList(String token, String codeId, BaseCallBack<List<AqJdInfo>> callBack) {
        // codeId becomes companyId. This is the only field written, so it replaces the previous
        // call's value.
        getRequestData().setCompanyId(codeId);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
