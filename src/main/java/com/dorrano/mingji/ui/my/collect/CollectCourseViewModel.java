/*
 * Requests a page of course collections from CollectCourseModel and publishes the list on
 * products, which CollectCourseFragment observes to fill its list.
 */
package com.dorrano.mingji.ui.my.collect;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.CollectProductBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 课程收藏
 */
public class CollectCourseViewModel extends BaseViewModel<CollectCourseModel> {
    /**
     * Set only on success, so a failed page publishes nothing and the fragment's pageNum does not
     * advance.
     */
    public SingleLiveEvent<List<CollectProductBean>> products = new SingleLiveEvent();

    public CollectCourseViewModel(@NonNull Application application) {
        super(application, new CollectCourseModel());
    }

    /**
     * The map reaches the model exactly as the fragment built it, with pageNum and uid.
     */
    public void getProductCollects(Map<String, String> map) {
        model.getProductCollects(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CollectProductBean>>() {

                    @Override
                    public void onSuccess(List<CollectProductBean> productCollects) {
                        products.setValue(productCollects);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // After the base handling, an error with an ApiException shows its message
                        // as a toast; nothing else is reported to the screen.
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}
