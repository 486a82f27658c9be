/*
 * Requests the comment list for one order, keyed by order code. getEvaluateList builds a new
 * request, sets the order code, registers the callback and calls fetch with an empty token string
 * instead of one from the caller.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateListShop;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateInfoShop;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 获取某一订单评价列表的Model
 */
public class EvaluateListShopModel extends SLBaseModel<RequestEvaluateListShop, EvaluateInfoShop> {
    @Override
    public RequestEvaluateListShop getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        // The accessToken argument is ignored, so mUrl is the shop-list URL constant alone, unlike
        // the models that append the token.
        mUrl =  HttpUrlConfig.URL_EVALUATE_LIST_SHOP;
    }

    public void getEvaluateList(String code, BaseCallBack<EvaluateInfoShop> callBack){
        RequestEvaluateListShop data = new RequestEvaluateListShop();
        data.setOrderCode(code);
        setCallBack(callBack);
        fetch(data,"");
    }
}
