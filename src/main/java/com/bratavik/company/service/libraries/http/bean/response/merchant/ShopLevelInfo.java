/*
 * Describes one level package offered to a shop: id, name, theme, original and selling prices,
 * unit, discount as both a number and text, picture address, and three int status fields. Values
 * are stored and returned unchanged. Nothing computes the selling price from the original price
 * and discount, or checks that they agree.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;

public class ShopLevelInfo extends ResponseData {

    private int comboId;
    private String comboName;
    private String comboTheme;
    /**
     * BigDecimal keeps exact decimal digits for prices; compare with compareTo rather than equals,
     * since equals treats 9.9 and 9.90 as different because their scales differ.
     */
    private BigDecimal comboOriginalPrice;
    private BigDecimal comboSellingPrice;
    private String comboUnit;
    /**
     * Separate text, not generated from the comboDiscount int, so changing one does not update the
     * other.
     */
    private String comboDiscountText;
    private String pictureURL;
    /**
     * comboState, comboLevel and comboChooseStatus are plain ints that default to 0; this class
     * gives no named values for them.
     */
    private int comboState;
    private int comboLevel;
    private int comboDiscount;
    private int comboChooseStatus;

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getComboTheme() {
        return comboTheme;
    }

    public void setComboTheme(String comboTheme) {
        this.comboTheme = comboTheme;
    }

    public BigDecimal getComboOriginalPrice() {
        return comboOriginalPrice;
    }

    public void setComboOriginalPrice(BigDecimal comboOriginalPrice) {
        this.comboOriginalPrice = comboOriginalPrice;
    }

    public BigDecimal getComboSellingPrice() {
        return comboSellingPrice;
    }

    public void setComboSellingPrice(BigDecimal comboSellingPrice) {
        this.comboSellingPrice = comboSellingPrice;
    }

    public String getComboUnit() {
        return comboUnit;
    }

    public void setComboUnit(String comboUnit) {
        this.comboUnit = comboUnit;
    }

    public String getComboDiscountText() {
        return comboDiscountText;
    }

    public void setComboDiscountText(String comboDiscountText) {
        this.comboDiscountText = comboDiscountText;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public int getComboState() {
        return comboState;
    }

    public void setComboState(int comboState) {
        this.comboState = comboState;
    }

    public int getComboLevel() {
        return comboLevel;
    }

    public void setComboLevel(int comboLevel) {
        this.comboLevel = comboLevel;
    }

    public int getComboDiscount() {
        return comboDiscount;
    }

    public void setComboDiscount(int comboDiscount) {
        this.comboDiscount = comboDiscount;
    }

    public int getComboChooseStatus() {
        return comboChooseStatus;
    }

    public void setComboChooseStatus(int comboChooseStatus) {
        this.comboChooseStatus = comboChooseStatus;
    }
}
