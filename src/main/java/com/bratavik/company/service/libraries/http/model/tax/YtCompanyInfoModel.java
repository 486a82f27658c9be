/*
 * Fetches company details for one company id, delivered as BusinessDetailInfo. getCompanyInfo
 * creates a new RequestYtCompanyTax per call, sets only its company id, registers the callback and
 * then calls fetch with an empty token string.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestYtCompanyTax;
import com.bratavik.company.service.libraries.http.bean.response.business.BusinessDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtCompanyInfoModel
 *  功能：营投公司详情接口
 */
public class YtCompanyInfoModel extends SLBaseModel<RequestYtCompanyTax, BusinessDetailInfo> {
    @Override
    public RequestYtCompanyTax getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String token) {
        // The token is concatenated straight onto the constant, for example URL_YT_COMPANY_INFO
        // followed by "abc" for token "abc".
        mUrl = HttpUrlConfig.URL_YT_COMPANY_INFO +token;
    }

    public void getCompanyInfo(String companyId, BaseCallBack<BusinessDetailInfo> baseCallBack){
        RequestYtCompanyTax requestYtCompanyTax = new RequestYtCompanyTax();
        requestYtCompanyTax.setCompanyId(companyId);
        setCallBack(baseCallBack);
        fetch(requestYtCompanyTax, "");
    }
}
