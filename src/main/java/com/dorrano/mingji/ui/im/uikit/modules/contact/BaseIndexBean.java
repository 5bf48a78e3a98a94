package com.dorrano.mingji.ui.im.uikit.modules.contact;

import java.io.Serializable;

/**
 * 通讯录里带分组字母的一项；分组字母为 "↑" 的项排在所有字母组之前。
 */
public class BaseIndexBean implements Serializable {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
