/*
 * Stand-in for the QQ SDK's IUiListener (com.tencent.tauth), which is not served by Maven Central:
 * the callback a QQ sign-in, union-id request or share answers through.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
