/*
 * Sends order checks to an endpoint formed from URL_CHECK_ORDER plus the suffix given to setUrl,
 * with the access token passed as the second argument to fetch. Three overloads each build a new
 * RequestOrderCheck: one fixes isCoupon at 2, one takes isCoupon, the coupon id and the coupon
 * price from the caller, and one sends only a source order code.
 */
package com.bratavik.company.service.libraries.http.model.customer.order;

import com.bratavik.company.service.libraries.http.bean.request.customer.order.RequestOrderCheck;
import com.bratavik.company.service.libraries.http.bean.request.customer.order.TradeGoodInfo;
import com.bratavik.company.service.libraries.http.bean.response.customer.order.OrderCheckInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;
import java.util.List;

public class CheckOrderModel extends SLBaseModel<RequestOrderCheck, OrderCheckInfo> {

    @Override
    public RequestOrderCheck getRequestData() {
        return new RequestOrderCheck();
    }

    @Override
    public void setUrl(String url) {
        // This is plain string concatenation: a suffix "/x" yields URL_CHECK_ORDER followed by
        // "/x", and a null suffix appends the text "null".
        this.mUrl = HttpUrlConfig.URL_CHECK_ORDER + url;
    }

    public void checkOrder(String accessToken, String source, int orderType, List<TradeGoodInfo> tradeItemList, BaseCallBack<OrderCheckInfo> callBack) {
        RequestOrderCheck requestOrderCheck = this.getRequestData();
        requestOrderCheck.setOrderType(orderType);
        requestOrderCheck.setSource(source);
        requestOrderCheck.setTradeItemList(tradeItemList);
        // isCoupon is fixed at 2, and couponId and couponPrice are left unset; the next overload
        // is the one that lets the caller choose them.
        requestOrderCheck.setIsCoupon(2);
        this.setCallBack(callBack);
        this.fetch(requestOrderCheck, accessToken);
    }

    public void checkOrder(String accessToken, String source, int orderType, List<TradeGoodInfo> tradeItemList, int isCoupon, Integer couponId, BigDecimal couponPrice, BaseCallBack<OrderCheckInfo> callBack) {
        RequestOrderCheck requestOrderCheck = this.getRequestData();
        requestOrderCheck.setOrderType(orderType);
        requestOrderCheck.setSource(source);
        requestOrderCheck.setTradeItemList(tradeItemList);
        requestOrderCheck.setIsCoupon(isCoupon);
        // couponId is boxed, so a caller may pass null and it is set as is.
        requestOrderCheck.setCouponId(couponId);
        requestOrderCheck.setCouponPrice(couponPrice);
        this.setCallBack(callBack);
        this.fetch(requestOrderCheck, accessToken);
    }

    public void checkOrder(String accessToken, String sourceOrderCode, BaseCallBack<OrderCheckInfo> callBack) {
        RequestOrderCheck requestOrderCheck = this.getRequestData();
        // Order type, source and trade items are all left unset on this fresh request.
        requestOrderCheck.setSourceOrderCode(sourceOrderCode);
        this.setCallBack(callBack);
        this.fetch(requestOrderCheck, accessToken);
    }
    
}
