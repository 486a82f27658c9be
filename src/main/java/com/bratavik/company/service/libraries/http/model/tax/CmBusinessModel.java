/*
 * Requests a list of CmBusinessInfo records through the inherited SLBaseModel flow: getBusiness
 * registers the callback, then calls fetch with a blank RequestData, so the request carries no
 * fields set here.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.CmBusinessInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 *  文件名：CmBusinessModel
 *  功能：企查接口
 */
public class CmBusinessModel extends SLBaseModel<RequestData, List<CmBusinessInfo>> {
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // Plain concatenation: a token "abc" yields URL_CM_BUSINESS followed directly by "abc".
        mUrl = HttpUrlConfig.URL_CM_BUSINESS + token;
    }

    public void getBusiness(BaseCallBack<List<CmBusinessInfo>> baseCallBack){
        setCallBack(baseCallBack);
        fetch(new RequestData());
    }

}
