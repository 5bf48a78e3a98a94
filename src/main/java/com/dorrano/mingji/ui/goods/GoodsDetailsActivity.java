/*
 * Shows one product or course by id. initView reads the intent extras, builds the tab pages and
 * the bottom bar, and registers observers; initData asks the view model for the details and, for a
 * signed-in user, the collected state. Each product the view model publishes goes through
 * showProduct, which fills the header, price, teacher, shop and group-buy views and passes the
 * product to the introduction and plan pages. Clicks are handled in onClick, and a purchase goes
 * through buy(), which opens a choice dialog and then the payment screen. The video player follows
 * the activity's pause, destroy and back events.
 */
package com.dorrano.mingji.ui.goods;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityGoodsDetailsBinding;
import com.dorrano.mingji.ui.dialog.ChoiceKchengDialog;
import com.dorrano.mingji.ui.dialog.LingquYhqDialog;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.order.payment.PaymentActivity;
import com.dorrano.mingji.ui.order.piecebill.PieceBillPeopleListActivity;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.teacher.TeacherDateilsActivity;
import com.dueeeke.videocontroller.StandardVideoController;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品/课程详情：轮播图或视频、价格与销量、老师、店铺、介绍/安排/评价分页，底部按商品类型显示购买栏
 */
public class GoodsDetailsActivity extends BaseActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding> {

    /**
     * Stays empty when the extra is missing, in which case initData stops with a toast and sends
     * no request; it is also the pid used for collection, group-buy and payment.
     */
    private String id = "";
    /**
     * When no title is passed, showProduct puts the product's title in the toolbar instead.
     */
    private String title = "";
    //底部栏：1 普通 4 分享商品 5 奖励包商品 6 砍价免费拿
    private int bottomType = 1;
    //1 课程 2 优品商品
    private String layoutType = "1";
    //1 名师课程
    private int type = 0;
    /**
     * When true, the bottom bar's share button is forced visible; when false, its layout
     * visibility is kept.
     */
    private boolean isShare = false;

    /**
     * Null until the first detail response; the click handlers and buy() check it before use.
     */
    private MProduct product;
    /**
     * Mirrors the last isCollect value; a null value counts as not collected.
     */
    private boolean collected = false;
    /**
     * Parallel lists: the fragment at index i has the tab title at index i.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> pageTitles = new ArrayList<>();
    /**
     * Kept so showProduct can hand the product to them; planPager stays null for goods, which have
     * no plan tab.
     */
    private CourseIntrodecePager introducePager;
    private CoursePlanPager planPager;
    private TextView tvBottomCollect;

    @Override
    protected GoodsDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GoodsDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Using get with String.valueOf accepts the id whether it was put as a number or as
            // text; for example, an int 42 becomes "42".
            if (bundle.get("id") != null) id = String.valueOf(bundle.get("id"));
            if (bundle.get("title") != null) title = String.valueOf(bundle.get("title"));
            if (bundle.get("layoutType") != null) layoutType = String.valueOf(bundle.get("layoutType"));
            // getInt returns the default when the key is missing or was stored with another type,
            // so such a bottomType falls back to 1.
            bottomType = bundle.getInt("bottomType", 1);
            type = bundle.getInt("type", 0);
            isShare = bundle.getBoolean("isShare", false);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        dataBinding.ivBack2.setOnClickListener(this);
        dataBinding.clTeacher.setOnClickListener(this);
        dataBinding.rlGotoStore.setOnClickListener(this);
        dataBinding.tvShare.setOnClickListener(this);
        dataBinding.rlPlayVideo.setOnClickListener(this);
        dataBinding.llColl.setOnClickListener(this);
        dataBinding.rlPindan.setOnClickListener(this);
        dataBinding.tvLingquan.setOnClickListener(this);
        // Runs after the extras are read, because the pages depend on layoutType and the
        // evaluation page receives id.
        initPages();
        initBottom();

