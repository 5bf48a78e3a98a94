/*
 * Shows a goods category screen: initView reads the launch extras, copies them into the
 * ProductParams passed on, shows one content fragment, and requests the ad list whose images fill
 * the banner. The ad request runs only when the intent carries extras. Its response fills
 * adEntities and bannerDatas side by side, so each banner position maps to one ad. The banner is
 * set up and shown only after a response with at least one usable image, and the search field
 * opens the search history screen.
 */
package com.dorrano.mingji.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.databinding.ActivityClassifyGoodsBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 分类商品界面
 */
public class ClassifyGoodsActivity extends BaseNoModeActivity<ActivityClassifyGoodsBinding> implements View.OnClickListener {

    /**
     * Launch values read in initView; each string defaults to empty when its extra is absent.
     */
    private String title = "", advNo = "", firstId = "", advNoDef = "", shopType = "", ypCategoryId = "";
    private boolean isMfgx = false;
    private ProductParams params;
    private Fragment currentFragment;
    /**
     * One Intent is reused for every search click; only its target class is set.
     */
    private Intent intent = new Intent();
    private List<String> bannerDatas = new ArrayList<>();
    /**
     * Ad list number used when neither the advNo nor the advNoDef extra is given.
     */
    private static String DEFAULT_ADV_NO = "XAYDK00";// 分类商品广告列表ID 默认
    private List<ADEntity> adEntities = new ArrayList<>();
    /**
     * Read from the "location" extra; it decides which ads the banner keeps in getAdvsForNo.
     */
    private String adLocation = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_goods;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title", "");
            params = (ProductParams) bundle.getSerializable("params");
            advNo = bundle.getString("advNo", "");
            firstId = bundle.getString("firstId", "");
            isMfgx = bundle.getBoolean("isMfgx", false);
            advNoDef = bundle.getString("advNoDef", "");
            adLocation = bundle.getString("location", "");
            ypCategoryId = bundle.getString("YpCategoryId", "");
            shopType = bundle.getString("shopType", "");
            // The extras are pushed into params before the fragment is created, so the list
            // fragment gets them. advNo is copied here before the fallback below, so params keeps
            // the value as passed, possibly empty.
            if (params != null) {
                params.setAdvNo(advNo);
                params.setFirstId(firstId);
                params.setMFGX(isMfgx);
                params.setAdLocation(adLocation);
                params.setYpCategoryId(ypCategoryId);
                params.setShopType(shopType);
            }


            // When params exist, their title wins over the "title" extra.
            if (params != null) title = params.getTitle();

            // Fallback order is the advNo extra, then advNoDef if non-empty, then DEFAULT_ADV_NO;
            // for example, advNo "" and advNoDef "" give DEFAULT_ADV_NO.
            if (TextUtils.isEmpty(advNo)) {
                advNo = !"".equals(advNoDef) ? advNoDef : DEFAULT_ADV_NO;
            }
            // Without extras no ad request is made, so the banner is never shown and title stays
            // empty.
            getAdvsForNo(advNo);
        }
        initHead();
        addFragment();

        dataBinding.etSearch.setOnClickListener(this);
    }

    private void addFragment() {
        // Only an exact match with this title string selects the coupon list; any other title
        // shows the goods list built from params.
        if (title.equals("优惠中心"))
            switchFragment(new CouponListFragment());
        else
            switchFragment(GoodsClassifyListFragment.newInstance(params));
    }

    /**
     * The first call adds the fragment to the container. Later calls hide the current one and
     * either add the new one or, if it is already added, just show it, so earlier fragments stay
     * in the manager. Commits allow state loss, so a call made after state saving does not throw.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragment == null) {
            transaction.add(R.id.container, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.container, fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }

    private void initHead() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                intent.setClass(this, SearchHistoryActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    // 获取配置广告信息
    public void getAdvsForNo(String advNo) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .adList(advNo, UsefulUtils.getCityCode())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {

                    @Override
                    public void onSuccess(List<ADEntity> baseResponse) {
                        // A null response returns early and leaves the earlier lists and banner as
                        // they were.
                        if (baseResponse == null) return;
                        // Both lists are cleared together so they keep the same length and order.
                        adEntities.clear();
                        bannerDatas.clear();

                        // An entity is kept only when its image is shown below, so a banner
                        // position refers to the entity whose image is shown.
                        for (ADEntity ad : baseResponse) {
                            // The ad's own location is checked only when adLocation is one of "1"
                            // to "4".
                            String location = ad.getLocation();
                            // With no location extra, every ad with a non-empty image is kept, in
                            // server order.
                            if (TextUtils.isEmpty(adLocation)) {
                                if (!TextUtils.isEmpty(ad.getImgurl())) {
                                    adEntities.add(ad);
                                    // An image string with no "http" anywhere in it gets the fixed
                                    // host prefix, so "a/b.jpg" becomes that prefix plus
                                    // "a/b.jpg"; any string containing "http" is used unchanged.
                                    if (ad.getImgurl().indexOf("http") == -1)
                                        bannerDatas.add("https://cdn.example/" + ad.getImgurl());
                                    else bannerDatas.add(ad.getImgurl());
                                }
                                continue;
                            }

                            // For locations "1" to "4", only ads whose own location is "1" and
                            // whose image is not empty are shown.
                            if ("1".equals(adLocation) || "2".equals(adLocation) || "3".equals(adLocation) || "4".equals(adLocation)) {
                                if ("1".equals(location) && !TextUtils.isEmpty(ad.getImgurl())) {
                                    adEntities.add(ad);
                                    if (ad.getImgurl().indexOf("http") == -1)
                                        bannerDatas.add("https://cdn.example/" + ad.getImgurl());
                                    else bannerDatas.add(ad.getImgurl());
                                }
                            } else {
                                // Any other non-empty location keeps every ad with an image, the
                                // same as having no location.
                                if (!TextUtils.isEmpty(ad.getImgurl())) {
                                    adEntities.add(ad);
                                    if (ad.getImgurl().indexOf("http") == -1)
                                        bannerDatas.add("https://cdn.example/" + ad.getImgurl());
                                    else bannerDatas.add(ad.getImgurl());
                                }
                            }
                        }
                        // With no kept image, visibility is not changed here and the banner is not
                        // set up.
                        if (bannerDatas.size() > 0) {
                            dataBinding.banner.setVisibility(View.VISIBLE);
                            initBanner();
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Errors go only to the base handler, and the banner is left as it was.
                        super._onError(e);
                    }
                });
    }

    private void initBanner() {
        // The banner spans the full screen width, with its height taken from BannerJumpUtils.
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight());
        dataBinding.banner.setLayoutParams(ps);
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        // Pages switch every 5000 ms.
        dataBinding.banner.setDelayTime(5000);
        //设置图片集合
        dataBinding.banner.setImages(bannerDatas);
        dataBinding.banner.setOffscreenPageLimit(3);
        // Clicks use the banner position as an index into adEntities, which holds only the ads
        // whose images are shown.
        dataBinding.banner.setOnBannerListener(position -> BannerJumpUtils.jump(adEntities.get(position)));
        //banner设置方法全部调用完毕时最后调用
        dataBinding.banner.start();
    }
}
