/*
 * Shop details screen: reads the shop id from the intent, builds four pages (home, courses,
 * teachers, intro) in a ViewPager kept in step with a TabLayout, and fills the header from several
 * requests. The details request sets phone, shop type and header info, then starts the
 * follow-state query, which needs that type. The collect and follow buttons need a signed-in user,
 * and each successful toggle flips a local flag, so the flags must start from the status queries.
 * Changing pages calls videoDo, which starts the home page's playback only on page 0 and pauses it
 * elsewhere.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.ShopIndexBean;
import com.dorrano.mingji.databinding.ActivityStoreBinding;
import com.dorrano.mingji.ui.classify.ClassifyListActivity;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.teacher.TeacherListFragment;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 店铺详情
 * ================================================
 */
public class StoreActivity extends BaseActivity<StoreViewModel, ActivityStoreBinding> {

    private MyViewpagerAdapter myViewpagerAdapter;
    /**
     * Position of the page last selected; used to turn the previous tab text black and by videoDo
     * to decide start or pause.
     */
    private int lastIndex = 0;
    /**
     * Tab titles read by position in getCustomView2; their order must match the pages returned by
     * getItem.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Shop id from the "shopId" extra, sent in every request and passed to each page.
     */
    private String uid = "";
    /**
     * Local copy of the collect state; set by the status query and flipped on each collect
     * response.
     */
    private boolean isCollect = false;
    /**
     * Local copy of the follow state; set by the status query and flipped on each follow response.
     */
    private boolean isAttention = false;
    /**
     * Worked out once in initView; the collect and follow buttons check it before sending
     * requests.
     */
    private boolean isSignIn=false;
    /**
     * Empty until details arrive; mapped from type "1", "2" or "3", and any other type leaves it
     * unchanged. Sent with the follow query and toggle.
     */
    private String shopType="";
    private String tel="";
    /**
     * Set when the adapter creates page 0; null until then, which is why videoDo checks it.
     */
    private StoreHomeFragment storeHomeFragment;
    /**
     * Set to true only when the shop type is "3".
     */
    private boolean isYp;

