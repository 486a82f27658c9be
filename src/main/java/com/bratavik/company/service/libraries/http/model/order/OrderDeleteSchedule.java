/*
 * Deletes one progress entry. deleteSchedule puts the progress code on a new
 * ReuqestDeleteSchedule, registers the callback, and fetches with the token appended to
 * URL_DELETE_SCHEDULE, expecting a String.
 */
package com.bratavik.company.service.libraries.http.model.order;

import com.bratavik.company.service.libraries.http.bean.request.order.ReuqestDeleteSchedule;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class OrderDeleteSchedule extends SLBaseModel<ReuqestDeleteSchedule,String> {

    @Override
    public ReuqestDeleteSchedule getRequestData() {
        // Returns null, so deleteSchedule creates its ReuqestDeleteSchedule directly.
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DELETE_SCHEDULE + accessToken;
    }

    /**
     * 删除进度详情
     * @param accessToken
     * @param progressCode
     * @param callBack
     */
    public void deleteSchedule(String accessToken,String progressCode,BaseCallBack<String> callBack){

        // The local is named detail, but it is a ReuqestDeleteSchedule that holds only the
        // progress code.
        ReuqestDeleteSchedule detail = new ReuqestDeleteSchedule();

        detail.setProgressCode(progressCode);

        setCallBack(callBack);

        fetch(detail,accessToken);

    }

}
