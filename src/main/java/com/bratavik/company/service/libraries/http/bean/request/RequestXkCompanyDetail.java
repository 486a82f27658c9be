/*
 * Serializable request that picks a business scene code and a third-party interface type for a
 * data fetch.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 向科重庆数据获取
 */
public class RequestXkCompanyDetail extends RequestData {
    /**
     * @apiParam {Number{有效值： 1公司名称、2营业执照、3信誉等级}} businessNo 业务场景
     * @apiParam {Number{有效值： 2汇众}} mobileType 第三方接口类型
     */
    private int businessNo;
    /**
     * Boxed Integer, unlike the primitive businessNo, so it can stay null when no interface type
     * is chosen.
     */
    private Integer mobileType;

    public int getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(int businessNo) {
        this.businessNo = businessNo;
    }

    public Integer getMobileType() {
        return mobileType;
    }

    public void setMobileType(Integer mobileType) {
        this.mobileType = mobileType;
    }
}