        // A null product is ignored by showProduct, so the page keeps its current content.
        viewModel.product.observe(this, this::showProduct);
        viewModel.isCollect.observe(this, isCollect -> {
            collected = isCollect != null && isCollect;
            if (tvBottomCollect != null) {
                tvBottomCollect.setText(collected ? "已收藏" : "收藏");
            }
        });
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("商品不存在");
            return;
        }
        viewModel.getProductDetails(id);
        // Collection state is requested only when signed in; otherwise the collect label keeps its
        // layout text.
        if (AccountManager.isSignIn()) {
            viewModel.isCollectProduct(collectParams());
        }
    }

    /**
     * 优品：详情、评价；课程：介绍、课程安排、评价（与 CourseEvaluatePager 的位置一致）
     */
    private void initPages() {
        // Example: layoutType "2" gives two pages, introduction and evaluation, at positions 0 and
        // 1; any other value gives three pages, with the plan page at position 1.
        boolean isGoods = "2".equals(layoutType);
        introducePager = new CourseIntrodecePager(dataBinding.vpContain, 0);
        pages.add(introducePager);
        pageTitles.add(isGoods ? "商品详情" : "课程介绍");
        if (!isGoods) {
            planPager = new CoursePlanPager(dataBinding.vpContain, 1);
            pages.add(planPager);
            pageTitles.add("课程安排");
        }
        pages.add(new CourseEvaluatePager(dataBinding.vpContain, id, layoutType));
        pageTitles.add("评价");
        dataBinding.vpContain.setAdapter(new DetailsPagerAdapter(getSupportFragmentManager()));
        // The limit equals the page count, so once created no page is destroyed while swiping. A
        // page whose view does not exist yet still gets the product, because its own show() draws
        // it in onViewCreated.
        dataBinding.vpContain.setOffscreenPageLimit(pages.size());
        dataBinding.tbTitle.setTabMode(TabLayout.MODE_FIXED);
        dataBinding.tbTitle.setupWithViewPager(dataBinding.vpContain);
    }

    /**
     * Serves the fragments built in initPages, so the tabs and the pages come from the same two
     * lists.
     */
    private class DetailsPagerAdapter extends FragmentPagerAdapter {
        DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

    /**
     * 按 bottomType 展开对应的底部栏
     */
    private void initBottom() {
        android.databinding.ViewStubProxy stub;
        // bottomType 2 to 7 picks the matching stub, and every other value, such as 0 or 8, falls
        // back to stub 1.
        switch (bottomType) {
            case 2:
                stub = dataBinding.vsGoodsDetailsBottom2;
                break;
            case 3:
                stub = dataBinding.vsGoodsDetailsBottom3;
                break;
            case 4:
                stub = dataBinding.vsGoodsDetailsBottom4;
                break;
            case 5:
                stub = dataBinding.vsGoodsDetailsBottom5;
                break;
            case 6:
                stub = dataBinding.vsGoodsDetailsBottom6;
                break;
            case 7:
                stub = dataBinding.vsGoodsDetailsBottom7;
                break;
            default:
                stub = dataBinding.vsGoodsDetailsBottom1;
                break;
        }
        // A ViewStub can be inflated only once, so initBottom must run a single time per activity.
        View bottom = stub.getViewStub().inflate();
        // Every bottom layout is expected to contain all five ids below; a missing one makes
        // findViewById return null, and the listener call fails.
        tvBottomCollect = bottom.findViewById(R.id.tv_bottom_collect);
        tvBottomCollect.setOnClickListener(this);
        bottom.findViewById(R.id.tv_bottom_service).setOnClickListener(this);
        bottom.findViewById(R.id.tv_bottom_share).setOnClickListener(this);
        bottom.findViewById(R.id.tv_bottom_pindan).setOnClickListener(this);
        bottom.findViewById(R.id.tv_bottom_buy).setOnClickListener(this);
        if (isShare) {
            bottom.findViewById(R.id.tv_bottom_share).setVisibility(View.VISIBLE);
        }
    }

    private void showProduct(MProduct p) {
        if (p == null) {
            return;
        }
        product = p;
        if (TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(p.getTitle());
        }
        //轮播图
        List<String> images = new ArrayList<>();
        // The banner only ever gets the course image, so it shows at most one slide and is not
        // started when that image is empty.
        if (!TextUtils.isEmpty(p.getKetangImgurl())) {
            images.add(p.getKetangImgurl());
        }
        if (!images.isEmpty()) {
            dataBinding.banner.setImageLoader(new BannerImageLoader());
            dataBinding.banner.setImages(images);
            dataBinding.banner.start();
        }
        //视频
        if (!TextUtils.isEmpty(p.getProductVideo())) {
            // Only shows the play overlay, with the course image as its cover; playback starts
            // when the overlay is tapped in onClick.
            dataBinding.rlPlayVideo.setVisibility(View.VISIBLE);
            GlideUtils.load(this, p.getKetangImgurl(), dataBinding.imgBgCover);
        } else {
            dataBinding.rlPlayVideo.setVisibility(View.GONE);
        }

        dataBinding.tvGoodsName.setText(p.getTitle());
        dataBinding.tvGoodsTitle.setText(p.getTitle());
        dataBinding.tvPrice.setText(priceText(p));
        dataBinding.tvPrice1.setText(priceText(p));
        dataBinding.tvPopularityNum.setText(p.getFwl() + "人气");
        dataBinding.tvPopularityNum1.setText(p.getSellCount() + "人已购买");
        // An empty evaluation count is shown as "0" in both places.
        dataBinding.tvPjiaNum.setText(TextUtils.isEmpty(p.getEvaCount()) ? "0" : p.getEvaCount());
        dataBinding.tvEvaluateNum.setText("评价(" + (TextUtils.isEmpty(p.getEvaCount()) ? "0" : p.getEvaCount()) + ")");
        dataBinding.tvCollectNum.setText(String.valueOf(p.getCollectionCount()));
        dataBinding.tvClassLevel.setText(p.getClassLevel());
        dataBinding.tvClassPeriods.setText(p.getClassPeriods());
        dataBinding.tvSelltype.setText(p.getSellType());
        dataBinding.tvProductType.setText(p.getProductType());
        dataBinding.tvShangpinBianma.setText(p.getId());
        if (p.getFanli() > 0) {
            dataBinding.llFanli.setVisibility(View.VISIBLE);
            dataBinding.tvFanli.setText("返利￥" + p.getFanli());
            dataBinding.tvFanli1.setText("返利￥" + p.getFanli());
        } else {
            dataBinding.llFanli.setVisibility(View.GONE);
        }
        // There is no else branch, so for a product without a reward pack these two views keep
        // their layout text.
        if (p.isJlb() && !TextUtils.isEmpty(p.getJlbAmount())) {
            dataBinding.tvJiangli.setText("奖励包" + p.getJlbAmount());
            dataBinding.tvJiangli1.setText("奖励包" + p.getJlbAmount());
        }
        //老师
        UserInfoBean teacher = p.getTeacher();
        if (teacher != null) {
            dataBinding.clTeacher.setVisibility(View.VISIBLE);
            dataBinding.tvTeacher.setText(teacher.getNickname());
            dataBinding.tvSignature.setText(teacher.getPersonal());
            GlideUtils.load(this, teacher.getImgurl(), dataBinding.ivTeacherHead);
        } else {
            dataBinding.clTeacher.setVisibility(View.GONE);
        }
        //店铺
        ShopBean shop = p.getShop();
        if (shop != null) {
            dataBinding.rlGotoStore.setVisibility(View.VISIBLE);
            dataBinding.tvShopName.setText(shop.getShopName());
        } else {
            dataBinding.rlGotoStore.setVisibility(View.GONE);
        }
        //拼单
        if (p.getPindans() != null && !p.getPindans().isEmpty()) {
            dataBinding.rlPindan.setVisibility(View.VISIBLE);
            // The number of open group-buys is the size of the list; for example, three entries
            // show "3人正在拼单".
            dataBinding.tvPieceBillNums.setText(p.getPindans().size() + "人正在拼单");
        } else {
            dataBinding.rlPindan.setVisibility(View.GONE);
        }
        introducePager.setProduct(p);
        if (planPager != null) {
            planPager.setProduct(p);
        }
    }

    /**
     * A range is shown only when the maximum exceeds the minimum; equal values, or a maximum below
     * the minimum, show the minimum alone.
     */
    private String priceText(MProduct p) {
        if (p.getMaxAmount() > p.getMinAmount()) {
            return "￥" + DataUtils.hInteger(p.getMinAmount()) + "-" + DataUtils.hInteger(p.getMaxAmount());
        }
        return "￥" + DataUtils.hInteger(p.getMinAmount());
    }

    /**
     * The same uid/pid pair is used both for reading and for changing the collected state.
     */
    private Map<String, String> collectParams() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("pid", id);
        return params;
    }

    /**
     * Sends a signed-out user to the login screen and returns false so the caller stops.
     */
    private boolean checkSignIn() {
        if (!AccountManager.isSignIn()) {
            ToastUtil.showToast("未登录!");
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * 选好课程/规格后去下单
     */
    private void buy(String buyType) {
        // Does nothing before the details have loaded, or when the user is signed out, in which
        // case checkSignIn has already opened login.
        if (product == null || !checkSignIn()) {
            return;
        }
        // Group size is read only for "pd": "3" gives 3, a non-numeric value gives 0, and a normal
        // "dd" purchase always passes 0.
        int people = 0;
        if ("pd".equals(buyType) && !TextUtils.isEmpty(product.getTuanPersonCount())) {
            try {
                people = Integer.parseInt(product.getTuanPersonCount());
            } catch (NumberFormatException e) {
                people = 0;
            }
        }
        final int pdPeopleNum = people;
        // The dialog reports the chosen course as bean, and only then is the payment screen
        // started with the product, the choice, the purchase type and the group size; is_jlb is
        // true only for bottomType 5.
        new ChoiceKchengDialog(this, bean -> {
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("buyType", buyType);
            intent.putExtra("pid", id);
            intent.putExtra("pdPeopleNum", pdPeopleNum);
            intent.putExtra("is_jlb", bottomType == 5);
            intent.putExtra("product", product);
            intent.putExtra("kecheng", bean);
            startActivity(intent);
        }, product, buyType, pdPeopleNum).show();
    }

    /**
     * Shares the product title as plain text through the system chooser; nothing happens before
     * the details load.
     */
    private void share() {
        if (product == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, product.getTitle());
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Several ids share a branch: both back icons finish, the store row and the service button
     * open the store, and both share buttons and both collect buttons reach the same action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.cl_teacher:
                if (product != null && product.getTeacher() != null) {
                    Intent intent = new Intent(this, TeacherDateilsActivity.class);
                    intent.putExtra("teacher", product.getTeacher());
                    startActivity(intent);
                }
                break;
            case R.id.rl_goto_store:
            case R.id.tv_bottom_service:
                if (product != null && product.getShop() != null) {
                    Intent intent = new Intent(this, StoreActivity.class);
                    intent.putExtra("shopId", product.getShop().getUid());
                    startActivity(intent);
                }
                break;
            case R.id.rl_pindan:
                if (product != null) {
                    Intent intent = new Intent(this, PieceBillPeopleListActivity.class);
                    intent.putExtra("title", product.getTitle());
                    intent.putExtra("pid", id);
                    startActivity(intent);
                }
                break;
            case R.id.tv_lingquan:
                if (product != null && product.getShop() != null) {
                    new LingquYhqDialog(this, product.getShop().getUid()).show();
                }
                break;
            case R.id.tv_share:
            case R.id.tv_bottom_share:
                share();
                break;
            case R.id.rl_play_video:
                // The overlay is swapped for the player, which is given the URL and a controller
                // before it starts.
                if (product != null && !TextUtils.isEmpty(product.getProductVideo())) {
                    dataBinding.player.setVisibility(View.VISIBLE);
                    dataBinding.rlPlayVideo.setVisibility(View.GONE);
                    dataBinding.player.setUrl(product.getProductVideo());
                    dataBinding.player.setVideoController(new StandardVideoController(this));
                    dataBinding.player.start();
                }
                break;
            case R.id.ll_coll:
            case R.id.tv_bottom_collect:
                // Each tap sends collectProduct with the same parameters, whatever collected
                // holds; the label changes only when the view model publishes a new isCollect
                // value.
                if (checkSignIn()) {
                    viewModel.collectProduct(collectParams());
                }
                break;
            case R.id.tv_bottom_pindan:
                buy("pd");
                break;
            case R.id.tv_bottom_buy:
                buy("dd");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        dataBinding.player.pause();
    }

    @Override
    protected void onDestroy() {
        dataBinding.player.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video, and closes the page only when the player is not in
        // full screen.
        if (dataBinding.player.isFullScreen()) {
            dataBinding.player.stopFullScreen();
        } else {
            super.onBackPressed();
        }
    }
}
