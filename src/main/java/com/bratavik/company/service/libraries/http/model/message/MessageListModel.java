/*
 * Loads one page of messages of a given type as a list of MessageInfo. getMsgList sets only the
 * type on a new RequestMessage and registers the callback. It then calls the paged fetch overload
 * with the token, offset and page size, and setUrl appends the token to URL_MSG_LIST.
 */
package com.bratavik.company.service.libraries.http.model.message;

import com.bratavik.company.service.libraries.http.bean.request.message.RequestMessage;
import com.bratavik.company.service.libraries.http.bean.response.message.MessageInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class MessageListModel extends SLBaseModel<RequestMessage,List<MessageInfo>> {

    @Override
    public RequestMessage getRequestData() {
        return new RequestMessage();
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_MSG_LIST + accessToken;
    }

    /**
     * 消息列表
     * @param accessToken
     * @param type
     * @param offset
     * @param pageSize
     * @param callBack
     */
    public void getMsgList(String accessToken,int type,int offset,int pageSize,BaseCallBack<List<MessageInfo>> callBack){

        RequestMessage requestMessage = getRequestData();

        requestMessage.setMessageType(type);

        setCallBack(callBack);

        // Offset and pageSize travel as separate fetch arguments rather than request fields, so
        // the paging values never touch the RequestMessage, which holds only the type.
        fetch(requestMessage,accessToken,offset,pageSize);

    }

}
