/*
 * Creates a discount activity for one product and reports the server's String reply to the
 * callback. The two addDiscount overloads take a fresh RequestDiscountInfo from getRequestData,
 * copy in the source, activity type, product id and name, register the callback and call fetch
 * with the token. Only the first overload sends a discount value.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDiscountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.math.BigDecimal;

/**
 * desc   : 商家 - 折扣管理 - 新建折扣
 */
public class DiscountAddModel extends SLBaseModel<RequestDiscountInfo, String> {

    @Override
    public RequestDiscountInfo getRequestData() {
        return new RequestDiscountInfo();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_ADD_DISCOUNT + accessToken;
    }

    /**
     * discount is a BigDecimal and is passed through as is; nothing here checks its range or scale
     * before it is sent.
     */
    public void addDiscount(String source, String activityType, String productId, String name,
                            BigDecimal discount, String token, BaseCallBack<String> callBack) {
        RequestDiscountInfo request = getRequestData();
        request.setSource(source);
        request.setActivityType(activityType);
        request.setProductId(productId);
        request.setDiscount(discount);
        request.setProductName(name);
        setCallBack(callBack);
        fetch(request, token);
    }

    /**
     * Leaves the discount field unset, so the request carries RequestDiscountInfo's default for
     * it; the remaining fields are filled as in the overload above.
     */
    public void addDiscount(String source, String activityType, String productId, String name,
                            String token, BaseCallBack<String> callBack) {
        RequestDiscountInfo request = getRequestData();
        request.setSource(source);
        request.setActivityType(activityType);
        request.setProductId(productId);
        request.setProductName(name);
        setCallBack(callBack);
        fetch(request, token);
    }

}
