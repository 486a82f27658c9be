/*
 * Marks messages as read through URL_SET_READ plus the token, with a String reply. Both remark
 * overloads send a new RequestMessage after registering the callback. One leaves the message type
 * unset; the other sets it to the caller's messageType.
 */
package com.bratavik.company.service.libraries.http.model.message;

import com.bratavik.company.service.libraries.http.bean.request.message.RequestMessage;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class MessageRemarkModel extends SLBaseModel<RequestMessage,String> {

    @Override
    public RequestMessage getRequestData() {
        return new RequestMessage();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_SET_READ + accessToken;
    }

    /**
     * 消息已读
     * @param accessToken
     * @param callBack
     */
    public void remark(String accessToken,BaseCallBack<String> callBack){

        // The type is left as a new RequestMessage has it, so this overload sends no caller-chosen
        // type.
        RequestMessage requestMessage = getRequestData();

        setCallBack(callBack);

        fetch(requestMessage,accessToken);

    }

    /**
     * 消息已读
     * @param accessToken
     * @param messageType
     * @param callBack
     */
    public void remark(String accessToken,int messageType,BaseCallBack<String> callBack){

        RequestMessage requestMessage = getRequestData();

        // This is the only overload where the request carries a type, for example 2 when called
        // with messageType 2.
        requestMessage.setMessageType(messageType);

        setCallBack(callBack);

        fetch(requestMessage,accessToken);

    }

}
