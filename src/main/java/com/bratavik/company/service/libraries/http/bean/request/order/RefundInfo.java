/*
 * Gathers one order's return or refund record: the order code, a goods-state code with its text
 * description, a return-kind code, reasons, amount, remark, two voucher string lists for the
 * request and the refusal, a deadline object, a list of button entries and a refundState int. Each
 * accessor stores or returns one field as is, with no checks or copies.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.order.ButtonInfo;
import com.bratavik.company.service.libraries.http.bean.response.order.DeadLineInfo;

import java.util.List;

public class RefundInfo extends RequestData {
    /**
     * 订单code
     */
    private String orderCode;
    /**
     * 订单退货状态（1，待商家处理，2，商家同意，3，商家拒绝，未处理，默认不传）
     */
    private Integer goodsState;
    /*退货状态的描述*/
    private String stateDesc;
    /**
     * 退货商品状态(1、整单退货、2、有次品退货、3、部分退货、4、无货物退货)
     */
    private Integer orderType;


    /*退货原因*/
    private String refundReson;
    /*拒绝退货原因*/
    private String disagreeReson;
    /*退款金额*/
    private String refundCash;
    /*退款备注*/
    private String refundRemark;
    /*退货凭证*/
    private List<String> refundVoucher;
    /*拒绝退货凭证*/
    private List<String> disagreeVoucher;
    /*截止时间标识*/
    private DeadLineInfo deadLine;
    /*按钮信息*/
    private List<ButtonInfo> buttonList;

    /**
     * Primitive int, so it reads 0 until set, whereas goodsState and orderType are Integers that
     * stay null when unset; code checking for an unset state must test these differently.
     */
    private int refundState;


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public Integer getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(Integer goodsState) {
        this.goodsState = goodsState;
    }

    public String getRefundReson() {
        return refundReson;
    }

    public void setRefundReson(String refundReson) {
        this.refundReson = refundReson;
    }

    public String getRefundCash() {
        return refundCash;
    }

    /**
     * The amount stays a String, so no number parsing, rounding or range check happens here; a
     * value like "12.50" is kept exactly as given.
     */
    public void setRefundCash(String refundCash) {
        this.refundCash = refundCash;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public List<String> getRefundVoucher() {
        return refundVoucher;
    }

    /**
     * Stores the caller's list reference, not a copy; later edits to that list show through
     * getRefundVoucher.
     */
    public void setRefundVoucher(List<String> refundVoucher) {
        this.refundVoucher = refundVoucher;
    }

    public DeadLineInfo getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(DeadLineInfo deadLine) {
        this.deadLine = deadLine;
    }

    public List<ButtonInfo> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonInfo> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * stateDesc is set separately from goodsState, so nothing here keeps the description in step
     * with the code.
     */
    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getDisagreeReson() {
        return disagreeReson;
    }

    public void setDisagreeReson(String disagreeReson) {
        this.disagreeReson = disagreeReson;
    }

    public List<String> getDisagreeVoucher() {
        return disagreeVoucher;
    }

    /**
     * Same reference handling as setRefundVoucher: the given list is kept, not copied.
     */
    public void setDisagreeVoucher(List<String> disagreeVoucher) {
        this.disagreeVoucher = disagreeVoucher;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
