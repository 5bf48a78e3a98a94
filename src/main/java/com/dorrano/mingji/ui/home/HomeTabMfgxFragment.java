/*
 * Builds one tab of the home page: a top banner, a second banner, a live-hall grid, a video-course
 * grid, a featured video ad, partner organizations, hot cities, a news ticker, a promotion grid
 * and a sortable goods list. initData creates every adapter first and then starts the requests
 * whose LiveData observers fill those adapters, so the init calls must stay ahead of the observers
 * that use them. Ads arrive as one list of groups keyed by a location string, and getAdvertData
 * routes each group to its section. The goods list is a child fragment in fl_mfgx_goods: selectBtn
 * rebuilds the list for a sort tab and records the tab in currentIndex and priceSelect, and
 * switchFragment swaps it in. Menu, activity and "more" taps open ClassifyGoodsActivity with a
 * ProductParams that describes the list to show.
 */
package com.dorrano.mingji.ui.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ActivityBean;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.City;
import com.dorrano.mingji.bean.GoodFilterBean;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.databinding.FragmentHomeTabMfgxBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.HomeMenusAdapter;
import com.dorrano.mingji.ui.adapter.HotCityAdapter;
import com.dorrano.mingji.ui.adapter.IndexActivityAdapter;
import com.dorrano.mingji.ui.adapter.IndexJcztAdapter;
import com.dorrano.mingji.ui.adapter.IndexOrganizationAdapter;
import com.dorrano.mingji.ui.adapter.IndexSpkcAdapter;
import com.dorrano.mingji.ui.adapter.IndexZbdtAdapter;
import com.dorrano.mingji.ui.dialog.GoodsFilterDialog;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.goods.GoodsClassifyListFragment;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.my.apply.ApplyHomeActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The type arguments tie the fragment to HomeTab0neViewModel, created in initViewModel, and to the
 * binding generated for fragment_home_tab_mfgx. The base class supplies them as viewModel and
 * dataBinding, which every method here uses.
 */
public class HomeTabMfgxFragment extends BaseFragment<HomeTab0neViewModel, FragmentHomeTabMfgxBinding> {
    /**
     * Holds the last intent built by the five-argument goList or by the enter button; the other
     * paths use local intents.
     */
    private Intent intent;
    private int currentIndex = 1;//筛选项记录 综合 新品 价格 筛选
    /**
     * Ad number passed as advNo by the live, video-course and free "more" links.
     */
    private String advNoMore = "MFYDL010";
    /**
     * The cast in initData throws ClassCastException if the host activity is not a MainActivity.
     */
    private MainActivity mainActivity;
    private int pid = 0;
    private String category = "";
    /**
     * Set from UsefulUtils in initData and replaced by each LocationChangeEvent. The goods and
     * activity requests below call UsefulUtils.getCityCode() themselves.
     */
    private String mCityCode;
    //首页商品列表碎片和参数
    private GoodsClassifyListFragment fragmentJx, fragmentXp, fragmentJgLow, fragmentJgTall, fragmentSx;
    /**
     * Request parameters for the five lists, in the same order as the fragments, sorted by
     * fwl-desc, createTime-desc, minAmount-asc, maxAmount-desc and fwl-desc again for the filter
     * list. They are built once in addGoodsFragment. Each rebuild reuses them and refreshes only
     * the ad location.
     */
    private ProductParams goodsFragmentParams0, goodsFragmentParams1, goodsFragmentParams2, goodsFragmentParams3, goodsFragmentParams4;
    /**
     * The child fragment shown in fl_mfgx_goods. It stays null until the first switchFragment
     * call, and that null is what makes the first call add without removing.
     */
    private Fragment currentFragment;
    private Fragment fragment;
    /**
     * Holds the list built by refGoodsFragment, kept apart from the five tab fields.
     */
    private Fragment reFragment;
    /**
     * 0 means no price sort is chosen, 1 ascending (fragmentJgLow) and 2 descending
     * (fragmentJgTall). The price button moves 0 or 2 to 1 and 1 to 2. Any other tab resets it to
     * 0.
     */
    int priceSelect = 0;//判断价格排序
    private IndexZbdtAdapter zbdtAdapter;
    private IndexSpkcAdapter spkcAdapter;
    private IndexJcztAdapter jcztAdapter;
    private IndexOrganizationAdapter rzjgAadapter;
    /**
     * Page type from newInstance, default 1. The five-argument goList and the video-course link
     * pass it as the "location" extra.
     */
    private int categoryID = 1;
    /**
     * Image URLs for the top banner, index-aligned with bannerList so that a tap at position n
     * opens the nth entity.
     */
    private final List<String> bannerDatas = new ArrayList<>();
    private List<ADEntity> bannerList = new ArrayList<>();
    /**
     * Same pairing for the second banner: bannerZxDatas holds the URLs and bannerZxList the
     * entities, both cleared and refilled together.
     */
    private final List<String> bannerZxDatas = new ArrayList<>();
    private final List<ADEntity> bannerZxList = new ArrayList<>();

    private IndexActivityAdapter indexActivityAdapter;
    private List<Category> categorieList = new ArrayList<>();
    private String firstId = "";//选中的一级标签id
    /**
     * Ticker items in the same order as the titles handed to stv, so a ticker position indexes
     * straight into this list.
     */
    private final List<NewBean> newBeans = new ArrayList<>();

