/*
 * Company name check body carrying the city, firm, nature and trade strings. Only setters exist,
 * so each value is write-only here, and any field left unset stays null.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 企业核名请求
 */
public class RequestCmResult extends RequestData {
    private String city;
    private String firm;
    private String nature;
    private String trade;

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }
}
