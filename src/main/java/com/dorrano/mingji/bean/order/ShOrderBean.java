/*
 * After-sale record pairing its own int id with the original order it refers to.
 */
package com.dorrano.mingji.bean.order;

import com.dorrano.mingji.bean.OrderListBean;

/**
 * 售后单：售后单 id 与它所属的订单
 */
public class ShOrderBean {

    private int id;
    private OrderListBean order;

    public int getId() {
        return id;
    }

    public OrderListBean getOrder() {
        return order;
    }
}
