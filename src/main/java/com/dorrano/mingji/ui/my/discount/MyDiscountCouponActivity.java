/*
 * Hosts the coupon screen: a header with a title and a back button, and a ViewPager of two
 * DiscountCouponFragment pages, TYPE_HUODONG then TYPE_FANLI, kept in step with an MTabLayout. The
 * same fragment list feeds both the FragmentAdapter and setTabData, so tab order and page order
 * match.
 */
package com.dorrano.mingji.ui.my.discount;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.adapter.FragmentAdapter;
import com.dorrano.mingji.ui.custom.MTabLayout;
import com.example.baselibary.base.BaseNoModeActivity;

import java.util.LinkedList;
import java.util.List;

public class MyDiscountCouponActivity extends BaseNoModeActivity {
    private MTabLayout mTab;
    private List<DiscountCouponFragment> fragments;
    @Override
    protected void initView() {
        initHead();
        mTab = findViewById(R.id.my_tab);
        ViewPager vp =  findViewById(R.id.vp);

        // List order fixes the positions: 0 is TYPE_HUODONG and 1 is TYPE_FANLI. Each fragment's
        // title comes from its constructor.
        fragments = new LinkedList<>();
        fragments.add(new DiscountCouponFragment("活动券",DiscountCouponFragment.TYPE_HUODONG));
        fragments.add(new DiscountCouponFragment("返利券", DiscountCouponFragment.TYPE_FANLI));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),this,fragments);
        mTab.setTabData(fragments);
        vp.setAdapter(fragmentAdapter);

        // Tab selection drives the pager and page selection below drives the tab; reselecting a
        // tab does nothing.
        mTab.setOnTabSelectListener(new MTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_discount_coupon;
    }

    @Override
    protected void initData() {

    }
    private void initHead(){
        ((TextView)findViewById(R.id.tv_title)).setText("我的优惠券");
        // The back button closes the activity.
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
    }
}
