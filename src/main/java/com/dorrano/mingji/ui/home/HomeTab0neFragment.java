/*
 * Builds the home tab page for one category. It reads the category id, name and first id from its
 * arguments, attaches adapters, banners and video players to the layout, then requests activities,
 * ads, organisations, category groups and news through the view model and one direct HTTP call.
 * LiveData observers registered in initData push each result into the adapters and views created
 * just before, so the init methods must run first. The ad observer sends each ad group, by its
 * location code, to a banner, an image, an adapter or the shared video section, and it gathers
 * several groups into menusAds for the category list. Clicks either open ClassifyGoodsActivity
 * with a ProductParams built from the stored category fields, or pass an ADEntity to
 * BannerJumpUtils; EventBus delivers location changes only between onResume and onPause.
 */
package com.dorrano.mingji.ui.home;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentHomeTab0neBinding;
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

public class HomeTab0neFragment extends BaseFragment<HomeTab0neViewModel, FragmentHomeTab0neBinding> {

    private int pid = 0;

    /**
     * Cast from getActivity() in initData, so this fragment must be hosted by MainActivity or the
     * cast throws ClassCastException; onClick uses it to switch the main page.
     */
    private MainActivity mainActivity;
    /**
     * Parent fragment captured in initData; when it is null, listenerTab installs no tab listener,
     * so tab selection never changes the category list.
     */
    private Fragment fragment;
    /**
     * The adapters below are created by the init methods called from initData and are later filled
     * by the LiveData observers and the ad observer, so they must exist before any observer fires.
     */
    private IndexActivityAdapter indexActivityAdapter;
    private IndexFeeAdapter indexFeeAdapter;
    private IndexOrganizationAdapter rzjgAadapter;
    private IndexZbdtAdapter zbdtAdapter;
    private TjlsAdapter tjlsAdapter;
    private IndexSpkcAdapter spkcAdapter;
    private IndexJcztAdapter jcztAdapter;
    private IndexProductAdapter cybyAdapter;
    private IndexProductAdapter wypyAdapter;
    private IndexProductAdapter xlkyAdapter;
    private IndexCategorysAdapter categorysAdapter;
    /**
     * Category name from the arguments; it is sent as the ad list query in getAdvertData and as
     * the advNo extra for several list screens.
     */
    private String category = "";
    /**
     * Category id from the "pageType" argument, default 1; getAdNo maps it to a prefix, and it is
     * sent as the "location" extra or as a category id.
     */
    private int categoryID = 1;
    //广告页轮播图
    private final List<String> bannerDatas = new ArrayList<>();
    //备份数据
    private List<ADEntity> bannerList = new ArrayList<>();
    //用于加载资讯的轮播
    private final List<String> bannerZxDatas = new ArrayList<>();
    //备份数据
    private final List<ADEntity> bannerZxList = new ArrayList<>();

    private Intent intent;

    /**
     * 分类列表数据
     */
    private List<Category> categorieList = new ArrayList<>();
    /**
     * First-level id from the arguments; every ProductParams built on this page copies it into
     * firstId, and several also use it as categoryId.
     */
    private String firstId  = "";
    /**
     * 热门城市列表
     */
    protected HotCityAdapter hotCityAdapter;
    /**
     * Rebuilt on every ad emission from the groups with location codes 11 to 14, in list order
     * after the 12/14 swap, then handed to categorysAdapter.
     */
    private final List<ADEntity> menusAds = new ArrayList<>();
    /**
     * 城市code
     */
    private String mCityCode;

