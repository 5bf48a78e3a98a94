/*
 * Shows the screen reached after a payment, filled from Intent extras, with buttons to open the
 * order details, close the screen or share a link. initView binds the views first. initData then
 * reads the extras, switches sections on or off, requests the order details to refresh pinDanId
 * and builds the share dialog. Picking a dialog item fills shareUrl, shareTitle and shareDesc,
 * then hands them to the WeChat SDK, the Umeng share API or the clipboard. A bitmap passed in the
 * Intent becomes the share thumbnail and is recycled in onDestroy.
 */
package com.dorrano.mingji.ui.order.payment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.my.giftbag.GiftBagDetailsActivity;
import com.dorrano.mingji.ui.my.giftbag.MyGiftBagActivity;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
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

public class PaymentSuccessActivity extends BaseNoModeActivity implements View.OnClickListener{
    private String startClassTime = "";
    private String amount = "";
    private ImageView iv_look_order_details;
    private ImageView iv_go_home;
    /**
     * When true the cl_xxk section is shown and ll_type_other is hidden; when false it is the
     * reverse.
     */
    private boolean isXxk;
    private String orderId;
    private TextView tvPrice;
    private TextView tvStartTime;
    private String classAddress;
    private String classContact;
    private String classContactTel;
    private String title;
    /**
     * Thumbnail taken from the BITMAP extra; it may be null, and getShareBitmap then falls back to
     * the app logo.
     */
    private Bitmap bitmap;

