/*
 * Sends a like on one progress record and expects a String result. like sets the progress id, and
 * the like type as praiseState, on a new RequestSchedule, then sets the callback and calls fetch.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.RequestSchedule;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * 进度点赞
 */

public class ScheduleLikeModel extends SLBaseModel<RequestSchedule,String> {
    @Override
    public RequestSchedule getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String url) {
        mUrl= HttpUrlConfig.URL_SCHEDULE_LIKE+url;
    }

    public void like(String accessToken, int progressId, int likeType, BaseCallBack<String> callBack) {
        RequestSchedule request=new RequestSchedule();
        // No order code is set: the record is named only by progressId, and likeType goes through
        // with no check.
        request.setProgressId(progressId);
        request.setPraiseState(likeType);
        setCallBack(callBack);
        this.fetch(request,accessToken);
    }
}
