/*
 * Star-coin page inside the gift bag screen. Radio buttons switch between three child fragments,
 * XiaoFeiFragment, DaShangFragment and DistributionAwardFragment, in a child container. Two text
 * links open VoucherConversionActivity. initData creates the children and shows XiaoFeiFragment
 * first. switchFragment adds each child on its first visit and afterwards only hides or shows it.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentStartMoneyBinding;
import com.example.baselibary.base.BaseFragment;

public class StartMoneyFragment extends BaseFragment<StartMoneyViewModel, FragmentStartMoneyBinding> {
    private Fragment currentFragment;
    private DistributionAwardFragment fxFrg ;
    private XiaoFeiFragment xfFrg;
    private DaShangFragment dsFrg;
    /**
     * One Intent is reused for both launches; each click sets the target class again and
     * overwrites "type", so the last value written is always the one sent.
     */
    private Intent intent = new Intent();

    public StartMoneyFragment() {
    }

    public static StartMoneyFragment newInstance(String param1, String param2) {
        StartMoneyFragment fragment = new StartMoneyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public StartMoneyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StartMoneyViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_start_money;
    }


    @Override
    public void initData() {
        super.initData();
        initLisenter();
        // The children are created here, so switchFragment must not run before initData.
        xfFrg = XiaoFeiFragment.newInstance(2);
        dsFrg = DaShangFragment.newInstance();
        fxFrg = DistributionAwardFragment.newInstance(2);
        // XiaoFeiFragment is the first child page shown.
        switchFragment(xfFrg);
    }


    @Override
    public void onClick(View v) {
        // The base class handles the click first, then this switch handles this page's own views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rb_xf:
                switchFragment(xfFrg);
                break;
            case R.id.rb_ds:
                switchFragment(dsFrg);
                break;
            case R.id.tv_converson:
                intent.setClass(getActivity(),VoucherConversionActivity.class);
                // The conversion link sends type 2 and the voucher link sends type 1.
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.tv_voncher:
                intent.setClass(getActivity(),VoucherConversionActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.rb_fxjl:
                switchFragment(fxFrg);
                break;
        }
    }


    private void initLisenter() {
        dataBinding.rbXf.setOnClickListener(this);
        dataBinding.rbDs.setOnClickListener(this);
        dataBinding.rbFxjl.setOnClickListener(this);
        dataBinding.tvConverson.setOnClickListener(this);
        dataBinding.tvVoncher.setOnClickListener(this);
    }


    private void switchFragment(Fragment fragment) {
        // Uses the child fragment manager, so the children live in this fragment's own container
        // and lifecycle, not the activity's.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            fragmentTransaction.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
            return;
        }

        // On the first visit the child is added while the current one is hidden; on later visits
        // it is shown again without being recreated.
        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.fl_contain, fragment).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

}
