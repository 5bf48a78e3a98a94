/*
 * Loads the current user's circle replies and deletes a single reply, publishing results through
 * two events. getReply sets datareplay to the fetched list. delReply sets delReplay once the
 * server accepts the delete. Neither method defines its own error handling, so a failed call
 * relies on BaseConsumer and sets no event.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.CircleBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回复：读取当前用户在圈子里的回复，删除一条回复。
 */
public class MyReplayViewModel extends BaseViewModel {
    /**
     * Never set to null: a null response becomes an empty list.
     */
    public SingleLiveEvent<List<CircleBean>> datareplay = new SingleLiveEvent<>();
    public SingleLiveEvent<CircleBean> delReplay = new SingleLiveEvent<>();

    public MyReplayViewModel(@NonNull Application application) {
        super(application);
    }

    public void getReply() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getReplyList(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CircleBean>>() {
                    @Override
                    public void onSuccess(List<CircleBean> list) {
                        // MyReplayAdapter.setDatas 不接受 null
                        datareplay.setValue(list == null ? new ArrayList<>() : list);
                    }
                });
    }

    /**
     * @param id 回复自身的 id
     */
    public void delReply(String id) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .deleteReplay(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The event carries null. An observer has to treat the change itself as
                        // the signal and must not read the value.
                        delReplay.setValue(null);
                    }
                });
    }
}
