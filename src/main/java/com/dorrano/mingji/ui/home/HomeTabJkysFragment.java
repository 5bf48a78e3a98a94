/*
 * Builds a home tab from several blocks: a banner carousel and a store strip fed by advert lists,
 * a two-row menu grid that also renders as a paged menu, an activity list, a recommendation grid,
 * a hot-city grid and a goods list with sort and filter tabs. initData wires the blocks in order
 * and starts the requests. Results come back through view-model LiveData observers that fill the
 * adapters. A location change event refetches the adverts for the new city code. The goods area
 * holds one child fragment at a time: selectBtn builds the fragment for a tab from one of five
 * prepared ProductParams, switchFragment swaps it in, and currentIndex and priceSelect record the
 * active tab and price direction.
 */
package com.dorrano.mingji.ui.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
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
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.databinding.FragmentHomeTabJkysBinding;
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

/**
 * The generic arguments bind the view model to HomeTabMjypViewModel and the layout binding to
 * FragmentHomeTabJkysBinding; viewModel and dataBinding are inherited from BaseFragment.
 */
public class HomeTabJkysFragment extends BaseFragment<HomeTabMjypViewModel, FragmentHomeTabJkysBinding>{

    /**
     * The menu grid's click handler reuses this Intent. goDetails replaces it with a new instance,
     * so a later menu click builds on that one and keeps any extras it does not overwrite.
     */
    private Intent intent = new Intent();

