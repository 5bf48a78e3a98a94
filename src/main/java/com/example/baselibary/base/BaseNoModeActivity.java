/*
 * Generic base activity for data-binding screens without a ViewModel. onCreate runs initPreCreate,
 * sets the layout from getLayoutId and registers with AppManager. It then keeps the launching
 * intent, creates the binding, calls initView and initData, and finally builds the loading dialog.
 * onDestroy unbinds and unregisters. getResources resets the configuration to defaults on each
 * call.
 */
package com.example.baselibary.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.baselibary.R;
import com.example.baselibary.custom.LoadingDialog;

public abstract class BaseNoModeActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    private static final String TAG = "#";
    public DB dataBinding;
    public Context context;
    protected LoadingDialog loadingDialog;
    protected Intent fromIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the superclass restores no saved state;
        // subclasses still receive the bundle through initPreCreate.
        super.onCreate(null);
        context = this;
        Log.d(TAG, "onCreate: " + getClass().getSimpleName());

        int layoutId = getLayoutId();


        initPreCreate(savedInstanceState);
        setContentView(getLayoutId());

        AppManager.getAppManager().addActivity(this);
        fromIntent=getIntent();
        // 创建 dataBinding
        dataBinding = initDataBinding(layoutId);
        initView();

        initData();
        // The dialog is built after initView and initData, so loadingDialog is still null while
        // they run.
        initDialog();


    }

    /**
     * databing 的具体初始化逻辑
     *
     * @param layoutId
     * @return
     */
    protected DB initDataBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    /**
     * 在 setContentView 之前做的一些事情
     *
     * @param savedInstanceState
     */
    protected void initPreCreate(Bundle savedInstanceState) {

    }

    /**
     * 返回布局 id
     *
     * @return
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        // updateConfiguration changes the shared Resources in place before it is returned.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
    private void initDialog() {

        try {
            // If construction throws, the exception is ignored and loadingDialog stays null.
            loadingDialog = new LoadingDialog(this,R.style.NoBgDialog);
        } catch (Exception e) {

        }
    }
}
