/*
 * Decides what the shop's member tab shows for the current user. initData reads shopUid and
 * requests the membership status. A non-null membership shows SignInMemberFragment with that
 * record, and null shows CreateMemberFragment. switchFragment places child fragments in fl_contain
 * by hiding the current one rather than replacing it, and tracks which fragment is current.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentStoreMemberBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺会员
 */
public class StoreMemberFragment extends BaseFragment<StoreMemberViewModel, FragmentStoreMemberBinding> {
    private String shopUid = "";
    private Fragment currentFragment;//当前显示的fragment

    public static StoreMemberFragment newInstance(String shopUid) {
        StoreMemberFragment fragment = new StoreMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopUid", shopUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_store_member;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public StoreMemberViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StoreMemberViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Without arguments shopUid stays "" and the membership check is sent with an empty shop
        // id.
        if (getArguments() != null) {
            shopUid = getArguments().getString("shopUid", "");
        }

        isMember();

        //是否会员
        viewModel.shopMember.observe(this, shopMember -> {
            // A null membership record means the user is not a member, so the create-member screen
            // is shown instead.
            if (shopMember != null) {
                switchFragment(SignInMemberFragment.newInstance(shopUid, shopMember));
            } else {
                switchFragment(CreateMemberFragment.newInstance(shopUid));
            }
        });
    }

    public void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // On the first call there is nothing to hide, so the target is only added.
        if (currentFragment == null) {
            transaction.add(R.id.fl_contain, targetFragment).commit();
            currentFragment = targetFragment;
            return;
        }
        // A fragment not yet added is added after hiding the current one; one already added is
        // just shown again, so its state is kept.
        if (!targetFragment.isAdded()) {
            //第一次使用切换
            transaction.hide(currentFragment).add(R.id.fl_contain, targetFragment).commit();
        } else {
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        currentFragment = targetFragment;
    }

    /**
     * 是否是会员
     */
    private void isMember() {
        // Membership is checked for the current user id against this shop.
        final Map<String, String> param = new HashMap<>();
        param.put("uid", DataUtils.getUserId());
        param.put("shopUid", shopUid);
        viewModel.isMember(param);
    }
}
