package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 经营范围详情
 */
@Getter
@Setter
public class ResFwInfo extends ResponseData {
    //经营范围代码
    private String companyBusinessScope;
    //经营范围说明
    private String companyBusinessScopeDescription;
}
