/*
 * Fetches a single refund's details by id through the shared HTTP service, returning the raw
 * response Observable without scheduling it.
 */
package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.RefundDetails;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class RefundDetailsModel extends BaseHttpModel {
    public Observable<BaseResponse<RefundDetails>> getRefundDetails(String id) {
        return httpService.getRefundDetails(id);
    }
}
