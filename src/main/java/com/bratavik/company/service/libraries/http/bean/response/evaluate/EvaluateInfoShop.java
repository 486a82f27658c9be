/*
 * Wraps a shop's review list; getCommentList hands back the stored list itself, which is null when
 * no list was set.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

/**
 * 店铺评价列表
 */
public class EvaluateInfoShop extends ResponseData {
    private List<EvaluateDetailInfo> commentList;

    public List<EvaluateDetailInfo> getCommentList() {
        return commentList;
    }
}
