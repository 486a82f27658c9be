/*
 * Holds the fields of one invoice record over RequestData: a nullable Integer invoiceNo, two int
 * fields and six Strings, each with a plain getter and setter. Accessors for the first two fields
 * come before the field declarations, which Java permits since member order does not affect field
 * access.
 */
package com.bratavik.company.service.libraries.http.bean.request.common;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

public class RequestSaveInvoice extends RequestData {
    /**
     * An Integer rather than int, so null can stand apart from any number; the getter hands back
     * null if it was never set.
     */
    private Integer invoiceNo;

    public Integer getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(Integer invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    /**
     * Reads an int field declared further down, which returns 0 until setInvoiceRaiseType is
     * called.
     */
    public int getInvoiceRaiseType() {
        return invoiceRaiseType;
    }

    public void setInvoiceRaiseType(int invoiceRaiseType) {
        this.invoiceRaiseType = invoiceRaiseType;
    }
    /*发票抬头*/
    private int invoiceRaiseType;
    /*单位或个人*/
    private String invoiceName;
    /*单位税号*/
    private String invoiceTaxNumber;
    /*注册电话*/
    private String invoicePhoneNo;
    /*注册地址*/
    private String invoiceAddress;
    /*开户银行*/
    private String invoiceOpenBank;
    /*银行账号*/
    private String invoiceOpenBankNo;
    /*是否默认发票*/
    private int defaultInvoice;

    /**
     * The String accessors from here on pass values through unchanged, including null or empty
     * strings, with no format check on the tax number, phone or bank account.
     */
    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceTaxNumber() {
        return invoiceTaxNumber;
    }

    public void setInvoiceTaxNumber(String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    public String getInvoicePhoneNo() {
        return invoicePhoneNo;
    }

    public void setInvoicePhoneNo(String invoicePhoneNo) {
        this.invoicePhoneNo = invoicePhoneNo;
    }

    public String getInvoiceAddress() {
        return invoiceAddress;
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
    }

    public String getInvoiceOpenBank() {
        return invoiceOpenBank;
    }

    public void setInvoiceOpenBank(String invoiceOpenBank) {
        this.invoiceOpenBank = invoiceOpenBank;
    }

    public String getInvoiceOpenBankNo() {
        return invoiceOpenBankNo;
    }

    public void setInvoiceOpenBankNo(String invoiceOpenBankNo) {
        this.invoiceOpenBankNo = invoiceOpenBankNo;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getDefaultInvoice() {
        return defaultInvoice;
    }

    public void setDefaultInvoice(int defaultInvoice) {
        this.defaultInvoice = defaultInvoice;
    }
}
