/*
 * Describes one related search word as a flat set of fields: an id, the mindWord text, int fields
 * for catalog, sort, model, click count and change, and two icon strings. All accessors are direct
 * field reads and writes, so every int is 0 and every string is null until it is set.
 */
package com.bratavik.company.service.libraries.http.bean.response.customer;

import com.bratavik.company.service.libraries.http.bean.base.ResponseData;

public class SearchRelatedWord extends ResponseData {
    private int id;
    private String mindWord;
    private int mindWordCatalog;
    /**
     * mindWordSort is only an int stored here; this class sorts nothing, so any ordering by it
     * happens in the calling code.
     */
    private int mindWordSort;
    private String mindWordIconOne;
    private String mindWordIconTwo;
    private int accurateModel;
    /**
     * clickNum and floatChange are likewise stored as given with no bounds, so negative values
     * pass through unchanged.
     */
    private int clickNum;
    private int floatChange;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMindWord() {
        return mindWord;
    }

    public void setMindWord(String mindWord) {
        this.mindWord = mindWord;
    }

    public int getMindWordCatalog() {
        return mindWordCatalog;
    }

    public void setMindWordCatalog(int mindWordCatalog) {
        this.mindWordCatalog = mindWordCatalog;
    }

    public int getMindWordSort() {
        return mindWordSort;
    }

    public void setMindWordSort(int mindWordSort) {
        this.mindWordSort = mindWordSort;
    }

    public String getMindWordIconOne() {
        return mindWordIconOne;
    }

    public void setMindWordIconOne(String mindWordIconOne) {
        this.mindWordIconOne = mindWordIconOne;
    }

    public String getMindWordIconTwo() {
        return mindWordIconTwo;
    }

    public void setMindWordIconTwo(String mindWordIconTwo) {
        this.mindWordIconTwo = mindWordIconTwo;
    }

    public int getAccurateModel() {
        return accurateModel;
    }

    public void setAccurateModel(int accurateModel) {
        this.accurateModel = accurateModel;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getFloatChange() {
        return floatChange;
    }

    public void setFloatChange(int floatChange) {
        this.floatChange = floatChange;
    }
}
