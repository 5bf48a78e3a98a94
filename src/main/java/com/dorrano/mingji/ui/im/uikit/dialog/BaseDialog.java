/*
 * Base for dialogs with a fixed layout. The constructor removes the window title and installs
 * getLayout(), so subclass constructors run with the content already present.
 */
package com.dorrano.mingji.ui.im.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Window;

/**
 * 对话框基类：构造时去掉标题栏并设置 getLayout() 给出的布局，
 * 子类在自己的构造方法里即可 findViewById、调整 getWindow()。
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getLayout() is called from this superclass constructor, before subclass field
        // initializers run, so implementations must return a constant rather than read instance
        // fields.
        setContentView(getLayout());
    }

    /**
     * 对话框的布局
     */
    @LayoutRes
    protected abstract int getLayout();
}
