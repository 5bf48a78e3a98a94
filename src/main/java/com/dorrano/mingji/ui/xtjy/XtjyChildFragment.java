/*
 * Builds one tab page of a course-shopping home screen; the constructor's category and jyType
 * decide which sections appear, which menu set is shown and which advNo codes are sent to the list
 * screens. initData wires adapters and layout managers first, then starts requests through the
 * view model and HttpService and observes LiveData so results land in the adapters. One ad request
 * is split by each group's location ("1" to "5") into the two banners, the zbdt grid, the teacher
 * grid and the ggkc grid. Clicks on "more" links, menus, activities and items go to
 * ClassifyGoodsActivity, GoodsDetailsActivity, the study and teacher screens, or a shop chat.
 * refGoodsFragment re-runs the product and activity requests, and onPause releases the zbdt video
 * player.
 */
package com.dorrano.mingji.ui.xtjy;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MenuBean;
import com.dorrano.mingji.bean.NewBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentXtjyChildBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.GoodsClassifyListAdapter;
import com.dorrano.mingji.ui.adapter.HomeMenusAdapter;
import com.dorrano.mingji.ui.adapter.IndexActivityAdapter;
import com.dorrano.mingji.ui.adapter.IndexJcztXtjyAdapter;
import com.dorrano.mingji.ui.adapter.IndexZbdtAdapter;
import com.dorrano.mingji.ui.adapter.ReadLearnAdapter;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.study.StudyTopActivity;
import com.dorrano.mingji.ui.study.entity.ReadEntity;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dorrano.mingji.ui.teacher.TeacherListActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.DataUtils;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silences lint's fragment check, which flags the constructor below for taking arguments instead
 * of the framework's usual no-argument form.
 */
@SuppressLint("ValidFragment")
public class XtjyChildFragment extends BaseFragment<XtjyChildViewModel, FragmentXtjyChildBinding> {
    /**
     * Main banner image URLs, filled from location "1" ads in the ad observer and handed to the
     * banner in initBanner.
     */
    private List<String> bannerDatas = new ArrayList<>();

    /**
     * Reused by several click handlers; each one builds a new Intent here before starting it.
     */
    private Intent intent;

    /**
     * Host activity, cast in initData; the menu handler needs it to switch tabs.
     */
    private MainActivity mainActivity;

    private String shopType = "";
    /**
     * Sent as the "shopType" request parameter and passed on to the list screens.
     */
    private String jyType = "";
    /**
     * Sent as "location" in the activity request built by getActivitys.
     */
    private String location = "";
    /**
     * Stays "" unless jyType is "3", "4" or "5"; getProducts and goList send it only when it is
     * non-empty.
     */
    private String firstId = "";
    /**
     * Chooses the ad request key, the menu set, the advNo codes, and whether the zb/sp/xx and
     * reading sections show.
     */
    private String category;

    /**
     * jyType must be non-null, because a switch on a null String throws NullPointerException.
     * category is compared with equals later, so it must be non-null too.
     */
    public XtjyChildFragment(String category, String jyType, String location) {
        this.category = category;
        this.jyType = jyType;
        this.location = location;
        // Copies jyType into firstId only for the three listed values. For example, jyType "4"
        // gives firstId "4", while jyType "1" leaves firstId as "".
        switch (jyType) {
            case "3":
                firstId = "3";
                break;
            case "4":
                firstId = "4";
                break;
            case "5":
                firstId = "5";
                break;
        }
    }

