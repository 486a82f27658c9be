package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 注册订单信息
 */
@Getter
@Setter
public class ResInfo extends ResponseData {
    //注册订单主键
    private String orderCode;
    //企业大厅主键
    private String companyCode;
    //企业类型
    private String companyType;
    //企业地址名称
    private String companyAddressName;
    //注册地址价格
    private BigDecimal zhuceAddressPrice;
    //规格信息对象
    private List<ResDzInfo> guigeList;
    //暂时不需要
    private boolean zanshibuxuyaoCheck;
    //公章
    private boolean zcOrderChooseCheck1;
    //罩体铜章
    private boolean zcOrderChooseCheck2;
    //营业执照
    private boolean zcOrderChooseCheck3;
    //股东名册
    private boolean zcOrderChooseCheck4;
    //董事名册
    private boolean zcOrderChooseCheck5;
    //股东会决议
    private boolean zcOrderChooseCheck6;
    //董事会决议
    private boolean zcOrderChooseCheck7;
    //章程
    private boolean zcOrderChooseCheck8;
    //支付截止时间
    private long paymentDeadlineTime;
    //支付总额
    private BigDecimal totalPrice;
}
