/*
 * Hub screen where the user picks one of six application kinds and is sent to either that kind's
 * form or its status page. Each tile click asks the server for the current user's existing
 * application of that kind, and a Consumer built with the matching type code handles the reply. No
 * record opens the application form; a record passes type, status and a pay flag to
 * showApplyStatePage. That method builds the title and message through formatTitle, formatContent
 * and formatStateContent, then opens ApplyStateActivity. Separately, initData fetches banner ads,
 * and a banner click looks up the ad at the clicked position in adEntities.
 */
package com.dorrano.mingji.ui.my.apply;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ApplyPovertyStudentResult;
import com.dorrano.mingji.bean.ApplyResultBean;
import com.dorrano.mingji.bean.ShopResultBean;
import com.dorrano.mingji.bean.TeacherApplyBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityApplyHomeBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BannerImageLoader;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyHomeActivity extends BaseActivity<ApplyHomeViewModel, ActivityApplyHomeBinding> {

    /**
     * Read from UsefulUtils.getCityCode on each getAdvsForNo call and sent with the ad request.
     */
    private String mCityCode; // get advs
    /**
     * Image URLs handed to the banner, collected in getAdvsForNo only from ads whose image URL is
     * non-empty.
     */
    private List<String> bannerDatas = new ArrayList<>();

    private HttpService httpService = MingjiApplication.getHttpService(); // 网络请求

    /**
     * Type codes given to Consumer and matched by formatTitle and formatContent; a value outside 0
     * to 5 yields an empty title and message.
     */
    private final static int TYPE_XTXY = 0; // 星兔书院
    private final static int TYPE_XTYJ = 1; // 星兔优教
    private final static int TYPE_MJYP = 2; // 名集优品
    private final static int TYPE_TEACHER = 3; // 老师
    private final static int TYPE_STUDENT = 4; // 星爱帮
    private final static int TYPE_JIAMENG = 5; // 加盟

    /**
     * Status codes compared in formatStateContent; any other status yields an empty message.
     */
    private final static int STATE_SUCCEED = 1; // 通过
    private final static int STATE_APPLYING = 2; // 申请中
    private final static int STATE_FAILED = 3; // 拒绝

    /**
     * Ads from the latest successful request, cleared before each refill; the banner click handler
     * indexes into this list by banner position.
     */
    private List<ADEntity> adEntities = new ArrayList<>(); // 广告数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_home;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        // Sets the header title and wires the back arrow to this activity's onClick.
        initHead();
    }

    @Override
    protected void initData() {
        // Every tile shares this activity as listener, so onClick dispatches on the view id.
        dataBinding.llApplyXtxy.setOnClickListener(this); // 申请星兔
        dataBinding.llApplyXtyj.setOnClickListener(this); // 申请优教
        dataBinding.llApplyMjyp.setOnClickListener(this); // 申请名集
        dataBinding.llApplyTeacher.setOnClickListener(this); // 申请老师
        dataBinding.llApplyXab.setOnClickListener(this); // 申请星爱帮
        dataBinding.llApplyJmgx.setOnClickListener(this); // 申请加盟

        // Requests the ads for this screen's fixed position code; the reply arrives asynchronously
        // and may fill the banner after the page is shown.
        getAdvsForNo("SQYDN001"); // POS码获取广告
    }

    @Override
    protected ApplyHomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ApplyHomeViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used as the key for whichever detail request the tile triggers.
        final String uid = MingjiApplication.getUserId_2();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_apply_xtxy:
                // Each tile issues its own detail request and subscribes a fresh Consumer carrying
                // the tile's type code, so the reply is routed by that code rather than by the
                // endpoint.
                httpService.getxtxyDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_XTXY));
                break;
            case R.id.ll_apply_xtyj:
                httpService.getYjShopDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_XTYJ));
                break;
            case R.id.ll_apply_mjyp:
                httpService.getMjypDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_MJYP));
                break;
            case R.id.ll_apply_teacher:
                httpService.getTeacherDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_TEACHER));
                break;
            case R.id.ll_apply_xab:
                httpService.getXabDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_STUDENT));
                break;
            case R.id.ll_apply_jmgx:
                httpService.getJiamengDetails(uid).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer(TYPE_JIAMENG));
                break;
        }

    }

    /**
     * 成功获取服务端信息后转向相应页面
     */
    private static class Consumer extends BaseConsumer<ApplyResultBean> {

        /**
         * Fixed at construction. The class is static and holds no activity reference, so it
         * launches pages through the application context.
         */
        int type; // 申请类型

        Consumer(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(ApplyResultBean applyResultBean) {
            // One Intent is shared by every branch, including the nested status callback that
            // fills it in later.
            Intent intent = new Intent();
            // An application context, not an activity, so each start below needs
            // FLAG_ACTIVITY_NEW_TASK to be launched.
            Context context = MingjiApplication.getContext();
            // A null body is taken to mean no application of this kind exists yet.
            if (applyResultBean == null) { // 返回结果为空，未申请过
                switch (type) {
                    case TYPE_XTXY: // 跳转申请星兔

                        //如果后台已标示为讲师，则直接跳到申请已通过的界面
                        UserInfoBean userInfoBean = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                        // The user record is parsed from the "userinfo" JSON cached in SPUtils.
                        // When it cannot be parsed or has no teacher record, the user falls
                        // through to the form.
                        if (userInfoBean != null) {
                            TeacherApplyBean userTeacher = userInfoBean.getUserTeacher();
                            // A cached teacher record with status 2 skips the form and opens the
                            // state page with a fixed message. Unlike showApplyStatePage, this
                            // launch passes no APPLY_STATE or APPLY_IS_PAY extras.
                            if (userTeacher != null && userTeacher.getStatus() == 2) {
                                intent.setClass(context, ApplyStateActivity.class);
                                intent.putExtra(ApplyStateActivity.APPLY_TITLE, "星兔书院(旗舰店)");
                                intent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
                                intent.putExtra(ApplyStateActivity.APPLY_CONTENT, "已成为老师");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }else {
                                intent.setClass(context, ApplyXtxyActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } else {
                            intent.setClass(context, ApplyXtxyActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                        break;
                    case TYPE_XTYJ: // 跳转申请优教
                        intent.setClass(context, ApplyXtyjActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case TYPE_MJYP: // 跳转申请名集优品
                        intent.setClass(context, ApplyMjypActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case TYPE_TEACHER: // 跳转申请老师
                        intent.setClass(context, ApplyTeacherActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case TYPE_STUDENT: // 跳转申请星爱帮
                        // This type makes a second request, keyed by DataUtils.getUserId instead
                        // of the uid from onClick. A non-null status result opens the state page
                        // with the pay flag false; a null result opens the form.
                        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                                .getXabStatus(DataUtils.getUserId())
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new BaseConsumer<ApplyPovertyStudentResult>() {
                                    @Override
                                    public void onSuccess(ApplyPovertyStudentResult result) {
                                        if (result != null) {
                                            showApplyStatePage(Consumer.this.type, result.getStatus(), false);
                                            return;
                                        }
                                        intent.setClass(context, ApplyXabActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void _onError(ApiException errorInfo) {
                                        // Only the base error handling runs, so no page opens when
                                        // the status request fails.
                                        super._onError(errorInfo);
                                    }
                                });
                        break;
                    case TYPE_JIAMENG: // 跳转申请加盟
                        intent.setClass(context, ApplyJoinActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }
            } else { // 已申请
                int applyState; // 申请状态
                boolean isPay = false; // 是否支付
                // A shop sub-object takes precedence: its status is used, and the pay flag is the
                // inverse of isJnbzj. Example: shop status 1 with isJnbzj false gives isPay true
                // and the payment prompt. Without a shop, the top-level status is used and isPay
                // stays false.
                ShopResultBean shopResultBean = applyResultBean.getShop();
                if (shopResultBean == null) {
                    applyState = applyResultBean.getStatus();
                } else {
                    applyState = shopResultBean.getStatus();
                    isPay = !shopResultBean.isJnbzj();
                }
                showApplyStatePage(type, applyState, isPay);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Only the base error handling runs; a failed lookup opens no page.
            super.onError(throwable);
        }
    }

    /**
     * 申请状态页
     *
     * @param type    申请类型
     * @param state   申请状态
     * @param isPayed 保障金是否已支付
     */
    private static void showApplyStatePage(int type, int state, boolean isPayed) {

        // The title depends on the type alone; the message depends on type, status and pay flag
        // together.
        final String title = formatTitle(type);
        final String content = formatContent(type, state, isPayed);
        Intent intent = new Intent();
        intent.setClass(MingjiApplication.getContext(), ApplyStateActivity.class);
        intent.putExtra(ApplyStateActivity.APPLY_TITLE, title);
        // The raw status and pay flag are passed along with the prepared text, so
        // ApplyStateActivity receives both.
        intent.putExtra(ApplyStateActivity.APPLY_IS_PAY, isPayed);
        intent.putExtra(ApplyStateActivity.APPLY_STATE, state);
        intent.putExtra(ApplyStateActivity.APPLY_CONTENT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MingjiApplication.getContext().startActivity(intent);
    }

    /**
     * 格式化标题
     *
     * @param type 申请类型
     *
     * @return title
     */
    private static String formatTitle(int type) {
        // Starts empty, so an unknown type yields an empty title.
        String result = "";
        switch (type) {
            case TYPE_XTXY:
                result = "星兔书院(旗舰店)";
                break;
            case TYPE_XTYJ:
                result = "星兔优教(优教店)";
                break;
            case TYPE_MJYP:
                result = "名集优品(优品店)";
                break;
            case TYPE_TEACHER:
                result = "老师";
                break;
            case TYPE_STUDENT:
                result = "星爱帮(公益生)";
                break;
            case TYPE_JIAMENG:
                result = "申请加盟";
                break;
        }
        return result;
    }

    /**
     * 格式化基本信息
     *
     * @param type 申请类型
     *
     * @return content
     */
    private static String formatContent(int type, int state, boolean isPayed) {
        // Each type only contributes its display name; the status logic is shared in
        // formatStateContent.
        String result = "";
        switch (type) {
            case TYPE_XTXY:
                result = formatStateContent(state, isPayed, "星兔书院");
                break;
            case TYPE_XTYJ:
                result = formatStateContent(state, isPayed, "星兔优教");
                break;
            case TYPE_MJYP:
                result = formatStateContent(state, isPayed, "名集优品");
                break;
            case TYPE_TEACHER:
                result = formatStateContent(state, isPayed, "老师");
                break;
            case TYPE_STUDENT:
                result = formatStateContent(state, isPayed, "星爱帮");
                break;
            case TYPE_JIAMENG:
                result = formatStateContent(state, isPayed, "加盟");
                break;
        }
        return result;
    }

    /**
     * 不同状态，不同的文案
     *
     * @param state   申请状态
     * @param isPayed 是否支付
     * @return 申请状态相关的描述信息
     */
    private static String formatStateContent(int state, boolean isPayed, String name) {
        SPUtils spUtils = SPUtils.getInstance();
        String content = null;
        // Built on every call from the "mobile" value in SPUtils, which becomes "" when absent.
        // Only status 1 without payment uses it.
        final String defContent = "申请已提交，请耐心等待。审核通过后，系统会发送短信到手机：" + spUtils.getString("mobile", "") + "请注意查收。";
        switch (state) {
            case STATE_SUCCEED:
                // Status 1 gives the payment prompt when isPayed is true and the default waiting
                // message otherwise. Example: shop status 1 with isJnbzj true gives isPayed false
                // and the waiting message.
                if (isPayed) {
                    content = "您的申请已通过，请及时付款。";
                } else {
                    content = defContent;
                }
                break;
            case STATE_APPLYING:
                // Status 2 yields the "successfully applied" text followed by the kind's name.
                content = "已成功申请" + name;
                break;
            case STATE_FAILED:
                // Status 3 yields the rejection text built from the kind's name.
                content = formatFailedContent(name);
                break;
            default:
                content = "";
                break;
        }
        return content;
    }

    /**
     * 格式化申请被拒信息
     * @param name 名称
     * @return 被拒信息
     */
    private static String formatFailedContent(String name) {
        // The name is inserted as-is between the fixed rejection phrases.
        return "对不起，您的" + name + "申请被拒绝。如有疑问，请联系客服";
    }

    private void initHead() {
        // Looks up the shared header views by id rather than through the data binding.
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我要申请");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * 轮播图
     */
    public void getAdvsForNo(final String adNo) {
        // The city code is refreshed on each call, so a later call can ask for a different
        // region's ads.
        mCityCode = UsefulUtils.getCityCode();
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .adList(adNo, mCityCode)
                .compose(RxUtils.<List<ADEntity>>schedulersTransformer())
                .subscribe(new BaseConsumer<List<ADEntity>>() {
                    @Override
                    public void onSuccess(List<ADEntity> datas) {
                        // adEntities is replaced wholesale. bannerDatas is only appended to, and
                        // ads without an image contribute no URL.
                        adEntities.clear();
                        adEntities.addAll(datas);
                        for (ADEntity adEntity : datas) {
                            if (!TextUtils.isEmpty(adEntity.getImgurl())) {
                                // A URL containing no "http" anywhere is treated as a relative
                                // path and prefixed with the fixed image host. Example: "a/b.png"
                                // becomes the host followed by "a/b.png"; a full URL is kept
                                // unchanged.
                                if (adEntity.getImgurl().indexOf("http") == -1) {
                                    bannerDatas.add("https://images.example/" + adEntity.getImgurl());
                                } else {
                                    bannerDatas.add(adEntity.getImgurl());
                                }
                            }
                        }

                        // 初始化banner
                        if (bannerDatas.size() > 0) {
                            dataBinding.banner.setVisibility(View.VISIBLE);
                            initBanner();
                        }
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Only the base error handling runs, so the banner stays as it was.
                        super._onError(e);
                    }
                });
    }

    /**
     * 轮播图初始化
     */
    private void initBanner() {
        // 加载
        dataBinding.banner.setImageLoader(new BannerImageLoader());
        // 休眠
        dataBinding.banner.setDelayTime(5000);
        // 图片
        dataBinding.banner.setImages(bannerDatas);
        //设置缓存的页面数量
        dataBinding.banner.setOffscreenPageLimit(3);
        // 轮播图注册点击事件
        dataBinding.banner.setOnBannerListener((i) -> {
            //同首页轮播图跳转逻辑
            BannerJumpUtils.jump(adEntities.get(i));
        });
        // 启动
        dataBinding.banner.start();
    }
}
