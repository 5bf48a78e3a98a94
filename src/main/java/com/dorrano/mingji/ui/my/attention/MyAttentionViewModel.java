/*
 * Holds no state of its own and only supplies the ViewModel type that the attention page's base
 * activity requires.
 */
package com.dorrano.mingji.ui.my.attention;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

/**
 * 我的关注页的 ViewModel；各标签页的数据由 CollegeListFragment 自己的 ViewModel 请求。
 */
public class MyAttentionViewModel extends BaseViewModel {
    public MyAttentionViewModel(@NonNull Application application) {
        super(application);
    }
}