    @Override
    protected StoreViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StoreViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras uid keeps its "" default.
            uid = bundle.getString("shopId");
        }
        initListener();
        tabList.add("首页");
        tabList.add("课程");
        tabList.add("老师");
        tabList.add("简介");
        // Page swipes recolor the tabs by hand: new position white, lastIndex black, then
        // lastIndex moves to the new position.
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the indicator and syncs the tab selection so tabs and pages agree after a
                // swipe.
                dataBinding.tbTitle.setScrollPosition(position, 0, true);
                TextView tvHomeTab = dataBinding.tbTitle.getTabAt(position).getCustomView().findViewById(R.id.tv_home_tab);
                tvHomeTab.setTextColor(getResources().getColor(R.color.white));
                TextView lastTab = dataBinding.tbTitle.getTabAt(lastIndex).getCustomView().findViewById(R.id.tv_home_tab);
                lastTab.setTextColor(getResources().getColor(R.color.them_black));
                lastIndex = position;
                videoDo();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tab taps drive the pager and update lastIndex, so the pager listener sees the same index
        // afterwards.
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvHomeTab = tab.getCustomView().findViewById(R.id.tv_home_tab);
                tvHomeTab.setTextColor(getResources().getColor(R.color.white));
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
                lastIndex = tab.getPosition();
                videoDo();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvHomeTab = tab.getCustomView().findViewById(R.id.tv_home_tab);
                tvHomeTab.setTextColor(getResources().getColor(R.color.them_black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab still resets the page and reapplies start or pause.
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
                lastIndex = tab.getPosition();
                videoDo();
            }
        });
        dataBinding.tbTitle.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        myViewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 4 keeps every page alive while any one is shown.
        dataBinding.vpContain.setOffscreenPageLimit(4);
        dataBinding.vpContain.setAdapter(myViewpagerAdapter);
        // Runs after the adapter exists because each tab view comes from the adapter's
        // getCustomView2.
        setTabLayout();
        viewModel.getShopDetails(uid);
        viewModel.details.observe(this, new Observer<ShopBean>() {
            @Override
            public void onChanged(@Nullable ShopBean shopBean) {
                if (shopBean!=null){
                    tel=shopBean.getTel();
                    dataBinding.tvTel.setText(tel);
                    dataBinding.tvStoreTel.setText("电话:"+tel);
                    String type = shopBean.getType();
                    // Maps the numeric type to the string the follow requests expect, e.g. "3"
                    // gives "youpin" and sets isYp.
                    switch (type){
                        case "1":
                            shopType="youjiao";
                            break;
                        case "2":
                            shopType="shuyuan";
                            break;
                        case "3":
                            shopType="youpin";
                            isYp=true;
                            break;
                    }
                    // Called only after shopType is set, so the follow query carries the shop
                    // type.
                    getIsAttention();
                    initShopInfo(shopBean);
                }
            }
        });


        // Flips the state rather than reading the response, so it is only correct if isCollect
        // already matched the server from the status query.
        viewModel.shopBean.observe(this, baseResponse -> {
                isCollect = !isCollect;
                if (isCollect) {
                    dataBinding.tvCollect.setText("已收藏");
                    dataBinding.ivCollect.setImageResource(R.mipmap.icon_collected);
                } else {
                    dataBinding.tvCollect.setText("收藏");
                    dataBinding.ivCollect.setImageResource(R.mipmap.icon_uncollect);
                }
        });
        viewModel.attention.observe(this, new Observer<AttentionShopResult>() {
            @Override
            public void onChanged(@Nullable AttentionShopResult attentionShopResult) {
                // Same flip rule as collect: each successful follow call inverts the local state
                // and redraws the button.
                isAttention = !isAttention;
                if (isAttention) {
                    dataBinding.tvAttention.setText("已关注");
                    dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_gray10);
                } else {
                    dataBinding.tvAttention.setText("关注");
                    dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_orange10);
                }
            }
        });
        // Signed in only when a user id exists and the account manager also reports sign-in.
        if (!TextUtils.isEmpty(DataUtils.getUserId())&& AccountManager.isSignIn()){
            //登录
            isSignIn=true;
        }else {
            //未登录
            isSignIn=false;
        }
        // Asks whether this shop is already collected; the observer below sets the starting state
        // that later toggles flip.
        getIsCollect();
        //判断店铺是否收藏
        viewModel.isCollect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isCollect=aBoolean;
                if (isCollect) {
                    dataBinding.tvCollect.setText("已收藏");
                    dataBinding.ivCollect.setImageResource(R.mipmap.icon_collected);
                } else {
                    dataBinding.tvCollect.setText("收藏");
                    dataBinding.ivCollect.setImageResource(R.mipmap.icon_uncollect);
                }
            }
        });

        // Sets the starting follow state, drawn the same way as in the toggle observer.
        viewModel.isAttention.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                isAttention=aBoolean;
                if (isAttention) {
                    dataBinding.tvAttention.setText("已关注");
                    dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_gray10);
                } else {
                    dataBinding.tvAttention.setText("关注");
                    dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_orange10);
                }
            }
        });
        // The cover image does nothing until the shop index loads and installs the real listener.
        dataBinding.ivCoverImg.setOnClickListener(v->{

        });
        // Loads the shop's decoration data (top image, second image and its target, menu color)
        // directly, outside the view model.
        MingjiApplication.getHttpService()
                .shopIndex( uid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopIndexBean>() {
                    @Override
                    public void onSuccess(ShopIndexBean response) {
                        if (response!=null) {
                            GlideUtils.load(getApplicationContext(),response.getApptopimg(),dataBinding.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
                            GlideUtils.load(getApplicationContext(),response.getAppimg1(),dataBinding.ivCoverImg, R.mipmap.default_icon, R.mipmap.default_icon);
                            dataBinding.ivCoverImg.setOnClickListener(v->{
                                Intent intent = new Intent(StoreActivity.this, GoodsDetailsActivity.class);
                                // The second image opens goods details for the id given by
                                // appimg1tz.
                                intent.putExtra("id",response.getAppimg1tz());
                                startActivity(intent);
                            });
                            // A menu color that cannot be parsed only leaves the tab bar's default
                            // background.
                            try {
                                dataBinding.tbTitle.setBackgroundColor(ColorUtils.string2Int(response.getMenucolor()));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            // A shop with no decoration data closes the screen after the toast.
                            ToastUtils.showLong("店铺装修未配置");
                            finish();
                        }
                    }
                });
    }

    /**
     * Only the home page plays; e.g. moving to page 2 pauses it, returning to page 0 starts it
     * again.
     */
    private void videoDo() {
        if (lastIndex == 0) {
            if (storeHomeFragment != null) {
                storeHomeFragment.start();
            }
        } else {
            if (storeHomeFragment != null) {
                storeHomeFragment.pause();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                search();
                break;
            case R.id.btn_collect:
                // Both collect and follow stop here with a toast when the user is not signed in.
                if (!isSignIn){
                    ToastUtil.showToast("未登录!");
                    return;
                }
                collect();

                break;
            case R.id.btn_consult:
                // Uses the latest loaded details; before they arrive the consult button does
                // nothing.
                ShopBean value = viewModel.details.getValue();
                if (value!=null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(value.getImId());
                    info.setChatName(value.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    MProduct mProduct = new MProduct();
                    mProduct.setShop(value);
                    intent.putExtra("product",mProduct);
                    // NEW_TASK is required because the chat screen is started from the application
                    // context, not from this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
                break;
            case R.id.tv_attention:
                if (!isSignIn){
                    ToastUtil.showToast("未登录!");
                    return;
                }
                attention();
                break;
            case R.id.btn_tel:
                doTel(tel,this);
                break;
        }
    }

    /**
     * Clears and rebuilds the four tabs, each with its own custom view holding the title from
     * tabList.
     */
    public void setTabLayout() {
        dataBinding.tbTitle.removeAllTabs();
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = dataBinding.tbTitle.newTab();
            tab.setCustomView(myViewpagerAdapter.getCustomView2(i));
            dataBinding.tbTitle.addTab(tab);
        }

    }

    /**
     * The search box is hidden and not focusable, so it can only act as a click target.
     */
    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        EditText etSearch =  findViewById(R.id.et_search);
        etSearch.setVisibility(View.GONE);
        etSearch.setOnClickListener(this);
        etSearch.setFocusable(false);
        dataBinding.tvAttention.setOnClickListener(this);
        dataBinding.btnCollect.setOnClickListener(this);
        dataBinding.btnTel.setOnClickListener(this);
        dataBinding.tvAttention.setOnClickListener(this);
        dataBinding.btnConsult.setOnClickListener(this);
    }

    /**
     * 搜索
     */
    private void search() {
        ClassifyListActivity.start();
    }

    /**
     * 收藏
     */
    private void collect() {
        // Collect is keyed by the current user id and this shop's uid.
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        viewModel.collectShop(params);
    }


    /**
     * 关注
     */
    private void attention() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        // Sends the shop type, which is "" if the details have not arrived yet.
        params.put("type",shopType);
        viewModel.attentionShop(params);
    }

    /**
     * 查询是否收藏
     */
    private void getIsCollect(){
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        viewModel.isCollectShop(params);
    }

    /**
     * 查询是否关注
     */
    private void getIsAttention(){
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        params.put("type",shopType);
        viewModel.isAttentionShop(params);

    }

    private void initShopInfo(ShopBean temShopBean) {
        if (temShopBean == null) {
            return;
        }
        GlideUtils.load(this, temShopBean.getIconImgurl(), dataBinding.ivStoreHead);
        dataBinding.tvStoreName.setText(temShopBean.getShopName());
        // The star count is parsed as a float and truncated, e.g. "4.7" gives 4; an empty value
        // gives 0.
        int score = TextUtils.isEmpty(temShopBean.getStarCount()) ? 0 : (int) Float.parseFloat(temShopBean.getStarCount());
        dataBinding.rbScrore.setSelectedNumber(score);
        dataBinding.tvPopularityNum.setText(DataUtils.getPdAmount(temShopBean.getSellCount()));
    }

    /**
     * Opens the dialer with the number filled in; an empty or null number does nothing. NEW_TASK
     * lets a non-activity context start it.
     */
    public static void doTel(String tel, Context context) {
        if (!TextUtils.isEmpty(tel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Fixed four-page adapter; positions match the titles in tabList.
     */
    public class MyViewpagerAdapter extends FragmentPagerAdapter {
        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                // Keeps a reference so videoDo can reach the home page; getItem runs only when the
                // fragment manager does not already hold this page.
                StoreHomeFragment storeHomeFragment = StoreHomeFragment.newInstance(uid);
                StoreActivity.this.storeHomeFragment = storeHomeFragment;
                return storeHomeFragment;
            } else if (position == 1) {
                // The courses page is shown with a header, layout type "1", and filtered by this
                // shop's uid.
                ProductParams params=new ProductParams();
                params.setHead(true);
                params.setLayoutType("1");
                params.setUid(uid);
                return GoodsClassifyListFragment.newInstance(params);
            } else if (position == 2) {
                return TeacherListFragment.newInstance(false,uid);
            }else {
                return StoreIntroduceFragment.newInstance(uid);
            }
        }

        //自定义tab
        public View getCustomView2(int position) {
            // Inflated with no parent, then given to the tab as its custom view.
            View v = LayoutInflater.from(StoreActivity.this).inflate(R.layout.fragment_new_home_tab, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_home_tab);
            tv.setText(tabList.get(position));
            return v;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Whatever orientation is requested, the value passed on is always UNSPECIFIED.
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
