/*
 * Renders the account tab: it shows cached profile fields, refreshes the signed-in user's info,
 * and routes each tapped row to its screen or action. initData wires every clickable view to
 * onClick and builds the share dialog once. onResume fills name, phone and avatar from SPUtils
 * and, when signed in, asks the view model for fresh user info, whose observer stores it as JSON
 * under the "userinfo" key. onClick and the live dialog later read that cached JSON to pick
 * teacher-only paths. Share picks fill the URL, title and description fields, then go to the
 * WeChat SDK, to a Umeng ShareAction or to the clipboard.
 */
package com.dorrano.mingji.ui.my;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.base.BaseTakePhotoFragment;
import com.dorrano.mingji.bean.ADEntity;
import com.dorrano.mingji.bean.ProductParams;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.FragmentMyBinding;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.goods.ClassifyGoodsActivity;
import com.dorrano.mingji.ui.im.NewMessageActivity;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.my.apply.ApplyHomeActivity;
import com.dorrano.mingji.ui.my.apply.ApplyStateActivity;
import com.dorrano.mingji.ui.my.attention.MyAttentionActivity;
import com.dorrano.mingji.ui.my.auth.AuthSuccessReAuthActivity;
import com.dorrano.mingji.ui.my.auth.BaseInfoActivity;
import com.dorrano.mingji.ui.my.collect.MyCollectActivity;
import com.dorrano.mingji.ui.my.discount.MyDiscountCouponActivity;
import com.dorrano.mingji.ui.my.giftbag.MyGiftBagActivity;
import com.dorrano.mingji.ui.my.integral.MyIntegralActivity;
import com.dorrano.mingji.ui.my.jiqianbao.JiQIanBaoActivity;
import com.dorrano.mingji.ui.my.mycourse.MyCourseActivity;
import com.dorrano.mingji.ui.order.KjmfnOrderListActivity;
import com.dorrano.mingji.ui.order.myorder.MyOrderActivity;
import com.dorrano.mingji.ui.study.StudyTopActivity;
import com.dorrano.mingji.ui.study.teacher.TeacherHomeWorkListActivity;
import com.dorrano.mingji.ui.zb.ZBDialog;
import com.dorrano.mingji.ui.zb.ZBListActivity;
import com.dorrano.mingji.utils.BannerJumpUtils;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import org.devio.takephoto.model.TResult;

public class MyFragment extends BaseTakePhotoFragment<MyFragmentViewModel, FragmentMyBinding> {

