/*
 * Hosts a five-tab screen: TabLayout positions 0 to 4 map to five XtjyChildFragment instances,
 * shown one at a time in fl_contain. initData drives setup in order: it registers with EventBus,
 * creates the children, shows the first one, then attaches the tab listener, which restyles tabs
 * and calls switchFragment. switchFragment tracks currentFragment, adds each child on first use
 * and afterwards only hides and shows. selectIndex records the chosen tab so a LocationChangeEvent
 * refreshes the visible child. A header badge shows unread messages, set first from an HTTP count
 * and later by MessageAmountChangeEvent.
 */
package com.dorrano.mingji.ui.xtjy;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MessageAmountChangeEvent;
import com.dorrano.mingji.bean.NewMessageEntity;
import com.dorrano.mingji.bean.XtjyLocationChangeEvent;
import com.dorrano.mingji.databinding.FragmentXtjyBinding;
import com.dorrano.mingji.ui.home.HomeListActivity;
import com.dorrano.mingji.ui.im.NewMessageActivity;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class XtjyFragment extends BaseFragment<XtjyViewModel, FragmentXtjyBinding> {

    /**
     * Reused for every search launch; gotoSearch resets its target class each time.
     */
    private Intent intent = new Intent();

    /**
     * Last selected tab position, 0 to 4. switchXtjyFragment uses it to pick which child to
     * refresh.
     */
    private int selectIndex = 0;
    private String mLocationCity = "";

    //封装分类类型
    private XtjyChildFragment xtsyFragment;
    private XtjyChildFragment xtyjFragment;
    private XtjyChildFragment zbkFragment;
    private XtjyChildFragment spkFragment;
    private XtjyChildFragment xxkFragment;
    /**
     * The child currently visible in fl_contain, null until the first switchFragment. Each switch
     * hides this one before showing the next.
     */
    private Fragment currentFragment;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xtjy;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public XtjyViewModel initViewModel() {
        return ViewModelProviders.of(this).get(XtjyViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        // Paired with unregister in onDestroy. The two onEvent methods receive events only between
        // these calls.
        EventBus.getDefault().register(this);

        initFragments();        //初始化子界面

        // Runs before the tab listener below is attached, so this first selection bypasses
        // onTabSelected and setSelected calls switchFragment itself.
        setSelected(selectIndex);

        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The position decides the child in the switch below. A position outside 0 to 4
                // still updates selectIndex but leaves the shown child unchanged.
                selectIndex = tab.getPosition();
                String item = tab.getText().toString();
                View view = tab.getCustomView();
                // A tab gets the custom view on its first selection; later selections reuse it.
                if (view == null) {
                    tab.setCustomView(R.layout.view_tab_layout);
                    view = tab.getCustomView();
                }
                if (view != null) {
                    TextView tvItem = view.findViewById(R.id.tv_top_item);
                    tvItem.setSelected(true);
                    tvItem.setTextColor(getResources().getColor(R.color.white));
                    tvItem.setText(item);
                    tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    tvItem.invalidate();
                }
                switch (selectIndex) {
                    case 0:
                        switchFragment(xtsyFragment);
                        break;
                    case 1:
                        switchFragment(xtyjFragment);
                        break;
                    case 2:
                        switchFragment(zbkFragment);
                        break;
                    case 3:
                        switchFragment(spkFragment);
                        break;
                    case 4:
                        switchFragment(xxkFragment);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only a tab that already has the custom view is restyled, so one never selected
                // keeps its default look. Text drops from the selected 18sp bold back to 14sp
                // normal.
                String item = tab.getText().toString();
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvItem = view.findViewById(R.id.tv_top_item);
                    tvItem.setSelected(false);
                    tvItem.setText(item);
                    tvItem.setTextColor(getResources().getColor(R.color.white));
                    tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    tvItem.invalidate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 is selected before the listener exists, so onTabSelected never styled it. This
        // block applies the same selected look by hand.
        TabLayout.Tab firstTab = dataBinding.tbTitle.getTabAt(0);
        String item0 = firstTab.getText().toString();
        View view = firstTab.getCustomView();
        if (view == null) {
            firstTab.setCustomView(R.layout.view_tab_layout);
            view = firstTab.getCustomView();
        }
        if (view != null) {
            TextView tvItem = view.findViewById(R.id.tv_top_item);
            tvItem.setSelected(true);
            tvItem.setTextColor(getResources().getColor(R.color.white));
            tvItem.setText(item0);
            tvItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            tvItem.invalidate();
        }

        dataBinding.etSearch.setOnClickListener(this);

        dataBinding.imgMessage.setOnClickListener(view1 -> ActivityUtils.startActivity(NewMessageActivity.class));

        // Sets the first badge count by counting items whose isUnread is true; for example, three
        // messages with two unread shows "2". A null list keeps num at 0, which hides the badge
        // and leaves its text as it was.
        MingjiApplication.getHttpService().messageNews(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewMessageEntity>>() {
                    @Override
                    public void onSuccess(List<NewMessageEntity> list) {
                        int num = 0;
                        if (list != null) {
                            for (int i = 0, size = list.size(); i < size; i++) {
                                if (list.get(i).isUnread()) num++;
                            }
                            dataBinding.tvMsgAmount.setText(String.valueOf(num));
                        }
                        dataBinding.tvMsgAmount.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        // Only posts an XtjyLocationChangeEvent on the default bus. The header label changes
        // later, when a LocationChangeEvent reaches onEvent below.
        dataBinding.tvLocation.setOnClickListener(view2 -> {
            EventBus.getDefault().post(new XtjyLocationChangeEvent());
        });

        dataBinding.imgStyleChange.setOnClickListener(view1 -> ActivityUtils.startActivity(HomeListActivity.class));
    }

    /**
     * Asks the visible child to reload through refGoodsFragment. The children must already exist,
     * so this only works after initFragments. An index outside 0 to 4 does nothing.
     */
    public void switchXtjyFragment() {
        switch (selectIndex) {
            case 0:
                xtsyFragment.refGoodsFragment();
                break;
            case 1:
                xtyjFragment.refGoodsFragment();
                break;
            case 2:
                zbkFragment.refGoodsFragment();
                break;
            case 3:
                spkFragment.refGoodsFragment();
                break;
            case 4:
                xxkFragment.refGoodsFragment();
                break;
        }
    }

    /**
     * Children are only constructed here and none is attached yet. Each is added on its first
     * switchFragment, so a tab that is never chosen never adds its fragment.
     */
    private void initFragments() {
        //初始化界面
        xtsyFragment = new XtjyChildFragment("SYYDG00", "2", "sy");
        xtyjFragment = new XtjyChildFragment("YJYDH00", "1", "yj");
                zbkFragment = new XtjyChildFragment("ZBYDI00", "3", "zy");
                spkFragment = new XtjyChildFragment("SPYDJ00", "4","px");
                xxkFragment = new XtjyChildFragment("XAYDK00", "5","lx");
    }


    /**
     * Handles three cases. On the first call it adds the child with nothing to hide. A child not
     * yet attached is added after hiding the current one. An attached child is shown again and
     * told to refresh through refGoodsFragment; a newly added child is not refreshed here.
     */
    private void switchFragment(Fragment fragment) {
        // setSelected's tab select has just switched to this child and its add is still pending.
        if (fragment == currentFragment && !fragment.isAdded()) {
            // Adding the same fragment again while its first add is still pending would put it
            // into the fragment manager twice.
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            ft.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
        } else if (!fragment.isAdded()) {
            ft.hide(currentFragment).add(R.id.fl_contain, fragment).commit();
        } else {
            ft.hide(currentFragment).show(fragment).commit();
            ((XtjyChildFragment) fragment).refGoodsFragment();
        }
        currentFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the search field is handled here; clicks on other views reach just the base
        // onClick.
        switch (view.getId()) {
            case R.id.et_search:
                gotoSearch();
                break;
        }
    }

    /**
     * Once the listener is attached, selecting the tab runs onTabSelected, which switches children
     * itself. The call below then either finds that child still pending and returns early, or
     * shows another child. Index 1 ends on the second child; every other index ends on the first.
     */
    public void setSelected(int index) {
        dataBinding.tbTitle.getTabAt(index).select();

        if (index == 1){
            switchFragment(xtyjFragment);
        }else {
            switchFragment(xtsyFragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in initData; without it the bus would keep delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * getActivity() is null once the fragment is detached, so this must only run while it is
     * attached.
     */
    private void gotoSearch() {
        intent.setClass(getContext(), SearchHistoryActivity.class);
        getActivity().startActivity(intent);
    }

    @Subscribe
    public void onEvent(LocationChangeEvent event) {
        event.getCityCode();
        // The city name goes into the header label, then the visible child is refreshed for the
        // new location.
        mLocationCity = event.getCityName();
        dataBinding.tvLocation.setText(mLocationCity);
        switchXtjyFragment();
    }

    @Subscribe
    public void onEvent(MessageAmountChangeEvent event) {
        // An amount of 0 or less hides the badge. Its text is still updated, so the right number
        // shows when it reappears.
        dataBinding.tvMsgAmount.setVisibility(event.getAmount() > 0 ? View.VISIBLE : View.GONE);
        dataBinding.tvMsgAmount.setText(String.valueOf(event.getAmount()));
    }
}
