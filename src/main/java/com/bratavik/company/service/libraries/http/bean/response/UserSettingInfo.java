/*
 * Holds user settings: two partner Strings and three int notice settings for message, voice and
 * shake notices. Each is read and written directly.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 用户基础信息
 */
public class UserSettingInfo extends ResponseData {
    private String marketPartner;
    private String adPartner;
    /**
     * These three notice fields are ints, not booleans, so any integer is accepted and each reads
     * 0 until set. This class does not say which values mean on or off.
     */
    private int messageNotice;
    private int voiceNotice;
    private int shakeNotice;

    public String getMarketPartner() {
        return marketPartner;
    }

    public void setMarketPartner(String marketPartner) {
        this.marketPartner = marketPartner;
    }

    public String getAdPartner() {
        return adPartner;
    }

    public void setAdPartner(String adPartner) {
        this.adPartner = adPartner;
    }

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
