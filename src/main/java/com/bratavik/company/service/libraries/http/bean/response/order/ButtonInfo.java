/*
 * Describes one order button by two integer codes, a value and a type; OrderInfo carries a list of
 * these.
 */
package com.bratavik.company.service.libraries.http.bean.response.order;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 订单按钮
 */
public class ButtonInfo extends ResponseData {
    // 按钮值
    private int buttonValue;
    // 按钮类型
    private int buttonType;

    /**
     * Both codes are primitive ints, so a missing value reads as 0.
     */
    public int getButtonValue() {
        return buttonValue;
    }

    public void setButtonValue(int buttonValue) {
        this.buttonValue = buttonValue;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }
}
