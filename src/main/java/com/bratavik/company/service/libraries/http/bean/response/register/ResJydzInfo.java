package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 经营地址详情
 */
@Getter
@Setter
public class ResJydzInfo extends ResponseData {
    //企业大厅主键
    private String companyCode;
    //经营地址
    private String companyBusinessAddress;
    //经营地址电话
    private String companyBusinessAddressPhone;
    //经营地址邮编
    private String companyBusinessAddressPostalCode;
}
