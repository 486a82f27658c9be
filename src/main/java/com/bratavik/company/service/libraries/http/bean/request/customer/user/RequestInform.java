/*
 * Holds the fields of a user report: a source code naming what is reported, a complaint type, the
 * reported party's phone number, content text, and a list of picture strings. Each accessor reads
 * or replaces one field with no checks, so null, empty or duplicate values pass through unchanged.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 用户举报参数
 */

public class RequestInform extends RequestData {

    /**
     * 举报xx类型 源code(店铺shopCode，商品productId，求购buyProductId，评论commentReplyId,
     * 求购答案安装guyRecordId,求购问题buyProductId,求购答案buyProductId)
     * shop,product,buyProductId,commentReplyId,
     */
    private String source;

    /**
     * 投诉类型
     */
    private String prosecuteType;
    /**
     * 被投诉人的手机号
     */
    private String prosecutePhoneNumber;
    /**
     * 被投诉见证图片
     */
    private List<String> prosecutePicture;
    /**
     * 被投诉内容
     */
    private String prosecuteContent;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getProsecuteType() {
        return prosecuteType;
    }

    public void setProsecuteType(String prosecuteType) {
        this.prosecuteType = prosecuteType;
    }

    public String getProsecutePhoneNumber() {
        return prosecutePhoneNumber;
    }

    public void setProsecutePhoneNumber(String prosecutePhoneNumber) {
        this.prosecutePhoneNumber = prosecutePhoneNumber;
    }

    public String getProsecuteContent() {
        return prosecuteContent;
    }

    public void setProsecuteContent(String prosecuteContent) {
        this.prosecuteContent = prosecuteContent;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this request.
     */
    public List<String> getProsecutePicture() {
        return prosecutePicture;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list change this
     * request.
     */
    public void setProsecutePicture(List<String> prosecutePicture) {
        this.prosecutePicture = prosecutePicture;
    }
}
