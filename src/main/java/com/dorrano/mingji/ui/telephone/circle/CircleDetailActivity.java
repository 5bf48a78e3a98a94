/*
 * Shows one circle post, loaded by the id passed in the intent: its author, title, content, like
 * state, replies and images. The user can comment on the post or on a chosen reply, toggle a like,
 * delete their own post or report someone else's, and share the post. Every change (a reply, a
 * like, a deleted reply) reaches one of the view model's observers. These observers refetch the
 * details, and the details observer then rebinds the whole screen. The fields circleId, isMine,
 * replyId and the share fields are shared state between the observers, the click handler and the
 * share methods. The share dialog is built in initData before any click can open it, and shareUrl
 * and shareBitmap are filled only when the share icon is clicked.
 */
package com.dorrano.mingji.ui.telephone.circle;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityCircleDetailBinding;
import com.dorrano.mingji.ui.adapter.CircleDetailReplayAdapter;
import com.dorrano.mingji.ui.adapter.MyCircleImgAdapter;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.my.CircleDetailViewModel;
import com.dorrano.mingji.ui.my.TsActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.KeyBoradUtil;
import com.example.baselibary.utils.ToastUtil;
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

public class CircleDetailActivity extends BaseActivity<CircleDetailViewModel, ActivityCircleDetailBinding> {
    /**
     * Stays empty until the first details arrive, so an early like sends an empty circleId and
     * comment() refuses to send with a toast.
     */
    private String circleId = "";
    /**
     * Title and description come from each details update; the URL is built only when the share
     * icon is clicked.
     */
    private String shareTitle, shareDesc, shareUrl;
    private Bitmap shareBitmap;
    private ShareDialog shareDialog;
    /**
     * An empty value means the next send is a top-level comment on the post; a non-empty value
     * sends it as an answer to that reply.
     */
    String replyId = "";
    private CircleDetailReplayAdapter adapter;

    private MyCircleImgAdapter imgAdapter;
    /**
     * Set from each details update; it decides both the label of tv_delete and what a click on it
     * does.
     */
    private boolean isMine;

    /**
     * Registers the activity as click listener for the back arrow and for the right-hand icon,
     * which onClick uses to open the share dialog.
     */
    private void initTitle() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("帖子详情");

