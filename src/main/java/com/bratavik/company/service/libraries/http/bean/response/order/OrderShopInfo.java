/*
 * Describes the shop behind an order by name, audit status code, logo picture and source, and is
 * embedded in OrderDetailInfo.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 订单商户
 */
public class OrderShopInfo extends ResponseData {
    // 店铺名称
    private String shopName;
    // 审核状态
    private int auditStatus;
    // 商户Logo图片
    private String logoPic;
    //订单来源
    private String source;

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

    /**
     * The audit status is a primitive int with no codes listed in this class, so an unset value
     * reads as 0.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
