/*
 * Runs the two conversion requests through the model on the schedulers from RxUtils and publishes
 * each successful response string to its own event. VoucherConversionActivity observes both events
 * to show the result screen. Only onSuccess sets a value, so a failed request publishes nothing
 * and the activity stays on the form.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.Map;

public class VoucherConversionViewModel extends BaseViewModel<VoucherConversionModel> {

    /**
     * One event per direction, so each observer in the activity knows which operation finished; it
     * reacts to any value and ignores its content.
     */
    public SingleLiveEvent<String> xbToJqbResult = new SingleLiveEvent<>();
    public SingleLiveEvent<String> jqbToXbResult = new SingleLiveEvent<>();

    public VoucherConversionViewModel(@NonNull Application application) {
        super(application, new VoucherConversionModel());
    }

    //星币转集乐币
    public void xbToJqb(Map<String, String> map) {
        model.xbToJqb(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        xbToJqbResult.setValue(bean);
                    }
                });
    }

    //集乐币转星币
    public void jqbToxb(Map<String, String> map) {
        model.jqbToxb(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        jqbToXbResult.setValue(bean);
                    }
                });
    }


}
