/*
 * A customer tag with an id, a count and display text, all read-only, plus two boolean flags,
 * choose and select, that callers can set.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 客户标签
 */
public class ClientTagInfo extends ResponseData {
    private int id;
    private int num;
    private String tipCN;
    /**
     * Both flags start false and are the only mutable state, so they can track picks without
     * altering the read-only values.
     */
    private boolean choose;
    private boolean select;

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getTipCN() {
        return tipCN;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
