/*
 * Holds two int notice settings that are read and written without checks; each is 0 until its
 * setter runs.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class MsgInfo extends ResponseData {
    /**
     * Both are plain ints rather than booleans, so no value range is enforced on either.
     */
    private int voiceNotice;  // 声音提醒
    private int shakeNotice; // 振动提醒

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
