/*
 * Looks up tracking details for a courier number. getExpressList keeps one RequesrExpressList in a
 * field, creating it on first use and overwriting its code on every later call. It then registers
 * the callback and calls fetch with an empty token string. setUrl ignores its argument and uses
 * the URL constant alone.
 */
package com.bratavik.company.service.libraries.http.model.express;

import com.bratavik.company.service.libraries.http.bean.request.express.RequesrExpressList;
import com.bratavik.company.service.libraries.http.bean.response.express.ExpressByCode;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

/**
 * @类描述 根据快递单号查快递的Model
 */
public class ExpressByExpressNumberModel extends SLBaseModel<RequesrExpressList, ExpressByCode>{

    /**
     * Created lazily and reused across calls, so only kdOrderCode changes between requests.
     */
    private RequesrExpressList requesrExpressList;

    public ExpressByExpressNumberModel(){
        super();
    }
    @Override
    public RequesrExpressList getRequestData() {
        return null;
    }

    @Override
    public void setUrl(String accessToken) {
        mUrl = HttpUrlConfig.URL_EXPRESS_BY_EXPRESSNUMBER;
    }

    public void getExpressList(String expressCode, BaseCallBack<ExpressByCode> callBack){
        if (requesrExpressList == null){
            requesrExpressList = new RequesrExpressList();
        }
        // Each call replaces the previous number on the shared object before fetching.
        requesrExpressList.setKdOrderCode(expressCode);
        setCallBack(callBack);
        fetch(requesrExpressList,"");
    }
}
