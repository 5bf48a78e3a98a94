/*
 * Data source for shop collections: it forwards the query map, holding pageNum and uid from the
 * fragment, to the HTTP service's getShopCollects call.
 */
package com.dorrano.mingji.ui.my.collect;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.CollectShopBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CollectShopModel extends BaseHttpModel {

    public Observable<BaseResponse<List<CollectShopBean>>> getShopCollects(Map<String, String> map) {
        return httpService.getShopCollects(map);
    }
}
