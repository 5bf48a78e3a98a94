/*
 * A bottom sheet of eight fixed choices. Each tap passes a fixed string code to the callback
 * through call and then dismisses. fl_cancel only dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import com.dorrano.mingji.R;

public class SuggestionTypeDialog extends BottomSheetDialog {

    private CallBack callBack;

    public SuggestionTypeDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        setContentView(R.layout.dialog_suggestion_type);
        this.callBack = callBack;
        findViewById(R.id.fl_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.fl1).setOnClickListener(v -> call("dp"));
        findViewById(R.id.fl2).setOnClickListener(v -> call("zb"));
        findViewById(R.id.fl3).setOnClickListener(v -> call("pyq"));
        findViewById(R.id.fl4).setOnClickListener(v -> call("bx"));
        findViewById(R.id.fl5).setOnClickListener(v -> call("zxzy"));
        findViewById(R.id.fl6).setOnClickListener(v -> call("ydcg"));
        findViewById(R.id.fl7).setOnClickListener(v -> call("bjq"));
        findViewById(R.id.fl8).setOnClickListener(v -> call("hyq"));
    }

    /**
     * Shared path for all eight choices. A null callback is skipped, and the dialog dismisses
     * either way.
     */
    private void call(String type) {
        if (callBack != null) {
            callBack.callBack(type);
        }
        dismiss();
    }

    public interface CallBack {
        void callBack(String type);
    }
}
