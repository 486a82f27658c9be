/*
 * A customer type with its type name and count, all read through getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.client;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 客户类型
 */
public class ClientTagType extends ResponseData {
    private int customerType;
    private String customerTypeName;
    private int num;

    public ClientTagType() {
    }

    /**
     * Sets only the type code; for example, new ClientTagType(3) gives getCustomerType() 3, a null
     * name and a count of 0.
     */
    public ClientTagType(int customerType) {
        this.customerType = customerType;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public int getNum() {
        return num;
    }
}
