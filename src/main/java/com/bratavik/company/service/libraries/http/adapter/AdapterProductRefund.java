/*
 * Product rows of the order an after-sale request is about, shown on the refund detail screen:
 * logo, name, quantity, specification and price, exactly as AdapterOrderProduct draws order
 * products, whose rows it reuses.
 */
package com.bratavik.company.service.libraries.http.adapter;

import android.content.Context;

import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;

import java.util.List;

/**
 * 售后商品列表适配器
 */
public class AdapterProductRefund extends AdapterOrderProduct {

    public AdapterProductRefund(Context context, List<TradeGoodInfo> goods) {
        super(context, goods);
    }
}
