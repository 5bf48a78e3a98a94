/*
 * Runs the network calls behind a circle post detail screen and publishes each result on its own
 * SingleLiveEvent. Every method creates HttpService from the shared Retrofit client and applies
 * RxUtils.schedulersTransformer. On success it sets the matching event: details, reply, circleDel,
 * delReplay or isLike. No method here overrides the error path, so these events only ever carry
 * results of successful calls, and observers must rely on BaseConsumer for failures.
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

import java.util.Map;

public class CircleDetailViewModel extends BaseViewModel {
    /**
     * Set by getCirleDetails with the loaded post.
     */
    public SingleLiveEvent<CircleBean.Circle> details = new SingleLiveEvent<>();
    /**
     * Set by submitReply with the Circle the server returns after a reply.
     */
    public SingleLiveEvent<CircleBean.Circle> reply = new SingleLiveEvent<>();
    /**
     * Set by deleteCircle with the server's response to a post deletion.
     */
    public SingleLiveEvent<CircleBean.Circle> circleDel = new SingleLiveEvent<>();
    /**
     * Unlike the other events, this one carries a whole CircleBean, because deleteReplay returns
     * that type.
     */
    public SingleLiveEvent<CircleBean> delReplay = new SingleLiveEvent<>();
    /**
     * Carries the Boolean the server returns for a like request, not a local like state.
     */
    public SingleLiveEvent<Boolean> isLike = new SingleLiveEvent<>();
    public CircleDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the post id together with the current user id from DataUtils.
     */
    public void getCirleDetails(String id){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getCircleDetail(id, DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CircleBean.Circle>() {
                    @Override
                    public void onSuccess(CircleBean.Circle circle) {
                        details.setValue(circle);
                    }
                });
    }

    /**
     * The caller builds the whole request map; it is forwarded unchanged.
     */
    public void submitReply(Map<String,String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .submitReply(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CircleBean.Circle>() {
                    @Override
                    public void onSuccess(CircleBean.Circle circle) {
                        reply.setValue(circle);
                    }
                });
    }

    public void deleteCircle(String circleId){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .deleteCircle(circleId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CircleBean.Circle>() {
                    @Override
                    public void onSuccess(CircleBean.Circle circle) {
                        circleDel.setValue(circle);
                    }
                });
    }

    /**
     * The argument is passed to deleteReplay as it stands, even though it is named circleId.
     */
    public void delReply(String circleId){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .deleteReplay(circleId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CircleBean>() {
                    @Override
                    public void onSuccess(CircleBean circle) {
                        delReplay.setValue(circle);
                    }
                });
    }

    /**
     * Like request with caller-built params; the server's Boolean is published on isLike.
     */
    public void likeCircle(Map<String, String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .likeCircle(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        isLike.setValue(isSuccess);
                    }
                });
    }

}
