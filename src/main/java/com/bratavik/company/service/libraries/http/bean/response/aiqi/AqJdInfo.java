/*
 * Mutable holder that extends ResponseData for one step of a progress bar: yw name, id and step
 * name, two boolean markers for the current and top step, handle text with a description, an order
 * code and a long step time. The two booleans are set independently, so nothing here ensures only
 * one step is current or on top across a list of these objects.
 */
package com.bratavik.company.service.libraries.http.bean.response.aiqi;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 进度条
 */
public class AqJdInfo extends ResponseData {

    private String ywName;
    private String ywId; // 流程ID
    private String ywProcess; // 流程步骤名称

    /**
     * Booleans default to false, so a step whose flags were never set reads as neither current nor
     * top.
     */
    private boolean currentProcess;
    /**
     * processHandle and processHandleDesc are separate strings; the setters do not keep them in
     * step.
     */
    private String processHandle;

    private String processHandleDesc;
    private String yuntaiOrderCode;
    private boolean topProcess;

    /**
     * A long that defaults to 0, so an unset step time reads as 0.
     */
    private long ywProcessDate;

    public String getYwName() {
        return ywName;
    }

    public void setYwName(String ywName) {
        this.ywName = ywName;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public String getYwProcess() {
        return ywProcess;
    }

    public void setYwProcess(String ywProcess) {
        this.ywProcess = ywProcess;
    }

    public long getYwProcessDate() {
        return ywProcessDate;
    }

    public void setYwProcessDate(long ywProcessDate) {
        this.ywProcessDate = ywProcessDate;
    }

    public boolean isTopProcess() {
        return topProcess;
    }

    public void setTopProcess(boolean topProcess) {
        this.topProcess = topProcess;
    }

    public String getProcessHandleDesc() {
        return processHandleDesc;
    }

    public void setProcessHandleDesc(String processHandleDesc) {
        this.processHandleDesc = processHandleDesc;
    }

    public String getYuntaiOrderCode() {
        return yuntaiOrderCode;
    }

    public void setYuntaiOrderCode(String yuntaiOrderCode) {
        this.yuntaiOrderCode = yuntaiOrderCode;
    }

    public boolean isCurrentProcess() {
        return currentProcess;
    }

    public void setCurrentProcess(boolean currentProcess) {
        this.currentProcess = currentProcess;
    }

    public String getProcessHandle() {
        return processHandle;
    }

    public void setProcessHandle(String processHandle) {
        this.processHandle = processHandle;
    }
}
