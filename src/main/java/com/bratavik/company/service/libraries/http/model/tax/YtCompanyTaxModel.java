package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestYtCompanyTax;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtYearTaxInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtCompanyTaxModel
 *  功能：营投财务档案接口
 */
public class YtCompanyTaxModel extends SLBaseModel<RequestYtCompanyTax, YtYearTaxInfo> {
    /**
     * One shared request serves all getTaxInfo overloads; each overload writes all four fields, so
     * nothing carries over between calls.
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
        mUrl = HttpUrlConfig.URL_YT_COMPANY_TAX_INFO +token;
    }

    public void getTaxInfo(String token, String companyId, BaseCallBack<YtYearTaxInfo> baseCallBack){
        // Only companyId is sent. Year, month and type from an earlier call are reset to the
        // values of a fresh request.
        getRequestData().setCompanyId(companyId);
        getRequestData().setYear(null);
        getRequestData().setMonth(null);
        getRequestData().setType(0);
        setCallBack(baseCallBack);
        fetch(getRequestData(), token);
    }

    public void getTaxInfo(String token, int type, String companyId, String year, BaseCallBack<YtYearTaxInfo> baseCallBack){
        // Delegates with month set to an empty string, which overwrites any month from a previous
        // call.
        getTaxInfo(token, type, companyId, year, "", baseCallBack);
    }

    public void getTaxInfo(String token,int type, String companyId, String year, String month, BaseCallBack<YtYearTaxInfo> baseCallBack){
        // All four fields are written, so this overload fully resets the shared request except for
        // fields it does not touch.
        getRequestData().setCompanyId(companyId);
        getRequestData().setYear(year);
        getRequestData().setMonth(month);
        getRequestData().setType(type);
        setCallBack(baseCallBack);
        fetch(getRequestData(), token);
    }

}
