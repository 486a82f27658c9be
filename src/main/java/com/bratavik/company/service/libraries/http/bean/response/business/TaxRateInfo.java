/*
 * Holds one tax credit rating record for a company in a mutable bean that extends ResponseData:
 * businessNo, businessName, taxpayerNo, an evaluation year, a type, an evaluating department and a
 * rating. It shares businessNo, businessName and taxpayerNo with TaxArrearsInfo. The two classes
 * have no common base besides ResponseData, so each declares those fields itself. The accessors
 * only read or write fields.
 */
package com.bratavik.company.service.libraries.http.bean.response.business;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class TaxRateInfo extends ResponseData {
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
     * 信用评价年度
     */
    private String evaluationYear;

    /**
     * 类型
     */
    private String taxType;

    /**
     * 评价单位
     */
    private String evalDepartment;

    /**
     * 纳税信用评价
     */
    private String taxpayerCreditRting;


    /**
     * The year is kept as a string, so comparing years goes by text unless the caller parses it.
     */
    public String getEvaluationYear() {
        return evaluationYear;
    }

    public void setEvaluationYear(String evaluationYear) {
        this.evaluationYear = evaluationYear;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getEvalDepartment() {
        return evalDepartment;
    }

    public void setEvalDepartment(String evalDepartment) {
        this.evalDepartment = evalDepartment;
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

    /**
     * Returns the rating text as it was set, or null if it was never set.
     */
    public String getTaxpayerCreditRting() {
        return taxpayerCreditRting;
    }

    public void setTaxpayerCreditRting(String taxpayerCreditRting) {
        this.taxpayerCreditRting = taxpayerCreditRting;
    }
}
