/*
 * Requests the user's collection list as a single CollectInfo. getCollectList sends an empty
 * RequestData body and passes the caller's tag to fetch.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.CollectInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 获取收藏列表
 */
public class CollectListModel extends SLBaseModel<RequestData, CollectInfo> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is appended with no separator. An empty tag leaves URL_COLLECT_LIST as it is.
        mUrl = HttpUrlConfig.URL_COLLECT_LIST + tag;
    }

    public void getCollectList(String tag, BaseCallBack<CollectInfo> callBack) {
        setCallBack(callBack);
        fetch(getRequestData(), tag);
    }
}
