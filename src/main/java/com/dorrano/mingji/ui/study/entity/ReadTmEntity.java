/*
 * Data holder for a question added to a reading study. It has the same question fields as
 * ReadThinkDetailEntity but no answers or verdict.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 添加到阅读学习的一道题
 */
public class ReadTmEntity {

    private int id;
    /**
     * Id of the reading study the question belongs to.
     */
    private int rlId;
    private String content;
    /**
     * Comma-separated, as in ReadThinkDetailEntity.
     */
    private String options;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRlId() {
        return rlId;
    }

    public void setRlId(int rlId) {
        this.rlId = rlId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
