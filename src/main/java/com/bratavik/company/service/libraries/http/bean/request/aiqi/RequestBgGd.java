/*
 * Serializable shareholder entry holding a name, phone, id number, two id photo values and a
 * contribution share, all as plain strings. RequestBg keeps a list of these in gudongList, so each
 * item describes one shareholder in a change request. Every field defaults to null, and no setter
 * checks length or format.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * @apiParam {String{1-60}} gudongName 选填
 * 发起股东姓名
 * @apiParam {String{1-20}} gudongPhone 选填
 * 发起商股东手机号
 * @apiParam {String{1-20}} gudongChuzibili 选填
 * 发起股东出资比例
 * @apiParam {String{1-100}} gudongIdNumber 选填
 * 发起股东身份证号
 * @apiParam {String{1-200}} gudongIdFrontPic 选填
 * 发起股东身份证正面照
 * @apiParam {String{1-100}} gudongIdReversePic 选填
 * 发起股东身份证反面照
 */
public class RequestBgGd extends RequestData{

    private String gudongName;
    private String gudongPhone;
    private String gudongIdNumber;
    /**
     * The front and back photo values are kept as strings, with no checks here on their length or
     * content.
     */
    private String gudongIdFrontPic;
    private String gudongIdReversePic;
    /**
     * The contribution share is a String rather than a number, so no numeric format or range is
     * enforced here.
     */
    private String gudongChuzibili;


    public String getGudongName() {
        return gudongName;
    }

    public void setGudongName(String gudongName) {
        this.gudongName = gudongName;
    }

    public String getGudongPhone() {
        return gudongPhone;
    }

    public void setGudongPhone(String gudongPhone) {
        this.gudongPhone = gudongPhone;
    }

    public String getGudongIdNumber() {
        return gudongIdNumber;
    }

    public void setGudongIdNumber(String gudongIdNumber) {
        this.gudongIdNumber = gudongIdNumber;
    }

    public String getGudongIdFrontPic() {
        return gudongIdFrontPic;
    }

    public void setGudongIdFrontPic(String gudongIdFrontPic) {
        this.gudongIdFrontPic = gudongIdFrontPic;
    }

    public String getGudongIdReversePic() {
        return gudongIdReversePic;
    }

    public void setGudongIdReversePic(String gudongIdReversePic) {
        this.gudongIdReversePic = gudongIdReversePic;
    }

    public String getGudongChuzibili() {
        return gudongChuzibili;
    }

    public void setGudongChuzibili(String gudongChuzibili) {
        this.gudongChuzibili = gudongChuzibili;
    }
}
