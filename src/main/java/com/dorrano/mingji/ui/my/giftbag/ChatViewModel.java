/*
 * Bare view model for ChatFragment. It adds only the Application constructor and keeps no chart
 * state.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class ChatViewModel extends BaseViewModel {
    public ChatViewModel(@NonNull Application application) {
        super(application);
    }
}
