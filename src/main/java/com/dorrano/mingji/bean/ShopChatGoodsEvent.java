package com.dorrano.mingji.bean;

/**
 * Description: 进入聊天界面 更新商品消息卡片
 */

public class ShopChatGoodsEvent {
}