    /**
     * Stores the values under the keys pageType, category and firstId. initData reads them back
     * with the defaults 1, empty and empty when the arguments are missing.
     */
    public static HomeTabMfgxFragment newInstance(int categoryID, String category, String firstId) {
        HomeTabMfgxFragment homeTabFragment = new HomeTabMfgxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", categoryID);
        bundle.putString("category", category);
        bundle.putString("firstId", firstId);
        homeTabFragment.setArguments(bundle);
        return homeTabFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_mfgx;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeTab0neViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned for the fragment across configuration changes.
        return ViewModelProviders.of(this).get(HomeTab0neViewModel.class);
    }

    /**
     * 最热城市
     */
    protected HotCityAdapter hotCityAdapter;

    /**
     * Five-column grid for hot cities. The adapter starts empty and is filled later through
     * setHotCity. Tapping a city has no effect because the listener body is empty.
     */
    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycleHotCitys.setLayoutManager(gridLayoutManager);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(city -> {
        });
    }


    public void setHotCity(List<City> cities) {
        // Drops the list when called before initCitys has created the adapter; nothing buffers it
        // for later.
        if (hotCityAdapter != null) {
            hotCityAdapter.setCitys(cities);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mCityCode = UsefulUtils.getCityCode();
        if (getArguments() != null) {
            // Arguments are read before any init call because category and firstId feed the ad
            // request and the goods parameters built below.
            categoryID = getArguments().getInt("pageType", 1);
            category = getArguments().getString("category", "");
            firstId = getArguments().getString("firstId", "");
        }
        mainActivity = (MainActivity) getActivity();
        fragment = getParentFragment();

        // The adapters must exist before the requests below, because the observers registered next
        // call straight into them. For example, the activitys observer uses indexActivityAdapter
        // from initActivityList, and the ad observer uses the live, course and direct-link
        // adapters.
        initListener();
        initMenus();
        initActivityList();
        initOrgList();
        initZbdt();
        initSpkc();
        initJczt();
        getActivitys();
        // Each emitted list replaces the adapter's items. With this fragment as the lifecycle
        // owner, delivery stops once the fragment is destroyed.
        viewModel.activitys.observe(this, data -> indexActivityAdapter.setActivityBeans(data));
        getAdvertData();
        viewModel.getJyzxNews("kuaipin", "");
        dataBinding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int oldScrollY) {

            }
        });
        // Shows the default-sort list and registers the price, filter and radio sort controls.
        addGoodsFragment();

        /**
         * 联盟机构
         */
        viewModel.getOrganizations();
        viewModel.organizations.observe(this, data -> {
            // Only the first organization group is shown, and its banners become the horizontal
            // list. A null or empty result leaves the list as it was.
            if (data != null && data.size() > 0) {
                List<ADEntity> organizationList = data.get(0).getBanners();
                rzjgAadapter.setOrgs(organizationList);
            }
        });

        //最热城市
        initCitys();

        // pos indexes newBeans directly. This depends on onSuccess filling newBeans and the title
        // list in the same order.
        dataBinding.stv.setOnItemClickListener((pos, v) -> {
            NewBean newBean = newBeans.get(pos);
            BannerJumpUtils.jumpZx(newBean.getTitle(), newBean.getId());
        });

        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getNews(1)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {

                    @Override
                    public void onSuccess(List<NewBean> beans) {
                        // Clearing first makes a second response replace the ticker instead of
                        // appending to it. A null response leaves both the ticker and newBeans
                        // empty.
                        HomeTabMfgxFragment.this.newBeans.clear();
                        List<String> datas = new ArrayList<>();
                        if (beans != null) {
                            HomeTabMfgxFragment.this.newBeans.addAll(beans);
                            for (NewBean bean : beans) {
                                datas.add(bean.getTitle());
                            }
                        }
                        // The ticker receives only titles, and the beans stay in newBeans for the
                        // click handler.
                        dataBinding.stv.setData(datas);
                    }
                });
    }


    private void getAdvertData() {
        // Requests the ad groups for category. The observer then dispatches each group by its
        // location string.
        viewModel.getAdList(category, "");
        viewModel.advers.observe(this, datas -> {
            // Cleared on each emission because the location 1 branch appends to it.
            bannerDatas.clear();
            if (datas != null) {
                //交换位置为 12 与 14 的广告
                int index1 = 0;
                int index2 = 0;
                IndexAdBean ad1 = null;
                IndexAdBean ad2 = null;

                int size = datas.size();
                // Only the last group with location 12 and the last with location 14 are
                // remembered, because a later match overwrites the index and the ad.
                for (int k = 0; k < size; k++) {
                    IndexAdBean ad = datas.get(k);
                    String location = ad.getLocation();

                    if ("12".equals(location)) {
                        index1 = k;
                        ad1 = ad;
                    } else if ("14".equals(location)) {
                        index2 = k;
                        ad2 = ad;
                    }

                }

                // The swap happens only when both locations are present. For example, locations
                // [1, 12, 3, 14] become [1, 14, 3, 12]. The loop below acts only on locations 1 to
                // 6.
                if (ad1 != null && ad2 != null) {
                    datas.set(index1, ad2);
                    datas.set(index2, ad1);
                }

                for (IndexAdBean ad : datas) {
                    List<ADEntity> adEntities = ad.getBanners();
                    // A group without banners is skipped, so its section keeps whatever it showed
                    // before.
                    if (adEntities != null && adEntities.size() > 0) {
                        String location = ad.getLocation();
                        // First entry of the group. Only the location 5 branch uses it, as the
                        // featured video ad.
                        ADEntity jczt = adEntities.get(0);

                        // Any location outside 1 to 6 continues to the next group before the real
                        // dispatch below.
                        switch (location) {
                            case "6":
                            case "5":
                            case "4":
                            case "3":
                            case "2":
                            case "1":
                                break;

                            default:
                                continue;
                        }


                        switch (location) {
                            case "1":
                                List<ADEntity> shownBanners = new ArrayList<>();
                                for (ADEntity entity : adEntities) {
                                    if (!TextUtils.isEmpty(entity.getImgurl())) {
                                        shownBanners.add(entity);
                                        if (entity.getImgurl().indexOf("http") == -1) {
                                            bannerDatas.add("https://assets.example/" + entity.getImgurl());
                                        } else {
                                            bannerDatas.add(entity.getImgurl());
                                        }
                                    }
                                }
                                // When no group entry has an image, the banner is not set up again
                                // and bannerList keeps its old entities.
                                if (bannerDatas.size() > 0) {
                                    initBanner();
                                    // The click listener reads bannerList only at tap time, so
                                    // assigning it after initBanner still pairs it with the new
                                    // images.
                                    bannerList = shownBanners;
                                }
                                break;
                            case "2":
                                // Any exception while filling or starting the second banner is
                                // printed, and the remaining groups are still processed.
                                try {
                                    bannerZxDatas.clear();
                                    bannerZxList.clear();
                                    if (ad.getBanners() != null && ad.getBanners().size() > 0) {
                                        for (ADEntity entity : ad.getBanners()) {
                                            bannerZxDatas.add("https://assets.example/" + entity.getImgurl());
                                            bannerZxList.add(entity);
                                        }
                                    }
                                    // Same setup as the top banner: five seconds per slide and
                                    // three pages kept offscreen. A tap at position n opens
                                    // bannerZxList entry n.
                                    dataBinding.bannerZx.setImageLoader(new BannerImageLoader());
                                    dataBinding.bannerZx.setImages(bannerZxDatas);
                                    dataBinding.bannerZx.setDelayTime(5000);
                                    dataBinding.bannerZx.setOffscreenPageLimit(3);
                                    dataBinding.bannerZx.setOnBannerListener(position -> BannerJumpUtils.jump(bannerZxList.get(position)));
                                    dataBinding.bannerZx.start();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "3":
                                if (adEntities.size() > 5) {
                                    // The live hall shows at most five entries. subList(0, 5) is a
                                    // view over the first five of adEntities.
                                    zbdtAdapter.setDatas(adEntities.subList(0, 5));
                                } else {
                                    zbdtAdapter.setDatas(adEntities);
                                }

                                break;

                            case "4":
                                // Location 4 fills the direct-link grid and location 6 the
                                // video-course grid, each with the whole group.
                                jcztAdapter.setDatas(adEntities);
                                break;

                            case "6":
                                spkcAdapter.setDatas(adEntities);
                                break;

                            case "5":
                                if (adEntities == null && adEntities.size() <= 0) {
                                    continue;
                                }

                                // jcztVideo returns true when the first entity has no product.
                                // Returning here leaves the observer lambda, so groups after this
                                // one are not processed for this emission.
                                if (jcztVideo(jczt)) return;

                                break;


                        }
                    }


                }
            }
        });
    }

    /**
     * 基础直通视频处理
     *
     * @param firstJczt 第一个广告
     * @return 广告没有商品时返回 true
     */
    private boolean jcztVideo(ADEntity firstJczt) {
        // The player is made visible and released before being set up again, so a reload stops any
        // video already playing in it.
        dataBinding.ivPlantformAd.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformAd.release();

        // Three controllers are built and hidden. Only controller is attached to the player
        // further down.
        StandardVideoController controller1 = new StandardVideoController(getContext());

        StandardVideoController controller = new StandardVideoController(getContext());

        StandardVideoController controller2 = new StandardVideoController(getContext());


        controller.hide();

        controller1.hide();

        controller2.hide();


        MProduct product = firstJczt.getProduct();
        // Without a product, the player stays visible but this call gives it no URL and no
        // controller.
        if (product == null) {
            return true;
        }

        String productVideo = product.getProductVideo();

        dataBinding.ivPlantformAd.setUrl(BusinessUtils.getFullUrl(productVideo));


        String img_url = firstJczt.getImgurl();
        // The ad image becomes the thumbnail of all three controllers. An empty URL skips loading.
        if (!TextUtils.isEmpty(img_url)) {
            GlideUtils.load(getContext(), img_url, controller.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
            GlideUtils.load(getContext(), img_url, controller1.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
            GlideUtils.load(getContext(), img_url, controller2.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
        }


        // Hides the full-screen, seek bar, progress, lock, completion, replay, rate, time,
        // refresh, title, back and battery views, which leaves the thumbnail and a start button.
        // No findViewById result is null-checked, so these ids must exist in the controller
        // layout.
        View viewById = controller.findViewById(R.id.fullscreen);
        viewById.setVisibility(View.GONE);
        View replay_full = controller.findViewById(R.id.seekBar);
        replay_full.setVisibility(View.GONE);
        View top_container = controller.findViewById(R.id.bottom_progress);
        top_container.setVisibility(View.GONE);
        View lock = controller.findViewById(R.id.lock);
        lock.setVisibility(View.GONE);
        View complete_container = controller.findViewById(R.id.complete_container);
        complete_container.setVisibility(View.GONE);
        View iv_replay = controller.findViewById(R.id.iv_replay);
        iv_replay.setVisibility(View.GONE);
        View tv_retry = controller.findViewById(R.id.tv_multi_rate);
        tv_retry.setVisibility(View.GONE);
        View total_time = controller.findViewById(R.id.total_time);
        total_time.setVisibility(View.GONE);
        View curr_time = controller.findViewById(R.id.curr_time);
        curr_time.setVisibility(View.GONE);
        View iv_refresh = controller.findViewById(R.id.iv_refresh);
        iv_refresh.setVisibility(View.GONE);
        View sys_time = controller.findViewById(R.id.sys_time);
        sys_time.setVisibility(View.GONE);
        View title = controller.findViewById(R.id.title);
        title.setVisibility(View.GONE);
        View back = controller.findViewById(R.id.back);
        back.setVisibility(View.GONE);
        View iv_battery = controller.findViewById(R.id.iv_battery);
        iv_battery.setVisibility(View.GONE);
        View start_play = controller.findViewById(R.id.start_play);
        start_play.setBackgroundColor(Color.TRANSPARENT);
        // The start button appears only when the product has a video path; with none, the ad is a
        // tappable thumbnail.
        start_play.setVisibility(TextUtils.isEmpty(productVideo) ? View.GONE : View.VISIBLE);


        //点击跳转
        controller.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(firstJczt));
        // Tapping the thumbnail or imgAd opens the ad's target instead of playing. Only the start
        // button plays the video.
        dataBinding.imgAd.setOnClickListener(v -> BannerJumpUtils.jump(firstJczt));
        start_play.setOnClickListener(v -> {
            // The player is passed to MingjiApplication.addVideo before start() on each tap of the
            // start button.
            MingjiApplication.addVideo(dataBinding.ivPlantformAd);

            dataBinding.ivPlantformAd.start();
        });


        //*********************************************************************************************************************************

        View viewById1 = controller1.findViewById(R.id.fullscreen);
        viewById1.setVisibility(View.GONE);
        View replay_full1 = controller1.findViewById(R.id.seekBar);
        replay_full1.setVisibility(View.GONE);
        View top_container1 = controller1.findViewById(R.id.bottom_progress);
        top_container1.setVisibility(View.GONE);
        View lock1 = controller1.findViewById(R.id.lock);
        lock1.setVisibility(View.GONE);
        View complete_container1 = controller1.findViewById(R.id.complete_container);
        complete_container1.setVisibility(View.GONE);
        View iv_replay1 = controller1.findViewById(R.id.iv_replay);
        iv_replay1.setVisibility(View.GONE);
        View tv_retry1 = controller1.findViewById(R.id.tv_multi_rate);
        tv_retry1.setVisibility(View.GONE);
        View total_time1 = controller1.findViewById(R.id.total_time);
        total_time1.setVisibility(View.GONE);
        View curr_time1 = controller1.findViewById(R.id.curr_time);
        curr_time1.setVisibility(View.GONE);
        View iv_refresh1 = controller1.findViewById(R.id.iv_refresh);
        iv_refresh1.setVisibility(View.GONE);
        View sys_time1 = controller1.findViewById(R.id.sys_time);
        sys_time1.setVisibility(View.GONE);
        View title1 = controller1.findViewById(R.id.title);
        title1.setVisibility(View.GONE);
        View back1 = controller1.findViewById(R.id.back);
        back1.setVisibility(View.GONE);
        View iv_battery1 = controller1.findViewById(R.id.iv_battery);
        iv_battery1.setVisibility(View.GONE);
        View start_play1 = controller1.findViewById(R.id.start_play);
        start_play1.setBackgroundColor(Color.TRANSPARENT);
        start_play1.setVisibility(TextUtils.isEmpty(productVideo) ? View.GONE : View.VISIBLE);

        controller1.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(firstJczt));

        //*********************************************************************************************************************************

        View viewById2 = controller2.findViewById(R.id.fullscreen);
        viewById2.setVisibility(View.GONE);
        View replay_full2 = controller2.findViewById(R.id.seekBar);
        replay_full2.setVisibility(View.GONE);
        View top_container2 = controller2.findViewById(R.id.bottom_progress);
        top_container2.setVisibility(View.GONE);
        View lock2 = controller2.findViewById(R.id.lock);
        lock2.setVisibility(View.GONE);
        View complete_container2 = controller2.findViewById(R.id.complete_container);
        complete_container2.setVisibility(View.GONE);
        View iv_replay2 = controller2.findViewById(R.id.iv_replay);
        iv_replay2.setVisibility(View.GONE);
        View tv_retry2 = controller2.findViewById(R.id.tv_multi_rate);
        tv_retry2.setVisibility(View.GONE);
        View total_time2 = controller2.findViewById(R.id.total_time);
        total_time2.setVisibility(View.GONE);
        View curr_time2 = controller2.findViewById(R.id.curr_time);
        curr_time2.setVisibility(View.GONE);
        View iv_refresh2 = controller2.findViewById(R.id.iv_refresh);
        iv_refresh2.setVisibility(View.GONE);
        View sys_time2 = controller2.findViewById(R.id.sys_time);
        sys_time2.setVisibility(View.GONE);
        View title2 = controller2.findViewById(R.id.title);
        title2.setVisibility(View.GONE);
        View back2 = controller2.findViewById(R.id.back);
        back2.setVisibility(View.GONE);
        View iv_battery2 = controller2.findViewById(R.id.iv_battery);
        iv_battery2.setVisibility(View.GONE);
        View start_play2 = controller2.findViewById(R.id.start_play);
        start_play2.setBackgroundColor(Color.TRANSPARENT);
        start_play2.setVisibility(TextUtils.isEmpty(productVideo) ? View.GONE : View.VISIBLE);

        controller2.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(firstJczt));

        // controller, stripped down above, becomes the player's controller, and the config below
        // takes effect for the next start.
        dataBinding.ivPlantformAd.setVideoController(controller);

        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableCache()//启用边播边缓存功能
                .autoRotate()//自动旋转屏幕
                .savingProgress()//记录播放进度
                .disableAudioFocus()//不请求音频焦点
                .addToPlayerManager()//保存到正在播放的播放器管理器中，用于页面销毁时释放播放器
                .setLooping()//循环播放
                .build();
        dataBinding.ivPlantformAd.setPlayerConfig(playerConfig);
        // false tells the ad loop that the setup completed, so it goes on with the next group.
        return false;
    }

    @Subscribe
    public void onEvent(LocationChangeEvent event) {
        mCityCode = event.getCityCode();
        getAdvertData();
    }

    private void initMenus() {
        // Ten fixed entries shown in a two-row grid that scrolls sideways. Each entry carries a
        // title, an icon, a sell type and an ad number.
        List<MenuBean> beans = new ArrayList<>();
        beans.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "pmmd", "MFYDL005"));
        beans.add(new MenuBean("拼满免单", R.mipmap.pdmj, "pmmd", "MFYDL005"));
        beans.add(new MenuBean("买就送", R.mipmap.pic_shouye_mjs, "mjs", "MFYDL001"));
        beans.add(new MenuBean("满意付", R.mipmap.icon_shouye_myf, "myf", "MFYDL006"));
        beans.add(new MenuBean("分销奖励", R.mipmap.ic_fxyj, "fxjl", "MFYDL002"));
        beans.add(new MenuBean("金礼包", R.mipmap.jlb, "jlb", "MFYDL007"));
        beans.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "MFYDL003"));
        beans.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "lms", "MFYDL008"));
        beans.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "MFYDL004"));
        beans.add(new MenuBean("星爱帮", R.mipmap.icon_shouye_gyk, "", "MFYDL009"));
        HomeMenusAdapter mHomeMenusAdapter = new HomeMenusAdapter(getContext(), beans, 5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
        dataBinding.rvMenus.setLayoutManager(gridLayoutManager);
        dataBinding.rvMenus.setAdapter(mHomeMenusAdapter);
        mHomeMenusAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean item, int p) {
                ProductParams params = new ProductParams();
                // Position 9 is the tenth entry, 星爱帮, the only one that adds setXingai("1").
                switch (p) {
                    case 9:
                        params.setXingai("1");
                        break;
                }
                params.setTitle(item.getTitle());
                params.setLayoutType("1");
                params.setMFGX(true);

                params.setSellType(item.getSellTyp());
                Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                intent.putExtra("advNo", item.getAdvNo());
                // The second putExtra with the same key replaces this value, so the target
                // receives the city code as location.
                intent.putExtra("location", categoryID);

                intent.putExtra("location", UsefulUtils.getCityCode());
                intent.putExtra("isMfgx",true);
                intent.putExtra("params", params);
                startActivity(intent);
            }

        });
    }

    private void initBanner() {


        // The cast requires the banner to sit in a LinearLayout. Its height comes from
        // BannerJumpUtils before the images are set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.banner.getLayoutParams();
        layoutParams.height = BannerJumpUtils.getBannerHeight();
        dataBinding.banner.setLayoutParams(layoutParams);
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // Position indexes bannerList, which the location 1 branch keeps aligned with bannerDatas.
        dataBinding.banner.setOnBannerListener(position -> BannerJumpUtils.jump(bannerList.get(position)));
        dataBinding.banner.start();
    }

    @Override
    public void onClick(View v) {
        ProductParams params = new ProductParams();
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);

        switch (v.getId()) {
            case R.id.tv_live_more:  //直播推荐
                // Uses the five-argument goList with type zb, an empty category id and an empty
                // sell type.
                goList(dataBinding.tvLive.getText().toString(), "zb", "",
                        "", advNoMore);
                break;
            case R.id.tv_video_course_more://视频更多
                params.setLayoutType("1");
                params.setFirstId(firstId);
                params.setCategoryId(firstId);
                params.setTitle("拼满免单");
                params.setYpCategoryId("1");
                params.setSellType("pmmd");
                intent.putExtra("advNo", advNoMore);
                // Here location is the page type as an int, while the menu and the four-argument
                // goList pass the city code string under the same key.
                intent.putExtra("location", categoryID);
                intent.putExtra("params", params);
                startActivity(intent);

                break;
            case R.id.tv_sqecial_more://精品更多

                break;

            case R.id.tv_free_more://免费更多
                params.setLayoutType("1");
                params.setFirstId(firstId);
                // The free list takes the page type as its category id, where the video-course
                // link uses firstId.
                params.setCategoryId(String.valueOf(categoryID));
                params.setTitle("买就送");
                params.setSellType("mjs");
                intent.putExtra("advNo", advNoMore);
                intent.putExtra("params", params);
                startActivity(intent);

                break;
            case R.id.tv_enter://入驻
                // Uses the intent field, not the local intent declared above.
                this.intent = new Intent(getActivity(), ApplyHomeActivity.class);
                startActivity(this.intent);
                break;
        }
    }

    private void initListener() {

        // Only these four views get this fragment as their click listener.
        dataBinding.tvLiveMore.setOnClickListener(this);
        dataBinding.tvVideoCourseMore.setOnClickListener(this);
        dataBinding.tvSqecialMore.setOnClickListener(this);
        dataBinding.tvEnter.setOnClickListener(this);
    }


    private void initActivityList() {
        indexActivityAdapter = new IndexActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(indexActivityAdapter);
        // Six spans per row: item 0 takes four and every other item takes two. Row one holds items
        // 0 and 1, and each later row holds three items, for example items 2, 3 and 4.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 2;
            }
        });
        dataBinding.recycleActivity.setLayoutManager(manager);

        indexActivityAdapter.setOnItemClickListener(new IndexActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActivityBean entity, int pos) {
                // Maps the activity category to a goods list, and categories not listed do
                // nothing. Each pair, fxjl and fxyj or pmmd and pdmj, opens the same list.
                switch (entity.getCategory()) {
                    case "mjs":
                        goList("买就送", "1", "mjs", "MFYDJX001");
                        break;
                    case "fxjl":
                    case "fxyj":
                        goList("分销有奖", "1", "fxjl", "MFYDJX003");
                        break;
                    case "pmmd":
                    case "pdmj":
                        goList("拼满免单", "1", "pmmd", "MFYDJX002");
                        break;
                    case "kjmf":
                        goList("砍价免费", "1", "kjmfn", "MFYDJX004");
                        break;
                    case "mfxx":
                        ProductParams params = new ProductParams();
                        params.setTitle("免费学习");
                        params.setLayoutType("1");
                        params.setSellType("mjs");
                        params.setIsYP("1");//免费学习= 三个条件合起来  {mjs, 1, isYp=1}
                        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                        intent.putExtra("advNo", "MFYDJX005");//免费学习
                        intent.putExtra("location", UsefulUtils.getCityCode());
                        intent.putExtra("params", params);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    /**
     * 优惠活动
     */
    private void getActivitys() {
        // The response reaches the grid through the activitys observer set in initData.
        // refGoodsFragment calls this again so the grid follows the current city.
        Map<String, String> params = new HashMap<>();
        params.put("mode", "app");
        params.put("location", "mj");
        params.put("cityCode", UsefulUtils.getCityCode());
        viewModel.getIndexActivity(params);
    }

    private void addGoodsFragment() {

        //参数
        goodsFragmentParams0 = new ProductParams();
        goodsFragmentParams0.setAdvNo(category);
        goodsFragmentParams0.setHome(true);
        goodsFragmentParams0.setMFGX(true);
        goodsFragmentParams0.setAttributeType(1);

        goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
        // The default and filter lists share fwl-desc; they differ in the filter bean that the
        // dialog later sets on fragmentSx.
        goodsFragmentParams0.setOrderStr("fwl-desc");

        goodsFragmentParams1 = new ProductParams();
        goodsFragmentParams1.setAdvNo(category);
        goodsFragmentParams1.setHome(true);
        goodsFragmentParams1.setMFGX(true);
        goodsFragmentParams1.setAttributeType(1);
        goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams1.setOrderStr("createTime-desc");
        fragmentXp = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);

        goodsFragmentParams2 = new ProductParams();
        goodsFragmentParams2.setAdvNo(category);
        goodsFragmentParams2.setHome(true);
        goodsFragmentParams2.setMFGX(true);
        goodsFragmentParams2.setAttributeType(1);
        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams2.setOrderStr("minAmount-asc");
        fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);

        goodsFragmentParams3 = new ProductParams();
        goodsFragmentParams3.setAdvNo(category);
        goodsFragmentParams3.setHome(true);
        goodsFragmentParams3.setMFGX(true);
        goodsFragmentParams3.setAttributeType(1);
        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams3.setOrderStr("maxAmount-desc");
        fragmentJgTall = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);

        goodsFragmentParams4 = new ProductParams();
        goodsFragmentParams4.setAdvNo(category);
        goodsFragmentParams4.setHome(true);
        goodsFragmentParams4.setMFGX(true);
        goodsFragmentParams4.setAttributeType(1);
        goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
        goodsFragmentParams4.setOrderStr("fwl-desc");
        // selectBtn(1) must come first, because fragmentJx is still null until it runs.
        selectBtn(1); //综合默认
        switchFragment(fragmentJx);

        dataBinding.rgMfgx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two radio buttons are handled here. Price and filter use plain click
                // listeners below.
                switch (checkedId) {
                    case R.id.tv_sort_jx:  //综合
                        // Choosing a tab always builds a new list fragment. The old one is
                        // removed from the child manager.
                        selectBtn(1);
                        switchFragment(fragmentJx);
                        break;
                    case R.id.tv_sort_xp:  //新品
                        selectBtn(2);
                        switchFragment(fragmentXp);
                        break;

                }

            }
        });

        dataBinding.tvSortJg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectBtn(3) runs before priceSelect changes because it rebuilds the fragment
                // the old value leads to: 0 or 2 rebuilds fragmentJgLow, shown by the first
                // branch, and 1 rebuilds fragmentJgTall, shown by the second. Taps therefore go 0
                // to 1 ascending, 1 to 2 descending, then 2 to 1 ascending again.
                selectBtn(3);
                if (priceSelect == 0 || priceSelect == 2) {
                    priceSelect = 1;  //低到高排序
                    switchFragment(fragmentJgLow);
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);//设置右侧图标
                } else if (priceSelect == 1) {  //高到低
                    priceSelect = 2;
                    switchFragment(fragmentJgTall);
                    dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_high_low), null);//设置右侧图标
                }
            }
        });
        dataBinding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh filter list is shown before the dialog opens. The dialog callback then
                // applies the chosen filter to that same instance and reloads it.
                selectBtn(4);
                switchFragment(fragmentSx);

                GoodsFilterDialog filterDialog = new GoodsFilterDialog(getContext(),
                        !TextUtils.isEmpty(category), true, new GoodsFilterDialog.CallBack() {
                    @Override
                    public void call(GoodFilterBean goodFilterBean) {
                        fragmentSx.setGoodFilterBean(goodFilterBean);
                        fragmentSx.getListData();
                    }
                });
                filterDialog.show();

            }
        });

    }

    /**
     * 按当前排序项重新创建商品列表并刷新
     */
    public void refGoodsFragment() {
        // Returns while all five are null, the state before addGoodsFragment has run.
        if (goodsFragmentParams0 == null && goodsFragmentParams1 == null && goodsFragmentParams2 == null && goodsFragmentParams3 == null && goodsFragmentParams4 == null) {
            return;
        }
        getActivitys();
        // Rebuilds the list for the current tab with the current city and shows it. This copy is
        // not stored in the tab fields, and the earlier list is removed.
        switch (currentIndex) {
            case 1:  //默认
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case 2://新品
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
                break;
            case 3:
                // Here priceSelect is read after the toggle: 0 or 1 reloads the ascending list and
                // 2 the descending one, matching the list on screen.
                switch (priceSelect) { //排序
                    case 0:
                    case 1:
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                        break;
                    case 2:
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                        reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                        break;
                }
                break;
            case 4:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                reFragment = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
                break;
        }
        switchFragment(reFragment);
    }

    /**
     * 重新创建选中项的商品列表并设置排序按钮状态
     *
     * @param index 选中项 1综合 2新品 3价格 4筛选
     */
    @SuppressLint("ResourceAsColor")
    private void selectBtn(int index) {

        // Rebuilds the fragment for index from its stored params with the current city. An index
        // outside 1 to 4 rebuilds nothing but is still stored in currentIndex.
        switch (index) {
            case 1:  //默认
                goodsFragmentParams0.setAdLocation(UsefulUtils.getCityCode());
                fragmentJx = GoodsClassifyListFragment.newInstance(goodsFragmentParams0);
                break;
            case 2://新品
                goodsFragmentParams1.setAdLocation(UsefulUtils.getCityCode());
                fragmentXp = GoodsClassifyListFragment.newInstance(goodsFragmentParams1);
                break;
            case 3:
                // Reads priceSelect before the caller toggles it: 0 or 2 precede an ascending
                // switch, and 1 precedes a descending one.
                switch (priceSelect) { //排序
                    case 0:
                    case 2:
                        goodsFragmentParams2.setAdLocation(UsefulUtils.getCityCode());
                        fragmentJgLow = GoodsClassifyListFragment.newInstance(goodsFragmentParams2);
                        break;
                    case 1:
                        goodsFragmentParams3.setAdLocation(UsefulUtils.getCityCode());
                        fragmentJgTall = GoodsClassifyListFragment.newInstance(goodsFragmentParams3);
                        break;
                }
                break;
            case 4:
                goodsFragmentParams4.setAdLocation(UsefulUtils.getCityCode());
                fragmentSx = GoodsClassifyListFragment.newInstance(goodsFragmentParams4);
                break;
        }

        currentIndex = index;
        // Leaving the price tab resets the sort to unchosen and restores the neutral icon, so the
        // next price tap starts ascending.
        if(currentIndex!=3){
            priceSelect = 0;//如果不为价格，价格默认排序
            dataBinding.tvSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
        }

        dataBinding.tvClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(currentIndex == 4 ? R.drawable.ic_filter : R.drawable.ic_filter_default), null);
        // The selected label is size 20 and the rest 16. All four stay black, and only the
        // selected one gets the ic_line_1 background.
        dataBinding.tvSortJx.setTextSize(currentIndex == 1 ? 20 : 16);
        dataBinding.tvSortXp.setTextSize(currentIndex == 2 ? 20 : 16);
        dataBinding.tvSortJg.setTextSize(currentIndex == 3 ? 20 : 16);
        dataBinding.tvClassify.setTextSize(currentIndex == 4 ? 20 : 16);
        dataBinding.tvSortJx.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortXp.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJg.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvClassify.setTextColor(getResources().getColor(R.color.black));
        dataBinding.tvSortJx.setBackground(currentIndex == 1 ? getResources().getDrawable(R.drawable.ic_line_1) : null);
        dataBinding.tvSortXp.setBackground(currentIndex == 2 ? getResources().getDrawable(R.drawable.ic_line_1) : null);
        dataBinding.tvSortJg.setBackground(currentIndex == 3 ? getResources().getDrawable(R.drawable.ic_line_1) : null);
        dataBinding.tvClassify.setBackground(currentIndex == 4 ? getResources().getDrawable(R.drawable.ic_line_1) : null);
    }

    /**
     * Fragment的切换
     *
     * @param fragment 要显示的碎片
     */
    private void switchFragment(Fragment fragment) {
        // The first call only adds. Later calls remove the current fragment and add the target, or
        // hide it and show the target if it is already added. commitAllowingStateLoss lets a
        // switch after the state is saved go through, but the switch can be lost if the state is
        // restored.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) {
            fragmentTransaction.add(R.id.fl_mfgx_goods, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            // Every caller here passes a fragment just returned by newInstance, so after the first
            // call this remove-and-add branch is taken and the old list is dropped rather than
            // hidden.
            if (!fragment.isAdded()) {
                fragmentTransaction.remove(currentFragment).add(R.id.fl_mfgx_goods, fragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    /**
     * 初始化 机构
     */
    private void initOrgList() {
        rzjgAadapter = new IndexOrganizationAdapter(getActivity());
        // Horizontal list, filled by the organizations observer in initData.
        dataBinding.recycleOrganization.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycleOrganization.setAdapter(rzjgAadapter);
        rzjgAadapter.setOnItemClickListener(entity -> BannerJumpUtils.jump(entity));
    }

    /**
     * 初始化 直播大厅
     */
    private void initZbdt() {
        zbdtAdapter = new IndexZbdtAdapter(getActivity());
        // Two columns, with item 0 spanning both: the first entry takes the full width and the
        // rest pair up, for example items 1 and 2 on row two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });

        zbdtAdapter.setLargeTop(true);
        dataBinding.recycleLive.setLayoutManager(manager);

        dataBinding.recycleLive.setAdapter(zbdtAdapter);
        zbdtAdapter.setOnItemClickListener(BannerJumpUtils::jump);

        dataBinding.recycleLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 初始化 视频课程
     */
    private void initSpkc() {
        spkcAdapter = new IndexSpkcAdapter(getActivity());
        // Plain two-column grid, filled with the location 6 ad group.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleVideoCourse.setLayoutManager(manager);
        dataBinding.recycleVideoCourse.setAdapter(spkcAdapter);
        spkcAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * 基础直通
     */
    private void initJczt() {
        jcztAdapter = new IndexJcztAdapter(getActivity());
        // Filled with the location 4 ad group, and each tap hands the entity to
        // BannerJumpUtils.jump.
        dataBinding.recycleJczt.setAdapter(jcztAdapter);
        jcztAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }


    /**
     * 带分类id的列表跳转
     *
     * @param title      标题
     * @param type       类型
     * @param categoryId 分类id
     * @param sellType   销售类型
     * @param advNo      广告编号
     */
    private void goList(String title, String type, String categoryId, String sellType, String advNo) {
        // Unlike the four-argument form, this sets type rather than layout type, passes the page
        // type as a string under location, and starts through getActivity(), so the fragment must
        // be attached.
        intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams params = new ProductParams();
        params.setTitle(title);
        params.setType(type);
        params.setCategoryId(categoryId);
        params.setSellType(sellType);
        params.setFirstId(firstId);
        intent.putExtra("params", params);
        intent.putExtra("advNo", advNo);
        intent.putExtra("location", String.valueOf(categoryID));
        getActivity().startActivity(intent);
    }

    private void goList(String title, String type, String sellType, String advNo) {
        // type must be a decimal integer because it is also parsed into the new-product category;
        // anything else makes parseInt throw NumberFormatException. The callers here pass "1".
        ProductParams params = new ProductParams();
        params.setLayoutType(type);
        params.setNewProductCategory(Integer.parseInt(type));

        params.setFirstId(firstId);
        // Both the first id and the category id are set to firstId, so the list opens under the
        // tab's first-level category.
        params.setCategoryId(firstId);
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        params.setTitle(title);
        params.setSellType(sellType);
        intent.putExtra("advNo", advNo);

        // location carries the city code, and isMfgx flags the list for the target activity.
        intent.putExtra("location", UsefulUtils.getCityCode());
        intent.putExtra("isMfgx",true);
        intent.putExtra("params", params);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume. EventBus throws when a subscriber registers
        // twice, so each resume needs this matching unregister.
        EventBus.getDefault().unregister(this);

        //播放直播的关闭
        if (zbdtAdapter != null) {
            // Releases the live player that the hall adapter reports as current, then the ad
            // video, so neither keeps playing while the fragment is paused.
            IjkVideoView ijkVideoView = zbdtAdapter.getCurrentPlayer();
            if (ijkVideoView != null) {
                ijkVideoView.release();
            }

        }

        dataBinding.ivPlantformAd.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on each resume, so location changes are received only while the
        // fragment is in the foreground.
        EventBus.getDefault().register(this);

        if (zbdtAdapter != null) {
            zbdtAdapter.getCurrentPlayer();
        }
    }

}
