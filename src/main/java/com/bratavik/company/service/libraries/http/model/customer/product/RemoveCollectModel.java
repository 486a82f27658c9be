/*
 * Sends a request that removes a shop, product or park from the user's collection and passes a
 * String result to the callback. Each remove method builds a fresh RequestCollectInfo and fills
 * only one target field. It then sets the callback and calls fetch with the caller's tag.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestCollectInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 移除收藏
 */
public class RemoveCollectModel extends SLBaseModel<RequestCollectInfo, String> {
    @Override
    public RequestCollectInfo getRequestData() {
        return new RequestCollectInfo();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is joined directly after URL_REMOVE_COLLECT. An empty tag leaves the constant
        // unchanged, and a null tag appends the text "null".
        mUrl = HttpUrlConfig.URL_REMOVE_COLLECT + tag;
    }

    public void removeShop(String id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setSource(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

    public void removeProduct(String id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setProductId(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

    /**
     * The park id is an Integer, unlike the String ids of shops and products, so null is passed
     * straight to setParkId.
     */
    public void removePark(Integer id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setParkId(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

}