        ImageView ivRight = findViewById(R.id.iv_right_image);
        ivRight.setImageResource(R.mipmap.icon_circle_publish);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initTitle();
    }

    @Override
    protected void initData() {
        // Kept in a local variable because the reply, like and delete-reply observers all capture
        // it to refetch the same post.
        String id = getIntent().getStringExtra("id");
        initShareDialog();
        viewModel.getCirleDetails(id);
        // Runs on every emission of the details, including each refetch, so the reply adapter and
        // its click listener are built again each time.
        viewModel.details.observe(this, circle -> {
                    if (circle.webUser != null) {
                        GlideUtils.loadCircleTransform(this, circle.webUser.getImgurl(), dataBinding.ivHeader);
                        dataBinding.tvNickname.setText(circle.webUser.getNickname());
                    }

                    dataBinding.tvTopic.setText(circle.topic);
                    if (circle.like) {
                        dataBinding.ivPraise.setImageResource(R.mipmap.icon_like);
                    } else {
                        dataBinding.ivPraise.setImageResource(R.mipmap.icon_circle_parise);
                    }
                    dataBinding.tvContent.setText(circle.content);
                    shareTitle = circle.title;
                    shareDesc = circle.content;
                    dataBinding.tvInvitationTitle.setText(circle.title);
                    dataBinding.tvComment.setText(circle.replyCount);
                    // Concatenating with an empty string turns the count into text before it
                    // reaches setText.
                    dataBinding.tvPraise.setText("" + circle.likeCount);

                    dataBinding.tvDate.setText(circle.createTime);
                    adapter = new CircleDetailReplayAdapter(this);
                    dataBinding.recycleReplay.setLayoutManager(new LinearLayoutManager(CircleDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                    dataBinding.recycleReplay.setAdapter(adapter);

                    adapter.setReplies(circle.replies);
                    adapter.setOnItemClickListener(new CircleDetailReplayAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(String replyId) {
                            // The chosen reply id stays set until the next send, so the next
                            // comment goes to this reply.
                            CircleDetailActivity.this.replyId = replyId;
                            KeyBoradUtil.showSoftInput(CircleDetailActivity.this, dataBinding.etInput);
                        }

                        @Override
                        public void onDelClick(String replyId) {
                            // Success arrives through the delReplay observer, which shows a toast
                            // and refetches the post.
                            viewModel.delReply(replyId);
                        }
                    });
                    circleId = circle.id;

                    // The owner check compares the stored user id with the post's uid.
                    isMine = DataUtils.getUserId().equals(circle.uid);
                    dataBinding.tvDelete.setText(isMine ? "删除" : "投诉");

                    // Image URLs are comma-separated; for example "a.jpg,b.jpg" gives an adapter
                    // with two entries. With an empty imgurl no adapter is set, so imgAdapter
                    // keeps whatever it held before.
                    if (!TextUtils.isEmpty(circle.imgurl) && circle.imgurl.split(",") != null && circle.imgurl.split(",").length > 0) {
                        imgAdapter = new MyCircleImgAdapter(this, circle.imgurl.split(","), true);
                        dataBinding.recycleImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        dataBinding.recycleImg.setAdapter(imgAdapter);
                    }
                }
        );
        // The new reply appears only after the refetch rebinds the list.
        viewModel.reply.observe(this, result -> {
            ToastUtil.showToast("发表成功！");
            viewModel.getCirleDetails(id);
        });
        viewModel.circleDel.observe(this, result -> {
            ToastUtil.showToast("删除成功！");
            // Result code 111 lets the screen that opened this one know the post was deleted
            // before it closes.
            setResult(111);
            finish();
        });
        viewModel.delReplay.observe(this, bean -> {
            ToastUtil.showToast("删除成功！");
            viewModel.getCirleDetails(id);
        });
        // The like icon and count are not changed locally; the refetched details decide both.
        viewModel.isLike.observe(this, aBoolean -> {
            viewModel.getCirleDetails(id);
        });
        dataBinding.ivComment.setOnClickListener(this);
        dataBinding.tvSend.setOnClickListener(this);
        dataBinding.ivPraise.setOnClickListener(this);
        dataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_comment:
                KeyBoradUtil.showSoftInput(this, dataBinding.etInput);
                break;
            case R.id.iv_praise:
                Map<String, String> map = new HashMap<>();
                map.put("uid", DataUtils.getUserId());
                map.put("circleId", circleId);
                viewModel.likeCircle(map);
                break;
            case R.id.iv_right_image:
                // The URL is rebuilt from the current circleId on each click, so it follows the
                // latest details.
                shareUrl = "https://www.circle-share.example/mobile/#/FriendsCircleDetail?circleid=" + circleId;
                // The thumbnail is captured at click time, from the image adapter's view when
                // there is one, or from the app logo.
                shareBitmap = getShareBitmap(imgAdapter != null ? imgAdapter.getShareBitmap() : null);
                shareDialog.show();
                break;
            case R.id.tv_delete:
                if (isMine) {
                    viewModel.deleteCircle(circleId);
                } else {
                    // For someone else's post the delete button opens the report screen with the
                    // post id and the tag "pyq".
                    TsActivity.start(circleId, "pyq");
                }


                break;
            case R.id.tv_send:
                // replyId is cleared whether or not comment() actually sent anything.
                comment(circleId, replyId, dataBinding.etInput.getText().toString());
                replyId = "";
                KeyboardUtils.hideSoftInput(this);
                dataBinding.etInput.setText("");
                break;

        }
    }

    @Override
    protected CircleDetailViewModel initViewModel() {
        return ViewModelProviders.of(CircleDetailActivity.this).get(CircleDetailViewModel.class);
    }

    /**
     * The first check turns down a send when circleId is empty. The second looks at the input
     * field itself, which at call time holds the same text as content.
     */
    private void comment(String topicId, String replyId, String content) {
        if (TextUtils.isEmpty(topicId)) {
            ToastUtil.showToast("评论异常");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.etInput.getText().toString())) {
            ToastUtil.showToast("内容不能为空");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("circleId", topicId);
        map.put("uid", DataUtils.getUserId());
        map.put("content", content);

        if (!TextUtils.isEmpty(replyId)) {//有回复id则是 回复二级评论
            map.put("replyId", replyId);
        }
        viewModel.submitReply(map);
    }

    /**
     * 初始化分享框
     */
    private void initShareDialog() {
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.icon_qq);
        imageList.add(R.mipmap.icon_wx);
        imageList.add(R.mipmap.icon_pyq);
        imageList.add(R.mipmap.icon_qqkj);
        imageList.add(R.mipmap.icon_lianjie);

        List<String> titleList = new ArrayList<>();
        titleList.add("QQ");
        titleList.add("微信");
        titleList.add("朋友圈");
        titleList.add("QQ空间");
        titleList.add("复制链接");

        // Dialog positions follow the list order: 0 QQ, 1 WeChat, 2 Moments, 3 QZone, 4 copy link.
        // The switch below maps them to those actions.
        shareDialog = new ShareDialog(this, titleList, imageList);
        shareDialog.setOnItemClickListener(position -> {
            switch (position) {
                case 4:
                    ClipboardUtil.setClipboard(CircleDetailActivity.this,shareUrl);
                    break;
                case 0:
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 3:
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                //微信朋友圈
                case 2:
                    ShareToWx(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                //微信
                case 1:
                    ShareToWx(SendMessageToWX.Req.WXSceneSession);
                    break;

            }
            // The dialog closes after any item, including a WeChat share that returned early.
            shareDialog.dismiss();
        });
    }

    private void ShareToWx(int type) {
        // When WeChat is not installed, only a toast is shown and no request is built.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        //初始化一个 WXWebpageObject 对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;

        // The thumbnail is the share bitmap turned into bytes by FileUtils.compressImage.
        msg.thumbData = FileUtils.compressImage(shareBitmap, 10);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("share");//transaction字段用于唯一标识一个请求
        req.message = msg;
        // The caller chooses the target: WXSceneTimeline for Moments, WXSceneSession for a chat.
        req.scene = type;

        //调用api接口，发送数据到微信
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);

    }
    /**
     * Appends the current time in milliseconds to the type; for example, "share" at time 1234
     * gives "share1234", and a null type gives just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 友盟分享
     */
    private void UMShare(SnsPlatform plat) {
        // Sends a link card with the same title, thumbnail and description as the WeChat path; the
        // outcome goes to shareListener.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(CircleDetailActivity.this, shareBitmap));  //缩略图
        web.setDescription(shareDesc);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(plat.mPlatform)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Only shows toasts about the outcome; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The toast adds the throwable's message right after the failure text.
            ToastUtil.showToast("分享失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };

    /**
     * 获取图片需要的bitmap，没有图片时使用应用图标
     */
    private Bitmap getShareBitmap(ImageView view) {
        // A given view is drawn into its drawing cache and copied with Bitmap.createBitmap before
        // the cache is turned off again.
        Bitmap bitmap;
        if (view != null) {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
        } else {
            // Without an image view the app logo is decoded from resources, so the share paths
            // always get a bitmap.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
        }
        return bitmap;
    }
}
