/*
 * Builds one home-page tab that, for the category passed in, shows three classify entries with
 * article counts, a news list, a rotating banner and up to three cover ads. initData registers for
 * location events, fills the lookup maps and wires click listeners. It then starts the count, news
 * and ad requests on HomeTabTwoViewModel and observes their LiveData results. Ad results are split
 * by location into banner entities and cover entities, which the click handlers later read by
 * index. Classify clicks open InformationListActivity with a type code taken from data, and news
 * item clicks open InformationDetailsActivity by id.
 */
package com.dorrano.mingji.ui.home;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.IndexAdBean;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.RecruitmentBean;
import com.dorrano.mingji.databinding.FragmentHomeTabTwoBinding;
import com.dorrano.mingji.ui.adapter.InformationAdapter;
import com.dorrano.mingji.ui.adapter.InformationClassifyAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lint is suppressed because the fragment only has a constructor that takes arguments, not the
 * no-argument form the framework uses when it re-instantiates fragments.
 */
@SuppressLint("ValidFragment")
public class HomeTabTwoFragment extends BaseFragment<HomeTabTwoViewModel, FragmentHomeTabTwoBinding> {

    private InformationAdapter informationAdapter;
    private InformationClassifyAdapter informationClassifyAdapter;
    private Intent mIntent;

    /**
     * Maps a category key to its three type codes in slot order. Index 0, 1 and 2 back
     * ll_classify1, ll_classify2 and ll_classify3 in onClick. A category other than the two keys
     * put in initData makes data.get return null on a classify click.
     */
    private final Map<String, String[]> data = new HashMap<>();
    /**
     * Maps each type code to a display label; filled in initData.
     */
    private final Map<String, String> data2 = new HashMap<>();

    /**
     * Picks the data entry and the count request in collect, and is sent as the news query
     * parameter; it is compared with equals, so it must not be null.
     */
    private String category;
    /**
     * Starts as the constructor value and is replaced by each classify click, so a detail page
     * gets whichever title was set last.
     */
    private String title;
    /**
     * Sent as the type parameter of the ad request.
     */
    private String categorySimp;

    /**
     * Holds one URL for each location "1" ad that has a non-empty image URL, in server order,
     * prefixed when it has no scheme.
     */
    private final List<String> bannerDatas = new ArrayList<>();
    /**
     * Location "1" ads, indexed by banner click position.
     */
    private final List<ADEntity> adEntities = new ArrayList<>();
    /**
     * Location "2" ads; indices 0 to 2 back iv_cover1 to iv_cover3.
     */
    private final List<ADEntity> adCoverEntities = new ArrayList<>();
    private String mCityCode;

    public HomeTabTwoFragment(String category, String title, String categorySimp) {
        this.category = category;
        this.title = title;
        this.categorySimp = categorySimp;
    }