    @Override
    public XtjyChildViewModel initViewModel() {
        // The view model is scoped to this fragment, so each tab page holds its own LiveData.
        return ViewModelProviders.of(this).get(XtjyChildViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xtjy_child;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id this base class binds the view model to; it must match the id
        // generated for the layout.
        return 3;
    }

    /**
     * 1-based index of the selected product tab, sent as the "type" parameter. It starts at 1 to
     * match the first getProducts call in initData and is reused by refGoodsFragment.
     */
    private int tabSelectIndex = 1;

    /**
     * Ads from location "1"; a main-banner click at position p opens adEntities.get(p).
     */
    private List<ADEntity> adEntities = new ArrayList<>();

    /**
     * News items kept in the same order as the titles given to tvJyzx, so a ticker position can
     * index straight into this list.
     */
    private List<NewBean> newBeans = new ArrayList<>();

    /**
     * Product list for the tabbed section, filled from viewModel.jyProducts.
     */
    private GoodsClassifyListAdapter courseAdapter;//优选课程

    private GoodsClassifyListAdapter zbkAdapter; //直播课
    private GoodsClassifyListAdapter spkAdapter; //视频课
    private GoodsClassifyListAdapter xxkAdapter; //线下课
    private IndexJcztXtjyAdapter ggkcAdapter; //广告课程


    /**
     * Both reading lists use ReadLearnAdapter; the boolean passed in initReadLearn tells them
     * apart, and they are filled by readLearn with type 2 and type 1.
     */
    private ReadLearnAdapter swcgAdapter; //書文耕耘
    private ReadLearnAdapter ydxxAdapter; //閱讀學習

    /**
     * Shows at most two teacher ads from location "4".
     */
    private TeacherAdapter teacherAdapter; //推薦老師
    /**
     * Shows at most five location "3" ads, with the first item spanning the whole row.
     */
    private IndexZbdtAdapter zbdtAdapter; //直播大厅
    private IndexActivityAdapter indexActivityAdapter; //活动集合适配器

    /**
     * Image URLs and ads for the second banner, kept as parallel lists so a click position maps to
     * the matching ad.
     */
    private List<String> bannerZxDatas = new ArrayList<>();
    private List<ADEntity> bannerZxList = new ArrayList<>();

    @Override
    public void initData() {
        // The order matters: the init* calls create every adapter before any observer or network
        // callback can reach it.
        super.initData();

        // Throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) getActivity();

        initMenus();
        initGgkc();
        initReadLearn();
        initTeachers();
        initCourses();
        initZbdt();

        // For these three categories the reading and zb/sp/xx sections are hidden, and their
        // adapters are never created or loaded.
        if (category.equals("ZBYDI00") || category.equals("SPYDJ00") || category.equals("XAYDK00")) {
            dataBinding.llYdxx.setVisibility(View.GONE);
            dataBinding.llYdcg.setVisibility(View.GONE);
            dataBinding.llZbk.setVisibility(View.GONE);
            dataBinding.llSpk.setVisibility(View.GONE);
            dataBinding.llXxk.setVisibility(View.GONE);
        } else {
            initZbk();
            initSpk();
            initXxk();

            //热卖直播课
            viewModel.getXtjyZbks("zb", jyType);
            viewModel.zbks.observe(this, products -> zbkAdapter.setProducts(products));
            viewModel.getXtjySpks("sp", jyType);
            viewModel.spks.observe(this, products -> spkAdapter.setProducts(products));
            viewModel.getXtjyXxks("xx", jyType);
            viewModel.xxks.observe(this, products -> xxkAdapter.setProducts(products));
        }

        // Creates the adapter before getActivitys is called, so the observer below has a target.
        initActivityList();//活动集合
        getActivitys();
        viewModel.activitys.observe(this, datas -> {
            indexActivityAdapter.setActivityBeans(datas);
        });

        // Every "more" link routes to onClick, which branches on the view id.
        dataBinding.tvMoreZbk.setOnClickListener(this);
        dataBinding.tvMoreSpk.setOnClickListener(this);
        dataBinding.tvMoreXxk.setOnClickListener(this);
        dataBinding.tvMoreTjls.setOnClickListener(this);
        dataBinding.tvMoreKetj.setOnClickListener(this);
        dataBinding.tvMoreYdxx.setOnClickListener(this);
        dataBinding.tvMoreSwcg.setOnClickListener(this);
        dataBinding.tvMoreZbdt.setOnClickListener(this);

        // One ad request returns groups, each with a location code; the observer sends each
        // non-empty group to its own section.
        viewModel.getAdList(category, "");
        viewModel.advers.observe(this, adBeans -> {
            // Groups whose banner list is null or empty are skipped, so their section keeps its
            // earlier content.
            for (IndexAdBean indexAdBean : adBeans) {
                List<ADEntity> lst = indexAdBean.getBanners();
                if (null != lst && lst.size() > 0) {
                    switch (indexAdBean.getLocation()) {
                        case "1":
                            // Replaces the click targets, then builds URLs from ads that have an
                            // image. A path with no "http" anywhere gets the fixed base prefix; a
                            // full URL is used as is.
                            adEntities.clear();
                            adEntities.addAll(lst);
                            for (ADEntity adEntity : lst) {
                                if (TextUtils.isEmpty(adEntity.getImgurl())) {
                                    continue;
                                }
                                if (adEntity.getImgurl().indexOf("http") == -1) {
                                    bannerDatas.add("https://cdn.example/" + adEntity.getImgurl());
                                } else {
                                    bannerDatas.add(adEntity.getImgurl());
                                }
                            }
                            // The banner is only set up and started when at least one URL was
                            // collected.
                            if (bannerDatas.size() > 0) {
                                initBanner();
                            }
                            break;
                        case "2":
                            // Prefixes every image path with the base URL without checking for
                            // "http". Any exception while setting up this banner is caught and
                            // printed, so one bad group does not stop the loop over the others.
                            try {
                                bannerZxDatas.clear();
                                bannerZxList.clear();
                                if (adBeans.size() > 0) {
                                    for (ADEntity adEntity : lst) {
                                        bannerZxDatas.add("https://cdn.example/" + adEntity.getImgurl());
                                        bannerZxList.add(adEntity);
                                    }
                                }
                                dataBinding.bannerZx.setImageLoader(new BannerImageLoader());
                                dataBinding.bannerZx.setImages(bannerZxDatas);
                                dataBinding.bannerZx.setDelayTime(5000);
                                dataBinding.bannerZx.setOffscreenPageLimit(3);
                                // Clicks map the page position into bannerZxList, which was filled
                                // in step with bannerZxDatas.
                                dataBinding.bannerZx.setOnBannerListener(position -> BannerJumpUtils.jump(bannerZxList.get(position)));
                                dataBinding.bannerZx.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "3":
                            // Caps the list at five. For example, seven ads give subList(0, 5), a
                            // view of the first five.
                            if (lst.size() > 5) {
                                zbdtAdapter.setDatas(lst.subList(0, 5));
                            } else {
                                zbdtAdapter.setDatas(lst);
                            }
                            break;
                        case "4":
                            // Copies the group, then keeps at most two. setData only swaps the
                            // list reference, which is why notifyDataSetChanged is called right
                            // after.
                            List<ADEntity> teacherEntities = new ArrayList<>();
                            for (ADEntity adEntity : lst) {
                                teacherEntities.add(adEntity);
                            }
                            if (teacherEntities.size() > 2) {
                                teacherEntities = teacherEntities.subList(0, 2);
                            }
                            teacherAdapter.setData(teacherEntities);
                            teacherAdapter.notifyDataSetChanged();
                            break;
                        case "5":
                            //第五个广告模块最多取前五个广告
                            List<ADEntity> lstEntities = new ArrayList<>();
                            // Copies only indexes 0 to 4. For example, eight ads give five items,
                            // and three ads give all three.
                            for (int i = 0; i < lst.size(); i++) {
                                if (i < 5) {
                                    lstEntities.add(lst.get(i));
                                }
                            }
                            ggkcAdapter.setDatas(lstEntities);
                            break;
                    }
                }
            }
        });

        // Tab positions are 0-based and the request type is 1-based. For example, the third tab
        // (position 2) loads type 3 and records it for refreshes.
        dataBinding.tbTitle2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelectIndex = tab.getPosition() + 1;
                getProducts(tabSelectIndex, firstId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //最新资讯
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getNews(1)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewBean>>() {
                    @Override
                    public void onSuccess(List<NewBean> beans) {
                        // The list is cleared before adding, so repeated loads don't pile up. A
                        // null response leaves the ticker with an empty title list.
                        newBeans.clear();
                        List<String> datas = new ArrayList<>();
                        if (null != beans) {
                            newBeans.addAll(beans);
                            for (NewBean bean : beans) {
                                datas.add(bean.getTitle());
                            }
                        }
                        dataBinding.tvJyzx.setData(datas);
                    }
                });
        // The position comes from the titles list built in onSuccess, which has the same order and
        // size as newBeans.
        dataBinding.tvJyzx.setOnItemClickListener((position, textView) -> {
            NewBean newBean = newBeans.get(position);
            BannerJumpUtils.jumpZx(newBean.getTitle(), newBean.getId());
        });

        //阅读学习
        Map<String, Object> params1 = new HashMap<>();
        params1.put("userId", DataUtils.getUserId());
        params1.put("pageSize", 2);
        params1.put("pageNum", 1);
        params1.put("type", 1);

        HttpUtils.getInstance().retrofitClient.create(HttpService.class).readLearn(params1)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ReadEntity>>() {
                    @Override
                    public void onSuccess(List<ReadEntity> datas) {
                        ydxxAdapter.setDatas(datas);
                    }
                });
        //書文耕耘
        Map<String, Object> params2 = new HashMap<>();
        params2.put("userId", DataUtils.getUserId());
        params2.put("pageSize", 2);
        params2.put("pageNum", 1);
        params2.put("type", 2);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).readLearn(params2)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ReadEntity>>() {
                    @Override
                    public void onSuccess(List<ReadEntity> datas) {
                        swcgAdapter.setDatas(datas);
                    }
                });

