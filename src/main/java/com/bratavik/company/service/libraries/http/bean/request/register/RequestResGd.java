/*
 * Stores the gudong values for one company on top of RequestData: companyCode and
 * companyStaffCode, then gudong name, card number, card validity range, phone, chuzi qixian and
 * bili, contact address, and card front and reverse. Each field is an independent String with a
 * getter that returns it and a setter that replaces it, so unset fields read null and no value is
 * derived from another.
 */
package com.bratavik.company.service.libraries.http.bean.request.register;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestResGd extends RequestData {
    private String companyCode;
    /**
     * Shares this field name with RequestGdDetail and RequestResGdDelete, which carry only
     * companyStaffCode; this class adds companyCode alongside it.
     */
    private String companyStaffCode;
    private String gudongCard;
    /**
     * Front and reverse are plain Strings; nothing here loads or checks what they point to.
     */
    private String gudongCardFront;
    private String gudongCardReverse;
    /**
     * End and start are independent Strings with no ordering or format check between them.
     */
    private String gudongCardValidEnd;
    private String gudongCardValidStart;
    /**
     * Kept as a String, so its text is stored verbatim with no numeric parsing or range check.
     */
    private String gudongChuziBili;
    private String gudongChuziQixian;
    private String gudongContactAddress;
    private String gudongName;
    private String gudongPhone;

    public String getCompanyCode() {
        return this.companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyStaffCode() {
        return this.companyStaffCode;
    }

    public void setCompanyStaffCode(String companyStaffCode) {
        this.companyStaffCode = companyStaffCode;
    }

    public String getGudongName() {
        return this.gudongName;
    }

    public void setGudongName(String gudongName) {
        this.gudongName = gudongName;
    }

    public String getGudongCard() {
        return this.gudongCard;
    }

    public void setGudongCard(String gudongCard) {
        this.gudongCard = gudongCard;
    }

    public String getGudongCardValidStart() {
        return this.gudongCardValidStart;
    }

    public void setGudongCardValidStart(String gudongCardValidStart) {
        this.gudongCardValidStart = gudongCardValidStart;
    }

    public String getGudongCardValidEnd() {
        return this.gudongCardValidEnd;
    }

    public void setGudongCardValidEnd(String gudongCardValidEnd) {
        this.gudongCardValidEnd = gudongCardValidEnd;
    }

    public String getGudongPhone() {
        return this.gudongPhone;
    }

    public void setGudongPhone(String gudongPhone) {
        this.gudongPhone = gudongPhone;
    }

    public String getGudongChuziQixian() {
        return this.gudongChuziQixian;
    }

    public void setGudongChuziQixian(String gudongChuziQixian) {
        this.gudongChuziQixian = gudongChuziQixian;
    }

    public String getGudongChuziBili() {
        return this.gudongChuziBili;
    }

    public void setGudongChuziBili(String gudongChuziBili) {
        this.gudongChuziBili = gudongChuziBili;
    }

    public String getGudongContactAddress() {
        return this.gudongContactAddress;
    }

    public void setGudongContactAddress(String gudongContactAddress) {
        this.gudongContactAddress = gudongContactAddress;
    }

    public String getGudongCardFront() {
        return this.gudongCardFront;
    }

    public void setGudongCardFront(String gudongCardFront) {
        this.gudongCardFront = gudongCardFront;
    }

    public String getGudongCardReverse() {
        return this.gudongCardReverse;
    }

    public void setGudongCardReverse(String gudongCardReverse) {
        this.gudongCardReverse = gudongCardReverse;
    }
}
