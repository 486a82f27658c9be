/*
 * Filters an order list by a group-type code and a channel code, both primitive ints that read 0,
 * outside the listed codes, until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.order;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 订单列表
 */

public class RequestOrderList extends RequestData {
    /**
     * 1:待付款、待交易、待退款 2:待发货、待接单 3:待收货、待配送 4:待评价、待退货
     */
    private int orderGroupType;
    /**
     * 1商城 2:团购 3:秒杀
     */
    private int orderChannel;

    public int getOrderGroupType() {
        return orderGroupType;
    }

    public void setOrderGroupType(int orderGroupType) {
        this.orderGroupType = orderGroupType;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    /**
     * Takes a primitive, so callers cannot leave the channel null here.
     */
    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }
}
