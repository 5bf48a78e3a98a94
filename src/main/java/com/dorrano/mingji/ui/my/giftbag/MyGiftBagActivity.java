/*
 * Hosts two gift-bag pages, a GoldenGiftBagFragment and a StartMoneyFragment, in one container and
 * switches between them when their header areas are tapped. The header also shows the user's
 * star-coin balance. That balance is fetched when the screen starts and again whenever an
 * UpdateStartIconEvent is posted on the EventBus. The EventBus registration made in initData is
 * removed in onDestroy.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UpdateStartIconEvent;
import com.dorrano.mingji.databinding.ActivityMyGiftBagBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGiftBagActivity extends BaseActivity<MyGiftBagViewModel, ActivityMyGiftBagBinding> {
    private Fragment currentFragment;
    private Fragment goldenGiftBagFragment = new GoldenGiftBagFragment();
    private Fragment startMoneyFragment = new StartMoneyFragment();

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_gift_bag;
    }

    @Override
    protected void initView() {
        initLisenter();
        // The golden gift bag page is the one shown first.
        switchFragment(goldenGiftBagFragment);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        viewModel.getUserInfo(DataUtils.getUserId());
        // Each value posted on userInfo replaces the header text with the star-coin count.
        viewModel.userInfo.observe(this, bean -> {
            dataBinding.tvStartIcon.setText(bean.getStarCoin());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCheckInfo(UpdateStartIconEvent event) {
        viewModel.getUserInfo(DataUtils.getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MyGiftBagViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyGiftBagViewModel.class);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_golden_giftbag:
                // Each page keeps one fragment instance, added once and then shown or hidden.
                switchFragment(goldenGiftBagFragment);
                break;
            case R.id.ll_start_money:
                switchFragment(startMoneyFragment);
                break;
            default:
                break;
        }
    }


    private void initLisenter() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.llGoldenGiftbag.setOnClickListener(this);
        dataBinding.llStartMoney.setOnClickListener(this);
    }

    /**
     * The first call only adds the fragment. Later calls hide the current one and then either add
     * the target on its first visit or show it again.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            fragmentTransaction.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
            return;
        }

        if (!fragment.isAdded()) {
            fragmentTransaction.hide(currentFragment).add(R.id.fl_contain, fragment).commit();
        } else {
            fragmentTransaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
