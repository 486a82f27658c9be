/*
 * Sends a delete request to the browser-deletion endpoint, either with no content or with a given
 * content string, and reports a String result through the callback. Both overloads reuse one
 * request object that is created on first use.
 */
package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.request.RequestXkBroswerDel;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class XkBrowserDelModel extends SLBaseModel<RequestXkBroswerDel, String> {

    private RequestXkBroswerDel requestXkBroswerDel;

    @Override
    public RequestXkBroswerDel getRequestData() {
        if(requestXkBroswerDel==null){
            requestXkBroswerDel = new RequestXkBroswerDel();
        }
        return requestXkBroswerDel;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_XK_DEL_BROWSER + accessToken;
    }

    public void delBroswer(String accessToken, BaseCallBack<String> callBack) {
        setCallBack(callBack);
        // The request object is shared across calls, so content is cleared here; otherwise text
        // set by an earlier call of the other overload would be sent again.
        getRequestData().setContent(null);
        fetch(getRequestData(), accessToken);
    }

    public void delBroswer(String accessToken,String content,BaseCallBack<String> callBack){
        setCallBack(callBack);
        getRequestData().setContent(content);
        fetch(getRequestData(), accessToken);
    }

}
