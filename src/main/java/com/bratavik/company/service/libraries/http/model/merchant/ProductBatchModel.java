/*
 * Changes the state of several products at once with one request and reports the server's String
 * reply to the callback. Each method builds a fresh RequestProductBatch with the product id list
 * and a state code, registers the callback and calls fetch with the token. managerProduct takes
 * the state from the caller, while the other three methods each send a fixed code.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestProductBatch;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端 - 批量产品管理
 */
public class ProductBatchModel extends SLBaseModel<RequestProductBatch, String> {

    @Override
    public RequestProductBatch getRequestData() {
        return new RequestProductBatch();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_BATCH_PRODUCT + accessToken;
    }

    /**
     * state is sent as given without checking it against the fixed codes used below, so any int
     * reaches the server.
     */
    public void managerProduct(List<String> productList, int state, String token,
                               BaseCallBack<String> callBack) {
        RequestProductBatch request = getRequestData();
        request.setProductIdList(productList);
        request.setState(state);
        setCallBack(callBack);
        fetch(request, token);
    }

    public void putawayProduct(List<String> productList, String token,
                               BaseCallBack<String> callBack) {
        RequestProductBatch request = getRequestData();
        request.setProductIdList(productList);
        // putawayProduct always sends state 1.
        request.setState(1);
        setCallBack(callBack);
        fetch(request, token);
    }

    public void saleoutProduct(List<String> productList, String token,
                               BaseCallBack<String> callBack) {
        RequestProductBatch request = getRequestData();
        request.setProductIdList(productList);
        // saleoutProduct always sends state -1.
        request.setState(-1);
        setCallBack(callBack);
        fetch(request, token);
    }

    public void deleteProduct(List<String> productList, String token,
                              BaseCallBack<String> callBack) {
        RequestProductBatch request = getRequestData();
        request.setProductIdList(productList);
        // deleteProduct always sends state -4.
        request.setState(-4);
        setCallBack(callBack);
        fetch(request, token);
    }

}
