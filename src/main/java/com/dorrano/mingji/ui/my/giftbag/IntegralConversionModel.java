/*
 * Forwards the conversion map, holding uid and score, to the inherited httpService's jfToXb and
 * returns the Observable unsubscribed.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class IntegralConversionModel extends BaseHttpModel {

    //jfToXb
    public Observable<BaseResponse<String>> jqbToxb(Map<String,String> map){
        return httpService.jfToXb(map);
    }
}
