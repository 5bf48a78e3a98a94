/*
 * Builds a shop's home tab from a banner carousel, a promo video, a coupon grid and a paged grid
 * of hot courses. initData reads shopUid from the arguments and then sends four requests: banner
 * design, shop details, coupons and shop index. The shop-details reply sets the product category
 * and starts the first product load. Product and coupon results come back through the view model's
 * event fields observed here, and pageNum decides whether a page replaces or extends hotCourses.
 * The video player is started in onResume, paused in onPause and released in onDestroyView.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.ShopDesignBean;
import com.dorrano.mingji.bean.ShopIndexBean;
import com.dorrano.mingji.databinding.FragmentStoreHomeBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.HotCourceAdapter;
import com.dorrano.mingji.ui.adapter.StoreDiscountCouponAdapter;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.study.entity.GlideImageLoader;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺首页
 */
public class StoreHomeFragment extends BaseFragment<StoreHomeViewModel, FragmentStoreHomeBinding> {
    /**
     * Shop id taken from the arguments; it is sent as "shopUid" for banners, shop index and
     * coupons, but as "uid" in the product query.
     */
    private String shopUid = "";
    /**
     * Page to request next, starting at 1; the hot-course observer increments it after each
     * delivered page, so refresh must reset it to 1 before calling getProducts.
     */
    private int pageNum = 1;
    /**
     * Backing list for the hot-course adapter: replaced when page 1 arrives, appended to for later
     * pages.
     */
    private List<MProduct> hotCourses = new ArrayList<>();
    private StoreDiscountCouponAdapter discountCouponAdapter;
    private HotCourceAdapter hotCourceAdapter;
    /**
     * Kept so the banner click handler can map a clicked position back to the productId of the
     * same entry.
     */
    private List<ShopDesignBean> bannerList;
    private Intent mIntent;

    /**
     * Puts shopUid in the argument bundle, where initData reads it back under the same "shopUid"
     * key.
     */
    public static StoreHomeFragment newInstance(String shopUid) {
        StoreHomeFragment fragment = new StoreHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopUid", shopUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_store_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public StoreHomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(StoreHomeViewModel.class);
    }

    /**
     * 初始化优惠券适配器
     */
    private void initDiscountCoupon() {
        // Coupons are laid out two per row; clicking one claims it by id, and the coupon observer
        // in initData then toasts and reloads the list.
        discountCouponAdapter = new StoreDiscountCouponAdapter(getActivity());
        dataBinding.recycleDiscountCoupon.setLayoutManager(new GridLayoutManager(getActivity(),
                2));
        dataBinding.recycleDiscountCoupon.setAdapter(discountCouponAdapter);
        discountCouponAdapter.setOnItemClickListener((bean, position) -> {
            addMemberCoupon(bean.getId());
        });
    }

    /**
     * 初始化热门课程适配器
     */
    private void initHotCourceAdapter() {
        hotCourceAdapter = new HotCourceAdapter(getActivity());
        // Two-column course grid; nested scrolling is turned off so the list moves with its parent
        // instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        dataBinding.recycleHotCource.setLayoutManager(layoutManager);
        dataBinding.recycleHotCource.setHasFixedSize(true);
        dataBinding.recycleHotCource.setNestedScrollingEnabled(false);
        dataBinding.recycleHotCource.setAdapter(hotCourceAdapter);
        // A course click opens GoodsDetailsActivity with bottomType 1 plus the product's title and
        // id.
        hotCourceAdapter.setOnItemClickListener(product -> {
            mIntent = new Intent(getActivity(), GoodsDetailsActivity.class);
            mIntent.putExtra("bottomType",1);
            mIntent.putExtra("title", product.getTitle());
            mIntent.putExtra("id", product.getId());
            getActivity().startActivity(mIntent);
        });
    }

    /**
     * True when the shop-details type is "3"; getProducts then asks for productCategory "2"
     * instead of "1". It stays false until shop details arrive, or if they come back null.
     */
    private boolean isYp;

