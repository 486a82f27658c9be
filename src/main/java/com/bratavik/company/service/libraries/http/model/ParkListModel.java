/*
 * Pages through parks by region, area range, sort type and position, optionally filtered by search
 * words. Both overloads fill the same lazily created request and pass an empty string where other
 * models pass a token. Both also hand offset and page size to fetch. The second overload is the
 * nearby search and clears the keyword.
 */
package com.bratavik.company.service.libraries.http.model;

import com.bratavik.company.service.libraries.http.bean.request.customer.product.RequestParkList;
import com.bratavik.company.service.libraries.http.bean.response.ParkInfo;
import com.bratavik.company.service.libraries.http.callback.BaseCallBack;
import com.bratavik.company.service.libraries.http.config.HttpUrlConfig;

import java.util.List;

public class ParkListModel extends SLBaseModel<RequestParkList,List<ParkInfo>> {
    private RequestParkList requestParkList;

    @Override
    public RequestParkList getRequestData() {
        if(requestParkList == null) {
            requestParkList = new RequestParkList();
        }
        return requestParkList;
    }

    @Override
    public void setUrl(String accessToken) {
        // The argument is concatenated directly onto the base URL.
        mUrl = HttpUrlConfig.URL_PARK_LIST+accessToken;
    }

    /**
     * Every filter field is written on each call, nulls included, so a value from an earlier
     * search is replaced rather than kept. sortType, lng and lat are boxed and may be null.
     */
    public void getParkList(String searchWords,String areaRange,Integer sortType,String province,String city,String country,Double lng,Double lat,int offset, int pageSize,BaseCallBack<List<ParkInfo>> baseCallBack){
        getRequestData().setSearchWords(searchWords);
        getRequestData().setProvince(province);
        getRequestData().setCity(city);
        getRequestData().setCountry(country);
        getRequestData().setAreaRange(areaRange);
        getRequestData().setSortType(sortType);
        getRequestData().setLng(lng);
        getRequestData().setLat(lat);
        setCallBack(baseCallBack);
        fetch(getRequestData(),"",offset,pageSize);
    }

    /**
    * @param areaRange
    * @param sortType
    * @param province
    * @param city
    * @param country
    * @param lng
    * @param lat
    * @param offset
    * @param pageSize
    * @param baseCallBack
    * @Description 附近园区搜索接口
    */
    public void getParkList(String areaRange,Integer sortType,String province,String city,String country,Double lng,Double lat,int offset, int pageSize,BaseCallBack<List<ParkInfo>> baseCallBack){
        // Without this line, a keyword from a previous keyword search on this instance would still
        // sit in the reused request and be sent with the nearby search.
        getRequestData().setSearchWords(null);
        getRequestData().setProvince(province);
        getRequestData().setCity(city);
        getRequestData().setCountry(country);
        getRequestData().setAreaRange(areaRange);
        getRequestData().setSortType(sortType);
        getRequestData().setLng(lng);
        getRequestData().setLat(lat);
        setCallBack(baseCallBack);
        fetch(getRequestData(),"",offset,pageSize);
    }
}
