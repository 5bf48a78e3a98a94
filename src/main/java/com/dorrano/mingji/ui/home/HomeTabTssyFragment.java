/*
 * Builds one scrolling home tab out of server data. On setup it wires a fixed shortcut grid, a set
 * of RecyclerView sections, two image carousels, a scrolling news line and three inline video
 * players, then asks the view model for activities, adverts, organisations and category groups.
 * Each advert group carries a location code, and the observer in getAdvertData uses that code to
 * send the group's banners to a section adapter, a carousel, the video block or the eight menu ad
 * slots of the category list. Most taps end in BannerJumpUtils.jump or in starting
 * ClassifyGoodsActivity with a ProductParams extra built by goList, onClick, menuListener or the
 * shortcut-grid listener. The adapters have to exist before the LiveData observers run, and
 * EventBus registration and the release of the video players follow onResume and onPause.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.Category;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentHomeTabTssyBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.HomeMenusAdapter;
import com.dorrano.mingji.ui.adapter.HotCityAdapter;
import com.dorrano.mingji.ui.adapter.IndexActivityAdapter;
import com.dorrano.mingji.ui.adapter.IndexCategorysAdapter;
import com.dorrano.mingji.ui.adapter.IndexFeeAdapter;
import com.dorrano.mingji.ui.adapter.IndexJcztAdapter;
import com.dorrano.mingji.ui.adapter.IndexOrganizationAdapter;
import com.dorrano.mingji.ui.adapter.IndexProductAdapter;
import com.dorrano.mingji.ui.adapter.IndexSpkcAdapter;
import com.dorrano.mingji.ui.adapter.IndexZbdtAdapter;
import com.dorrano.mingji.ui.adapter.TjlsAdapter;
import com.dorrano.mingji.ui.classify.ClassifyListActivity;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.my.apply.ApplyHomeActivity;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.ui.teacher.TeacherListActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.SPUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The generic arguments tie the base fragment to HomeTab0neViewModel, used here as viewModel, and
 * to the binding for fragment_home_tab_tssy, used here as dataBinding; this class declares neither
 * field.
 */
public class HomeTabTssyFragment extends BaseFragment<HomeTab0neViewModel, FragmentHomeTabTssyBinding> {

    /**
     * There is one adapter per RecyclerView section, and each is created by its init method before
     * initData registers the observers that fill it, so an observer never meets a null adapter.
     */
    private IndexFeeAdapter indexFeeAdapter;
    private IndexZbdtAdapter zbdtAdapter;
    private IndexSpkcAdapter spkcAdapter;
    private TjlsAdapter tjlsAdapter;

    private IndexJcztAdapter jcztAdapter;

    /**
     * These are three instances of the same product adapter, filled from advert locations 13, 14
     * and 15 in getAdvertData.
     */
    private IndexProductAdapter wypyAdapter;
    private IndexProductAdapter cybyAdapter;
    private IndexProductAdapter xlkyAdapter;

    private IndexActivityAdapter indexActivityAdapter;
    /**
     * Filled from the banners of the first organisation the view model returns; any later
     * organisations in the list are not shown.
     */
    private IndexOrganizationAdapter rzjgAadapter;

    /**
     * Receives two kinds of data: the sub-categories of the selected tab in tbTitle2, and the
     * eight menu ad slots that getAdvertData builds.
     */
    private IndexCategorysAdapter categorysAdapter;

    protected HotCityAdapter hotCityAdapter;

    /**
     * Cast from getActivity in initData; onClick calls switchFragment and selected on it, so the
     * fragment has to be hosted by MainActivity.
     */
    private MainActivity mainActivity;
    /**
     * Holds the parent fragment; when it is null, listenerTab attaches no tab listener.
     */
    private Fragment fragment;
    /**
     * A shared Intent that the shortcut-grid listener reuses and that goList and parts of onClick
     * replace. An extra put on it overwrites an earlier value under the same key, while extras
     * under other keys stay.
     */
    private Intent intent = new Intent();
    /**
     * Advert number sent as "advNo" by most "more" links, by the category clicks and by the
     * live-section link.
     */
    private String ADmore = "MJYDGD001";
    private int pid = 0;
    /**
     * Taken from the "category" argument. It is the first argument of getAdList, and the three
     * course-type tiles send it as their advNo.
     */
    private String category = "";

    /**
     * Taken from the "pageType" argument, default 1. onClick and menuListener send it as the
     * integer "location" extra, and getAdNo picks its prefix from it.
     */
    private int categoryID = 1;

    /**
     * Holds the image URLs of the main carousel, index-aligned with bannerList, so a tapped
     * carousel position picks the matching ADEntity.
     */
    private final List<String> bannerDatas = new ArrayList<>();
    private List<ADEntity> bannerList = new ArrayList<>();

    /**
     * Holds the same URL-to-entity pairing for the second carousel (location 2); both lists are
     * cleared and refilled each time that location arrives.
     */
    private final List<String> bannerZxDatas = new ArrayList<>();
    private final List<ADEntity> bannerZxList = new ArrayList<>();

    /**
     * Holds the last category groups the view model delivered; a tab selection indexes into the
     * categories of the first group.
     */
    private List<Category> categorieList = new ArrayList<>();
    /**
     * Taken from the "firstId" argument; goList and menuListener send it as the first id, and in
     * several places also as the category id.
     */
    private String firstId = "";

    /**
     * Eight fixed slots for the category-list adverts, rebuilt on every advert delivery; a slot
     * that no banner fills stays null.
     */
    private final List<ADEntity> menusAds = new ArrayList<>();

