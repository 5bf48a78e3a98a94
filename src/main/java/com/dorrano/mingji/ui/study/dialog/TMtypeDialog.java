/*
 * Full-screen dialog fragment offering three question types, each reported through the inherited
 * selectedCallBack as a TMTypeBean pairing its label with a code. Single choice (单选题) maps to 1,
 * multiple choice (多选题) to 3, and open question (问答题) to 2, so the codes do not follow the
 * on-screen order. Every choice dismisses afterwards, and the back icon dismisses without
 * reporting.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialogFragment;
import com.dorrano.mingji.ui.study.teacher.TMTypeBean;

/**
 * 功能： 题目类型
 */

public class TMtypeDialog extends BaseDialogFragment<TMTypeBean> {

    @Override
    public void initData(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        ((TextView) view.findViewById(R.id.tv_title)).setText("题目类型");
        view.findViewById(R.id.tv_kqc).setOnClickListener(v -> {
            if (selectedCallBack != null)
                selectedCallBack.selected(new TMTypeBean("单选题", 1));
            dismiss();
        });
        view.findViewById(R.id.tv_kqc2).setOnClickListener(v -> {
            // Code 3 for multiple choice, although this view sits second.
            if (selectedCallBack != null)
                selectedCallBack.selected(new TMTypeBean("多选题", 3));
            dismiss();
        });
        view.findViewById(R.id.tv_khc).setOnClickListener(v -> {
            if (selectedCallBack != null)
                selectedCallBack.selected(new TMTypeBean("问答题", 2));
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the full screen size to setWinSize after super has run.
        setWinSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    protected boolean cancelOutside() {
        return true;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_tmtype;
    }
}
