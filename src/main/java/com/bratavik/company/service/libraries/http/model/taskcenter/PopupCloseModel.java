/*
 * Reports to the URL_POPUP_CLOSE endpoint that a popup was closed, sending a source string and an
 * int remind type. popupClose builds a new RequestExperienceClose, installs a callback whose
 * methods do nothing and calls fetch with the token. The caller receives no result in any case.
 */
package com.bratavik.company.service.libraries.http.model.taskcenter;

import com.bratavik.company.service.libraries.http.bean.request.task.RequestExperienceClose;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class PopupCloseModel extends SLBaseModel<RequestExperienceClose,String>{

    @Override
    public RequestExperienceClose getRequestData() {
        // Returns null; popupClose creates its own request.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_POPUP_CLOSE + token;
    }

    /**
     * 关闭
     */
    public void popupClose(String source,String token,int type){
        RequestExperienceClose requestExperienceClose = new RequestExperienceClose();
        requestExperienceClose.setSource(source);
        requestExperienceClose.setRemindType(type);
        // All three handlers are empty, so success, failure and error responses are all ignored.
        setCallBack(new BaseCallBack<String>() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Call call, Response response, String o) {

            }

            @Override
            public void onError(Call call, int response, Exception error) {

            }
        });
        fetch(requestExperienceClose, token);
    }
}
