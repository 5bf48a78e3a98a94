/*
 * Bottom-sheet gift picker that starts two asynchronous loads when it is built: the gift list and
 * the current user's star-coin balance. Gifts fill a horizontally scrolling two-row grid. Tapping
 * a gift records it, and the send button or a tap at position 0 calls listenter. That method needs
 * a callback and a selected gift, then checks the balance text: an empty or non-positive balance
 * opens VoucherMethodActivity and leaves the sheet open, otherwise the gift goes to the callback
 * and the sheet closes. When openRed is true, a blank GiftEntity sits at index 0 ahead of the
 * server's gifts.
 */
package com.dorrano.mingji.ui.study.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.GridPagerSnapHelper;
import com.dorrano.mingji.ui.my.jiqianbao.VoucherMethodActivity;
import com.dorrano.mingji.ui.study.adapter.GiftAdapter;
import com.dorrano.mingji.ui.study.entity.GiftEntity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends BottomSheetDialog {

    private RecyclerView rv_gifts;
    private TextView tv_send, tv_account_ye;
    private GiftAdapter giftAdapter;
    /**
     * This list object is shared with the adapter and is refilled in place, so
     * notifyDataSetChanged reflects new contents.
     */
    private List<GiftEntity> giftEntities = new ArrayList<>();
    private int peekHeight = 0;
    private CallBack callBack;
    /**
     * Holds the last tapped gift and stays null until a tap, which makes listenter show the toast.
     */
    private GiftEntity giftEntity;
    private boolean openRed;

    public interface CallBack {
        void gift(GiftEntity entity);
    }

    public GiftDialog(@NonNull Context context, boolean openRed) {
        super(context);
        this.openRed = openRed;
        setContentView(R.layout.gift_fragment);
        rv_gifts = (RecyclerView) findViewById(R.id.rv_gifts);
        tv_account_ye = (TextView) findViewById(R.id.tv_account_ye);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_send.setOnClickListener(v -> listenter());
        // Two spans in horizontal orientation fill each column with two rows and scroll sideways.
        rv_gifts.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        GridPagerSnapHelper pagerSnapHelper = new GridPagerSnapHelper(2, 5);
        pagerSnapHelper.attachToRecyclerView(rv_gifts);
        // A tap at position 0 sends at once rather than just selecting; with openRed that entry is
        // the blank GiftEntity.
        giftAdapter = new GiftAdapter(getContext(), giftEntities, position -> {
            giftEntity = giftEntities.get(position);
            if (position == 0) {
                listenter();
            }
        }, openRed);
        rv_gifts.setAdapter(giftAdapter);

        // The reply arrives after the constructor returns, so the grid is empty and nothing can be
        // picked until it does.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).liveGifts()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<GiftEntity>>() {
                    @Override
                    public void onSuccess(List<GiftEntity> list) {
                        // Clearing first keeps the blank entry at index 0 exactly once, even if
                        // the list is reloaded.
                        giftEntities.clear();
                        if (openRed)
                            giftEntities.add(new GiftEntity());
                        if (list != null)
                            giftEntities.addAll(list);
                        giftAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });

        // The balance is stored only as the TextView's text, which listenter later parses; until
        // this succeeds, the text is whatever the layout holds.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getUserInfo(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        tv_account_ye.setText(userInfoBean.getStarCoin());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    private void listenter() {
        if (callBack != null && giftEntity != null) {
            String value = tv_account_ye.getText().toString();
            // Example: text "0" parses to 0.0, which is not above zero, so the recharge screen
            // opens and no gift is sent; "12.5" passes and the gift is sent.
            if (TextUtils.isEmpty(value) || Float.parseFloat(value) <= 0.0F) {
                ActivityUtils.startActivity(VoucherMethodActivity.class);
                return;
            }
            callBack.gift(giftEntity);
            dismiss();
        } else {
            ToastUtils.showShort("选择礼物");
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void show() {
        super.show();

        // Same one-time peek-height measurement as the account picker: zero means not yet
        // measured, and measure(0,0) gives the natural height.
        if (peekHeight == 0) {
            View content = findViewById(R.id.content_layout);
            content.measure(0, 0);
            peekHeight = content.getMeasuredHeight();
            BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) findViewById(R.id.design_bottom_sheet));
            behavior.setPeekHeight(peekHeight);
        }
    }


}
