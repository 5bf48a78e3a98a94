package com.dorrano.mingji.bean;

/**
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
public class ShopDetailsBean {
}
