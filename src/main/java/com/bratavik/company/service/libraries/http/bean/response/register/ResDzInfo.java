package com.bratavik.company.service.libraries.http.bean.response.register;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 规格信息
 */
@Getter
@Setter
public class ResDzInfo extends ResponseData {
    //规格代码
    private String guigeCode;
    //规格名称
    private String guigeName;
    //规格说明
    private String guigeDescription;
    //规格价格
    private BigDecimal guigePrice;
    //规格类型
    private String guigeType;
    //是否选中规格
    private boolean guigeCheck;
}