    /**
     * Packs the three values into arguments under "pageType", "category" and "firstId", which
     * initData reads back with defaults of 1, "" and "".
     */
    public static HomeTab0neFragment newInstance(int categoryID, String category, String firstId) {
        HomeTab0neFragment newFragment = new HomeTab0neFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", categoryID);
        bundle.putString("category", category);
        bundle.putString("firstId", firstId);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    /**
     * The layout resource that BaseFragment inflates and binds as dataBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab0ne;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    /**
     * Scoped to this fragment, so each tab instance gets its own HomeTab0neViewModel and LiveData.
     */
    @Override
    public HomeTab0neViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeTab0neViewModel.class);
    }


    /**
     * Holds the news items in the same order as the titles given to the text switcher, so the
     * switcher's click position indexes straight into this list.
     */
    private final List<NewBean> newBeans = new ArrayList<>();
    /**
     * Called once the binding exists; reads the arguments, builds every adapter and listener, then
     * starts the requests and attaches the observers that fill them.
     */
    @Override
    public void initData() {
        super.initData();
        // Stored for later; onEvent overwrites it with the city code from a location change.
        mCityCode = UsefulUtils.getCityCode();
        if (getArguments() != null) {
            categoryID = getArguments().getInt("pageType", 1);
            category = getArguments().getString("category", "");
            firstId = getArguments().getString("firstId", "");
        }
        //获取Activity引用
        mainActivity = (MainActivity) getActivity();
        //获取fragment引用
        fragment = getParentFragment();
        // The init calls come before any request or observer, since each observer calls setters on
        // adapters that these calls create; reversing the order would give a NullPointerException
        // when cached LiveData is delivered on observe.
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
        // Starts the activity request; the observer just below receives the result, and LiveData
        // delivers any value already set once the observer is attached.
        getActivitys();
        //平台活动
        viewModel.activitys.observe(this, activityBeans -> {
            indexActivityAdapter.setActivityBeans(activityBeans);
        });
        // Requests ads for this category and attaches the observer that routes every ad group.
        getAdvertData();
        //行业资讯
        viewModel.getJyzxNews("kuaipin", "");
        //认证机构
        viewModel.getOrganizations();
        // Only the banners of the first organisation group are shown; an empty or null result
        // leaves the adapter as it was.
        viewModel.organizations.observe(this, rzjgBeans -> {
            if (rzjgBeans != null && rzjgBeans.size() > 0) {
                List<ADEntity> list = rzjgBeans.get(0).getBanners();
                rzjgAadapter.setOrgs(list);
            }
        });
        //分类
        viewModel.getCategoryGroup();
        // Stores the whole group list for listenerTab, adds one tab per category in the first
        // group, and shows the child categories of the first category until another tab is picked.
        viewModel.categorys.observe(this, list -> {
            categorieList = list;
            if (list != null && list.size() > 0) {
                if (list.get(0).getCategories() != null && list.get(0).getCategories().size() > 0) {
                    for (Category bean : list.get(0).getCategories()) {
                        // Appends a new TabItem and then titles the last tab, so the tab order
                        // matches the order of the categories.
                        dataBinding.tbTitle2.addView(new TabItem(getActivity()));
                        dataBinding.tbTitle2.getTabAt( dataBinding.tbTitle2.getTabCount() - 1).setText(bean.getName());
                    }
                    // Shows the children of category 0, matching the first tab; later tab changes
                    // are handled in listenerTab by tab position.
                    categorysAdapter.setCategories(list.get(0).getCategories().get(0).getCategories());
                }
            }
        });
        // The position comes from the switcher's data, which is built from the same list as
        // newBeans, so both stay the same length.
        dataBinding.stv.setOnItemClickListener((position, textView) -> {
            NewBean bean = newBeans.get(position);
            BannerJumpUtils.jumpZx(bean.getTitle(), bean.getId());
        });
        // Fetched directly through Retrofit rather than the view model; the schedulers transformer
        // is applied before subscribing, and results arrive in onSuccess.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getNews(1).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> result) {
                        // Cleared first so a repeated success replaces the items instead of
                        // appending; a null result leaves both newBeans and the titles empty.
                        newBeans.clear();
                        List<String> titles = new ArrayList<>();
                        if (result != null) {
                            newBeans.addAll(result);
                            for (NewBean bean : result)  {
                                titles.add(bean.getTitle());
                            }
                        }
                        // Always called, even with an empty list, so the switcher clears its old
                        // titles.
                        dataBinding.stv.setData(titles);
                    }
                });
    }
    /**
     * Five-column grid of cities, filled from a list stored in SPUtils under the key "category".
     */
    private void initCitys() {
        hotCityAdapter = new HotCityAdapter(getActivity());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 5);
        dataBinding.recycleHotCitys.setLayoutManager(gridLayoutManager2);
        dataBinding.recycleHotCitys.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(city -> {
        });
        // Raw cast of the stored bean; it holds whatever was saved under that key and may be null
        // if nothing was saved.
        List mCitys = (List) SPUtils.getBean("category");
        hotCityAdapter.setCitys(mCitys);
    }

    /**
     * 获取广告
     */
    private void getAdvertData() {
        // Requests with the current category name; each call also adds one more observer to
        // advers.
        viewModel.getAdList(category, "");
        // Runs on each ad emission: it empties the main banner URLs and menusAds, swaps the groups
        // at locations 12 and 14, and then sends each group with a non-empty banner list to its
        // section by location code.
        viewModel.advers.observe(this, rdBeans -> {
            bannerDatas.clear();
            menusAds.clear();
            if (rdBeans != null) {
                int position12 = 0;
                int position14 = 0;
                int len = rdBeans.size();
                IndexAdBean bean12 = null;
                IndexAdBean bean14 = null;
                //finding position
                for (int i = 0; i < len; i++) {
                    // When a code appears more than once, the later index and entry win, because
                    // each match overwrites the stored position and bean.
                    IndexAdBean rdAgency = rdBeans.get(i);
                    final String code = rdAgency.getLocation();
                    if ("12".equals(code)) {
                        position12 = i;
                        bean12 = rdAgency;
                    } else if ("14".equals(code)) {
                        position14 = i;
                        bean14 = rdAgency;
                    }
                }
                //交换位置12和14的广告
                if (bean12 != null && bean14 != null) {
                    // The swap needs both codes present; with locations [11, 12, 13, 14] the list
                    // becomes [11, 14, 13, 12], which changes the order that cases 11 to 14 add to
                    // menusAds.
                    rdBeans.set(position12, bean14);
                    rdBeans.set(position14, bean12);
                }
                // Groups whose banner list is null or empty are skipped whole, so none of their
                // views or adapters change for this emission.
                for (IndexAdBean rdAgency : rdBeans) {
                    List<ADEntity> list = rdAgency.getBanners();
                    if (list != null && list.size() > 0) {
                        ADEntity bannersBean = list.get(0);
                        //判断模块位置
                        switch (rdAgency.getLocation()) {
                            case "1":
                                //轮播图
                                List<ADEntity> shownBanners = new ArrayList<>();
                                for (ADEntity be : list) {
                                    if (!TextUtils.isEmpty(be.getImgurl())) {
                                        shownBanners.add(be);
                                        if(be.getImgurl().indexOf("http") == -1) bannerDatas.add("https://assets.example/" + be.getImgurl());
                                        else bannerDatas.add(be.getImgurl());
                                    }
                                }
                                // The banner only starts, and bannerList only changes, when at
                                // least one image is non-empty. Click positions index into
                                // bannerList, which holds only the entries whose images are
                                // shown.
                                if (bannerDatas.size() > 0) {
                                    //初始化轮播图
                                    initBanner();
                                    bannerList = shownBanners;
                                }
                                break;
                            // The location number picks the image view: suffix -1 goes to ivZbk,
                            // -2 to ivSpk and -3 to ivXxk, for any of the four prefixes; a later
                            // matching entry reloads the same view.
                            case "2":
                                //直播课、视频课、线下课图片
                                for (ADEntity banner : list) {
                                    if (!TextUtils.isEmpty(banner.getImgurl())) {
                                        switch (banner.getLocationNum()) {
                                            case "MJYDA002-1":
                                            case "MJYDB002-1":
                                            case "MJYDC002-1":
                                            case "MJYDD002-1":
                                                GlideUtils.load(getActivity(), "https://assets.example/" + banner.getImgurl(), dataBinding.ivZbk);
                                                break;
                                            case "MJYDA002-2":
                                            case "MJYDB002-2":
                                            case "MJYDC002-2":
                                            case "MJYDD002-2":
                                                GlideUtils.load(getActivity(), "https://assets.example/" + banner.getImgurl(), dataBinding.ivSpk);
                                                break;
                                            case "MJYDA002-3":
                                            case "MJYDB002-3":
                                            case "MJYDC002-3":
                                            case "MJYDD002-3":
                                                GlideUtils.load(getActivity(), "https://assets.example/" + banner.getImgurl(), dataBinding.ivXxk);
                                                break;
                                        }
                                    }
                                }
                                break;
                            // The news banner always prefixes the host and keeps entries even with
                            // an empty image, so bannerZxList and bannerZxDatas stay index-aligned
                            // for the click handler.
                            case "3":
                                //资讯轮播
                                try {
                                    // Both lists are cleared before refilling, so a later emission
                                    // replaces the old slides instead of appending to them.
                                    bannerZxDatas.clear();
                                    bannerZxList.clear();
                                    if (rdAgency.getBanners() != null && rdAgency.getBanners().size() > 0) {
                                        for (ADEntity banner : rdAgency.getBanners()) {
                                            bannerZxDatas.add("https://assets.example/" + banner.getImgurl());
                                            bannerZxList.add(banner);
                                        }
                                    }
                                    //设置图片加载器
                                    dataBinding.bannerZx.setImageLoader(new BannerImageLoader());
                                    //设置图片集合
                                    dataBinding.bannerZx.setImages(bannerZxDatas);
                                    //设置轮播时间
                                    dataBinding.bannerZx.setDelayTime(5000);
                                    //设置页面缓存个数
                                    dataBinding.bannerZx.setOffscreenPageLimit(3);
                                    // The click position indexes bannerZxList, which is filled in
                                    // the same loop as the image list.
                                    dataBinding.bannerZx.setOnBannerListener(position -> {
                                        ADEntity bean = bannerZxList.get(position);
                                        BannerJumpUtils.jump(bean);
                                    });
                                    //banner设置方法全部调用完毕时最后调用
                                    dataBinding.bannerZx.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "4":
                                if (list != null) {
                                    tjlsAdapter.setDatas(list);
                                }
                                break;
                            case "5":
                                //推荐蜜粉校
                                if (list != null && list.size() != 0) {
                                    // Loads the first banner's image and makes the whole recommend
                                    // block jump to that same entry.
                                    GlideUtils.load(getActivity(), bannersBean.getImgurl(), dataBinding.ivRecommendI2);
                                    dataBinding.llMfx.setOnClickListener(v -> BannerJumpUtils.jump(bannersBean));
                                } else {
                                    dataBinding.llRecommend.setVisibility(View.GONE);
                                }
                                break;
                            case "6":
                                // At most five live items are shown; with eight entries,
                                // subList(0, 5) passes a view of entries 0 to 4.
                                if (list.size() > 5) {
                                    zbdtAdapter.setDatas(list.subList(0, 5));
                                } else {
                                    zbdtAdapter.setDatas(list);
                                }
                                break;
                            case "7":
                                if (list != null && list.size() > 0) {
                                    // When the entry has no product, jcztVideo returns true and
                                    // only this entry is left. The remaining entries and
                                    // setAdvertisings still run for this emission.
                                    if (jcztVideo(bannersBean)) break;
                                }

                                break;
                            case "8":
                                spkcAdapter.setDatas(list);
                                break;
                            case "9":
                                //精彩直通
                                jcztAdapter.setDatas(list);
                                break;
                            case "10":
                                indexFeeAdapter.setFees(list);
                                break;
                            case "11":
                            case "12":
                            case "13":
                            case "14":
                                // Codes 11, 12, 13 and 14 fall through to one branch, so all four
                                // add their entries to menusAds in list order.
                                menusAds.addAll(list);
                                break;
                            case "15":
                                //外语培优
                                wypyAdapter.setProducts(list);
                                break;
                            case "16":
                                //才艺表演
                                List<ADEntity> pro = new ArrayList<>();
                                // Only entries that carry a product are passed on; with three
                                // entries where one has a null product, the adapter gets two.
                                for (ADEntity entity : list) {
                                    if (entity.getProduct() != null) {
                                        pro.add(entity);
                                    }
                                }
                                cybyAdapter.setProducts(pro);
                                break;
                            case "17":
                                //学历考研
                                xlkyAdapter.setProducts(list);
                                break;
                        }
                    }
                }
            }
            // Runs even when rdBeans is null, in which case the list is the empty menusAds cleared
            // above.
            categorysAdapter.setAdvertisings(menusAds);
        });
    }

    /**
     * 视频播放
     * @return 商品为空时返回true
     */
    private boolean jcztVideo(ADEntity be) {
        // The three players are shown and released before new setup, so any earlier playback stops
        // even when this call later returns true for a missing product.
        dataBinding.ivPlantformAd.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformMfx.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformWypy.setVisibility(View.VISIBLE);
        dataBinding.ivPlantformAd.release();
        dataBinding.ivPlantformMfx.release();
        dataBinding.ivPlantformWypy.release();
        MProduct product = be.getProduct();
        // With no product there is no video URL, so the players stay visible but get no URL,
        // controller or config on this call.
        if (product == null) return true;
        String videoUrl = product.getProductVideo();

        // All three players get the same video, built into a full URL by BusinessUtils.
        dataBinding.ivPlantformAd.setUrl(BusinessUtils.getFullUrl(videoUrl));
        dataBinding.ivPlantformMfx.setUrl(BusinessUtils.getFullUrl(videoUrl));
        dataBinding.ivPlantformWypy.setUrl(BusinessUtils.getFullUrl(videoUrl));
        // Each player gets its own controller instance, and the three are set up the same way
        // below.
        StandardVideoController controller = new StandardVideoController(getContext());
        StandardVideoController controller1 = new StandardVideoController(getContext());
        StandardVideoController controller2 = new StandardVideoController(getContext());
        controller.hide();
        controller1.hide();
        controller2.hide();
        // The cover is loaded into each controller thumbnail only when the banner has an image,
        // with default_icon as placeholder and error image.
        String oss = be.getImgurl();
        if (!TextUtils.isEmpty(oss)) {
            GlideUtils.load(getContext(), oss, controller.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
            GlideUtils.load(getContext(), oss, controller1.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
            GlideUtils.load(getContext(), oss, controller2.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
        }

        // Hides the controls listed so that only the thumbnail and the start button remain on this
        // controller.
        controller.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        controller.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        controller.findViewById(R.id.lock).setVisibility(View.GONE);
        controller.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        controller.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller.findViewById(R.id.curr_time).setVisibility(View.GONE);
        controller.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        controller.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller.findViewById(R.id.title).setVisibility(View.GONE);
        controller.findViewById(R.id.back).setVisibility(View.GONE);
        controller.findViewById(R.id.iv_battery).setVisibility(View.GONE);
        // The start button is made transparent and shown only when the product has a video URL; an
        // empty URL hides it, leaving only the clickable thumbnail.
        View view = controller.findViewById(R.id.start_play);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
        // Tapping the thumbnail or any of the three images opens the banner target instead of
        // playing.
        controller.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(be));

        dataBinding.imgAd.setOnClickListener(v -> BannerJumpUtils.jump(be));
        dataBinding.imgMfx.setOnClickListener(v -> BannerJumpUtils.jump(be));
        dataBinding.imgWypy.setOnClickListener(v -> BannerJumpUtils.jump(be));
        // The player is passed to MingjiApplication.addVideo before start on each tap of the start
        // button.
        view.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformAd);
            dataBinding.ivPlantformAd.start();
        });
        // Same control setup as the first controller, here for the second player.
        controller1.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        controller1.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller1.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        controller1.findViewById(R.id.lock).setVisibility(View.GONE);
        controller1.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller1.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        controller1.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller1.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller1.findViewById(R.id.curr_time).setVisibility(View.GONE);
        controller1.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        controller1.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller1.findViewById(R.id.title).setVisibility(View.GONE);
        controller1.findViewById(R.id.back).setVisibility(View.GONE);
        controller1.findViewById(R.id.iv_battery).setVisibility(View.GONE);
        View view1 = controller1.findViewById(R.id.start_play);
        view1.setBackgroundColor(Color.TRANSPARENT);
        view1.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
        controller1.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(be));
        view1.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformMfx);
            dataBinding.ivPlantformMfx.start();
        });
        // Same control setup again for the third player.
        controller2.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        controller2.findViewById(R.id.seekBar).setVisibility(View.GONE);
        controller2.findViewById(R.id.bottom_progress).setVisibility(View.GONE);
        controller2.findViewById(R.id.lock).setVisibility(View.GONE);
        controller2.findViewById(R.id.complete_container).setVisibility(View.GONE);
        controller2.findViewById(R.id.iv_replay).setVisibility(View.GONE);
        controller2.findViewById(R.id.tv_multi_rate).setVisibility(View.GONE);
        controller2.findViewById(R.id.total_time).setVisibility(View.GONE);
        controller2.findViewById(R.id.curr_time).setVisibility(View.GONE);
        controller2.findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        controller2.findViewById(R.id.sys_time).setVisibility(View.GONE);
        controller2.findViewById(R.id.title).setVisibility(View.GONE);
        controller2.findViewById(R.id.back).setVisibility(View.GONE);
        controller2.findViewById(R.id.iv_battery).setVisibility(View.GONE);
        View view2 = controller2.findViewById(R.id.start_play);
        view2.setBackgroundColor(Color.TRANSPARENT);
        view2.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
        controller2.getThumb().setOnClickListener(v -> BannerJumpUtils.jump(be));
        view2.setOnClickListener(v -> {
            MingjiApplication.addVideo(dataBinding.ivPlantformWypy);
            dataBinding.ivPlantformWypy.start();
        });

        // Each controller goes to the player whose start button it starts, so a tap plays the
        // player it sits on.
        dataBinding.ivPlantformAd.setVideoController(controller);
        dataBinding.ivPlantformMfx.setVideoController(controller1);
        dataBinding.ivPlantformWypy.setVideoController(controller2);
        // One PlayerConfig object is built and shared by all three players; it enables caching,
        // auto rotation, saved progress and looping, and turns off audio focus handling.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableCache() //启用边播边缓存功能
                .autoRotate() //启用重力旋转屏幕
                .savingProgress() //启用保存进度
                .disableAudioFocus() //关闭播放器的音频焦点管理
                .addToPlayerManager()
                .setLooping()
                .build();
        dataBinding.ivPlantformAd.setPlayerConfig(playerConfig);
        dataBinding.ivPlantformMfx.setPlayerConfig(playerConfig);
        dataBinding.ivPlantformWypy.setPlayerConfig(playerConfig);
        // False tells the ad loop that the players were set up with a product.
        return false;
    }

    /**
     * Delivered only while this fragment is registered, which is from onResume to onPause; it
     * saves the new city code and requests the ads again.
     */
    @Subscribe
    public void onEvent(LocationChangeEvent event) {
        mCityCode = event.getCityCode();
        getAdvertData();
    }

    /**
     * Builds the fixed menu of twenty entries, each with a title, icon, sell type and advert
     * number, in a two-row horizontal grid.
     */
    private void initMenus() {
        List<MenuBean> list  = new ArrayList<>();
        list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "0y", "MJYDPK001"));
        list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "0y", "MJYDPK001"));
        list.add(new MenuBean("满意付", R.mipmap.icon_shouye_myf, "myf", "MJYDMY001"));
        list.add(new MenuBean("0元拼单", R.mipmap.icon_shouye_lypk, "0y", "MJYDPK001"));
        list.add(new MenuBean("买就送", R.mipmap.pic_shouye_mjs, "mjs", "MJYDMS001"));
        list.add(new MenuBean("砍价免费", R.mipmap.icon_shouye_kjmfn, "kjmfn", "MJYDKG001"));
        list.add(new MenuBean("分销有奖", R.mipmap.ic_fxyj, "fxjl", "MJYDFX001"));
        list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "0y", "MJYDPK001"));
        list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "0y", "MJYDPK001"));
        list.add(new MenuBean("星爱帮", R.mipmap.icon_shouye_gyk, "xab", "MJYDXA001"));
        list.add(new MenuBean("金礼包", R.mipmap.jlb, "jlb", "MJYDJL001"));
        list.add(new MenuBean("一对一", R.mipmap.icon_shouye_yiduiyi, "ydy", "MJYDYY001"));
        list.add(new MenuBean("拼单满减", R.mipmap.pdmj, "pmmd", "MJYDPM001"));
        list.add(new MenuBean("一对多", R.mipmap.icon_shouye_yiduiduo, "ydd", "MJYDYD001"));
        list.add(new MenuBean("免费家教", R.mipmap.icon_shouye_mfjj, "mfjj", "MJYDJJ001"));
        list.add(new MenuBean("免费学习", R.mipmap.mfxx, "mfxx", "MJYDMF001"));
        list.add(new MenuBean("公开课", R.mipmap.icon_shouye_gkk, "gkk", "MJYDGK001"));
        list.add(new MenuBean("老师兼职", R.mipmap.icon_shouye_lsjz, "lsjz", "MJYDLS001"));
        list.add(new MenuBean("同辅共享", R.mipmap.tfgx, "tfgx", "MJYDTF001"));
        list.add(new MenuBean("学生兼职", R.mipmap.icon_shouye_xsjz, "xsjz", "MJYDXS001"));
        // The click handler below works by list position, so reordering these entries changes
        // which branch each one takes.
        HomeMenusAdapter menusAdapter = new HomeMenusAdapter(getContext(), list, 5);
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(menusAdapter);
        menusAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean bean, int position) {
                // Defaults shared by every menu entry: layout type "1", and firstId used as both
                // firstId and categoryId.
                ProductParams params = new ProductParams();
                params.setLayoutType("1");
                params.setFirstId(firstId);
                params.setCategoryId(firstId);
                Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                // Each position sets its own ProductParams fields; position 0 returns without
                // opening anything, and positions with no case, such as 8, open the list with only
                // the defaults and the title.
                switch (position) {
                    case 0:
                        return;
                    case 1:
                        params.setYpCategoryId("1");
                        //联盟送
                        params.setSellType("lms");
                        break;
                    case 2:
                        //满意付
                        params.setSellType("myf");
                        intent.putExtra("advNo", "MJYDMY001");
                        break;
                    case 3:
                        //0y
                        params.setSellType("0y");
                        intent.putExtra("advNo", "MJYDPK001");
                        break;
                    case 4:
                        params.setSellType("mjs");
                        intent.putExtra("advNo", "MJYDMS001");
                        break;
                    case 5:
                        // Only this entry changes the layout type, to "3".
                        params.setLayoutType("3");
                        params.setSellType("kjmfn");
                        intent.putExtra("advNo", "MJYDKG001");
                        break;
                    case 6:
                        params.setSellType("fxjl");
                        intent.putExtra("advNo", "MJYDFX001");
                        break;
                    case 7:
                        params.setYpCategoryId("1");
                        //亲友券
                        params.setSellType("qyq");
                        break;
                    case 9:
                        //星爱帮
                        params.setXingai("1");
                        break;
                    case 10:
                        //金礼包
                        params.setSellType("jlb");
                        break;
                    case 11:
                        //一对一
                        params.setPersonType("1");
                        break;
                    case 12:
                        //拼单满减
                        params.setSellType("pmmd");
                        break;
                    case 13:
                        //一对多
                        params.setPersonType("2");
                        break;
                    case 14:
                        //免费家教
                        params.setSellType("mfjj");
                        break;
                    case 15:
                        //免费学习
                        params.setSellType("mfxx");
                        break;
                    case 16:
                        //公开课
                        params.setSellType("gkk");
                        break;
                    case 17:
                        //老师兼职
                        params.setTeacherType("jz");
                        params.setSellType("lsjz");
                        break;
                    case 18:
                        //同辅共享
                        params.setSellType("tfgx");
                        break;
                    case 19:
                        //学生兼职
                        params.setTeacherType("xs");
                        params.setSellType("xsjz");
                        break;
                }
                // After the switch, the title and advNo always come from the clicked MenuBean, so
                // the advNo put inside a case is replaced by the bean's value.
                params.setTitle(bean.getTitle());
                intent.putExtra("advNo", bean.getAdvNo());
                // The location is put as an int here, while the five-argument goList puts it as a
                // String under the same key.
                intent.putExtra("location", categoryID);
                intent.putExtra("params", params);
                startActivity(intent);
            }
        });
    }


    /**
     * 类型切换
     */
    private void listenerTab() {
        // Without a parent fragment no listener is added, so changing tabs leaves the category
        // list as first set.
        if (fragment == null) return;
        dataBinding.tbTitle2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the tab position as an index into the first group's categories; when the
                // position is out of range or no groups have loaded, the list is cleared with
                // null.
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
        //根据大小获取高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.banner.getLayoutParams();
        // Sets the banner height from BannerJumpUtils before images load; the cast needs the
        // banner's parent to be a LinearLayout.
        layoutParams.height = BannerJumpUtils.getBannerHeight();
        dataBinding.banner.setLayoutParams(layoutParams);
        //设置图片加载器
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        dataBinding.banner.setImages(bannerDatas);
        //设置轮播时间
        dataBinding.banner.setDelayTime(5000);
        //设置页面缓存个数
        dataBinding.banner.setOffscreenPageLimit(3);
        // The position indexes bannerList, which the ad observer replaces with the shown entries
        // right after this call, before any click can happen.
        dataBinding.banner.setOnBannerListener(position -> {
            ADEntity bannersBean = bannerList.get(position);
            BannerJumpUtils.jump(bannersBean);
        });

        //banner设置方法全部调用完毕时最后调用
        dataBinding.banner.start();
    }

    /**
     * One handler for every view registered in initListener; the view id picks the target screen,
     * and ids with no case do nothing.
     */
    @Override
    public void onClick(View v) {
        ProductParams productParams = new ProductParams();
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        switch (v.getId()) {
            case R.id.tv_live_more:
                //直播
                goList(dataBinding.tvLive.getText().toString(), "zb", "", "", category);
                break;
            // Both buttons switch the main page through MainActivity and then select its third tab
            // item (index 2); only the second argument differs.
            case R.id.iv_index_xtxy:
                mainActivity.switchFragment(1, 0, 0);
                mainActivity.selected(2);
                break;
            case R.id.iv_index_xtyj:
                mainActivity.switchFragment(1, 1, 0);
                mainActivity.selected(2);
                break;
            case R.id.tv_free_more:
                productParams.setLayoutType("1");
                productParams.setFirstId(firstId);
                // Unlike the other buttons, this one sends categoryID as the category id and the
                // category name as advNo.
                productParams.setCategoryId(String.valueOf(categoryID));
                productParams.setTitle("买就送");
                productParams.setSellType("mjs");
                intent.putExtra("advNo", category);
                intent.putExtra("params", productParams);
                startActivity(intent);
                break;
            // Stored in the shared intent field, which goList also overwrites.
            case R.id.tv_enter:
                //入驻中心
                this.intent = new Intent(getActivity(), ApplyHomeActivity.class);
                startActivity(this.intent);
                break;
            // Always opens the "pmmd" list with a fixed advNo and this tab's location, using the
            // title shown in the layout.
            case R.id.tv_video_course_more:
                //视频课程
                productParams.setLayoutType("1");
                productParams.setFirstId(firstId);
                productParams.setCategoryId(firstId);
                productParams.setTitle(dataBinding.tvVideoCourse.getText().toString());
                productParams.setSellType("pmmd");
                intent.putExtra("advNo", "MJYDPM001");
                intent.putExtra("location", categoryID);
                intent.putExtra("params", productParams);
                startActivity(intent);
                break;
            case R.id.fl_spk:
                //视频课
                goList("视频课", "sp", "", "", category);
                break;
            case R.id.fl_xxk:
                //线下课
                goList("线下课", "xx", "", "", category);
                break;
            case R.id.fl_zbk:
                //直播课
                goList("直播课", "zb", "", "", category);
                break;
            case R.id.rl_wypy:
                goList("外语培优", "", "9", "", category);
                break;
            case R.id.rl_cyby:
                goList("才艺表演", "", "10", "", category);
                break;
            case R.id.rl_xlky:
                goList("学历考研", "", "11", "", category);
                break;
        }
    }

    /**
     * Registers this fragment as click listener on each button that onClick handles; a view left
     * out here never reaches onClick.
     */
    private void initListener() {
        dataBinding.ivIndexXtxy.setOnClickListener(this);
        dataBinding.ivIndexXtyj.setOnClickListener(this);
        dataBinding.tvLiveMore.setOnClickListener(this);
        dataBinding.tvVideoCourseMore.setOnClickListener(this);
        dataBinding.tvSqecialMore.setOnClickListener(this);
        dataBinding.tvFreeMore.setOnClickListener(this);
        dataBinding.tvEnter.setOnClickListener(this);
        dataBinding.flSpk.setOnClickListener(this);
        dataBinding.flXxk.setOnClickListener(this);
        dataBinding.flZbk.setOnClickListener(this);
        dataBinding.rlWypy.setOnClickListener(this);
        dataBinding.rlCyby.setOnClickListener(this);
        dataBinding.rlXlky.setOnClickListener(this);
    }

    /**
     * 会场活动
     */
    private void initActivityList() {
        // Promotion list in a six-span grid, filled by the activitys observer in initData.
        indexActivityAdapter = new IndexActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(indexActivityAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        // The first item spans 4 of 6 columns and the rest span 2, so row one holds items 0 and 1
        // and each later row holds three items.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 2;
            }
        });
        dataBinding.recycleActivity.setLayoutManager(gridLayoutManager);
        // The bean's category string maps to an index and then to a list screen; any unknown
        // category keeps index -1 and does nothing.
        indexActivityAdapter.setOnItemClickListener((bean, position) -> {
            int index = -1;
            switch (bean.getCategory()) {
                case "mjs":
                    index = 0;
                    break;
                case "pmmd":
                    index = 1;
                    break;
                case "pdmj":
                    index = 2;
                    break;
                case "fxyj":
                    index = 3;
                    break;
                case "kjmf":
                    index = 4;
                    break;
                case "mfxx":
                    index = 5;
                    break;
            }
            switch (index) {
                case 0:
                    goList("买就送", "1", "mjs", "MJYDYD001");
                    break;
                // "pmmd" and "pdmj" open the same list.
                case 1:
                case 2:
                    goList("拼满免单", "1", "0y",  "MJYDPM001");
                    break;
                case 3:
                    goList("分销有奖", "1", "fxjl", "MJYDFX001");
                    break;
                case 4:
                    goList("砍价免费拿", "1", "kjmfn", "MJYDKG001");
                    break;
                case 5:
                    goList("免费学习", "2","mjs",  "MJYDMF001");
                    break;
            }
        });
    }

    /**
     * Request filters sent to the view model; the result reaches indexActivityAdapter through the
     * activitys observer.
     */
    private void getActivitys() {
        Map<String, String> map = new HashMap<>();
        map.put("mode", "app");
        map.put("location", "mj");
        viewModel.getIndexActivity( map);
    }


    /**
     * Two-column grid filled from ad location 10; each click passes the entry to
     * BannerJumpUtils.jump.
     */
    private void initFeeList() {
        indexFeeAdapter = new IndexFeeAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleFree.setLayoutManager(gridLayoutManager);
        dataBinding.recycleFree.setAdapter(indexFeeAdapter);
        indexFeeAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * Horizontal list filled with the first organisation group's banners by the organizations
     * observer.
     */
    private void initOrgList() {
        rzjgAadapter = new IndexOrganizationAdapter(getActivity());
        dataBinding.recycleOrganization.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        dataBinding.recycleOrganization.setAdapter(rzjgAadapter);
        rzjgAadapter.setOnItemClickListener(entity -> BannerJumpUtils.jump(entity));
    }

    /**
     * Live list filled from ad location 6, at most five items; the adapter keeps the current
     * player that onPause releases.
     */
    private void initZbdt() {
        zbdtAdapter = new IndexZbdtAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The first item takes both columns and the rest take one, so with five items the grid is
        // one wide item over two rows of two.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        zbdtAdapter.setLargeTop(true);
        dataBinding.recycleLive.setLayoutManager(gridLayoutManager);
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
     * 名师推荐列表
     */
    private void initTjls() {
        // Filled from ad location 4; a click opens teacher details only when the entry's product
        // has a teacher.
        tjlsAdapter = new TjlsAdapter(getActivity());
        dataBinding.rvtjls.setAdapter(tjlsAdapter);
        tjlsAdapter.setOnItemClickListener(entity -> {
            Intent mIntent = new Intent(getContext(), TeacherDateilsActivity.class);
            // An entry without a product has no teacher. Only a non-null teacher opens the
            // details screen.
            UserInfoBean teacherBean = entity.getProduct() != null ? entity.getProduct().getTeacher() : null;
            if (teacherBean != null) {
                mIntent.putExtra("teacher", teacherBean);
                getContext().startActivity(mIntent);
            }
        });
    }

    /**
     * Two-column grid filled from ad location 8.
     */
    private void initSpkc() {
        spkcAdapter = new IndexSpkcAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleVideoCourse.setLayoutManager(gridLayoutManager);
        dataBinding.recycleVideoCourse.setAdapter(spkcAdapter);
        spkcAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }
    //精彩直通
    private void initJczt() {
        // Filled from ad location 9 and uses the adapter's default layout manager settings as set
        // in the layout.
        jcztAdapter = new IndexJcztAdapter(getActivity());
        dataBinding.recycleJczt.setAdapter(jcztAdapter);
        jcztAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * The three product grids built here and below share IndexProductAdapter; this one is filled
     * from ad location 15.
     */
    private void initWypx() {
        wypyAdapter = new IndexProductAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleWypy.setLayoutManager(gridLayoutManager);
        dataBinding.recycleWypy.setAdapter(wypyAdapter);
        wypyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * Filled from ad location 16 with only the entries that have a product.
     */
    private void initCyby() {
        cybyAdapter = new IndexProductAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleCyby.setLayoutManager(gridLayoutManager);
        dataBinding.recycleCyby.setAdapter(cybyAdapter);
        cybyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * Filled from ad location 17.
     */
    private void initXlky() {
        xlkyAdapter = new IndexProductAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.recycleXlky.setLayoutManager(gridLayoutManager);
        dataBinding.recycleXlky.setAdapter(xlkyAdapter);
        xlkyAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * Vertical category list whose categories come from the tabs and whose ads come from menusAds.
     */
    private void initCategorys() {
        categorysAdapter = new IndexCategorysAdapter(getActivity());
        dataBinding.recycleCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Adds a white 26 dp divider between rows, converted to pixels for the current screen.
        dataBinding.recycleCategory.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 26), getResources().getColor(R.color.white)));
        dataBinding.recycleCategory.setAdapter(categorysAdapter);
        categorysAdapter.setOnItemClickListener(new IndexCategorysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Category category) {
                goList(category.getName(), "", category.getId(), "", "");
            }

            @Override
            public void onMoreClick(Category category) {
                // An empty category id is sent as "0"; the prefix from getAdNo and categoryID as a
                // String go along with it.
                ClassifyListActivity.start(TextUtils.isEmpty(category.getId()) ? "0" : category.getId(), getAdNo(), String.valueOf(categoryID));
            }

            @Override
            public void onAdClick(ADEntity entity) {
                BannerJumpUtils.jump(entity);
            }
        });
    }

    /**
     * Opens the goods list by category and type; the Intent is kept in the intent field and
     * started through the host activity.
     */
    private void goList(String title, String type, String categoryId, String sellType, String adNo) {
        intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams productParams = new ProductParams();
        productParams.setTitle(title);
        productParams.setType(type);
        productParams.setCategoryId(categoryId);
        productParams.setSellType(sellType);
        productParams.setFirstId(firstId);
        intent.putExtra("params", productParams);
        intent.putExtra("advNo", adNo);
        // Location is sent as a String here, unlike the int sent by the menu click handler.
        intent.putExtra("location", String.valueOf(categoryID));
        getActivity().startActivity(intent);
    }

    /**
     * Opens the goods list for a promotion; newProduct fills both the layout type and, parsed as
     * an int, the new-product category.
     */
    private void goList(String title, String newProduct, String sellType, String adNo) {
        ProductParams productParams = new ProductParams();
        productParams.setLayoutType(newProduct);
        // Integer.parseInt throws NumberFormatException for a non-numeric value; the callers in
        // this class pass only "1" and "2".
        productParams.setNewProductCategory(Integer.parseInt(newProduct));
        productParams.setFirstId(firstId);
        // Uses firstId as the category id, as the menu clicks do.
        productParams.setCategoryId(firstId);
        Intent intent1 = new Intent(getActivity(), ClassifyGoodsActivity.class);
        productParams.setTitle(title);
        productParams.setSellType(sellType);
        intent1.putExtra("advNo",  adNo);
        intent1.putExtra("params",  productParams);
        startActivity(intent1);
    }

    /**
     * Maps categoryID to an advert number prefix: 1 gives "MJYDA", 3 "MJYDC", 4 "MJYDD" and 5
     * "MJYDB"; any other id, such as 2, keeps the default "MJYDA".
     */
    private String getAdNo() {
        String prefix = "MJYDA";
        switch (categoryID) {
            case 1:
                prefix = "MJYDA";
                break;
            case 3:
                prefix = "MJYDC";
                break;
            case 4:
                prefix = "MJYDD";
                break;
            case 5:
                prefix = "MJYDB";
                break;
        }
        return prefix;
    }
    /**
     * Unregisters from EventBus and releases every player so no video keeps playing once the page
     * leaves the front.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume; EventBus throws if an object is registered twice,
        // so each resume must be matched by this pause.
        EventBus.getDefault().unregister(this);
        if (zbdtAdapter != null) {
            IjkVideoView ijkVideoView = zbdtAdapter.getCurrentPlayer();
            if (ijkVideoView != null) {
                ijkVideoView.release();
            }
        }
        // The three ad players are released even if jcztVideo never gave them a URL.
        dataBinding.ivPlantformAd.release();
        dataBinding.ivPlantformMfx.release();
        dataBinding.ivPlantformWypy.release();
    }

    /**
     * Registers for location events each time the page returns to the front, matching the
     * unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        if (zbdtAdapter != null) {
            zbdtAdapter.getCurrentPlayer();
        }
    }
}
