/*
 * Requests the available years for a company as a YtDZYear. A single lazily created
 * RequestYtCompanyTax is kept on the instance and reused by every getYear call, which overwrites
 * its company id, registers the callback, then calls fetch with an empty token.
 */
package com.bratavik.company.service.libraries.http.model.tax;

import com.bratavik.company.service.libraries.http.bean.request.tax.RequestYtCompanyTax;
import com.bratavik.company.service.libraries.http.bean.response.tax.YtDZYear;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 *  文件名：YtCompanyDZYearModel
 *  功能：电子对账年份接口
 */
public class YtCompanyDZYearModel extends SLBaseModel<RequestYtCompanyTax, YtDZYear> {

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
        // The token argument is not appended here; mUrl is set to the constant alone, whatever
        // token is passed.
        mUrl = HttpUrlConfig.URL_YT_COMPANY_DZ_MONTH;
    }

    public void getYear(String companyId, BaseCallBack<YtDZYear> baseCallBack){
        getRequestData().setCompanyId(companyId);
        setCallBack(baseCallBack);
        fetch(getRequestData(), "");
    }
}
