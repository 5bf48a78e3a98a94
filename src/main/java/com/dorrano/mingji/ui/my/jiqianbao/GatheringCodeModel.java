/*
 * Forwards the QR parameter map unchanged to httpService.getQR and returns its response stream for
 * GatheringCodeViewModel to subscribe to.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class GatheringCodeModel extends BaseHttpModel {

    public Observable<BaseResponse<String>> getQR(Map<String, String> map){
        return httpService.getQR(map);
    }
}
