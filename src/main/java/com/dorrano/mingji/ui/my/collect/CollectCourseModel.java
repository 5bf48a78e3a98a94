/*
 * Data source for course collections: it forwards the query map, holding pageNum and uid from the
 * fragment, to the HTTP service's getProductCollects call.
 */
package com.dorrano.mingji.ui.my.collect;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.CollectProductBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CollectCourseModel extends BaseHttpModel {

    public Observable<BaseResponse<List<CollectProductBean>>> getProductCollects(Map<String, String> map) {
        return httpService.getProductCollects(map);
    }
}
