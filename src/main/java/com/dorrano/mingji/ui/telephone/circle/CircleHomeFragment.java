/*
 * Shows the friends-circle home screen: a top image carousel, a three-column grid of promo tiles,
 * three single ad images and the user's own post list. initView wires the views, then fires five
 * separate network requests whose callbacks fill these widgets. The post list is mirrored in
 * circleBeans, which every list callback indexes by adapter position, so that list and the adapter
 * data must stay in the same order. Returning from a post's detail screen or the publish screen,
 * and a successful like, all lead to initMyCircle, which reloads the list from the server.
 */
package com.dorrano.mingji.ui.telephone.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.CircleBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.adapter.CircleAdAdapter;
import com.dorrano.mingji.ui.adapter.MyCircleSubmitAdapter;
import com.dorrano.mingji.ui.study.entity.GlideImageLoader;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;
import com.youth.banner.Banner;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleHomeFragment extends Fragment implements MyCircleSubmitAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Request code for every startActivityForResult here. SubmitCircleActivity also passes 111,
     * but as its result code, and that code is not checked here.
     */
    public static final int DATA_UPDATE = 111;
    private View view;
    private TextView tvTitle;
    private ImageView img_back_index;
    private RecyclerView adRecycle, listRecycle;
    private CircleAdAdapter circleAdAdapter;
    private MyCircleSubmitAdapter myReplayAdapter;
    /**
     * Posts from the last list response, in the order the adapter reports positions to the click
     * callbacks. initMyCircle refills it and itemDeleteClickListener removes from it.
     */
    private List<CircleBean.Circle> circleBeans = new ArrayList<>();
    private Banner banner;
    private String mCityCode;
    private ImageView iv_adv1, iv_adv2, iv_adv3;
    /**
     * The ads behind iv_adv1..3, filled in order by the first adList response; each stays null
     * until that response fills its slot.
     */
    private ADEntity adEntity1, adEntity2, adEntity3;
    private LinearLayout ll_advs;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in view because initView looks up every child through it.
        view = inflater.inflate(R.layout.fragment_circle, container, false);
        initView();
        return view;
    }

    private void initView() {
        TextView tvRight = view.findViewById(R.id.tv_right_include);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tv_title);
        img_back_index = view.findViewById(R.id.img_back_index);
        img_back_index.setOnClickListener(this);
        tvTitle.setText("朋友圈");
        NestedScrollView scrollView = view.findViewById(R.id.scrollview);
        banner = view.findViewById(R.id.banner);
        // Sizes the banner to the full screen width and the height from BannerJumpUtils, replacing
        // the layout params it was inflated with.
        LinearLayout.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), BannerJumpUtils.getBannerHeight());
        banner.setLayoutParams(layoutParams);
        adRecycle = view.findViewById(R.id.recycle_ad);
        adRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        circleAdAdapter = new CircleAdAdapter(getActivity());
        adRecycle.setAdapter(circleAdAdapter);
        iv_adv1 = view.findViewById(R.id.iv_adv1);
        iv_adv2 = view.findViewById(R.id.iv_adv2);
        iv_adv3 = view.findViewById(R.id.iv_adv3);
        ll_advs = view.findViewById(R.id.ll_advs);

        listRecycle = view.findViewById(R.id.recycle_list);
        listRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        myReplayAdapter = new MyCircleSubmitAdapter(getActivity());
        listRecycle.setAdapter(myReplayAdapter);
        myReplayAdapter.setOnItemClickListener(this);

        // Each call subscribes on its own, so the responses can arrive in any order and none waits
        // for another.
        initData();
        initData2();
        initMyCircle();
        getAdvsForNo();

        // The handlers read adEntity1..3 at click time, so they pick up whatever getAdvsForNo's
        // response has stored by then.
        iv_adv1.setOnClickListener(v -> {
            BannerJumpUtils.jump(adEntity1);
        });
        iv_adv2.setOnClickListener(v -> {
            BannerJumpUtils.jump(adEntity2);
        });
        iv_adv3.setOnClickListener(v -> {
            BannerJumpUtils.jump(adEntity3);
        });
    }

    private void initData() {
        // Asks for carousel ads: category pengyou, type app, location 1. initData2 asks for
        // location 2 of the same category.
        Map<String, String> map = new HashMap<>();
        map.put("category", "pengyou");
        map.put("type", "app");
        map.put("location", "1");
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getCircleBanner(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> data) {
                        // A null response leaves the banner untouched, and an exception while
                        // building or starting it is printed and swallowed.
                        if (data != null) {
                            try {
                                List<String> list = new ArrayList<>();
                                //noinspection Convert2streamapi
                                for (int i = 0; i < data.size(); i++) {
                                    // Image paths in the response are relative, so each is
                                    // prefixed with the static host before being handed to the
                                    // banner.
                                    list.add("https://static.example/" + data.get(i).getImgurl());
                                }
                                CircleHomeFragment.this.banner.setImages(list);
                                CircleHomeFragment.this.banner.start();
                                // The listener captures this response list, so a tap on slide n
                                // jumps to the nth ad of the same response.
                                CircleHomeFragment.this.banner.setOnBannerListener(position -> {
                                    BannerJumpUtils.jump(data.get(position));
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Loads ads for the user's city code under two placement codes: PYYDM002 fills the three
     * single images and PYYDM fills the carousel.
     */
    public void getAdvsForNo() {
        mCityCode = UsefulUtils.getCityCode();
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .adList("PYYDM002", mCityCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> adList) {
                        // Slots fill from the front of the list, so a response with two ads sets
                        // adEntity1 and adEntity2 and leaves the third image as it was.
                        if (adList.size() > 0) {
                            adEntity1 = adList.get(0);
                            GlideUtils.load(getActivity(), "https://static.example/" + adEntity1.getImgurl(), iv_adv1);
                        }
                        if (adList.size() > 1) {
                            adEntity2 = adList.get(1);
                            GlideUtils.load(getActivity(), "https://static.example/" + adEntity2.getImgurl(), iv_adv2);
                        }
                        if (adList.size() > 2) {
                            adEntity3 = adList.get(2);
                            GlideUtils.load(getActivity(), "https://static.example/" + adEntity3.getImgurl(), iv_adv3);
                        }

                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });

        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .adList("PYYDM", mCityCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> adList) {
                        // Unlike initData, these image URLs go to the banner as received and are
                        // drawn through GlideImageLoader.
                        if (adList != null) {
                            List<String> list = new ArrayList<>();
                            for (ADEntity adEntity : adList) {
                                list.add(adEntity.getImgurl());
                            }
                            CircleHomeFragment.this.banner.setImages(list);
                            CircleHomeFragment.this.banner.setImageLoader(new GlideImageLoader());
                            CircleHomeFragment.this.banner.start();
                            CircleHomeFragment.this.banner.setOnBannerListener(position -> {
                                BannerJumpUtils.jump(adList.get(position));
                            });
                        }
                    }
                });
    }

    private void initData2() {
        Map<String, String> map = new HashMap<>();
        map.put("category", "pengyou");
        map.put("type", "app");
        map.put("location", "2");
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getCircleBanner(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> data) {
                        // The response is passed to the grid adapter exactly as received.
                        circleAdAdapter.setDatas(data);
                    }
                });
    }

    /**
     * Clears the backing list when the response arrives so that positions match the adapter once
     * the new data is set.
     */
    private void initMyCircle() {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .getCircleSubmitList(DataUtils.getUserId(), "")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CircleBean.Circle>>() {
                    @Override
                    public void onSuccess(List<CircleBean.Circle> data) {
                        circleBeans.clear();
                        if (data != null) {
                            circleBeans.addAll(data);
                        }
                        // The adapter gets the response list itself, while circleBeans holds the
                        // same elements in the same order.
                        myReplayAdapter.setDatas(data);
                    }
                });
    }

    @Override
    public void itemClickListener(int position) {
        Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
        // The position comes from the adapter and indexes circleBeans. The post id is sent as a
        // string extra.
        intent.putExtra("id", "" + circleBeans.get(position).id);
        // Coming back from the detail screen triggers a reload in onActivityResult.
        startActivityForResult(intent, DATA_UPDATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the list reloads after any return from the detail
        // or submit screen, a cancel included.
        if (requestCode == DATA_UPDATE) {
            initMyCircle();
        }
    }

    /**
     * The delete call goes out for the post at this position. On success the post leaves
     * circleBeans and the adapter redraws from it, so later positions line up again.
     */
    @Override
    public void itemDeleteClickListener(int position) {
        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .deleteCircle("" + circleBeans.get(position).id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast(getActivity(), "删除成功");
                        // Removes by the position captured at tap time. That position names the
                        // same post only while circleBeans is unchanged in between.
                        circleBeans.remove(position);
                        myReplayAdapter.setDatas(new ArrayList<>(circleBeans));
                    }
                });
    }

    @Override
    public void onCommentClick(int position) {
        // A comment tap opens the same detail screen as a row tap, under the same request code.
        Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
        intent.putExtra("id", "" + circleBeans.get(position).id);
        startActivityForResult(intent, DATA_UPDATE);
    }

    @Override
    public void onLikeClick(int position) {
        Map<String, String> map = new HashMap<>();
        // The like request carries the current user's id under the key id and the post id under
        // circleId.
        map.put("id", DataUtils.getUserId());
        map.put("circleId", "" + circleBeans.get(position).id);

        HttpUtils.getInstance()
                .retrofitClient
                .create(HttpService.class)
                .likeCircle(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // On success the whole list is reloaded rather than patched, so the post's
                        // state shown afterwards comes from the server.
                        initMyCircle();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The two back controls share one case. The publish button opens SubmitCircleActivity
        // under DATA_UPDATE, so the list reloads when that screen returns.
        switch (v.getId()) {
            case R.id.img_back_index:
            case R.id.iv_back:
                ActivityUtils.finishActivity(IMMainActivity.class);
                break;
            case R.id.tv_right_include:
                startActivityForResult(new Intent(getActivity(), SubmitCircleActivity.class), DATA_UPDATE);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers the case where onCreateView has not yet set banner. Auto-play runs
        // only between onStart and onStop.
        if (banner != null) {//开始轮播
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {//结束轮播
            banner.stopAutoPlay();
        }
    }

}
