/*
 * Wraps an Android Dialog built from a shared layout with a title, a message and two buttons.
 * builder() creates the views and the Dialog, after which the chainable setters adjust it and
 * show() displays it. Both buttons only dismiss by default, so subclasses re-wire them through the
 * protected fields.
 */
package com.dorrano.mingji.ui.im.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorrano.mingji.R;

/**
 * 聊天组件的提示框：标题、内容和两个按钮，取消按钮关闭提示框。子类先调 builder() 再设置窗口。
 */
public class TUIKitDialog {
    protected Context mContext;
    protected Dialog dialog;
    protected TextView mTitleTv;
    protected TextView mMessageTv;
    protected Button mNegBtn;
    protected Button mPosBtn;

    public TUIKitDialog(Context context) {
        mContext = context;
    }

    /**
     * Must be the first call after construction. The dialog stays null until this runs, so
     * setCancelable, setCancelOutside, setDialogWidth and show all depend on it.
     */
    public TUIKitDialog builder() {
        View view = View.inflate(mContext, R.layout.view_dialog, null);
        mTitleTv = view.findViewById(R.id.tv_title);
        mMessageTv = view.findViewById(R.id.tv_message);
        mNegBtn = view.findViewById(R.id.btn_neg);
        mPosBtn = view.findViewById(R.id.btn_pos);
        // The lambdas read the dialog field at click time, which is why assigning it a few steps
        // below is fine.
        mNegBtn.setOnClickListener(v -> dialog.dismiss());
        mPosBtn.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(mContext);
        dialog.setContentView(view);
        return this;
    }

    /**
     * When false, the Back key does not close the dialog.
     */
    public TUIKitDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @param ratio 占屏幕宽度的比例
     */
    public TUIKitDialog setDialogWidth(float ratio) {
        // The width is a fraction of the screen width in pixels: ratio 0.8 on a display 1080 px
        // wide gives (int) 864.0 = 864 px. The height is left untouched.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (dm.widthPixels * ratio);
        dialog.getWindow().setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
