/*
 * Full-screen dialog fragment that offers two homework-type choices. Tapping tv_kqc reports 1 and
 * tapping tv_khc reports 2 through the inherited selectedCallBack, and either tap then dismisses
 * the dialog. The back icon dismisses it without reporting anything.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialogFragment;

/**
 * 功能： 作业类型
 */

public class DialogZYType extends BaseDialogFragment<Integer> {

    @Override
    public void initData(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_title)).setText("作业类型");
        view.findViewById(R.id.tv_kqc).setOnClickListener(v -> {
            // With no callback set, the tap still dismisses, so the choice is lost.
            if (selectedCallBack != null)
                selectedCallBack.selected(1);
            dismiss();
        });
        view.findViewById(R.id.tv_khc).setOnClickListener(v -> {
            if (selectedCallBack != null)
                selectedCallBack.selected(2);
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so the inherited setWinSize receives the full screen width and height
        // once the activity exists.
        setWinSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_zytype;
    }
}
