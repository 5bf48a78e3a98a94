/*
 * Same two-button confirmation as the live-quit dialog, but with a title and body given by the
 * caller. tv_quit reports click(0) without dismissing, and tv_no dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.dorrano.mingji.ui.study.adapter.CallBack;

public class QuitVerifyDialog extends BaseDialog {
    /**
     * title and content are stored, but the views are filled directly from the constructor
     * parameters.
     */
    private CallBack callBack;
    private String   title;
    private String   content;
    private TextView tv_title, tv_content;

    public QuitVerifyDialog(@NonNull Context context, String title, String content, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.title = title;
        this.content = content;
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.tv_quit).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(0);
            }
        });
        findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });

        // Text is set after the views are bound above, which is needed because the TextView fields
        // are null until findViewById runs.
        tv_title.setText(title);
        tv_content.setText(content);
    }

    @Override
    protected int getLayout() {
        return R.layout.quit_verify_dialog;
    }
}
