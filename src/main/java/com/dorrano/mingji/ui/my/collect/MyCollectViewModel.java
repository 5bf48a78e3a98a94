/*
 * View model for MyCollectActivity that only supplies a new MyCollectModel to BaseViewModel and
 * holds no state of its own.
 */
package com.dorrano.mingji.ui.my.collect;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class MyCollectViewModel extends BaseViewModel<MyCollectModel> {
    public MyCollectViewModel(@NonNull Application application) {
        super(application, new MyCollectModel());
    }
}
