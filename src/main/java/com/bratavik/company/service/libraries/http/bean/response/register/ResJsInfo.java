package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 企业监事详情
 */
@Getter
@Setter
public class ResJsInfo extends ResponseData {
    //企业大厅主键
    private String companyCode;
    //监事姓名
    private String jianshiName;
    // 监事身份证号
    private String jianshiCard;
    //监事身份证有效期限始
    private String jianshiCardValidStart;
    //监事身份证有效期限止
    private String jianshiCardValidEnd;
    //监事个人手机号码
    private String jianshiPhone;
    //监事身份证正面
    private String jianshiCardFront;
    //监事身份证反面
    private String jianshiCardReverse;
}
