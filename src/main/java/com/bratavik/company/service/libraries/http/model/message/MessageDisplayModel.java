/*
 * Fetches the scrolling reminder messages as a list of MessageInfo. getDisplayMsg registers the
 * callback and sends an empty RequestData, so only the access token, appended to URL_DISPLAY_MSG,
 * varies between calls.
 */
package com.bratavik.company.service.libraries.http.model.message;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class MessageDisplayModel extends SLBaseModel<RequestData,List<MessageInfo>> {

    @Override
    public RequestData getRequestData() {
        return new RequestData();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_DISPLAY_MSG + accessToken;
    }

    /**
     * 滚动消息提醒
     * @param accessToken
     * @param callBack
     */
    public void getDisplayMsg(String accessToken,BaseCallBack<List<MessageInfo>> callBack){

        setCallBack(callBack);

        // getRequestData is called inline, which gives each call a fresh, empty request.
        fetch(getRequestData(),accessToken);

    }

}
