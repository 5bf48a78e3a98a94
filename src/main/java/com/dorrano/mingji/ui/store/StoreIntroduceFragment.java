/*
 * Shows a shop's synopsis text. initData reads uid from the arguments and asks getXtxyShopDetail
 * for the shop. If that reply body is null, it asks getXtyjShopDetail with the same uid. The first
 * non-null shop found fills tvIntro; if both are null the text is left unchanged. The view model
 * is created only to satisfy the base class and holds no data.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.databinding.FragmentStoreIntroduceBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

/**
 * 店铺详情
 */
public class StoreIntroduceFragment extends BaseFragment<StoreIntroduceViewModel, FragmentStoreIntroduceBinding> {
    /**
     * Shop id from the arguments; it stays "" when no arguments are present.
     */
    private String uid = "";

    public static StoreIntroduceFragment newInstance(String uid) {
        StoreIntroduceFragment fragment = new StoreIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_store_introduce;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public StoreIntroduceViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StoreIntroduceViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The key must match the "uid" key written by newInstance.
        if (getArguments() != null) {
            uid = getArguments().getString("uid", "");
        }
        MingjiApplication.getHttpService()
                .getXtxyShopDetail(uid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean shopBean) {
                        // A non-null shop ends the lookup here, and the second endpoint is never
                        // called.
                        if (shopBean != null) {
                            dataBinding.tvIntro.setText(shopBean.getSynopsis());
                        } else {
                            // Fallback to the second shop-detail endpoint, made only when the
                            // first returned no shop.
                            MingjiApplication.getHttpService()
                                    .getXtyjShopDetail(uid)
                                    .compose(RxUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<ShopBean>() {
                                        @Override
                                        public void onSuccess(ShopBean shopBean) {
                                            if (shopBean != null) {
                                                dataBinding.tvIntro.setText(shopBean.getSynopsis());
                                            }
                                        }
                                    });
                        }
                    }
                });
    }
}
