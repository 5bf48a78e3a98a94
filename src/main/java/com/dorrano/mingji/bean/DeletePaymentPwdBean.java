package com.dorrano.mingji.bean;

/**
 * 支付密码删除/校验结果（调用方只看请求是否成功）
 */
public class DeletePaymentPwdBean {
}
