/*
 * Adds nothing to BaseViewModel; it only gives the title bar layouts a typed variable, built from
 * the Application.
 */
package com.dorrano.mingji.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

/**
 * 标题栏（include_title 系列布局）绑定的 ViewModel 变量。
 */
public class ToolbarViewModel extends BaseViewModel {

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
    }
}
