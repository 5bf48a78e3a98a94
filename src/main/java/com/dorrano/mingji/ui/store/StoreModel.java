/*
 * Passes each shop call straight to the inherited httpService and returns the Observable without
 * subscribing, so callers choose schedulers and subscribe themselves. It covers saving a shop,
 * following a shop, checking both states and loading shop details.
 */
package com.dorrano.mingji.ui.store;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.ShopBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class StoreModel extends BaseHttpModel {

    public Observable<BaseResponse<ShopBean>> collectShop(Map<String, String> map) {
        return httpService.collectShop(map);
    }

    public Observable<BaseResponse<Boolean>> isCollectShop(Map<String, String> map) {
        return httpService.isCollectShop(map);
    }

    public Observable<BaseResponse<Boolean>> isAttentionShop(Map<String, String> map) {
        return httpService.isAttentionShop(map);
    }

    public Observable<BaseResponse<AttentionShopResult>> attentionShop(Map<String, String> map) {
        return httpService.attentionShop(map);
    }

    public Observable<BaseResponse<ShopBean>> getShopDetails(String uid) {
        return httpService.getShopDetails(uid);
    }
}
