/*
 * Deletes discount activities by id in a single request and reports the server's String reply to
 * the callback. deleteDiscount fills a new RequestDeleteDiscount with the id list, registers the
 * callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.merchant;

import com.bratavik.company.service.libraries.http.bean.request.merchant.RequestDeleteDiscount;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * desc   : 商家端 - 折扣管理 - 删除
 */
public class DiscountDeleteModel extends SLBaseModel<RequestDeleteDiscount, String> {

    @Override
    public RequestDeleteDiscount getRequestData() {
        return new RequestDeleteDiscount();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELETE_DISOCUNT + accessToken;
    }

    /**
     * idList is stored as given, so null, an empty list or duplicate ids go to the server
     * unchanged.
     */
    public void deleteDiscount(String token, List<String> idList, BaseCallBack<String> callBack) {
        RequestDeleteDiscount request = getRequestData();
        request.setActivityIdList(idList);
        setCallBack(callBack);
        fetch(request, token);
    }

}
