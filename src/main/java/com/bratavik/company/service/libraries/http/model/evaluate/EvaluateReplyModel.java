/*
 * Posts a reply to a comment. reply copies the comment code, the discuss type, the id of the user
 * being replied to and the text into a new RequestEvaluateReply. It then registers the callback
 * and calls fetch with the token. The URL is the reply constant plus the access token.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateReply;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 回复Model
 */
public class EvaluateReplyModel extends SLBaseModel<RequestEvaluateReply, String> {
    @Override
    public RequestEvaluateReply getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EVALUATE_REPLY+accessToken;
    }

    /**
     * uId fills the discuss reply user id field, and discussType is passed through unchanged with
     * no range check.
     */
    public void reply(String token, String comCode, int discussType, int uId, String content, BaseCallBack<String> callBack){
        RequestEvaluateReply data = new RequestEvaluateReply();
        data.setCommentCode(comCode);
        data.setDiscussType(discussType);
        data.setDiscussReplyUserId(uId);
        data.setDiscussContent(content);
        setCallBack(callBack);
        fetch(data, token);
    }
}
