/*
 * A two-action dialog after a forced logout. tv_quit clears the sign-in state, finishes every
 * activity and starts the login screen. tv_relogin relaunches the app. Neither handler calls
 * dismiss.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;
import com.dorrano.mingji.ui.login.LoginActivity;

public class QuitDialog extends BaseDialog {
    public QuitDialog(@NonNull Context context) {
        super(context);
        findViewById(R.id.tv_quit).setOnClickListener(v -> {
            // The sign state is cleared first, and the login screen is started after
            // finishAllActivities has run.
            AccountManager.setSignState(false);
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(LoginActivity.class);
        });
        findViewById(R.id.tv_relogin).setOnClickListener(v -> {
            AppUtils.relaunchApp();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.quit_dialog;
    }
}
