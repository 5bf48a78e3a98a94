package com.dorrano.mingji.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.City;
import com.dorrano.mingji.bean.HomePageChangeEvent;
import com.dorrano.mingji.bean.LocationChangeEvent;
import com.dorrano.mingji.bean.MessageAmountChangeEvent;
import com.dorrano.mingji.bean.NewMessageEntity;
import com.dorrano.mingji.bean.ScanBean;
import com.dorrano.mingji.bean.XtjyLocationChangeEvent;
import com.dorrano.mingji.databinding.FragmentHomeBinding;
import com.dorrano.mingji.ui.im.NewMessageActivity;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.main.MjypCategoryActivity;
import com.dorrano.mingji.ui.my.SuggestionActivity;
import com.dorrano.mingji.ui.search.SearchHistoryActivity;
import com.dorrano.mingji.ui.zb.JoinGroupActivity;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding>  {

    private static final int REQUEST_CODE_SCAN = 666;
    final static String[] LOCATIONGPS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    static final String[] Q_LOCATIONGPS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    private HomeTab0neFragment xxpyFragment;
    private HomeTabTssyFragment tssyFragment;
    private HomeTabJkysFragment jkysFragment;
    private HomeTabMfgxFragment mfgxFragment;
    private HomeTabMjypFragment mjypFragment;
    private HomeTabTwoFragment mjzxFragment;
    private HomeTabWllyFragment wllyFragment;
    private HomeTabTwoFragment mjkpFragment;
    private HomeTabThreeFragment jmgxFragment;

    Fragment currentFragment;

    private Intent intent = new Intent();
    int selectIndex = 0;

    private final List<HotCity> hotCities = new ArrayList<>();
    private final List<com.zaaach.citypicker.model.City> mAllcitys = new ArrayList<>();

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    String mSelectCode = "";

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    private boolean isAll = false;
    private String mLocationCity = "";

    private void initLocation(){
        //初始化定位
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {

                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                final StringBuffer sb = new StringBuffer();
                if(location.getErrorCode() == 0){

                    mLocationCity = location.getCity();
                    //判断当前城市是否在可选城市，高德定位市名称跟拿下不一样，做一次判断
                    dataBinding.tvLocation.setText(mLocationCity);
                    SPUtils.getInstance().put("lat", String.valueOf(location.getLatitude())); //纬度
                    SPUtils.getInstance().put("lng", String.valueOf(location.getLongitude())); //经度
                    SPUtils.getInstance().put("address", String.valueOf(location.getAddress())); //定位地址
                    // Runs before the list lookup, so the picker code is computed from the newly
                    // set mLocationCity.
                    changeLocation();
                    // The client runs in continuous mode with a 2000 ms interval. Stopping after
                    // the first successful fix means each start yields one applied location.
                    stopLocation();
                    // Match the located city against the full city list. The first hit posts the
                    // change, stores the code, refreshes the visible tab and the main activity,
                    // then breaks, so all of this happens at most once per fix.
                    List<City> citysArray = viewModel.Allcitys.getValue();
                    for (City city : citysArray) {
                        // The four municipalities come back from the location SDK with the "市"
                        // suffix, but the list holds them under "城区" names. So those four match a
                        // different list entry, and every other city must match by exact name.
                        if (!mLocationCity.equals("上海市") && !mLocationCity.equals("重庆市") && !mLocationCity.equals("天津市") && !mLocationCity.equals("北京市")) {
                            if (city.getName().equals(mLocationCity)){
                                EventBus.getDefault().post(new LocationChangeEvent(city.getCode(), mLocationCity));
                                UsefulUtils.setCityCode(city.getCode());
                                refGoodsFragment();
                                ((MainActivity)getActivity()).refXtjy();
                                break;
                            }
                        } else {
                            if (mLocationCity.equals("上海市") && "上海城区".equals(city.getName())) {
                                EventBus.getDefault().post(new LocationChangeEvent(city.getCode(), mLocationCity));
                                UsefulUtils.setCityCode(city.getCode());
                                refGoodsFragment();
                                ((MainActivity)getActivity()).refXtjy();
                                break;
                            } else if (mLocationCity.equals("重庆市") && "重庆城区".equals(city.getName())) {
                                EventBus.getDefault().post(new LocationChangeEvent(city.getCode(), mLocationCity));
                                UsefulUtils.setCityCode(city.getCode());
                                refGoodsFragment();
                                ((MainActivity)getActivity()).refXtjy();
                                break;
                            } else if (mLocationCity.equals("天津市") && "天津城区".equals(city.getName())) {
                                EventBus.getDefault().post(new LocationChangeEvent(city.getCode(), mLocationCity));
                                UsefulUtils.setCityCode(city.getCode());
                                refGoodsFragment();
                                ((MainActivity)getActivity()).refXtjy();
                                break;
                            } else if (mLocationCity.equals("北京市") && "北京城区".equals(city.getName())) {
                                EventBus.getDefault().post(new LocationChangeEvent(city.getCode(), mLocationCity));
                                UsefulUtils.setCityCode(city.getCode());
                                refGoodsFragment();
                                ((MainActivity)getActivity()).refXtjy();
                                break;
                            }
                        }
                    }

                }else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }
            }
        }
    };
    //定位回调监听器

    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    /**
     * Casts currentFragment by selectIndex, so the two must always agree: index 0 is the mfgx tab,
     * 1 mjyp, 2 tssy, 3 jkys and 4 wlly. Indices 5 to 7 have no refresh and fall through.
     */
    private void refGoodsFragment() {
        switch (selectIndex) {
            case 0:
                ((HomeTabMfgxFragment) currentFragment).refGoodsFragment();
                break;

            case 1:
                ((HomeTabMjypFragment) currentFragment).refGoodsFragment();
                break;

            case 2:
                ((HomeTabTssyFragment) currentFragment).refGoodsFragment();
                break;

            case 3:
                ((HomeTabJkysFragment) currentFragment).refGoodsFragment();
                break;

            case 4:
                ((HomeTabWllyFragment) currentFragment).refGoodsFragment();
                break;
        }
    }

    private void startLocation(){
        //根据控件的选择，重新设置定位参数
        if (null == locationOption) {
            return;
        }
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }
    private void stopLocation(){
        // 停止定位
        locationClient.stopLocation();
        locationClient.stopAssistantLocation();
    }
    private void destroyLocation(){
        if(null != locationClient){
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Nulling both fields lets destroyLocation run twice harmlessly. It also makes
            // startLocation return early afterwards, because locationOption is null.
            locationClient = null;
            locationOption = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled, and only the first grant result decides whether
        // location starts.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                ToastUtil.showToast("你未开启定位权限!");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        // initData runs again each time the main pager re-creates this page's view, while
        // onDestroy unregisters only once: register only when not registered yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLocation();
        initFragments();
        // selectIndex starts at 0, so the first page is the mfgx tab. Any index above 5 falls back
        // to xxpyFragment.
        switch (selectIndex) {
            case 0:
                switchFragment(mfgxFragment);
                break;

            case 1:
                switchFragment(mjypFragment);
                break;

            case 2:
                switchFragment(tssyFragment);
                break;

            case 3:
                switchFragment(jkysFragment);
                break;

            case 4:
                switchFragment(wllyFragment);
                break;

            case 5:
                switchFragment(mjzxFragment);
                break;

            default:
                switchFragment(xxpyFragment);
                break;

        }

        // The tab listener is attached below this call, so selecting here fires no listener code.
        // That is why tab 0 is styled by hand further down.
        setSelected(selectIndex);
        initListener();

        viewModel.getHotCitys();
        viewModel.citys.observe(this, citys -> {
            // The hot-city list is also cached under the key "category" and handed to the mfgx tab
            // if it exists.
            com.dorrano.mingji.utils.SPUtils.putBean("category", citys);
            if (mfgxFragment!=null){
                mfgxFragment.setHotCity(citys);
            }

            hotCities.clear();
            // "全国" is always the first hot city and has an empty code. The server hot cities
            // follow it in order. For example, two cities from the server give three entries.
            hotCities.add(new HotCity("全国",  "", ""));
            for (int i = 0; i < citys.size(); i++) {
                hotCities.add(new HotCity(citys.get(i).getCity(), "", citys.get(i).getCode()));
            }

        });
        viewModel.getAllCitys();
        viewModel.Allcitys.observe(this, citysArray -> {
            mAllcitys.clear();
            for (int i = 0; i < citysArray.size(); i++) {
                // Only entries with level "city" go into the picker list. isAll becomes true only
                // once at least one entry has been added.
                if (citysArray.get(i).getLevel().equals("city")) {
                    mAllcitys.add(new com.zaaach.citypicker.model.City(citysArray.get(i).getName(), "",
                            citysArray.get(i).getAcronym(), citysArray.get(i).getCode()));
                }
            }
            if (mAllcitys.size() > 0) {
                isAll = true;
            }
        });
        dataBinding.tvLocation.setOnClickListener(view -> {
            // A tap on the location label forces isAll to true, so the picker opens even before
            // the city list has arrived.
            isAll = true;
            changeLocation();
        });
        dataBinding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                String str = tab.getText().toString();
                View v = tab.getCustomView();
                if (v == null) {
                    tab.setCustomView(R.layout.view_tab_layout);
                    v = tab.getCustomView();
                }
                if (v != null) {
                    TextView tv = v.findViewById(R.id.tv_top_item);

                    tv.setSelected(true);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setText(str);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // A selected tab uses bold 18sp text and an unselected tab uses normal 14sp.
                    // The title text is copied into the custom view each time.
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv.invalidate();
                }

                // Stops any playing video before the page changes.
                MingjiApplication.stopVideo();

                // Only a non-negative position updates selectIndex; otherwise the previous index
                // is kept.
                if (tab.getPosition() >= 0) {
                    // selectIndex must be updated before switchFragment. switchFragment refreshes
                    // by casting with this index, so a stale index would cast the newly shown
                    // fragment to the wrong type.
                    selectIndex = tab.getPosition();
                }

                switch (tab.getPosition()) {

                    case 0:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top);
                        switchFragment(mfgxFragment);
                        break;

                    case 1:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top_2);
                        switchFragment(mjypFragment);
                        break;

                    case 2:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top);
                        switchFragment(tssyFragment);
                        break;

                    case 3:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top_jkys);
                        switchFragment(jkysFragment);
                        break;

                    case 4:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top_wlly);
                        switchFragment(wllyFragment);
                        break;

                    case 5:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top);
                        switchFragment(mjzxFragment);
                        break;

                    case 6:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top);
                        switchFragment(mjkpFragment);
                        break;

                    case 7:
                        dataBinding.llBgTop.setBackgroundResource(R.drawable.shape_bg_page_top);
                        switchFragment(jmgxFragment);
                        break;
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                String str = tab.getText().toString();
                View v = tab.getCustomView();
                if (v != null) {
                    TextView tv = v.findViewById(R.id.tv_top_item);
                    tv.setSelected(false);
                    tv.setText(str);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv.invalidate();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //默认选择第一个
        TabLayout.Tab tab = dataBinding.tbTitle.getTabAt(0);
        String str = tab.getText().toString();
        View v = tab.getCustomView();
        if (v == null) {
            tab.setCustomView(R.layout.view_tab_layout);
            v = tab.getCustomView();
        }
        if (v != null) {
            TextView tv = v.findViewById(R.id.tv_top_item);
            tv.setSelected(true);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setText(str);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.invalidate();
        }

        // 点击 名集优品分类
        dataBinding.imgMjyp.setOnClickListener(view -> ActivityUtils.startActivity(MjypCategoryActivity.class));

        // 切换首页样式
        dataBinding.imgStyleChange.setOnClickListener(view -> ActivityUtils.startActivity(HomeListActivity.class));

        // 点击 消息
        dataBinding.imgMessage.setOnClickListener(view -> ActivityUtils.startActivity(NewMessageActivity.class));

        messageNews();
    }

    // 消息总数显示
    private void messageNews() {
        MingjiApplication.getHttpService().messageNews(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<NewMessageEntity>>() {
                    @Override
                    public void onSuccess(List<NewMessageEntity> newMessageEntityList) {
                        // The badge stays hidden when the list is null or has no unread entries.
                        // The count text is written only when the list is non-null.
                        boolean isDown = true;

                        if (newMessageEntityList != null) {
                            int unReadAmount = 0;
                            for (int i = 0, size = newMessageEntityList.size(); i < size; i++) {
                                if (newMessageEntityList.get(i).isUnread()) {
                                    unReadAmount++;
                                }
                            }

                            if (unReadAmount > 0) {
                                isDown = false;
                            }

                            dataBinding.tvMsgAmount.setText(String.valueOf(unReadAmount));
                        }

                        dataBinding.tvMsgAmount.setVisibility(isDown ? View.GONE : View.VISIBLE);
                    }
                });
    }

    public void setSelected(int i) {
        // Throws NullPointerException if i is not a valid tab index. Callers include
        // HomePageChangeEvent pages.
        Objects.requireNonNull(dataBinding.tbTitle.getTabAt(i)).select();
    }

    private void initFragments() {

        String type = "5";

        // type "5" is passed both as an int and as a string, so the call becomes newInstance(5,
        // "MJYDB", "5").
        mfgxFragment = HomeTabMfgxFragment.newInstance(Integer.parseInt(type), "MJYDB", type);
        mjypFragment = new HomeTabMjypFragment();
        tssyFragment = HomeTabTssyFragment.newInstance(Integer.parseInt("1"), "MJYDA", "1");
        wllyFragment = new HomeTabWllyFragment();



        jkysFragment = new HomeTabJkysFragment();
        xxpyFragment = HomeTab0neFragment.newInstance(Integer.parseInt("1"), "MJYDA", "1");
        // Two instances of the same tab class are used, told apart only by their constructor
        // arguments.
        mjzxFragment = new HomeTabTwoFragment("zixun", "名集资讯", "MJYDE");
        mjkpFragment = new HomeTabTwoFragment("kuaipin", "名集快聘", "MJYDF");
        jmgxFragment = HomeTabThreeFragment.newInstance();

    }

    private void initListener() {
        // All of these views route to onClick, which dispatches by view id.
        dataBinding.tvXxpy.setOnClickListener(this);
        dataBinding.tvJnpx.setOnClickListener(this);
        dataBinding.tvSxy.setOnClickListener(this);
        dataBinding.tvYxcg.setOnClickListener(this);
        dataBinding.mjyp.setOnClickListener(this);
        dataBinding.mjzx.setOnClickListener(this);
        dataBinding.dljm.setOnClickListener(this);
        dataBinding.tvYjfk.setOnClickListener(this);
        dataBinding.tvGywm.setOnClickListener(this);
        dataBinding.tvLxwm.setOnClickListener(this);
        dataBinding.etSearch.setOnClickListener(this);
        dataBinding.imgScan.setOnClickListener(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xxpy:
                setSelected(0);
                break;

            case R.id.tv_jnpx:
                setSelected(1);
                break;

            case R.id.tv_sxy:
                setSelected(2);
                break;

            case R.id.tv_yxcg:
                setSelected(3);
                break;

            case R.id.mjyp:
                setSelected(4);
                break;

            case R.id.mjzx:
                setSelected(5);
                break;

            case R.id.dljm:
                setSelected(6);
                break;

            case R.id.et_search:
                gotoSearch();
                break;

            // Below API 23 the scan button does nothing.
            case R.id.img_scan:
                if (Build.VERSION.SDK_INT < 23) {
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_CODE_SCAN);
                    }
                });
                break;

            case R.id.tv_yjfk:
                ActivityUtils.startActivity(SuggestionActivity.class);
                break;

            case R.id.tv_gywm:
                // This id is registered but has no action.
                break;

            case R.id.tv_lxwm:
                doTel(getString(R.string.tel), getActivity());
                break;
        }
    }

    private void gotoSearch() {
        intent.setClass(getContext(), SearchHistoryActivity.class);
        getActivity().startActivity(intent);
    }

    public static void doTel(String tel, Context context) {
        // An empty or null number does nothing. NEW_TASK lets a non-activity context start the
        // dial screen.
        if (!TextUtils.isEmpty(tel)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first call only adds the fragment, because there is nothing to hide yet. It returns
        // before the refresh switch.
        if (currentFragment == null) {
            // The commit allows state loss, so a switch after the state is saved is not rejected.
            // It may, however, be lost on restore.
            transaction.add(R.id.fl_contain, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
            return;
        }
        // Later calls hide the current fragment and then either add the target or show it. Each
        // fragment is added once and kept alive while hidden.
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_contain, fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;

        // The refresh uses the index set by the tab listener and the fragment just shown. It
        // follows the same index-to-type mapping as refGoodsFragment.
        switch (selectIndex) {
            case 0:
                ((HomeTabMfgxFragment) currentFragment).refGoodsFragment();
                break;

            case 1:
                ((HomeTabMjypFragment) currentFragment).refGoodsFragment();
                break;

            case 2:
                ((HomeTabTssyFragment) currentFragment).refGoodsFragment();
                break;

            case 3:
                ((HomeTabJkysFragment) currentFragment).refGoodsFragment();
                break;

            case 4:
                ((HomeTabWllyFragment) currentFragment).refGoodsFragment();
                break;
        }
    }

    /**
     * 扫一扫回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the scan request. A cancelled scan returns a null intent and is ignored.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (data == null) {
                return;
            }
            String result = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(result)) {
                String scheme = Uri.parse(result).getScheme();
                // A scanned http or https link opens in the web view. Any other text is parsed as
                // ScanBean JSON.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    //跳转到H5页面加载扫描出来的链接
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", result);
                    startActivity(intent);
                } else {
                    //解析
                    ScanBean scanBeanResult;
                    try {
                        scanBeanResult = new Gson().fromJson(result, new TypeToken<ScanBean>() {
                        }.getType());
                    } catch (JsonSyntaxException e) {
                        ToastUtils.showLong("二维码有误！");
                        return;
                    }
                    if (scanBeanResult != null) {
                        String type = scanBeanResult.getType();
                        // transactionType 1 goes to the pay screen, which receives both the raw
                        // text and the parsed bean. Otherwise the type selects the user profile or
                        // group join, and an unknown type shows a toast.
                        if (scanBeanResult.getTransactionType()==1){
                            // This reuses the shared intent field that gotoSearch also sets up, so
                            // extras put here stay on that object.
                            intent.setClass(getActivity(), ScanPayActivity.class);
                            intent.putExtra("resultStr", result);
                            intent.putExtra("result", scanBeanResult);
                            getActivity().startActivity(intent);
                        }else {
                            if ("user".equals(type)) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setId(scanBeanResult.getImId());
                                // Started from the application context, which requires
                                // FLAG_ACTIVITY_NEW_TASK.
                                Intent intent = new Intent(MingjiApplication.getContext(), FriendProfileActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("content", chatInfo);
                                MingjiApplication.getContext().startActivity(intent);
                            } else if ("chat-group".equals(type)) {
                                JoinGroupActivity.start(scanBeanResult.getValue());
                            } else {
                                ToastUtils.showLong("二维码有误！");
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        //销毁定位
        destroyLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 开启定位
     *
     */
    @SuppressLint("CheckResult")
    public void questPermisson() {
        // Runtime permissions exist from API 23 on. Below that the method returns without starting
        // location.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // From Android Q on, background location is requested along with coarse and fine location.
        // Location starts for each permission that is granted.
        rxPermissions.requestEach(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? LOCATIONGPS : Q_LOCATIONGPS).subscribe(it ->
        {
            if (it.granted) {
                startLocation();
            }
        });
    }

    @Subscribe
    public void onEvent(HomePageChangeEvent event) {
        // The page number from the event goes straight into setSelected, so it must be a valid tab
        // index.
        setSelected(event.getPageNo());
    }

    @Subscribe
    public void onEvent(XtjyLocationChangeEvent event) {
        changeLocation();
    }

    /**
     * Builds and shows the city picker from a newly started thread. It does nothing while isAll is
     * false.
     */
    private void changeLocation(){
        new Thread(() -> {
            if (isAll) {
                // With no located city name, mSelectCode keeps its previous value.
                if (!TextUtils.isEmpty(mLocationCity)) {
                    for (int i = 0; i < mAllcitys.size(); i++) {
                        if (mLocationCity.equals(mAllcitys.get(i).getName())) {
                            mSelectCode = mAllcitys.get(i).getCode();
                            break;
                        } else if (mLocationCity.equals("上海市") && mAllcitys.get(i).getName().equals("上海城区")) {
                            mSelectCode = mAllcitys.get(i).getCode();
                            break;
                        } else if (mLocationCity.equals("重庆市") && mAllcitys.get(i).getName().equals("重庆城区")) {
                            mSelectCode = mAllcitys.get(i).getCode();
                            break;
                        } else if (mLocationCity.equals("天津市") && mAllcitys.get(i).getName().equals("天津城区")) {
                            mSelectCode = mAllcitys.get(i).getCode();
                            break;
                        } else if (mLocationCity.equals("北京市") && mAllcitys.get(i).getName().equals("北京城区")) {
                            mSelectCode = mAllcitys.get(i).getCode();
                            break;
                        }
                    }
                }
                // The placeholder name "正在定位。。。" is used when no code has been matched. onPick
                // tests for this exact string, so both places must stay identical.
                LocatedCity location = new LocatedCity("正在定位。。。", "未知", mSelectCode);
                if (!TextUtils.isEmpty(mSelectCode)) {
                    location = new LocatedCity(mLocationCity, "未知", mSelectCode);
                }
                CityPicker.from(getActivity())
                        .enableAnimation(false)
                        .setLocatedCity(location)
                        .setHotCities(hotCities)
                        .setALlcity(mAllcitys)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, com.zaaach.citypicker.model.City data) {
                                // Picking the placeholder means there is no location yet. It asks
                                // for permission and changes nothing else.
                                if ("正在定位。。。".equals(data.getName())) {
                                    ToastUtil.showToast("请授权定位权限和开启定位服务!");
                                    questPermisson();
                                    return;
                                }

                                // A pick of "上海市" always uses the fixed code 310100; every other
                                // pick uses the code of the picked entry.
                                if (data.getName().equals("上海市") ){
                                    mSelectCode = "310100";
                                }else {
                                    mSelectCode = data.getCode();
                                }

                                dataBinding.tvLocation.setText(data.getName());
                                UsefulUtils.setCityCode(mSelectCode);
                                EventBus.getDefault().post(new LocationChangeEvent(mSelectCode, data.getName()));
                                // Refreshes the visible tab with the same index-to-type mapping as
                                // refGoodsFragment.
                                switch (selectIndex) {
                                    case 0:
                                        ((HomeTabMfgxFragment) currentFragment).refGoodsFragment();
                                        break;

                                    case 1:
                                        ((HomeTabMjypFragment) currentFragment).refGoodsFragment();
                                        break;

                                    case 2:
                                        ((HomeTabTssyFragment) currentFragment).refGoodsFragment();
                                        break;

                                    case 3:
                                        ((HomeTabJkysFragment) currentFragment).refGoodsFragment();
                                        break;

                                    case 4:
                                        ((HomeTabWllyFragment) currentFragment).refGoodsFragment();
                                        break;
                                }
                            }

                            @Override
                            public void onLocate() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            }
        }).start();
    }

    @Subscribe
    public void onEvent(MessageAmountChangeEvent event) {
        // Same badge rule as messageNews: the badge is hidden for zero or a negative amount and
        // shown otherwise.
        boolean isDown = event.getAmount() <= 0;
        dataBinding.tvMsgAmount.setVisibility(isDown ? View.GONE : View.VISIBLE);
        dataBinding.tvMsgAmount.setText(String.valueOf(event.getAmount()));
    }
}
