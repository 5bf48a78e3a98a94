/*
 * Shop front screen. It reads the shop id from the launching intent, builds a five-page ViewPager
 * with a matching custom-view TabLayout, and loads the shop's details, decoration and banner over
 * HTTP. Shop details arrive through YpStoreViewModel.details. Their observer fills the header,
 * sets shopType and only then asks whether the user follows the shop, because both that request
 * and the follow request send shopType. The follow, chat and phone buttons read the state these
 * callbacks leave in fields, while the tab and page listeners keep tab colours, lastIndex and the
 * home page's playback in step.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.ShopBannerBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.ShopIndexBean;
import com.dorrano.mingji.databinding.ActivityYpStoreBinding;
import com.dorrano.mingji.ui.classify.ClassifyListActivity;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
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

public class YpStoreActivity extends BaseActivity<YpStoreViewModel, ActivityYpStoreBinding> {

    /**
     * Index of the page last selected. onPageSelected reads it before overwriting it so it can
     * reset the previous tab's colour, and videoDo uses it to choose between start and pause.
     */
    private int lastIndex = 0;
    private List<String> tabList = new ArrayList<>();
    private MyViewpagerAdapter myViewpagerAdapter;
    /**
     * Set only when the adapter builds page 0, and null until then, which is why videoDo checks
     * it.
     */
    private StoreHomeFragment storeHomeFragment;
    /**
     * Shop id from the intent, sent as shopUid and passed to every page fragment. With no extras
     * it stays empty; if the extras lack shopId it becomes null.
     */
    private String uid = "";

    private boolean isCollect = false;
    /**
     * Local follow state: the isAttention observer sets it from the server, and the attention
     * observer flips it after each successful follow request.
     */
    private boolean isAttention = false;
    /**
     * Login state taken once in initView; onClick uses this snapshot and does not check again.
     */
    private boolean isSignIn = false;
    /**
     * Empty until shop details arrive with a known type code; a type other than 1, 2 or 3 leaves
     * it empty.
     */
    private String shopType = "";
    private String tel = "";

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yp_store;
    }

    @Override
    protected YpStoreViewModel initViewModel() {
        return ViewModelProviders.of(this).get(YpStoreViewModel.class);
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            uid = bundle.getString("shopId");
        }
        initListener();
        // The five titles must match getCount and the loop in setTabLayout, which reads them by
        // index through getCustomView2.
        tabList.add("首页");
        tabList.add("宝贝");
        tabList.add("新品");
        tabList.add("会员");
        tabList.add("活动");
        dataBinding.vpContain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Colours the new tab white and the previous one, still held in lastIndex, black,
                // and only then records the new index; swapping these steps would recolour the
                // wrong tab.
                dataBinding.tbTitle.setScrollPosition(i, 0f, true);
                ((TextView) dataBinding.tbTitle.getTabAt(i).getCustomView().findViewById(R.id.tv_home_tab)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) dataBinding.tbTitle.getTabAt(lastIndex).getCustomView().findViewById(R.id.tv_home_tab)).setTextColor(getResources().getColor(R.color.them_black));
                lastIndex = i;
                videoDo();

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_home_tab)).setTextColor(getResources().getColor(R.color.white));
                // A tab tap moves the pager, and if the page changes the pager's own listener then
                // runs for the same position.
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
                lastIndex = tab.getPosition();
                videoDo();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_home_tab)).setTextColor(getResources().getColor(R.color.them_black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab still runs videoDo again, so the home page's playback state is
                // applied again.
                dataBinding.vpContain.setCurrentItem(tab.getPosition());
                lastIndex = tab.getPosition();
                videoDo();
            }
        });
        dataBinding.tbTitle.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        myViewpagerAdapter = new MyViewpagerAdapter(getSupportFragmentManager());
        // A limit of 5 with five pages keeps every fragment alive, so storeHomeFragment survives
        // leaving page 0 and can be paused and started again.
        dataBinding.vpContain.setOffscreenPageLimit(5);
        dataBinding.vpContain.setAdapter(myViewpagerAdapter);
        // Must come after the adapter is created, because the tab views come from
        // myViewpagerAdapter.getCustomView2.
        setTabLayout();

        viewModel.getShopDetails(uid);
        viewModel.details.observe(this, shopBean -> {
            if (null != shopBean) {
                tel = shopBean.getTel();
                dataBinding.tvTel.setText(tel);
                dataBinding.tvStoreTel.setText("电话:" + tel);
                // Maps the type code to the name sent as the type parameter; for example, type "2"
                // gives shuyuan.
                switch (shopBean.getType()) {
                    case "1":
                        shopType = "youjiao";
                        break;
                    case "2":
                        shopType = "shuyuan";
                        break;
                    case "3":
                        shopType = "youpin";
                        break;
                }
                initShopInfo(shopBean);
                // Runs after shopType is set, because the follow-status request sends it.
                getIsAttention();

            }
        });
        viewModel.attention.observe(this, result -> {
            // The result body is not read and the flag is simply inverted, so it is right only if
            // isAttention was already loaded from the server.
            isAttention = !isAttention;//切换状态
            //刷新UI
            if (isAttention) {
                dataBinding.tvAttention.setText("已关注");
                dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_gray10);
            } else {
                dataBinding.tvAttention.setText("关注");
                dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_orange10);
            }
        });
        // Counts as signed in only when there is a non-empty stored user id and AccountManager
        // also reports a session.
        if (!TextUtils.isEmpty(DataUtils.getUserId()) && AccountManager.isSignIn()) {
            isSignIn = true;
        } else {
            isSignIn = false;
        }
        viewModel.isAttention.observe(this, aBoolean -> {
            isAttention = aBoolean;
            if (isAttention) {
                dataBinding.tvAttention.setText("已关注");
                dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_gray10);
            } else {
                dataBinding.tvAttention.setText("关注");
                dataBinding.tvAttention.setBackgroundResource(R.drawable.shape_label_full_orange10);
            }
        });
        // Loads the shop decoration: the top cover, a clickable promo image and the tab bar
        // colour. A null result means no decoration is set up, so the screen shows a toast and
        // closes.
        MingjiApplication.getHttpService().shopIndex(uid).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<ShopIndexBean>() {
            @Override
            public void onSuccess(ShopIndexBean bean) {
                if (null != bean) {
                    GlideUtils.load(YpStoreActivity.this.getApplicationContext(), bean.getApptopimg(), dataBinding.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
                    GlideUtils.load(YpStoreActivity.this.getApplicationContext(), bean.getAppimg1(), dataBinding.ivCoverImg, R.mipmap.default_icon, R.mipmap.default_icon);
                    dataBinding.ivCoverImg.setOnClickListener(v -> {
                        Intent intent = new Intent(YpStoreActivity.this, GoodsDetailsActivity.class);
                        // The promo image opens the goods page whose id is stored in the
                        // decoration.
                        intent.putExtra("id", bean.getAppimg1tz());
                        startActivity(intent);
                    });
                    // A colour string that ColorUtils cannot parse leaves the tab bar with its
                    // default background.
                    try {
                        dataBinding.tbTitle.setBackgroundColor(ColorUtils.string2Int(bean.getMenucolor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showLong("店铺装修未配置");
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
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
            case R.id.tv_attention:
                if (!isSignIn) {
                    ToastUtil.showToast("未登录!");
                    return;
                }
                attention();
                break;
            case R.id.btn_consult:
                // Uses the last details value, so before the details load this button does
                // nothing.
                ShopBean shopBean = viewModel.details.getValue();
                if (null != shopBean) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(shopBean.getImId());
                    chatInfo.setChatName(shopBean.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    // Starting an activity from the application context needs
                    // FLAG_ACTIVITY_NEW_TASK, because there is no calling activity task to join.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
                break;
            case R.id.btn_tel:
                doTel(tel,this);
                break;
            default:
                break;
        }
    }

    public void setTabLayout() {
        dataBinding.tbTitle.removeAllTabs();
        // Rebuilds all five tabs from scratch; removeAllTabs stops repeated calls from adding
        // duplicates.
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = dataBinding.tbTitle.newTab();
            tab.setCustomView(myViewpagerAdapter.getCustomView2(i));
            dataBinding.tbTitle.addTab(tab);
        }
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        EditText etSearch = findViewById(R.id.et_search);
        // The search field is hidden and not focusable, so a tap goes to onClick and opens the
        // classify list instead of the keyboard.
        etSearch.setVisibility(View.GONE);
        etSearch.setOnClickListener(this);
        etSearch.setFocusable(false);
        dataBinding.tvAttention.setOnClickListener(this);
        dataBinding.btnShopCar.setOnClickListener(this);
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
     * 关注
     */
    private void attention() {
        // Sends the current user id, the shop id and the mapped shop type; on success the
        // attention observer flips the local state.
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        params.put("type", shopType);
        viewModel.attentionShop(params);
    }

    private void getIsAttention() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", uid);
        params.put("type", shopType);
        viewModel.isAttentionShop(params);
    }

    private void initShopInfo(ShopBean shopBean) {
        if (null == shopBean) {
            return;
        }
        GlideUtils.load(this, shopBean.getIconImgurl(), dataBinding.ivStoreHead);
        dataBinding.tvStoreName.setText(shopBean.getShopName());
        // The star count string is parsed as a float and truncated, so "4.7" shows 4 stars and an
        // empty value shows 0.
        dataBinding.rbScrore.setSelectedNumber(TextUtils.isEmpty(shopBean.getStarCount()) ? 0 : (int) Float.parseFloat(shopBean.getStarCount()));
        dataBinding.tvPopularityNum.setText(DataUtils.getPdAmount(shopBean.getSellCount()));

        // Both this banner request and the shopIndex request load into ivCover, so whichever
        // answers last sets the cover. Only the first banner is used, and an empty list leaves the
        // cover as it is.
        MingjiApplication.getHttpService().getShopBanner(shopBean.getUid()).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ShopBannerBean>>() {
            @Override
            public void onSuccess(List<ShopBannerBean> bannerBean) {
                if (bannerBean != null && bannerBean.size() > 0) {
                    GlideUtils.load(YpStoreActivity.this.getApplicationContext(), bannerBean.get(0).getImgurl(), dataBinding.ivCover, R.mipmap.default_icon, R.mipmap.default_icon);
                }
            }
        });
    }

    public static void doTel(String phone, Context context) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // NEW_TASK lets any context, not only an activity, start it.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast("暂无联系电话！");
        }
    }

    public class MyViewpagerAdapter extends FragmentPagerAdapter {

        public MyViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 4 also builds a home fragment, but storeHomeFragment keeps the position 0
            // page, which videoDo controls.
            if (position == 0) {
                // Kept in a field so videoDo can start or pause this page.
                storeHomeFragment = StoreHomeFragment.newInstance(uid);
                return storeHomeFragment;
            } else if (position == 1) {
                // Pages 1 and 2 use the same list query and differ only in the head flag.
                ProductParams params = new ProductParams();
                params.setHead(true);
                params.setLayoutType("1");
                params.setUid(uid);
                params.setOrderStr("sellCount-asc");
                params.setIsYP("2");
                return GoodsClassifyListFragment.newInstance(params);
            } else if (position == 2) {
                ProductParams params = new ProductParams();
                params.setHead(false);
                params.setLayoutType("1");
                params.setUid(uid);
                params.setIsYP("2");
                params.setOrderStr("sellCount-asc");
                return GoodsClassifyListFragment.newInstance(params);
            } else if (position == 3) {
                return StoreMemberFragment.newInstance(uid);
            } else {
                return StoreHomeFragment.newInstance(uid);
            }
        }

        public View getCustomView2(int i) {
            // Inflated without a parent because the TabLayout attaches it as the tab's custom
            // view; the text comes from tabList by position.
            View view = LayoutInflater.from(YpStoreActivity.this).inflate(R.layout.fragment_new_home_tab, null);
            ((TextView) view.findViewById(R.id.tv_home_tab)).setText(tabList.get(i));
            return view;
        }
    }

    private void videoDo() {
        // Plays the home page only while page 0 is showing and pauses it on every other page.
        if (lastIndex == 0) {
            if (null != storeHomeFragment) {
                storeHomeFragment.start();
            }
        } else {
            if (null != storeHomeFragment) {
                storeHomeFragment.pause();
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Ignores the requested value and always passes -1,
        // ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so no caller can lock the orientation
        // through this method.
        super.setRequestedOrientation(-1);
    }
}
