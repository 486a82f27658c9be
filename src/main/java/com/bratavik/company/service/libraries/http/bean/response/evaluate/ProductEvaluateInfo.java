/*
 * Collects a product's review summary: the comment count, three two-decimal averages for quality,
 * attitude and delivery, a source text and a positive-rate text, counts of five-score reviews per
 * dimension held as strings, and the first review's picture, name, content and user id. Each value
 * has a plain getter and setter.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ProductEvaluateInfo extends ResponseData {

    //商品评论数量
    private int commentCount;
    //商品质量精确位数为2位的小数
    private double shopCommentProfessional;
    //服务态度精确位数为2位的小数
    private double shopCommentAttitude;
    //物流速度精确位数为2位的小数
    private double shopCommentSpeed;
    //评价信息来源
    private String source;
    //商品好评度
    private String bestDegree;
    //商品质量5分的数量
    private String professionalFiveCommentCount;
    //服务态度5分评价数量
    private String attitudeFiveCommentCount;
    //物流评价 评分为5分的数量
    private String productFiveCommentCount;
    //第一条评论头像
    private String bestCommentPic;
    //第一条评论人姓名
    private String bestCommentName;
    //第一条评论内容
    private String bestCommentContent;
    //第一条评论人ID
    private String bestCommentUserId;
    //商品ID
    private String productId;

    /**
     * commentCount is an int while the five-score counts are Strings, so comparing or summing them
     * needs parsing first, for example Integer.parseInt("12") before adding to commentCount;
     * parseInt throws on null or non-numeric text.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Each five-score count getter returns null until its setter runs.
     */
    public String getProfessionalFiveCommentCount() {
        return professionalFiveCommentCount;
    }

    public void setProfessionalFiveCommentCount(String professionalFiveCommentCount) {
        this.professionalFiveCommentCount = professionalFiveCommentCount;
    }

    public String getAttitudeFiveCommentCount() {
        return attitudeFiveCommentCount;
    }

    public void setAttitudeFiveCommentCount(String attitudeFiveCommentCount) {
        this.attitudeFiveCommentCount = attitudeFiveCommentCount;
    }

    public String getProductFiveCommentCount() {
        return productFiveCommentCount;
    }

    public void setProductFiveCommentCount(String productFiveCommentCount) {
        this.productFiveCommentCount = productFiveCommentCount;
    }

    public String getBestDegree() {
        return bestDegree;
    }

    public void setBestDegree(String bestDegree) {
        this.bestDegree = bestDegree;
    }

    /**
     * The four bestComment fields describe the first review and are set one by one; setting one
     * neither fills nor clears the others.
     */
    public String getBestCommentPic() {
        return bestCommentPic;
    }

    public void setBestCommentPic(String bestCommentPic) {
        this.bestCommentPic = bestCommentPic;
    }

    public String getBestCommentName() {
        return bestCommentName;
    }

    public void setBestCommentName(String bestCommentName) {
        this.bestCommentName = bestCommentName;
    }

    public String getBestCommentContent() {
        return bestCommentContent;
    }

    public void setBestCommentContent(String bestCommentContent) {
        this.bestCommentContent = bestCommentContent;
    }

    public String getBestCommentUserId() {
        return bestCommentUserId;
    }

    public void setBestCommentUserId(String bestCommentUserId) {
        this.bestCommentUserId = bestCommentUserId;
    }

    /**
     * The three averages are doubles, so a two-decimal value such as 4.85 is kept as the nearest
     * binary fraction, and exact two-decimal text comes only from formatting, for example
     * String.format("%.2f", v).
     */
    public double getShopCommentProfessional() {
        return shopCommentProfessional;
    }

    public void setShopCommentProfessional(double shopCommentProfessional) {
        this.shopCommentProfessional = shopCommentProfessional;
    }

    public double getShopCommentAttitude() {
        return shopCommentAttitude;
    }

    public void setShopCommentAttitude(double shopCommentAttitude) {
        this.shopCommentAttitude = shopCommentAttitude;
    }

    public double getShopCommentSpeed() {
        return shopCommentSpeed;
    }

    public void setShopCommentSpeed(double shopCommentSpeed) {
        this.shopCommentSpeed = shopCommentSpeed;
    }

    /**
     * source and bestDegree are free text, and no accessor checks their form.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Because productId is a String, ids are compared with equals, not ==.
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
