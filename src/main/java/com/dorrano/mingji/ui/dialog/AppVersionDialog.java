/*
 * Shows a non-cancellable update prompt with the release notes from an AppVersionBean. Tapping
 * tv_verify binds to DownloadServise with the download URL, and once bound a progress listener
 * writes the percentage into the title. When the service reports completion, the listener unbinds
 * and installs the file whose path is stored in SPUtils under app_download_path. The downloading
 * and isBindService flags are shared between the click handler and that listener.
 */
package com.dorrano.mingji.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AppVersionBean;
import com.dorrano.mingji.service.DownloadServise;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;

public class AppVersionDialog extends BaseDialog {
    private TextView tv_title;
    private TextView tv_content;
    private AppVersionBean appVersionBean;
    private Activity context;
    /**
     * Holds the bindService result, so unbindService is called only for a live binding and only
     * once.
     */
    private boolean isBindService;
    /**
     * Set on the first progress callback; while it is true, further taps on tv_verify are ignored.
     */
    private boolean downloading;
    public AppVersionDialog(@NonNull Activity activity, AppVersionBean bean) {
        super(activity);
        this.context = activity;
        this.appVersionBean = bean;
        setCancelable(false);
        Window window = getWindow();
        if(window!=null){
            window.setBackgroundDrawableResource(R.color.transparent80);
            // The width is the screen width less 50dp of margin.
            window.getAttributes().width        = ScreenUtils.getScreenWidth()-SizeUtils.dp2px(50);
            window.setGravity(Gravity.CENTER);
        }

        tv_title    = (TextView) findViewById(R.id.tv_title);
        tv_content  = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.tv_verify).setOnClickListener(v->{
            // A tap does nothing when there is no bean or the URL is empty.
            if (appVersionBean!=null&&!TextUtils.isEmpty(appVersionBean.getUrl())) {
                if(!downloading)
                    downLoadApp(appVersionBean.getUrl());
            }

        });

        if(appVersionBean!=null)
            tv_content.setText(appVersionBean.getContent());
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_app_version;
    }

    private void downLoadApp(String url){
        Intent intent = new Intent(this.context, DownloadServise.class);
        intent.putExtra("download_url", url);
        // BIND_AUTO_CREATE starts the service if needed, and the URL travels as the download_url
        // extra.
        isBindService = this.context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadServise downloadServise =
                    ((DownloadServise.DownloadBinder) service).getService();
            downloadServise.setTargetActivity(context);
            downloadServise.setOnProgressListener(f -> {
                downloading = true;
                // The value is shown as a whole percent, so 0.427 becomes 42%.
                tv_title.setText("下载中:"+((int) (f*100))+"%");
                // A value of exactly 2 ends the flow. Just before this branch the title briefly
                // reads 200%; it is then overwritten with 100% before the install starts.
                if(f==2&&isBindService){
                    context.unbindService(conn);
                    isBindService = false;
                    tv_title.setText("下载中:"+100+"%");
                    AppUtils.installApp(SPUtils.getInstance().getString("app_download_path"));
                }
            });
        }
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
