/*
 * Loads a list of ResDzInfo entries: getDzList stores the callback and hands fetch a brand-new
 * RequestData on every call, passing no token. setUrl appends a token to the list endpoint.
 * getRequestData plays no part in this flow and returns null.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.register.ResDzInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class ResDzModel extends SLBaseModel<RequestData, List<ResDzInfo>> {

    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_RES_DZ_LIST + token;
    }

    /**
     * 获取地址列表
     *
     * @param callBack
     */
    public void getDzList(BaseCallBack<List<ResDzInfo>> callBack) {
        setCallBack(callBack);
        fetch(new RequestData());
    }
}
