/*
 * Supplies product requests to CouponListViewModel through the inherited httpService. Both methods
 * send their map to the same getProducts endpoint, so for the same map they make the same request.
 */
package com.dorrano.mingji.ui.goods;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.MProduct;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CouponListModel extends BaseHttpModel {


    public Observable<BaseResponse<List<MProduct>>> getProducts(Map<String, Object> params) {
        return httpService.getProducts(params);
    }

    public Observable<BaseResponse<List<MProduct>>> getYpGoods(Map<String, Object> params) {
        return httpService.getProducts(params);
    }
}
