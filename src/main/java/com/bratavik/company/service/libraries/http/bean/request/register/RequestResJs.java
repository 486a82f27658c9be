/*
 * Holds the jianshi fields for one company on top of RequestData: company code, name, card number,
 * card validity start and end, phone, and card front and reverse. Each is a String with a getter
 * that returns it and a setter that overwrites it without validation, so unset fields read null.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResJs extends RequestData {
    private String companyCode;
    private String jianshiCard;
    /**
     * Front and reverse are kept as plain Strings and are not fetched or checked here.
     */
    private String jianshiCardFront;
    private String jianshiCardReverse;
    /**
     * Validity end and start are separate Strings; no date format or start-before-end order is
     * enforced.
     */
    private String jianshiCardValidEnd;
    private String jianshiCardValidStart;
    private String jianshiName;
    /**
     * A String, so leading zeros or a plus sign survive unchanged.
     */
    private String jianshiPhone;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getJianshiName() {
        return this.jianshiName;
    }

    public void setJianshiName(String jianshiName) {
        this.jianshiName = jianshiName;
    }

    public String getJianshiCard() {
        return this.jianshiCard;
    }

    public void setJianshiCard(String jianshiCard) {
        this.jianshiCard = jianshiCard;
    }

    public String getJianshiCardValidStart() {
        return this.jianshiCardValidStart;
    }

    public void setJianshiCardValidStart(String jianshiCardValidStart) {
        this.jianshiCardValidStart = jianshiCardValidStart;
    }

    public String getJianshiCardValidEnd() {
        return this.jianshiCardValidEnd;
    }

    public void setJianshiCardValidEnd(String jianshiCardValidEnd) {
        this.jianshiCardValidEnd = jianshiCardValidEnd;
    }

    public String getJianshiPhone() {
        return this.jianshiPhone;
    }

    public void setJianshiPhone(String jianshiPhone) {
        this.jianshiPhone = jianshiPhone;
    }

    public String getJianshiCardFront() {
        return this.jianshiCardFront;
    }

    public void setJianshiCardFront(String jianshiCardFront) {
        this.jianshiCardFront = jianshiCardFront;
    }

    public String getJianshiCardReverse() {
        return this.jianshiCardReverse;
    }

    public void setJianshiCardReverse(String jianshiCardReverse) {
        this.jianshiCardReverse = jianshiCardReverse;
    }
}
