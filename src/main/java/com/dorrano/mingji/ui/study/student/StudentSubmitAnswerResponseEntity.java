/*
 * Holds the server reply to saving a single answer and serves as that call's response type;
 * correct is a Boolean, so it can be null, while the int fields read 0 when unset.
 */
package com.dorrano.mingji.ui.study.student;

/**
 * 学生提交一道题后的返回
 */
public class StudentSubmitAnswerResponseEntity {

    private int id;
    private int userWorkId;
    private Boolean correct;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserWorkId() {
        return userWorkId;
    }

    public void setUserWorkId(int userWorkId) {
        this.userWorkId = userWorkId;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
