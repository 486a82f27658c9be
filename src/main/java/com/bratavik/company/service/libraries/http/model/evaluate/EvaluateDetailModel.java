/*
 * Requests the detail of one comment by its code, in two variants that differ only in the comment
 * source sent: "user" or "merchant". Each method builds a new RequestEvaluateList, stores the
 * callback on the model and then calls fetch with the request and token. setUrl forms the endpoint
 * by appending the access token to the detail URL constant.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateList;
import com.bratavik.company.service.libraries.http.bean.response.evaluate.EvaluateDetailInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 获取评论详情
 */
public class EvaluateDetailModel extends SLBaseModel<RequestEvaluateList, EvaluateDetailInfo> {
    @Override
    public RequestEvaluateList getRequestData() {
        // Returns null; both public methods build their own request objects instead of calling
        // this.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EVALUATE_DETAIL+accessToken;
    }

    public void getEvaluateDetail(String token, String code, BaseCallBack<EvaluateDetailInfo> callBack){
        RequestEvaluateList requestData = new RequestEvaluateList();
        requestData.setCommentCode(code);
        // The source string is the only field that tells this request apart from the one
        // getEvaluateDetailShop sends.
        requestData.setCommentSource("user");
        setCallBack(callBack);
        fetch(requestData,token);
    }

    public void getEvaluateDetailShop(String token, String code, BaseCallBack<EvaluateDetailInfo> callBack) {
        RequestEvaluateList requestData = new RequestEvaluateList();
        requestData.setCommentCode(code);
        requestData.setCommentSource("merchant");
        setCallBack(callBack);
        fetch(requestData,token);
    }
}
