package com.bratavik.company.service.libraries.http.bean.base;

import java.io.Serializable;

/**
 * http响应数据基类
 */
public class ResponseData implements Serializable{
}
