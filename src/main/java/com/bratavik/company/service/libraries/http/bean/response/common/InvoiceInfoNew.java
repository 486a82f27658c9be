/*
 * Stores one invoice record made of an int number, int codes for raise type, invoice type and
 * default flag, and name, tax number, phone, address, invoiceOpenBank and invoiceOpenBankNo
 * strings, all behind plain getters and setters. The int fields start at 0 and the strings at
 * null. No setter validates or converts its value, so any int, including negative ones, is
 * accepted.
 */
package com.bratavik.company.service.libraries.http.bean.response.common;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class InvoiceInfoNew extends ResponseData {
    private int invoiceNo;
    private int invoiceRaiseType;//发票抬头类型
    private int invoiceType;
    private String invoiceName;
    private String invoiceTaxNumber;
    /**
     * Held as an int rather than a boolean, so callers compare it against numbers; the value that
     * marks a default is not fixed here, and an unset record reads 0.
     */
    private int defaultInvoice;//是否默认
    private String invoicePhoneNo;
    private String invoiceAddress;
    private String invoiceOpenBank;
    /**
     * Kept as a String, like invoiceTaxNumber and invoicePhoneNo, so leading zeros and long digit
     * runs survive without int overflow.
     */
    private String invoiceOpenBankNo;

    public int getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(int invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public int getInvoiceRaiseType() {
        return invoiceRaiseType;
    }

    public void setInvoiceRaiseType(int invoiceRaiseType) {
        this.invoiceRaiseType = invoiceRaiseType;
    }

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

    public int getDefaultInvoice() {
        return defaultInvoice;
    }

    public void setDefaultInvoice(int defaultInvoice) {
        this.defaultInvoice = defaultInvoice;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }
}
