/*
 * Mutable holder that extends ResponseData with the details of one person handling a business:
 * name, phone, id number with its start and end validity, front and back id pictures, mail and a
 * business license picture. Every field is a String that starts as null, and each setter stores
 * its argument with no format, length or date checks.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 业务办理人信息
 */
public class AqBusinessInfo extends ResponseData {

    private String name;
    private String phone; // 手机号
    private String idNumber; // 身份证号码
    /**
     * The validity start and end are free-form strings; nothing here parses them or checks that
     * the start comes before the end.
     */
    private String idNumberStart; // 有效日期
    private String idNumberEnd;

    /**
     * The picture fields are plain strings; nothing in this class fetches, decodes or checks what
     * they refer to.
     */
    private String idFrontPic; // 身份证照片
    private String idReversePic;

    private String mail;
    /**
     * businessLicensePic is set and read on its own, with no link to the id fields above it.
     */
    private String businessLicensePic;


    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumberStart() {
        return idNumberStart;
    }

    public void setIdNumberStart(String idNumberStart) {
        this.idNumberStart = idNumberStart;
    }

    public String getIdNumberEnd() {
        return idNumberEnd;
    }

    public void setIdNumberEnd(String idNumberEnd) {
        this.idNumberEnd = idNumberEnd;
    }

    public String getIdFrontPic() {
        return idFrontPic;
    }

    public void setIdFrontPic(String idFrontPic) {
        this.idFrontPic = idFrontPic;
    }

    public String getIdReversePic() {
        return idReversePic;
    }

    public void setIdReversePic(String idReversePic) {
        this.idReversePic = idReversePic;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
