/*
 * Posts a company name to the ZX company endpoint, with the token appended, and returns a
 * ZxResultInfo to the callback. One RequestZxCompany is reused across calls.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestZxCompany;
import com.bratavik.company.service.libraries.http.bean.response.ZxResultInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class ZxModel extends SLBaseModel<RequestZxCompany, ZxResultInfo> {
    /**
     * Created lazily and kept, so the name from the last call stays until the next call replaces
     * it.
     */
    private RequestZxCompany requestZxCompany;
    @Override
    public RequestZxCompany getRequestData() {
        if (requestZxCompany == null) {
            requestZxCompany = new RequestZxCompany();
        }
        return requestZxCompany;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_ZX_COMPANY + token;
    }

    public void zx(String token, String cName, BaseCallBack<ZxResultInfo> callBack) {
        // getRequestData returns the same cached instance each time, so the name set here is what
        // fetch sends.
        getRequestData().setcName(cName);

        setCallBack(callBack);
        fetch(getRequestData(),token);
    }
}
