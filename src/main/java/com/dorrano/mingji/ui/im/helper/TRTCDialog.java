/*
 * Dialog that draws above other apps. The constructor switches its window to an overlay type,
 * makes it non-cancelable and sets it to 75% of the width. showSystemDialog shows it only when the
 * overlay permission is held, and otherwise opens the permission settings screen.
 */
package com.dorrano.mingji.ui.im.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.dorrano.mingji.ui.im.uikit.component.dialog.TUIKitDialog;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;

public class TRTCDialog extends TUIKitDialog {
    private Context mContext;

    public TRTCDialog(Context context) {
        super(context);
        mContext = context;
        builder();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Overlay windows need a type that depends on the API level: TYPE_APPLICATION_OVERLAY from
        // Android O onward, TYPE_SYSTEM_ALERT before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        dialog.getWindow().setAttributes(layoutParams);

        setCancelable(false);
        setCancelOutside(false);
        setDialogWidth(0.75f);

    }

    /**
     * Returns true only when this call shows the dialog. It returns false when the permission is
     * missing (the settings screen opens instead) or when the dialog is already showing. Below
     * Android M no permission check is made.
     */
    public boolean showSystemDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                ToastUtil.toastLongMessage("请打开设置“允许显示在其他应用的上层”选项");
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // Needed because mContext is not required to be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                return false;
            } else {
                if (!dialog.isShowing()) {
                    super.show();
                    return true;
                }
            }
        } else {
            if (!dialog.isShowing()) {
                super.show();
                return true;
            }
        }
        return false;
    }

}
