/*
 * Deletes one reply to a comment. It reuses the RequestEvaluateReply bean from the reply model but
 * sets only its discuss code, leaving comment code, type, user id and content unset. It then
 * registers the callback and calls fetch with the token.
 */
package com.bratavik.company.service.libraries.http.model.evaluate;

import com.bratavik.company.service.libraries.http.bean.request.evaluate.RequestEvaluateReply;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 删除评论回复的Model
 */
public class ReplyDeleteModel extends SLBaseModel<RequestEvaluateReply, String> {
    @Override
    public RequestEvaluateReply getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_REPLY_DELETE+accessToken;
    }

    public void replyDelete(String token, String code, BaseCallBack<String> callBack){
        RequestEvaluateReply data = new RequestEvaluateReply();
        // The code identifies the reply itself, not its parent comment, so setDiscussCode is used
        // instead of setCommentCode.
        data.setDiscussCode(code);
        setCallBack(callBack);
        fetch(data, token);
    }
}
