/*
 * Fills five horizontal coupon lists with the same sample menu entries built in initData, giving
 * each list its own CouponsAdapter. The adapters differ only in their third argument, which runs
 * from 1 to 5, and all five receive the same list instance.
 */
package com.dorrano.mingji.ui.goods;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.databinding.FragmentCouponListBinding;
import com.dorrano.mingji.ui.adapter.CouponsAdapter;
import com.example.baselibary.base.BaseFragment;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponListViewModel, FragmentCouponListBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CouponListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CouponListViewModel.class);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        // One entry followed by five identical ones, six entries in all.
        List<MenuBean> temp = new ArrayList<>();
        temp.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "0y", ""));
        temp.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));
        temp.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));
        temp.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));
        temp.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));
        temp.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));

        // The third argument is 1 for this list and rises by one for each list below, up to 5.
        CouponsAdapter ptAdapter = new CouponsAdapter(getContext(), temp, 1);
        // A grid with span count 1 laid out horizontally gives a single row that scrolls sideways;
        // each list below repeats this setup.
        dataBinding.rvPtCoupons.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvPtCoupons.setAdapter(ptAdapter);

        CouponsAdapter yhAdapter = new CouponsAdapter(getContext(), temp, 2);
        dataBinding.rvYhsjCoupons.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvYhsjCoupons.setAdapter(yhAdapter);

        CouponsAdapter sjAdapter = new CouponsAdapter(getContext(), temp, 3);
        dataBinding.rvLmsCoupons.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvLmsCoupons.setAdapter(sjAdapter);

        CouponsAdapter dpAdapter = new CouponsAdapter(getContext(), temp, 4);
        dataBinding.rvDpCoupons.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvDpCoupons.setAdapter(dpAdapter);

        CouponsAdapter qyAdapter = new CouponsAdapter(getContext(), temp, 5);
        dataBinding.rvQyCoupons.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvQyCoupons.setAdapter(qyAdapter);
    }
}
