/*
 * Provides the single category request for ClassifyListViewModel. It returns the service's
 * Observable unchanged and leaves subscribing and threading to the caller.
 */
package com.dorrano.mingji.ui.classify;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Model 层负责网络请求，为 ViewModel 提供数据
 */
public class ClassifyListModel extends BaseHttpModel {


    /**
     *  获取商品分类
     */
    public Observable<BaseResponse<List<Category>>> getProductCategory(Map<String,String> params) {
        return httpService.getProductCategory(params);
    }



}
