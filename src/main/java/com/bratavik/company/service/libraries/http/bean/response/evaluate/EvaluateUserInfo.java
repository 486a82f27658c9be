/*
 * Identifies a review author by avatar address, account and numeric id, readable through getters
 * only; userId reads 0 when unset.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 评价用户
 */
public class EvaluateUserInfo extends ResponseData {
    private String headImgUrl;
    private String userAccount;
    private int userId;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getUserId() {
        return userId;
    }
}
