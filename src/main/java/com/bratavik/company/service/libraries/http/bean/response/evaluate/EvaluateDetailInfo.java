/*
 * Models one review entry: the product and comment identifiers, the review count both as a number
 * and as display text, the product, the reviewer and the main comment content, an optional shop
 * reply, and the list of replies under the main comment. Each member is a plain field with a
 * getter and setter; nothing here links the fields, so callers keep them consistent.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;
import com.bratavik.company.service.libraries.http.bean.response.customer.product.ProductDetailInfo;

import java.util.List;

public class EvaluateDetailInfo extends ResponseData {
    //商品ID
    private String productId;
    //评论编号
    private String commentCode;
    //商品的评论总数描述
    private String discussCountCN;
    //评论总数
    private int discussCount;
    //商品信息
    private ProductDetailInfo productInfo;
    //用户信息
    private EvaluateUserInfo accountInfo;
    //评论主信息
    private EvaluateContentInfo commentMainInfo;
    //商家评论回复
    private EvaluateReplyInfo shopCommentReply;
    //主评论的回复列表
    private List<EvaluateReplyInfo> discussList;
    //此商品是否有商家针对评论做回复
    private boolean merchantReply;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCommentCode() {
        return commentCode;
    }

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    /**
     * discussCountCN and discussCount are set separately, and updating one does not change the
     * other.
     */
    public String getDiscussCountCN() {
        return discussCountCN;
    }

    public void setDiscussCountCN(String discussCountCN) {
        this.discussCountCN = discussCountCN;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    /**
     * Returns the nested ProductDetailInfo as stored; it and the other nested objects stay null
     * until their setters run.
     */
    public ProductDetailInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductDetailInfo productInfo) {
        this.productInfo = productInfo;
    }

    public EvaluateUserInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(EvaluateUserInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public EvaluateContentInfo getCommentMainInfo() {
        return commentMainInfo;
    }

    public void setCommentMainInfo(EvaluateContentInfo commentMainInfo) {
        this.commentMainInfo = commentMainInfo;
    }

    /**
     * shopCommentReply holds a single reply and discussList holds the thread, both as
     * EvaluateReplyInfo; merchantReply is a separate flag and is not derived from whether
     * shopCommentReply is set.
     */
    public EvaluateReplyInfo getShopCommentReply() {
        return shopCommentReply;
    }

    public void setShopCommentReply(EvaluateReplyInfo shopCommentReply) {
        this.shopCommentReply = shopCommentReply;
    }

    /**
     * Returns the list reference as stored, or null if it was never set, so iterating it needs a
     * null check.
     */
    public List<EvaluateReplyInfo> getDiscussList() {
        return discussList;
    }

    public void setDiscussList(List<EvaluateReplyInfo> discussList) {
        this.discussList = discussList;
    }

    public boolean isMerchantReply() {
        return merchantReply;
    }

    public void setMerchantReply(boolean merchantReply) {
        this.merchantReply = merchantReply;
    }
}
