/*
 * Read-only update info holding the installer download address and the release notes to show.
 */
package com.dorrano.mingji.bean;

/**
 * 应用版本（下载地址与更新说明）
 */
public class AppVersionBean {

    /** 安装包下载地址 */
    private String url;
    /** 更新说明 */
    private String content;

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
