/*
 * Saves a company's first word, second word and business value through the URL_RES_MC endpoint.
 * saveMc fills a single cached RequestResMc, sets the callback and calls fetch with that object
 * and the token, so one instance reuses its request body across calls.
 */
package com.bratavik.company.service.libraries.http.model.register;

import com.bratavik.company.service.libraries.http.bean.request.register.RequestResMc;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

public class ResSaveMcModel extends SLBaseModel<RequestResMc,String>{

    /**
     * Lazily created and reused; saveMc overwrites all four of the fields it uses.
     */
    private RequestResMc requestResMc;

    @Override
    public RequestResMc getRequestData() {
        if (requestResMc == null){
            requestResMc = new RequestResMc();
        }
        return requestResMc;
    }

    @Override
    public void setUrl(String token) {
        this.mUrl = HttpUrlConfig.URL_RES_MC + token;
    }


    /**
     * 保存名称和名称代字
     * @param token
     * @param code
     * @param fWord
     * @param sWord
     * @param hy
     * @param callBack
     */
    public void saveMc(String token, String code, String fWord, String sWord, String hy, BaseCallBack<String> callBack){
        // fWord, sWord and hy map to first word, second word and business, in that order.
        getRequestData().setCompanyCode(code);
        getRequestData().setCompanyFirstWord(fWord);
        getRequestData().setCompanySecondWord(sWord);
        getRequestData().setCompanyBusiness(hy);
        setCallBack(callBack);
        fetch(getRequestData(), token);
    }
}
