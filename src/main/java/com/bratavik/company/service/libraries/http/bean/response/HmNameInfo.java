/*
 * Holds one name fragment: its text content and an int highlight flag, both stored without checks.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 名称片段
 */
public class HmNameInfo extends ResponseData {
    private String content;
    /**
     * The setter does not check the range, so values other than 1 and 2 can be stored. The default
     * of 0 matches neither described value.
     */
    private int highlight;// 2代表高亮，1代表不高亮

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHighlight() {
        return highlight;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
    }
}