    @Override
    public void initData() {
        super.initData();
        // Without arguments shopUid stays "" and every request is sent with an empty shop id.
        if (getArguments() != null) {
            shopUid = getArguments().getString("shopUid", "");
        }
        // The two text views swap visibility so only one shows: "show more" sets the adapter's
        // showAll flag and redraws, while the other link clears it again.
        dataBinding.tvShowMore.setOnClickListener(view -> {
            discountCouponAdapter.setShowAll(true);
            discountCouponAdapter.notifyDataSetChanged();
            dataBinding.tvShowMore.setVisibility(View.GONE);
            dataBinding.tvNotShowMore.setVisibility(View.VISIBLE);
        });
        dataBinding.tvNotShowMore.setOnClickListener(view -> {
            discountCouponAdapter.setShowAll(false);
            discountCouponAdapter.notifyDataSetChanged();
            dataBinding.tvNotShowMore.setVisibility(View.GONE);
            dataBinding.tvShowMore.setVisibility(View.VISIBLE);
        });

        //Banner
        MingjiApplication.getHttpService()
                .getShopDesign(shopUid, "app")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ShopDesignBean>>() {
                    @Override
                    public void onSuccess(List<ShopDesignBean> bannerList) {
                        // The URL list is built in the same order as bannerList, so banner
                        // position i matches bannerList.get(i) in the click handler; an empty list
                        // gives an empty banner.
                        StoreHomeFragment.this.bannerList = bannerList;
                        ArrayList<String> imageList = new ArrayList<>();
                        if (StoreHomeFragment.this.bannerList.size() > 0) {
                            for (ShopDesignBean shopDesignBean : bannerList) {
                                imageList.add(shopDesignBean.getBannerImgurl());
                            }
                        }
                        dataBinding.bannerStoreHome.setImages(imageList);
                        dataBinding.bannerStoreHome.setImageLoader(new GlideImageLoader());
                        dataBinding.bannerStoreHome.setOnBannerListener(position -> {
                            String productId = StoreHomeFragment.this.bannerList.get(position).getProductId();
                            // Banners without a productId are not clickable; the others open the
                            // goods page with bottomType 1, as course clicks do.
                            if (!TextUtils.isEmpty(productId)) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), GoodsDetailsActivity.class);
                                intent.putExtra("id", productId);
                                intent.putExtra("bottomType", 1);
                                startActivity(intent);
                            }
                        });
                        // Started only after the images, loader and listener are set.
                        dataBinding.bannerStoreHome.start();
                    }
                });
        //查询shop
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getShopDetails(shopUid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopBean>() {

                    @Override
                    public void onSuccess(ShopBean shopBean) {
                        if (shopBean != null) {
                            // The first product load is chained to this reply so that isYp already
                            // reflects the shop type when the category is chosen; a null body
                            // still loads products with category "1".
                            isYp = "3".equals(shopBean.getType());
                        }
                        getProducts();
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                    }
                });
        // Adapters are created here, before the coupon and product observers below can deliver
        // data into them.
        initDiscountCoupon();
        initHotCourceAdapter();
        getCouPons();
        MingjiApplication.getHttpService().shopIndex(shopUid)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopIndexBean>() {
                    @Override
                    public void onSuccess(ShopIndexBean shopIndexBean) {
                        if (shopIndexBean != null) {
                            try {
                                // Video area fills the screen width minus 80dp at 16:9, with a
                                // background image 40dp larger in each dimension, centred behind
                                // it. Example: 1080px screen at density 3 gives width 1080-240=840
                                // and height 840/16*9=472.5, truncated to 472; background 960x592.
                                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80);
                                int height = (int) ((int) width / (16F) * 9F);
                                int bgWidth = SizeUtils.dp2px(40) + width;
                                int bgHeight = SizeUtils.dp2px(40) + height;
                                FrameLayout.LayoutParams imgBgImage = new FrameLayout.LayoutParams(bgWidth,
                                        bgHeight);
                                imgBgImage.gravity = Gravity.CENTER;
                                dataBinding.imgBgVideo.setLayoutParams(imgBgImage);
                                GlideUtils.load(getContext(), shopIndexBean.getVideobgimg(), dataBinding.imgBgVideo,
                                        R.mipmap.default_icon, R.mipmap.default_icon);
                                FrameLayout.LayoutParams video = new FrameLayout.LayoutParams(width,
                                        height);
                                video.gravity = Gravity.CENTER;
                                dataBinding.player.setLayoutParams(video);
                                // The player is released before initVideoPlayer sets the new URL
                                // and controller.
                                dataBinding.player.release();
                                initVideoPlayer(BusinessUtils.getFullUrl(shopIndexBean.getVideourl()),
                                        shopIndexBean.getVideobgimg());
                                // If any step in this block throws, including parsing the
                                // background colour string, the remaining steps are skipped and
                                // only the stack trace is printed.
                                dataBinding.llStoreHome.setBackgroundColor(ColorUtils.string2Int(shopIndexBean.getBgcolor()));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });

        //Hot Cources
        viewModel.hotCourses.observe(this, productList -> {
            // Size taken before appending, so the inserted range starts at the old end. Example:
            // 100 items plus a second page of 100 notifies positions 100 to 199.
            int curSize = hotCourses.size();
            if (pageNum > 1) {
                if (productList != null){
                    hotCourses.addAll(productList);
                    hotCourceAdapter.notifyItemRangeInserted(curSize, productList.size());
                }
            } else {
                // Page 1 swaps in the delivered list itself, or an empty list for null, and hands
                // it to the adapter.
                hotCourses = productList != null ? productList : new ArrayList<>();
                hotCourceAdapter.setHotCourses(hotCourses);
            }
            // Incremented after every delivery, including a null later page, so the next load-more
            // asks for the following page number.
            pageNum++;
        });
        dataBinding.refreshLayout.setOnRefreshListener(l -> {
            pageNum = 1;
            getProducts();
            // The indicator closes after 1000 ms whether or not the request has finished.
            l.finishRefresh(1000);
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page pageNum already points to, then ends the load-more animation after
            // 1000 ms, marked successful without flagging that no more data remains.
            getProducts();
            refreshLayout.finishLoadMore(1000, true, false);
        });
        //Discount Coupon
        viewModel.coupons.observe(this, couponBeans -> {
            // "Show more" appears only for more than 4 coupons: 5 shows it, 4 does not.
            if (couponBeans != null && couponBeans.size() > 4) {
                dataBinding.tvShowMore.setVisibility(View.VISIBLE);
            }
            discountCouponAdapter.setCouponBeans(couponBeans);
        });
        //add Coupon
        viewModel.coupon.observe(this, s -> {
            // A claimed coupon shows "已领取" and reloads the coupon list.
            ToastUtil.showToast("已领取");
            getCouPons();
        });
    }

    /**
     * 查询优惠券
     */
    private void getCouPons() {
        // Asks only for available coupons of this shop, checked against the current user id.
        final Map<String, Object> param = new HashMap<>();
        param.put("shopUid", shopUid);
        param.put("available", true);
        param.put("uid", DataUtils.getUserId());
        viewModel.getShopDiscountCoupon(param);
    }

    /**
     * 获取课程商品
     */
    private void getProducts() {
        // The page number goes as a string and pageSize as 100, with the shop id under "uid",
        // shelf true, and results sorted by sellCount ascending.
        final Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum + "");
        param.put("uid", shopUid);
        param.put("shelf", true);
        param.put("pageSize", 100);
        param.put("productCategory", isYp ? "2" : "1");
        param.put("orderStr", "sellCount-asc");
        viewModel.getProducts(param);
    }

    /**
     * 领取优惠券
     */
    private void addMemberCoupon(String id) {
        // The claim sends the current user id with the coupon id.
        final Map<String, String> param = new HashMap<>();
        param.put("uid", DataUtils.getUserId());
        param.put("couponId", id);
        viewModel.addMemberCoupon(param);
    }

    /**
     * 初始化视频播放信息
     *
     * @param videoUrl 视频url
     * @param imgUrl   封面图
     */
    private void initVideoPlayer(String videoUrl, String imgUrl) {
        // Sets the URL, clears the background of the controller's start_play view and hides its
        // fullscreen button. It then configures caching, auto-rotation and saved progress, and
        // starts playback at once.
        dataBinding.player.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(getContext());
        if (!TextUtils.isEmpty(imgUrl)) {
        }
        View bgView = controller.findViewById(R.id.start_play);
        bgView.setBackgroundColor(Color.TRANSPARENT);
        controller.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        dataBinding.player.setVideoController(controller); //设置控制器
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .autoRotate()//横竖屏
                .savingProgress()//自动保存进度
                .build();
        dataBinding.player.setPlayerConfig(playerConfig);
        dataBinding.player.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes whenever the fragment resumes and pauses in onPause, so video plays
        // only while the fragment is in the foreground.
        start();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    public void start() {
        if (dataBinding.player != null) {
            dataBinding.player.start();
        }
    }

    public void pause() {
        if (dataBinding.player != null) {
            dataBinding.player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before super.onDestroyView, while dataBinding can still be used.
        if (dataBinding != null && dataBinding.player != null) {
            dataBinding.player.release();
        }
        super.onDestroyView();
    }
}
