package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 企业名称详情
 */
@Getter
@Setter
public class ResMcInfo extends ResponseData {
    //名称首词
    private String companyFirstWord;
    //自定义词
    private String companySecondWord;
    //后缀
    private String companyBusiness;
}
