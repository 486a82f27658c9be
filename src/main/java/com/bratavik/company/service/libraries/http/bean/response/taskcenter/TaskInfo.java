/*
 * Describes one task for display: picture, button text and level, coin reward, skipRule,
 * description and name, readable through getters only.
 */
package com.bratavik.company.service.libraries.http.bean.response.taskcenter;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 任务
 */
public class TaskInfo extends ResponseData {
    private String actPic;
    private String buttonDesc;
    /**
     * buttonLevel and integral are ints and read 0 when unset; skipRule is a plain string whose
     * format this class does not check.
     */
    private int buttonLevel;
    private int integral;
    private String skipRule;
    private String taskDesc;
    private String taskName;

    public String getActPic() {
        return actPic;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public int getButtonLevel() {
        return buttonLevel;
    }

    public int getIntegral() {
        return integral;
    }

    public String getSkipRule() {
        return skipRule;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskName() {
        return taskName;
    }
}
