/*
 * Submits the reviews for one order in a single request: a list of per-product reviews and one
 * shop review, tied together by the order code. uploadEvaluate wraps them in a new
 * RequestMakeEvaluate, registers the callback and calls fetch with the token. The endpoint is the
 * upload URL constant with the access token appended, and the reply is a String.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestMakeEvaluate;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateProductInfo;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateShopInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * @类描述 订单评价提交
 */
public class UpLoadEvaluateModel extends SLBaseModel<RequestMakeEvaluate, String> {
    @Override
    public RequestMakeEvaluate getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_UPLOAD_EVALUATE+accessToken;
    }

    public void uploadEvaluate(String token, String orderCode, List<EvaluateProductInfo> proInfo, EvaluateShopInfo shopInfo,
                               BaseCallBack<String> callBack){
        RequestMakeEvaluate requestData = new RequestMakeEvaluate();
        requestData.setOrderCode(orderCode);
        // proInfo and shopInfo are set here without any null or empty check.
        requestData.setCommentProductList(proInfo);
        requestData.setCommentShopInfo(shopInfo);
        setCallBack(callBack);
        fetch(requestData, token);
    }
}
