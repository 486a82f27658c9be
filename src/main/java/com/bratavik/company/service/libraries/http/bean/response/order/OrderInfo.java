/*
 * Carries the core data of one order: identifiers, goods list, money amounts, state and type
 * codes, contact details, and a set of deadline and event times. The times are primitive longs, so
 * an unset time reads as 0 rather than null, while money amounts are BigDecimal and stay null
 * until set. Lists are held and returned by reference. OrderDetailInfo embeds one instance, and
 * values such as shop name, logo, source, invoice text and refund id also appear on other beans in
 * this package without being kept in step.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单信息
 */
public class OrderInfo extends ResponseData {

    // 订单id
    private String id;
    // 商品列表
    private List<TradeGoodInfo> productList;
    // 商品总金额
    private BigDecimal productAmount;
    // 订单实付款
    private BigDecimal paymentAmount;
    // 创建时间,时间戳
    private long createTime;
    // 订单状态
    private int orderState;
    // 订单状态说明
    private String stateDesc;
    // 按钮列表
    private List<ButtonInfo> buttonList;
    // 订单编号
    private String orderCode;
    // 随机串
    private String nonceStr;
    // 支付方式
    private int payType;
    // 订单类型
    private int orderType;
    // 支付截止时间
    private long paymentDeadlineTime;
    // 店铺名称
    private String shopName;
    // 支付方式描述
    private String payTypeDesc;
    // 收货截止时间
    private long receiptDeadlineTime;
    // 预约截止时间
    private long bookingDeadlineTime;
    // 用户联系方式
    private String contactUserPhone;
    // 商家联系方式
    private String contactMerchantPhone;
    // 提示信息
    private String message;
    // 预约配送时间
    private long scheduledDeliverTime;
    // 是否完成收货
    private boolean completeReceipt;
    // 完成截止时间
    private long completeDeadlineTime;
    // 确认收货时间
    private long confirmReceiveTime;
    // 审批退款退货单提交审批的时间
    private long refundAuditTime;
    // 退款单ID
    private String orderReverseId;
    // 优惠总金额
    private BigDecimal discountAmount;
    // 发票信息
    private String invoiceInfo;
    // 预约时间
    private String bookingTime;
    // 订单定金
    private BigDecimal dingjinAmount;
    // 退款退货理由
    private String refundReason;
    //商户LOGO
    private String shopLogoPic;
    //订单来源
    private String source;
    //商家联系电话（服务员）
    private String contactStaffPhone;
    //运营ID
    private String ywId;

    /**
     * The id and orderCode are two separate strings; this class does not derive one from the
     * other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself rather than a copy, so editing it changes this order; it is
     * null until set.
     */
    public List<TradeGoodInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<TradeGoodInfo> productList) {
        this.productList = productList;
    }

    /**
     * None of productAmount, paymentAmount or discountAmount is computed here; for example, 100 in
     * goods with a discount of 20 does not make paymentAmount 80 unless the sender sets it so.
     */
    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Holds a timestamp as a primitive long, so an absent value cannot be told apart from 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the raw state code; the matching text sits in stateDesc and is not derived from this
     * number here.
     */
    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    /**
     * Buttons are kept in the order given; each ButtonInfo carries a value and a type code.
     */
    public List<ButtonInfo> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<ButtonInfo> buttonList) {
        this.buttonList = buttonList;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Random string kept as received; this class neither generates nor checks it.
     */
    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Raw pay type code, held apart from payTypeDesc, which the class never fills from it.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Payment, receipt, booking and completion deadlines are separate longs with no ordering check
     * between them.
     */
    public long getPaymentDeadlineTime() {
        return paymentDeadlineTime;
    }

    public void setPaymentDeadlineTime(long paymentDeadlineTime) {
        this.paymentDeadlineTime = paymentDeadlineTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public long getReceiptDeadlineTime() {
        return receiptDeadlineTime;
    }

    public void setReceiptDeadlineTime(long receiptDeadlineTime) {
        this.receiptDeadlineTime = receiptDeadlineTime;
    }

    public long getBookingDeadlineTime() {
        return bookingDeadlineTime;
    }

    public void setBookingDeadlineTime(long bookingDeadlineTime) {
        this.bookingDeadlineTime = bookingDeadlineTime;
    }

    public String getContactUserPhone() {
        return contactUserPhone;
    }

    public void setContactUserPhone(String contactUserPhone) {
        this.contactUserPhone = contactUserPhone;
    }

    public String getContactMerchantPhone() {
        return contactMerchantPhone;
    }

    public void setContactMerchantPhone(String contactMerchantPhone) {
        this.contactMerchantPhone = contactMerchantPhone;
    }

    /**
     * Free notice text stored as received; it is distinct from stateDesc.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getScheduledDeliverTime() {
        return scheduledDeliverTime;
    }

    public void setScheduledDeliverTime(long scheduledDeliverTime) {
        this.scheduledDeliverTime = scheduledDeliverTime;
    }

    /**
     * Primitive boolean, so an order whose data never sets it reads as not completed.
     */
    public boolean isCompleteReceipt() {
        return completeReceipt;
    }

    public void setCompleteReceipt(boolean completeReceipt) {
        this.completeReceipt = completeReceipt;
    }

    public long getCompleteDeadlineTime() {
        return completeDeadlineTime;
    }

    public void setCompleteDeadlineTime(long completeDeadlineTime) {
        this.completeDeadlineTime = completeDeadlineTime;
    }

    public long getConfirmReceiveTime() {
        return confirmReceiveTime;
    }

    public void setConfirmReceiveTime(long confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public long getRefundAuditTime() {
        return refundAuditTime;
    }

    public void setRefundAuditTime(long refundAuditTime) {
        this.refundAuditTime = refundAuditTime;
    }

    /**
     * Refund identifier, also carried on ApplicationRefundInfo; the two objects are not linked.
     */
    public String getOrderReverseId() {
        return orderReverseId;
    }

    public void setOrderReverseId(String orderReverseId) {
        this.orderReverseId = orderReverseId;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getInvoiceInfo() {
        return invoiceInfo;
    }

    public void setInvoiceInfo(String invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    /**
     * Booking time is text, unlike the long bookingDeadlineTime, so no numeric comparison between
     * them is done here.
     */
    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * A separate amount that does not enter any total in this class.
     */
    public BigDecimal getDingjinAmount() {
        return dingjinAmount;
    }

    public void setDingjinAmount(BigDecimal dingjinAmount) {
        this.dingjinAmount = dingjinAmount;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * Logo and source also exist on OrderShopInfo as logoPic and source; setting one here leaves
     * the shop bean untouched.
     */
    public String getShopLogoPic() {
        return shopLogoPic;
    }

    public void setShopLogoPic(String shopLogoPic) {
        this.shopLogoPic = shopLogoPic;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Staff phone is a third contact number beside the user and merchant phones; none of the three
     * is validated.
     */
    public String getContactStaffPhone() {
        return contactStaffPhone;
    }

    public void setContactStaffPhone(String contactStaffPhone) {
        this.contactStaffPhone = contactStaffPhone;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }
}
