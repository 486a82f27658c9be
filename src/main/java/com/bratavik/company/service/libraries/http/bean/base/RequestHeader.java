package com.bratavik.company.service.libraries.http.bean.base;

import java.io.Serializable;

/**
 * 请求头：时间戳、接口版本和签名。A new header carries the current time and {@link #VER};
 * the sign is set by {@link RequestParam#calcSign()}.
 */
public class RequestHeader implements Serializable {

    /**
     * 接口版本
     */
    public static final String VER = "1.0";

    private String timestamp;
    private String ver;
    private String sign;

    public RequestHeader() {
        timestamp = String.valueOf(System.currentTimeMillis());
        ver = VER;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
