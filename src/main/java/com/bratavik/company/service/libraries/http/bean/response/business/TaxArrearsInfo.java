/*
 * Holds one tax arrears record for a company in a mutable bean that extends ResponseData:
 * businessNo, businessName, a taxpayer number, an arrears type, an amount, a balance, a tax
 * authority and an update date. All eight fields are strings, including the two money values and
 * the date, so callers must parse them before any arithmetic or comparison. The accessors only
 * read or write fields, and they are listed in a different order from the fields.
 */
package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class TaxArrearsInfo extends ResponseData {

    /**
     * 业务关键字
     */
    private String businessNo;

    /**
     * 企业名称
     */
    private String businessName;

    /**
     * 纳税人识别码
     */
    private String taxpayerNo;

    /**
     * 欠税类型
     */
    private String taxarrearType;

    /**
     * 欠税金额
     */
    private String taxarrearAmount;

    /**
     * 欠税余额
     */
    private String taxarrearBalance;

    /**
     * 主管税务机关
     */
    private String taxAuthority;

    /**
     * 数据更新时间
     */
    private String updateDate;


    public String getTaxarrearType() {
        return taxarrearType;
    }

    public void setTaxarrearType(String taxarrearType) {
        this.taxarrearType = taxarrearType;
    }

    /**
     * Returns the text exactly as it was set. Unlike the BigDecimal amounts in other beans, this
     * class keeps no numeric form or scale.
     */
    public String getTaxarrearAmount() {
        return taxarrearAmount;
    }

    public void setTaxarrearAmount(String taxarrearAmount) {
        this.taxarrearAmount = taxarrearAmount;
    }

    public String getTaxarrearBalance() {
        return taxarrearBalance;
    }

    public void setTaxarrearBalance(String taxarrearBalance) {
        this.taxarrearBalance = taxarrearBalance;
    }

    public String getTaxAuthority() {
        return taxAuthority;
    }

    public void setTaxAuthority(String taxAuthority) {
        this.taxAuthority = taxAuthority;
    }

    /**
     * This class checks no date format, so sorting by this value compares text, not time.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public void setTaxpayerNo(String taxpayerNo) {
        this.taxpayerNo = taxpayerNo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
