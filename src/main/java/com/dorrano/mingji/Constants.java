package com.dorrano.mingji;

/**
 * 全局常量
 */
public class Constants {
    /**
     * EventBus 事件：售后订单状态改变，售后订单详情需要重新加载
     */
    public static final String REFRESH_SH_ORDER_DETAILS = "refresh_sh_order_details";
}
