/*
 * Builds a home tab with a banner and a store strip fed by one ad request for the current city
 * code. It also shows a menu grid, a paged menu, an activity list, a recommendation grid, a
 * hot-city grid and a goods area with four sort tabs. initData creates each adapter, starts the
 * view-model requests and observes their LiveData, and the observers push results into the
 * adapters. Location events from EventBus update the city code and request the ads again. In the
 * goods area, selectBtn builds a fresh list fragment from one of five ProductParams and
 * switchFragment swaps it into the container. currentIndex and priceSelect record which tab and
 * price order are showing, and refGoodsFragment rebuilds the current tab from them.
 */
package com.dorrano.mingji.ui.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.City;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.databinding.FragmentHomeTabMjypBinding;
import com.dorrano.mingji.ui.adapter.HomeMenusAdapter;
import com.dorrano.mingji.ui.adapter.HotCityAdapter;
import com.dorrano.mingji.ui.adapter.IndexMjypActivityAdapter;
import com.dorrano.mingji.ui.adapter.IndexMjypGoodStoreAdapter;
import com.dorrano.mingji.ui.adapter.YpRecommentAdapter;
import com.dorrano.mingji.ui.dialog.GoodsFilterDialog;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.SPUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.BannerImageLoader;
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeTabWllyFragment extends BaseFragment<HomeTabMjypViewModel, FragmentHomeTabMjypBinding> {

    /**
     * Shared by both menu click handlers, which set its class and extras and start it. goDetails
     * replaces it with a new Intent, so later menu clicks reuse that object.
     */
    private Intent intent = new Intent();
    /**
     * Nothing in this class assigns it after this point, so every params object gets an empty ad
     * number. The filter dialog is always passed false for its first flag.
     */
    private String category = "";
    private ProductParams goodsFragmentParams0;//首页精选
    private ProductParams goodsFragmentParams1;//首页新品
    private ProductParams goodsFragmentParams2;//首页价格低到高
    private ProductParams goodsFragmentParams3;//首页价格高到低
    private ProductParams goodsFragmentParams4;//首页分类
    /**
     * Holds the list fragment most recently built by refGoodsFragment; it is used only to pass to
     * switchFragment.
     */
    private Fragment reFragment;
    private GoodsClassifyListFragment fragmentJx;
    private GoodsClassifyListFragment fragmentXp;
    private GoodsClassifyListFragment fragmentJgLow;
    private GoodsClassifyListFragment fragmentJgTall;
    private GoodsClassifyListFragment fragmentSx;
    /**
     * The fragment now in the goods container; switchFragment removes or hides it before placing
     * the next one.
     */
    private Fragment currentFragment;
    /**
     * Price-tab state: 0 means the price tab was not the last sort used, 1 means low-to-high is
     * showing and 2 means high-to-low is showing.
     */
    int priceSelect = 0;
    private YpRecommentAdapter recommentAdapter;
    private IndexMjypGoodStoreAdapter storeAdapter;
    private IndexMjypActivityAdapter activitysAdapter;
    protected HotCityAdapter hotCityAdapter;

    /**
     * Full image URLs for the banner, rebuilt from ad location "1" each time the ad list arrives.
     */
    private List<String> bannerDatas = new ArrayList<>();
    /**
     * City code sent with the ad request; it is read once here and then replaced by each
     * LocationChangeEvent.
     */
    private String mCityCode;
    /**
     * Ad entries matched to bannerDatas by position, so a banner tap at index i opens entry i.
     */
    private List<ADEntity> bannerList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_mjyp;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeTabMjypViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeTabMjypViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registration happens here and is paired with the unregister in onDestroy, so onEvent
        // receives location changes until the fragment is destroyed.
        EventBus.getDefault().register(this);
        // The city code must be read before getAdvertData, because that method sends it with the
        // first request.
        mCityCode = UsefulUtils.getCityCode();
        getAdvertData();
        initMenus();
        // Each adapter that an observer writes to is created within this same method: storeAdapter
        // for ads, activitysAdapter for activities and recommentAdapter for recommendations.
        initStores();
        initActivityList();
        initRecomment();
        // Runs after the view is bound, because selectBtn and switchFragment need dataBinding and
        // the child fragment manager.
        addGoodsFragment();
        initCitys();
        viewModel.getYpRecomments();
        // A null delivery is ignored and the adapter keeps its last list.
        viewModel.remooents.observe(this, remooents -> {
            if (remooents != null) {
                recommentAdapter.setDatas(remooents);
            }
        });
    }


    /**
     * Fills a five-column grid with cities saved under the key "category". Taps on a city are
     * received but do nothing.
     */
    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycleHotCitys.setLayoutManager(layoutManager);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener((city) -> {
        });
        // Unchecked cast of whatever SPUtils stored under this key. The adapter receives the
        // result as is.
        List<City> citys = (List<City>) SPUtils.getBean("category");
        hotCityAdapter.setCitys(citys);
    }

    private void getAdvertData() {
        // Each call registers another observer on advers with the same owner. This method runs
        // once from initData; location changes only request the list again.
        viewModel.getAdList("MJYDC", "", mCityCode);
        // The outer loop skips beans with no banners. Location "1" feeds the carousel, "2" feeds
        // the store strip, and any other location is ignored.
        viewModel.advers.observe(this, (List<IndexAdBean> list) -> {
            for (IndexAdBean bean : list
            ) {
                if (bean.getBanners() != null && bean.getBanners().size() > 0) {
                    switch (bean.getLocation()) {
                        case "1":
                            // Clears the list before refilling, so a repeated delivery, such as
                            // after a location change, replaces the images rather than appending
                            // to them.
                            bannerDatas.clear();
                            List<ADEntity> imageBanners = new ArrayList<>();
                            for (ADEntity entity :
                                    bean.getBanners()) {
                                if (!TextUtils.isEmpty(entity.getImgurl())) {
                                    imageBanners.add(entity);
                                    if (entity.getImgurl().indexOf("http") == -1) {
                                        bannerDatas.add("https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + entity.getImgurl());
                                    } else {
                                        bannerDatas.add(entity.getImgurl());
                                    }
                                }
                            }
                            // The banner only starts when at least one entry had an image. Entries
                            // without an image are skipped in both bannerDatas and bannerList,
                            // which the click handler indexes by position.
                            if (bannerDatas.size() > 0) {
                                // initBanner runs before bannerList is reassigned. This still
                                // works because the click lambda reads the field when a tap
                                // happens, not when it is set up.
                                initBanner();
                                List<ADEntity> temBanners = imageBanners;
                                bannerList = temBanners;
                            }
                            break;
                        case "2":
                            // Store entries are passed with no filtering on the image URL, unlike
                            // the banner entries.
                            storeAdapter.setDatas(bean.getBanners());
                            break;
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(LocationChangeEvent locationChangeEvent) {
        // Only the ads are re-requested here; the observer in getAdvertData applies the reply.
        // Goods lists and activities pick up the new code only through refGoodsFragment or a tab
        // switch, which read UsefulUtils.getCityCode().
        this.mCityCode = locationChangeEvent.getCityCode();
        viewModel.getAdList("MJYDC", "", mCityCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the register call in initData. Otherwise the bus keeps a reference to this
        // destroyed fragment and still delivers events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 创建菜单
     */
    private void initMenus() {


        // MenuBean arguments are title, icon, an empty third field, ad number and category id. The
        // same list feeds both the grid and the paged menu.
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "", "YPYDYX001", ""));
        menuBeans.add(new MenuBean("满意付", R.mipmap.icon_shouye_xxwl, "", "WLYDXX001", "1926"));
        menuBeans.add(new MenuBean("休闲玩乐", R.mipmap.icon_shouye_xxwl, "", "WLYDXX001", "1926"));
        menuBeans.add(new MenuBean("运动健身", R.mipmap.icon_shouye_ydjs, "", "WLYDYD001", "1928"));
        menuBeans.add(new MenuBean("电影演出", R.mipmap.icon_shouye_dyyc, "", "WLYDDY001", "1927"));
        menuBeans.add(new MenuBean("洗浴按摩", R.mipmap.icon_shouye_xyam, "", "WLYDXY001", "1929"));
        menuBeans.add(new MenuBean("旅游景点", R.mipmap.icon_shouye_lyjd, "", "WLYDLV001", "1930"));
        menuBeans.add(new MenuBean("酒店民宿", R.mipmap.icon_shouye_jdms, "", "WLYDJD001", "1931"));
        menuBeans.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "", "WLYDLM001", "1930"));
        menuBeans.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "", "WLYDQY001", "1931"));

        // The 5 is handed to the adapter constructor.
        HomeMenusAdapter menusAdapter = new HomeMenusAdapter(getContext(), menuBeans, 5);

        // A horizontal grid with 2 rows fills column by column, so the ten items form five columns
        // of two.
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(menusAdapter);

        menusAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean menuBean, int position) {
                intent.setClass(getActivity(), ClassifyGoodsActivity.class);
                ProductParams params = new ProductParams();
                params.setTitle(menuBean.getTitle());
                params.setLayoutType("2");
                // An empty category id falls back to "1900", the same id used as firstId. The same
                // fallback is applied to the "YpCategoryId" extra below.
                params.setYpCategoryId(!TextUtils.isEmpty(menuBean.getCategoryId()) ? menuBean.getCategoryId() : "1900");
                params.setFirstId("1900");
                params.setSellType(menuBean.getSellTyp());
                params.setShopType("3");
                intent.putExtra("YpCategoryId", !TextUtils.isEmpty(menuBean.getCategoryId()) ? menuBean.getCategoryId() : "1900");
                intent.putExtra("params", params);
                intent.putExtra("advNo", menuBean.getAdvNo());
                // Reads the stored city code at click time, so the list opens for the current city
                // even if mCityCode is older.
                intent.putExtra("location", UsefulUtils.getCityCode());
                intent.putExtra("firstId", "1900");
                startActivity(intent);
            }
        });


        dataBinding.pageMenuLayout.setPageDatas(menuBeans, new PageMenuViewHolderCreator() {
            @Override
            public AbstractHolder createHolder(View itemView) {

                return new AbstractHolder<MenuBean>(itemView) {
                    private TextView tv_menu;
                    private ImageView iv_menu;

                    @Override
                    protected void initView(View itemView) {

                        tv_menu = itemView.findViewById(R.id.tv_menu);
                        iv_menu = itemView.findViewById(R.id.iv_menu);
                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder viewHolder, MenuBean data, int position) {

                        tv_menu.setText(data.getTitle());
                        iv_menu.setImageResource(data.getRes());

                        viewHolder.itemView.setOnClickListener((v) -> {
                            // Unlike the grid click, this path sends the category id without the
                            // "1900" fallback. It also sets the title as search keywords and adds
                            // no location or firstId extras.
                            intent.setClass(getActivity(), ClassifyGoodsActivity.class);
                            ProductParams params = new ProductParams();
                            params.setTitle(data.getTitle());
                            params.setLayoutType("2");
                            params.setYpCategoryId(data.getCategoryId());
                            params.setSellType(data.getSellTyp());
                            params.setShopType("3");
                            params.setKeywords(data.getTitle());
                            intent.putExtra("params", params);
                            intent.putExtra("advNo", data.getAdvNo());
                            startActivity(intent);
                        });
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_menu_home_f;
            }
        });
        dataBinding.pageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        // Requests the activity list here, and the observer below fills activitysAdapter.
        // refGoodsFragment re-issues the same request.
        getActivitys();
        viewModel.activitys.observe(this, (List<ActivityBean> list) -> {
            // A null list is skipped and the adapter keeps its old data.
            if (list != null) {
                activitysAdapter.setActivityBeans(list);
            }
        });
    }


    private void addGoodsFragment() {
        // The five params differ only in sort order. Params 0 and 4 sort by "fwl-desc", 1 by
        // "createTime-desc", 2 by "minAmount-asc" and 3 by "maxAmount-desc". Each captures the
        // city code at build time, and selectBtn refreshes it.
        goodsFragmentParams0 = new ProductParams();
        goodsFragmentParams0.setAdvNo(category);
        goodsFragmentParams0.setHome(true);
        goodsFragmentParams0.setAttributeType(1);
        goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams0.setYpCategoryId("1900");
        goodsFragmentParams0.setFirstId("1900");
        goodsFragmentParams0.setShopType("3");
        goodsFragmentParams0.setOrderStr("fwl-desc");
        goodsFragmentParams1 = new ProductParams();
        goodsFragmentParams1.setAdvNo(category);
        goodsFragmentParams1.setHome(true);
        goodsFragmentParams1.setAttributeType(1);
        goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams1.setYpCategoryId("1900");
        goodsFragmentParams1.setFirstId("1900");
        goodsFragmentParams1.setShopType("3");
        goodsFragmentParams1.setOrderStr("createTime-desc");
        goodsFragmentParams2 = new ProductParams();
        goodsFragmentParams2.setAdvNo(category);
        goodsFragmentParams2.setHome(true);
        goodsFragmentParams2.setAttributeType(1);
        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams2.setYpCategoryId("1900");
        goodsFragmentParams2.setFirstId("1900");
        goodsFragmentParams2.setShopType("3");
        goodsFragmentParams2.setOrderStr("minAmount-asc");
        goodsFragmentParams3 = new ProductParams();
        goodsFragmentParams3.setAdvNo(category);
        goodsFragmentParams3.setHome(true);
        goodsFragmentParams3.setAttributeType(1);
        goodsFragmentParams3.setFirstId("1900");
        goodsFragmentParams3.setYpCategoryId(" ");
        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams3.setYpCategoryId("1900");
        goodsFragmentParams3.setFirstId("1900");
        goodsFragmentParams3.setShopType("3");
        goodsFragmentParams3.setOrderStr("maxAmount-desc");
        goodsFragmentParams4 = new ProductParams();
        goodsFragmentParams4.setAdvNo(category);
        goodsFragmentParams4.setHome(true);
        goodsFragmentParams4.setAttributeType(1);
        goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams4.setYpCategoryId("1900");
        goodsFragmentParams4.setFirstId("1900");
        goodsFragmentParams4.setShopType("3");
        goodsFragmentParams4.setOrderStr("fwl-desc");

        //设置点击事件
        selectBtn(Flg_jx);
        switchFragment(fragmentJx);
        dataBinding.rgMfgx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two plain sort tabs go through the RadioGroup. The price and filter
                // tabs have their own click listeners.
                switch (checkedId) {
                    case R.id.tv_sort_jx:
                        selectBtn(Flg_jx);
                        switchFragment(fragmentJx);
                        break;
                    case R.id.tv_sort_xp:
                        selectBtn(Flg_xp);
                        switchFragment(fragmentXp);
                        break;
                }
            }
        });

        dataBinding.tvSortJg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectBtn reads priceSelect before it is toggled below. State 0 or 2 builds the
                // low-to-high fragment, which is then shown. State 1 builds the high-to-low one.
                // So taps cycle 0→1 (low), 1→2 (high), 2→1 (low).
                selectBtn(Flg_jg);
                if (priceSelect == 0 || priceSelect == 2) {
                    priceSelect = 1;
                    switchFragment(fragmentJgLow);
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);
                } else if (priceSelect == 1) {
                    priceSelect = 2;
                    switchFragment(fragmentJgTall);
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_high_low), null);
                }
            }
        });

        dataBinding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBtn(Flg_sx);
                switchFragment(fragmentSx);
                // Every tap builds a new fragmentSx first, so a filter chosen earlier does not
                // carry over. The callback applies the dialog's bean to the new fragment and
                // reloads it.
                new GoodsFilterDialog(getContext(), !TextUtils.isEmpty(category), true, bean -> {
                    fragmentSx.setGoodFilterBean(bean);
                    fragmentSx.getListData();
                }).show();
            }
        });
    }


    /**
     * Public entry that rebuilds the current goods tab with the present city code. It does nothing
     * until addGoodsFragment has built the params.
     */
    public void refGoodsFragment() {
        if (goodsFragmentParams0 == null && goodsFragmentParams1 == null && goodsFragmentParams2 == null && goodsFragmentParams3 == null && goodsFragmentParams4 == null) {
            return;
        }
        getActivitys();
        // The current tab's list is rebuilt with the present city code and shown in place of the
        // old one. Under the price tab, state 0 or 1 rebuilds from params2 and state 2 from
        // params3.
        switch (currentIndex) {
            case Flg_jx:
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case Flg_xp:
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
                break;
            case Flg_jg:
                // This mapping differs from selectBtn's because priceSelect here holds the state
                // after the toggle. State 1 means low-to-high is on screen and is rebuilt from
                // params2, and state 2 is rebuilt from params3.
                switch (priceSelect) {
                    case 0:
                    case 1:
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                        break;
                    case 2:
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                }
                break;
            case Flg_sx:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
        }
        // reFragment is always a new instance, so switchFragment removes the current fragment and
        // adds this one.
        switchFragment(reFragment);
    }

    /**
     * Tab ids stored in currentIndex: sort tab, new-items tab, price tab and filter tab, in the
     * order their views appear below.
     */
    private static final int Flg_jx = 1;
    private static final int Flg_xp = 2;
    private static final int Flg_jg = 3;
    private static final int Flg_sx = 4;
    private int currentIndex = Flg_jx;

    @SuppressLint("ResourceAsColor")
    private void selectBtn(int type) {
        // Records the tab before building, so refGoodsFragment later knows which list to rebuild.
        currentIndex = type;
        switch (type) {
            case Flg_jx:
                // The params object is updated in place with the current city code, then a new
                // fragment is built from it. Any earlier fragment of the same tab is dropped from
                // its field.
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                fragmentJx = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case Flg_xp:
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                fragmentXp = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);

                break;
            case Flg_jg:
                // No case handles priceSelect values other than 0, 1 or 2; such a value would
                // build no price fragment.
                switch (priceSelect) {
                    case 0:
                    case 2:
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                        fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                        break;
                    case 1:
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                        fragmentJgTall = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                }
                break;
            case Flg_sx:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                fragmentSx = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
        }


        // Leaving the price tab resets it, so the next price tap starts again at low-to-high with
        // the neutral arrow icon.
        if (type != Flg_jg) {
            priceSelect = 0;
            dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
        }
        dataBinding.tvClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, type == Flg_sx ? getResources().getDrawable(R.drawable.ic_filter) : getResources().getDrawable(R.drawable.ic_filter_default), null);
        // The selected tab is drawn at size 20 with the underline background, and the others at 16
        // with none. All four keep black text.
        dataBinding.tvSortJx.setTextSize(type == Flg_jx ? 20 : 16);
        dataBinding.tvSortXp.setTextSize(type == Flg_xp ? 20 : 16);
        dataBinding.tvSortJg.setTextSize(type == Flg_jg ? 20 : 16);
        dataBinding.tvClassify.setTextSize(type == Flg_sx ? 20 : 16);
        dataBinding.tvSortJx.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortXp.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJg.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvClassify.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJx.setBackground(type == Flg_jx ? getResources().getDrawable(R.drawable.ic_line_wlly):null);
        dataBinding.tvSortXp.setBackground(type == Flg_xp ? getResources().getDrawable(R.drawable.ic_line_wlly):null);
        dataBinding.tvSortJg.setBackground(type == Flg_jg ? getResources().getDrawable(R.drawable.ic_line_wlly):null);
        dataBinding.tvClassify.setBackground(type == Flg_sx ? getResources().getDrawable(R.drawable.ic_line_wlly):null);

    }

    /**
     * The first call adds without hiding anything. Later calls remove the previous fragment when
     * adding the new one, or hide it when showing an added one. Commits allow state loss so that a
     * tab switch after state saving does not throw.
     */
    private void switchFragment(Fragment fragment) {
        // Uses the child fragment manager, so the goods fragments live inside this fragment's
        // container fl_mjyp_goods.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // 判断当前Fragment是否为空，不为空则隐藏
        if (currentFragment == null) {
            ft.add(R.id.fl_mjyp_goods, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            // Every caller in this class passes a fragment just built by newInstance, so this
            // remove-and-add branch is the one taken. The previous fragment is removed, not kept
            // hidden.
            if (!fragment.isAdded()) { // 先判断是否被add过
                ft.remove(currentFragment).add(R.id.fl_mjyp_goods, fragment).commitAllowingStateLoss(); // 移除当前的fragment，add下一个到Activity中
            } else {
                ft.hide(currentFragment).show(fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
            currentFragment = fragment;
        }
    }

    /**
     * 轮播图
     */
    private void initBanner() {
        // Width is the full screen width and height comes from BannerJumpUtils. The images rotate
        // every 5000 ms, and up to three pages are kept off screen.
        dataBinding.banner.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight()));
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // Position indexes bannerList, which getAdvertData keeps the same length and order as
        // bannerDatas.
        dataBinding.banner.setOnBannerListener((int position) -> BannerJumpUtils.jump(bannerList.get(position)));
        dataBinding.banner.start();
    }


    /**
     * 优品优店
     */
    private void initStores() {
        storeAdapter = new IndexMjypGoodStoreAdapter(getActivity());
        dataBinding.recycleHighQualityStore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleHighQualityStore.setAdapter(storeAdapter);
        // Store taps go straight to the same jump helper the banner uses, with the tapped entry.
        storeAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }


    private void initActivityList() {
        activitysAdapter = new IndexMjypActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(activitysAdapter);
        activitysAdapter.setOnItemClickListener((ActivityBean bean, int position) -> {
            // Maps the activity category to a list screen. "pmmd" and "pdmj" share one target, as
            // do "fxyj" and "fxjl". "kjmf" is sent with sell type "kjmfn". Any other category does
            // nothing.
            switch (bean.getCategory()) {
                case "mjs":
                    goList("买就送", "2", "mjs", "WLYDJX001");
                    break;
                case "pmmd":
                case "pdmj":
                    goList("拼满免单", "2", "pmmd", "WLYDJX002");
                    break;
                case "fxyj":
                case "fxjl":
                    goList("分销有奖", "2", "fxjl", "WLYDJX003");
                    break;
                case "kjmf":
                    goList("砍价免费", "2", "kjmfn", "WLYDJX004");
                    break;
                case "mfxx":
                    // Free items open with layout type "1" and sell type "mjs", and without the
                    // "YpCategoryId" or "firstId" extras that goList adds.
                    ProductParams params = new ProductParams();
                    params.setTitle("免费商品");
                    params.setLayoutType("1");
                    params.setSellType("mjs");
                    // This local intent hides the shared field, so it does not touch the extras
                    // used by the menu clicks.
                    Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                    intent.putExtra("advNo", "WLYDJX005");
                    intent.putExtra("location", UsefulUtils.getCityCode());
                    intent.putExtra("params", params);
                    startActivity(intent);
                    break;
            }
        });
    }

    private void goList(String title, String newProductType, String sellType, String advNo) {
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams params = new ProductParams();
        params.setTitle(title);
        // The string must parse as an integer, or parseInt throws NumberFormatException. Every
        // caller here passes "2", giving category 2 and layout type "2".
        params.setNewProductCategory(Integer.parseInt(newProductType));
        params.setLayoutType(newProductType);
        params.setSellType(sellType);
        params.setIsYP("2");
        intent.putExtra("advNo", advNo);
        intent.putExtra("location", UsefulUtils.getCityCode());
        intent.putExtra("YpCategoryId", "1900");
        intent.putExtra("firstId", "1900");
        intent.putExtra("params", params);
        startActivity(intent);
    }

    private void getActivitys() {
        Map<String, String> map = new HashMap<>();
        // The request keys are fixed, with only cityCode varying. The reply comes through
        // viewModel.activitys, observed in initMenus.
        map.put("location", "wl");
        map.put("mode", "app");
        map.put("cityCode", UsefulUtils.getCityCode());
        viewModel.getIndexActivity(map);
    }

    /**
     * 推荐商品
     */
    private void initRecomment() {
        recommentAdapter = new YpRecommentAdapter(getActivity());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleRecomment.setLayoutManager(layoutManager);
        dataBinding.recycleRecomment.setAdapter(recommentAdapter);
        // Each tapped item is passed to goDetails, which branches on the item's runtime type.
        recommentAdapter.setOnItemClickListener((v) -> goDetails(v));
    }

    /**
     * 首页跳转详情
     */
    private void goDetails(Object o) {
        // The new Intent replaces the shared field. Its fixed "layoutType" extra of 2 is sent for
        // every object.
        intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra("layoutType", 2);
        // An MProduct supplies its id and title. An ADEntity supplies its object id and title. Any
        // other type starts the details screen with only layoutType set.
        if (o instanceof MProduct) {
            MProduct product = (MProduct) o;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", product.getId());
            intent.putExtra("title", product.getTitle());
        }
        if (o instanceof ADEntity) {
            ADEntity entity = (ADEntity) o;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", entity.getObjId());
            intent.putExtra("title", entity.getTitle());
        }
        getActivity().startActivity(intent);
    }


}
