/*
 * Shows the signed-in user's courses in one of three modes chosen by `type`: a day list plus a
 * list of all courses, an item panel for one selected course, or an HTML view of that course's
 * `skxx` text. Calendar changes, pull-to-refresh and day-list deletions call `getList`, which asks
 * `ScheduleViewModel` to fetch one day. The observer copies the result into `kcProducts`,
 * reapplies the current search key and, after such a user action, fetches once more with an empty
 * date if the day came back empty. A `ScheduleEvent` from EventBus or an adapter's `showDetail`
 * callback routes through `show`, which switches to the `kejian` panel. `initData` builds the
 * adapters and listeners that `search` and `show` later use.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.bean.eventbus.ScheduleEvent;
import com.dorrano.mingji.databinding.FragmentScheduleBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.LargePictureKeJianActivity;
import com.dorrano.mingji.ui.adapter.KjLIveAdapter;
import com.dorrano.mingji.ui.adapter.MyKcbAdapter;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.my.LiveReViewActivity;
import com.dorrano.mingji.ui.study.entity.CoursewareBean;
import com.dorrano.mingji.ui.zb.tencent.tic.ui.activities.TICClassLiveActivity;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表
 */
public class ScheduleFragment extends BaseFragment<ScheduleViewModel, FragmentScheduleBinding> {
    /**
     * Current day as text. Set to today in `initData` and to the calendar's `LocalDate` string on
     * each change; refresh and delete reloads reuse it.
     */
    private String date = "";
    private String dateStr = "";
    private int week;
    /**
     * Reused by every `goList` call; both extras are overwritten on each call.
     */
    private Intent intent = new Intent();
    /**
     * Unfiltered result of the last day fetch. `search` builds filtered copies from it and leaves
     * it unchanged.
     */
    private final List<MProduct> kcProducts = new ArrayList<>();     //数据源
    /**
     * All of the user's courses from `loadAllKc`, shown in `recycleAll`; neither date nor search
     * filters this list.
     */
    private final List<MProduct> allKcProducts = new ArrayList<>();
    private MyKcbAdapter adapter, allKcAdapter;
    /**
     * Set by calendar change, refresh and day-list delete, and cleared in the observer before the
     * fallback fetch. The fallback therefore runs at most once per action, and its own empty
     * result does not trigger another fetch.
     */
    private boolean needLoadAll; // 日历改变后是否需要重新加载所有课程数据
    /**
     * Modes read by `typeShow`: `kebiao` shows the refresh layout with both lists, `kejian` the
     * course item panel, and `xianxia` the web view.
     */
    public static final int kebiao = 1;
    public static final int kejian = 2;
    public static final int xianxia = 3;
    private int type = kebiao;
    /**
     * Course whose items or `skxx` the `kejian` and `xianxia` panels display. Set by `show`,
     * `onEvent` or `setCurKcProduct`.
     */
    private MProduct curKcProduct;
    private KjLIveAdapter kjLIveAdapter;
    /**
     * Backing list for the `KjLIveAdapter` built in `show`. Cleared and refilled on each `show`
     * call; the item click handler reads it by position.
     */
    private List<MarketingBean> marketingBeans = new ArrayList<>();
    private int liveId;
    /**
     * Last key passed to `search`. The observer reapplies it to each new day result, so a refetch
     * keeps the filter.
     */
    private String searchKey = "";

