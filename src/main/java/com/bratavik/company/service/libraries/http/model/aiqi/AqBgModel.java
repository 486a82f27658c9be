/*
 * Submits a RequestBg built by the caller and returns a BgConfirmInfo through the callback.
 * bgSubmit sets the callback and then passes the request straight to fetch with the token. setUrl
 * appends a token to URL_BG_FR_URL.
 */
package com.bratavik.company.service.libraries.http.model.aiqi;

import com.bratavik.company.service.libraries.http.bean.request.aiqi.RequestBg;
import com.bratavik.company.service.libraries.http.bean.response.aiqi.BgConfirmInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class AqBgModel extends SLBaseModel<RequestBg, BgConfirmInfo> {


    @Override
    public RequestBg getRequestData() {
        // Returns null; bgSubmit sends the RequestBg it is given instead of one from here.
        return null;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_BG_FR_URL + token;
    }

    /**
     * 爱企报告-报告提交
     *
     * @param token
     * @param requestBgFr
     * @param callBack
     */
    public void bgSubmit(String token, RequestBg requestBgFr, BaseCallBack<BgConfirmInfo> callBack) {
        setCallBack(callBack);
        fetch(requestBgFr, token);
    }


}
