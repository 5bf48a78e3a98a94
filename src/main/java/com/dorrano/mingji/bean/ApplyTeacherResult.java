package com.dorrano.mingji.bean;

/**
 * 申请成为老师的结果（页面只看是否成功，不读其中的字段）
 */
public class ApplyTeacherResult {
}
