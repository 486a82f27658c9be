/*
 * Deletes discount activities named by a list of String activity ids, kept by reference and null
 * until set.
 */
package com.bratavik.company.service.libraries.http.bean.request.merchant;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

import java.util.List;

/**
 * 删除折扣活动请求
 */
public class RequestDeleteDiscount extends RequestData {
    private List<String> activityIdList;

    public void setActivityIdList(List<String> activityIdList) {
        this.activityIdList = activityIdList;
    }
}
