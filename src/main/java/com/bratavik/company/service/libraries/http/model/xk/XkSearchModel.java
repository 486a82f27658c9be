package com.bratavik.company.service.libraries.http.model.xk;

import com.bratavik.company.service.libraries.http.bean.request.RequestXkCompany;
import com.bratavik.company.service.libraries.http.bean.response.XkCompanyInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;
import com.bratavik.company.service.libraries.http.model.SLBaseModel;

import java.util.List;

public class XkSearchModel extends SLBaseModel<RequestXkCompany, List<XkCompanyInfo>> {

    private RequestXkCompany requestFindCustomer;

    @Override
    public RequestXkCompany getRequestData() {
        if(requestFindCustomer==null) {
            requestFindCustomer = new RequestXkCompany();
        }
        return requestFindCustomer;
    }

    @Override
    public void setUrl(String accessToken) {
        this.mUrl = HttpUrlConfig.URL_FIND_CUSTOMER+accessToken;
    }

    /**
     * 星空
     * @param accessToken   token
     * @param province      省份
     * @param pageOffset    页码
     * @param pageSize      条目数
     * @param keyWord       搜索内容
     * @param callBack      回调
     */
    public void search(String accessToken, String province,int pageOffset, int pageSize,int searchType, String keyWord, BaseCallBack<List<XkCompanyInfo>> callBack){
        getRequestData().setSearchType(searchType);
        getRequestData().setSearchWords(keyWord);
        getRequestData().setProvince(province);
        setCallBack(callBack);
        fetch(getRequestData(),accessToken,pageOffset,pageSize);
    }

    /**
     * 星空搜索
     * @param accessToken   token
     * @param province      省份
     * @param pageOffset    页码
     * @param pageSize      条目数
     * @param keyWord       搜索内容
     * @param callBack      回调
     */
    public void searchCompany(String accessToken, String province,int pageOffset, int pageSize, String keyWord, BaseCallBack<List<XkCompanyInfo>> callBack){
        getRequestData().setSearchType(1);
        getRequestData().setSearchWords(keyWord);
        getRequestData().setProvince(province);
        setCallBack(callBack);
        fetch(getRequestData(),accessToken,pageOffset,pageSize);
    }

    /**
     * 星空搜索
     * @param accessToken   token
     * @param province      省份
     * @param pageOffset    页码
     * @param pageSize      条目数
     * @param keyWord       搜索内容
     * @param callBack      回调
     */
    public void searchCustomer(String accessToken, String province,int pageOffset, int pageSize, String keyWord, BaseCallBack<List<XkCompanyInfo>> callBack){
        getRequestData().setSearchType(2);
        getRequestData().setSearchWords(keyWord);
        getRequestData().setProvince(province);
        setCallBack(callBack);
        fetch(getRequestData(),accessToken,pageOffset,pageSize);
    }

}
