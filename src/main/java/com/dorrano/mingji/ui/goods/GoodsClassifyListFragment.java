/*
 * Shows a paged list of products filtered by a serialized ProductParams argument, and runs a
 * bargain (kanjia) flow from its rows. initData copies the params into fields, picks the layout
 * and layout manager, wires the adapter callbacks and the sort/filter header, then calls
 * getListData. getListData builds a request map in getYpGoods when ypCategoryId is set, or in
 * getCourses otherwise. It also observes the view model's products LiveData once, and each
 * delivered page either replaces or extends the list. pageNum is shared state: refresh, sort and
 * filter reset it to 1, and the observer increments it after each delivery. The bargain path runs
 * from createKjDialog to createAddressDialog to the initKanjia request and then to
 * showKanJiaDialog; getAddressList and EventBus address events both feed setAddressInfo.
 */
package com.dorrano.mingji.ui.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.GoodFilterBean;
import com.dorrano.mingji.bean.KanJiaBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UpdateAddressEvent;
import com.dorrano.mingji.databinding.FragmentGoodsClassifyListBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.CourseAdapter;
import com.dorrano.mingji.ui.adapter.GoodsClassifyListAdapter;
import com.dorrano.mingji.ui.dialog.GoodsFilterDialog;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.my.AddressManagerActivity;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.store.YpStoreActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose behaviour is set entirely by the ProductParams it receives; create it through
 * newInstance so initData can read them back.
 */
@SuppressLint("ValidFragment")
public class GoodsClassifyListFragment extends BaseFragment<GoodsClassifyListViewModel, FragmentGoodsClassifyListBinding> {

    /**
     * Bundle key under which newInstance stores the ProductParams and initData reads them back.
     */
    public static final String PARAMS = "params";

    /**
     * Retrofit service used for the initKanjia request; getAddressList builds its own instance
     * from the same client.
     */
    private HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    private com.dorrano.mingji.bean.ProductParams params;
    private boolean isHead = true; // 是否有头部的，如果没有就不显示了
    private boolean isHome = true;  // 是否是首页进来的
    /**
     * When true, both request builders drop productCategory and skip adding firstId.
     */
    private boolean isMFGX = false;
    /**
     * When true, getCourses removes productCategory from the detailed filter branch.
     */
    private boolean isCategory = false;
    private int attributeType = -1; // 属性类型
    private String layoutType = "1"; // 布局类型(判断哪一种布局)
    private String sellType = "";
    private String type = "";
    /**
     * Backing list for the adapter; the observer replaces it on page 1 and appends to it on later
     * pages.
     */
    private List<MProduct> products = new ArrayList<>();

    /**
     * Next page to request, 1-based; only the products observer increments it, so load-more relies
     * on the previous page having arrived.
     */
    private int pageNum = 1;
    private String uid = "";
    /**
     * Sort key sent as orderStr; initData sets it to "fwl-desc" when params give none, and the
     * header tabs change it.
     */
    private String orderStr = "";
    private boolean isXS = false;
    /**
     * Price sort direction, toggled before it is read; with the default true, the first tap on
     * price sort flips it to false and requests "maxAmount-desc", and the second tap requests
     * "minAmount-asc".
     */
    private boolean isJG = true;
    private boolean isPj = false;
    private String title = "";
    /**
     * Reused for every navigation intent the adapter callbacks and goShop build.
     */
    private Intent mIntent;
    public static final String LAYOUT_TYPE = "layoutType";
    public static final String PERSON_TYPE = "personType";
    public static final String TEACHER_TYPE = "teacherType";
    public static final String XINGAI = "xingai";
    public static final String TITLE = "title";
    public static final String TYPE = "type";
    public static final String IS_Category = "isCategory";
    public static final String IS_HEAD = "isHead";
    public static final String CATEGORY_ID = "categoryId";
    public static final String YP_CATEGORY_ID = "ypCategoryId";
    public static final String SELL_TYPE = "sellType";
    public static final String NEW_PRODUCT_CATEGROY = "newproductCategory";

    public static final String SHOP_UID = "uid";
    public static final String SHOP_TYPE = "shopType";
    public static final String FIRST_ID = "firstId";
    public static final String TEACHER_UID = "teacherUid";
    private String categoryId = "";
    private String ypCategoryId = "";
    private String personType = "";
    private String teacherType = "";
    private String xingai = "";
    private String firstId = "";
    private String shopType = "";// 商店类型
    private String teacherUid = "";
    private String keywords = "";
    /**
     * Kept in fields so each dialog's confirm button can dismiss its own dialog after moving to
     * the next step.
     */
    private Dialog kanjiaDialog, addressDialog;
    /**
     * Id of the chosen MarketingBean spec; set to the first item when the spec dialog opens,
     * updated on each tap, and sent to initKanjia as the item argument.
     */
    private String checkedItemId = "";
    private String productCategory = "";

