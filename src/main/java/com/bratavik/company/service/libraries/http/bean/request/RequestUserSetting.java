/*
 * Serializable settings request with three int switches for message, voice and shake notices, each
 * using 1 for on and 2 for off. A switch left unset stays 0, which is neither the on nor the off
 * code, so each switch should be set before the request is sent.
 */
package com.bratavik.company.service.libraries.http.bean.request;

import com.bratavik.company.service.libraries.http.bean.base.RequestData;

/**
 * 用户设置
 */
public class RequestUserSetting extends RequestData {
    /**
     * 1 :开启  2：关闭
     */
    private int messageNotice;
    /**
     * 1 :开启  2：关闭
     */
    private int voiceNotice;
    /**
     * 1 :开启  2：关闭
     */
    private int shakeNotice;

    public int getMessageNotice() {
        return messageNotice;
    }

    public void setMessageNotice(int messageNotice) {
        this.messageNotice = messageNotice;
    }

    public int getVoiceNotice() {
        return voiceNotice;
    }

    public void setVoiceNotice(int voiceNotice) {
        this.voiceNotice = voiceNotice;
    }

    public int getShakeNotice() {
        return shakeNotice;
    }

    public void setShakeNotice(int shakeNotice) {
        this.shakeNotice = shakeNotice;
    }
}
