/*
 * Assembles the full view of one order from nested beans: countdown, shop, invoice, receiver, core
 * order data and two deposit forms, one for signed orders and one for ordinary ones, plus a plain
 * invoice string and two state texts. Each part is held by reference and returned exactly as set,
 * so any section that was never supplied stays null and must be checked before reading into it.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.common.InvoiceInfoNew;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.ReceiveInfo;

public class OrderDetailInfo extends ResponseData {
    // 倒计时数据
    private DeadLineInfo deadLine;
    // 订单商户信息
    private OrderShopInfo shop;
    // 订单发票信息
    private InvoiceInfoNew invoice;
    // 收货人信息
    private ReceiveInfo receiver;
    // 订单信息
    private OrderInfo order;
    // 签约订单保证金信息
    private SignDepositInfo signDepositInfo;
    // 普通订单保证金信息
    private OrderDepositInfo depositInfo;
    // 订单发票信息 -> 签约
    private String invoiceInfo;

    /**
     * Top-level state texts, separate from the stateDesc field inside OrderInfo; nothing here
     * keeps the two in step.
     */
    private String stateDesc;
    private String stateDetailDesc;

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getStateDetailDesc() {
        return stateDetailDesc;
    }

    public void setStateDetailDesc(String stateDetailDesc) {
        this.stateDetailDesc = stateDetailDesc;
    }

    public DeadLineInfo getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(DeadLineInfo deadLine) {
        this.deadLine = deadLine;
    }

    public OrderShopInfo getShop() {
        return shop;
    }

    public void setShop(OrderShopInfo shop) {
        this.shop = shop;
    }

    public InvoiceInfoNew getInvoice() {
        return invoice;
    }

    public void setInvoice(InvoiceInfoNew invoice) {
        this.invoice = invoice;
    }

    public ReceiveInfo getReceiver() {
        return receiver;
    }

    public void setReceiver(ReceiveInfo receiver) {
        this.receiver = receiver;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    /**
     * Signing deposit and ordinary deposit are independent fields with no rule that only one is
     * present, so callers decide which one to read.
     */
    public SignDepositInfo getSignDepositInfo() {
        return signDepositInfo;
    }

    public void setSignDepositInfo(SignDepositInfo signDepositInfo) {
        this.signDepositInfo = signDepositInfo;
    }

    public OrderDepositInfo getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(OrderDepositInfo depositInfo) {
        this.depositInfo = depositInfo;
    }

    /**
     * Text form of invoice data, kept beside the structured invoice object; this class does not
     * link the two.
     */
    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }
}
