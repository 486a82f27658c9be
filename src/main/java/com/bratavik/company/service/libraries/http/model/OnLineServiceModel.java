/*
 * Reports an online-service event. Click type, online code, type and source go into a lazily
 * created, reused request, the token is appended to the URL, and the reply is read as a string.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.RequestOnLineInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

public class OnLineServiceModel extends SLBaseModel<RequestOnLineInfo,String> {
    /**
     * Reused across calls, and onLineUpload rewrites all four fields each time.
     */
    private RequestOnLineInfo info;

    @Override
    public RequestOnLineInfo getRequestData() {
        if(info == null) {
            info = new RequestOnLineInfo();
        }
        return info;
    }

    @Override
    public void setUrl(String accessToken) {
        // The token is concatenated directly onto the base URL.
        mUrl = HttpUrlConfig.URL_ONLINE_UPLOAD+accessToken;
    }

    /**
    * @param accessToken
    * @param clickType
    * @param onlineCode
    * @param type
    * @param source
    * @param baseCallBack
    * @Description 在线服务返回
    */
    public void onLineUpload(String accessToken,int clickType,String onlineCode,int type,String source,BaseCallBack<String> baseCallBack){
        // clickType and type are primitive ints, so they always carry a value. onlineCode and
        // source pass through unchanged and may be null.
        getRequestData().setClickType(clickType);
        getRequestData().setOnlineCode(onlineCode);
        getRequestData().setType(type);
        getRequestData().setSource(source);
        setCallBack(baseCallBack);
        fetch(getRequestData(),accessToken);
    }
}
