/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.example.baselibary.utils;

public class ToastUtils {
}