    /**
     * Intent extra keys that callers must use when starting this activity; the title,
     * startClassTime, amount and orderId keys are plain string literals in initData instead.
     */
    public static final String XXK = "xxk";
    public static final String JLB = "jlb";
    public static final String IS_PINDAN = "IS_PINDAN";
    public static final String PINDAN_ID = "PINDAN_ID";
    public static final String PINDAN_AMOUNT = "PINDAN_AMOUNT";
    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String CLASS_ADDRESS = "classAddress";
    public static final String CLASS_CONTACT = "CLASS_CONTACT";
    public static final String CLASS_CONTACT_TEL = "CLASS_CONTACT_TEL";
    public static final String BITMAP = "bitmap";
    private boolean isPindan =false;
    private int pindanAmount =0;
    /**
     * Shows the tv_go_jlb button and sends the order-details button to GiftBagDetailsActivity
     * instead of OrderDetailsActivity.
     */
    private boolean isJlb;
    private String shareUrl = "";
    private String shareTitle = "";
    private String shareDesc = "";
    private String productId ="";
    /**
     * Starts from the PINDAN_ID extra and is overwritten by the server's value when the
     * order-details request succeeds; a share made before that uses the extra.
     */
    private String pinDanId="";
    /**
     * Created at the end of initData; the tv_pindan click handler reads this field only when
     * clicked, so it is set by then.
     */
    private ShareDialog shareDialog;
    @Override
    protected void initView() {
        initRes();
        initHead();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an Intent every field keeps its default and no view text is set.
        if (intent != null) {
            isXxk = intent.getBooleanExtra(XXK,false);
            isPindan = intent.getBooleanExtra(IS_PINDAN,false);
            isJlb = intent.getBooleanExtra(JLB,false);
            pinDanId= intent.getStringExtra(PINDAN_ID);
            // A missing PINDAN_AMOUNT extra makes the pindan count show 0.
            pindanAmount= intent.getIntExtra(PINDAN_AMOUNT,0);
            productId = intent.getStringExtra(PRODUCT_ID);
            title = intent.getStringExtra("title");
            classAddress = intent.getStringExtra(CLASS_ADDRESS);
            classContact = intent.getStringExtra(CLASS_CONTACT);
            classContactTel= intent.getStringExtra(CLASS_CONTACT_TEL);
            // getParcelableExtra returns null when no bitmap was passed, which getShareBitmap
            // handles.
            bitmap = intent.getParcelableExtra(BITMAP);
            findViewById(R.id.cl_xxk).setVisibility(isXxk?View.VISIBLE:View.GONE);
            findViewById(R.id.ll_type_other).setVisibility(!isXxk?View.VISIBLE:View.GONE);
            startClassTime = intent.getStringExtra("startClassTime");
            amount = intent.getStringExtra("amount");
            tvStartTime.setText("开课时间："+startClassTime);
            tvPrice.setText("实际支付："+amount);
            orderId = intent.getStringExtra("orderId");
            ((TextView)findViewById(R.id.tv_class_address)).setText("授课地址："+classAddress);
            ((TextView)findViewById(R.id.tv_class_time)).setText("开课时间："+startClassTime);
            ((TextView)findViewById(R.id.tv_class_contact)).setText("联系人："+classContact);
            ((TextView)findViewById(R.id.tv_class_contact_mobile)).setText("联系电话："+classContactTel);
            // The pindan count and its share button are visible only when isPindan is true.
            findViewById(R.id.ll_pindan).setVisibility(isPindan?View.VISIBLE:View.GONE);
            ((TextView)findViewById(R.id.tv_pindan_amount)).setText(String.valueOf(pindanAmount));
            findViewById(R.id.tv_pindan).setOnClickListener(view -> shareDialog.show());
            View tv_go_jlb=findViewById(R.id.tv_go_jlb);
            tv_go_jlb.setVisibility(isJlb?View.VISIBLE:View.GONE);
            // Opens MyGiftBagActivity and finishes this screen, so pressing back there does not
            // return here.
            tv_go_jlb.setOnClickListener(view -> {
                ActivityUtils.startActivity(MyGiftBagActivity.class);
                finish();
            });
        }
        // Fetches the order only to learn its pindan id; the result replaces pinDanId, which
        // shareUrl uses when isPindan is true. If the request fails, pinDanId keeps the value read
        // from the Intent.
        MingjiApplication.getHttpService().getOrderDetails(orderId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean data) {
                        pinDanId=data.getPindanId();
                    }
                });
        // Built after the extras are read; the share texts are composed only when an item is
        // clicked, so they use the latest pinDanId.
        initShareDialog();
    }

    private void initHead() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("支付成功");

        View iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
    }

    private void initRes() {
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);

        iv_look_order_details = (ImageView) findViewById(R.id.iv_look_order_details);
        iv_go_home = (ImageView) findViewById(R.id.iv_go_home);

        iv_go_home.setOnClickListener(this);
        iv_look_order_details.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow and the go-home button both just finish this activity.
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_go_home:
                finish();
                break;
            // Both targets get the order id under the key id; isJlb picks the gift-bag detail
            // screen.
            case R.id.iv_look_order_details:
                if (isJlb) {
                    Intent intent = new Intent(this, GiftBagDetailsActivity.class);
                    intent.putExtra("id", orderId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, OrderDetailsActivity.class);
                    intent.putExtra("id", orderId);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Icons and labels are added in the same order, and the positions in the click switch below
     * must match them: 0 QQ, 1 WeChat chat, 2 Moments, 3 Qzone, 4 copy link.
     */
    private void initShareDialog() {
        List<Integer> img_takes = new ArrayList<>();
        img_takes.add(R.mipmap.icon_qq);
        img_takes.add(R.mipmap.icon_wx);
        img_takes.add(R.mipmap.icon_pyq);
        img_takes.add(R.mipmap.icon_qqkj);
        img_takes.add(R.mipmap.icon_lianjie);
        List<String> list = new ArrayList<>();
        list.add("QQ");
        list.add("微信");
        list.add("朋友圈");
        list.add("QQ空间");
        list.add("复制链接");
        shareDialog = new ShareDialog(this, list,img_takes);

        // The URL and texts are rebuilt on every click, so changes to pinDanId made after the
        // dialog was created are picked up.
        shareDialog.setOnItemClickListener(position -> {
            shareTitle ="【嗨！拼着买更划算】"+title;
            shareDesc = getString(R.string.kanjia_share_description);
            // With isPindan the link carries orderId, productId and pinDanId; otherwise it is the
            // product page, with the current user's id from MingjiApplication.getUserId_2 as the
            // recommendUid parameter.
            if (isPindan) {
                shareUrl = "https://www.mall.example/mobile/#/pd_detail?oid="+orderId+"&pid="+productId+"&id="+pinDanId;
            } else {
                shareUrl = "https://www.mall.example/mobile#/goodsdetail?id=" + productId
                        + "&recommendUid=" + MingjiApplication.getUserId_2();
            }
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
                    ClipboardUtil.setClipboard(this, shareUrl);
                    break;
            }
            // Dismisses after every item, including any position outside 0 to 4 that matches no
            // case.
            shareDialog.dismiss();
        });
    }

    //微信分享
    private void ShareToWx(int flag) {
        // Returns with a toast when WeChat is not installed, so no request is built.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        // The thumbnail is the Intent bitmap or, failing that, a freshly decoded app logo.
        Bitmap shareBitmap = getShareBitmap();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareTitle;//标题
        msg.description = shareDesc;//描述
        msg.thumbData = FileUtils.compressImage(shareBitmap, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is share followed by the current time in milliseconds, which gives each request
        // its own transaction id.
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = flag;//0：发送到会话，1：发送到朋友圈，2：发送到微信收藏
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    /**
     * A null type yields just the millisecond timestamp; otherwise the type is prefixed, so share
     * with a time of 1234 gives share1234.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shares the same link, title, description and thumbnail through Umeng on the given platform;
     * the outcome arrives in shareListener.
     */
    private void UMShare(SnsPlatform platform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        UMImage umImage = new UMImage(this, getShareBitmap());
        web.setThumb(umImage);  //缩略图
        web.setDescription(shareDesc);//描述
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform.mPlatform)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Only reports the share outcome with a toast; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("分享取消");
        }
    };

    /**
     * Passes results on to UMShareAPI so that a share started in UMShare can complete and reach
     * shareListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * When no bitmap was passed, a new logo bitmap is decoded on each call; that copy is not kept,
     * so onDestroy does not recycle it.
     */
    private Bitmap getShareBitmap() {
        if (bitmap == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        }
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_success;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the Intent bitmap is recycled, and the isRecycled check keeps it from being
        // recycled twice.
        if (bitmap != null) {
            // 回收
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
