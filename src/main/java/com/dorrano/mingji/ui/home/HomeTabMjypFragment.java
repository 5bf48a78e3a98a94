/*
 * Builds the home tab for the product channel: an ad banner, a store strip, two menu views, an
 * activity list, a recommendation grid, a hot-city grid and a sortable goods list hosted in a
 * child fragment container. initData wires these in a fixed order: adapters are created up front,
 * and LiveData observers on the view model fill them when data arrives. The goods list is driven
 * by five ProductParams built once. selectBtn records the chosen tab and creates a fresh
 * GoodsClassifyListFragment, and switchFragment swaps it into fl_mjyp_goods. A LocationChangeEvent
 * from EventBus reloads the ads for the new city, and refGoodsFragment rebuilds the visible list
 * for the current city.
 */
package com.dorrano.mingji.ui.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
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

public class HomeTabMjypFragment extends BaseFragment<HomeTabMjypViewModel, FragmentHomeTabMjypBinding> {


    /**
     * Shared by the rvMenus click handler, which only changes its class and overwrites the extras
     * it writes. pageMenuLayout clicks and goDetails replace it with a new Intent.
     */
    private Intent intent = new Intent();

    /**
     * Never reassigned in this class, so every ProductParams gets an empty advNo and the filter
     * dialog is opened with false as its second argument.
     */
    private String category = "";
    /**
     * Each of these five is rebuilt by selectBtn just before it is shown. fragmentJgLow comes from
     * goodsFragmentParams2 and fragmentJgTall from goodsFragmentParams3.
     */
    private GoodsClassifyListFragment fragmentJx;//精选
    private GoodsClassifyListFragment fragmentXp;//新品
    private GoodsClassifyListFragment fragmentJgLow;//低到高
    private GoodsClassifyListFragment fragmentJgTall;//高到低
    private GoodsClassifyListFragment fragmentSx;//筛选

    /**
     * The fragment switchFragment last added or showed. It is null until the first switch, which
     * then adds without removing anything.
     */
    private Fragment currentFragment;
    /**
     * Holds the list built by refGoodsFragment. It replaces the current list but does not update
     * the per-tab fields.
     */
    private Fragment reFragment;

    int priceSelect = 0;// 价格排序状态：0未选，1低到高，2高到低

    /**
     * Query sets for the list tabs, in this order: selected, new, price low-to-high, price
     * high-to-low and filter. Sets 0 and 4 both sort by fwl-desc, and all five are null until
     * addGoodsFragment runs.
     */
    private ProductParams goodsFragmentParams0;
    private ProductParams goodsFragmentParams1;
    private ProductParams goodsFragmentParams2;
    private ProductParams goodsFragmentParams3;
    private ProductParams goodsFragmentParams4;
    protected HotCityAdapter hotCityAdapter;//热门城市

    /**
     * Image URLs shown by the banner, kept parallel to bannerList. Both are replaced on each
     * location "1" ad result that has at least one image.
     */
    private List<String> bannerDatas = new ArrayList<>();
    private List<ADEntity> bannerList = new ArrayList<>();

    private IndexMjypGoodStoreAdapter storeAdapter;

    private IndexMjypActivityAdapter activitysAdapter;

    /**
     * Tab last chosen through selectBtn, from 1 to 4. It starts at 1 to match the default tab and
     * decides which list refGoodsFragment rebuilds.
     */
    private int currentIndex = 1;

    private YpRecommentAdapter recommentAdapter;
    /**
     * City code used only for ad requests. It is set from UsefulUtils in initData and then from
     * each LocationChangeEvent; every other request reads UsefulUtils.getCityCode() at call time.
     */
    private String mCityCode;

