/*
 * Carries one shop's profile and status as a flat bean: address parts, opening times, contact
 * details, location, growth and level figures, notice switches, daily counts and money, and
 * picture lists. Each getter and setter stores or returns its field unchanged, with no checks,
 * conversion or defaults beyond Java's own. Primitive fields start at 0 or false, while haveShop,
 * lat, lng and the String, BigDecimal and List fields start at null. So "never set" can be told
 * apart from a real zero or false only for those object fields.
 */
package com.bratavik.company.service.libraries.http.bean.response.merchant;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.math.BigDecimal;
import java.util.List;

public class MyShopInfo extends ResponseData {
    private String accessToken;
    private String address;
    /**
     * Opening and closing times are plain Strings; no format is enforced and nothing checks that
     * the end comes after the start.
     */
    private String bussinessEndTime;
    private String bussinessStartTime;
    /**
     * A bare int with no range check; ShopCertificationInfo and ShopQualificationInfo each hold
     * their own certificationStatus, and nothing here keeps the three in step.
     */
    private int certificationStatus;
    private String cityName;
    private String contactPerson;

    /**
     * A list, so several numbers can be held, unlike contactQQ and onlineQQ, which are single
     * Strings.
     */
    private List<String> contactPhone;        // 联系电话
    private String onlineQQ;        // 客服QQ

    private String contactQQ;
    private String countyName;
    private int depositStatus;
    private String description;
    /**
     * Three independent ints: nothing checks that growthCurrent lies between growthStart and
     * growthEnd, or that the two bounds differ, so any progress a caller derives from them must
     * guard against a zero span.
     */
    private int growthCurrent;
    private int growthEnd;
    private int growthStart;
    /**
     * Primitive boolean, so an absent value reads as false, unlike haveShop below, which can be
     * null.
     */
    private boolean haveExperience;

    private int popupState;
    private String houseNumber;
    private int level;
    /**
     * Boxed Doubles, so a missing coordinate stays null rather than 0.0; unboxing getLat() into a
     * double when it was never set throws NullPointerException.
     */
    private Double lat;
    private Double lng;
    /**
     * Compare with compareTo rather than equals: BigDecimal equals also checks scale, so 5.0 and
     * 5.00 are unequal under equals but compareTo returns 0.
     */
    private BigDecimal shopAccountPoints;

    private boolean needComplete;
    private boolean needPay;
    private String provinceName;
    /**
     * Kept verbatim as one String; this class does no escaping or parsing of the markup.
     */
    private String renovationHtml;

    /**
     * Uses the is prefix because shopQx is a primitive boolean; the field is declared below these
     * accessors, which Java allows since field order does not affect access from methods.
     */
    public boolean isShopQx() {
        return shopQx;
    }

    public void setShopQx(boolean shopQx) {
        this.shopQx = shopQx;
    }

    private boolean shopQx;

