/*
 * Thin model for the two conversion calls: each method returns the matching httpService Observable
 * unchanged, with threading and subscription left to the view model.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class VoucherConversionModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> xbToJqb(Map<String, String> map) {
        return httpService.xbToJqb(map);
    }

    public Observable<BaseResponse<String>> jqbToxb(Map<String, String> map) {
        return httpService.jqbToxb(map);
    }
}
