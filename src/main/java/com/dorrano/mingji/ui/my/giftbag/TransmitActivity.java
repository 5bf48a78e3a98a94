/*
 * Builds a forwarding screen for one item whose id, pid, title, icon and optional bitmap arrive as
 * intent extras, and offers six share targets in a grid. initData turns those extras into a share
 * title and a share URL that carries a fresh random UUID; every share path reads these fields only
 * when an item is tapped. Position 0 loads the user's friend list and opens a picker; choosing a
 * friend posts to the zrjlb endpoint and, once that succeeds, sends an IM custom message carrying
 * the same UUID. Positions 1 and 4 share through UMeng to QQ or QZONE, 2 and 3 go straight to the
 * WeChat SDK, and 5 copies the URL.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityTransmitBinding;
import com.dorrano.mingji.ui.adapter.InviteMethodsAdapter;
import com.dorrano.mingji.ui.custom.SelectFriendDialog;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.message.JLBMessage;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TransmitActivity extends BaseActivity<TransmitViewModel, ActivityTransmitBinding> {


    /**
     * Keys for the intent extras read in initData; callers must store the values under exactly
     * these names.
     */
    public static final String ID = "id";
    public static final String PID = "pid";
    public static final String TITLE = "title";
    public static final String ICON = "icon";
    /**
     * Read with getParcelable, so the extra must hold a Bitmap; that bitmap is recycled in
     * onDestroy.
     */
    public static final String BITMAP = "bitmap";

    private InviteMethodsAdapter methodsAdapter;
    private String shareUrl = "";
    private String shareTitle = "";
    /**
     * Resolved from string resources when the field is initialised, and shared unchanged by the
     * WeChat and UMeng paths.
     */
    private String shareDesc = StringUtils.getString(R.string.kanjia_share_description);

    /**
     * Null when no bitmap extra was passed; getShareBitmap then falls back to the app logo.
     */
    private Bitmap bitmap;

    /**
     * Replaced each time the friend list loads; the IM send callbacks dismiss whichever dialog is
     * current.
     */
    private SelectFriendDialog selectFriendDialog;

    private String id = "";
    private String pid = "";
    private String title = "";
    private String icon = "";
    /**
     * Made once per activity instance in initData and reused in three places: the share URL, the
     * chatId sent to zrjlb, and the JLBMessage payload.
     */
    private String uuid;


    @Override
    protected void initView() {
        initTitle();
        //初始化邀请方式
        initInviteMethods();
    }

    @Override
    protected void initData() {
        // Without extras, id, pid, title and icon keep their empty-string defaults and bitmap
        // stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString(ID);
            pid = extras.getString(PID);
            title = extras.getString(TITLE);
            icon = extras.getString(ICON);
            bitmap = extras.getParcelable(BITMAP);
        }
        shareTitle = "【嗨！拼着买更划算】" + title;
        // A new UUID is made on every initData call, so each opening of the screen shares a
        // distinct URL.
        uuid = UUID.randomUUID().toString();
        shareUrl = BusinessUtils.getShareJLBBXUrl(id, pid, uuid);
    }

    @Override
    protected TransmitViewModel initViewModel() {
        return ViewModelProviders.of(this).get(TransmitViewModel.class);
    }

    private void initTitle() {
        ((TextView) (findViewById(R.id.tv_title))).setText("转发");
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }

    /**
     * The icon list, the name list and the switch below are matched by index, so the item at
     * position 2 is the WeChat icon, the name 微信 and case 2; reordering any one of them means
     * reordering all three.
     */
    private void initInviteMethods() {
        List<Object> list = new ArrayList<>();
        list.add(R.mipmap.icon_ptpyq);
        list.add(R.mipmap.icon_qq);
        list.add(R.mipmap.icon_wx);
        list.add(R.mipmap.icon_pyq);
        list.add(R.mipmap.icon_qqkj);
        list.add(R.mipmap.icon_lianjie);
        List<String> names = new ArrayList<>();
        names.add("播信");
        names.add("QQ");
        names.add("微信");
        names.add("朋友圈");
        names.add("QQ空间");
        names.add("复制链接");
        methodsAdapter = new InviteMethodsAdapter(this, list, names);
        // Five columns for six entries, so the copy-link entry wraps alone onto a second row.
        dataBinding.recycleInviteMethods.setLayoutManager(new GridLayoutManager(this, 5));
        dataBinding.recycleInviteMethods.setAdapter(methodsAdapter);
        methodsAdapter.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    // The friend list is fetched again on every tap; a null body becomes an empty
                    // list so the picker still opens.
                    MingjiApplication.getHttpService().friends(DataUtils.getUserId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<List<FriendListEntity>>() {
                                @Override
                                public void onSuccess(List<FriendListEntity> bean) {
                                    if (bean == null) bean = new ArrayList<>();
                                    initSelectFriend(bean);
                                }
                            });
                    break;
                case 1:
                    // QQ and QZONE both go through UMShare with the same web media and differ only
                    // in the platform.
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 2:
                    // The scene constant picks the WeChat target: a chat session here, the
                    // timeline in case 3.
                    ShareToWx(SendMessageToWX.Req.WXSceneSession);
                    break;
                case 3:
                    ShareToWx(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case 4:
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 5:
                    // Only the URL is copied, without the title or description, and no toast is
                    // shown here.
                    ClipboardUtil.setClipboard(this, shareUrl);
                    break;

            }


        });
    }

    //微信直接分享
    private void ShareToWx(int type) {
        // Without the WeChat client installed, a toast is shown and no request is built.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }

        Bitmap thumb = getShareBitmap();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        // The thumbnail is the passed bitmap or the logo, converted to bytes by
        // FileUtils.compressImage.
        msg.thumbData = FileUtils.compressImage(thumb, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "share" followed by the current time in milliseconds, so requests
        // started in different milliseconds get different tags.
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = type;
        // WXSceneSession   = 0;
        // WXSceneTimeline  = 1;
        // WXSceneFavorite  = 2;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond timestamp as the tag.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    //分享到QQ或QQ空间
    private void UMShare(SnsPlatform platform) {
        // The UMeng web card uses the same URL, title, description and thumbnail as the WeChat
        // path.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(this, getShareBitmap()));
        umWeb.setDescription(shareDesc);
        new ShareAction(this)
                .withMedia(umWeb)
                .setPlatform(platform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

    /**
     * onStart does nothing; result, error and cancel each show a toast, and the error toast
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享成功！");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToast("分享失败！" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消！");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so the share SDK can finish the QQ or QZONE flow it
        // launched and call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens the friend picker; everything after a pick runs inside its onItemClick callback.
     */
    final void initSelectFriend(List<FriendListEntity> friendList) {
        selectFriendDialog = new SelectFriendDialog(this, StringUtils.getString(R.string.pdyq), friendList, new SelectFriendDialog.OnItemClickListener() {

            @Override
            public void onItemClick(String name, String id, String uid) {

                // The current user is parsed from stored JSON and may be null; the request below
                // still goes out in that case, just without "uid".
                UserInfoBean user = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
                // The request body holds the receiver's uid, the screen's uuid as chatId and, when
                // known, the sender's uid.
                Map<String, Object> map = new HashMap();
                map.put("receiveUid", uid);
                map.put("chatId", uuid);

                if (user != null) {
                    map.put("uid", user.getId());
                }

                // The qualified TransmitActivity.this.id is needed because the callback parameter
                // named id shadows the field; the endpoint gets the item id from the extras.
                MingjiApplication.getHttpService().zrjlb(TransmitActivity.this.id, map)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<GlodGiftPackageBean>() {
                            @Override
                            public void onSuccess(GlodGiftPackageBean bean) {
                                // A one-to-one IM conversation is opened with the name value the
                                // dialog passed, used as the peer identifier.
                                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, name);

                                // With no parsed user, no IM message is sent and the dialog stays
                                // open even though zrjlb succeeded.
                                if (user != null) {
                                    // Title, icon, id, pid, sender id and uuid are packed into a
                                    // JLBMessage, serialised to JSON by Gson and sent as the bytes
                                    // of one custom element.
                                    JLBMessage xbm = new JLBMessage(TransmitActivity.this.title, TransmitActivity.this.icon, TransmitActivity.this.id, TransmitActivity.this.pid, user.getId(), uuid);
                                    String data = GsonUtils.toJson(xbm);
                                    TIMMessage msg = new TIMMessage();
                                    msg.setSender(user.getImId());
                                    msg.setTimestamp(System.currentTimeMillis());
                                    //添加自定义元素
                                    TIMCustomElem elem = new TIMCustomElem();
                                    elem.setData(data.getBytes());
                                    msg.addElement(elem);

                                    conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                                        @Override
                                        public void onError(int i, String s) {
                                            // On an IM error the dialog is closed without a toast
                                            // and the activity stays open.
                                            selectFriendDialog.dismiss();
                                        }

                                        @Override
                                        public void onSuccess(TIMMessage timMessage) {
                                            ToastUtils.showShort(R.string.success);
                                            // On success the user sees a toast, then the activity
                                            // finishes and the dialog is dismissed.
                                            finish();
                                            selectFriendDialog.dismiss();
                                        }
                                    });
                                }


                            }
                        });

            }

            @Override
            public void close() {

            }
        });
        // Cancelable, so back or an outside tap closes the picker without calling close().
        selectFriendDialog.setCancelable(true);
        selectFriendDialog.show();
    }


    private Bitmap getShareBitmap() {
        // The logo fallback is decoded again on every call and is not kept in the field, so
        // onDestroy never recycles it.
        return this.bitmap == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo) : this.bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles only a bitmap that came from the extras and has not been recycled already.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * Left empty: the title bar and grid items register their own lambdas instead of this
     * listener.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transmit;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }
}
