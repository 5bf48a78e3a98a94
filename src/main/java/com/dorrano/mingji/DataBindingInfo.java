/*
 * An empty class with no fields or methods.
 */
package com.dorrano.mingji;

public class DataBindingInfo {
}
