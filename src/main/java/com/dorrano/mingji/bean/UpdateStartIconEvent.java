/*
 * Has no fields, so an instance conveys information only through its class.
 */
package com.dorrano.mingji.bean;

public class UpdateStartIconEvent {
}
