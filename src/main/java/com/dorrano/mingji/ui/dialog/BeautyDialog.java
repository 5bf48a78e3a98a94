/*
 * A bottom sheet that hosts a BeautyPanel, connects it to the given IBeautyKit through setProxy
 * and then calls clear() on it; if the layout has no fl_beauty view, the sheet shows without that
 * wiring.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import com.dorrano.mingji.R;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.liteav.demo.beauty.IBeautyKit;

public class BeautyDialog extends BottomSheetDialog {
    public BeautyDialog(@NonNull Context context, IBeautyKit mKit) {
        super(context);
        setContentView(R.layout.beauty_dialog);
        BeautyPanel mBeautyPanel = findViewById(R.id.fl_beauty);
        if (mBeautyPanel != null) {
            mBeautyPanel.setProxy(mKit);
            mBeautyPanel.clear();
        }
    }
}
