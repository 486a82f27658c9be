package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 企业法人详情
 */
@Getter
@Setter
public class ResFrInfo extends ResponseData {
    //企业大厅主键
    private String companyCode;
    //法人姓名
    private String legalName;
    //法人身份证号
    private String legalCard;
    //法人身份证有效期限始
    private String legalCardValidStart;
    //法人身份证有效期限止
    private String legalCardValidEnd;
    //法人个人手机号码
    private String legalPhone;
    //法人个人邮箱
    private String legalMail;
    //法人身份证正面
    private String legalCardFront;
    //法人身份证反面
    private String legalCardReverse;
}