    @Override
    public HomeTabMjypViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeTabMjypViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Must be read before getAdvertData, which sends it with the ad request. The observers
        // registered below write into storeAdapter and activitysAdapter, so initStores and
        // initActivityList must have created them before those observers deliver data.
        mCityCode = UsefulUtils.getCityCode();
        //获取广告数据
        getAdvertData();
        //初始化菜单栏
        initMenus();
        //初始化精品好货
        initStores();
        //初始化活动列表
        initActivityList();
        //初始化推荐
        initRecomment();
        //初始有关商品列表
        addGoodsFragment();
        //初始化城市频道
        initCitys();
        //获取有品推荐
        viewModel.getYpRecomments();
        ((HomeTabMjypViewModel) viewModel).remooents.observe(this, new Observer<List<MProduct>>() {
            @Override
            public void onChanged(@Nullable List<MProduct> mProducts) {
                // A null emission is skipped, so the grid keeps its previous items.
                if (mProducts != null) {
                    recommentAdapter.setDatas(mProducts);
                }
            }
        });

    }

    /**
     * Five-column grid of hot cities, loaded from the object stored under the key "category" in
     * SPUtils with an unchecked cast to List<City>. Item clicks are accepted but do nothing.
     */
    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycleHotCitys.setLayoutManager(gridLayoutManager);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(data -> {

        });
        hotCityAdapter.setCitys((List<City>) SPUtils.getBean("category"));
    }

    /**
     * Requests ads for the YPY position in mCityCode and renders them: location "1" entries feed
     * the banner and location "2" entries fill the store strip. Entries with any other location or
     * with no banners are skipped. Earlier observers are removed first, so repeated calls from
     * onEvent leave a single observer and each result is rendered once.
     */
    private void getAdvertData() {
        viewModel.getAdList("YPY", "", mCityCode);
        //广告观察者
        ((HomeTabMjypViewModel) viewModel).advers.removeObservers(this);
        ((HomeTabMjypViewModel) viewModel).advers.observe(this, indexAdBeans -> {
            for (IndexAdBean bean : indexAdBeans) {
                if (bean.getBanners() != null && bean.getBanners().size() > 0) {
                    switch (bean.getLocation()) {
                        case "1":
                            // Rebuilt from scratch so banners from an earlier result do not
                            // linger. shownBanners keeps only the entries that produced a URL, in
                            // the same order, so banner position i maps to bannerList.get(i).
                            bannerDatas = new ArrayList<>();
                            List<ADEntity> shownBanners = new ArrayList<>();
                            for (ADEntity aDEntity : bean.getBanners()) {
                                if (!TextUtils.isEmpty(aDEntity.getImgurl())) {
                                    shownBanners.add(aDEntity);
                                    if (aDEntity.getImgurl().indexOf("http") != -1) {
                                        bannerDatas.add(aDEntity.getImgurl());
                                    } else {
                                        bannerDatas.add("https://files.example/" + aDEntity.getImgurl());
                                    }
                                }
                            }
                            // When no entry has an image, the banner and bannerList are left as
                            // they were. bannerList is assigned after initBanner, which works
                            // because it is only read on a click.
                            if (bannerDatas.size() > 0) {
                                initBanner();
                                bannerList = shownBanners;
                            }
                            break;
                        case "2":
                            // Requires storeAdapter, which initStores creates after this observer
                            // is registered.
                            storeAdapter.setDatas(bean.getBanners());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Called when a city change is posted on EventBus. Only the ads are refetched here; the
     * activity list and goods list are left alone.
     */
    @Subscribe
    public void onEvent(LocationChangeEvent locationChangeEvent) {
        mCityCode = locationChangeEvent.getCityCode();
        //获取广告数据
        getAdvertData();
    }

    /**
     * Builds a fixed list of thirteen menu entries and binds it to two views: rvMenus, a two-row
     * horizontal grid, and pageMenuLayout, a paged menu. It also requests the activity list and
     * observes it, writing into activitysAdapter, which initActivityList creates after this method
     * returns.
     */
    private void initMenus() {
        List<MenuBean> menuBeans = new ArrayList<>();
        menuBeans.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "", "YPYDYX001", "1961"));
        menuBeans.add(new MenuBean("新鲜水果", R.drawable.yp7, "", "YPYDSG001", "1961"));
        menuBeans.add(new MenuBean("超市食品", R.drawable.yp5, "", "YPYDSH001", "1959"));
        menuBeans.add(new MenuBean("数码家电", R.mipmap.icon_shuma, "", "YPYDSM001", "1965"));
        menuBeans.add(new MenuBean("美食饮品", R.drawable.yp6, "", "YPYDMS001", "1960"));
        menuBeans.add(new MenuBean("书籍资料", R.drawable.yp2, "", "YPYDYX001", "1964"));
        menuBeans.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "YPYDYH001", ""));
        menuBeans.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "YPYDLM001", ""));
        menuBeans.add(new MenuBean("生活用品", R.drawable.yp4, "", "YPYDWH001", "1962"));
        menuBeans.add(new MenuBean("文化用品", R.drawable.yp3, "", "YPYDSJ001", "1963"));
        menuBeans.add(new MenuBean("服装饰品", R.drawable.yp8, "", "YPYDFS001", "1966"));
        menuBeans.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "YPYDQY001", ""));
        menuBeans.add(new MenuBean("运动装备", R.mipmap.icon_yundong, "", "YPYDYD001", "1967"));
        //一页4列数据
        HomeMenusAdapter infoAdapter = new HomeMenusAdapter(getContext(), menuBeans, 4);
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(infoAdapter);
        infoAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean item, int position) {
                //首页 点击按钮
                intent.setClass(getActivity(), ClassifyGoodsActivity.class);
                // setClass keeps any extras already on the shared intent; the keys written below
                // overwrite theirs.
                ProductParams productParams = new ProductParams();
                productParams.setTitle(item.getTitle());
                productParams.setLayoutType("2");
                // An entry with an empty category id falls back to 1958, the same id sent as
                // firstId. The YpCategoryId extra below gets the same fallback.
                productParams.setYpCategoryId(TextUtils.isEmpty(item.getCategoryId()) ? "1958" : item.getCategoryId());//按钮点击
                productParams.setFirstId("1958");
                productParams.setSellType(item.getSellTyp());
                productParams.setShopType("3");
                intent.putExtra("location", UsefulUtils.getCityCode());
                intent.putExtra("firstId", "1958");
                intent.putExtra("YpCategoryId", TextUtils.isEmpty(item.getCategoryId()) ? "1958" : item.getCategoryId());
                intent.putExtra("params", productParams);
                intent.putExtra("advNo", item.getAdvNo());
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
                        tv_menu = (TextView) itemView.findViewById(R.id.tv_menu);
                        iv_menu = (ImageView) itemView.findViewById(R.id.iv_menu);

                    }

                    @Override
                    public void bindView(RecyclerView.ViewHolder holder, MenuBean data, int position) {
                        tv_menu.setText(data.getTitle());
                        iv_menu.setImageResource(data.getRes());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the rvMenus handler, this builds a new Intent and passes
                                // the category id unchanged, even when it is empty. It sends no
                                // location or firstId extras, and the title is also sent as
                                // keywords.
                                intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                                ProductParams productParams = new ProductParams();
                                productParams.setTitle(data.getTitle());
                                productParams.setLayoutType("2");
                                productParams.setYpCategoryId(data.getCategoryId());
                                productParams.setSellType(data.getSellTyp());
                                productParams.setShopType("3");
                                productParams.setKeywords(data.getTitle());
                                intent.putExtra("params", productParams);
                                intent.putExtra("advNo", data.getAdvNo());
                                startActivity(intent);
                            }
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
        //获取活动列表，并显示
        getActivitys();
        ((HomeTabMjypViewModel) viewModel).activitys.observe(this, activityBeans -> {
            // A null list is ignored, so the adapter keeps what it had.
            if (activityBeans != null) {
                activitysAdapter.setActivityBeans(activityBeans);
            }
        });
    }

    /**
     * 加载商品列表fragment
     */
    private void addGoodsFragment() {
        // The five sets differ only in sort order. Each reads the city code now, and selectBtn and
        // refGoodsFragment refresh it before building every new list.
        goodsFragmentParams0 = new ProductParams();
        goodsFragmentParams0.setAdvNo(category);
        goodsFragmentParams0.setHome(true);//首页
        goodsFragmentParams0.setIsYP("2");
        goodsFragmentParams0.setAttributeType(2);
        goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams0.setYpCategoryId("1958");
        goodsFragmentParams0.setFirstId("1958");
        goodsFragmentParams0.setShopType("3");
        goodsFragmentParams0.setOrderStr("fwl-desc");

        goodsFragmentParams1 = new ProductParams();
        goodsFragmentParams1.setAdvNo(category);
        goodsFragmentParams1.setHome(true);//首页
        goodsFragmentParams1.setIsYP("2");
        goodsFragmentParams1.setAttributeType(2);
        goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams1.setYpCategoryId("1958");
        goodsFragmentParams1.setFirstId("1958");
        goodsFragmentParams1.setShopType("3");
        goodsFragmentParams1.setOrderStr("createTime-desc");

        goodsFragmentParams2 = new ProductParams();
        goodsFragmentParams2.setAdvNo(category);
        goodsFragmentParams2.setHome(true);//首页
        goodsFragmentParams2.setIsYP("2");
        goodsFragmentParams2.setAttributeType(2);
        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams2.setYpCategoryId("1958");
        goodsFragmentParams2.setFirstId("1958");
        goodsFragmentParams2.setShopType("3");
        goodsFragmentParams2.setOrderStr("minAmount-asc");

        goodsFragmentParams3 = new ProductParams();
        goodsFragmentParams3.setAdvNo(category);
        goodsFragmentParams3.setHome(true);
        goodsFragmentParams3.setIsYP("2");
        goodsFragmentParams3.setAttributeType(2);
        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams3.setYpCategoryId("1958");
        goodsFragmentParams3.setFirstId("1958");

        goodsFragmentParams3.setShopType("3");
        goodsFragmentParams3.setOrderStr("maxAmount-desc");

        goodsFragmentParams4 = new ProductParams();
        goodsFragmentParams4.setAdvNo(category);
        goodsFragmentParams4.setHome(true);
        goodsFragmentParams4.setIsYP("2");
        goodsFragmentParams4.setAttributeType(2);
        goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams4.setYpCategoryId("1958");
        goodsFragmentParams4.setFirstId("1958");
        goodsFragmentParams4.setShopType("3");
        goodsFragmentParams4.setOrderStr("fwl-desc");

        //初始默认选中精选
        selectBtn(1);
        // selectBtn(1) must run first because it creates fragmentJx, which is null until then.
        // Since currentFragment is still null, this first switch just adds it.
        switchFragment(fragmentJx);

        //切换商品列表
        dataBinding.rgMfgx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fires only when the checked radio changes, so tapping the tab that is already
                // checked does not rebuild its list.
                switch (checkedId) {
                    case R.id.tv_sort_jx: {
                        selectBtn(1);
                        switchFragment(fragmentJx);
                    }
                    break;
                    case R.id.tv_sort_xp: {
                        selectBtn(2);
                        switchFragment(fragmentXp);
                    }
                    break;
                }
            }
        });
        //价格
        dataBinding.tvSortJg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectBtn(3) runs before priceSelect flips, so it builds the list for the state
                // about to be entered: 0 or 2 builds fragmentJgLow, and 1 builds fragmentJgTall.
                // Trace: from 0, a click builds Low and sets 1; the next click builds Tall and
                // sets 2; the one after builds Low and sets 1 again.
                selectBtn(3);

                switch (priceSelect) {
                    case 0: {
                        priceSelect = 1;
                        switchFragment(fragmentJgLow);
                        dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);
                    }
                    break;
                    case 2: {
                        priceSelect = 1;
                        switchFragment(fragmentJgLow);
                        dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);
                    }
                    break;
                    case 1: {
                        priceSelect = 2;
                        switchFragment(fragmentJgTall);
                        dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_high_low), null);
                    }
                    break;
                }
            }
        });
        //分类
        dataBinding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter list is created and shown before the dialog opens. Confirming the
                // dialog stores the chosen filter on fragmentSx and reloads its data.
                selectBtn(4);
                switchFragment(fragmentSx);
                new GoodsFilterDialog(getContext(), !TextUtils.isEmpty(category), true, goodFilterBean -> {
                    fragmentSx.setGoodFilterBean(goodFilterBean);
                    fragmentSx.getListData();
                }).show();
            }
        });
    }

    /**
     * Rebuilds the visible goods list with the current city code and refetches the activity list.
     * It returns early only before addGoodsFragment has run, the one time all five params are
     * null. The new list goes into reFragment rather than the per-tab field and replaces the
     * current list.
     */
    public void refGoodsFragment() {

        if (goodsFragmentParams0 == null && goodsFragmentParams1 == null && goodsFragmentParams2 == null && goodsFragmentParams3 == null && goodsFragmentParams4 == null) {
            return;
        }
        getActivitys();

        switch (currentIndex) {
            case 1: {
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
            }
            break;
            case 2: {
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
            }
            break;
            case 3: {
                // Reads the price state after the last click: 1 means low-to-high from
                // goodsFragmentParams2 and 2 means high-to-low from goodsFragmentParams3. A state
                // of 0 also uses goodsFragmentParams2.
                switch (priceSelect) {
                    case 0: {
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                    }
                    break;
                    case 1: {
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());

                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                    }
                    break;
                    case 2: {
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());

                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                    }
                    break;
                }
            }
            break;
            case 4: {
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());

                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
            }
            break;

        }
        switchFragment(reFragment);
    }

    /**
     * 切换布局
     *
     * @param index 1:精选，2：新品，3：价格，4：分类
     */
    @SuppressLint("ResourceAsColor")
    private void selectBtn(int index) {
        // Recorded so refGoodsFragment knows which tab to rebuild.
        currentIndex = index;
        // Each call builds a new, not yet added fragment for the chosen tab, with the latest city
        // code. The previous instance for that tab is removed from the child FragmentManager when
        // the new one is added.
        switch (index) {
            case 1: {
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());

                fragmentJx = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
            }
            break;
            case 2: {
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());

                fragmentXp = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
            }
            break;
            case 3: {
                // Keyed by the state before the click handler flips it, unlike refGoodsFragment,
                // which reads the state after the flip.
                switch (priceSelect) {
                    case 0: {
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());

                        fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                    }
                    break;
                    case 2: {
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());

                        fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                    }
                    break;
                    case 1: {
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());

                        fragmentJgTall = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                    }
                    break;
                }
            }
            break;
            case 4: {
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());

                fragmentSx = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
            }
            break;

        }
        // Leaving the price tab resets it, so the next price click starts again at low-to-high and
        // the arrow returns to its neutral icon.
        if (index != 3) {
            priceSelect = 0;
            dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
        }
        dataBinding.tvClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(index == 4 ? R.drawable.ic_filter : R.drawable.ic_filter_default), null);
        // The chosen tab is drawn at size 20 with the ic_line_2 background and the others at 16
        // with none. All four stay black, and only the filter icon changes with the choice.
        dataBinding.tvSortJx.setTextSize(index == 1 ? 20 : 16);
        dataBinding.tvSortXp.setTextSize(index == 2 ? 20 : 16);
        dataBinding.tvSortJg.setTextSize(index == 3 ? 20 : 16);
        dataBinding.tvClassify.setTextSize(index == 4 ? 20 : 16);
        dataBinding.tvSortJx.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortXp.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJg.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvClassify.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJx.setBackground(index == 1 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvSortXp.setBackground(index == 2 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvSortJg.setBackground(index == 3 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvClassify.setBackground(index == 4 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
    }

    /**
     * Only one list is visible at a time: the current one is removed when the target is added,
     * or hidden when an added target is shown.
     */
    private void switchFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the switch go through even after the host has saved its
        // state, though the change is not kept if that state is restored.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            transaction.add(R.id.fl_mjyp_goods, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
            return;
        }
        if (!fragment.isAdded()) { // 先判断是否被add过
            transaction.remove(currentFragment).add(R.id.fl_mjyp_goods, fragment).commitAllowingStateLoss(); // 移除当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
        }
        // Updated in both branches so the next switch removes or hides this fragment.
        currentFragment = fragment;
    }

    /**
     * Sizes the banner to the full screen width and the height from BannerJumpUtils, then loads
     * bannerDatas. It auto-advances every 5000 ms and keeps three pages offscreen. It runs again
     * for each non-empty location "1" result, replacing the images.
     */
    private void initBanner() {
        dataBinding.banner.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight()));
        //设置图片加载器
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // Relies on bannerList being in the same order as the images passed to setImages.
        dataBinding.banner.setOnBannerListener(position -> {
            //点击轮播跳转
            BannerJumpUtils.jump(bannerList.get(position));
        });
        //banner设置方法全部调用完毕时最后调用
        dataBinding.banner.start();
    }

    /**
     * 初始化精品好货
     */
    private void initStores() {
        storeAdapter = new IndexMjypGoodStoreAdapter(getActivity());
        dataBinding.recycleHighQualityStore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleHighQualityStore.setAdapter(storeAdapter);
        // Store items go straight to BannerJumpUtils.jump, the same handler banner clicks use.
        storeAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * 初始化活动
     */
    private void initActivityList() {
        activitysAdapter = new IndexMjypActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(activitysAdapter);
        // Maps an activity category to a goods list. The pairs pdmj/pmmd and fxyj/fxjl each open
        // the same list, kjmf passes the sell type kjmfn, and any category not listed does
        // nothing.
        activitysAdapter.setOnItemClickListener((item, position) -> {
            switch (item.getCategory()) {
                case "mjs":
                    goList("买就送", "2", "mjs", "YPYDMJS001");
                    break;
                case "pdmj":
                case "pmmd":
                    goList("拼满免单", "2", "pmmd", "YPYDPM001");
                    break;
                case "fxyj":
                case "fxjl":
                    goList("分销有奖", "2", "fxjl", "YPYDFX001");
                    break;
                case "kjmf":
                    goList("砍价免费", "2", "kjmfn", "YPYDKJ001");
                    break;
                case "mfxx":
                    // mfxx builds its own intent with layout type 1 and sell type mjs. Unlike
                    // goList, it sends no firstId or YpCategoryId extras.
                    ProductParams productParams = new ProductParams();
                    productParams.setTitle("免费商品");
                    productParams.setLayoutType("1");
                    productParams.setSellType("mjs");
                    Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                    intent.putExtra("advNo", "YPYDMF001");
                    intent.putExtra("location", UsefulUtils.getCityCode());
                    intent.putExtra("params", productParams);
                    startActivity(intent);
                    break;
            }

        });
    }

    /**
     * Opens ClassifyGoodsActivity with 1958 as both firstId and YpCategoryId. layoutType must be
     * numeric because it is also parsed into newProductCategory: every caller here passes "2",
     * giving 2, and a non-numeric value would throw NumberFormatException.
     */
    private void goList(String title, String layoutType, String selltype, String advNo) {
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams productParams = new ProductParams();
        productParams.setTitle(title);
        productParams.setNewProductCategory(Integer.parseInt(layoutType));
        productParams.setLayoutType(layoutType);
        productParams.setSellType(selltype);
        productParams.setFirstId("1958");
        productParams.setIsYP("2");
        intent.putExtra("advNo", advNo);
        intent.putExtra("location", UsefulUtils.getCityCode());
        //首页传入分类id
        intent.putExtra("firstId", "1958");
        intent.putExtra("YpCategoryId", "1958");
        intent.putExtra("params", productParams);
        startActivity(intent);
    }


    /**
     * 获取活动列表
     */

    private void getActivitys() {
        // Requests activities for the yp location with the city code read at call time. Results
        // arrive through the activitys LiveData observed in initMenus.
        Map<String, String> maps = new HashMap<>();
        maps.put("location", "yp");
        maps.put("mode", "app");
        maps.put("cityCode", UsefulUtils.getCityCode());
        ((HomeTabMjypViewModel) viewModel).getIndexActivity(maps);
    }

    /**
     * 初始化有品推荐
     */
    private void initRecomment() {
        // Two-column grid filled by the remooents observer in initData. Clicks open product
        // details.
        recommentAdapter = new YpRecommentAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleRecomment.setLayoutManager(gridLayoutManager);
        dataBinding.recycleRecomment.setAdapter(recommentAdapter);
        recommentAdapter.setOnItemClickListener(o -> goDetails(o));
    }

    /**
     * 跳转商品详情
     *
     * @param data MProduct 或 ADEntity
     */

    private void goDetails(Object data) {
        // Replaces the shared intent. layoutType 2 is always sent; id, title and bottomType 1 are
        // added only when data is an MProduct or an ADEntity, so any other object starts the
        // activity with layoutType alone.
        intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        intent.putExtra("layoutType", 2);
        if (data instanceof MProduct) {
            MProduct bean = (MProduct) data;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", bean.getId());
            intent.putExtra("title", bean.getTitle());
        }
        if (data instanceof ADEntity) {
            ADEntity bean = (ADEntity) data;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", bean.getObjId());
            intent.putExtra("title", bean.getTitle());
        }
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initData, so EventBus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout that provides the FragmentHomeTabMjypBinding fields used throughout this class.
        return R.layout.fragment_home_tab_mjyp;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
