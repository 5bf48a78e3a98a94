/*
 * Lifecycle for picker dialogs. onCreateDialog strips the title, onCreateView inflates
 * getLayoutID() and hands the root to initData before returning it, and onStart applies the
 * outside-touch rule and the stored window size. Subclasses report a pick through
 * selectedCallBack, which the host sets beforehand.
 */
package com.dorrano.mingji.ui.im.uikit.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 选择类对话框（DialogFragment）基类：加载 getLayoutID() 的布局后交给 initData(View)，
 * 选中结果通过 selectedCallBack 交回调用方；setWinSize 设置窗口宽高，cancelOutside 决定点外部是否关闭。
 *
 * @param <T> 选中结果的类型
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    /**
     * 选中结果回调
     */
    public interface SelectedCallBack<T> {
        void selected(T t);
    }

    /**
     * Null until the host calls setSelectedCallBack, so subclasses should check it before
     * reporting a choice.
     */
    protected SelectedCallBack<T> selectedCallBack;

    /**
     * Both dimensions default to WRAP_CONTENT, so the window sizes itself to its layout until
     * setWinSize changes them.
     */
    private int winWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int winHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    public void setSelectedCallBack(SelectedCallBack<T> selectedCallBack) {
        this.selectedCallBack = selectedCallBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing the container with attachToRoot false lets the XML root's layout params apply
        // without adding the view twice.
        View view = inflater.inflate(getLayoutID(), container, false);
        initData(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog. The window settings
        // are applied here because the window exists by this point.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelOutside());
            applyWinSize(dialog.getWindow());
        }
    }

    /**
     * 设置对话框窗口的宽高（px）
     */
    protected void setWinSize(int width, int height) {
        // The values are stored first, so a call made before show() is still applied later in
        // onStart. For example, setWinSize(600, WRAP_CONTENT) takes effect once the dialog starts.
        winWidth = width;
        winHeight = height;
        Dialog dialog = getDialog();
        if (dialog != null) {
            applyWinSize(dialog.getWindow());
        }
    }

    /**
     * A null window is skipped rather than sized.
     */
    private void applyWinSize(Window window) {
        if (window != null) {
            window.setLayout(winWidth, winHeight);
        }
    }

    /**
     * 点击对话框外部是否关闭
     */
    protected boolean cancelOutside() {
        // The default lets a touch outside close the dialog; override this to return false and
        // keep it open.
        return true;
    }

    /**
     * 初始化布局中的控件
     */
    public abstract void initData(View view);

    @LayoutRes
    protected abstract int getLayoutID();
}
