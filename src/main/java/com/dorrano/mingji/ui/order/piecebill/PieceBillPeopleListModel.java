package com.dorrano.mingji.ui.order.piecebill;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.PinDanBean;
import com.example.baselibary.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Fetches the open group buys of one product (by product id) for the people-list screen.
 */
public class PieceBillPeopleListModel extends BaseHttpModel {

    public Observable<BaseResponse<List<PinDanBean>>> getPinDanList(String pid, int pageNum) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("pageNum", pageNum + "");
        return httpService.getPinDanList(params);
    }
}
