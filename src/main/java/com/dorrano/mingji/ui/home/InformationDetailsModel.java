/*
 * Forwards a news-detail request by id to the inherited httpService and returns its Observable
 * unchanged.
 */
package com.dorrano.mingji.ui.home;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.NewBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class InformationDetailsModel extends BaseHttpModel {

    public Observable<BaseResponse<NewBean>> getNewsDetails(String id) {
        return httpService.getNewsDetails(id);
    }
}