    /**
     * Never reassigned in this class, so every goods parameter set gets an empty advNo and the
     * filter dialog receives false as its second argument.
     */
    private String category = "";
    protected HotCityAdapter hotCityAdapter;
    //高品质门店
    private IndexMjypGoodStoreAdapter storeAdapter;
    //活动商品列表适配器
    private IndexMjypActivityAdapter activitysAdapter;
    //猜你喜欢适配器
    private YpRecommentAdapter recommentAdapter;
    /**
     * Price sort direction: 0 means the price tab is not active, 1 means low to high
     * (fragmentJgLow) and 2 means high to low (fragmentJgTall). selectBtn resets it to 0 whenever
     * another tab is chosen.
     */
    int priceSelect = 0;
    /**
     * Read in initData and replaced by onEvent. Only the advert request uses it; the goods
     * parameters and the activity request call UsefulUtils.getCityCode() each time instead.
     */
    private String mCityCode;
    @Override
    public HomeTabMjypViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(HomeTabMjypViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice without unregistering.
        EventBus.getDefault().register(this);
        // Must run before getAdvertData, which passes mCityCode into the advert request.
        mCityCode = UsefulUtils.getCityCode();
        getAdvertData();
        initMenus();
        // initStores, initActivityList and initRecomment create the adapters that the advert,
        // activity and recommendation observers write into.
        initStores();
        initActivityList();
        initRecomment();
        // addGoodsFragment fills the five parameter sets before its own selectBtn(1) call, which
        // dereferences goodsFragmentParams0.
        addGoodsFragment();
        initCitys();
        // Requesting before observing loses nothing, because LiveData hands its latest value to an
        // observer when that observer becomes active.
        viewModel.getYpRecomments();

        viewModel.remooents.observe(this,list->{
            // A null list is ignored, so the previous recommendations stay on screen.
            if(list!=null){
               recommentAdapter.setDatas(list);
            }
        });
    }

    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        // Five cities per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycleHotCitys.setLayoutManager(gridLayoutManager);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(city->{
        });
        // Reads the list stored under the "category" key and passes it as a raw List; its element
        // type is not checked here.
        hotCityAdapter.setCitys((List) SPUtils.getBean("category"));
    }
    private void getAdvertData() {
        //获取轮播图
        viewModel.getAdList("MJYDD","",mCityCode);
        // getAdvertData runs again on every location change, so the old observer is removed first.
        // Without this, each call would add one more observer, and every emission would rebuild
        // the banner once per observer.
        viewModel.advers.removeObservers(this);
        viewModel.advers.observe(this, indexAdBeans -> {
            // Cleared once per emission, not once per entry, then refilled with image URLs.
            bannerDatas.clear();
            for (IndexAdBean indexAdBean : indexAdBeans) {
                // Entries with a null or empty banner list are skipped. Of the rest, location "1"
                // feeds the carousel, "2" feeds the store strip, and any other location is
                // ignored.
                if (indexAdBean.getBanners() != null && indexAdBean.getBanners().size() > 0) {
                    switch (indexAdBean.getLocation()) {
                        case "1"://轮播图
                            List<ADEntity> shownBanners = new ArrayList<>();
                            for (ADEntity adEntity : indexAdBean.getBanners()) {
                                // Banners without an image URL are left out of both lists.
                                if(!TextUtils.isEmpty(adEntity.getImgurl())){
                                    shownBanners.add(adEntity);
                                    // A URL that contains "http" anywhere is used as is. Any other
                                    // value is treated as a relative path and gets the fixed
                                    // storage host prepended, so "img/a.png" becomes that host
                                    // followed by "img/a.png".
                                    if (adEntity.getImgurl().indexOf("http") == -1) {
                                        bannerDatas.add("https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + adEntity.getImgurl());
                                    } else {
                                        bannerDatas.add(adEntity.getImgurl());
                                    }
                                }
                            }
                            // With no usable images, the carousel is not rebuilt and bannerList
                            // keeps its previous entries.
                            if(bannerDatas.size()>0){
                                initBanner();
                                // shownBanners holds the same entries, in the same order, that
                                // this loop added to bannerDatas. The banner click listener reads
                                // bannerList at click time, so assigning it after initBanner still
                                // takes effect.
                                bannerList = shownBanners;
                            }
                            break;
                        case "2":
                            storeAdapter.setDatas(indexAdBean.getBanners());
                            break;
                    }
                }
            }
        });
    }

    /**
     * No threadMode is given, so EventBus delivers on the thread that posted the event. Only the
     * adverts are refetched here; the goods and activities keep the old city until
     * refGoodsFragment runs.
     */
    @Subscribe
    public void onEvent(LocationChangeEvent event){
        mCityCode = event.getCityCode();
        getAdvertData();
    }
    @Override
    public void onDestroy() {
        // Balances the register call in initData, so no further events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    private void initMenus() {
        // Ten entries in display order; both the grid and the paged menu below render this same
        // list.
        List<MenuBean> mLayouts = new ArrayList<>();
        mLayouts.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian,"myf","JKYDMY001",""));//优选活动
        mLayouts.add(new MenuBean("满意付", R.mipmap.icon_shouye_myf,"myf","JKYDMY001","")); //满意付
        mLayouts.add(new MenuBean("营养健康", R.mipmap.icon_shouye_yyjk,"","JKYDYY001","1906"));//-营养保健1906
        mLayouts.add(new MenuBean("养生名酒", R.mipmap.icon_shouye_ysmj,"","JKYDMJ001","1923"));//-养生名酒1923
        mLayouts.add(new MenuBean("滋补保健", R.mipmap.icon_shouye_zbbj, "","JKYDZB001","1909")); //-滋补保健1909
        mLayouts.add(new MenuBean("美妆护肤", R.mipmap.icon_shouye_mzhf,"","JKYDMZ001","1924"));//-美妆护肤1924
        mLayouts.add(new MenuBean("茶饮咖啡", R.mipmap.icon_shouye_cykf, "","JKYDCY001","1912"));//-茶饮咖啡1912
        mLayouts.add(new MenuBean("美容理疗", R.mipmap.icon_shouye_mrll,"","JKYDMR001","1925"));//-美容理疗1925
        mLayouts.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong,"lms","JKYDLM001",""));//联盟送
        mLayouts.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan,"qyq","JKYDQY001",""));//亲友券

        HomeMenusAdapter mPageMenuAdapter = new HomeMenusAdapter(getContext(), mLayouts, 5);

        // Two rows laid out horizontally, so the ten entries fill five columns and scroll
        // sideways.
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(mPageMenuAdapter);
        // Opens ClassifyGoodsActivity. An entry whose category id is empty falls back to "1890",
        // both in the params and in the YpCategoryId extra.
        mPageMenuAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean menuBean, int position) {
                // Uses the shared intent field rather than a new Intent; see the note on that
                // field.
                intent.setClass(getActivity(), ClassifyGoodsActivity.class);
                ProductParams productParams = new ProductParams();
                productParams.setTitle(menuBean.getTitle());
                productParams.setLayoutType("2");
                String ypCategoryId = TextUtils.isEmpty(menuBean.getCategoryId()) ? "1890" : menuBean.getCategoryId();
                productParams.setYpCategoryId(ypCategoryId);
                productParams.setFirstId("1890");
                productParams.setSellType(menuBean.getSellTyp());
                productParams.setShopType("3");
                intent.putExtra("YpCategoryId", TextUtils.isEmpty(menuBean.getCategoryId()) ? "1890" : menuBean.getCategoryId());
                intent.putExtra("params", productParams);
                intent.putExtra("advNo",menuBean.getAdvNo());
                // The page-menu click below sends neither this location extra nor firstId.
                intent.putExtra("location",UsefulUtils.getCityCode());
                intent.putExtra("firstId","1890");
                startActivity(intent);
            }
        });

        // A second, paged rendering of mLayouts; each page item is inflated from item_menu_home_f.
        dataBinding.pageMenuLayout.setPageDatas(mLayouts, new PageMenuViewHolderCreator() {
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
                    public void bindView(RecyclerView.ViewHolder holder, MenuBean bean, int position) {
                        tv_menu.setText(bean.getTitle());
                        iv_menu.setImageResource(bean.getRes());

                        // This path builds a new Intent on each click. It passes the category id
                        // without the "1890" fallback and also sets the title as search keywords.
                        holder.itemView.setOnClickListener(view -> {
                            Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                            ProductParams productParams = new ProductParams();
                            productParams.setTitle(bean.getTitle());
                            productParams.setLayoutType("2");
                            productParams.setYpCategoryId(bean.getCategoryId());
                            productParams.setSellType(bean.getSellTyp());
                            productParams.setShopType("3");
                            productParams.setKeywords(bean.getTitle());
                            intent.putExtra("params", productParams);
                            intent.putExtra("advNo",bean.getAdvNo());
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
        // Starts the activity request. Results arrive through viewModel.activitys, observed just
        // below, and go into activitysAdapter, which initActivityList creates.
        getActivitys();
        viewModel.activitys.observe(this,data->{
            if(data!=null){
                activitysAdapter.setActivityBeans(data);
            }
        });
    }

    //商品Fragment
    private GoodsClassifyListFragment fragmentJx;//精选商品Fragment
    private GoodsClassifyListFragment fragmentXp;//新品商品Fragment
    private GoodsClassifyListFragment fragmentSx;//筛选商品Fragment
    /**
     * Built from goodsFragmentParams3 ("maxAmount-desc"); fragmentJgLow below is built from
     * goodsFragmentParams2 ("minAmount-asc").
     */
    private GoodsClassifyListFragment fragmentJgTall;//价格高到低商品Fragment
    private GoodsClassifyListFragment fragmentJgLow;//价格低到高商品Fragment
    /**
     * Holds the fragment rebuilt by refGoodsFragment; it is not stored in the per-tab fields.
     */
    private Fragment reFragment;//刷新页面使用的Fragment

    private void addGoodsFragment() {
        // The five sets differ only in orderStr: sets 0 and 4 use "fwl-desc", set 1 uses
        // "createTime-desc", set 2 "minAmount-asc" and set 3 "maxAmount-desc". They feed
        // fragmentJx, fragmentXp, fragmentJgLow, fragmentJgTall and fragmentSx in that order.
        goodsFragmentParams0 = new ProductParams();
        goodsFragmentParams0.setAdvNo(category);
        goodsFragmentParams0.setHome(true);
        goodsFragmentParams0.setIsYP("1");
        goodsFragmentParams0.setAttributeType(2);
        goodsFragmentParams0.setFirstId("1890");
        goodsFragmentParams0.setYpCategoryId(" ");
        // Records the city at build time. selectBtn and refGoodsFragment overwrite it with the
        // current city before each new fragment is built.
        goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams0.setOrderStr("fwl-desc");

        goodsFragmentParams1 = new ProductParams();
        goodsFragmentParams1.setAdvNo(category);
        goodsFragmentParams1.setHome(true);
        goodsFragmentParams1.setIsYP("1");
        goodsFragmentParams1.setAttributeType(2);
        goodsFragmentParams1.setFirstId("1890");
        goodsFragmentParams1.setYpCategoryId(" ");
        goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams1.setOrderStr("createTime-desc");

        goodsFragmentParams2 = new ProductParams();
        goodsFragmentParams2.setAdvNo(category);
        goodsFragmentParams2.setHome(true);
        goodsFragmentParams2.setIsYP("1");
        goodsFragmentParams2.setAttributeType(2);
        goodsFragmentParams2.setFirstId("1890");
        goodsFragmentParams2.setYpCategoryId(" ");
        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams2.setOrderStr("minAmount-asc");

        goodsFragmentParams3 = new ProductParams();
        goodsFragmentParams3.setAdvNo(category);
        goodsFragmentParams3.setHome(true);
        goodsFragmentParams3.setIsYP("1");
        goodsFragmentParams3.setAttributeType(2);
        goodsFragmentParams3.setFirstId("1890");
        goodsFragmentParams3.setYpCategoryId(" ");
        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams3.setOrderStr("maxAmount-desc");

        goodsFragmentParams4 = new ProductParams();
        goodsFragmentParams4.setAdvNo(category);
        goodsFragmentParams4.setHome(true);
        goodsFragmentParams4.setIsYP("1");
        goodsFragmentParams4.setAttributeType(2);
        goodsFragmentParams4.setFirstId("1890");
        goodsFragmentParams4.setYpCategoryId(" ");
        goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams4.setOrderStr("fwl-desc");


        // Must follow the parameter setup. selectBtn(1) creates fragmentJx from
        // goodsFragmentParams0, and switchFragment adds it as the first child because
        // currentFragment is still null.
        selectBtn(1);
        switchFragment(fragmentJx);
        dataBinding.rgMfgx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the first two radio ids are handled here; the price and filter tabs have
                // their own click listeners.
                switch (checkedId) {
                    case R.id.tv_sort_jx:
                        selectBtn(1);
                        switchFragment(fragmentJx);
                        break;
                    case R.id.tv_sort_xp:
                        selectBtn(2);
                        switchFragment(fragmentXp);
                        break;
                }
            }
        });
        dataBinding.tvSortJg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectBtn runs before the toggle, so it builds the fragment for the direction
                // about to be shown. Starting from 0: the first tap builds fragmentJgLow and sets
                // 1, the second builds fragmentJgTall and sets 2, and the third builds
                // fragmentJgLow again and sets 1.
                selectBtn(3);
                if (priceSelect == 0 || priceSelect == 2) {//不选中，和最后选中的是高 -> 低标识，都默认是低 -> 高
                    priceSelect = 1;
                    switchFragment(fragmentJgLow); //切换
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);

                } else if (priceSelect == 1) {//低 -> 高标识
                    priceSelect = 2;
                    switchFragment(fragmentJgTall); //切换
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_high_low), null);
                }
            }
        });
        dataBinding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and shows a new fragmentSx with unfiltered parameters before the dialog
                // opens.
                selectBtn(4);
                switchFragment(fragmentSx); //切换
                new GoodsFilterDialog(getContext(), (TextUtils.isEmpty(category) ? false : true),true,bean->{
                    // The callback reads fragmentSx when the dialog reports back. It applies the
                    // chosen filter to whichever instance the field holds at that moment and
                    // reloads that instance's list.
                    fragmentSx.setGoodFilterBean(bean);
                    fragmentSx.getListData();
                }).show();
            }
        });
    }


    /**
     * These stay null until addGoodsFragment runs; refGoodsFragment checks them to detect that
     * case.
     */
    private ProductParams goodsFragmentParams0;
    private ProductParams goodsFragmentParams1;
    private ProductParams goodsFragmentParams2;
    private ProductParams goodsFragmentParams3;
    private ProductParams goodsFragmentParams4;

    //刷新商品Fragment
    public void refGoodsFragment() {
        // Returns without doing anything when called before initData has built the parameters.
        if (goodsFragmentParams0 == null
                && goodsFragmentParams1 == null
                && goodsFragmentParams2 == null
                && goodsFragmentParams3 == null
                && goodsFragmentParams4 == null) {
            return;
        }
        // Also reloads the activity list, which reads the current city code.
        getActivitys();
        // Rebuilds only the active tab's fragment, with the current city, and swaps it in; the
        // per-tab fields keep their older instances.
        switch (currentIndex) {
            case 1:
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                reFragment= GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case 2:
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                reFragment= GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
                break;
            case 3:
                // Unlike selectBtn, this reads the state after the tap: states 0 and 1 use the
                // ascending parameters, and state 2 uses the descending ones.
                if (priceSelect == 0 || priceSelect == 1) {//当前显示低 -> 高
                    goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                    reFragment= GoodsClassifyListFragment.newInstance(goodsFragmentParams2);

                } else if (priceSelect == 2) {//当前显示高 -> 低
                    goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                    reFragment= GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                }
                break;
            case 4:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                reFragment= GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
                break;
        }
        // A fragment that is not yet added goes through switchFragment's remove-and-add path.
        switchFragment(reFragment); //切换
    }

    private int currentIndex = 1;//1精选，2新品，3价格，4筛选

    @SuppressLint("ResourceAsColor")
    private void selectBtn(int position) {
        // Records the tab first, so a later refGoodsFragment rebuilds the same tab.
        currentIndex = position;
        // Each branch sets the current city on that tab's parameters and stores a newly built
        // fragment in the tab's field. The caller then passes that field to switchFragment.
        switch (position) {
            case 1:
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                fragmentJx = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case 2:
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                fragmentXp = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
                break;
            case 3:
                // Reads priceSelect before the caller toggles it, so 0 or 2 prepares the ascending
                // list and 1 prepares the descending one.
                if (priceSelect == 0 || priceSelect == 2) {//不选中，和最后选中的是高 -> 低标识，都默认是低 -> 高
                    goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                    fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);

                } else if (priceSelect == 1) {//低 -> 高标识
                    goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                    fragmentJgTall = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                }
                break;
            case 4:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                fragmentSx = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
                break;
        }

        // Leaving the price tab resets the direction and its arrow icon, so the next price tap
        // starts again at low to high.
        if (position != 3) {
            priceSelect = 0;
            dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
        }
        // The chosen tab gets text size 20 and the underline background; the others go back to 16
        // with no background. All four keep black text.
        dataBinding.tvClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(position == 4 ? R.drawable.ic_filter : R.drawable.ic_filter_default), null);
        dataBinding.tvSortJx.setTextSize(position == 1 ? 20 : 16);
        dataBinding.tvSortXp.setTextSize(position == 2 ? 20 : 16);
        dataBinding.tvSortJg.setTextSize(position == 3 ? 20 : 16);
        dataBinding.tvClassify.setTextSize(position == 4 ? 20 : 16);
        dataBinding.tvSortJx.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortXp.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJg.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvClassify.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJx.setBackground(position == 1 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvSortXp.setBackground(position == 2 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvSortJg.setBackground(position == 3 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
        dataBinding.tvClassify.setBackground(position == 4 ? getResources().getDrawable(R.drawable.ic_line_2) : null);
    }

    /**
     * The child last committed into fl_mjyp_goods; it is null only before the first switch.
     */
    private Fragment currentFragment;

    /**
     * Keeps one visible child in fl_mjyp_goods. The previous fragment is removed when a new one is
     * added. A fragment that is not yet added is added, and an added one is only shown.
     */
    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            // commitAllowingStateLoss lets the commit run even after the host state is saved; in
            // that case the change can be lost when the state is restored.
            transaction.add(R.id.fl_mjyp_goods, to).commitAllowingStateLoss();
            currentFragment = to;
            return;
        }

        // 先判断是否被add过
        if (!to.isAdded()) { // 没有被add过
            // 移除当前的fragment，add下一个到Activity中
            transaction.remove(currentFragment).add(R.id.fl_mjyp_goods, to).commitAllowingStateLoss();
        } else {
            // 隐藏当前的fragment，显示下一个
            transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
        }
        // Updated after each commit, so the next switch removes or hides the correct fragment.
        currentFragment = to;
    }

    /**
     * Image URLs for the carousel, rebuilt on each advert emission.
     */
    private List<String> bannerDatas = new ArrayList<>();
    /**
     * The advert entries behind the carousel pages; the click listener indexes into this list by
     * page position.
     */
    private List<ADEntity> bannerList = new ArrayList<>();

    private void initBanner() {
        //轮播图
        dataBinding.banner.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight()));
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setImages(bannerDatas);
        // Pages advance every 5000 ms.
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // The page position is used directly as an index into bannerList.
        dataBinding.banner.setOnBannerListener(position ->
                BannerJumpUtils.jump(bannerList.get(position)));
        // initBanner runs again on every emission that has images, restarting the carousel with
        // the new list.
        dataBinding.banner.start();
    }

    //初始化高品质门店
    private void initStores() {
        // A horizontal strip; its data comes from location "2" adverts in getAdvertData.
        storeAdapter = new IndexMjypGoodStoreAdapter(getActivity());
        dataBinding.recycleHighQualityStore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleHighQualityStore.setAdapter(storeAdapter);
        // Store clicks reuse the banner jump logic on the tapped ADEntity.
        storeAdapter.setOnItemClickListener(ad -> {
            BannerJumpUtils.jump(ad);
        });
    }

    private void initActivityList() {
        //初始化活动列表
        activitysAdapter = new IndexMjypActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(activitysAdapter);
        activitysAdapter.setOnItemClickListener((activityBean, position) -> {
            // Matches on the category string. Two codes map to pmmd and two to fxjl, "kjmf" sends
            // "kjmfn" as its sell type, and unmatched categories do nothing. A null category would
            // throw, because a switch on a String dereferences it.
            switch (activityBean.getCategory()) {
                case "mjs":
                    goList("买就送", "2", "mjs","JKYDJX001");
                    break;
                case "pdmj":
                case "pmmd":
                    goList("拼满免单", "2", "pmmd","JKYDJX002");
                    break;
                case "fxyj":
                case "fxjl":
                    goList("分销有奖", "2", "fxjl","JKYDJX003");
                    break;
                case "kjmf":
                    goList("砍价免费", "2", "kjmfn","JKYDJX004");
                    break;
                case "mfxx":
                    // The free-goods case builds its own Intent: layoutType "1", sell type "mjs",
                    // and no YpCategoryId or firstId extras, unlike goList.
                    ProductParams productParams = new ProductParams();
                    productParams.setTitle("免费商品");
                    productParams.setLayoutType("1");
                    productParams.setSellType("mjs");
                    Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                    intent.putExtra("advNo","JKYDJX005");
                    intent.putExtra("location", UsefulUtils.getCityCode());
                    intent.putExtra("params", productParams);
                    startActivity(intent);
                    break;
            }
        });
    }


    /**
     * Used by the activity cases. layoutType is parsed as an int for newProductCategory, so it
     * must be numeric; every caller here passes "2". Each call builds a new Intent, sets isYP to
     * "2" (the home goods lists use "1"), and sends "1890" as both the category id and firstId.
     */
    private void goList(String title, String layoutType, String sellType,String advNo) {
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams productParams = new ProductParams();
        productParams.setTitle(title);
        productParams.setNewProductCategory(Integer.parseInt(layoutType));
        productParams.setLayoutType(layoutType);
        productParams.setSellType(sellType);
        productParams.setIsYP("2");
        intent.putExtra("advNo", advNo);
        intent.putExtra("location", UsefulUtils.getCityCode());
        intent.putExtra("YpCategoryId", "1890");
        intent.putExtra("firstId", "1890");
        intent.putExtra("params", productParams);
        startActivity(intent);
    }

    //获取首页活动
    private void getActivitys() {
        // Always sends location "jk" and mode "app" along with the current city. Results come back
        // through viewModel.activitys, which initMenus observes.
        Map<String,String> params = new HashMap<>();
        params.put("location","jk");
        params.put("mode","app");
        params.put("cityCode", UsefulUtils.getCityCode());

        viewModel.getIndexActivity(params);
    }

    private void initRecomment() {
        recommentAdapter = new YpRecommentAdapter(getActivity());
        // Two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleRecomment.setLayoutManager(gridLayoutManager);
        dataBinding.recycleRecomment.setAdapter(recommentAdapter);
        // Each tapped item goes to goDetails, which handles MProduct and ADEntity.
        recommentAdapter.setOnItemClickListener(it->{
            goDetails(it);
        });
    }

    private void goDetails(Object object) {
        // Replaces the shared intent field, so the menu grid's next click reuses this instance.
        intent = new Intent(getActivity(), GoodsDetailsActivity.class);
        // layoutType is an int extra here, whereas ProductParams elsewhere uses the string "2".
        intent.putExtra("layoutType", 2);

        // An MProduct sends getId() as "id" and an ADEntity sends getObjId(). Any other object
        // opens the detail screen with only layoutType set.
        if (object instanceof MProduct) {
            MProduct bean = (MProduct) object;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", bean.getId());
            intent.putExtra("title", bean.getTitle());
        }
        if (object instanceof ADEntity) {
            ADEntity bean = (ADEntity) object;
            intent.putExtra("bottomType", 1);
            intent.putExtra("id", bean.getObjId());
            intent.putExtra("title", bean.getTitle());
        }
        // getActivity() returns null once the fragment is detached, so this must run while the
        // fragment is attached.
        getActivity().startActivity(intent);
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_jkys;
    }
    @Override
    public int initVariableId() {
        return 3;
    }

}
