/*
 * Shows one page of the user's course orders, optionally limited to a product type given at
 * creation, and filters that page locally by keyword. initData builds the list, requests data
 * through CourseListViewModel and observes its course event. Each delivery replaces the full
 * product list and reapplies any active keyword. Clicks on "xx" or "zb" items post a ScheduleEvent
 * for the hosting activity, other items open the video course screen, and deleting an order
 * reloads the list.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.eventbus.ScheduleEvent;
import com.dorrano.mingji.databinding.FragmentCourseListBinding;
import com.dorrano.mingji.ui.adapter.MyCourseAdapter;
import com.dorrano.mingji.ui.course.video.VideoCourseActivity;
import com.dorrano.mingji.ui.custom.RecycleViewDivider;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的课程列表共用
 */

@SuppressLint("ValidFragment")
public class CourseListFragment extends BaseFragment<CourseListViewModel, FragmentCourseListBinding> {
    /**
     * zb直播 xx线下 1d1一对一 sp视频
     */
    private String productType = "";
    /**
     * Created in initList; search checks it for null because the parent may call search before
     * initData has run.
     */
    private MyCourseAdapter adapter;

    /**
     * Holds the whole unfiltered result of the last load; filtering builds a separate list, so
     * this one stays complete for restoring.
     */
    private final List<MProduct> products = new ArrayList<>();

    /**
     * Remembered so that a reload arriving while a filter is active is filtered again instead of
     * showing everything.
     */
    private String searchKeyword = "";

    @SuppressLint("ValidFragment")
    public CourseListFragment() {
    }

    /**
     * The type goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, and initData reads it back; an empty string means the request carries no type.
     */
    public static CourseListFragment newInstance(String setType) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productType", setType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_list;
    }

    @Override
    public CourseListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CourseListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            productType = getArguments().getString("productType");
        }
        // initList must run first, because getList's result, setDatas and the observer all use the
        // adapter it creates.
        initList();
        getList();
        adapter.setDatas(products);

        viewModel.course.observe(this, data -> {
            // The list is cleared and refilled in place, and null data yields an empty list rather
            // than an error.
            products.clear();
            if (data != null) {
                products.addAll(data);
            }
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(searchKeyword)) {
                search(searchKeyword);
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList();
            // The refresh indicator is finished with a fixed delay of 1000, without waiting for
            // the request's reply.
            refreshLayout.finishRefresh(1000);
        });
    }

    private void initList() {
        adapter = new MyCourseAdapter(getActivity());
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recycle.addItemDecoration(new RecycleViewDivider(getActivity(), 0, DisplayUtil.dpTpPx(getActivity(), 10), getResources().getColor(R.color.divide)));
        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MProduct product) {
                // Routing uses the product's own type, not the page's: "xx" posts a ScheduleEvent
                // with 3 and "zb" one with 2, which MyCourseActivity handles by switching to its
                // schedule page; any other type opens VideoCourseActivity with the product id and
                // hasPwd false.
                String productType = product.getType();
                if ("xx".equals(productType)) {
                    EventBus.getDefault().post(new ScheduleEvent(3, product));
                } else if ("zb".equals(productType)) {
                    EventBus.getDefault().post(new ScheduleEvent(2, product));
                } else {
                    Intent intent = new Intent(getContext(), VideoCourseActivity.class);
                    intent.putExtra("pid", product.getId());
                    intent.putExtra("hasPwd", false);
                    getContext().startActivity(intent);
                }
            }

            @Override
            public void deleteCourse(String orderId) {
              MingjiApplication.getHttpService().deleteOrder(orderId)
                      .compose(RxUtils.schedulersTransformer())
                      .subscribe(new BaseConsumer<OrderBean>() {
                          @Override
                          public void onSuccess(OrderBean o) {
                              // On success the whole list is fetched again so the deleted order
                              // disappears.
                              getList();
                          }
                      });
            }
        });
    }

    private void getList() {
        //productType 产品类型（视频，资料，直播）
        Map<String, Object> dataMap = new HashMap<>();
        // The "all" page has an empty type, so its request map carries only uid.
        if (!TextUtils.isEmpty(productType)) {
            dataMap.put("productType", productType);
        }
        dataMap.put("uid",DataUtils.getUserId());
        // The result arrives later through viewModel.course, observed in initData.
        viewModel.getMyCourse(dataMap);
    }

    /**
     * Stores the keyword even when the adapter does not exist yet, so the observer in initData
     * applies it once data arrives.
     */
    public void search(String keyword) {
        //搜索之后不能加载更多功能
        searchKeyword = keyword;
        List<MProduct> searchProduct = new ArrayList<>();
        if (adapter != null) {
            if (!TextUtils.isEmpty(keyword)) {
                // While a filter is active, refresh and load-more are both disabled, so a pull
                // cannot replace the filtered view; an empty keyword turns them back on.
                dataBinding.refreshLayout.setEnableLoadMore(false);
                dataBinding.refreshLayout.setEnableRefresh(false);
                for (MProduct product : products) {
                    String courseCode = product.getOrderNumber();
                    String courseName = product.getTitle();
                    // A product matches when its order number or title contains the keyword as a
                    // case-sensitive substring, and null or empty fields never match; for example,
                    // keyword "12" keeps order number "A123" but not a title "Java".
                    if ((!TextUtils.isEmpty(courseCode) && courseCode.contains(keyword)) ||
                            !TextUtils.isEmpty(courseName) && courseName.contains(keyword)) {
                        searchProduct.add(product);
                    }
                }
                adapter.setDatas(searchProduct);
            } else {
                dataBinding.refreshLayout.setEnableLoadMore(true);
                dataBinding.refreshLayout.setEnableRefresh(true);
                // Showing products again restores the full list without a new request.
                adapter.setDatas(products);
            }

        }
    }
}
