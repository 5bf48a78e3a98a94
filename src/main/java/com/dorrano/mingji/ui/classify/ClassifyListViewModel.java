/*
 * Fetches product categories through ClassifyListModel and publishes each successful result in
 * categoryList, which ClassifyListActivity observes. Each call replaces the published value, so a
 * caller that issues several requests must keep track of which reply belongs to which request.
 */
package com.dorrano.mingji.ui.classify;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.Category;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.List;
import java.util.Map;

/**
 * ViewModel 类似 Presenter 层， 与Model 交互，并将返回的数据 赋值给 LiveData ,并由View 进行订阅
 */
public class ClassifyListViewModel extends BaseViewModel<ClassifyListModel> {


    //分类数据
    public SingleLiveEvent<List<Category>> categoryList = new SingleLiveEvent<>();

    public ClassifyListViewModel(@NonNull Application application) {
        super(application, new ClassifyListModel());
    }


    /**
     * 获取分类
     */
    public void getProductCategory(Map<String, String> params) {
        // The schedulers transformer from RxUtils is applied before subscribing. Only onSuccess is
        // overridden here, so any other outcome is left to BaseConsumer's defaults and does not
        // touch categoryList.
        model.getProductCategory(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> datas) {
                        categoryList.setValue(datas);
                    }
                });
    }


}
