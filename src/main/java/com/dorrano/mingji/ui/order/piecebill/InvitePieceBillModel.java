/*
 * Loads group-buy details for the invite screen by handing the group id to the inherited
 * httpService and returning its Observable unsubscribed, leaving threading and subscription to the
 * caller.
 */
package com.dorrano.mingji.ui.order.piecebill;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.PinDanBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class InvitePieceBillModel extends BaseHttpModel {


    public Observable<BaseResponse<PinDanBean>> getPindanDetails(String pdId) {
        return httpService.getPindanDetails(pdId);
    }
}
