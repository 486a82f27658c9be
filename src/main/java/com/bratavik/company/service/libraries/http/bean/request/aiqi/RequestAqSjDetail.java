/*
 * Serializable request with a single int shoujuId, which reads 0 when never set and cannot be
 * null.
 */
package com.bratavik.company.service.libraries.http.bean.request.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * @apiParam {Number} shoujuId 商家历史授权书ID
 */
public class RequestAqSjDetail extends RequestData {
    private int shoujuId;

    public int getShoujuId() {
        return shoujuId;
    }

    public void setShoujuId(int shoujuId) {
        this.shoujuId = shoujuId;
    }
}
