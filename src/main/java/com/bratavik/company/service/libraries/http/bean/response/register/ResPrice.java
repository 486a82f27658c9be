package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 价格信息
 */
@Getter
@Setter
public class ResPrice extends ResponseData {
    //规格价格
    private String guigePrice;
    //注册地址价格
    private BigDecimal zhuceAddressPrice;
    //订单总价
    private BigDecimal totalPrice;
}