    /**
     * Built once in initData by initShareDialog; the invite and share rows only call show() on it,
     * so it must exist before any click arrives.
     */
    private ShareDialog shareDialog;
    private int type = 0;//分享类型 0无 1邀请好友 2分享
    /**
     * Last bean pushed by the view model's userInfo event, set in the observer that onResume
     * registers.
     */
    private UserInfoBean mUserInfoBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MyFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyFragmentViewModel.class);
    }

    /**
     * Every listener here is this fragment, so all taps funnel into the single onClick switch; a
     * new clickable view needs both a line here and a case there.
     */
    @Override
    public void initData() {
        super.initData();

        // Must run before any click can reach shareDialog.show().
        initShareDialog();

        dataBinding.ivSetting.setOnClickListener(this);
        dataBinding.tvRenzheng.setOnClickListener(this);
        dataBinding.ivHeader.setOnClickListener(this);
        dataBinding.rlLocalFragmentMy.setOnClickListener(this);
        dataBinding.rlCicleFragmentMy.setOnClickListener(this);
        dataBinding.clMenu2.setOnClickListener(this);
        dataBinding.rlLibaoFragmentMy.setOnClickListener(this);
        dataBinding.rlYhqFragmentMy.setOnClickListener(this);
        dataBinding.rlJqbFragmentMy.setOnClickListener(this);
        dataBinding.mjdrFragmentMy.setOnClickListener(this);
        dataBinding.rlJfFragmentMy.setOnClickListener(this);
        dataBinding.rlScFragmentMy.setOnClickListener(this);
        dataBinding.rlGzFragmentMy.setOnClickListener(this);
        dataBinding.rlSongFragmentMy.setOnClickListener(this);
        dataBinding.rlFeeFragmentMy.setOnClickListener(this);
        dataBinding.rlYqhyFragmentMy.setOnClickListener(this);
        dataBinding.rlShareFragmentMy.setOnClickListener(this);
        dataBinding.rlOnLineJobFragmentMy.setOnClickListener(this);
        dataBinding.rlLiveFragmentMy.setOnClickListener(this);
        dataBinding.rlBargainingFragmentMy.setOnClickListener(this);
        dataBinding.llMyOrder.setOnClickListener(this);
        dataBinding.llMyCourse.setOnClickListener(this);
        dataBinding.llMySchedule.setOnClickListener(this);
        dataBinding.rlMyContact.setOnClickListener(this);
        dataBinding.rlMyMessage.setOnClickListener(this);
        dataBinding.rlTs.setOnClickListener(this);
    }

    /**
     * The cached fields are re-read each time the tab resumes, and a signed-in user also triggers
     * a fresh profile request.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Guests skip the network call, but the cached fields below are still shown.
        if (AccountManager.isSignIn()) {
            viewModel.getUserInfo(DataUtils.getUserId());
        }

        // Each field is applied only when non-empty, so a missing key leaves whatever the layout
        // or an earlier resume displayed.
        String mobile = SPUtils.getInstance().getString("mobile");
        String username = SPUtils.getInstance().getString("username");
        String photo = SPUtils.getInstance().getString("photo");
        if (!TextUtils.isEmpty(mobile)) {
            dataBinding.tvMobile.setText(mobile);
        }
        if (!TextUtils.isEmpty(username)) {
            dataBinding.tvUserName.setText(username);
        }
        if (!TextUtils.isEmpty(photo)) {
            GlideUtils.loadCircleTransform(getActivity(), photo, dataBinding.ivHeader);
        }

        // The observer caches the bean as JSON under "userinfo"; the online-job row and the live
        // dialog parse that key to check getType() == 2.
        viewModel.userInfo.observe(this, (userInfoBean)->{
            mUserInfoBean = userInfoBean;
            SPUtils.getInstance().put("userinfo",GsonUtils.toJson(userInfoBean));
        });

    }

    @Override
    public void onClick(View view) {
        // One Intent is made up front and reused by the cases that call setClass; cases using
        // ActivityUtils ignore it.
        Intent intent = new Intent();
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_local_fragment_my://我的地址
                intent.setClass(getActivity(), AddressManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.cl_menu2:
                intent.setClass(getActivity(), ApplyHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_cicle_fragment_my://美极圈子
                intent.setClass(getActivity(), MyCircleActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_contact://联系我们
                ActivityUtils.startActivity(SuggestionActivity.class);
                break;
            case R.id.rl_my_message://我的消息
                ActivityUtils.startActivity(NewMessageActivity.class);
                break;
            case R.id.iv_header:
                intent.setClass(getActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_libao_fragment_my://礼包
                intent.setClass(getActivity(), MyGiftBagActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_yhq_fragment_my://优惠券
                intent.setClass(getActivity(), MyDiscountCouponActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_jqb_fragment_my://机乾宝
                intent.setClass(getActivity(), JiQIanBaoActivity.class);
                startActivity(intent);
                break;
            case R.id.mjdr_fragment_my://美极大人
                ToastUtils.showShort("该功能正在建设中。。。");
                break;
            case R.id.rl_jf_fragment_my://积分
                intent.setClass(getActivity(), MyIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_sc_fragment_my://收藏
                intent.setClass(getActivity(), MyCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_gz_fragment_my://关注
                intent.setClass(getActivity(), MyAttentionActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_song_fragment_my://买就送
                goList("买就送", "1", "mjs");
                break;
            case R.id.rl_fee_fragment_my:
                //跳砍价免费的订单列表
                ActivityUtils.startActivity(KjmfnOrderListActivity.class);
                break;
            // The invite and share rows only record type and open the same dialog; the actual
            // target is chosen by the dialog position in initShareDialog.
            case R.id.rl_yqhy_fragment_my://邀请好友
                type = 1;
                shareDialog.show();
                break;
            case R.id.rl_share_fragment_my://分享
                type = 2;
                shareDialog.show();
                break;
            // Same destination as the rl_fee_fragment_my row.
            case R.id.rl_bargaining_fragment_my://砍价
                ActivityUtils.startActivity(KjmfnOrderListActivity.class);
                break;
            case R.id.rl_on_line_job_fragment_my://在线作业
                // Reads the cached JSON from onResume's observer rather than mUserInfoBean; when
                // nothing is cached yet or the type is not 2, StudyTopActivity starts with 0, so
                // before the first fetch even a teacher lands there.
                UserInfoBean userinfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                if (userinfo != null && userinfo.getType() == 2) {
                    ActivityUtils.startActivity(TeacherHomeWorkListActivity.class);
                } else {
                    StudyTopActivity.start(0);
                }
                break;
            // Guests go to login; signed-in users are split by isRealAuth on the bean parsed from
            // DataUtils.getUserInfo(), and a null bean counts as not authenticated, sending them
            // to BaseInfoActivity.
            case R.id.tv_renzheng:
                if (!AccountManager.isSignIn()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    UserInfoBean userInfoBean = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
                    if (userInfoBean != null && userInfoBean.isRealAuth()) {
                        ActivityUtils.startActivity(AuthSuccessReAuthActivity.class);
                    } else {
                        ActivityUtils.startActivity(BaseInfoActivity.class);
                    }
                }
                break;
            // Live needs sign-in; a guest gets the login screen and the live dialog is not shown.
            case R.id.rl_live_fragment_my:
                if (AccountManager.isSignIn()) {
                    zhibo();
                } else {
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_ts://投诉列表
                ActivityUtils.startActivity(TsListActivity.class);
                break;
            case R.id.ll_my_order:
                intent.setClass(getActivity(), MyOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_course:
                intent.setClass(getActivity(), MyCourseActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            // Same activity as the course row, but with index 1 and an extra type of 1 instead of
            // index 0 alone.
            case R.id.ll_my_schedule:
                intent.setClass(getActivity(), MyCourseActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }


    /**
     * 直播
     */
    private void zhibo() {
        // Shows the live dialog with three callbacks: start broadcasting, open recorded courses,
        // or follow an ad.
        new ZBDialog(getContext(), new ZBDialog.CallBack() {
            @Override
            public void kaibo() {
                // Uses the cached "userinfo" JSON; when nothing is cached the tap does nothing,
                // not even a toast, type 2 goes on to the microphone request, and any other type
                // gets a toast that only teachers can broadcast.
                UserInfoBean userinfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                if (userinfo != null) {
                    if (userinfo.getType() == 2) {
                        questPermisson();
                    } else {
                        ToastUtils.showShort("仅老师支持直播");
                    }
                }
            }

            @Override
            public void video() {
                // Opens the same course screen as the course row, with index 0.
                Intent intent = new Intent();
                intent.setClass(getContext(), MyCourseActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
            }

            @Override
            public void adv(ADEntity adEntity) {
                // Navigation for the chosen ad is left entirely to BannerJumpUtils.
                BannerJumpUtils.jump(adEntity);
            }
        }).show();
    }

    @SuppressLint("CheckResult")
    public void questPermisson() {
        //判断当前系统是否>=Android6,如果是则向手机申请录音权限
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6 it returns here, so in this method ZBListActivity is reached only
            // through the subscription below.
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one Permission per requested name, so with RECORD_AUDIO alone the
        // consumer runs once and starts ZBListActivity on that emission whatever outcome it
        // carries.
        rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(@NonNull Permission permission) throws Exception {
                ActivityUtils.startActivity(ZBListActivity.class);
            }
        });
    }

    /**
     * Callback from BaseTakePhotoFragment after a photo is taken or picked; it shows the
     * compressed file's path as a circular avatar, passing the default avatar resource for both
     * fallback arguments. Nothing is saved here, so the next onResume reloads the avatar from the
     * cached "photo" key if one is set.
     */
    @Override
    public void takeSuccess(TResult result) {
        GlideUtils.loadCircleTransform(getActivity(), result.getImage().getCompressPath(), dataBinding.ivHeader, R.mipmap.pic_wode_touxiang, R.mipmap.pic_wode_touxiang);
    }

    /**
     * Cancel and failure are ignored silently; the avatar keeps its current image.
     */
    @Override
    public void takeCancel() {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    /**
     * Packs the list settings into a ProductParams passed as the "params" extra; for the
     * buy-and-gift row that is title 买就送, layoutType "1" and sellType "mjs".
     */
    private void goList(String title, String layoutType, String sellType) {
        Intent intent = new Intent(getActivity(), ClassifyGoodsActivity.class);
        ProductParams productParams = new ProductParams();
        productParams.setTitle(title);
        productParams.setLayoutType(layoutType);
        productParams.setSellType(sellType);
        intent.putExtra("params", productParams);
        startActivity(intent);
    }

    /**
     * Receives outcomes only for shares sent through UMShare (QQ and QZone); WeChat shares go
     * through the WeChat SDK and produce no toast here.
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
            // The failure toast appends the throwable's message directly to the text.
            ToastUtil.showToast("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };
    /**
     * Filled by the dialog item listener right before dispatch and read by ShareToWx, UMShare and
     * the copy-link case.
     */
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareDesc = "";

    /**
     * Builds the five-entry dialog; icons and labels are matched by index, so both lists must keep
     * the same order and length as the position switch below.
     */
    private void initShareDialog() {
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_qq);
        icons.add(R.mipmap.icon_wx);
        icons.add(R.mipmap.icon_pyq);
        icons.add(R.mipmap.icon_qqkj);
        icons.add(R.mipmap.icon_lianjie);
        List<String> labels = new ArrayList<>();
        labels.add("QQ");
        labels.add("微信");
        labels.add("朋友圈");
        labels.add("QQ空间");
        labels.add("复制链接");
        shareDialog = new ShareDialog(getActivity(), labels, icons);
        shareDialog.setOnItemClickListener(position -> {
            // The fields are reset on every pick, so the link always carries the current user id
            // from DataUtils.
            shareTitle = AppUtils.getAppName();
            shareDesc = "快来加我为好友吧!";
            shareUrl = "https://www.shop.example/mobile/#/MembersInfo?uid=" + DataUtils.getUserId();
            // Positions follow list order: 0 QQ, 1 WeChat chat, 2 WeChat Moments, 3 QZone, 4 copy
            // the link; any other position just closes the dialog.
            switch (position) {
                case 0:
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1:
                    ShareToWx(0);
                    break;
                case 2:
                    ShareToWx(1);
                    break;
                case 3:
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4:
                    ClipboardUtil.setClipboard(getContext(), shareUrl);
                    break;
                default:
                    break;
            }
            // The dialog closes after every pick, including when WeChat is missing and ShareToWx
            // returns early.
            shareDialog.dismiss();
        });
    }

    /**
     * Sends a web page card to WeChat; scene 0 and 1 are the SDK's chat and timeline scenes,
     * matching dialog positions 1 and 2.
     */
    private void ShareToWx(int scene) {
        // Without the WeChat app installed it only shows a toast and sends nothing.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        // The app logo is decoded and handed to FileUtils.compressImage to produce the thumbnail
        // bytes.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareTitle;
        msg.description = shareDesc;
        byte[] thumData = FileUtils.compressImage(bitmap, 10);
        msg.thumbData = thumData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request its own tag: "share" followed by the current millisecond count, for
        // example "share1234" at 1234 ms.
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = scene;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    /**
     * A null type yields just the millisecond count.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Builds a web card from the share fields, with the app logo as thumbnail, and sends it to the
     * given platform, reporting to shareListener.
     */
    private void UMShare(SnsPlatform platform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_logo));
        web.setDescription(shareDesc);
        new ShareAction(getActivity())
                .withMedia(web)
                .setPlatform(platform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens ApplyStateActivity preset to an approved application awaiting payment: not failed, pay
     * flag on, state 2, with a fixed title and message.
     */
    private void gotoAlipay() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ApplyStateActivity.class);
        intent.putExtra(ApplyStateActivity.APPLY_TITLE, "示例学堂(旗舰店)");
        intent.putExtra(ApplyStateActivity.APPLY_ISFAIL, false);
        intent.putExtra(ApplyStateActivity.APPLY_IS_PAY, true);
        intent.putExtra(ApplyStateActivity.APPLY_STATE, 2);
        intent.putExtra(ApplyStateActivity.APPLY_CONTENT, "您的学院申请已通过，请及时付款");
        startActivity(intent);
    }
}
