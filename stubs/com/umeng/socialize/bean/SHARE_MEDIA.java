// Stand-in for Umeng share (com.umeng.socialize): Umeng, QQ, Weibo and WeChat cannot be reached here.
// SHARE_MEDIA names the platforms, each with the package of its app.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq", "QQ"),
    QZONE("com.tencent.mobileqq", "QQ空间"),
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈"),
    SINA("com.sina.weibo", "新浪微博");

    private final String appPackage;
    private final String showWord;

    SHARE_MEDIA(String appPackage, String showWord) {
        this.appPackage = appPackage;
        this.showWord = showWord;
    }

    /** The package of the platform's app, which a share or sign-in goes through. */
    public String getAppPackage() {
        return appPackage;
    }

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this, showWord);
    }
}
