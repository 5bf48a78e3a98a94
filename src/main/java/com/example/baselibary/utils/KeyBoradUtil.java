/*
 * Focuses a view and asks the input method to show the soft keyboard for it.
 */
package com.example.baselibary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

/**
 * 软键盘工具
 */
public class KeyBoradUtil {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showSoftInput(Activity activity, View editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // requestFocus only succeeds on a focusable view, which is why both focusable flags are
        // set first; without focus, showSoftInput has no target view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request the system may decline.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
