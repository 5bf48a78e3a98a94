/*
 * Data holder pairing a reading-study question with the student's attempt. It holds the question
 * and its parent ids, text, comma-separated options, type, reference answer, the student's answer
 * and the verdict.
 */
package com.dorrano.mingji.ui.study.entity;

/**
 * 阅读学习里的一道题和学生的作答
 */
public class ReadThinkDetailEntity {

    private int id;
    /** 阅读学习id */
    private int rlId;
    /** 题目 */
    private String content;
    /** 选项，逗号分隔 */
    private String options;
    /** 题型 */
    private String type;
    /** 参考答案 */
    private String answer;
    /** 学生答案 */
    private String userAnswer;
    /** 是否答对 */
    private Boolean correct;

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

    /**
     * All options sit in one string; for example, "A,B,C" splits into three choices.
     */
    public void setOptions(String options) {
        this.options = options;
    }

    public String getType() {
        return type;
    }

    /**
     * Type is text, not an int.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * A boxed Boolean, so null means no verdict was set. Test it with Boolean.TRUE.equals, because
     * unboxing a null throws.
     */
    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

}
