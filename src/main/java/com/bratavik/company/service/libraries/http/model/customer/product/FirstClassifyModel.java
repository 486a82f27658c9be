/*
 * Fetches top-level categories as a List of ClassifyInfo. It sends a plain RequestData body with
 * an empty tag, and the result goes to the callback given to getClassify.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ClassifyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取商品分类
 */
public class FirstClassifyModel extends SLBaseModel<RequestData, List<ClassifyInfo>> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String tag) {
        // The tag is ignored here, unlike in the models that append it, so the URL is the same on
        // every call.
        mUrl = HttpUrlConfig.URL_FIRST_CLASSIFY;
    }

    public void getClassify(BaseCallBack<List<ClassifyInfo>> callBack) {
        setCallBack(callBack);
        fetch(getRequestData(), "");
    }
}
