/*
 * Minimal data holder for an added assignment question: an int id and its text.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 作业里已添加的一道题目
 */
public class AddTMEntity {

    /**
     * Unlike TMEntity, there is no workId to link the question back.
     */
    private int id;
    /** 题目内容 */
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
