/*
 * Requests AqBusinessInfo with an empty RequestData body. getBusinessInfo sets the callback and
 * calls fetch with the token. setUrl appends a token to URL_AQ_INFO_URL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.AqBusinessInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqBindInfoModel extends SLBaseModel<RequestData, AqBusinessInfo> {

    @Override
    public RequestData getRequestData() {
        // Builds a new object on every call, so no state carries over from an earlier request.
        return new RequestData();
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_AQ_INFO_URL + token;
    }

    /**
     * 获取企业信息
     *
     * @param token
     * @param callBack
     */
    public void getBusinessInfo(String token, BaseCallBack<AqBusinessInfo> callBack) {
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }

}
