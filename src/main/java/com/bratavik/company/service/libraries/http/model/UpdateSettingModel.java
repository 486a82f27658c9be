/*
 * Updates the user's notification settings by sending message, voice and shake flags to the
 * update-setting URL with the token appended; the callback receives a String. One cached
 * RequestUserSetting is reused for every call.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestUserSetting;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class UpdateSettingModel extends SLBaseModel<RequestUserSetting, String>  {
    /**
     * Created lazily and reused, so each call overwrites the three notice fields on the same
     * object.
     */
    private RequestUserSetting requestUserSetting;
    @Override
    public RequestUserSetting getRequestData() {
        if (requestUserSetting == null) {
            requestUserSetting = new RequestUserSetting();
        }
        return requestUserSetting;
    }

    @Override
    public void setUrl(String token) {
            mUrl = HttpUrlConfig.URL_UPDATE_USER_SETTING + token;
    }

    /**
     * The three ints go straight to the setters with no range check.
     */
    public void updateSetting(String token, int cNotice, int vNotice, int sNotice, BaseCallBack<String> callBack) {
        RequestUserSetting getRequestData = getRequestData();
        getRequestData.setMessageNotice(cNotice);
        getRequestData.setVoiceNotice(vNotice);
        getRequestData.setShakeNotice(sNotice);

        setCallBack(callBack);
        fetch(getRequestData, token);

    }
}
