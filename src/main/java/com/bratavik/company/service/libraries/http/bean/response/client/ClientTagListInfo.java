/*
 * Holds two separate ClientTagInfo lists, tips and recommendTips, with plain accessors. No code
 * here removes duplicates between them or keeps them apart, and either may be null until set.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientTagListInfo extends ResponseData {
    private List<ClientTagInfo> tips;
    private List<ClientTagInfo> recommendTips;

    public List<ClientTagInfo> getTips() {
        return tips;
    }

    public void setTips(List<ClientTagInfo> tips) {
        this.tips = tips;
    }

    public List<ClientTagInfo> getRecommendTips() {
        return recommendTips;
    }

    public void setRecommendTips(List<ClientTagInfo> recommendTips) {
        this.recommendTips = recommendTips;
    }
}