    public static ScheduleFragment newInstance() {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ScheduleViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ScheduleViewModel.class);
    }

    /**
     * `initList` must run first because the following lines configure the adapters it creates.
     * EventBus registration here is paired with unregistration in `onDestroy`.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        initList();

        // Gives the day adapter a date before any calendar change happens.
        date = DateUtil.parseYyyyMmDd(new Date());
        adapter.setDate(date);
        adapter.setDatas(kcProducts);
        allKcAdapter.setDatas(allKcProducts);
        // Clearing and refilling the same list object keeps the adapter bound to it, then `search`
        // reapplies `searchKey` to the new rows.
        viewModel.schedule.observe(this, mProducts -> {
            kcProducts.clear();
            if (mProducts != null) kcProducts.addAll(mProducts);
            adapter.notifyDataSetChanged();
            search(searchKey);

            dataBinding.tvNoClass.setVisibility(kcProducts.size() == 0 ? View.VISIBLE : View.GONE);
            // Example: the user picks a day with no courses, so `needLoadAll` is true and
            // `getList(day)` returns empty. The flag is cleared and `getList("")` runs; if that
            // result is also empty, the flag is already false and no further fetch follows.
            if (kcProducts.size() == 0 && needLoadAll) {
                needLoadAll = false;
                getList("");
            }
            typeShow();
        });
        // The string form of `localDate` is both stored in `date` and sent as the fetch date.
        dataBinding.wc.setOnCalendarChangedListener((baseCalendar, year, month, localDate) -> {
            date = localDate + "";
            adapter.setDate(date);
            needLoadAll = true;
            getList(localDate + "");
            dataBinding.tvDate.setText(DateUtil.date2String(localDate.toDate(), "yyyy年MM月dd日 E"));
            dateStr = DateUtil.date2String(localDate.toDate(), new SimpleDateFormat("yyyy年MM月dd日"));
            week = localDate.getDayOfWeek();
        });
        // Both buttons pass the same `advNo` and differ only in title and product type.
        dataBinding.btnGoVideo.setOnClickListener(v -> goList("视频课程", "sp", "XAYDK00"));
        dataBinding.btnGoLive.setOnClickListener(v -> goList("直播大厅", "zb", "XAYDK00"));

        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            needLoadAll = true;
            getList(date);
            // Closes the refresh indicator after one second, whether or not the fetch has
            // finished.
            refreshLayout.finishRefresh(1000);
        });
        // Only wires the search listeners; `typeShow` then applies the starting `kebiao` mode.
        search();
        typeShow();
    }

    /**
     * Shows exactly one panel per known `type`; any other value changes nothing. `vEmpty` is
     * hidden in every mode and gets this fragment as click listener only in `xianxia` mode, which
     * also reloads the web view each time.
     */
    private void typeShow() {
        if (type == kebiao) {
            dataBinding.refreshLayout.setVisibility(View.VISIBLE);
            dataBinding.webXianxia.setVisibility(View.GONE);
            dataBinding.llKejian.setVisibility(View.GONE);
            dataBinding.vEmpty.setVisibility(View.GONE);
            dataBinding.vEmpty.setOnClickListener(null);
        } else if (type == kejian) {
            dataBinding.refreshLayout.setVisibility(View.GONE);
            dataBinding.webXianxia.setVisibility(View.GONE);
            dataBinding.llKejian.setVisibility(View.VISIBLE);
            if (curKcProduct != null) {
                dataBinding.tvKejianTitle.setText(curKcProduct.getTitle());
            }
            dataBinding.vEmpty.setVisibility(View.GONE);
            dataBinding.vEmpty.setOnClickListener(null);
        } else if (type == xianxia) {
            dataBinding.refreshLayout.setVisibility(View.GONE);
            dataBinding.llKejian.setVisibility(View.GONE);
            dataBinding.webXianxia.setVisibility(View.VISIBLE);
            dataBinding.vEmpty.setVisibility(View.GONE);
            dataBinding.vEmpty.setOnClickListener(this);
            setXianXiaInfo();
        }
    }

    /**
     * Filtering runs only on the keyboard's search action. Clearing the field completely restores
     * the full list without that action.
     */
    private void search() {
        dataBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                search(dataBinding.etSearch.getText().toString());
                return true;
            }
            return false;
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Partial edits do nothing; only a fully empty field resets the filter.
                if (TextUtils.isEmpty(dataBinding.etSearch.getText().toString())) {
                    search("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asynchronous; the result arrives through `viewModel.schedule`, observed in `initData`.
     */
    private void getList(String date) {
        viewModel.getMyScheduleForData(date);
    }

    /**
     * Both lists use the same 10dp divider in the divide color. A delete in the day list reloads
     * the current day with the empty-day fallback armed, while a delete in the all-courses list
     * reloads all courses only.
     */
    private void initList() {
        adapter = new MyKcbAdapter(getActivity());
        allKcAdapter = new MyKcbAdapter(getActivity());
        dataBinding.recycleAll.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 10), getResources().getColor(R.color.divide)));
        dataBinding.recycleAll.setAdapter(allKcAdapter);
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 10), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyKcbAdapter.OnItemClickListener() {
            @Override
            public void delete(MProduct product) {
                MingjiApplication.getHttpService().deleteOrder(product.getOid())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<OrderBean>() {
                            @Override
                            public void onSuccess(OrderBean data) {
                                needLoadAll = true;
                                getList(date);
                            }
                        });

            }

            @Override
            public void showDetail(boolean isReplay, boolean isLive, MProduct curKcProduct) {
                show(isReplay, isLive, curKcProduct);
            }

            @Override
            public void onItemClick(MProduct product) {

            }
        });
        allKcAdapter.setOnItemClickListener(new MyKcbAdapter.OnItemClickListener() {
            @Override
            public void delete(MProduct product) {
                MingjiApplication.getHttpService().deleteOrder(product.getOid())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<OrderBean>() {
                            @Override
                            public void onSuccess(OrderBean data) {
                                loadAllKc();
                            }
                        });

            }

            @Override
            public void showDetail(boolean isReplay, boolean isLive, MProduct curKcProduct) {
                show(isReplay, isLive, curKcProduct);
            }

            @Override
            public void onItemClick(MProduct product) {

            }
        });

        // Requests all courses once at setup; the callback reapplies `typeShow`.
        loadAllKc();
    }

    /**
     * The `type` parameter shadows the mode field; here it is the product type put into
     * `ProductParams`.
     */
    private void goList(String title, String type, String advNo) {
        intent.setClass(getActivity(), ClassifyGoodsActivity.class);
        ProductParams productParams = new ProductParams();
        productParams.setTitle(title);
        productParams.setType(type);
        intent.putExtra("params", productParams);
        intent.putExtra("advNo", advNo);
        getActivity().startActivity(intent);
    }

    /**
     * Uses the one-argument `myCurriculum` call with only the user id, unlike the view model,
     * which also sends a date. Failures are toasted with the server message.
     */
    private void loadAllKc() {
        HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        httpService.myCurriculum(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> allKcs) {
                        allKcProducts.clear();
                        if (allKcs != null) {
                            allKcProducts.addAll(allKcs);
                        }
                        allKcAdapter.notifyDataSetChanged();
                        // Reapplied so the visible panel matches `type` after the load, including
                        // reloading `xianxia` content.
                        typeShow();
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    /**
     * A non-empty key keeps courses whose order number or title contains it (a case-sensitive
     * substring match) and gives the adapter a new list. It also disables the calendar, refresh
     * and load-more; an empty key restores `kcProducts` and re-enables them. Example: key "数学"
     * keeps a course titled "高中数学" and drops one whose title and order number both lack it.
     */
    public void search(String key) {
        searchKey = key;
        List<MProduct> kcList = new ArrayList<>();
        // Before `initList` has run, only `searchKey` is stored and nothing is filtered.
        if (adapter != null) {
            if (!TextUtils.isEmpty(key)) {
                dataBinding.wc.setEnabled(false);
                dataBinding.refreshLayout.setEnableLoadMore(false);
                dataBinding.refreshLayout.setEnableRefresh(false);
                for (MProduct kc : kcProducts) {
                    String orderNumber = kc.getOrderNumber();
                    String title = kc.getTitle();
                    if ((!TextUtils.isEmpty(orderNumber) && orderNumber.contains(key)) || (!TextUtils.isEmpty(title) && title.contains(key))) {
                        kcList.add(kc);
                    }
                }
                adapter.setDatas(kcList);
            } else {
                dataBinding.refreshLayout.setEnableLoadMore(true);
                dataBinding.refreshLayout.setEnableRefresh(true);
                adapter.setDatas(kcProducts);
                dataBinding.wc.setEnabled(true);
            }
        }
    }

    public int getType() {
        return type;
    }

    /**
     * @param show 是否显示切换
     */
    public void setType(int type, boolean show) {
        // With `show` false, the panels only change at the next `typeShow` call, such as after
        // `loadAllKc` finishes.
        this.type = type;
        if (show) {
            typeShow();
        }
    }

    private void setXianXiaInfo() {
        // With no product or empty `skxx`, the web view keeps whatever it last showed.
        if (curKcProduct == null) return;
        String skxx = curKcProduct.getSkxx();
        if (!TextUtils.isEmpty(skxx)) {
            // Prefixes a style onto each img tag so images fit the view width and keep their
            // aspect ratio. Example: `<img src=a>` becomes `<img style=max-width:100%;height:auto
            // src=a>`.
            String body = skxx.replace("<img", "<img style=max-width:100%;height:auto");
            // Loaded as inline data with a null base URL and UTF-8 encoding, not fetched from a
            // URL.
            dataBinding.webXianxia.loadDataWithBaseURL(null, body,
                    "text/html", "UTF-8", null);
            dataBinding.webXianxia.setHorizontalScrollBarEnabled(false);
            dataBinding.webXianxia.setVerticalScrollBarEnabled(false);
            dataBinding.webXianxia.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            dataBinding.webXianxia.getSettings().setJavaScriptEnabled(true);
            dataBinding.webXianxia.getSettings().setAppCacheEnabled(false);
            dataBinding.webXianxia.getSettings().setDomStorageEnabled(true);    // 设置 DOM storage 已启用
            dataBinding.webXianxia.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

            });
            dataBinding.webXianxia.getSettings().setAllowFileAccess(false);
            dataBinding.webXianxia.getSettings().setAllowFileAccessFromFileURLs(false);
            dataBinding.webXianxia.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `initData`.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The event's `type` is replaced with `kejian` inside `show`,
     * and `isLive` is passed as false, so event-driven opens show only replay or courseware
     * buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScheduleEvent event) {
        type = event.getType();
        curKcProduct = event.getmProduct();
        show(event.isVideo(), false, curKcProduct);
    }

    /**
     * Switches to the `kejian` panel and picks the button label; replay takes precedence over
     * live. It then builds a fresh adapter over `marketingBeans`, filled from the product's items.
     * On click, replay opens the item's video URL, live opens the class, and otherwise the
     * courseware detail is fetched before opening its full URL.
     */
    private void show(boolean isReplay, boolean isLive, MProduct curKcProduct) {
        this.curKcProduct = curKcProduct;

        type = kejian;
        setType(type, true);
        String btn;
        if (isReplay) {
            btn = "查看回放";
        } else if (isLive) {
            btn = "去学习";
        } else {
            btn = "查看课件";
        }
        marketingBeans.clear();
        kjLIveAdapter = new KjLIveAdapter(getContext(), marketingBeans, btn, curKcProduct);
        kjLIveAdapter.setOnItemClickListener(position -> {
            // Read from stored user info on each click; a stored user type of 2 becomes
            // `isTeacher`, and null user info gives false.
            UserInfoBean userInfoBean = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
            boolean isTeacher = userInfoBean != null && userInfoBean.getType() == 2;

            MarketingBean bean = marketingBeans.get(position);
            if (isReplay) {
                String videoUrl = bean.getLiveVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    ToastUtils.showShort("无回放");
                    return;
                }
                LiveReViewActivity.start(videoUrl);
            } else {
                if (isLive) {
                    int liveId = bean.getLiveId();
                    // Example: `liveId` 0 with id "57" opens live class 57; a nonzero `liveId` is
                    // used directly.
                    TICClassLiveActivity.start(liveId == 0 ? Integer.parseInt(bean.getId()) : liveId, isTeacher);
                } else {
                    MingjiApplication.getHttpService()
                            .coursewareDetail(bean.getId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<CoursewareBean>() {
                                @Override
                                public void onSuccess(CoursewareBean data) {
                                    if (data != null) {
                                        String coursewareUrl = data.getCoursewareUrl();
                                        if (!TextUtils.isEmpty(coursewareUrl)) {
                                            LargePictureKeJianActivity.start(BusinessUtils.getFullUrl(coursewareUrl), data.getTitle());
                                        } else {
                                            ToastUtils.showShort("无课件");
                                        }
                                    } else {
                                        ToastUtils.showShort("无课件");
                                    }
                                }
                            });
                }
            }
        });
        // The adapter is attached before filling; `notifyDataSetChanged` after `addAll` shows the
        // items. With a null product the list stays empty.
        dataBinding.rvList.setAdapter(kjLIveAdapter);

        if (curKcProduct != null) {
            List<MarketingBean> items = curKcProduct.getItems();
            if (items != null) {
                marketingBeans.addAll(items);
            }
            kjLIveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the course; the panels pick it up at the next `typeShow` or `show`.
     */
    public void setCurKcProduct(MProduct curKcProduct) {
        this.curKcProduct = curKcProduct;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_schedule;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
