package com.dorrano.mingji.bean;

/**
 * 申请发票的结果（页面只看是否成功）
 */
public class InvoiceResponseBean {
}
