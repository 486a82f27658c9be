/*
 * Holds one page of review results for a product: its id, a map from review type to count text,
 * and the list of EvaluateDetailInfo entries.
 */
package com.bratavik.company.service.libraries.http.bean.response.evaluate;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;
import java.util.Map;

/**
 * 分页查询用户评论列表
 */
public class EvaluateInfo extends ResponseData {

    //商品ID
    private String productId;
    //选择的评论类型和数量(0:全部1:有图2:有追评)
    private Map<Integer, String> chooseTypeAndCount;
    //评论信息
    private List<EvaluateDetailInfo> commentList;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Keys are the type codes 0, 1 and 2 and values are count text; Map.get returns null for a
     * code missing from the map, and the whole map is null if never set.
     */
    public Map<Integer, String> getChooseTypeAndCount() {
        return chooseTypeAndCount;
    }

    public void setChooseTypeAndCount(Map<Integer, String> chooseTypeAndCount) {
        this.chooseTypeAndCount = chooseTypeAndCount;
    }

    public List<EvaluateDetailInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<EvaluateDetailInfo> commentList) {
        this.commentList = commentList;
    }
}
