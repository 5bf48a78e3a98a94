/*
 * Contract for fragments that report a display title as a string.
 */
package com.dorrano.mingji.ui.custom;

public interface IMBaseFragment {

    String getFragmentTitle();
}
