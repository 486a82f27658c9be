/*
 * Retrieves the user's settings by posting a blank RequestData to the user-setting-info URL, with
 * the token appended, and passes the parsed UserSettingInfo to the callback.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.UserSettingInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class UserSettingModel extends SLBaseModel<RequestData, UserSettingInfo> {
    @Override
    public RequestData getRequestData() {
        // Not used by getUserSetting.
        return null;
    }

    @Override
    public void setUrl(String token) {
        mUrl = HttpUrlConfig.URL_USER_SETTING_INFO + token;
    }

    public void getUserSetting(String token, BaseCallBack<UserSettingInfo> callBack) {
        setCallBack(callBack);
        // The body is blank but not null, so the base serializes it as an object rather than an
        // empty string.
        fetch(new RequestData(), token);
    }
}
