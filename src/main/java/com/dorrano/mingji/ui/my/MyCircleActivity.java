/*
 * Shows two tabs: the user's own posts in a RecyclerView, and their replies in MyReplayFragment
 * inside a FrameLayout, switched by visibility. getCircles loads posts into circles, and the
 * adapter callbacks index that list by position. Deleting, liking and coming back from the detail
 * screen each run getCircles again, reloading the whole list rather than changing single items.
 * The reply fragment is only created the first time its tab is shown.
 */
package com.dorrano.mingji.ui.my;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.CircleBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.MyCircleSubmitAdapter;
import com.dorrano.mingji.ui.telephone.circle.CircleDetailActivity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的圈子：第一页是自己发布的动态，第二页是自己的回复（MyReplayFragment）。
 */
public class MyCircleActivity extends BaseNoModeActivity implements View.OnClickListener, MyCircleSubmitAdapter.OnItemClickListener {
    /**
     * Request code for the detail screen; onActivityResult reloads the list when it comes back.
     */
    private static final int DATA_UPDATE = 100;

    private RecyclerView rvCircle;
    private FrameLayout flReplay;
    private MyCircleSubmitAdapter adapter;
    /**
     * Adapter positions index into this list. It is replaced only when getCircles succeeds, so
     * positions always refer to the data loaded last.
     */
    private final List<CircleBean.Circle> circles = new ArrayList<>();
    private MyReplayFragment replayFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_circle;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的圈子");
        findViewById(R.id.iv_back).setOnClickListener(this);
        rvCircle = findViewById(R.id.rv_circle);
        flReplay = findViewById(R.id.fl_replay);
        rvCircle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCircleSubmitAdapter(this);
        adapter.setOnItemClickListener(this);
        rvCircle.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.tb_title);
        tabLayout.addTab(tabLayout.newTab().setText("我的动态"));
        tabLayout.addTab(tabLayout.newTab().setText("我的回复"));
        // Only selection changes the page; reselecting the current tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        // Only the post list is loaded here; replies wait until their tab is first shown.
        getCircles();
    }

    private void showPage(int position) {
        // Only positions 0 and 1 exist. Any other value would hide both containers.
        rvCircle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        flReplay.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        // The fragment is added once. Later switches only toggle the container's visibility, and
        // the fragment is kept.
        if (position == 1 && replayFragment == null) {
            replayFragment = new MyReplayFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_replay, replayFragment).commitAllowingStateLoss();
        }
    }

    private void getCircles() {
        // The same current user id is passed as both arguments.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getCircleSubmitList(DataUtils.getUserId(), DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CircleBean.Circle>>() {
                    @Override
                    public void onSuccess(List<CircleBean.Circle> data) {
                        // Clear, then add: a null response leaves an empty list instead of the old
                        // entries.
                        circles.clear();
                        if (data != null) {
                            circles.addAll(data);
                        }
                        adapter.setDatas(circles);
                    }
                });
    }

    @Override
    public void itemClickListener(int position) {
        openDetail(position);
    }

    @Override
    public void itemDeleteClickListener(int position) {
        // circles.get(position) is read before the request is sent, so a position outside the list
        // throws at once.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .deleteCircle("" + circles.get(position).id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast("删除成功");
                        // Reloads from the server instead of removing the row locally.
                        getCircles();
                    }
                });
    }

    @Override
    public void onCommentClick(int pos) {
        openDetail(pos);
    }

    @Override
    public void onLikeClick(int pos) {
        Map<String, String> map = new HashMap<>();
        // The current user id goes under "id" and the post id under "circleId".
        map.put("id", DataUtils.getUserId());
        map.put("circleId", "" + circles.get(pos).id);
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .likeCircle(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // The Boolean result is not checked; the list reloads whenever the call
                        // succeeds.
                        getCircles();
                    }
                });
    }

    private void openDetail(int position) {
        Intent intent = new Intent(this, CircleDetailActivity.class);
        intent.putExtra("id", "" + circles.get(position).id);
        // Started for a result so that coming back triggers a reload.
        startActivityForResult(intent, DATA_UPDATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancel.
        if (requestCode == DATA_UPDATE) {
            getCircles();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
