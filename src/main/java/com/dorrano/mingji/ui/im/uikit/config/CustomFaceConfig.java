package com.dorrano.mingji.ui.im.uikit.config;

/**
 * 自定义表情配置。应用只用默认配置（没有自定义表情组），所以这里不带任何表情组。
 */
public class CustomFaceConfig {
}
