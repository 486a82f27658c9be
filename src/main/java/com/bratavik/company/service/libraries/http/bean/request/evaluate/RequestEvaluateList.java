/*
 * Holds filters for fetching a comment list: a chooser tag, a comment source, the source code it
 * refers to, and a product id. What commentCode means depends on commentSource, so set the two
 * together. The chooser tag is an Integer, so it is null rather than 0 when never set.
 */
package com.bratavik.company.service.libraries.http.bean.request.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 获取评论列表
 */

public class RequestEvaluateList extends RequestData {
    /**
     * 评论标签 1.全部评论,2.好评，3.中评，4.差评，5.有图
     */
    private Integer commentChooseType;
    /**
     * 评论源code(如果是商品评价，则为商品id；如果是物流评价，则为店铺code)
     */
    private String commentCode;
    /**
     * 评论源(PRODUCT商品评价,LOGISTICS物流评价)
     */
    private String commentSource;
    /**
     * 商品的id
     */
    private String productId;

    public Integer getCommentChooseType() {
        return commentChooseType;
    }

    /**
     * Accepts null, which puts the tag back into its unset state.
     */
    public void setCommentChooseType(Integer commentChooseType) {
        this.commentChooseType = commentChooseType;
    }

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

    public String getCommentSource() {
        return commentSource;
    }

    public void setCommentSource(String commentSource) {
        this.commentSource = commentSource;
    }
}