        //优选课程
        getProducts(1, firstId);
        viewModel.jyProducts.observe(this, datas -> {
            courseAdapter.setProducts(datas);
        });
    }

    /*
    刷新热卖课程、活动和优选课程
     */
    public void refGoodsFragment() {
        // Reloads the zb/sp/xx lists only when jyType is "1" or "2". The observers attached in
        // initData deliver the results.
        if (jyType.equals("1") || jyType.equals("2")) {
            //热卖直播课
            viewModel.getXtjyZbks("zb", jyType);
            viewModel.getXtjySpks("sp", jyType);
            viewModel.getXtjyXxks("xx", jyType);
        }
        getActivitys();

        // Reloads the currently selected tab rather than the first one.
        getProducts(tabSelectIndex, firstId);
    }


    /**
     * Builds the product query from the tab type, the current city code and jyType, then adds
     * firstId only when it is non-empty. For example, with tab 2, jyType "3" and firstId "3", it
     * sends type "2", shopType "3" and firstId "3".
     */
    private void getProducts(int layoutType, String firstId) {
        Map<String, String> params3 = new HashMap<>();
        params3.put("type", layoutType + "");
        params3.put("cityCode", UsefulUtils.getCityCode());
        params3.put("shopType", jyType);
        if (!TextUtils.isEmpty(firstId)) {
            params3.put("firstId", firstId);
        }
        viewModel.getJyProducts(params3);
    }

    /**
     * A two-column grid where position 0 takes both columns. For example, five items lay out as
     * one wide top row, then rows of two and two.
     */
    private void initZbdt() {
        zbdtAdapter = new IndexZbdtAdapter(getActivity());
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        zbdtAdapter.setLargeTop(true);//第一項大圖
        dataBinding.recycleZbdt.setLayoutManager(manager1);
        dataBinding.recycleZbdt.setAdapter(zbdtAdapter);
        // Each item click is passed straight to BannerJumpUtils.jump with the clicked ad.
        zbdtAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * Each "more" link opens a list screen with an advNo chosen by category. A category not
     * matched in a branch starts no list screen, except for the teacher list, which opens without
     * an advNo.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_more_tjls://推荐老师
                intent = new Intent(getActivity(), TeacherListActivity.class);
                intent.putExtra("title", "优选老师");
                // For the teacher list, the advNo is the category code with its last character
                // replaced by "6". For example, "SYYDG00" gives "SYYDG006".
                if (category.equals("SYYDG00")) {
                    intent.putExtra("advNo", "SYYDG006");
                } else if (category.equals("YJYDH00")) {
                    intent.putExtra("advNo", "YJYDH006");
                } else if (category.equals("ZBYDI00")) {
                    intent.putExtra("advNo", "ZBYDI006");
                } else if (category.equals("SPYDJ00")) {
                    intent.putExtra("advNo", "SPYDJ006");
                } else if (category.equals("XAYDK00")) {
                    intent.putExtra("advNo", "XAYDK006");
                }
                startActivity(intent);
                break;
            case R.id.tv_more_ketj://优选课程
                // The first two categories pass jyType as shopType. The other three pass null, so
                // goMoreList falls back to firstId.
                if (category.equals("SYYDG00")) {
                    goMoreList("优选课程", "1", jyType, null, "SYYDTJ001");
                } else if (category.equals("YJYDH00")) {
                    goMoreList("优选课程", "1", jyType, null, "YJYDTJ001");
                } else if (category.equals("ZBYDI00")) {
                    goMoreList("优选课程", "1", null, null, "ZYYDHK001");
                } else if (category.equals("SPYDJ00")) {
                    goMoreList("优选课程", "1", null, null, "SPYDHK001");
                } else if (category.equals("XAYDK00")) {
                    goMoreList("优选课程", "1", null, null, "LXYDHK001");
                }
                break;
            case R.id.tv_more_ydxx://阅读学习
                StudyTopActivity.start(1);
                break;
            case R.id.tv_more_swcg://書文耕耘
                StudyTopActivity.start(2);
                break;
            // Only the first two categories have these sections visible, so only they have a
            // target here.
            case R.id.tv_more_zbk:
                if (category.equals("SYYDG00")) {
                    goMoreList("直播课", "1", jyType, "zb", "SYYDZB001");
                } else if (category.equals("YJYDH00")) {
                    goMoreList("直播课", "1", jyType, "zb", "YJYDZB001");
                }
                break;
            case R.id.tv_more_zbdt: //直播大厅
                if (category.equals("SYYDG00")) {
                    goMoreList("直播大厅", "1", jyType, "zb", "SYYDGDT001");
                } else if (category.equals("YJYDH00")) {
                    goMoreList("直播大厅", "1", jyType, "zb", "YJYDGDT001");
                } else if (category.equals("ZBYDI00")) {
                    goMoreList("直播大厅", "1", null, "zb", "ZYYDGDT001");
                } else if (category.equals("SPYDJ00")) {
                    goMoreList("直播大厅", "1", null, "zb", "SPYDGDT001");
                } else if (category.equals("XAYDK00")) {
                    goMoreList("直播大厅", "1", null, "zb", "LXYDGDT001");
                }
                break;
            case R.id.tv_more_spk:
                if (category.equals("SYYDG00")) {
                    goMoreList("视频课", "1", jyType, "sp", "SYYDSP001");
                } else if (category.equals("YJYDH00")) {
                    goMoreList("视频课", "1", jyType, "sp", "YJYDSP001");
                }
                break;
            case R.id.tv_more_xxk:
                if (category.equals("SYYDG00")) {
                    goMoreList("线下课", "1", jyType, "xx", "SYYDXX001");
                } else if (category.equals("YJYDH00")) {
                    goMoreList("线下课", "1", jyType, "xx", "YJYDXX001");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A six-span grid where item 0 takes four spans and the rest take two. For example, item 0 and
     * item 1 share the first row (4 + 2), then items 2 to 4 fill the next row.
     */
    private void initActivityList() {
        indexActivityAdapter = new IndexActivityAdapter(getActivity());
        dataBinding.recycleActivity.setAdapter(indexActivityAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 4;
                } else {
                    return 2;
                }
            }
        });
        dataBinding.recycleActivity.setLayoutManager(gridLayoutManager);
        // Builds the advNo from a prefix picked by this page's category plus a three-digit suffix
        // picked by the activity kind. For example, category "YJYDH00" with "pdmj" gives
        // "YJYDJX002". An unmatched category leaves the prefix "", and an unmatched kind does
        // nothing.
        indexActivityAdapter.setOnItemClickListener((bean, pos) -> {
            Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
            ProductParams params = new ProductParams();
            String prefix = "";
            switch (category) {
                case "SYYDG00":
                    prefix = "SYYDJX";
                    break;
                case "YJYDH00":
                    prefix = "YJYDJX";
                    break;
                case "ZBYDI00":
                    prefix = "ZYYDJX";
                    break;
                case "SPYDJ00":
                    prefix = "SPYDJX";
                    break;
                case "XAYDK00":
                    prefix = "LXYDJX";
                    break;
            }
            // bean.getCategory() must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (bean.getCategory()) {
                case "mjs": // 买就送
                    // This branch starts the screen itself rather than using goList, and passes
                    // firstId whether or not it is empty.
                    params.setLayoutType("1");
                    params.setNewProductCategory(Integer.parseInt("1"));
                    params.setFirstId(firstId);
                    params.setTitle("买就送");
                    params.setSellType(bean.getCategory());
                    intent.putExtra("advNo", prefix + "001");
                    intent.putExtra("params", params);
                    intent.putExtra("firstId", firstId);
                    startActivity(intent);
                    break;
                case "pdmj": // 拼满免单
                    goList("拼满免单", "1", "pmmd", prefix + "002");
                    break;
                case "fxjl": // 分销奖励
                case "fxyj": // 分销有奖
                    goList("分销有奖", "1", "fxjl", prefix + "003");
                    break;
                case "kjmf": // 砍价免费
                case "kjmfn": // 砍价免费
                    goList("砍价免费", "1", "kjmfn", prefix + "004");
                    break;
                // Sends sell type "mjs" with the YP flag and the city code, and no firstId or
                // shopType.
                case "mfxx": // 免费学习
                    params.setTitle("免费学习");
                    params.setLayoutType("1");
                    params.setSellType("mjs");
                    params.setIsYP("1");
                    intent.putExtra("advNo", prefix + "005");
                    intent.putExtra("location", UsefulUtils.getCityCode());
                    intent.putExtra("params", params);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 获取商城活动
     */
    private void getActivitys() {
        // The observer on viewModel.activitys, attached in initData, receives the result.
        Map<String, String> map = new HashMap<>();
        map.put("mode", "app");
        map.put("location", location); //商城活动位置
        map.put("cityCode", UsefulUtils.getCityCode());
        viewModel.getIndexActivity(map);
    }


    /**
     * Sends either shopType or firstId, never both. A null or empty shopType falls back to
     * firstId, which may itself be "". curType is set only when it is non-empty.
     */
    private void goMoreList(String title, String layoutType, String shopType, String curType, String advno) {
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams params = new ProductParams();
        params.setTitle(title);
        params.setLayoutType(layoutType);
        if (!TextUtils.isEmpty(shopType)) {
            params.setShopType(shopType);
            intent.putExtra("shopType", shopType);
        } else {
            params.setFirstId(firstId);
            intent.putExtra("firstId", firstId);
        }
        if (!TextUtils.isEmpty(curType)) {
            params.setType(curType);
        }
        intent.putExtra("advNo", advno);
        intent.putExtra("params", params);
        startActivity(intent);
    }

    /**
     * layoutType must hold an integer, because Integer.parseInt throws NumberFormatException
     * otherwise. Unlike goMoreList, this can send both firstId and shopType: firstId when
     * non-empty, and shopType when the category is "SYYDG00" or "YJYDH00".
     */
    private void goList(String title, String layoutType, String sellType, String advno) {
        ProductParams params = new ProductParams();
        params.setLayoutType(layoutType);
        params.setNewProductCategory(Integer.parseInt(layoutType));
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        params.setTitle(title);
        params.setSellType(sellType);
        if (!TextUtils.isEmpty(firstId)) {
            params.setFirstId(firstId);
            intent.putExtra("firstId", firstId);
        }
        if (category.equals("SYYDG00") || category.equals("YJYDH00")) {
            params.setShopType(jyType);
            intent.putExtra("shopType", jyType);
        }
        intent.putExtra("advNo", advno);
        intent.putExtra("params", params);
        startActivity(intent);
    }

    /**
     * Same two-column layout as initZbdt, with item 0 full width. Titles are turned off in this
     * adapter.
     */
    private void initGgkc() {
        ggkcAdapter = new IndexJcztXtjyAdapter(getActivity());
        ggkcAdapter.isShowTitle(false);
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 2 : 1;
            }
        });
        dataBinding.recycleAdvCourse.setLayoutManager(manager1);
        dataBinding.recycleAdvCourse.setAdapter(ggkcAdapter);
        ggkcAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * 書文耕耘 閱讀學習
     */
    private void initReadLearn() {
        //耕耘
        swcgAdapter = new ReadLearnAdapter(getActivity(), false);
        dataBinding.recycleYdcg.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleYdcg.setAdapter(swcgAdapter);
        swcgAdapter.setOnItemClickListener(BannerJumpUtils::jump);

        //阅读学习
        ydxxAdapter = new ReadLearnAdapter(getActivity(), true);
        dataBinding.recycleYdxx.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleYdxx.setAdapter(ydxxAdapter);
        ydxxAdapter.setOnItemClickListener(BannerJumpUtils::jump);
    }

    /**
     * 直播课
     */
    private void initZbk() {
        // Plain clicks and join-bill clicks do the same thing here: both open GoodsDetailsActivity
        // with bottomType 1, the title and the id. The fee and store callbacks do nothing.
        zbkAdapter = new GoodsClassifyListAdapter(getActivity(), "1");
        dataBinding.recycleZbk.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleZbk.setAdapter(zbkAdapter);

        zbkAdapter.setOnItemClickListener(new GoodsClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onClick(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onJoinPieceBill(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onFee(int pos, MProduct product) {
            }

            @Override
            public void onGotoStore(MProduct product) {
            }

            // Opens a one-to-one chat with the product's shop, using its IM id and name. Nothing
            // happens if the product or its shop is null.
            @Override
            public void onConsult(MProduct product) {
                if (product == null) {
                    return;
                }
                ShopBean shop = product.getShop();
                if (shop != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());
                    // Started from the application context, which is not an activity, so
                    // FLAG_ACTIVITY_NEW_TASK is required for startActivity.
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 视频课
     */
    private void initSpk() {
        // Handles clicks and chat the same way as initZbk, but for the sp list.
        spkAdapter = new GoodsClassifyListAdapter(getActivity(), "1");
        dataBinding.recycleSpk.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleSpk.setAdapter(spkAdapter);
        spkAdapter.setOnItemClickListener(new GoodsClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onClick(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onJoinPieceBill(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onFee(int pos, MProduct product) {
            }

            @Override
            public void onGotoStore(MProduct product) {
            }

            @Override
            public void onConsult(MProduct product) {
                if (product == null) {
                    return;
                }
                ShopBean shop = product.getShop();
                if (shop != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 线下课
     */
    private void initXxk() {
        // Handles clicks and chat the same way as initZbk, but for the xx list.
        xxkAdapter = new GoodsClassifyListAdapter(getActivity(), "1");
        dataBinding.recycleXxk.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleXxk.setAdapter(xxkAdapter);
        xxkAdapter.setOnItemClickListener(new GoodsClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onClick(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onJoinPieceBill(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onFee(int pos, MProduct product) {
            }

            @Override
            public void onGotoStore(MProduct product) {
            }

            @Override
            public void onConsult(MProduct product) {
                if (product == null) {
                    return;
                }
                ShopBean shop = product.getShop();
                if (shop != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 优选课程
     */
    private void initCourses() {
        // Handles clicks and chat the same way as initZbk, but for the tabbed list.
        courseAdapter = new GoodsClassifyListAdapter(getActivity(), "1");
        dataBinding.recycleHotCource.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycleHotCource.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new GoodsClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onClick(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onJoinPieceBill(MProduct product) {
                intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                intent.putExtra("bottomType", 1);
                intent.putExtra("title", product.getTitle());
                intent.putExtra("id", product.getId());

                getActivity().startActivity(intent);
            }

            @Override
            public void onFee(int pos, MProduct product) {
            }

            @Override
            public void onGotoStore(MProduct product) {
            }

            @Override
            public void onConsult(MProduct product) {
                if (product == null) {
                    return;
                }
                ShopBean shop = product.getShop();
                if (shop != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 推荐老师
     */
    private void initTeachers() {
        // A plain two-column grid. It stays empty until the location "4" ads arrive.
        teacherAdapter = new TeacherAdapter(getActivity());
        dataBinding.recycleTjls.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dataBinding.recycleTjls.setAdapter(teacherAdapter);
    }

    /**
     * Builds fourteen entries for each known category, in the same order each time, and only the
     * advNo codes differ. An unknown category yields an empty menu. The click handler relies on
     * this order, so inserting or moving an entry shifts the position check below.
     */
    private void initMenus() {
        List<MenuBean> list = new ArrayList<>();
        if (category.equals("SYYDG00")) {
            list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "lms", "SYYDLM001"));
            list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "SYYDLM001"));
            list.add(new MenuBean("兴趣爱好", R.mipmap.icon_shouye_xqah, "", "SYYDYJ001", "8"));
            list.add(new MenuBean("语言学习", R.drawable.s2, "", "SYYDWY001", "10"));
            list.add(new MenuBean("学历职称", R.drawable.s4, "", "SYYDXL001", "1899"));
            list.add(new MenuBean("商业培训", R.drawable.s5, "", "SYYDSX001", "4"));
            list.add(new MenuBean("互联网IT", R.drawable.s6, "", "SYYDJS001", "888"));
            list.add(new MenuBean("财会金融", R.drawable.s7, "", "SYYDCW001", "905"));
            list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "SYYDYH001"));
            list.add(new MenuBean("资讯/快聘", R.drawable.s10, "", "SYYDZX001"));
            list.add(new MenuBean("人文素养", R.mipmap.icon_shouye_rwsy, "", "SYYDCY001", "9"));
            list.add(new MenuBean("科学素养", R.mipmap.icon_shouye_kxsy, "", "SYYDZY001", "11"));
            list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "SYYDQY001"));
            list.add(new MenuBean("留学游学", R.drawable.s9, "", "SYYDYX001", "5"));
        } else if (category.equals("YJYDH00")) {

            list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "lms", "YJYDLM001"));
            list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "YJYDLM001"));
            list.add(new MenuBean("兴趣爱好", R.mipmap.icon_shouye_xqah, "", "YJYDWY001", "8"));
            list.add(new MenuBean("语言学习", R.drawable.s2, "", "YJYDCY001", "10"));
            list.add(new MenuBean("学历职称", R.drawable.s4, "", "YJYDSX001", "1899"));
            list.add(new MenuBean("商业培训", R.drawable.s5, "", "YJYDJS001", "4"));
            list.add(new MenuBean("互联网IT", R.drawable.s6, "", "YJYDCW001", "888"));
            list.add(new MenuBean("财会金融", R.drawable.s7, "", "YJYDZY001", "905"));
            list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "YJYDYH001"));
            list.add(new MenuBean("资讯/快聘", R.drawable.s10, "", "YJYDZX001"));
            list.add(new MenuBean("人文素养", R.mipmap.icon_shouye_rwsy, "", "YJYDXL001", "9"));
            list.add(new MenuBean("科学素养", R.mipmap.icon_shouye_kxsy, "", "YJYDYX001", "11"));
            list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "YJYDQY001"));
            list.add(new MenuBean("留学游学", R.drawable.s9, "", "YJYDLX001", "5"));
        } else if (category.equals("ZBYDI00")) {
            list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "lms", "ZYYDLM001"));
            list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "ZYYDLM001"));
            list.add(new MenuBean("兴趣爱好", R.mipmap.icon_shouye_xqah, "", "ZYYDXQ001", "8"));
            list.add(new MenuBean("语言学习", R.drawable.s2, "", "ZYYDYY001", "10"));
            list.add(new MenuBean("学历职称", R.drawable.s4, "", "ZYYDXL001", "1899"));
            list.add(new MenuBean("商业培训", R.drawable.s5, "", "ZYYDSY001", "4"));
            list.add(new MenuBean("互联网IT", R.drawable.s6, "", "ZYYDIT001", "888"));
            list.add(new MenuBean("财会金融", R.drawable.s7, "", "ZYYDCK001", "905"));
            list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "ZYYDYH001"));
            list.add(new MenuBean("资讯/快聘", R.drawable.s10, "", "ZYYDZX001"));
            list.add(new MenuBean("人文素养", R.mipmap.icon_shouye_rwsy, "", "ZYYDRW001", "9"));
            list.add(new MenuBean("科学素养", R.mipmap.icon_shouye_kxsy, "", "ZYYDKX001", "11"));
            list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "ZYYDQY001"));
            list.add(new MenuBean("留学游学", R.drawable.s9, "", "ZYYDLX001", "5"));
        } else if (category.equals("SPYDJ00")) {
            list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "lms", "SPYDLM001"));
            list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "SPYDLM001"));
            list.add(new MenuBean("兴趣爱好", R.mipmap.icon_shouye_xqah, "", "SPYDXQ001", "8"));
            list.add(new MenuBean("语言学习", R.drawable.s2, "", "SPYDYY001", "10"));
            list.add(new MenuBean("学历职称", R.drawable.s4, "", "SPYDXL001", "1899"));
            list.add(new MenuBean("商业培训", R.drawable.s5, "", "SPYDSY001", "4"));
            list.add(new MenuBean("互联网IT", R.drawable.s6, "", "SPYDIT001", "888"));
            list.add(new MenuBean("财会金融", R.drawable.s7, "", "SPYDCK001", "905"));
            list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "SPYDYH001"));
            list.add(new MenuBean("资讯/快聘", R.drawable.s10, "", "SPYDZX001"));
            list.add(new MenuBean("人文素养", R.mipmap.icon_shouye_rwsy, "", "SPYDRW001", "9"));
            list.add(new MenuBean("科学素养", R.mipmap.icon_shouye_kxsy, "", "SPYDKX001", "11"));
            list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "SPYDQY001"));
            list.add(new MenuBean("留学游学", R.drawable.s9, "", "SPYDLX001", "5"));
        } else if (category.equals("XAYDK00")) {
            list.add(new MenuBean("优选活动", R.mipmap.icon_huodongtuijian, "lms", "LXYDLM001"));
            list.add(new MenuBean("联盟送", R.mipmap.icon_lianmengsong, "lms", "LXYDLM001"));
            list.add(new MenuBean("兴趣爱好", R.mipmap.icon_shouye_xqah, "", "LXYDXQ001", "8"));
            list.add(new MenuBean("语言学习", R.drawable.s2, "", "LXYDYY001", "10"));
            list.add(new MenuBean("学历职称", R.drawable.s4, "", "LXYDXL001", "1899"));
            list.add(new MenuBean("商业培训", R.drawable.s5, "", "LXYDSY001", "4"));
            list.add(new MenuBean("互联网IT", R.drawable.s6, "", "LXYDIT001", "888"));
            list.add(new MenuBean("财会金融", R.drawable.s7, "", "LXYDCK001", "905"));
            list.add(new MenuBean("优惠中心", R.mipmap.icon_youhuizhongxin, "", "LXYDYH001"));
            list.add(new MenuBean("资讯/快聘", R.drawable.s10, "", "LXYDZX001"));
            list.add(new MenuBean("人文素养", R.mipmap.icon_shouye_rwsy, "", "LXYDRW001", "9"));
            list.add(new MenuBean("科学素养", R.mipmap.icon_shouye_kxsy, "", "LXYDKX001", "11"));
            list.add(new MenuBean("亲友券", R.mipmap.icon_qinyouquan, "qyq", "LXYDQY001"));
            list.add(new MenuBean("留学游学", R.drawable.s9, "", "LXYDLX001", "5"));
        }
        // Two rows scrolling horizontally, so the fourteen entries fill seven columns.
        HomeMenusAdapter menusAdapter = new HomeMenusAdapter(getContext(), list, 5);
        dataBinding.rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvMenus.setAdapter(menusAdapter);
        menusAdapter.setOnCListener(new HomeMenusAdapter.OnCListener() {
            @Override
            public void onItemCListener(MenuBean menu, int position) {
                // Position 9 is the tenth entry added above, "资讯/快聘". Instead of opening a list,
                // it switches the main activity back to its first tab.
                if (position == 9) {//资讯/快聘 切回主页
                    mainActivity.switchFragment(0, 0, 5);
                    mainActivity.selected(0);
                } else {
                    ProductParams params = new ProductParams();
                    intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
                    params.setTitle(menu.getTitle());
                    params.setLayoutType("1");
                    params.setCategoryId(menu.getCategoryId());
                    params.setSellType(menu.getSellTyp());
                    // Only the first two categories send jyType as shopType; the other three send
                    // no shopType.
                    if (!category.equals("ZBYDI00") && !category.equals("SPYDJ00") && !category.equals("XAYDK00")) {
                        params.setShopType(jyType);
                        intent.putExtra("shopType", jyType);
                    }
                    intent.putExtra("advNo", menu.getAdvNo());
                    intent.putExtra("params", params);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * 广告区域
     */
    private void initBanner() {
        // The banner spans the full screen width, with its height taken from
        // BannerJumpUtils.getBannerHeight().
        dataBinding.banner.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ScreenUtils.getScreenWidth(),
                        BannerJumpUtils.getBannerHeight())
        );
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        // Click positions index into adEntities, which was filled from the same location "1" group
        // as the URLs.
        dataBinding.banner.setOnBannerListener(position -> BannerJumpUtils.jump(adEntities.get(position)));
        dataBinding.banner.start();
    }


    /**
     * Holds only the teacher image view; the whole item reacts to taps through it.
     */
    private static class TeacherViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_teacher);
        }
    }

    /**
     * Shows teacher ads as images. A tap opens TeacherDateilsActivity, with the teacher attached
     * only when both the ad's product and its teacher are non-null.
     */
    private static class TeacherAdapter extends RecyclerView.Adapter<TeacherViewHolder>{
        private Context context;
        private List<ADEntity> data = new ArrayList<>();

        TeacherAdapter(Context context){
            this.context = context;
        }

        /**
         * Stores the caller's list reference without notifying; the caller must call
         * notifyDataSetChanged afterwards, as the location "4" branch does.
         */
        public void setData(List<ADEntity> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent but without attaching, as RecyclerView requires.
            return new TeacherViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_recommend_teacher,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
            // Reads the bound position from the holder at bind time. The tap handler captures this
            // ad, so a rebind replaces the handler.
            ADEntity adEntity = data.get(holder.getAdapterPosition());
            GlideUtils.load(context,adEntity.getImgurl(),holder.img);
            holder.img.setOnClickListener(v -> {
                Intent intent = new Intent(context, TeacherDateilsActivity.class);
                MProduct product = adEntity.getProduct();
                if(product != null){
                    UserInfoBean teacher = product.getTeacher();
                    if(teacher != null){
                        intent.putExtra("teacher", teacher);
                    }
                }
                // Uses the adapter's stored context, which is the fragment's activity from
                // initTeachers.
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (zbdtAdapter != null) {
            zbdtAdapter.getCurrentPlayer();
        }
    }

    @Override
    public void onPause() {
        // Releases the current zbdt video player when the page pauses; nothing happens if the
        // adapter or player is null.
        super.onPause();
        if (zbdtAdapter != null) {
            IjkVideoView ijkVideoView = zbdtAdapter.getCurrentPlayer();
            if (ijkVideoView != null) {
                ijkVideoView.release();
            }
        }
    }

}