    private View viewKanjia, viewKanjiaCreate, viewKanjiaStepOneBtn, viewKanjiaConfirmStep;
    /**
     * Null until createAddressDialog inflates them; setAddressInfo checks each for null because
     * the address list and events can arrive before the dialog exists.
     */
    private TextView tv_address_name, tv_address_phone, tv_address_detail, tv_add_address;
    /**
     * Address sent with initKanjia; picked by setDefaultAddress or replaced by an
     * UpdateAddressEvent; the bargain cannot start while it is null.
     */
    private AddressBean selectedAddress;
    private List<AddressBean> addressList = new ArrayList<>();
    /**
     * Last product touched through an adapter callback; the share methods read its title, so it
     * must be set before sharing.
     */
    private MProduct mProduct;
    private GoodsClassifyListAdapter mAdapter;
    private boolean isGetMore = true;
    private boolean search;
    /**
     * A non-empty value makes getCourses send productCategory "2" instead of "1", and picks the
     * second share page in the bargain success handler.
     */
    String isYp = "";
    private String advNo;
    private String adLocation = "";
    /**
     * Image view of the address dialog; getShareBitmap snapshots it, and uses the app logo while
     * it is still null.
     */
    private ImageView imgKjProduct;
    /**
     * Zero selects the detailed filter branch in both request builders; any other value is sent as
     * productCategory. initData replaces the default with the params value.
     */
    private int newproductCategory = 1;

    public static final String PRODUCT_CATEGORY_ID = "productCategory"; // 课程(1) 有品(2)

    /**
     * Puts the params into the arguments bundle rather than a field, so the framework can restore
     * them when it re-creates the fragment.
     */
    public static GoodsClassifyListFragment newInstance(ProductParams params) {
        GoodsClassifyListFragment newInstance = new GoodsClassifyListFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(PARAMS, params);
        newInstance.setArguments(mBundle);
        return newInstance;
    }

