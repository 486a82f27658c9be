package com.bratavik.company.service.libraries.http.bean.base;

import java.io.Serializable;

/**
 * 网络请求数据基类
 */
public class RequestData implements Serializable{
}
