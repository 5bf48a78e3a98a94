/*
 * Holds one hot-search entry's id and content, both read-only strings.
 */
package com.dorrano.mingji.bean;

public class HotSearch {

    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
