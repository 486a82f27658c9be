/*
 * Fetches the product categories as a List of ClassifyInfoNew from one fixed URL. getClassify
 * sends a plain RequestData body with an empty tag, and the result goes to the given callback.
 */
package com.bratavik.company.service.libraries.http.model.customer.product;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ClassifyInfoNew;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * 获取商品分类
 */
public class ClassifyModel extends SLBaseModel<RequestData, List<ClassifyInfoNew>> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String tag) {
        // The tag argument is not used, so every call to this model targets the same URL.
        mUrl = HttpUrlConfig.URL_CLASSIFY;
    }

    public void getClassify(BaseCallBack<List<ClassifyInfoNew>> callBack) {
        setCallBack(callBack);
        fetch(getRequestData(), "");
    }
}
