// Stand-in for AndroidUtilCode (com.blankj.utilcode.util): the served 1.30.7 is built on AndroidX
// (androidx.core/fragment/lifecycle), whose resources clash with this support-library app.
// KeyboardUtils hides the soft keyboard and tells when its height changes.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Calls the listener with the keyboard's height (0 when hidden) each time it changes. */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int last = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int height = content.getRootView().getHeight() - visible.bottom;
                // Below a fifth of the screen it is the navigation bar, not a keyboard.
                if (height < content.getRootView().getHeight() / 5) {
                    height = 0;
                }
                if (height != last) {
                    last = height;
                    listener.onSoftInputChanged(height);
                }
            }
        });
    }
}
