/*
 * Fetches one page of comments for a product, filtered by a choice type. getEvalauteList takes its
 * request from getRequestData, which here returns a new instance on each call. It fills in the
 * product id and type, registers the callback and passes page and pageSize to fetch along with the
 * token.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateList;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 获取评价列表
 */
public class EvaluateListModel extends SLBaseModel<RequestEvaluateList, EvaluateInfo> {
    @Override
    public RequestEvaluateList getRequestData() {
        // Unlike the other evaluate models, this returns a fresh object, so each list request
        // starts from empty fields.
        return new RequestEvaluateList();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EVALUATE_LIST+accessToken;
    }

    public void getEvalauteList(String token, String proCode, int type, int page, int pageSize,
                                BaseCallBack<EvaluateInfo> callBack){
        RequestEvaluateList data = getRequestData();
        data.setProductId(proCode);
        data.setCommentChooseType(type);
        setCallBack(callBack);
        // The paging values go to fetch as arguments rather than into the request bean.
        fetch(data, token, page, pageSize);
    }
}
