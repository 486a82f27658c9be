/*
 * Fetches the list of courier companies, with the result typed as a List of ExpressInfo. The
 * request is a plain RequestData with no fields set, created once and kept in a field for reuse.
 * fetch receives it with an empty token string, and setUrl ignores its argument.
 */
package com.bratavik.company.service.libraries.http.model.express;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;
import com.bratavik.company.service.libraries.http.bean.response.express.ExpressInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

/**
 * @类描述 获取快递公司列表的Model
 */
public class ExpressListModel extends SLBaseModel<RequestData, List<ExpressInfo>> {
    /**
     * Created lazily by getExpressList and kept apart from getRequestData, which returns null.
     */
    private RequestData requestData;
    public ExpressListModel(){
        super();
    }
    @Override
    public RequestData getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EXPRESS_LIST;
    }

    public void getExpressList(BaseCallBack<List<ExpressInfo>> callBack){
        if (requestData==null){
            requestData = new RequestData();
        }
        setCallBack(callBack);
        fetch(requestData, "");
    }
}
