/*
 * Holds one shareholder's identity card data: a name plus the front and back of the card, all
 * plain Strings.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * [ 股东身份证信息 ]
 */
public class YtShareCardInfo extends ResponseData {

    /**
     * 股东名称
     */
    private String shareName;

    /**
     * 股东身份证正面
     */
    private String shareFront;

    /**
     * 股东身份证反面
     */
    private String shareReverse;

    /**
     * Each shareholder entry is independent; YtIDCardInfo holds a list of these, and a duplicate
     * name is kept as a separate entry.
     */
    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareFront() {
        return shareFront;
    }

    public void setShareFront(String shareFront) {
        this.shareFront = shareFront;
    }

    public String getShareReverse() {
        return shareReverse;
    }

    public void setShareReverse(String shareReverse) {
        this.shareReverse = shareReverse;
    }
}
