/*
 * Fetches a company's tax company information as TaxCompanyInfo. A single RequestYtCompanyTax is
 * created lazily and kept on the instance; getTaxCompany overwrites its company id, registers the
 * callback, then calls fetch with an empty token string.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestYtCompanyTax;
import com.bratavik.company.service.libraries.http.bean.response.tax.TaxCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtTaxCompanyModel
 *  功能：营投公司信息接口
 */
public class YtTaxCompanyModel extends SLBaseModel<RequestYtCompanyTax, TaxCompanyInfo> {

    /**
     * Only the company id is written by this class; other fields of this shared request are not
     * touched here.
     */
    private RequestYtCompanyTax requestYtCompanyTax;

    @Override
    public RequestYtCompanyTax getRequestData() {
        if (requestYtCompanyTax == null){
            requestYtCompanyTax = new RequestYtCompanyTax();
        }
        return requestYtCompanyTax;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_TAX_COMPANY +token;
    }

    /** 获取营投公司信息 */
    public void getTaxCompany(String companyId, BaseCallBack<TaxCompanyInfo> baseCallBack){
        getRequestData().setCompanyId(companyId);
        setCallBack(baseCallBack);
        fetch(getRequestData(), "");
    }
}
