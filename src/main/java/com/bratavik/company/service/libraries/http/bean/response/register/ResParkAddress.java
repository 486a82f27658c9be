package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 注册地址列表
 */
@Getter
@Setter
public class ResParkAddress extends ResponseData {
    //公司注册地址代码
    private String companyAddressCode;
    //公司注册地址名称
    private String companyAddressName;
    //公司注册地址说明
    private String companyAddressDescription;
    //公司注册地址活动
    private String companyAddressActivity;
    //公司注册地址标签
    private String companyAddressTag;
    //公司注册地址编号
    private int companyAddressNumber;
    //注册地址价格
    private BigDecimal zhuceAddressPrice;
}
