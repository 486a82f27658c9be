/*
 * Requests task coin information from the URL_TASK_COIN_INFO endpoint, typed as TaskCoinInfo.
 * getCoinInfo registers the callback and calls fetch with a new empty RequestData and the token.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskCoinInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class TaskCoinModel extends SLBaseModel<RequestData,TaskCoinInfo>{
    @Override
    public RequestData getRequestData() {
        // Returns null; getCoinInfo supplies its own empty request.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_TASK_COIN_INFO + token;
    }

    /**
     * 获取任务金币信息
     * @param token
     * @param callBack
     */
    public void getCoinInfo(String token, BaseCallBack<TaskCoinInfo> callBack){
        setCallBack(callBack);
        fetch(new RequestData(), token);
    }
}
