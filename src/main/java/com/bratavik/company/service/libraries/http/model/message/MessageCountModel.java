/*
 * Asks for message counts and returns a list of MessageCountInfo. Both getMsgCount overloads build
 * a new RequestMessage, register the callback and call fetch with the token appended to
 * URL_MSG_COUNT. They differ only in whether a message type is set.
 */
package com.bratavik.company.service.libraries.http.model.message;

import com.bratavik.company.service.libraries.http.bean.request.message.RequestMessage;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageCountInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class MessageCountModel extends SLBaseModel<RequestMessage,List<MessageCountInfo>> {

    @Override
    public RequestMessage getRequestData() {
        return new RequestMessage();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_MSG_COUNT + accessToken;
    }

    /**
     * 消息数量
     * @param accessToke
     * @param type
     * @param callBack
     */
    public void getMsgCount(String accessToke,int type,BaseCallBack<List<MessageCountInfo>> callBack){


        RequestMessage requestMessage = getRequestData();

        // The type is stored as given, so a call made with type 3 sends an explicit type of 3.
        requestMessage.setMessageType(type);

        setCallBack(callBack);

        fetch(requestMessage,accessToke);

    }

    /**
     * 消息数量
     * @param accessToke
     * @param callBack
     */
    public void getMsgCount(String accessToke,BaseCallBack<List<MessageCountInfo>> callBack){

        // There is no setMessageType call here, so the type stays at whatever a new RequestMessage
        // holds, which is how this overload differs from the typed one.
        RequestMessage requestMessage = getRequestData();

        setCallBack(callBack);

        fetch(requestMessage,accessToke);

    }

}
