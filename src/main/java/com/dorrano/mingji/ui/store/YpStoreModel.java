/*
 * Data source for the shop screen: each method passes its argument to the shared httpService and
 * returns the resulting observable, leaving scheduling and unwrapping to YpStoreViewModel.
 */
package com.dorrano.mingji.ui.store;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.ShopBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class YpStoreModel extends BaseHttpModel {

    public Observable<BaseResponse<Boolean>> isAttentionShop(Map<String, String> params) {
        return httpService.isAttentionShop(params);
    }

    public Observable<BaseResponse<AttentionShopResult>> attentionShop(Map<String, String> params) {
        return httpService.attentionShop(params);
    }


    public Observable<BaseResponse<ShopBean>> getShopDetails(String shopId) {
        return httpService.getShopDetails(shopId);
    }
}