    /**
     * Packs the three values into the argument bundle under the keys initData reads back, so they
     * survive when the system recreates the fragment.
     */
    public static HomeTabTssyFragment newInstance(int pageType, String category, String firstId) {
        HomeTabTssyFragment homeTab0neFragment = new HomeTabTssyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putString("category", category);
        bundle.putString("firstId", firstId);
        homeTab0neFragment.setArguments(bundle);
        return homeTab0neFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_tssy;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeTab0neViewModel initViewModel() {
        // Scoped to this fragment, so repeated calls during its lifetime return the same view
        // model instance.
        return ViewModelProviders.of(this).get(HomeTab0neViewModel.class);
    }

    /**
     * The current city code, read at setup and replaced by location-change events.
     */
    private String mCityCode;

    @Override
    public void initData() {
        super.initData();
        mCityCode = UsefulUtils.getCityCode();

        // Without arguments the field defaults stay: page type 1, and an empty category and first
        // id.
        if (getArguments() != null) {
            categoryID = getArguments().getInt("pageType", 1);
            category = getArguments().getString("category", "");
            firstId = getArguments().getString("firstId", "");
        }

        mainActivity = (MainActivity) getActivity();
        fragment = getParentFragment();
        // All adapters and click listeners are set up before any request or observer below,
        // because every observer writes into one of the adapter fields.
        initListener();
        initMenus();
        listenerTab();
        initActivityList();
        initFeeList();
        initOrgList();
        initZbdt();
        initSpkc();
        initTjls();
        initJczt();
        initWypx();
        initCyby();
        initXlky();
        initCategorys();

        initCitys();

        // The request is sent before the observer is attached. LiveData still hands its latest
        // value to an observer added later, so the result is not lost.
        getActivitys();
        viewModel.activitys.observe(this, indexActivities -> {
            indexActivityAdapter.setActivityBeans(indexActivities);
        });

        getAdvertData();

        viewModel.getJyzxNews("kuaipin", "");

        viewModel.getOrganizations();
        viewModel.organizations.observe(this, orgs -> {
            // Only the first organisation's banners are shown; a null or empty list leaves the
            // adapter as it was.
            if (orgs != null && orgs.size() > 0) {
                List<ADEntity> banners = orgs.get(0).getBanners();
                rzjgAadapter.setOrgs(banners);
            }
        });

        viewModel.getCategoryGroup();
        // Adds one tab per category of the first group and fills the list with the children of
        // that group's first category, which matches the tab selected by default.
        viewModel.categorys.observe(this, cateGorys -> {
            this.categorieList = cateGorys;
            if (cateGorys != null && cateGorys.size() > 0 && cateGorys.get(0).getCategories() != null && cateGorys.get(0).getCategories().size() > 0) {
                for (Category category : cateGorys.get(0).getCategories()){
                    // Adding a TabItem makes the TabLayout append a tab, so the title goes on the
                    // tab at getTabCount() - 1. For example, with categories A, B and C and no
                    // earlier tabs, the titles land at indices 0, 1 and 2.
                    dataBinding.tbTitle2.addView(new TabItem(getActivity() ));
                    dataBinding.tbTitle2.getTabAt(dataBinding.tbTitle2.getTabCount() - 1).setText(category.getName());
                }
                categorysAdapter.setCategories(cateGorys.get(0).getCategories().get(0).getCategories());
            }
        });

        // The position indexes newBeans, which is filled in the same order as the titles handed to
        // setData, so the tapped title and the opened item match.
        dataBinding.stv.setOnItemClickListener((position, targetTextView) -> {
            NewBean newBean = newBeans.get(position);
            BannerJumpUtils.jumpZx(newBean.getTitle(), newBean.getId());
        });
        // Fetches news with argument 1 straight through the Retrofit HTTP service instead of the
        // view model. RxUtils.schedulersTransformer chooses the threads, and only the success
        // callback is handled here.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getNews(1)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> newBeanList) {
                        // newBeans is cleared before the null check, so a null response empties
                        // both the click list and the displayed titles.
                        newBeans.clear();
                        List<String> newList = new ArrayList<>();
                        if (newBeanList != null){
                            newBeans.addAll(newBeanList);
                            for (NewBean newBean : newBeanList){
                                newList.add(newBean.getTitle());
                            }
                        }
                        dataBinding.stv.setData(newList);
                    }
                });
    }

    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        // The hot cities are laid out as a five-column grid.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);

        dataBinding.recycleHotCitys.setLayoutManager(manager);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(city -> {

        });

        // Reads the stored bean under the key "category" and hands it to the adapter as a raw
        // List; its element type depends on whatever stored it.
        List categories = (List) SPUtils.getBean("category");
        hotCityAdapter.setCitys(categories);
    }

    private void getAdvertData() {
        // Sends the advert request with this tab's category and an empty second argument, then
        // routes each delivered list by location code. Runs at setup and again on each location
        // change.
        viewModel.getAdList(category, "");
        viewModel.advers.observe(this, ads -> {
            // Only the main-carousel URLs are cleared here. bannerList is replaced only when new
            // images arrive, and the second-carousel lists are cleared inside their own case.
            bannerDatas.clear();
            menusAds.clear();
            // Inserting eight nulls into the list just cleared gives exactly eight empty slots,
            // which locations 9 to 12 then overwrite by index. Calling set on a shorter list would
            // throw IndexOutOfBoundsException.
            for (int i = 0; i < 8; i++) {
                menusAds.add(0, null);
            }

            // A null delivery still pushes the eight empty slots, so the category list drops any
            // earlier menu ads.
            if (ads == null) {
                categorysAdapter.setAdvertisings(menusAds);
                return;
            }


            // Scans for the last entry at location "12" and the last at location "14", remembering
            // the index of each.
            int size = ads.size();
            IndexAdBean ad1 = null;
            IndexAdBean ad2 = null;
            int i1 = 0;
            int i2 = 0;
            for (int i = 0; i < size; i++) {
                IndexAdBean indexAdBean = ads.get(i);
                String location = indexAdBean.getLocation();
                if ("12".equals(location)) {
                    ad2 = indexAdBean;
                    i2 = i;
                } else if ("14".equals(location)) {
                    ad1 = indexAdBean;
                    i1 = i;
                }
            }

            // swap the positions of locations "12" and "14"
            if (ad1 != null && ad2 != null) {
                // For example, with location 12 at index 3 and location 14 at index 7, index 3
                // ends up holding the 14 entry and index 7 the 12 entry, so the 14 entry is routed
                // first. If either location is missing, nothing moves.
                ads.set(i2, ad1);
                ads.set(i1, ad2);
            }

            // A group with no banners is skipped entirely, so its section keeps whatever it showed
            // before. adEntity is the group's first banner.
            for (IndexAdBean ad : ads) {
                List<ADEntity> banners = ad.getBanners();
                if (banners != null && banners.size() > 0) {
                    ADEntity adEntity = banners.get(0);
                    switch (ad.getLocation()) {
                        case "1"://轮播
                            List<ADEntity> shownBanners = new ArrayList<>();
                            for (ADEntity banner : banners) {
                                // An entry without an image is dropped from both lists, which
                                // keeps the URL and entity positions aligned.
                                if (TextUtils.isEmpty(banner.getImgurl()))
                                    continue;
                                shownBanners.add(banner);
                                // A path that does not contain "http" is treated as relative and
                                // gets the fixed storage host put in front of it; a path that
                                // already contains it is used as is.
                                if (banner.getImgurl().indexOf("http") == -1) {//非网络
                                    bannerDatas.add("https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + banner.getImgurl());
                                } else {
                                    bannerDatas.add(banner.getImgurl());
                                }
                            }

                            // The carousel is rebuilt only when at least one image survived the
                            // filter; otherwise the earlier carousel and bannerList stay.
                            if (bannerDatas.size() > 0) {
                                initBanner();
                                // bannerList is assigned after initBanner, which still works
                                // because taps arrive later on the main thread and read bannerList
                                // only then.
                                bannerList = shownBanners;
                            }
                            break;
                        case "2"://资讯轮播
                            // Any exception while filling the second carousel is printed and
                            // swallowed, so the remaining groups are still routed.
                            try {
                                bannerZxDatas.clear();
                                bannerZxList.clear();
                                if (ad.getBanners() != null && ad.getBanners().size() > 0) {
                                    for (ADEntity o : ad.getBanners()) {
                                        // Unlike location 1, every path here gets the storage host
                                        // put in front without an "http" check, and entries
                                        // without an image are kept.
                                        bannerZxDatas.add("https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + o.getImgurl());
                                        bannerZxList.add(o);
                                    }
                                }

                                dataBinding.bannerZx.setImageLoader(new BannerImageLoader());
                                dataBinding.bannerZx.setImages(bannerZxDatas);
                                dataBinding.bannerZx.setDelayTime(5000);
                                dataBinding.bannerZx.setOffscreenPageLimit(3);
                                // The tap position indexes bannerZxList, which is filled in step
                                // with bannerZxDatas.
                                dataBinding.bannerZx.setOnBannerListener(position -> BannerJumpUtils.jump(bannerZxList.get(position)));
                                dataBinding.bannerZx.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "3":
                            // At most five banners reach the live section; for example, eight
                            // banners become the sublist of indices 0 to 4.
                            if (banners.size() > 5) {
                                zbdtAdapter.setDatas(banners.subList(0, 5));
                            } else {
                                zbdtAdapter.setDatas(banners);
                            }

                            break;
                        case "4":
                            jcztAdapter.setDatas(banners);
                            break;
                        case "5"://精彩直通
                            // Passes the group's banners to jcztVideo, which fills up to three
                            // inline players from the first three entries.
                            if (banners != null || banners.size() > 0) {
                                if (jcztVideo(ad.getBanners()))
                                    return;
                            }
                            break;
                        case "6"://视频课程
                            spkcAdapter.setDatas(banners);
                            break;
                        case "7"://推荐老师
                            if (banners != null) {
                                tjlsAdapter.setDatas(banners);
                            }

                            break;
                        case "8"://免费学
                            if (banners == null || banners.size() == 0) {
                                dataBinding.llRecommend.setVisibility(View.GONE);
                                break;
                            }
                            // The first banner's image fills the recommendation picture and
                            // becomes the target of the llMfx tap, while the whole list goes to
                            // the fee grid.
                            GlideUtils.load(getActivity(), adEntity.getImgurl(), dataBinding.ivRecommendI2);
                            dataBinding.llMfx.setOnClickListener(v -> {

                                BannerJumpUtils.jump(adEntity);
                            });

                            indexFeeAdapter.setFees(banners);
                            break;
                        case "9"://金刚区
                            // Locations "9" to "12" each fill two consecutive menu slots from
                            // their first two banners: 9 fills 0 and 1, 10 fills 2 and 3, 11 fills
                            // 4 and 5, and 12 fills 6 and 7. A location with a single banner
                            // fills only the first of its two slots.
                            menusAds.set(0, banners.get(0));
                            if (banners.size() > 1)
                                menusAds.set(1, banners.get(1));
                            break;
                        case "10"://金刚区
                            menusAds.set(2, banners.get(0));
                            if (banners.size() > 1)
                                menusAds.set(3, banners.get(1));
                            break;
                        case "11"://金刚区
                            menusAds.set(4, banners.get(0));
                            if (banners.size() > 1)
                                menusAds.set(5, banners.get(1));
                            break;
                        case "12"://金刚区
                            menusAds.set(6, banners.get(0));
                            if (banners.size() > 1)
                                menusAds.set(7, banners.get(1));
                            break;
                        case "13":
                            wypyAdapter.setProducts(banners);
                            break;
                        case "14":
                            // Only banners that carry a product reach the second product grid,
                            // whereas locations 13 and 15 pass their lists through unfiltered.
                            List<ADEntity> cybys = new ArrayList<>();
                            for (ADEntity ad12 : banners) {
                                if (ad12.getProduct() != null)
                                    cybys.add(ad12);
                            }
                            cybyAdapter.setProducts(cybys);
                            break;
                        case "15":
                            xlkyAdapter.setProducts(banners);
                            break;
                    }
                }
            }

            // Pushed after the loop so that each of locations 9 to 12 has written its slots first;
            // a location that never arrived leaves its slots null.
            categorysAdapter.setAdvertisings(menusAds);
        });
    }

    /**
     * Sets up the three inline players from the first three banners. Each player is made visible
     * and released first, so an earlier stream stops before a new URL is set, and a slot whose
     * banner is missing or has no product gets no new URL. Each player then receives its own
     * controller with most controls hidden, a thumbnail from the banner image, and a start button.
     * The start button passes the player to MingjiApplication.addVideo before starting it. All
     * three players share one PlayerConfig.
     */
    private boolean jcztVideo(List<ADEntity> ads) {
        dataBinding.ivPlantformAd.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformMfx.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformWypy.setVisibility(View.VISIBLE);

        dataBinding.ivPlantformAd.release();
        dataBinding.ivPlantformMfx.release();
        dataBinding.ivPlantformWypy.release();

        // The video address comes from the banner's product and is expanded to a full URL by
        // BusinessUtils.getFullUrl.
        if (ads.size() > 0 && ads.get(0).getProduct() != null)
            dataBinding.ivPlantformAd.setUrl(BusinessUtils.getFullUrl(ads.get(0).getProduct().getProductVideo()));

        if (ads.size() > 1 && ads.get(1).getProduct() != null)
            dataBinding.ivPlantformMfx.setUrl(BusinessUtils.getFullUrl(ads.get(1).getProduct().getProductVideo()));

        if (ads.size() > 2 && ads.get(2).getProduct() != null)
            dataBinding.ivPlantformWypy.setUrl(BusinessUtils.getFullUrl(ads.get(2).getProduct().getProductVideo()));


        // Each player gets its own controller, and each controller starts hidden, so the thumbnail
        // and the start button are what shows before playback.
        final StandardVideoController controller = new StandardVideoController(getContext());
        StandardVideoController controller1 = new StandardVideoController(getContext());
        StandardVideoController controller2 = new StandardVideoController(getContext());
        controller.hide();
        controller1.hide();
        controller2.hide();

        // Thumbnails use default_icon as both the placeholder and the error image; a player
        // without a banner gets no thumbnail load.
        if (ads.size() > 0)
            GlideUtils.load(getContext(), ads.get(0).getImgurl(), controller.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
        if (ads.size() > 1)
            GlideUtils.load(getContext(), ads.get(1).getImgurl(), controller1.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
        if (ads.size() > 2)
            GlideUtils.load(getContext(), ads.get(2).getImgurl(), controller2.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);

        //全屏按钮
        controller.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        //滑动条
        controller.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        //锁屏按钮
        controller.findViewById(R.id.lock).setVisibility(View.GONE);
        //播放完成时重试的布局
        controller.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        //时间显示
        controller.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller.findViewById(R.id.curr_time).setVisibility(View.GONE);
        //刷新按钮
        controller.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        //顶部
        controller.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller.findViewById(R.id.title).setVisibility(View.GONE);
        controller.findViewById(R.id.back).setVisibility(View.GONE);
        //底部
        controller.findViewById(R.id.iv_battery).setVisibility(View.GONE);

        // The start button shows only when a first banner exists and has a non-empty image. Its
        // background is made transparent so the thumbnail stays visible under it.
        View startPlay = controller.findViewById(R.id.start_play);
        startPlay.setBackgroundColor(Color.TRANSPARENT);
        startPlay.setVisibility(ads.size() >= 1 && !TextUtils.isEmpty(ads.get(0).getImgurl()) ? View.VISIBLE : View.GONE);
        controller.getThumb().setOnClickListener(v -> {
            BannerJumpUtils.jump(ads.get(0));
        });
        // The three image views outside the players open the matching banner; the taps for the
        // second and third check the list size first.
        dataBinding.imgAd.setOnClickListener(v -> {
            BannerJumpUtils.jump(ads.get(0));
        });
        dataBinding.imgMfx.setOnClickListener(v -> {
            if (ads.size() > 1)
                BannerJumpUtils.jump(ads.get(1));
        });
        dataBinding.imgWypy.setOnClickListener(v -> {
            if (ads.size() > 2)
                BannerJumpUtils.jump(ads.get(2));
        });
        // Passes the player to MingjiApplication.addVideo and then starts playback from the URL
        // set above.
        startPlay.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformAd);
            dataBinding.ivPlantformAd.start();
        });

        // The second player's controller hides the same set of controls as the first one.
        controller1.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        //滑动条
        controller1.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller1.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        //锁屏按钮
        controller1.findViewById(R.id.lock).setVisibility(View.GONE);
        //播放完成时重试的布局
        controller1.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller1.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        //时间显示
        controller1.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller1.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller1.findViewById(R.id.curr_time).setVisibility(View.GONE);
        //刷新按钮
        controller1.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        //顶部
        controller1.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller1.findViewById(R.id.title).setVisibility(View.GONE);
        controller1.findViewById(R.id.back).setVisibility(View.GONE);
        //底部
        controller1.findViewById(R.id.iv_battery).setVisibility(View.GONE);

        // Needs at least two banners and a non-empty image at index 1; for example, with a single
        // banner this button stays hidden.
        View startPlay1 = controller1.findViewById(R.id.start_play);
        startPlay1.setBackgroundColor(Color.TRANSPARENT);
        startPlay1.setVisibility(ads.size() >= 2 && !TextUtils.isEmpty(ads.get(1).getImgurl()) ? View.VISIBLE : View.GONE);
        controller1.getThumb().setOnClickListener(v -> {
            BannerJumpUtils.jump(ads.get(1));
        });
        startPlay1.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformMfx);
            dataBinding.ivPlantformMfx.start();
        });

        controller2.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        //滑动条
        controller2.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller2.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        //锁屏按钮
        controller2.findViewById(R.id.lock).setVisibility(View.GONE);
        //播放完成时重试的布局
        controller2.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller2.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        //时间显示
        controller2.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller2.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller2.findViewById(R.id.curr_time).setVisibility(View.GONE);
        //刷新按钮
        controller2.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        //顶部
        controller2.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller2.findViewById(R.id.title).setVisibility(View.GONE);
        controller2.findViewById(R.id.back).setVisibility(View.GONE);
        //底部
        controller2.findViewById(R.id.iv_battery).setVisibility(View.GONE);

        View startPlay2 = controller2.findViewById(R.id.start_play);
        startPlay2.setBackgroundColor(Color.TRANSPARENT);
        // Needs at least three banners and a non-empty image at index 2.
        startPlay2.setVisibility(ads.size() >= 3 && !TextUtils.isEmpty(ads.get(2).getImgurl()) ? View.VISIBLE : View.GONE);
        controller2.getThumb().setOnClickListener(v -> {
            BannerJumpUtils.jump(ads.get(2));
        });
        startPlay2.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformWypy);
            dataBinding.ivPlantformWypy.start();
        });

        // Each controller is attached to its player only after its buttons and listeners have been
        // set up.
        dataBinding.ivPlantformAd.setVideoController(controller);
        dataBinding.ivPlantformMfx.setVideoController(controller1);
        dataBinding.ivPlantformWypy.setVideoController(controller2);

        // The config is built once and shared by all three players below, so changing an option
        // here changes it for each of them.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .autoRotate()
                .savingProgress()
                .disableAudioFocus()
                .addToPlayerManager()
                .setLooping()
                .build();

        dataBinding.ivPlantformAd.setPlayerConfig(playerConfig);
        dataBinding.ivPlantformMfx.setPlayerConfig(playerConfig);
        dataBinding.ivPlantformWypy.setPlayerConfig(playerConfig);
        return false;
    }

    /**
     * Runs only while the fragment is registered, between onResume and onPause, and with the
     * default thread mode it runs on the posting thread. It stores the new city code and requests
     * the adverts again.
     */
    @Subscribe
    public void onEvent(LocationChangeEvent changeEvent) {
        mCityCode = changeEvent.getCityCode();
        getAdvertData();
    }

    /**
     * 初始化首页菜单
     */
    private void initMenus() {
        // The list holds twenty shortcuts, and their order defines the positions tested in the
        // click listener below; for example, position 5 is the sixth entry and 15 the sixteenth.
        final List<MenuBean> menus = new ArrayList<>();
        menus.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "myf", "MJYDMY001"));
        menus.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "myf", "MJYDMY001"));
        menus.add(new MenuBean("满意付", R.mipmap.icon_shouye_myf, "myf", "MJYDMY001"));

        menus.add(new MenuBean("0元拼单", R.mipmap.icon_shouye_lypk, "0y", "MJYDPK001"));
        menus.add(new MenuBean("买就送", R.mipmap.pic_shouye_mjs, "mjs", "MJYDMS001"));
        menus.add(new MenuBean("砍价免费", R.mipmap.icon_shouye_kjmfn, "kjmfn", "MJYDKG001"));

        menus.add(new MenuBean("分销有奖", R.mipmap.ic_fxyj, "fxjl", "MJYDFX001"));
        menus.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "fxjl", "MJYDFX001"));
        menus.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "MJYDYH001"));

        menus.add(new MenuBean("星爱帮", R.mipmap.icon_shouye_gyk, "", "MJYDXA001"));
        menus.add(new MenuBean("金礼包", R.mipmap.jlb, "jlb", "MJYDJL001"));
        menus.add(new MenuBean("一对一", R.mipmap.icon_shouye_yiduiyi, "", "MJYDYY001"));
        menus.add(new MenuBean("拼单满减", R.mipmap.pdmj, "pmmd", "MJYDPM001"));
        menus.add(new MenuBean("一对多", R.mipmap.icon_shouye_yiduiduo, "", "MJYDYD001"));
        menus.add(new MenuBean("免费家教", R.mipmap.icon_shouye_mfjj, "mfjj", "MJYDJJ001"));
        menus.add(new MenuBean("免费学习", R.mipmap.mfxx, "mfxx", "MJYDMF001"));
        menus.add(new MenuBean("公开课", R.mipmap.icon_shouye_gkk, "gkk", "MJYDGK001"));
        menus.add(new MenuBean("老师兼职", R.mipmap.icon_shouye_lsjz, "", "MJYDLS001"));
        menus.add(new MenuBean("同辅共享", R.mipmap.tfgx, "tfgx", "MJYDTF001"));
        menus.add(new MenuBean("学生兼职", R.mipmap.icon_shouye_xsjz, "", "MJYDXS001"));

        // Laid out as a horizontal grid two rows high, so entries fill columns: index 0 is
        // top-left, 1 is below it, and 2 is at the top of the next column.
        HomeMenusAdapter menusAdapter = new HomeMenusAdapter(getContext(), menus, 5);
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(menusAdapter);

        menusAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean menu, int position) {
                // Every shortcut starts with layout type "2", and some positions then override the
                // layout or add a flag before the shared launch at the end.
                ProductParams params = new ProductParams();
                params.setLayoutType("2");
                switch (position) {
                    case 5:
                        params.setLayoutType("3");
                        break;
                    case 9:
                        params.setXingai("1");
                        break;
                    case 11:
                        params.setPersonType("1");
                        break;
                    case 13:
                        params.setPersonType("2");
                        break;
                    // Position 15 launches with its own parameters and returns, so the shared
                    // category id, first id and sell type below are never set for it.
                    case 15: {
                        params.setTitle("免费学习");
                        params.setLayoutType("1");
                        params.setSellType("mjs");
                        params.setIsYP("1");

                        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                        intent.putExtra("advNo", menu.getAdvNo());
                        intent.putExtra("location", UsefulUtils.getCityCode());
                        intent.putExtra("params", params);
                        startActivity(intent);
                        return;
                    }
                    case 17:
                        params.setTeacherType("jz");
                        break;
                    case 19:
                        params.setTeacherType("xs");
                        break;
                }
                // Reuses the fragment's intent field: setClass retargets it, while extras left
                // from earlier launches under other keys remain.
                intent.setClass(getActivity(), ClassifyGoodsActivity.class);
                params.setTitle(menu.getTitle());
                // An empty category id from the menu entry falls back to "1".
                params.setCategoryId(!TextUtils.isEmpty(menu.getCategoryId()) ? menu.getCategoryId() : "1");
                params.setFirstId("1");
                params.setSellType(menu.getSellTyp());
                intent.putExtra("params", params);
                intent.putExtra("advNo", menu.getAdvNo());
                intent.putExtra("location", UsefulUtils.getCityCode());
                intent.putExtra("firstId", "1");
                startActivity(intent);
            }
        });
    }

    private void listenerTab() {
        // Without a parent fragment no tab listener is attached, so changing tabs would not change
        // the category list.
        if (fragment == null)
            return;
        dataBinding.tbTitle2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected position indexes the first group's categories. A position beyond
                // them, or no groups at all, clears the list; for example, with three categories
                // and position 3 selected, the adapter gets null.
                if (categorieList.size() > 0 && categorieList.get(0).getCategories().size() > tab.getPosition()) {
                    categorysAdapter.setCategories(categorieList.get(0).getCategories().get(tab.getPosition()).getCategories());
                } else {
                    categorysAdapter.setCategories(null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The cast requires the banner's parent to be a LinearLayout; the height comes from
        // BannerJumpUtils.getBannerHeight.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.banner.getLayoutParams();
        layoutParams.height = BannerJumpUtils.getBannerHeight();
        dataBinding.banner.setLayoutParams(layoutParams);

        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // The position indexes bannerList, which getAdvertData fills in step with bannerDatas.
        dataBinding.banner.setOnBannerListener(position -> BannerJumpUtils.jump(bannerList.get(position)));
        dataBinding.banner.start();
    }

    /**
     * Handles the views registered in initListener. The two icons switch MainActivity's tab, the
     * "more" links and course tiles open product lists, and two entries open the teacher list or
     * the apply page. A view without a case here starts nothing.
     */
    @Override
    public void onClick(View v) {
        ProductParams params = new ProductParams();
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        switch (v.getId()) {
            case R.id.iv_index_xtxy:
                // The two icons differ only in the second argument of switchFragment; both then
                // select bottom tab 2.
                mainActivity.switchFragment(1, 0, 0);
                mainActivity.selected(2);
                break;
            case R.id.iv_index_xtyj:
                mainActivity.switchFragment(1, 1, 0);
                mainActivity.selected(2);
                break;
            case R.id.tv_live_more:
                goList(dataBinding.tvLive.getText().toString(), "zb", "", "", ADmore);
                break;
            case R.id.tv_video_course_more:
                params.setLayoutType("1");
                params.setFirstId(firstId);
                params.setCategoryId(firstId);
                params.setTitle(dataBinding.tvVideoCourse.getText().toString());
                params.setSellType("pmmd");
                intent.putExtra("advNo", ADmore);
                // Here "location" carries the integer page type, not the city code that the
                // shortcut grid sends.
                intent.putExtra("location", categoryID);
                intent.putExtra("params", params);
                startActivity(intent);
                return;
            case R.id.tv_tjls_more:
                this.intent = new Intent(getActivity(), TeacherListActivity.class);
                this.intent.putExtra("title", "优选老师");
                startActivity(this.intent);
                return;
            case R.id.tv_free_more:
                params.setLayoutType("1");
                params.setFirstId(firstId);
                params.setCategoryId(String.valueOf(categoryID));
                params.setTitle("买就送");
                params.setSellType("mjs");
                intent.putExtra("advNo", ADmore);
                intent.putExtra("params", params);
                startActivity(intent);
                return;
            case R.id.tv_enter:
                this.intent = new Intent(getActivity(), ApplyHomeActivity.class);
                startActivity(this.intent);
                return;
            case R.id.fl_spk:
                // The three course-type tiles pass a type code and send this tab's category as
                // advNo.
                goList("视频课", "sp", "", "", category);
                return;
            case R.id.fl_xxk:
                goList("线下课", "xx", "", "", category);
                return;
            case R.id.fl_zbk:
                goList("直播课", "zb", "", "", category);
                return;
            case R.id.tv_xlzc_more:
                // These three "more" links pass fixed category ids, and each list title is read
                // from its section heading, so the list and the heading match.
                goList(dataBinding.tvXlzc.getText().toString(), "", "1899", "", ADmore);
                return;
            case R.id.tv_hlw_more:
                goList(dataBinding.tvHlw.getText().toString(), "", "888", "", ADmore);
                return;
            case R.id.tv_sypx_more:
                goList(dataBinding.tvSypx.getText().toString(), "", "4", "", ADmore);
                return;
        }
    }

    private void initListener() {
        dataBinding.ivIndexXtxy.setOnClickListener(this);
        dataBinding.ivIndexXtyj.setOnClickListener(this);
        dataBinding.tvLiveMore.setOnClickListener(this);
        dataBinding.tvVideoCourseMore.setOnClickListener(this);
        dataBinding.tvSqecialMore.setOnClickListener(this);
        dataBinding.tvTjlsMore.setOnClickListener(this);
        dataBinding.tvFreeMore.setOnClickListener(this);
        dataBinding.tvEnter.setOnClickListener(this);
        dataBinding.flSpk.setOnClickListener(this);
        dataBinding.flZbk.setOnClickListener(this);
        dataBinding.flXxk.setOnClickListener(this);
        dataBinding.tvXlzcMore.setOnClickListener(this);
        dataBinding.tvHlwMore.setOnClickListener(this);
        dataBinding.tvSypxMore.setOnClickListener(this);
        // Every shortcut icon shares menuListener. It is already set because field initialisers
        // run when the fragment is constructed, before initData calls this method.
        for (View menu : new View[]{dataBinding.ivGkk, dataBinding.ivMfjj, dataBinding.ivPmmd, dataBinding.ivMjs,
                dataBinding.ivLsjz, dataBinding.ivXsjz, dataBinding.ivFxyj, dataBinding.ivLypk, dataBinding.ivTfgx,
                dataBinding.ivKjmfn, dataBinding.ivMyf, dataBinding.ivJlb, dataBinding.ivMfxx, dataBinding.ivYdd,
                dataBinding.ivYdy, dataBinding.ivXyb}) {
            menu.setOnClickListener(menuListener);
        }
    }

    private void initActivityList() {
        indexActivityAdapter = new IndexActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(indexActivityAdapter);
        // A six-column grid where the first item spans four columns and every other item spans
        // two: the first row holds items 0 and 1, and each later row holds three items.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 2;
            }
        });
        dataBinding.recycleActivity.setLayoutManager(gridLayoutManager);
        indexActivityAdapter.setOnItemClickListener((bean, position) -> {
            // The category string chooses the list to open; pairs such as "pdmj"/"pmmd" open the
            // same list, and a category with no case does nothing.
            String category = bean.getCategory();
            switch (category) {
                case "mjs":
                    // Uses the four-argument goList, whose layout type "1" is also parsed as an
                    // integer.
                    goList("买就送", "1", "mjs", "MJYDJX001");

                    break;
                case "pdmj":
                case "pmmd":
                    goList("拼满免单", "1", "pmmd", "MJYDJX002");

                    break;
                case "fxyj":
                case "fxjl":
                    goList("分销有奖", "1", "fxjl", "MJYDJX003");

                    break;
                case "kjmf":
                    goList("砍价免费", "1", "kjmfn", "MJYDJX004");

                    break;
                // Free learning opens with its own parameters and the current city code instead of
                // going through goList.
                case "mfxx":
                    ProductParams params = new ProductParams();
                    params.setTitle("免费学习");
                    params.setLayoutType("1");
                    params.setSellType("mjs");
                    params.setIsYP("1");
                    Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                    intent.putExtra("advNo", "MJYDJX005");
                    intent.putExtra("location", UsefulUtils.getCityCode());
                    intent.putExtra("params", params);
                    startActivity(intent);
                    break;
            }
        });
    }

    private void getActivitys() {
        // The request parameters are fixed except for the city code, which is read anew on each
        // call.
        Map<String, String> map = new HashMap<>();
        map.put("mode", "app");
        map.put("location", "ts");
        map.put("cityCode", UsefulUtils.getCityCode());
        viewModel.getIndexActivity(map);
    }

    private void initFeeList() {
        indexFeeAdapter = new IndexFeeAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleFree.setLayoutManager(manager);
        dataBinding.recycleFree.setAdapter(indexFeeAdapter);
        indexFeeAdapter.setOnItemClickListener(adEntity -> {
            BannerJumpUtils.jump(adEntity);
        });
    }

    /**
     * Can be called from outside to re-request the activities; the null check skips the call until
     * the view model exists.
     */
    public void refGoodsFragment() {
        if (viewModel != null) {
            getActivitys();
        }
    }


    private void initOrgList() {
        rzjgAadapter = new IndexOrganizationAdapter(getActivity());
        dataBinding.recycleOrganization.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        dataBinding.recycleOrganization.setAdapter(rzjgAadapter);
        rzjgAadapter.setOnItemClickListener(entity -> {
            BannerJumpUtils.jump(entity);
        });
    }

    private void initZbdt() {
        zbdtAdapter = new IndexZbdtAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item spans both columns; for example, five items give the rows [0],
                // [1, 2] and [3, 4].
                return position == 0 ? 2 : 1;
            }
        });


        zbdtAdapter.setLargeTop(true);
        dataBinding.recycleLive.setLayoutManager(manager);
        dataBinding.recycleLive.setAdapter(zbdtAdapter);
        zbdtAdapter.setOnItemClickListener(BannerJumpUtils::jump);

        dataBinding.recycleLive.addOnScrollListener(new RecyclerView.OnScrollListener(){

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

    private void initTjls() {
        tjlsAdapter = new TjlsAdapter(getActivity());
        dataBinding.rvtjls.setAdapter(tjlsAdapter);
        // Opens teacher details only when the banner's product carries a teacher; otherwise the
        // tap does nothing.
        tjlsAdapter.setOnItemClickListener(entity -> {
            Intent intent = new Intent(getContext(), TeacherDateilsActivity.class);
            UserInfoBean teacher = entity.getProduct() != null ? entity.getProduct().getTeacher() : null;
            if (teacher != null) {
                intent.putExtra("teacher", teacher);
                getContext().startActivity(intent);
            }
        });
    }

    private void initSpkc() {
        spkcAdapter = new IndexSpkcAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleVideoCourse.setLayoutManager(manager);
        dataBinding.recycleVideoCourse.setAdapter(spkcAdapter);
        spkcAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    private void initJczt() {
        jcztAdapter = new IndexJcztAdapter(getActivity());
        dataBinding.recycleJczt.setAdapter(jcztAdapter);
        jcztAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * The three product grids are set up the same way and differ only in the advert location that
     * fills them in getAdvertData: 13, 14 or 15.
     */
    private void initWypx() {
        wypyAdapter = new IndexProductAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleWypy.setLayoutManager(manager);
        dataBinding.recycleWypy.setAdapter(wypyAdapter);
        wypyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    private void initCyby() {
        cybyAdapter = new IndexProductAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleCyby.setLayoutManager(manager);
        dataBinding.recycleCyby.setAdapter(cybyAdapter);
        cybyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    private void initXlky() {
        xlkyAdapter = new IndexProductAdapter(getActivity());
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleXlky.setLayoutManager(manager);
        dataBinding.recycleXlky.setAdapter(xlkyAdapter);
        xlkyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    private void initCategorys() {
        categorysAdapter = new IndexCategorysAdapter(getActivity());
        dataBinding.recycleCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Rows are separated by a white divider 26 dp thick, which DisplayUtil.dpTpPx converts to
        // pixels for the current screen.
        dataBinding.recycleCategory.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DisplayUtil.dpTpPx(getActivity(), 26),
                getResources().getColor(R.color.white)));
        dataBinding.recycleCategory.setAdapter(categorysAdapter);
        categorysAdapter.setOnItemClickListener(new IndexCategorysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category category) {
                goList(category.getName(), "", category.getId(), "", ADmore);
            }

            @Override
            public void onMoreClick(Category category) {
                // An empty category id falls back to "0" when the full category list is opened.
                ClassifyListActivity.start(TextUtils.isEmpty(category.getId()) ? "0" : category.getId(), ADmore, "");
            }

            @Override
            public void onAdClick(ADEntity adEntity) {
                BannerJumpUtils.jump(adEntity);
            }
        });
    }

    /**
     * Opens the product list with a type and a category id; firstId always comes from this tab's
     * arguments, and no location extra is sent. It replaces the shared intent field and starts
     * through the host activity.
     */
    private void goList(String title, String type, String categoryId, String sellType, String advNo) {
        intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams params = new ProductParams();
        params.setTitle(title);
        params.setType(type);
        params.setCategoryId(categoryId);
        params.setSellType(sellType);
        params.setFirstId(firstId);
        intent.putExtra("params", params);
        intent.putExtra("advNo", advNo);
        getActivity().startActivity(intent);
    }

    /**
     * layoutType is also used as newProductCategory, so it must be an integer string or
     * Integer.parseInt throws NumberFormatException; every caller shown passes "1". Both the
     * category id and the first id take this tab's firstId, while the "firstId" extra is the fixed
     * "1" and "location" is the current city code.
     */
    private void goList(String title, String layoutType, String sellType, String advNo) {
        ProductParams params = new ProductParams();
        params.setLayoutType(layoutType);
        params.setNewProductCategory(Integer.parseInt(layoutType));
        params.setFirstId(firstId);
        params.setCategoryId(firstId);

        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        params.setTitle(title);
        params.setSellType(sellType);
        intent.putExtra("advNo", advNo);
        intent.putExtra("location", UsefulUtils.getCityCode());
        intent.putExtra("firstId", "1");
        intent.putExtra("params", params);
        startActivity(intent);
    }

    /**
     * Maps the page type to an advert prefix: 1 gives MJYDA, 3 gives MJYDC, 4 gives MJYDD and 5
     * gives MJYDB; any other value, such as 2, keeps the default MJYDA.
     */
    private String getAdNo() {
        String adNo = "MJYDA";
        switch (categoryID) {
            case 1:
                adNo = "MJYDA";
                break;
            case 3:
                adNo = "MJYDC";
                break;
            case 4:
                adNo = "MJYDD";
                break;
            case 5:
                adNo = "MJYDB";
                break;
        }

        return adNo;
    }


    @Override
    public void onPause() {
        super.onPause();
        // This unregister pairs with the register in onResume; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().unregister(this);
        if (zbdtAdapter != null) {
            // Releases the live section's current player and the three inline players when the
            // fragment leaves the foreground.
            IjkVideoView ijkVideoView = zbdtAdapter.getCurrentPlayer();
            if (ijkVideoView != null) {
                ijkVideoView.release();
            }
        }
        dataBinding.ivPlantformAd.release();
        dataBinding.ivPlantformMfx.release();
        dataBinding.ivPlantformWypy.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        if (zbdtAdapter != null) {
            zbdtAdapter.getCurrentPlayer();
        }
    }

    /**
     * Created at construction, so it exists before initData's news callback and ticker click
     * listener use it.
     */
    private final List<NewBean> newBeans = new ArrayList<>();

    /**
     * Sets common defaults: layout type "1", with both the first id and the category id taken from
     * this tab's firstId. Each case then sets a title, a sell type or a person or teacher flag,
     * and an advert number.
     */
    private View.OnClickListener menuListener = v -> {
        ProductParams params = new ProductParams();
        params.setLayoutType("1");
        params.setFirstId(firstId);
        params.setCategoryId(firstId);
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        switch (v.getId()) {
            case R.id.iv_gkk:
                params.setTitle("公开课");
                params.setSellType("gkk");
                intent.putExtra("advNo", "MJYDGK001");
                break;
            case R.id.iv_mfjj:
                params.setTitle("免费家教");
                params.setSellType("mfjj");
                intent.putExtra("advNo", "MJYDJJ001");
                break;
            case R.id.iv_pmmd:
                params.setTitle("拼满免单");
                params.setSellType("pmmd");
                intent.putExtra("advNo", "MJYDPM001");
                break;
            case R.id.iv_mjs:
                params.setTitle("买就送");
                params.setSellType("mjs");
                intent.putExtra("advNo", "MJYDMS001");
                break;
            case R.id.iv_lsjz:
                params.setTitle("老师兼职");
                params.setSellType("lsjz");
                params.setTeacherType("jz");
                intent.putExtra("advNo", "MJYDLS001");
                break;
            case R.id.iv_xsjz:
                params.setTitle("学生兼职");
                params.setSellType("xsjz");
                params.setTeacherType("xs");
                intent.putExtra("advNo", "MJYDXS001");
                break;
            case R.id.iv_fxyj:
                params.setTitle("分销有奖");
                params.setSellType("fxjl");
                intent.putExtra("advNo", "MJYDFX001");
                break;
            case R.id.iv_lypk:
                params.setTitle("0元拼课");
                params.setSellType("0y");
                intent.putExtra("advNo", "MJYDPK001");
                break;
            case R.id.iv_tfgx:
                params.setTitle("同辅共享");
                params.setSellType("tfgx");
                intent.putExtra("advNo", "MJYDTF001");
                break;
            case R.id.iv_kjmfn:
                // Only the bargain shortcut switches to layout type "3"; every other icon keeps
                // "1".
                params.setLayoutType("3");
                params.setTitle("砍价免费拿");
                params.setSellType("kjmfn");
                intent.putExtra("advNo", "MJYDKG001");
                break;
            case R.id.iv_myf:
                params.setTitle("满意付");
                params.setSellType("myf");
                intent.putExtra("advNo", "MJYDMY001");
                break;
            case R.id.iv_jlb:
                params.setTitle("金礼包");
                params.setSellType("jlb");
                intent.putExtra("advNo", "MJYDJL001");
                break;
            case R.id.iv_mfxx:
                params.setTitle("免费学习");
                params.setSellType("mfxx");
                intent.putExtra("advNo", "MJYDMF001");
                break;
            case R.id.iv_ydd:
                params.setTitle("一对多");
                params.setPersonType("2");
                intent.putExtra("advNo", "MJYDYD001");
                break;
            case R.id.iv_ydy:
                params.setTitle("一对一");
                params.setPersonType("1");
                intent.putExtra("advNo", "MJYDYY001");
                break;
            case R.id.iv_xyb:
                params.setXingai("1");
                params.setTitle("星爱帮");
                intent.putExtra("advNo", "MJYDXA001");
                break;
        }
        // An icon with no case still starts the list, with only the defaults and no advNo.
        intent.putExtra("location", categoryID);
        intent.putExtra("params", params);
        startActivity(intent);
    };
}
