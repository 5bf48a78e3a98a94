/*
 * Empty view model that only fills the base activity's generic type; the invoice screen sends its
 * request itself.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class RequestInvoiceViewModel extends BaseViewModel {

    public RequestInvoiceViewModel(@NonNull Application application) {
        super(application);
    }
}
