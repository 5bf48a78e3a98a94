/*
 * Wraps the httpService getXabInfo request so the view model can subscribe to it as an Observable.
 */
package com.dorrano.mingji.ui.my.apply;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.XabInfoResult;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

public class ApplyXabModel extends BaseHttpModel {

    public Observable<BaseResponse<XabInfoResult>> getXabInfo(){
        return httpService.getXabInfo();
    }
}
