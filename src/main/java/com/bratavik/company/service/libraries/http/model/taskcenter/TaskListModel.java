/*
 * Requests the task list from the URL_TASK_LIST endpoint, typed as a list of TaskInfo. getTaskList
 * registers the callback and calls fetch with a new empty RequestData and the token, so each call
 * is independent of the last.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.taskcenter.TaskInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * <p>文件描述：任务列表<p>
 */
public class TaskListModel extends SLBaseModel<RequestData,List<TaskInfo>>{
    @Override
    public RequestData getRequestData() {
        // Returns null; getTaskList builds the body it sends.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_TASK_LIST + token;
    }

    /**
     * 获取任务
     * @param token
     * @param callBack
     */
    public void getTaskList(String token, BaseCallBack<List<TaskInfo>> callBack){
        setCallBack(callBack);
        // An empty RequestData is sent because the token is the only input this request takes.
        fetch(new RequestData(), token);
    }

}
