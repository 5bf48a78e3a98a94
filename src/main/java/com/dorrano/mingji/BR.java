/*
 * Integer ids for the data-binding variables, each name mapped to its own id.
 */
package com.dorrano.mingji;

public class BR {
  public static final int _all = 0;

  public static final int activity = 2;

  public static final int onclick = 4;

  public static final int toolbarViewModel = 1;

  public static final int vm = 3;
}
