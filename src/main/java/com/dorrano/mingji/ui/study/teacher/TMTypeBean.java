/*
 * A plain mutable pair of a display label and an int code; nothing here checks that the code is
 * one of the listed values.
 */
package com.dorrano.mingji.ui.study.teacher;

/**
 * 题目类型：显示名称和提交给服务器的类型码（1 单选 2 问答 3 多选）
 */
public class TMTypeBean {

    private String name;
    private int type;

    public TMTypeBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
