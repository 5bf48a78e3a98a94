/*
 * Runs the group-buy invite screen. It reads the group, product and order ids from the launching
 * Intent and asks InvitePieceBillViewModel to load the group details. When the details arrive, it
 * shows how many people are still missing and the member avatars. The same ids go into a share
 * page URL that every invite button sends out: through ForwardUtils, through Umeng for QQ and QQ
 * Zone, through the WeChat SDK for chat and Moments, or to the clipboard. Umeng share results come
 * back through onActivityResult into shareListener, which reports them as toasts.
 */
package com.dorrano.mingji.ui.order.piecebill;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityInvitePieceBillBinding;
import com.dorrano.mingji.ui.adapter.HeaderAdapter;
import com.dorrano.mingji.ui.adapter.InviteMethodsAdapter;
import com.dorrano.mingji.ui.adapter.JoinPieceBillHeadAdapter;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.utils.ForwardUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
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

public class InvitePieceBillActivity extends BaseActivity<InvitePieceBillViewModel, ActivityInvitePieceBillBinding> {
    /**
     * Avatar adapter created in initHeaders; the pindanDetails observer registered in initData
     * writes into it.
     */
    private HeaderAdapter adapter;
    private JoinPieceBillHeadAdapter headAdapter;
    private InviteMethodsAdapter methodsAdapter;
    /**
     * Ids default to "" rather than null, so an Intent without extras still yields a well-formed
     * shareUrl.
     */
    private String pdId = "";
    private String pid = "";
    private String oid = "";
    private List<UserInfoBean> datas = new ArrayList<>();

