/*
 * Holds trade data: source and shop strings, a logo, two lists of TradeGoodInfo items, three
 * BigDecimal amounts and a description. Items are split into errorItemList and tradeItemList, but
 * this class neither fills nor checks either list; it only stores them. Each amount is null until
 * it is set.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;

import java.math.BigDecimal;
import java.util.List;

public class TradeInfo extends ResponseData {
    private String source;
    private String shopName;
    private String logoPic;
    /**
     * Both lists reuse TradeGoodInfo from the request package, so a change to that class also
     * changes the shape of this response.
     */
    private List<TradeGoodInfo> errorItemList;
    private List<TradeGoodInfo> tradeItemList;
    /**
     * productAmount, paymentAmount and activityDicountAmount are set independently. Nothing here
     * checks, for example, that a product amount of 100 minus a discount of 10 matches a payment
     * of 90.
     */
    private BigDecimal productAmount;
    private BigDecimal paymentAmount;
    private BigDecimal activityDicountAmount;
    private String description;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public List<TradeGoodInfo> getErrorItemList() {
        return errorItemList;
    }

    public void setErrorItemList(List<TradeGoodInfo> errorItemList) {
        this.errorItemList = errorItemList;
    }

    public List<TradeGoodInfo> getTradeItemList() {
        return tradeItemList;
    }

    public void setTradeItemList(List<TradeGoodInfo> tradeItemList) {
        this.tradeItemList = tradeItemList;
    }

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

    public BigDecimal getActivityDicountAmount() {
        return activityDicountAmount;
    }

    public void setActivityDicountAmount(BigDecimal activityDicountAmount) {
        this.activityDicountAmount = activityDicountAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
