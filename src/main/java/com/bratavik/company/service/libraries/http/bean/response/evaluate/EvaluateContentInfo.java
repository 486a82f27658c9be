/*
 * Carries one review's text, pictures, counts, level, code and creation time, exposed through
 * getters.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 评价内容
 */
public class EvaluateContentInfo extends ResponseData {
    /**
     * The int counts here and productCommentLevel read as 0 when unset, never null.
     */
    private int commentBrowseCount;
    private String commentCode;
    private String commentContent;
    private int commentLikeCount;
    /**
     * getCommentPics returns this same list reference, so a caller that edits the list changes the
     * bean; it is null when unset.
     */
    private List<String> commentPics;
    private long createDate;
    private int productCommentLevel;

    public int getCommentBrowseCount() {
        return commentBrowseCount;
    }

    public String getCommentCode() {
        return commentCode;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentLikeCount() {
        return commentLikeCount;
    }

    public List<String> getCommentPics() {
        return commentPics;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getProductCommentLevel() {
        return productCommentLevel;
    }
}
