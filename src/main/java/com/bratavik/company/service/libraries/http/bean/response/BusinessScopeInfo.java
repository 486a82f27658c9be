/*
 * Describes one business scope entry as a flat ResponseData bean. It holds identity fields
 * (scopeId, scopeCode, scopeType), several free-text sections about what the scope covers and
 * excludes, an industry code with its gbName, a validity flag and search words. Each accessor
 * reads or writes one field directly, with no validation and no derived values. String fields stay
 * null and int fields stay 0 until they are set.
 */
package com.bratavik.company.service.libraries.http.bean.response;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

/**
 * 经营范围信息
 */
public class BusinessScopeInfo extends ResponseData {
    private String scopeId;//经营范围id
    private String scopeCode;
    private String scopeType;
    private String description;
    /**
     * These free-text sections are independent Strings with no checks, so an empty section and a
     * null one are both stored as given.
     */
    private String aboutIncluded;
    private String includedItems;
    private String notIncluded;
    private String remarks;
    private String aboutMajors;
    private String standardItem;// 国民经济行业代码
    private String gbName;
    /**
     * Held as its own int and never computed from gbName, so the two can disagree if callers set
     * them separately.
     */
    private int gbNameCount;
    /**
     * An int rather than a boolean, so any integer can be stored. It reads 0 if never set, and
     * this class names no meaning for any value.
     */
    private int isValid;
    /**
     * Kept as one String; the bean does no splitting or trimming of the words.
     */
    private String searchWords;

    public String getSearchWords() {
        return searchWords;
    }

    public void setSearchWords(String searchWords) {
        this.searchWords = searchWords;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public String getScopeType() {
        return scopeType;
    }

    public void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

    public String getStandardItem() {
        return standardItem;
    }

    public void setStandardItem(String standardItem) {
        this.standardItem = standardItem;
    }

    public int getGbNameCount() {
        return gbNameCount;
    }

    public void setGbNameCount(int gbNameCount) {
        this.gbNameCount = gbNameCount;
    }

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public String getGbName() {
        return gbName;
    }

    public void setGbName(String gbName) {
        this.gbName = gbName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAboutIncluded() {
        return aboutIncluded;
    }

    public void setAboutIncluded(String aboutIncluded) {
        this.aboutIncluded = aboutIncluded;
    }

    public String getIncludedItems() {
        return includedItems;
    }

    public void setIncludedItems(String includedItems) {
        this.includedItems = includedItems;
    }

    public String getNotIncluded() {
        return notIncluded;
    }

    public void setNotIncluded(String notIncluded) {
        this.notIncluded = notIncluded;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAboutMajors() {
        return aboutMajors;
    }

    public void setAboutMajors(String aboutMajors) {
        this.aboutMajors = aboutMajors;
    }
}
