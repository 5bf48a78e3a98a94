/*
 * A centered, full-width reveal dialog that needs two taps on its image. It opens non-cancelable.
 * The first tap swaps in the opened drawable, allows cancel and records opened. The second tap
 * dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;

public class ReceiveJlbDialog extends BaseDialog {

    private ImageView img_jlb;
    /**
     * false until the first tap, and it decides whether a tap reveals or dismisses.
     */
    private boolean   opened;

    public ReceiveJlbDialog(@NonNull Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getAttributes().width = ScreenUtils.getScreenWidth();
            window.setGravity(Gravity.CENTER);
        }
        // Blocks back-button dismissal until the image has been revealed.
        setCancelable(false);
        img_jlb = findViewById(R.id.img_jlb);
        img_jlb.setOnClickListener(v -> {
            if (opened) {
                dismiss();
            } else {
                img_jlb.setImageResource(R.drawable.ic_jlb_opne);
                setCancelable(true);
                opened = true;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_receive_jlb;
    }
}
