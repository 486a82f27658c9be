/*
 * Holds the result of a user login: identity, the access token and its lifetime in seconds, the
 * points and coupon balance, contact details and several status flags, each behind a getter and
 * setter that store values unchanged. The flags use two encodings, int 0/1 codes and booleans, so
 * callers must read each one with its own type.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer.user;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户登录
 */
public class CustomerUserInfo extends ResponseData{

    //用户ID
    private int userId;
    //用户账号
    private String userAccount;
    //用户姓名
    private String name;
    //是否冻结 0：不冻结 1：冻结
    private int isFrozen;
    //登陆时使用的AccessToken
    private String accessToken;
    //登陆时的有效时长(单位:秒)
    private int tokenExpires;
    //是否需要完善信息false:不需要 true：需要
    private boolean needComplete;
    //剩余积分
    private double remanentPoints;
    //剩余优惠券数量
    private int couponNum;
    //用户头像
    private String headImgUrl;
    //用户手机号码
    private String cellphone;
    //判断是否有店铺 true：有，false：没有
    private boolean haveShopAlready;
    //是否绑定QQ;1:是，0：否
    private int qqBind;
    //是否绑定微信，1：是，0：否
    private int weixinBind;
    //登录密码是否设置成功 0：未设置 1：已设置
    private int pwdSetting;
    //支付密码是否设置成功  0：未设置 1：已设置
    private int payPwdSetting;
    //是否签过合同 1：签约了 0：未签约
    private int ytSign;
    //是否是30日礼 true,是false，否
    private boolean isRegster;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw code, where 1 means frozen and 0 means not frozen; an unset field also reads
     * 0, the same as not frozen.
     */
    public int getIsFrozen() {
        return isFrozen;
    }

    public void setIsFrozen(int isFrozen) {
        this.isFrozen = isFrozen;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Seconds of validity, not an expiry timestamp; a client that needs the expiry instant adds it
     * to the login time, so 7200 means two hours after login.
     */
    public int getTokenExpires() {
        return tokenExpires;
    }

    public void setTokenExpires(int tokenExpires) {
        this.tokenExpires = tokenExpires;
    }

    public boolean isNeedComplete() {
        return needComplete;
    }

    public void setNeedComplete(boolean needComplete) {
        this.needComplete = needComplete;
    }

    /**
     * Points are held as a double here, while PersonInfo keeps remaining points as a BigDecimal,
     * so copying between the two needs a conversion.
     */
    public double getRemanentPoints() {
        return remanentPoints;
    }

    public void setRemanentPoints(double remanentPoints) {
        this.remanentPoints = remanentPoints;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public boolean isHaveShopAlready() {
        return haveShopAlready;
    }

    public void setHaveShopAlready(boolean haveShopAlready) {
        this.haveShopAlready = haveShopAlready;
    }

    /**
     * qqBind and weixinBind use 1 for bound and 0 for unbound; like the other int codes, they
     * default to 0 when never set.
     */
    public int getQqBind() {
        return qqBind;
    }

    public void setQqBind(int qqBind) {
        this.qqBind = qqBind;
    }

    public int getWeixinBind() {
        return weixinBind;
    }

    public void setWeixinBind(int weixinBind) {
        this.weixinBind = weixinBind;
    }

    /**
     * pwdSetting and payPwdSetting are independent: one can be 1 while the other is 0.
     */
    public int getPwdSetting() {
        return pwdSetting;
    }

    public void setPwdSetting(int pwdSetting) {
        this.pwdSetting = pwdSetting;
    }

    public int getPayPwdSetting() {
        return payPwdSetting;
    }

    public void setPayPwdSetting(int payPwdSetting) {
        this.payPwdSetting = payPwdSetting;
    }

    public int getYtSign() {
        return ytSign;
    }

    public void setYtSign(int ytSign) {
        this.ytSign = ytSign;
    }

    /**
     * Under JavaBeans naming, the isRegster/setRegster pair forms a boolean property called
     * regster, not isRegster, although the field itself is named isRegster.
     */
    public boolean isRegster() {
        return isRegster;
    }

    public void setRegster(boolean regster) {
        isRegster = regster;
    }
}