    /**
     * Null until the filter dialog or setGoodFilterBean supplies one; its non-empty fields become
     * extra query keys.
     */
    private GoodFilterBean goodFilterBean;

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        // Registers for address updates; the matching unregister is in onDestroy. initData runs
        // again when a pager re-creates the view, so register only when not registered yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments can be absent when the fragment is not built through newInstance; then every
        // field keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            params = (ProductParams) bundle.getSerializable(PARAMS);
            if (params != null) {
                isHead = params.isHead();
                isHome = params.isHome();
                isCategory = params.isCategory();
                isMFGX = params.isMFGX();
                attributeType = params.getAttributeType();
                // 布局类型(判断哪一种布局)
                layoutType = params.getLayoutType();
                sellType = params.getSellType();
                boolean kjmfn = DataUtils.isKjmfn(sellType);
                uid = params.getUid();
                type = params.getType();
                title = params.getTitle();
                categoryId = params.getCategoryId();
                // The layoutType read from params is overwritten here by a fixed priority: search
                // gives "2", then home gives "5", then a kjmfn sellType gives "3", otherwise "1".
                // Example: isHome true, search false, kjmfn true ends as "5".
                layoutType = kjmfn ? "3" : "1";
                if (isHome) {
                    layoutType = "5";
                }
                ypCategoryId = params.getYpCategoryId();
                productCategory = params.getProductCategory();
                personType = params.getPersonType();
                teacherType = params.getTeacherType();
                xingai = params.getXingai();
                firstId = params.getFirstId();
                shopType = params.getShopType();
                orderStr = params.getOrderStr();
                teacherUid = params.getTeacherUid();
                keywords = params.getKeywords();
                isYp = params.getIsYP();
                advNo = params.getAdvNo();
                adLocation = params.getAdLocation();
                search = params.isSearch();
                if (search) {
                    layoutType = "2";
                }
                newproductCategory = params.getNewProductCategory();
            }
        }
        // On home the list loads only its first page: pull-to-refresh and load-more are both off.
        dataBinding.refreshLayout.setEnableRefresh(!isHome);
        dataBinding.refreshLayout.setEnableLoadMore(!isHome);
        getAddressList();
        if (!isHead) {
            dataBinding.rgHead.setVisibility(View.GONE);
        }

        if (isHome) {
            // On home the RecyclerView stops dispatching nested scroll events to its parents.
            dataBinding.recycle.setNestedScrollingEnabled(false);
        }
        // The final header visibility depends only on isHome: hidden on home, shown everywhere
        // else.
        dataBinding.rgHead.setVisibility(isHome ? View.GONE : View.VISIBLE);
        // The adapter is built from the final layoutType and attributeType; sellType "fxjl" and
        // "jlb" switch it into its share or jlb mode.
        mAdapter = new GoodsClassifyListAdapter(getActivity(), layoutType, attributeType);
        if ("fxjl".equals(sellType)) {
            mAdapter.setShare();
        }
        if ("jlb".equals(sellType)) {
            mAdapter.setJlb();
        }
        // Search results use a vertical list, home uses a two-column staggered grid, and every
        // other case uses a vertical list.
        if (search) {
            dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        } else {
            dataBinding.recycle.setLayoutManager(isHome ? new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    : new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
        dataBinding.recycle.setAdapter(mAdapter);
        // Each callback first stores the tapped product in mProduct, so later dialogs and the
        // share methods work on that product.
        mAdapter.setOnItemClickListener(new GoodsClassifyListAdapter.OnItemClickListener() {

            @Override
            public void onClick(MProduct mProduct) {
                GoodsClassifyListFragment.this.mProduct = mProduct;
                goShop();
            }

            @Override
            public void onConsult(MProduct mProduct) {
                if (mProduct == null) {
                    return;
                }
                GoodsClassifyListFragment.this.mProduct = mProduct;
                ShopBean shop = mProduct.getShop();
                // Chat opens only when the product has a shop. It is started from the application
                // context, which is not an Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                if (shop != null) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(shop.getImId());
                    info.setChatName(shop.getShopName());
                    Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    intent.putExtra("product", mProduct);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MingjiApplication.getContext().startActivity(intent);
                }

            }

            @Override
            public void onJoinPieceBill(MProduct mProduct) {
                GoodsClassifyListFragment.this.mProduct = mProduct;
                mIntent = new Intent(getActivity(), GoodsDetailsActivity.class);
                // bottomType starts at 1, then share overwrites it with 4 and jlb with 5, so the
                // last matching flag wins; a product that is both share and jlb opens with 5.
                // Unlike goShop, there is no kjmfn case here.
                if (mProduct.getSellType().equals("mjs")) {
                    mIntent.putExtra("type", 1);
                }
                mIntent.putExtra("bottomType", 1);
                mIntent.putExtra("layoutType", layoutType);
                mIntent.putExtra("title", title);
                mIntent.putExtra("id", mProduct.getId());
                if (mProduct.isShare()) {
                    mIntent.putExtra("bottomType", 4);
                }
                if (mProduct.isJlb()) {
                    mIntent.putExtra("bottomType", 5);
                }
                getActivity().startActivity(mIntent);
            }

            @Override
            public void onFee(int bottomType, MProduct product) {
                GoodsClassifyListFragment.this.mProduct = product;
                // Opens the spec-selection dialog, the first step of the bargain flow.
                createKjDialog(product);
            }

            @Override
            public void onGotoStore(MProduct mProduct) {
                GoodsClassifyListFragment.this.mProduct = mProduct;
                if (mProduct.getShop() == null) {
                    return;
                }
                // A shop of type "3" opens YpStoreActivity and any other type opens StoreActivity;
                // both receive the product's uid as shopId.
                if (mProduct.getShop().getType().equals("3")) {
                    mIntent = new Intent(getActivity(), YpStoreActivity.class);
                } else {
                    mIntent = new Intent(getActivity(), StoreActivity.class);
                }
                mIntent.putExtra("shopId", mProduct.getUid());
                startActivity(mIntent);
            }
        });

        // Refresh restarts from page 1. The indicator is closed after a fixed 1000 ms, whatever
        // the response.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getListData();
            refreshLayout.finishRefresh(1000);
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more does not change pageNum itself; it requests whatever page the observer
            // advanced it to after the last delivery.
            getListData();
            // Closes the load-more spinner after 1000 ms, reported as success and without marking
            // that there is no more data.
            refreshLayout.finishLoadMore(1000, true, false);
        });

        initListener();
        // The default sort is set after the listeners and before the first request, so the first
        // page is fetched in "fwl-desc" order.
        if (TextUtils.isEmpty(orderStr)) {
            orderStr = "fwl-desc";
        }
        getListData();
    }

    /**
     * Opens the detail screen with bottomType 6 for kjmfn and 1 otherwise. Share then overrides it
     * with 4 and adds isShare, and jlb overrides last with 5. Example: a kjmfn product flagged
     * share opens with bottomType 4 and isShare true.
     */
    private void goShop() {
        if (mProduct != null) {
            mIntent = new Intent(getActivity(), GoodsDetailsActivity.class);
            mIntent.putExtra("title", title);
            mIntent.putExtra("id", mProduct.getId());
            String sellType = mProduct.getSellType();
            if ("mjs".equals(sellType)) {
                mIntent.putExtra("type", 1);
            }
            if ("kjmfn".equals(sellType)) {
                mIntent.putExtra("bottomType", 6);
            } else {
                mIntent.putExtra("bottomType", 1);
            }
            mIntent.putExtra("layoutType", layoutType);
            if (mProduct.isShare()) {
                mIntent.putExtra("isShare", true);
                mIntent.putExtra("bottomType", 4);
            }
            if (mProduct.isJlb()) {
                mIntent.putExtra("bottomType", 5);
            }
            getActivity().startActivity(mIntent);
        }
    }

    @Override
    public GoodsClassifyListViewModel initViewModel() {
        // The view model is scoped to this fragment, so its products LiveData lives as long as the
        // fragment does.
        return ViewModelProviders.of(this).get(GoodsClassifyListViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_goods_classify_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        // Each sort tab clears the list, shows the empty view until the response arrives, resets
        // the other tabs' icons, restarts at page 1 and reloads.
        switch (view.getId()) {
            case R.id.rb_sort_jx:
                mAdapter.setProducts(null);
                dataBinding.viewNull.setVisibility(View.VISIBLE);
                orderStr = "fwl-desc";
                pageNum = 1;
                dataBinding.rbSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
                dataBinding.rbClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_filter_default), null);
                getListData();
                break;
            case R.id.rb_sort_xp:
                mAdapter.setProducts(null);
                dataBinding.viewNull.setVisibility(View.VISIBLE);
                orderStr = "createTime-desc";
                pageNum = 1;
                dataBinding.rbSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
                dataBinding.rbClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_filter_default), null);
                getListData();
                break;
            case R.id.rb_sort_jg:
                mAdapter.setProducts(null);
                dataBinding.viewNull.setVisibility(View.VISIBLE);
                dataBinding.rbClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_filter_default), null);
                // Unlike the other tabs, the price tab keeps the filter state and only flips the
                // direction; its icon shows which of the two orders is active.
                isJG = !isJG;
                if (isJG) {
                    orderStr = "minAmount-asc"; // minAmount  maxAmount
                    dataBinding.rbSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_high), null);
                } else {
                    orderStr = "maxAmount-desc";
                    dataBinding.rbSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_high_low), null);
                }
                pageNum = 1;
                getListData();
                break;

            case R.id.rb_classify:
                dataBinding.rbSortJg.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_low_hight_default), null);
                dataBinding.rbClassify.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_filter), null);
                // The dialog is told whether this is a youpin list (ypCategoryId set) and whether
                // it is on home. Its result replaces goodFilterBean and reloads from page 1,
                // keeping the current orderStr.
                GoodsFilterDialog dialog = new GoodsFilterDialog(getContext(), !TextUtils.isEmpty(ypCategoryId), isHome, goodFilterBean -> {
                    GoodsClassifyListFragment.this.goodFilterBean = goodFilterBean;
                    pageNum = 1;
                    getListData();
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 设置按钮的监听
     */
    private void initListener() {
        // The fragment itself handles these clicks through onClick, which switches on the view id.
        dataBinding.rbSortJx.setOnClickListener(this);
        dataBinding.rbSortXp.setOnClickListener(this);
        dataBinding.rbSortJg.setOnClickListener(this);
        dataBinding.rbClassify.setOnClickListener(this);
    }

    public void showNullData() {
        dataBinding.viewNull.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the request before attaching the observer; LiveData delivers its latest value when an
     * observer attaches, so the first response is not lost.
     */
    public void getListData() {
        if (!TextUtils.isEmpty(ypCategoryId)) {
            getYpGoods();
        } else {
            getCourses();
        }
        // The observer is attached only once. A second observer would handle each page again,
        // appending it twice and advancing pageNum twice.
        if (viewModel.products.hasObservers()) {
            return;
        }
        viewModel.products.observe(this, (products) -> {
            // The size is read before appending so the inserted range starts at the old end.
            // Example: 100 items plus a page of 100 gives an insert at position 100 with count
            // 100.
            int length = GoodsClassifyListFragment.this.products.size();
            if (pageNum > 1) {
                // A null later page adds nothing, but pageNum still advances below.
                if (products != null) {
                    GoodsClassifyListFragment.this.products.addAll(products);
                    mAdapter.notifyItemRangeInserted(length, products.size());
                }
            } else {
                // Page 1 replaces the list; a null response becomes an empty list so the size
                // checks below cannot fail.
                GoodsClassifyListFragment.this.products = products != null ? products : new ArrayList<>();
                mAdapter.setProducts(GoodsClassifyListFragment.this.products);
                dataBinding.viewNull.setVisibility(View.GONE);
            }
            // The empty view follows the total item count after this delivery, not just this
            // page's size.
            dataBinding.viewNull.setVisibility(this.products.size() > 0 ? View.GONE : View.VISIBLE);
            pageNum++;
        });
    }

    /**
     * 请求课程
     */
    private void getCourses() {
        // Builds the query for the non-youpin list; pageNum is sent as a string and pageSize as
        // the number 100.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", 100);
        // With newproductCategory 0, only non-empty fields are sent. Otherwise just
        // productCategory and sellType are sent, and sellType is included even when empty.
        if (newproductCategory == 0) {
            if (!TextUtils.isEmpty(sellType)) {
                map.put("sellType", sellType);
            }
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }
            if (!TextUtils.isEmpty(uid)) {
                map.put("uid", uid);
            }
            if (!TextUtils.isEmpty(categoryId)) {
                map.put("categoryId", categoryId);
            }
            // Outside search, productCategory is "2" for a youpin list and "1" otherwise;
            // isCategory then removes it.
            if (!search) {
                if (!TextUtils.isEmpty(isYp)) {
                    map.put("productCategory", "2");
                } else {
                    map.put("productCategory", "1");
                }
            }
            if (isCategory) {
                map.remove("productCategory");
            }
            if (!TextUtils.isEmpty(personType)) {
                map.put("personType", personType);
            }
            if (!TextUtils.isEmpty(teacherType)) {
                map.put("teacherType", teacherType);
            }
            if (!TextUtils.isEmpty(teacherUid)) {
                map.put("teacherUid", teacherUid);
            }
            if (!TextUtils.isEmpty(keywords)) {
                map.put("keywords", keywords);
            }
            // xingai "1" is sent as true, and any other non-empty value as false.
            if (!TextUtils.isEmpty(xingai)) {
                if (xingai.equals("1")) {
                    map.put("xingai", true);
                } else {
                    map.put("xingai", false);
                }
            }
        } else {
            map.put("productCategory", newproductCategory);
            map.put("sellType", sellType);
        }
        if (!TextUtils.isEmpty(shopType)) {
            map.put("shopType", shopType);
        }
        // City code and sort order are always sent, in both branches.
        map.put("cityCode", UsefulUtils.getCityCode());
        map.put("orderStr", orderStr);
        // Only filter fields the user actually filled in are added; empty strings are skipped.
        if (goodFilterBean != null) {
            if (!TextUtils.isEmpty(goodFilterBean.getMinPrice())) {
                map.put("minAmount", goodFilterBean.getMinPrice());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getMaxPrice())) {
                map.put("maxAmount", goodFilterBean.getMaxPrice());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getClassLevel())) {
                map.put("classLevel", goodFilterBean.getClassLevel());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getFapiao())) {
                map.put("fapiao", goodFilterBean.getFapiao());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getFwcn())) {
                map.put("fwcn", goodFilterBean.getFwcn());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getQtth())) {
                map.put("qtth", goodFilterBean.getQtth());
            }
            if (!TextUtils.isEmpty(goodFilterBean.getJyps())) {
                map.put("jyps", goodFilterBean.getJyps());
            }
        }
        map.put("shelf", true);
        // MFGX lists drop productCategory and ignore firstId; other lists add firstId when
        // present.
        if (isMFGX) {
            map.remove("productCategory");
        } else {
            if (!TextUtils.isEmpty(firstId)) {
                map.put("firstId", firstId);
            }
        }
        // A teacher uid replaces the whole request with a fixed query: teacher uid,
        // productCategory "1" and the page. Sorting and filters are ignored in that case.
        if (!TextUtils.isEmpty(teacherUid)) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("teacherUid", teacherUid);
            map2.put("productCategory", "1");
            map2.put("pageNum", pageNum);
            viewModel.getProducts(map2);
        } else {
            if (isMFGX) {
                map.remove("productCategory");
            }
            viewModel.getProducts(map);
        }
    }

    /**
     * Stores the filter and rewinds to page 1 but does not request anything; the caller must then
     * call getListData.
     */
    public void setGoodFilterBean(GoodFilterBean goodFilterBean) {
        this.goodFilterBean = goodFilterBean;
        pageNum = 1;
    }

    /**
     * 请求有品商品
     */
    private void getYpGoods() {
        // Builds the query for the youpin list. getListData calls it only when ypCategoryId is
        // non-empty.
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", 100);
        if (newproductCategory == 0) {
            if (goodFilterBean != null) {
                if (!TextUtils.isEmpty(goodFilterBean.getMinPrice())) {
                    map.put("minAmount", goodFilterBean.getMinPrice());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getMaxPrice())) {
                    map.put("maxAmount", goodFilterBean.getMaxPrice());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getClassLevel())) {
                    map.put("classLevel", goodFilterBean.getClassLevel());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getFapiao())) {
                    map.put("fapiao", goodFilterBean.getFapiao());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getFwcn())) {
                    map.put("fwcn", goodFilterBean.getFwcn());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getQtth())) {
                    map.put("qtth", goodFilterBean.getQtth());
                }
                if (!TextUtils.isEmpty(goodFilterBean.getJyps())) {
                    map.put("jyps", goodFilterBean.getJyps());
                }
            }
            // Since ypCategoryId is always non-empty here, category equals it unless sellType is
            // "ppyx", in which case it stays empty.
            String category = "";
            if (!"ppyx".equals(sellType)) {
                if (!TextUtils.isEmpty(ypCategoryId)) {
                    category = ypCategoryId;
                }
            }
            // Home omits categoryId entirely; other lists send it, even as an empty string for
            // "ppyx".
            if(!isHome){
                map.put("categoryId", category);
            }
            if (!TextUtils.isEmpty(keywords)) {
                map.put("keywords", keywords);
            }
        } else {
            map.put("productCategory", newproductCategory);
        }
        map.put("cityCode", UsefulUtils.getCityCode());
        if (isCategory) {
            map.remove("productCategory");
        }
        // productCategory is forced to "2" here, replacing any value set above; only isMFGX
        // removes it afterwards.
        map.put("productCategory", "2");
        if (isMFGX) {
            map.remove("productCategory");
        } else {
            if (!TextUtils.isEmpty(firstId)) {
                map.put("firstId", firstId);
            }
        }
        map.put("shelf", true);
        // Unlike getCourses, orderStr and sellType are sent only when non-empty.
        if (!TextUtils.isEmpty(orderStr)) {
            map.put("orderStr", orderStr);
        }
        if (!TextUtils.isEmpty(sellType)) {
            map.put("sellType", sellType);
        }

        viewModel.getYpGoods(map);
    }

    /**
     * 创建砍价规格选择dialog
     */
    public void createKjDialog(MProduct mProduct) {
        // Builds the spec-selection sheet. It is shown only when the product has at least one
        // item; with none, nothing is displayed.
        viewKanjia = View.inflate(getContext(), R.layout.dialog_kanjia_select_type, null);
        ImageView iv_commodity_image = viewKanjia.findViewById(R.id.iv_commodity_image);
        TextView tv_price = viewKanjia.findViewById(R.id.tv_price);
        TextView tv_commodity_title = viewKanjia.findViewById(R.id.tv_commodity_title);
        RecyclerView recycleCourse = viewKanjia.findViewById(R.id.recycle_course);
        List<MarketingBean> items = mProduct.getItems();
        if (items.size() > 0) {
            // The first spec is preselected, so confirming without a tap still sends a valid
            // checkedItemId.
            checkedItemId = items.get(0).getId();
            tv_price.setText("¥" + DataUtils.hInteger(items.get(0).getDoubleAmount()));
            tv_commodity_title.setText(items.get(0).getCourse());
            CourseAdapter adapter = new CourseAdapter(getContext(), items);
            // Specs are laid out as a grid of five columns.
            recycleCourse.setLayoutManager(new GridLayoutManager(getContext(), 5));
            recycleCourse.setAdapter(adapter);
            adapter.UpdateSelect(0);
            adapter.setOnItemClickListener(position -> {
                adapter.UpdateSelect(position);
                MarketingBean marketingBean = items.get(position);
                checkedItemId = marketingBean.getId();
                // Price and title follow the tapped spec only while the adapter reports a
                // selection.
                if (adapter.getSelects().size() > 0) {
                    tv_price.setText("¥" + DataUtils.hInteger(marketingBean.getDoubleAmount()));
                    tv_commodity_title.setText(marketingBean.getCourse());
                }
            });
            viewKanjiaStepOneBtn = viewKanjia.findViewById(R.id.bt_kanjia_confirm);
            // Confirm opens the address step and then dismisses this sheet.
            viewKanjiaStepOneBtn.setOnClickListener(v -> {
                createAddressDialog(mProduct);
                kanjiaDialog.dismiss();
            });
            // Shown as a full-width sheet pinned to the bottom, with a transparent window
            // background.
            Dialog dialog = new Dialog(getContext());
            dialog.setContentView(viewKanjia);
            GlideUtils.load(getContext(), mProduct.getKetangImgurl(), iv_commodity_image, R.mipmap.default_icon, R.mipmap.default_icon);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            kanjiaDialog = dialog;
            kanjiaDialog.show();
        }
    }

    /**
     * 创建砍价收货地址dialog
     */
    public void createAddressDialog(MProduct mProduct) {
        // The address views are stored in fields so setAddressInfo and later address events fill
        // this dialog.
        viewKanjiaCreate = View.inflate(getContext(), R.layout.dialog_kanjia_select_address, null);
        View cl_address = viewKanjiaCreate.findViewById(R.id.cl_address);
        tv_address_name = viewKanjiaCreate.findViewById(R.id.tv_address_name);
        tv_address_phone = viewKanjiaCreate.findViewById(R.id.tv_address_phone);
        tv_address_detail = viewKanjiaCreate.findViewById(R.id.tv_address_detail);
        tv_add_address = viewKanjiaCreate.findViewById(R.id.tv_add_address);
        // Fills the dialog straight away from whatever address is already selected.
        setAddressInfo();
        // The address manager reports a choice back through UpdateAddressEvent, which updates this
        // dialog.
        cl_address.setOnClickListener(v -> {
            // 去地址管理
            ActivityUtils.startActivity(AddressManagerActivity.class);
        });
        imgKjProduct = viewKanjiaCreate.findViewById(R.id.iv_select_kanjia_address_image);
        TextView tv_select_address_commodity_title = viewKanjiaCreate.findViewById(R.id.tv_select_address_commodity_title);
        tv_select_address_commodity_title.setText(mProduct.getTitle());
        viewKanjiaConfirmStep = viewKanjiaCreate.findViewById(R.id.bt_kanjia_confirm);
        // Confirming needs a selected address. It then creates the bargain from the user id,
        // product id, chosen spec and address id, and shows the success dialog on response.
        viewKanjiaConfirmStep.setOnClickListener(v -> {
            if (selectedAddress != null) {
                addressDialog.dismiss();
                // 创建砍价接口
                try {
                    httpService.initKanjia(DataUtils.getUserId(), mProduct.getId(), checkedItemId, selectedAddress.getId())
                            .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<KanJiaBean>() {
                        @Override
                        public void onSuccess(KanJiaBean kanJiaBean) {
                            // A youpin list picks the second share page; both pages receive the
                            // bargain's pid and the first cut's kid as query values.
                            if (TextUtils.isEmpty(isYp)) {
                                showKanJiaDialog(kanJiaBean.getKanjia().getTotalPrice(), kanJiaBean.getFirst().getPrice(), "https://shop.example/mobile/#/goodsdetail-kanjia-f?pid=" + kanJiaBean.getKanjia().getPid() + "&kid=" + kanJiaBean.getFirst().getKid());
                            } else {
                                showKanJiaDialog(kanJiaBean.getKanjia().getTotalPrice(), kanJiaBean.getFirst().getPrice(), "https://shop.example/mobile/#/goodsdetail-kanjia-f-youpin?pid=" + kanJiaBean.getKanjia().getPid() + "&kid=" + kanJiaBean.getFirst().getKid());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast("请填写收货地址");
            }
        });

        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(viewKanjiaCreate);
        GlideUtils.load(getContext(), mProduct.getKetangImgurl(), imgKjProduct, R.mipmap.default_icon, R.mipmap.default_icon);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        addressDialog = dialog;
        addressDialog.show();
    }

    /**
     * 加载砍价成功对话框
     *
     * @param totalAmount
     * @param currentAmount
     * @param shareUrl
     */
    public void showKanJiaDialog(float totalAmount, float currentAmount, String shareUrl) {
        // Shows the first cut amount, then share buttons bound to the given URL.
        View v = View.inflate(getContext(), R.layout.dialog_kanjia_succeed, null);
        TextView tv_kanjia_amount = v.findViewById(R.id.tv_kanjia_amount);
        tv_kanjia_amount.setText(currentAmount + "元");
        // Scene 0 sends the link to a WeChat chat.
        v.findViewById(R.id.iv_share_wechat).setOnClickListener(v1 -> ShareToWx(0, shareUrl));
        v.findViewById(R.id.iv_share_qq).setOnClickListener(v1 -> UMShare(SHARE_MEDIA.QQ.toSnsPlatform(), shareUrl));
        v.findViewById(R.id.iv_share_qq_zone).setOnClickListener(v1 -> UMShare(SHARE_MEDIA.QZONE.toSnsPlatform(), shareUrl));
        ProgressBar progressbarKanjia = v.findViewById(R.id.progressbar_kanjia);
        // The progress bar takes ints, so amounts are truncated: total 99.9 and current 12.5 give
        // max 99 and progress 12.
        progressbarKanjia.setMax((int) totalAmount);
        progressbarKanjia.setProgress((int) currentAmount);
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 分享到微信
     *
     * @param scene 0 聊天界面 1 朋友圈 2 收藏
     */
    private void ShareToWx(int scene, String url) {
        // Stops with a toast when the WeChat app is not installed, before building the message.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        // The title uses mProduct, so a product callback must have set it first.
        String title = "【帮我砍一次,记您一辈子】" + mProduct.getTitle();
        String description = getString(R.string.kanjia_share_description);
        Bitmap thumb = getShareBitmap();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        byte[] bytes = FileUtils.compressImage(thumb, 10);
        msg.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is unique per millisecond and lets a WeChat response be matched to
        // this request.
        req.transaction = buildTransaction();
        req.message = msg;
        req.scene = scene;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    private String buildTransaction() {
        return "share" + System.currentTimeMillis();
    }

    /**
     * 友盟分享
     *
     * @param snsPlatform
     */
    private void UMShare(SnsPlatform snsPlatform, String url) {
        // Shares the same title, description and thumbnail as the WeChat path, through the Umeng
        // share action on the chosen platform.
        String title = "【帮我砍一次,记您一辈子】" + mProduct.getTitle();
        String description = getString(R.string.kanjia_share_description);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(getActivity(), getShareBitmap()));
        web.setDescription(description);
        new ShareAction(getActivity()).withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .setCallback(shareListener).share();
    }

    /**
     * Reports the share outcome with a toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the bus no longer delivers address events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Snapshots the product image from the address dialog through the drawing cache, and turns the
     * cache off again afterwards. Before that dialog has ever been built, it falls back to the app
     * logo.
     */
    private Bitmap getShareBitmap() {
        if (imgKjProduct == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        }
        imgKjProduct.setDrawingCacheEnabled(true);
        imgKjProduct.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(imgKjProduct.getDrawingCache());
        imgKjProduct.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Runs on the main thread because it updates views. A null address keeps the current selection
     * but still refreshes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddressEvent updateAddressEvent) {
        AddressBean addressBean = updateAddressEvent.getAddressBean();
        if (addressBean != null) {
            selectedAddress = addressBean;
        }
        setAddressInfo();
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        // The response is appended to addressList, then a default is chosen and shown.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getAddressList(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
                if (addressBeans != null) {
                    addressList.addAll(addressBeans);
                }
                setDefaultAddress();
                setAddressInfo();
            }
        });
    }

    /**
     * Writes the selected address into the dialog views, skipping any that are not inflated yet;
     * the add-address prompt shows only while no address is selected.
     */
    private void setAddressInfo() {
        if (selectedAddress != null) {
            if (tv_address_name != null) {
                tv_address_name.setText(selectedAddress.getName());
            }
            if (tv_address_phone != null) {
                tv_address_phone.setText(selectedAddress.getMobile());
            }
            if (tv_address_detail != null) {
                tv_address_detail.setText(DataUtils.getString(selectedAddress.getProvince())
                        + DataUtils.getString(selectedAddress.getCity())
                        + selectedAddress.getDistrict()
                        + DataUtils.getString(selectedAddress.getDetailAddress()));
            }
        }
        if (tv_add_address != null) {
            tv_add_address.setVisibility(selectedAddress == null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置默认地址
     */
    private void setDefaultAddress() {
        // The last entry flagged as default wins. When none is flagged, an address already chosen
        // through an event stays, and the first entry is used only if nothing is selected yet.
        for (AddressBean addressBean : addressList) {
            if (addressBean.isDf()) {
                selectedAddress = addressBean;
            }
        }
        if (selectedAddress == null && addressList.size() > 0) {
            selectedAddress = addressList.get(0);
        }
    }
}
