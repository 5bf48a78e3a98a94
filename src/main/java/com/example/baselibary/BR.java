/*
 * Integer ids naming data-binding variables: _all is 0, the others 1 to 4.
 */
package com.example.baselibary;

public class BR
{
    public static final int _all = 0;
    public static final int toolbarViewModel = 1;
    public static final int activity = 2;
    public static final int vm = 3;
    public static final int onclick = 4;
}
