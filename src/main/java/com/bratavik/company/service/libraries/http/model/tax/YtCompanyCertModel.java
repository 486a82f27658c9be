/*
 * Fetches certificate information for one company as a YtCertInfo. getCertInfo builds a fresh
 * RequestYtCompanyTax holding only the company id, registers the callback, then calls fetch.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestYtCompanyTax;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtCertInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtCompanyCertModel
 *  功能：营投证件接口
 */
public class YtCompanyCertModel extends SLBaseModel<RequestYtCompanyTax, YtCertInfo> {
    @Override
    public RequestYtCompanyTax getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_COMPANY_CERT_INFO + token;
    }

    public void getCertInfo(String companyId, BaseCallBack<YtCertInfo> baseCallBack){
        RequestYtCompanyTax requestYtCompanyTax = new RequestYtCompanyTax();
        requestYtCompanyTax.setCompanyId(companyId);
        setCallBack(baseCallBack);
        // This method takes no token parameter, so fetch always receives an empty string in its
        // place, unlike the order models that pass the caller's token.
        fetch(requestYtCompanyTax, "");
    }
}
