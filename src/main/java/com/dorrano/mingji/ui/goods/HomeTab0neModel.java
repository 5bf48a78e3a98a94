/*
 * Request layer for the home page sections. Each method forwards its arguments to the inherited
 * httpService and returns the Observable without subscribing, so nothing is sent until a caller
 * subscribes and picks its own threading. Only getNews builds its own query map; the others pass
 * the caller's map or single value straight through.
 */
package com.dorrano.mingji.ui.goods;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MostProduct;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.PlantformAd;
import com.dorrano.mingji.bean.RecommendBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页各栏目（广告、活动、免费课、推荐、资讯、热销、商品、分类）的数据请求
 */
public class HomeTab0neModel extends BaseHttpModel {

    public Observable<BaseResponse<List<ActivityBean>>> getIndexActivity(Map<String, String> params) {
        // Delegates to getIndexActivity1 on the service, not to a method of the same name.
        return httpService.getIndexActivity1(params);
    }

    public Observable<BaseResponse<List<MProduct>>> getIndexFee(Map<String, String> params) {
        return httpService.getIndexFee(params);
    }

    public Observable<BaseResponse<List<RecommendBean>>> getIndexRecommend(int id) {
        return httpService.getIndexRecommend(id);
    }

    public Observable<BaseResponse<List<IndexAdBean>>> getAdList(Map<String, String> params) {
        return httpService.getAdList(params);
    }

    public Observable<BaseResponse<List<PlantformAd>>> getPlantformAd(String type) {
        return httpService.getPlantformAd(type);
    }

    //资讯：category 分类，type 排序方式
    public Observable<BaseResponse<List<NewBean>>> getNews(String category, String type) {
        // A new map is built on each call, and both keys are always present even when the value is
        // empty. InformationListActivity instead leaves type out when it is empty.
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("type", type);
        return httpService.getNews(params);
    }

    public Observable<BaseResponse<List<MostProduct>>> getMostSale(String type) {
        return httpService.getMostSale(type);
    }

    public Observable<BaseResponse<List<MProduct>>> getIndexProducts(Map<String, String> params) {
        return httpService.getIndexProducts(params);
    }

    public Observable<BaseResponse<List<Category>>> getCategoryGroup() {
        // Maps to getCategoryType on the service; HomeListActivity calls the same endpoint
        // directly without this model.
        return httpService.getCategoryType();
    }
}
