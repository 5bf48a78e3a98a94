/*
 * Circle topic entry exposing only its name, read-only.
 */
package com.dorrano.mingji.bean;

/**
 * 圈子话题
 */
public class TopicBean {

    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}
