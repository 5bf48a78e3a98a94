/*
 * Loads the lists for one Xtjy child page from HttpService and publishes each result into its own
 * SingleLiveEvent for the UI to observe. Each public method builds a query, either a map or a
 * single string, runs the Retrofit call through RxUtils.schedulersTransformer, and in onSuccess
 * calls setValue on the matching field. The methods share no state and may be called in any order.
 * Failures never post a value. getAdList and getIndexActivity leave errors to BaseConsumer's
 * _onError. The rest override dealSpecialCode with an empty body.
 */
package com.dorrano.mingji.ui.xtjy;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.ReadLearnBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XtjyChildViewModel extends BaseViewModel {

    /**
     * Each field below is written by exactly one request method, through setValue in that method's
     * onSuccess. setValue is LiveData's main-thread setter, so the success callback must arrive on
     * the main thread.
     */
    public SingleLiveEvent<List<IndexAdBean>> advers = new SingleLiveEvent<>();
    /**
     * jyzxNews and mjrdNews are both filled from the same getNews endpoint. Keeping them apart
     * stops the reply to one request from overwriting the other list.
     */
    public SingleLiveEvent<List<NewBean>> jyzxNews = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewBean>> mjrdNews = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ReadLearnBean>> readLearns = new SingleLiveEvent<>();
    /**
     * zbks, spks and xxks are filled by getXtjyZbks, getXtjySpks and getXtjyXxks, which send the
     * same product query shape.
     */
    public SingleLiveEvent<List<MProduct>> zbks = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> spks = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> xxks = new SingleLiveEvent<>();
    public SingleLiveEvent<List<UserInfoBean>> teachers = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> jyProducts = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ActivityBean>> activitys = new SingleLiveEvent<>();

    public XtjyChildViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null or empty type or location is left out of the query rather than sent blank, while
     * cityCode is always added. For example, getAdList(null, "top") sends only location and
     * cityCode.
     */
    public void getAdList(String type, String location){
        Map<String,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(type)){
            params.put("type",type);
        }
        if (!TextUtils.isEmpty(location)){
            params.put("location",location);
        }
        params.put("cityCode", UsefulUtils.getCityCode());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getAdList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> indexAdBeans) {
                        advers.setValue(indexAdBeans);
                    }

                    // Only forwards to BaseConsumer, so error handling stays with the base class
                    // and advers receives nothing on failure.
                    @Override
                    public void _onError(ApiException error) {
                        super._onError(error);
                    }
                });
    }

    /**
     * Both keys are put even when an argument is null, since HashMap accepts null values. Unlike
     * getAdList, nothing is filtered and no cityCode is sent.
     */
    public void getJyzxNews(String category, String type){
        Map<String,String> params = new HashMap<>();
        params.put("category", category);
        params.put("type", type);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getNews(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> list) {
                        jyzxNews.setValue(list);
                    }

                    // The empty body replaces BaseConsumer's handling for whatever it routes here.
                    // Such a reply is dropped and jyzxNews keeps its previous value.
                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * Same request as getJyzxNews; only the target field differs. The caller chooses which list to
     * fill by calling this method, not through the category value.
     */
    public void getMjrdNews(String category, String type){
        Map<String,String> params = new HashMap<>();
        params.put("category", category);
        params.put("type", type);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getNews(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> list) {
                        mjrdNews.setValue(list);
                    }
                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * The type string is passed to getReadLearns as a single argument instead of a parameter map.
     */
    public void getReadLearns(String type){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getReadLearns(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ReadLearnBean>>() {
                    @Override
                    public void onSuccess(List<ReadLearnBean> list) {
                        readLearns.setValue(list);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * labelSn goes out under the key "type". The page is fixed at 1 with size 2, so at most two
     * products are requested. shopType is added only when non-empty. This is the only one of the
     * three product queries that also sends shelf=true.
     */
    public void getXtjyZbks(String labelSn, String shopType){
        Map<String, Object> params = new HashMap<>();
        params.put("type", labelSn);
        params.put("productCategory", "1");
        params.put("pageNum", 1);
        params.put("pageSize", 2);
        if (!TextUtils.isEmpty(shopType)){
            params.put("shopType", shopType);
        }
        params.put("cityCode", UsefulUtils.getCityCode());
        params.put("shelf", true);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> products) {
                        zbks.setValue(products);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * Same query as getXtjyZbks but without the shelf key; the result goes to spks.
     */
    public void getXtjySpks(String labelSn, String shopType){
        Map<String, Object> params = new HashMap<>();
        params.put("type", labelSn);
        params.put("productCategory", "1");
        params.put("pageNum", 1);
        params.put("pageSize", 2);
        if (!TextUtils.isEmpty(shopType)){
            params.put("shopType", shopType);
        }
        params.put("cityCode", UsefulUtils.getCityCode());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> products) {
                        spks.setValue(products);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * Parameters are identical to getXtjySpks and only the destination field differs. Two calls
     * with the same arguments therefore fetch the same data into different lists.
     */
    public void getXtjyXxks(String labelSn, String shopType){
        Map<String, Object> params = new HashMap<>();
        params.put("type", labelSn);
        params.put("productCategory", "1");
        params.put("pageNum", 1);
        params.put("pageSize", 2);
        if (!TextUtils.isEmpty(shopType)){
            params.put("shopType", shopType);
        }
        params.put("cityCode", UsefulUtils.getCityCode());
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> products) {
                        xxks.setValue(products);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    public void getRecommentTeachers(String type){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getRecommentTeachers(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> list) {
                        teachers.setValue(list);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * The caller's map is sent unchanged, so any cityCode or paging values must already be in it.
     */
    public void getJyProducts(Map<String, String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getJyProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> list) {
                        jyProducts.setValue(list);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    /**
     * Like getJyProducts, the map passes through untouched. Errors here reach BaseConsumer's
     * _onError rather than an empty dealSpecialCode override.
     */
    public void getIndexActivity(Map<String, String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getIndexActivity1(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ActivityBean>>() {
                    @Override
                    public void onSuccess(List<ActivityBean> list) {
                        activitys.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException error) {
                        super._onError(error);
                    }
                });
    }
}
