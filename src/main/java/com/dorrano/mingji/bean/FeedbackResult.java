package com.dorrano.mingji.bean;

/**
 * 意见反馈提交结果（页面只看是否成功，不读其中的字段）
 */
public class FeedbackResult {
}
