package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 股东列表
 */
@Getter
@Setter
public class ResGdInfo extends ResponseData {
    //企业人员标识码
    private String companyStaffCode;
    //企业人员类型
    private String companyStaffType;
    //股东名称
    private String gudongName;
    //股东身份证号码
    private String gudongCard;
    //股东出资比例
    private String gudongChuziBili;
}
