package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * @apiParam {String{1-50}} name 选填 法人姓名
 * @apiParam {String{1-50}} phone 选填 法人手机号
 * @apiParam {String{1-110}} idNumber 选填, 非正面照时必填 法人身份证号
 * @apiParam {String{1-50}} idNumberStart 选填 法人身份证开始时间
 * @apiParam {String{1-50}} idNumberEnd 选填 法人身份证过期时间
 * @apiParam {String{1-10000}} idFrontPic 选填 法人身份证正面照
 * @apiParam {String{1-10000}} idReversePic 选填, 非正面照时必填 法人身份证反面照
 * @apiParam {String{1-10000}} businessLicensePic 选填, 营业执照照片
 * @apiParam {String{1-50}} mail 选填, 邮箱
 * @apiParam {String{1-50}} cz 选填, 出资比例
 */
public class RequestAqBind extends RequestData {
    /**
     * Every field is a String and optional according to the class doc, so an unset field stays
     * null.
     */
    private String name;
    private String phone;
    /**
     * The doc makes the ID number required when no front photo is given, yet nothing in this class
     * enforces that.
     */
    private String idNumber;
    private String idNumberStart;
    private String idNumberEnd;
    /**
     * The photo fields are Strings documented as up to 10000 characters, so they carry a reference
     * or encoded text, never raw bytes.
     */
    private String idFrontPic;
    /**
     * Required, per the doc, when no front photo is given; this class does not check it.
     */
    private String idReversePic;
    private String businessLicensePic;
    //邮箱非必填
    private String mail;
    // 出资比例|入股比例
    private String cz;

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

    public String getCz() {
        return cz;
    }

    public void setCz(String cz) {
        this.cz = cz;
    }
}
