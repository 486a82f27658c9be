/*
 * Likes a review identified by its string comment code; the int like type defaults to 0 when
 * unset.
 */
package com.bratavik.company.service.libraries.http.bean.request.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 评价点赞请求
 */
public class RequestEvaluateLike extends RequestData {
    private String commentCode;
    private int likeType;

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }
}
