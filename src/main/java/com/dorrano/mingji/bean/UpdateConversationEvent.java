package com.dorrano.mingji.bean;

/**
 * 更新对话事件
 */

public class UpdateConversationEvent {
}
