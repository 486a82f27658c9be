/*
 * Sends a like for either a comment or a reply to it, identified by a code. Both methods build a
 * new RequestEvaluateLike, set a like type, register the callback and call fetch with the token,
 * and the response is typed as a plain String. The endpoint is the like URL constant with the
 * access token appended.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateLike;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 点赞Model
 */
public class EvaluateLikeModel extends SLBaseModel<RequestEvaluateLike, String> {
    @Override
    public RequestEvaluateLike getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EVALUATE_LIKE+accessToken;
    }

    public void evaluateLike(String token, String code, BaseCallBack<String> callBack){
        RequestEvaluateLike data = new RequestEvaluateLike();
        data.setCommentCode(code);
        // evaluateLike sends like type 1 and replyLike sends 2 with the same code field, so the
        // type alone separates the two requests.
        data.setLikeType(1);
        setCallBack(callBack);
        fetch(data, token);
    }

    public void replyLike(String token, String code, BaseCallBack<String> callBack){
        RequestEvaluateLike data = new RequestEvaluateLike();
        data.setCommentCode(code);
        data.setLikeType(2);
        setCallBack(callBack);
        fetch(data, token);
    }
}
