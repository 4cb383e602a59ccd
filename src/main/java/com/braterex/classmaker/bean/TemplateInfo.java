/*
 * A plain holder filled through setters with no checks or copying; the two ints stay 0 and the two
 * strings stay null until set, so a reader must handle a null title and keyword.
 */
package com.braterex.classmaker.bean;

/**
 * One tile of the template list: its TemplateManager index, thumbnail, title and keyword.
 */
public class TemplateInfo {

    private int templateIndex;

    /**
     * An int resource id, not the image data itself.
     */
    private int thumbResId;

    private String title;

    private String keyword;

    public int getTemplateIndex() {
        return templateIndex;
    }

    public void setTemplateIndex(int templateIndex) {
        this.templateIndex = templateIndex;
    }

    public int getThumbResId() {
        return thumbResId;
    }

    public void setThumbResId(int thumbResId) {
        this.thumbResId = thumbResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
