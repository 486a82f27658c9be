/*
 * Holds a reply posted under a comment: the comment's code, a reply-type code, the id of the user
 * replied to, the reply text and an extra code sent with it. The two numeric fields are Integers,
 * so either can be left null, with no default of 0.
 */
package com.bratavik.company.service.libraries.http.bean.request.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 评论详情回复
 */

public class RequestEvaluateReply extends RequestData {
    /**
     * 评论表code
     */
    private String commentCode;
    /**
     * 回复类型:0回复评论,1回复用户,2回复八卦
     */
    private Integer discussType;
    /**
     * 被回复的用户id
     */
    private Integer discussReplyUserId;
    /**
     * 回复内容
     */
    private String discussContent;
    /**
     * 回复时带的见证code
     */
    private String discussCode;

    public String getCommentCode() {
        return commentCode;
    }

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    public Integer getDiscussType() {
        return discussType;
    }

    public void setDiscussType(Integer discussType) {
        this.discussType = discussType;
    }

    /**
     * Returns null when no target user was set; unboxing that result to an int throws
     * NullPointerException.
     */
    public Integer getDiscussReplyUserId() {
        return discussReplyUserId;
    }

    public void setDiscussReplyUserId(Integer discussReplyUserId) {
        this.discussReplyUserId = discussReplyUserId;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public String getDiscussCode() {
        return discussCode;
    }

    public void setDiscussCode(String discussCode) {
        this.discussCode = discussCode;
    }
}
