/*
 * Stand-in for the QQ SDK's UiError (com.tencent.tauth), which is not served by Maven Central:
 * the error a failed QQ request hands to IUiListener.onError.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
