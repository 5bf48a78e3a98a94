/*
 * Sends a points conversion request through IntegralConversionModel and reports the outcome:
 * success values go to jqbToxbResult, which IntegralConversionActivity observes.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class IntegralConversionViewModel extends BaseViewModel<IntegralConversionModel> {
    /**
     * Holds the string returned by a successful conversion; nothing is emitted on failure.
     */
    public SingleLiveEvent<String> jqbToxbResult=new SingleLiveEvent<>();
    public IntegralConversionViewModel(@NonNull Application application) {
        super(application,new IntegralConversionModel());
    }

    public void jqbToxb(Map<String,String> map){
        model.jqbToxb(map).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<String>() {
            @Override
            public void onSuccess(String s) {
                jqbToxbResult.setValue(s);
            }

            @Override
            public void onError(Throwable e) {
                // Every error, whatever its cause, shows the insufficient-points message, and then
                // the base handler runs as well.
                ToastUtil.showToast("兑换失败,积分不足");
                super.onError(e);
            }
        });
    }
}