    private int saleType;
    private boolean shopMsgCenterNotice;
    private String shopName;
    private boolean shopOrderNotice;
    private boolean shopSignCertificationNotice;
    /**
     * signStatus, state, saleType and level are bare ints; this class defines no constants for
     * their values, so look at where they are produced before adding cases that test them.
     */
    private int signStatus;
    private int state;
    private String thumbnails;
    /**
     * userId is a primitive int that defaults to 0, while userAccount is a String that stays null
     * until set.
     */
    private int userId;
    private String userAccount;
    private int todayBrowse;   // 今日浏览
    private int todayOrder;
    /**
     * A separate amount from the todayOrder count above; neither is derived from the other, and
     * this one is null until set while the count defaults to 0.
     */
    private BigDecimal todayOrderTotalMoney;
    /**
     * A long, unlike the int fields, so values past Integer.MAX_VALUE (2,147,483,647) fit without
     * overflow.
     */
    private long experienceTime;
    private int experienceLevel;
    /**
     * Boxed, so it has three states: true, false, or null when never set; if (info.getHaveShop())
     * throws NullPointerException in the null case, whereas
     * Boolean.TRUE.equals(info.getHaveShop()) returns false.
     */
    private Boolean haveShop;
    /**
     * Uses the same MyProductInfo element type as MyProduct's product list, so entries can move
     * between the two without conversion.
     */
    private List<MyProductInfo> shopProductPicList;        // 商品公示组
    private List<String> viewDiagram;
    private String source;
    private String logoPic;

    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<MyProductInfo> getShopProductPicList() {
        return shopProductPicList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so adding to or clearing that list
     * later changes this object too.
     */
    public void setShopProductPicList(List<MyProductInfo> shopProductPicList) {
        this.shopProductPicList = shopProductPicList;
    }

    public boolean isNeedComplete() {
        return needComplete;
    }

    public void setNeedComplete(boolean needComplete) {
        this.needComplete = needComplete;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public List<String> getViewDiagram() {
        return viewDiagram;
    }

    public void setViewDiagram(List<String> viewDiagram) {
        this.viewDiagram = viewDiagram;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBussinessStartTime() {
        return bussinessStartTime;
    }

    public void setBussinessStartTime(String bussinessStartTime) {
        this.bussinessStartTime = bussinessStartTime;
    }

    public String getBussinessEndTime() {
        return bussinessEndTime;
    }

    public void setBussinessEndTime(String bussinessEndTime) {
        this.bussinessEndTime = bussinessEndTime;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactQQ() {
        return contactQQ;
    }

    public void setContactQQ(String contactQQ) {
        this.contactQQ = contactQQ;
    }

    public List<String> getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(List<String> contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }


    /**
     * Named get rather than is because the field is a boxed Boolean; the return value may be null.
     */
    public Boolean getHaveShop() {
        return haveShop;
    }

    public void setHaveShop(Boolean haveShop) {
        this.haveShop = haveShop;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getGrowthStart() {
        return growthStart;
    }

    public void setGrowthStart(int growthStart) {
        this.growthStart = growthStart;
    }

    public int getGrowthEnd() {
        return growthEnd;
    }

    public void setGrowthEnd(int growthEnd) {
        this.growthEnd = growthEnd;
    }

    public int getGrowthCurrent() {
        return growthCurrent;
    }

    public void setGrowthCurrent(int growthCurrent) {
        this.growthCurrent = growthCurrent;
    }

    public boolean isShopOrderNotice() {
        return shopOrderNotice;
    }

    public void setShopOrderNotice(boolean shopOrderNotice) {
        this.shopOrderNotice = shopOrderNotice;
    }

    public boolean isShopSignCertificationNotice() {
        return shopSignCertificationNotice;
    }

    public void setShopSignCertificationNotice(boolean shopSignCertificationNotice) {
        this.shopSignCertificationNotice = shopSignCertificationNotice;
    }

    public boolean isShopMsgCenterNotice() {
        return shopMsgCenterNotice;
    }

    public void setShopMsgCenterNotice(boolean shopMsgCenterNotice) {
        this.shopMsgCenterNotice = shopMsgCenterNotice;
    }

    public String getRenovationHtml() {
        return renovationHtml;
    }

    public void setRenovationHtml(String renovationHtml) {
        this.renovationHtml = renovationHtml;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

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

    /**
     * Returned exactly as set; nothing in this class masks, checks or expires the value.
     */
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public boolean isHaveExperience() {
        return haveExperience;
    }

    public void setHaveExperience(boolean haveExperience) {
        this.haveExperience = haveExperience;
    }

    /**
     * A plain int defaulting to 0, so a response that omits it cannot be told apart from an
     * explicit 0.
     */
    public int getPopupState() {
        return popupState;
    }

    public void setPopupState(int popupState) {
        this.popupState = popupState;
    }

    public long getExperienceTime() {
        return experienceTime;
    }

    public void setExperienceTime(long experienceTime) {
        this.experienceTime = experienceTime;
    }

    public int getExperienceLevel() {
        return experienceLevel;
    }

    public void setExperienceLevel(int experienceLevel) {
        this.experienceLevel = experienceLevel;
    }

    public int getTodayBrowse() {
        return todayBrowse;
    }

    public void setTodayBrowse(int todayBrowse) {
        this.todayBrowse = todayBrowse;
    }

    public int getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(int todayOrder) {
        this.todayOrder = todayOrder;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot let a caller alter the
     * amount held here.
     */
    public BigDecimal getTodayOrderTotalMoney() {
        return todayOrderTotalMoney;
    }

    public void setTodayOrderTotalMoney(BigDecimal todayOrderTotalMoney) {
        this.todayOrderTotalMoney = todayOrderTotalMoney;
    }

    public BigDecimal getShopAccountPoints() {
        return shopAccountPoints;
    }

    public void setShopAccountPoints(BigDecimal shopAccountPoints) {
        this.shopAccountPoints = shopAccountPoints;
    }

    public String getOnlineQQ() {
        return onlineQQ;
    }

    public void setOnlineQQ(String onlineQQ) {
        this.onlineQQ = onlineQQ;
    }
}