    @Override
    public HomeTabTwoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeTabTwoViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_two;
    }

    /**
     * Registering with EventBus lets onEvent receive LocationChangeEvent. The maps are filled
     * before the listeners are wired, because onClick reads data.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        data.put("zixun", new String[]{"tt", "lt", "jyzx"});
        data.put("kuaipin", new String[]{"mjzp", "sjzp", "shzp"});
        data2.put("tt", "名集头条");
        data2.put("lt", "名集论坛");
        data2.put("jyzx", "教育资讯");
        data2.put("mjzp", "名集招聘");
        data2.put("sjzp", "商家招聘");
        data2.put("shzp", "社会招聘");
        initInformClassifys();
        collect();
        initInformtions();
        setBannerDatas();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initData, so location events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cover taps are guarded by list size, so a tap before ads arrive does nothing. With two
        // cover ads, tapping iv_cover3 checks 2 > 2, which is false, so nothing happens.
        switch (v.getId()) {
            case R.id.ll_classify1:
                // The title comes from the label collect's observer set from server text, and it
                // is kept in the field for later detail pages.
                title = "" + dataBinding.tvTitle1.getText();
                gotoInformationList(title, category, data.get(category)[0]);
                break;
            case R.id.ll_classify2:
                title = "" + dataBinding.tvTitle2.getText();
                gotoInformationList(title, category, data.get(category)[1]);
                break;
            case R.id.ll_classify3:
                title = "" + dataBinding.tvTitle3.getText();
                gotoInformationList(title, category, data.get(category)[2]);
                break;
            case R.id.iv_cover1:
                if (adCoverEntities.size() > 0) {
                    BannerJumpUtils.jump(adCoverEntities.get(0));
                }
                break;
            case R.id.iv_cover2:
                if (adCoverEntities.size() > 1) {
                    BannerJumpUtils.jump(adCoverEntities.get(1));
                }
                break;
            case R.id.iv_cover3:
                if (adCoverEntities.size() > 2) {
                    BannerJumpUtils.jump(adCoverEntities.get(2));
                }
                break;
        }
    }

    /**
     * Reads the city code from UsefulUtils and asks for ads with an empty location, so getAdList
     * leaves location out. Each result entry is routed by its location: "1" feeds the banner and
     * "2" feeds the covers. Other locations and entries with empty banner lists are ignored.
     */
    private void setBannerDatas() {
        mCityCode = UsefulUtils.getCityCode();
        viewModel.getAdList(categorySimp, "", mCityCode);
        viewModel.advers.observe(this, adEntityList -> {
            for (IndexAdBean adEntity : adEntityList) {
                List<ADEntity> adls = adEntity.getBanners();
                if (adls != null && adls.size() > 0) {
                    switch (adEntity.getLocation()) {
                        case "1":
                            adEntities.clear();
                            adEntities.addAll(adls);
                            bannerDatas.clear();
                            for (ADEntity ad : adls) {
                                if (!TextUtils.isEmpty(ad.getImgurl())) {
                                    if (ad.getImgurl().indexOf("http") == -1) {
                                        bannerDatas.add("https://images.example/" + ad.getImgurl());
                                    } else {
                                        bannerDatas.add(ad.getImgurl());
                                    }
                                }
                            }
                            // The banner is only set up when at least one URL survived; otherwise
                            // it keeps whatever it showed before.
                            if (bannerDatas.size() > 0) {
                                initBanner();
                            }
                            break;
                        case "2":
                            adCoverEntities.clear();
                            adCoverEntities.addAll(adls);
                            // Index 0 always exists because adls was checked to be non-empty; the
                            // second and third covers load only when present. Cover URLs are
                            // passed without the prefix that banner URLs get.
                            GlideUtils.load(getActivity(), adls.get(0).getImgurl(), dataBinding.ivCover1);
                            if (adls.size() > 1) {
                                GlideUtils.load(getActivity(), adls.get(1).getImgurl(), dataBinding.ivCover2);
                            }
                            if (adls.size() > 2) {
                                GlideUtils.load(getActivity(), adls.get(2).getImgurl(), dataBinding.ivCover3);
                            }
                            break;
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(LocationChangeEvent locationChangeEvent) {
        // Stores the event's city code and reruns setBannerDatas, which reads the city code again
        // from UsefulUtils before requesting.
        mCityCode = locationChangeEvent.getCityCode();
        setBannerDatas();
    }

    /**
     * Uses getActivity().startActivity, so the fragment must be attached when a classify entry is
     * tapped.
     */
    private void gotoInformationList(String title, String category, String type) {
        mIntent = new Intent(getActivity(), InformationListActivity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("category", category);
        mIntent.putExtra("type", type);
        getActivity().startActivity(mIntent);
    }

    /**
     * All six views route to this fragment's onClick.
     */
    private void initInformClassifys() {
        dataBinding.llClassify1.setOnClickListener(this);
        dataBinding.llClassify2.setOnClickListener(this);
        dataBinding.llClassify3.setOnClickListener(this);
        dataBinding.ivCover1.setOnClickListener(this);
        dataBinding.ivCover2.setOnClickListener(this);
        dataBinding.ivCover3.setOnClickListener(this);
    }

    /**
     * "zixun" loads counts through informationCollect and any other category through recruitment.
     * Both publish into recruitments. Each bean's type picks a slot: "mjzp" or "tt" is slot 1,
     * "sjzp" or "lt" is slot 2, and "shzp" or "jyzx" is slot 3. This matches the code order in
     * data, so tapping a slot opens the same type it shows. Unknown types are skipped.
     */
    private void collect() {
        if (category.equals("zixun")) {
            viewModel.informationCollect();
        } else {
            viewModel.recruitment();
        }
        viewModel.recruitments.observe(this, recruitmentBeans -> {
            for (RecruitmentBean recruitmentBean : recruitmentBeans) {

                if (recruitmentBean.getType().equals("mjzp") || recruitmentBean.getType().equals("tt")) {
                    dataBinding.tvNum1.setText(recruitmentBean.getCount() + "篇文章");
                    dataBinding.tvTitle1.setText(recruitmentBean.getText());
                } else if (recruitmentBean.getType().equals("sjzp") || recruitmentBean.getType().equals("lt")) {
                    dataBinding.tvNum2.setText(recruitmentBean.getCount() + "篇文章");
                    dataBinding.tvTitle2.setText(recruitmentBean.getText());
                } else if (recruitmentBean.getType().equals("shzp") || recruitmentBean.getType().equals("jyzx")) {
                    dataBinding.tvNum3.setText(recruitmentBean.getCount() + "篇文章");
                    dataBinding.tvTitle3.setText(recruitmentBean.getText());
                }
            }
        });
    }

    /**
     * Requests news for the category ordered by "id-desc". It lays the list out vertically with a
     * divider, and pushes each result into the adapter through the observer registered before the
     * request is sent.
     */
    private void initInformtions() {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("orderStr", "id-desc");
        informationAdapter = new InformationAdapter(getActivity());
        dataBinding.recycleInform.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A 1dp divider height is converted to pixels for the current screen density.
        dataBinding.recycleInform.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 1), getResources().getColor(R.color.divide)));
        dataBinding.recycleInform.setAdapter(informationAdapter);
        viewModel.news.observe(this, newBeans -> informationAdapter.setNewBeans(newBeans));
        informationAdapter.setOnItemClickListener(newBean -> {
            mIntent = new Intent(getActivity(), InformationDetailsActivity.class);
            // Sends the title field as it stands at click time, along with the item's id.
            mIntent.putExtra("title", title);
            mIntent.putExtra("id", newBean.getId());
            startActivity(mIntent);
        });
        viewModel.getNews(params);
    }

    private void initBanner() {
        // The banner takes the full screen width and the height given by BannerJumpUtils.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight());
        dataBinding.banner.setLayoutParams(layoutParams);
        //设置图片加载器
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        //设置图片集合
        dataBinding.banner.setImages(bannerDatas);
        // 设置轮播时间
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setOffscreenPageLimit(3);
        //设置点击监听
        dataBinding.banner.setOnBannerListener(position -> {
            // The click position indexes adEntities, the ads kept from location "1".
            BannerJumpUtils.jump(adEntities.get(position));
        });
        //banner设置方法全部调用完毕时最后调用
        dataBinding.banner.start();
    }
}
