/*
 * Holds a numeric dyType, a name string for it, an Integer count and a chosen flag, with plain
 * accessors; ClientFilterTag keeps a list of these.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class ClientTagAction extends ResponseData {
    private Integer dyType;
    private String dyTypeName;
    private Integer num;
    /**
     * A primitive boolean read through isChoose, so it is false until setChoose(true) is called,
     * while dyType and num start as null.
     */
    private boolean choose;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public Integer getDyType() {
        return dyType;
    }

    public void setDyType(Integer dyType) {
        this.dyType = dyType;
    }

    public String getDyTypeName() {
        return dyTypeName;
    }

    public void setDyTypeName(String dyTypeName) {
        this.dyTypeName = dyTypeName;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
