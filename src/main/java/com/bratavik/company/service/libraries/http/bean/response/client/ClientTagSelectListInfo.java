/*
 * Wraps one ClientTagInfo list, chooseTips; the getter returns the stored reference itself, so a
 * caller that modifies it changes this object's list too.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

import java.util.List;

public class ClientTagSelectListInfo extends ResponseData {
    private List<ClientTagInfo> chooseTips;


    public List<ClientTagInfo> getChooseTips() {
        return chooseTips;
    }

    public void setChooseTips(List<ClientTagInfo> chooseTips) {
        this.chooseTips = chooseTips;
    }
}
