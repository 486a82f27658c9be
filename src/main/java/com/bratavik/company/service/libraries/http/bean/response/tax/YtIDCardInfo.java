/*
 * Holds identity-card data: the legal representative's name, the front and back of that person's
 * card as strings, and a list of shareholder card entries. YtShareCardInfo holds each
 * shareholder's name and card sides, and YtCertInfo carries this object alongside YtLicenseInfo.
 */
package com.bratavik.company.service.libraries.http.bean.response.tax;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * [ 身份证信息 ]
 */
public class YtIDCardInfo extends ResponseData {

    /**
     * 法人名称
     */
    private String legalName;

    /**
     * 法人身份证正面
     */
    private String legalFront;

    /**
     * 法人身份证反面
     */
    private String legalReverse;

    /**
     * 股东信息
     */
    private List<YtShareCardInfo> shareInfo;

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    /**
     * The front and back values are plain strings with no format checks, and either may be null on
     * its own.
     */
    public String getLegalFront() {
        return legalFront;
    }

    public void setLegalFront(String legalFront) {
        this.legalFront = legalFront;
    }

    public String getLegalReverse() {
        return legalReverse;
    }

    public void setLegalReverse(String legalReverse) {
        this.legalReverse = legalReverse;
    }

    /**
     * The shareholder list is returned by reference and may be null or empty; each entry holds one
     * shareholder's name and card sides.
     */
    public List<YtShareCardInfo> getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(List<YtShareCardInfo> shareInfo) {
        this.shareInfo = shareInfo;
    }
}
