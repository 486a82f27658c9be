/*
 * Holds invoice details over RequestData: two int codes, invoiceType and invoiceRaise, and four
 * Strings for content, tax number, receiving phone and receiving address.
 */
package com.bratavik.company.service.libraries.http.bean.request.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * Extends RequestData directly, though its fields overlap the invoice fields of
 * RequestSaveInvoice; the two classes share no code.
 */
public class InvoiceInfo extends RequestData {
    /**
     * Both int codes read 0 until set; nothing here limits them to a range.
     */
    private int invoiceType;
    private int invoiceRaise;
    private String invoiceContent;
    private String invoiceTaxNumber;
    private String invoiceReceivePhone;
    private String invoiceReceiveAddress;

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceRaise() {
        return invoiceRaise;
    }

    public void setInvoiceRaise(int invoiceRaise) {
        this.invoiceRaise = invoiceRaise;
    }

    /**
     * The String accessors store and return values unchanged, with no trimming or format check on
     * the tax number or phone.
     */
    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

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
}
