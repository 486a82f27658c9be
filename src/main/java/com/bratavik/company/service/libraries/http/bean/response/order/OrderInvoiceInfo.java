/*
 * Holds the invoice choices for an order: two integer codes for type and header, then content, tax
 * number, receiver phone and address, and bank name and account, all stored as given through
 * getter and setter pairs.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class OrderInvoiceInfo extends ResponseData {
    // 发票类型
    private int invoiceType;
    // 发票抬头
    private int invoiceRaise;
    // 发票内容
    private String invoiceContent;
    // 单位税号
    private String invoiceTaxNumber;
    // 收票人手机号
    private String invoiceReceivePhone;
    // 收票人地址
    private String invoiceReceiveAddress;
    // 开户银行
    private String invoiceOpenBank;
    // 银行账号
    private String invoiceOpenBankNo;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * The header is an int code rather than text, so 0 is what an unset header reads as.
     */
    public int getInvoiceRaise() {
        return invoiceRaise;
    }

    public void setInvoiceRaise(int invoiceRaise) {
        this.invoiceRaise = invoiceRaise;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    /**
     * Tax number and bank fields are plain strings with no format check, and whether they are
     * required for a given type code is not enforced here.
     */
    public String getInvoiceTaxNumber() {
        return invoiceTaxNumber;
    }

    public void setInvoiceTaxNumber(String invoiceTaxNumber) {
        this.invoiceTaxNumber = invoiceTaxNumber;
    }

    public String getInvoiceReceivePhone() {
        return invoiceReceivePhone;
    }

    public void setInvoiceReceivePhone(String invoiceReceivePhone) {
        this.invoiceReceivePhone = invoiceReceivePhone;
    }

    public String getInvoiceReceiveAddress() {
        return invoiceReceiveAddress;
    }

    public void setInvoiceReceiveAddress(String invoiceReceiveAddress) {
        this.invoiceReceiveAddress = invoiceReceiveAddress;
    }

    public String getInvoiceOpenBank() {
        return invoiceOpenBank;
    }

    public void setInvoiceOpenBank(String invoiceOpenBank) {
        this.invoiceOpenBank = invoiceOpenBank;
    }

    /**
     * The bank account is a String, so leading zeros in an account number survive, which a numeric
     * type would drop.
     */
    public String getInvoiceOpenBankNo() {
        return invoiceOpenBankNo;
    }

    public void setInvoiceOpenBankNo(String invoiceOpenBankNo) {
        this.invoiceOpenBankNo = invoiceOpenBankNo;
    }
}
