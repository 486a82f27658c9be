/*
 * Describes one courier company by name and by two separate codes, code and kdnCode; these are
 * distinct fields and may hold different values.
 */
package com.bratavik.company.service.libraries.http.bean.response.express;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 快递公司
 */
public class ExpressInfo extends ResponseData {
    private String code;
    private String companyName;
    private String kdnCode;

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getKdnCode() {
        return kdnCode;
    }
}
