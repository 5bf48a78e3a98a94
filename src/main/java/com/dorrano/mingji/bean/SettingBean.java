package com.dorrano.mingji.bean;

/**
 * 设置项内容（联系我们、关于我们）；HttpService 的 lxwm/gywm 返回它，当前无页面读取其字段
 */
public class SettingBean {
}
