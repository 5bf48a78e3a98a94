/*
 * Bottom sheet with two entry actions and one advert slot. The constructor inflates the layout,
 * wires the buttons to the caller's CallBack and then starts the advert request. When the response
 * arrives, the first advert is kept in adEntity and shown in imgAdv; otherwise the slot is hidden.
 * Tapping the advert forwards that stored entry, so the tap does nothing until a response with at
 * least one advert has arrived.
 */
package com.dorrano.mingji.ui.zb;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.ImageView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BusinessUtils;

import java.util.List;

/**
 * 直播入口：开播、视频课程，以及直播的广告位
 */
public class ZBDialog extends BottomSheetDialog {

    /** 直播广告位 */
    private static final String ADV_NO = "ZBYDI00";

    /**
     * Implemented by whoever opens the sheet. Every method is called after dismiss(), and adv
     * receives the same advert entry that is on screen.
     */
    public interface CallBack {
        void kaibo();

        void video();

        void adv(ADEntity adEntity);
    }

    private final CallBack callBack;
    private final ImageView imgAdv;
    private ADEntity adEntity;

    /**
     * callBack may be null. In that case the two entries only close the sheet and the advert tap
     * does nothing. The advert request is sent before the constructor returns.
     */
    public ZBDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        setContentView(R.layout.dialog_zb);
        imgAdv = findViewById(R.id.img_adv);
        // Dismisses first and then calls back, so the sheet is already closing when kaibo runs.
        findViewById(R.id.ll_kaibo).setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.kaibo();
            }
        });
        findViewById(R.id.ll_video).setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.video();
            }
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Ignored until an advert has loaded, and also when there is no CallBack. In both cases
        // the sheet stays open.
        imgAdv.setOnClickListener(v -> {
            if (callBack != null && adEntity != null) {
                dismiss();
                callBack.adv(adEntity);
            }
        });
        loadAdv();
    }

    /**
     * Only the success result is handled here. If the request fails, the slot keeps the visibility
     * the layout gave it.
     */
    private void loadAdv() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .adList(ADV_NO, UsefulUtils.getCityCode())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> list) {
                        // 只展示第一条广告，没有广告时隐藏广告位
                        if (list != null && !list.isEmpty()) {
                            // Example: a response of three adverts stores and shows only the
                            // first. Its image URL goes through BusinessUtils.getFullUrl before
                            // Glide loads it.
                            adEntity = list.get(0);
                            imgAdv.setVisibility(View.VISIBLE);
                            GlideUtils.load(getContext(), BusinessUtils.getFullUrl(adEntity.getImgurl()), imgAdv);
                        } else {
                            imgAdv.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
