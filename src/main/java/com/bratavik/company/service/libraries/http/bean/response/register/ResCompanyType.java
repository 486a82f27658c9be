package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 类型列表
 */
@Getter
@Setter
public class ResCompanyType extends ResponseData {
    //企业类型代码
    private String companyTypeCode;
    //企业类型封面
    private String companyTypeImg;
    //企业类型
    private String companyType;
    //企业类型说明
    private String companyTypeDescription;
    // 企业资产类型
    private String companyAssetType;
    //企业示例名称
    private String companySampleName;

    // 企业类型的优势
    private String advantage;

    // 企业类型的劣势
    private String disadvantage;
}
