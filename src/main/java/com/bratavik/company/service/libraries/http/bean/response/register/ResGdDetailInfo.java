package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import lombok.Getter;
import lombok.Setter;

/**
 * 股东资料详情
 */
@Getter
@Setter
public class ResGdDetailInfo extends ResponseData {
    //企业大厅主键
    private String companyCode;
    //企业人员标识码
    private String companyStaffCode;
    //股东姓名
    private String gudongName;
    //股东身份证号
    private String gudongCard;
    //股东身份证有效期限始
    private String gudongCardValidStart;
    //股东身份证有效期限止
    private String gudongCardValidEnd;
    //股东手机号码
    private String gudongPhone;
    //股东出资期限
    private String gudongChuziQixian;
    //股东出资比例
    private String gudongChuziBili;
    //股东联系地址
    private String gudongContactAddress;
    //股东身份证正面
    private String gudongCardFront;
    //股东身份证反面
    private String gudongCardReverse;
}
