/*
 * Holds the legal fields for one companyCode on top of RequestData: name, card number, card
 * validity start and end, phone, mail, and card front and reverse. Each field is a String with a
 * plain getter and setter; nothing is checked, parsed or derived, and unset fields read null.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResFr extends RequestData {
    private String companyCode;
    private String legalCard;
    /**
     * Front and reverse are plain Strings; this class does not fetch, decode or validate what they
     * refer to.
     */
    private String legalCardFront;
    private String legalCardReverse;
    /**
     * Validity start and end are free-form Strings: no date parsing and no check that start
     * precedes end, so an end earlier than the start is stored as is.
     */
    private String legalCardValidEnd;
    private String legalCardValidStart;
    private String legalMail;
    private String legalName;
    private String legalPhone;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getLegalName() {
        return this.legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCard() {
        return this.legalCard;
    }

    public void setLegalCard(String legalCard) {
        this.legalCard = legalCard;
    }

    public String getLegalCardValidStart() {
        return this.legalCardValidStart;
    }

    public void setLegalCardValidStart(String legalCardValidStart) {
        this.legalCardValidStart = legalCardValidStart;
    }

    public String getLegalCardValidEnd() {
        return this.legalCardValidEnd;
    }

    public void setLegalCardValidEnd(String legalCardValidEnd) {
        this.legalCardValidEnd = legalCardValidEnd;
    }

    public String getLegalPhone() {
        return this.legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getLegalMail() {
        return this.legalMail;
    }

    public void setLegalMail(String legalMail) {
        this.legalMail = legalMail;
    }

    public String getLegalCardFront() {
        return this.legalCardFront;
    }

    public void setLegalCardFront(String legalCardFront) {
        this.legalCardFront = legalCardFront;
    }

    public String getLegalCardReverse() {
        return this.legalCardReverse;
    }

    public void setLegalCardReverse(String legalCardReverse) {
        this.legalCardReverse = legalCardReverse;
    }
}
