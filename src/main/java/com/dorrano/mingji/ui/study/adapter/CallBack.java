/*
 * Single-method listener the adapters in this package use to report a tapped row's position.
 */
package com.dorrano.mingji.ui.study.adapter;

public interface CallBack {
  void click(int position);
}
