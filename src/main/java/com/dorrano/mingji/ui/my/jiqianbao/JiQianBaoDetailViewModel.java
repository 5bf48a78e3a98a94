/*
 * Empty view model for JiQianBaoDetailActivity; it only passes the Application to BaseViewModel
 * and holds no state.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class JiQianBaoDetailViewModel extends BaseViewModel {
    public JiQianBaoDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
