package com.dorrano.mingji.ui.im.uikit.config;

/**
 * 聊天组件的通用配置。应用只用默认值，没有要改的项。
 */
public class GeneralConfig {
}
