/*
 * Empty ViewModel that XtjyFragment obtains through ViewModelProviders; it adds nothing to
 * BaseViewModel.
 */
package com.dorrano.mingji.ui.xtjy;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class XtjyViewModel extends BaseViewModel {

    public XtjyViewModel(@NonNull Application application) {
        super(application);
    }

}
