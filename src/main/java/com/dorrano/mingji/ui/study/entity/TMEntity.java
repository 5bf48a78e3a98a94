/*
 * Data holder for one assignment question: its assignment id, title, content, a type code kept as
 * text, comma-separated options, answer, image paths and creation time.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 作业中的一道题目
 */
public class TMEntity {

    private int id;
    /**
     * Assignment id, an int like HomeWorkEntity's id.
     */
    private int workId;
    private String title;
    private String content;
    /** 1 单选 2 问答 3 多选 */
    private String type;
    /** 选项，逗号分隔 */
    private String options;
    private String answer;
    /**
     * Image paths, kept as one string.
     */
    private String imgurls;
    /**
     * Raw text, not parsed.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    /**
     * Stored as text, so codes are matched as strings: "1" for single choice, never the int 1.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getImgurls() {
        return imgurls;
    }

    public void setImgurls(String imgurls) {
        this.imgurls = imgurls;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
