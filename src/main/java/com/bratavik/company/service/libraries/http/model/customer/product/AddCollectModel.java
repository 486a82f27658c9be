/*
 * Sends a request that adds a shop, product or park to the user's collection and passes a String
 * result to the caller's callback. Each collect method builds a fresh RequestCollectInfo and fills
 * only one target field. It then sets the callback and calls fetch with the caller's tag.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.request.customer.user.RequestCollectInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 添加收藏
 */
public class AddCollectModel extends SLBaseModel<RequestCollectInfo, String> {
    @Override
    public RequestCollectInfo getRequestData() {
        return new RequestCollectInfo();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is joined directly after URL_ADD_COLLECT with no separator. A tag "x" gives the
        // constant followed by "x", an empty tag leaves the constant unchanged, and a null tag
        // appends the text "null".
        mUrl = HttpUrlConfig.URL_ADD_COLLECT + tag;
    }

    public void collectShop(String id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setSource(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

    public void collectProduct(String id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setProductId(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

    /**
     * Park ids are Integer, unlike the String ids of shops and products, so a null id can reach
     * setParkId.
     */
    public void collectPark(Integer id, String tag, BaseCallBack<String> callBack) {
        RequestCollectInfo requestCollectInfo = getRequestData();
        requestCollectInfo.setParkId(id);
        setCallBack(callBack);
        fetch(requestCollectInfo, tag);
    }

}
