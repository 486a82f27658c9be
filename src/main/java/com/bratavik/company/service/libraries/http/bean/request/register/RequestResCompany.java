/*
 * Collects company, guige, order and price values on top of RequestData: company code, type and
 * address name, guige code and name, order code, a total price and a zhuceAddressPrice. Each field
 * is independent, with a getter that returns it and a setter that overwrites it without
 * validation, so any field left unset reads null.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.math.BigDecimal;

public class RequestResCompany extends RequestData {
    private String companyAddressName;
    private String companyCode;
    private String companyType;
    /**
     * Same field name as in RequestResPrice; nothing here links the two objects.
     */
    private String guigeCode;
    private String guigeName;
    private String orderCode;
    /**
     * Held as BigDecimal so a price such as 19.90 keeps its exact decimal digits, unlike a double;
     * it is independent of zhuceAddressPrice, which stays a String and is never converted or added
     * here.
     */
    private BigDecimal totalPrice;
    private String zhuceAddressPrice;

    public String getCompanyType() {
        return this.companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyAddressName() {
        return this.companyAddressName;
    }

    public void setCompanyAddressName(String companyAddressName) {
        this.companyAddressName = companyAddressName;
    }

    public String getGuigeCode() {
        return this.guigeCode;
    }

    public void setGuigeCode(String guigeCode) {
        this.guigeCode = guigeCode;
    }

    public String getGuigeName() {
        return this.guigeName;
    }

    public void setGuigeName(String guigeName) {
        this.guigeName = guigeName;
    }

    public BigDecimal getTotalPrice() {
        return this.totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getZhuceAddressPrice() {
        return this.zhuceAddressPrice;
    }

    public void setZhuceAddressPrice(String zhuceAddressPrice) {
        this.zhuceAddressPrice = zhuceAddressPrice;
    }
}