    /**
     * Group size taken from the server response; used to work out the missing-people count.
     */
    private int piecePeopleNum = 0;
    /**
     * 分享网页Url
     */
    private String shareUrl = "";
    /**
     * 分享标题
     */
    private String shareTitle = AppUtils.getAppName();
    /**
     * 分享内容
     */
    private String shareDesc = "快来拼单吧！";
    @Override
    protected void initView() {
        initTitle();
        initHeadViews();
        initInviteMethods();
        // initHeaders creates adapter, which the details observer needs before it calls setDatas.
        initHeaders();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            pdId = bundle.getString("pdId","");
            pid = bundle.getString("pid","");
            oid = bundle.getString("oid","");
        }
        // Details are requested only for a nonempty pdId; with none, the observer never fires and
        // the lack count and avatars keep their layout defaults.
        if(!TextUtils.isEmpty(pdId))
        viewModel.getPindanDetails(pdId);
        // Built even when some ids are empty. It carries oid, pid and the group id pdId as query
        // parameters, and every share branch reads it at click time.
        shareUrl = "https://www.shop.example/mobile/#/pd_detail?oid=" + oid + "&pid=" + pid + "&id=" + pdId;
        Log.i("shareUrl",shareUrl);
        viewModel.pindanDetails.observe(this,pindanDetails->{
            // A null response is ignored, so the screen keeps whatever it showed before.
            if(pindanDetails == null)return;
            piecePeopleNum = pindanDetails.getPersonCount();
            int stillNum = 0;
            // Clamped at zero: personCount 3 with hasCount 1 gives 2, while hasCount 4 leaves 0.
            if(piecePeopleNum>pindanDetails.getHasCount())
                stillNum = piecePeopleNum - pindanDetails.getHasCount();
            dataBinding.tvLack.setText(""+stillNum);
            // Users are appended to datas, and the adapter is updated only when the list is
            // nonempty, so an empty user list leaves the avatars unchanged.
            if(pindanDetails.getUsers()!=null&&pindanDetails.getUsers().size()>0)
                datas.addAll(pindanDetails.getUsers());
            if(datas.size()>0)
                adapter.setDatas(datas);
        });
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_piece_bill;
    }

    @Override
    protected InvitePieceBillViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InvitePieceBillViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is wired to this listener, so any other view id does nothing.
        if(view.getId() == R.id.iv_back){
            finish();
        }
    }
    private void initTitle(){
        ((TextView)findViewById(R.id.tv_title)).setText("邀请拼单");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }
    /**
     * 初始化参团者头像
     */
    private void initHeadViews(){
        headAdapter = new JoinPieceBillHeadAdapter(this);
        dataBinding.recycleHeads.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        dataBinding.recycleHeads.setAdapter(headAdapter);
    }
    /**
     * 初始化各邀请方式
     */
    private void initInviteMethods(){
        // icons and methods are parallel lists. Index i of each describes the same button and
        // matches case i of the click switch below, so a new method must go in at the same
        // position in all three.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_ptpyq);
        icons.add(R.mipmap.icon_qq);
        icons.add(R.mipmap.icon_wx);
        icons.add(R.mipmap.icon_pyq);
        icons.add(R.mipmap.icon_qqkj);
        icons.add(R.mipmap.icon_lianjie);
        List<String> methods = new ArrayList<>();
        methods.add("播信");
        methods.add("QQ");
        methods.add("微信");
        methods.add("朋友圈");
        methods.add("QQ空间");
        methods.add("复制链接");

        methodsAdapter = new InviteMethodsAdapter(this,icons,methods);

        // Five columns for six entries, so the copy-link button wraps onto a second row.
        dataBinding.recycleInviteMethods.setLayoutManager(new GridLayoutManager(this,5));
        dataBinding.recycleInviteMethods.setAdapter(methodsAdapter);
        methodsAdapter.setOnItemClickListener(position -> {
            switch (position){
                case 0:
                    // Forwards the same title, description and URL used by the other share routes.
                    ForwardUtils.forward(shareTitle,shareDesc,shareUrl);
                    break;
                case 1:
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 2:
                    // 0 and 1 match the WeChat SDK scene values WXSceneSession and
                    // WXSceneTimeline, which ShareToWx copies into req.scene.
                    ShareToWx(0);
                    break;
                case 3:
                    ShareToWx(1);
                    break;
                case 4:
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 5:
                    // Copies only the URL, without title or description.
                    ClipboardUtil.setClipboard(this,shareUrl);
                    break;
            }
        });
    }

    /**
     * 初始化待拼人头像
     */
    private void initHeaders(){
        adapter = new HeaderAdapter(this);
        dataBinding.recycleHeads.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        dataBinding.recycleHeads.setAdapter(adapter);
    }

    /**
     * 微信分享网页
     *
     * @param shareTo 分享途径: 0 分享到聊天界面，1 分享到朋友圈
     */
    private void ShareToWx(final int shareTo) {
        //1.判断手机是否安装微信客户端
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            // Returns before any request is built when WeChat is missing, so the user sees only
            // this toast.
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        // The app logo is decoded on every call and becomes the message thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);

        //2.初始化一个WXWebpageObject对象，填写网页url
        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = shareUrl;

        //3.用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题，描述
        WXMediaMessage wxMsg = new WXMediaMessage(webObj);
        wxMsg.title = shareTitle;
        wxMsg.description = shareDesc;
        //设置缩略图
        wxMsg.thumbData = FileUtils.compressImage(thumb, 10);

        //4.构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example "share" followed by the current milliseconds, which lets a WeChat response
        // be matched to this request.
        req.transaction = buildTransaction("share");  //唯一标识一个请求
        req.message = wxMsg;
        req.scene = shareTo;//分享途径
        // 调用api接口，发送数据到微信
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }
    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond string.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void UMShare(SnsPlatform platform) {
        // Uses the same URL, title and description as the WeChat route, with the logo as
        // thumbnail; platform.mPlatform picks QQ or QZONE as chosen by the click switch.
        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(this, R.mipmap.ic_logo));
        web.setDescription(shareDesc);
        //输入的各项内容 转成UMWeb
        new ShareAction(this).withMedia(web)
                .setPlatform(platform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Reached through the setCallback(shareListener) call in UMShare.
            ToastUtil.showToast("分享成功！");

        }
        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The platform's error message is appended to the failure text.
            ToastUtil.showToast("分享失败！"+throwable.getMessage());
        }
        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消！");

        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to Umeng so QQ and QQ Zone share outcomes reach shareListener;
        // without it those callbacks would not arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
