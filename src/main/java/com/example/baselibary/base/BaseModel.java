package com.example.baselibary.base;

/**
 * 项目中的Model会继承此类
 *
 */
public class BaseModel {
}
