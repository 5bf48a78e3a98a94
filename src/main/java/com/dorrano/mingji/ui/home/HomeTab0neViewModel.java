/*
 * Fetches the home tab's content from the server and hands each result to the screen through its
 * own SingleLiveEvent. Every request method follows one shape: it asks the inherited
 * HomeTab0neModel for an observable, applies RxUtils.schedulersTransformer(), and subscribes a
 * BaseConsumer whose onSuccess calls setValue on one event. Callers start requests; observers of
 * the events get the lists. Nothing is returned, and there is no state besides the events.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MostProduct;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.PlantformAd;
import com.dorrano.mingji.bean.RecommendBean;
import com.dorrano.mingji.ui.goods.HomeTab0neModel;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页-------数据处理
 */
public class HomeTab0neViewModel extends BaseViewModel<HomeTab0neModel> {

    /**
     * Each event in this class is written by exactly one request method below, so a fragment
     * reacts to a request by observing the matching event, not by a return value.
     */
    public SingleLiveEvent<List<ActivityBean>> activitys = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> fees = new SingleLiveEvent<>();
    public SingleLiveEvent<List<RecommendBean>> recommends = new SingleLiveEvent<>();
    /**
     * Filled only by getOrganizations, kept apart from advers even though both come from
     * model.getAdList, so the two ad requests can run at once without overwriting each other.
     */
    public SingleLiveEvent<List<IndexAdBean>> organizations = new SingleLiveEvent<>();//综合培养广告
    public SingleLiveEvent<List<IndexAdBean>> advers = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PlantformAd>> plantformAdvers = new SingleLiveEvent<>();

    /**
     * jyzxNews and mjrdNews come from the same model.getNews call; which one gets the list depends
     * only on whether getJyzxNews or getMjrdNews started the request.
     */
    public SingleLiveEvent<List<NewBean>> jyzxNews = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewBean>> mjrdNews = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MostProduct>> products = new SingleLiveEvent<>();
    /**
     * The three product events below are all filled by getIndexProducts, chosen by the "seId"
     * value in its params.
     */
    public SingleLiveEvent<List<MProduct>> wypyProducts = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> cybyProducts = new SingleLiveEvent<>();
    public SingleLiveEvent<List<MProduct>> xlkyProducts = new SingleLiveEvent<>();

    public SingleLiveEvent<List<Category>> categorys = new SingleLiveEvent<>();

    public HomeTab0neViewModel(@NonNull Application application) {
        // The HomeTab0neModel built here is the inherited model that every request method in this
        // class calls.
        super(application, new HomeTab0neModel());
    }

    public void getIndexActivity(Map<String, String> params) {
        // setValue in onSuccess is a LiveData main-thread call, so the schedulersTransformer
        // compose before subscribe is needed for the result to be published where LiveData accepts
        // it.
        model.getIndexActivity(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ActivityBean>>() {
                    @Override
                    public void onSuccess(List<ActivityBean> list) {
                        activitys.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Only defers to BaseConsumer's default handling; on failure activitys
                        // gets no new value.
                        super._onError(e);
                    }
                });
    }

    public void getIndexFee(Map<String, String> params) {
        model.getIndexFee(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> list) {
                        fees.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getIndexRecommend(int seId) {
        // Unlike the map-based requests, the recommendation call takes seId as a plain int.
        model.getIndexRecommend(seId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<RecommendBean>>() {
                    @Override
                    public void onSuccess(List<RecommendBean> list) {
                        recommends.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getOrganizations() {
        // Builds a fixed ad query: a constant type and location plus the current city from
        // UsefulUtils, so callers pass nothing.
        Map<String, String> params = new HashMap<>();
        params.put("type", "MJYDA018");
        params.put("location", "20");
        params.put("cityCode", UsefulUtils.getCityCode());
        model.getAdList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> list) {
                        // Publishes to organizations, not advers, so getAdList results are not
                        // replaced by this list.
                        organizations.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getAdList(String type, String location) {
        Map<String, String> params = new HashMap<>();
        // type is sent only when non-empty, so an empty or null type leaves the key out of the
        // query entirely.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        // location is put without a check, unlike type, so the key is always present even when the
        // value is empty or null.
        params.put("location", location);
        params.put("cityCode", UsefulUtils.getCityCode());
        model.getAdList(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<IndexAdBean>>() {
                    @Override
                    public void onSuccess(List<IndexAdBean> list) {
                        // Every getAdList call publishes to the same advers event, so with two
                        // overlapping calls the later response is what observers see.
                        advers.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * Takes the ad type as a plain string and passes it straight to the model; results go to
     * plantformAdvers.
     */
    public void getPlantformAd(String type) {
        model.getPlantformAd(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<PlantformAd>>() {
                    @Override
                    public void onSuccess(List<PlantformAd> list) {
                        plantformAdvers.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    public void getJyzxNews(String category, String orderStr) {
        // Category and order string are passed through unchanged; the caller picks which news list
        // to load.
        model.getNews(category, orderStr)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> list) {
                        jyzxNews.setValue(list);
                    }

                    // Overridden with an empty body, so special response codes from this request
                    // get no handling here; jyzxNews is set only from onSuccess.
                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    public void getMjrdNews(String category, String orderStr) {
        model.getNews(category, orderStr)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> list) {
                        mjrdNews.setValue(list);
                    }

                    // Same empty handling of special codes as getJyzxNews; only the destination
                    // event differs.
                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                });
    }

    public void getMostSale(String type) {
        model.getMostSale(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MostProduct>>() {
                    @Override
                    public void onSuccess(List<MostProduct> list) {
                        // Results are MostProduct items, a different bean from the MProduct lists
                        // the other product requests publish.
                        products.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * params must contain "seId"; it decides which of the three product events receives the list.
     */
    public void getIndexProducts(Map<String, String> params) {
        model.getIndexProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> list) {
                        // seId is read from the request params captured by the callback, not from
                        // the response, so the routing key is the one that was sent.
                        String seId = params.get("seId");
                        // Example: params {"seId": "10"} puts the list in cybyProducts; a seId
                        // other than "9", "10" or "11" matches no case, so the list is dropped and
                        // no event changes.
                        switch (seId) {
                            case "9": {
                                wypyProducts.setValue(list);
                                break;
                            }
                            case "10": {
                                cybyProducts.setValue(list);
                                break;
                            }
                            case "11": {
                                xlkyProducts.setValue(list);
                                break;
                            }
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * Takes no parameters; the category list goes to categorys.
     */
    public void getCategoryGroup() {
        model.getCategoryGroup()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> list) {
                        categorys.setValue(list);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }



}
