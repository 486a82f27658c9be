/*
 * Models one reply in a review thread: the comment and reply codes, the author and the replied-to
 * user, the text, the author's EvaluateUserInfo, a floor number, a type code, the like state and
 * count, a current-user flag and the creation time as text. All members are plain fields behind
 * getters and setters, with no checks between them.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class EvaluateReplyInfo extends ResponseData {

    //评论编号
    private String commentCode;
    //商家用户ID
    private String discussUserId;
    //商家评论内容
    private String discussContent;
    //被回复的用户ID
    private String discussReplyUserId;
    //回复编号
    private String discussCode;
    //商家个人信息
    private EvaluateUserInfo accountInfo;
    //该参数只有在discussType=2时才返回
    private String discussReplyUserName;
    //评论楼层
    private int discussFloor;
    //评论回复类型 1-商家评论 2-用户对商家回复的评论 3-用户主评论 4-用户对用户主评论的回复
    private int discussType;
    //是否已经点赞该楼层
    private boolean likeDiscussComment;
    //评论楼层点赞数
    private int discussLikeCount;
    //是否当前用户评论的信息
    private boolean currentUser;
    //评论创建时间
    private String timeDesc;

    public String getCommentCode() {
        return commentCode;
    }

    public void setCommentCode(String commentCode) {
        this.commentCode = commentCode;
    }

    public String getDiscussUserId() {
        return discussUserId;
    }

    public void setDiscussUserId(String discussUserId) {
        this.discussUserId = discussUserId;
    }

    public String getDiscussContent() {
        return discussContent;
    }

    public void setDiscussContent(String discussContent) {
        this.discussContent = discussContent;
    }

    public String getDiscussReplyUserId() {
        return discussReplyUserId;
    }

    public void setDiscussReplyUserId(String discussReplyUserId) {
        this.discussReplyUserId = discussReplyUserId;
    }

    public String getDiscussCode() {
        return discussCode;
    }

    public void setDiscussCode(String discussCode) {
        this.discussCode = discussCode;
    }

    public EvaluateUserInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(EvaluateUserInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Per the field note, this name arrives only when discussType is 2; for other types it stays
     * null unless a setter assigns it.
     */
    public String getDiscussReplyUserName() {
        return discussReplyUserName;
    }

    public void setDiscussReplyUserName(String discussReplyUserName) {
        this.discussReplyUserName = discussReplyUserName;
    }

    /**
     * Type codes 1 to 4 distinguish shop comments, user replies to shop comments, main user
     * comments and user replies to main comments; an unset field reads 0, which matches none of
     * them.
     */
    public int getDiscussType() {
        return discussType;
    }

    public void setDiscussType(int discussType) {
        this.discussType = discussType;
    }

    public boolean isLikeDiscussComment() {
        return likeDiscussComment;
    }

    public void setLikeDiscussComment(boolean likeDiscussComment) {
        this.likeDiscussComment = likeDiscussComment;
    }

    /**
     * The like count and the likeDiscussComment flag are stored independently, so when a like
     * raises the count from 3 to 4, the caller must set both.
     */
    public int getDiscussLikeCount() {
        return discussLikeCount;
    }

    public void setDiscussLikeCount(int discussLikeCount) {
        this.discussLikeCount = discussLikeCount;
    }

    public boolean isCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * timeDesc is creation time as text, not a parsed date, so ordering by it compares strings.
     */
    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public int getDiscussFloor() {
        return discussFloor;
    }

    public void setDiscussFloor(int discussFloor) {
        this.discussFloor = discussFloor;
    }
}
