/*
 * Supplies the gift package details request, forwarding the package id to the inherited
 * httpService and returning its Observable for the caller to subscribe to.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class GiftBagDetailsModel extends BaseHttpModel {

    public Observable<BaseResponse<GlodGiftPackageBean>> getGiftBackageDetails(String id){
        return httpService.getGiftBackageDetails(id);
    }
}
