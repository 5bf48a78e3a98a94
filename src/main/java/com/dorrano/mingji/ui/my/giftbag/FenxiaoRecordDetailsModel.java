/*
 * Supplies the details request for one record, passing the record id to the inherited httpService
 * and returning its Observable for the caller to subscribe to.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class FenxiaoRecordDetailsModel extends BaseHttpModel {

    public Observable<BaseResponse<FenxiaoRecordResult.FenxiaoRecord>> getFenxiaoDetails(String id){
        return httpService.getFenxiaoDetails(id);
    }
}
