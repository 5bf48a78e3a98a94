/*
 * Loads one order by the id extra and lets the details observer and payment-password consumer
 * drive the screen through package-private helpers. refreshDetails is the single reload path: it
 * runs once in initData after the observers are attached, and again after a WeChat payment, an
 * Alipay payment or a confirmed receipt succeeds. wechatPay hands the server's JSON to the WeChat
 * wrapper along with a success callback. aliPay runs the blocking SDK call on a worker thread and
 * returns its result to payHandler on the main thread. Sharing reads shareUrl, title and the goods
 * image at the moment a share target is picked.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.databinding.ActivityOrderDetailsBinding;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.utils.JumpUtils;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.utils.StringUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单详情：按订单状态显示操作按钮（支付、取消、退款、售后、评价、物流、发票、去学习）。
 * 订单数据由 OrderDetailsObserver 填到界面上，支付密码校验结果由 PayPwdCheckConsumer 处理。
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding> {

    /**
     * Message code for Alipay results; handlePayResult ignores any other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Package-private so the observer and consumers of this package can reach them; this class
     * only reads them, and a null orderBean makes the order actions below return without doing
     * anything.
     */
    OrderBean orderBean;
    String pid = "";
    String cover = "";
    String title = "";
    String money = "";
    /**
     * Released in onDestroy if set.
     */
    WebView webView;
    String shareUrl = "";
    ShareDialog shareDialog;

    private String id = "";
    /**
     * Placeholders; both are rebuilt each time a share target is picked.
     */
    private String shareTitle = AppUtils.getAppName();
    private String shareDesc = "拼单";

    /**
     * A main-looper handler, so the Alipay worker thread can hand its result back to the UI
     * thread.
     */
    private final Handler payHandler = new Handler(Looper.getMainLooper(), this::handlePayResult);

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected OrderDetailsViewModel initViewModel() {
        return ViewModelProviders.of(this).get(OrderDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        initShareDialog();
    }

    @Override
    protected void initData() {
        String extra = getIntent().getStringExtra("id");
        if (extra != null) {
            id = extra;
        }
        // Observers are attached before the first refreshDetails so that its result has a
        // receiver.
        viewModel.details.observe(this, new OrderDetailsObserver(this));
        // A successful delete closes the screen; the payload is not used.
        viewModel.delete.observe(this, bean -> {
            ToastUtil.showToast("删除成功");
            finish();
        });
        refreshDetails();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 重新加载订单（支付、确认收货、满意度提交之后调用）
     */
    void refreshDetails() {
        // With no id extra, no request is made and nothing is loaded.
        if (!TextUtils.isEmpty(id)) {
            viewModel.getOrderDetails(id);
        }
    }

    void deleteOrder() {
        if (orderBean != null) {
            viewModel.deleteOrder(orderBean.getId());
        }
    }

    void goToProductPage(String productId) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("id", productId);
        // Sends the title field, which is empty until the details have filled it.
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 去评价
     */
    void goComment() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, SendCommentActivity.class);
        intent.putExtra("id", orderBean.getId());
        intent.putExtra("cover", cover);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 申请退款
     */
    void refund() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("id", orderBean.getId());
        intent.putExtra("money", orderBean.getTotalPrice());
        startActivity(intent);
    }

    /**
     * 退款详情
     */
    void goRefundDetails() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, RefundDetailsActivity.class);
        intent.putExtra("id", orderBean.getId());
        startActivity(intent);
    }

    /**
     * 申请发票
     */
    void applyInvoice(OrderBean bean) {
        Intent intent = new Intent(this, RequestInvoiceActivity.class);
        intent.putExtra("order_id", bean.getId());
        intent.putExtra("uid", DataUtils.getUserId());
        String shopUid = bean.getShopUid();
        MProduct product = bean.getProduct();
        // The order's shop uid takes priority. The product's shop uid is used only when it is
        // empty, and the result can still be empty or null if neither is present.
        if (TextUtils.isEmpty(shopUid) && product != null && product.getShop() != null) {
            shopUid = product.getShop().getUid();
        }
        intent.putExtra("shopUid", shopUid);
        intent.putExtra("price", bean.getTotalPrice());
        startActivity(intent);
    }

    /**
     * 去学习
     */
    void startStudy(OrderBean bean, String productId) {
        JumpUtils.study(this);
    }

    /**
     * 视频课、直播课（非名集优品）才有“去学习”
     */
    boolean isVideo(OrderBean bean) {
        if (bean != null) {
            MProduct product = bean.getProduct();
            if (product != null) {
                String type = product.getType();
                // Example: type "sp" with category "1" gives true, and type "zb" with category "2"
                // gives false. Any other type, or a missing product, gives false.
                return ("sp".equals(type) || "zb".equals(type)) && !"2".equals(product.getProductCategory());
            }
        }
        return false;
    }

    /**
     * 第一个课时的开始时间，没有课时返回 ""
     */
    String getStartTime(List<MarketingBean> lists) {
        if (lists != null && lists.size() > 0) {
            // Relies on list order: the first entry's begin time is used as is, with no sorting.
            return lists.get(0).getBeginTime();
        }
        return "";
    }

    /**
     * 最后一个课时的结束时间，没有课时返回 ""
     */
    String getEndTime(List<MarketingBean> lists) {
        if (lists != null && lists.size() > 0) {
            // With a single entry, start and end both come from that same item.
            return lists.get(lists.size() - 1).getEndTime();
        }
        return "";
    }

    /**
     * 支付密码框：pay 为 true 时校验后支付订单，为 false 时校验后确认收货
     */
    @SuppressLint("SetTextI18n")
    AlertDialog getPaymentDialog(int payType, String orderId, String price, boolean pay) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_paymant, null);
        TextView tvPrice = dialogView.findViewById(R.id.tv_price);
        // The amount text is formatted by payType, the same value later given to
        // PayPwdCheckConsumer.
        tvPrice.setText(PriceUtils.getOrderPriceShow(price, payType));
        TextView tvForgetPassword = dialogView.findViewById(R.id.tv_forget_password);
        TextView tvHint = dialogView.findViewById(R.id.tv_hint);
        PayPwdEditText payPwdEditText = dialogView.findViewById(R.id.et_input_code);
        payPwdEditText.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        payPwdEditText.setShowTxt(false);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog_soft_input).setView(dialogView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // Each verify tap sends the typed password for the stored user. The consumer receives the
        // dialog so it can close it, and the pay flag decides whether it pays or confirms receipt.
        dialogView.findViewById(R.id.tv_verify).setOnClickListener(v ->
                MingjiApplication.getHttpService().verifyPayPwd(DataUtils.getUserId(), payPwdEditText.getPwdText())
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new PayPwdCheckConsumer(this, pay, orderId, payType, dialog)));
        tvForgetPassword.setOnClickListener(v -> {
            // Closed first so the dialog is not still open when the user returns from the
            // password-reset screen.
            dialog.dismiss();
            startActivity(new Intent(this, ForgetPaymentPwdActivity.class));
        });
        tvHint.setOnClickListener(v -> dialog.dismiss());
        // Any dismissal wipes the digits, so showing the same dialog again starts empty.
        dialog.setOnDismissListener(d -> payPwdEditText.clearText());
        return dialog;
    }

    /**
     * 微信支付，payStr 为服务端返回的支付参数 JSON
     */
    void wechatPay(String payStr) {
        Map msgMap = DataUtils.jsonToMap(payStr);
        // A null map ends the call with no message to the user.
        if (msgMap == null) return;
        PayReq request = new PayReq();
        // Keys are the lowercase names from the server's JSON, not the PayReq field names.
        request.appId = (String) msgMap.get("appid");
        request.nonceStr = (String) msgMap.get("noncestr");
        request.packageValue = (String) msgMap.get("package");
        request.prepayId = (String) msgMap.get("prepayid");
        request.sign = (String) msgMap.get("sign");
        request.partnerId = (String) msgMap.get("partnerid");
        request.timeStamp = (String) msgMap.get("timestamp");
        // The success callback is registered before pay is called; it reloads the order so its new
        // state appears.
        YuxiangrousiWechat.getInstance().onPaySuccess(() -> {
            ToastUtil.showToast("支付成功！");
            refreshDetails();
        }).pay(request);
    }

    /**
     * 支付宝支付（必须异步调用）
     */
    void aliPay(String payStr) {
        Log.e("orderInfo", payStr);
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread; the
        // result map travels in msg.obj.
        new Thread(() -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(payStr, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            payHandler.sendMessage(msg);
        }).start();
    }

    @SuppressWarnings("unchecked")
    private boolean handlePayResult(Message msg) {
        // Returning false lets the Handler process any other message in the normal way.
        if (msg.what != SDK_PAY_FLAG) {
            return false;
        }
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        // resultStatus 为 9000 代表支付成功，真实结果以服务端异步通知为准
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtil.showToast("支付成功！");
            refreshDetails();
        } else {
            // Any other status shows the SDK's memo text, e.g. after a cancel or a failure.
            ToastUtil.showToast(payResult.getMemo());
        }
        return true;
    }

    private void initShareDialog() {
        // QQ 微信 朋友圈 QQ空间 复制链接
        List<Integer> shareIcons = new ArrayList<>();
        shareIcons.add(R.mipmap.icon_qq);
        shareIcons.add(R.mipmap.icon_wx);
        shareIcons.add(R.mipmap.icon_pyq);
        shareIcons.add(R.mipmap.icon_qqkj);
        shareIcons.add(R.mipmap.icon_lianjie);
        List<String> shareNames = new ArrayList<>();
        shareNames.add("QQ");
        shareNames.add("微信");
        shareNames.add("朋友圈");
        shareNames.add("QQ空间");
        shareNames.add("复制链接");
        shareDialog = new ShareDialog(this, shareNames, shareIcons);
        shareDialog.setOnItemClickListener(position -> {
            // Title and description are rebuilt on every pick, so they follow the current product
            // title.
            shareTitle = "【嗨！拼着买更划算】" + StringUtils.safe(title);
            shareDesc = getString(R.string.kanjia_share_description);
            // Positions match the order of the icon and name lists above.
            switch (position) {
                case 0:
                    umShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1:
                    shareToWx(SendMessageToWX.Req.WXSceneSession);
                    break;
                case 2:
                    shareToWx(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case 3:
                    umShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4:
                    ClipboardUtil.setClipboard(this, shareUrl);
                    break;
            }
            shareDialog.dismiss();
        });
    }

    private void shareToWx(int scene) {
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        // The thumbnail comes from the goods image as currently shown, compressed to bytes.
        msg.thumbData = FileUtils.compressImage(getShareBitmap(), 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string gives each request its own tag.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    //友盟分享 QQ、QQ空间
    private void umShare(SnsPlatform snsPlatform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(this, getShareBitmap()));
        web.setDescription(shareDesc);
        // Unlike WeChat shares, these report their outcome through ShareResultListener as a toast.
        new ShareAction(this).withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .setCallback(new ShareResultListener())
                .share();
    }

    /**
     * 分享缩略图取商品图片，图片还没有显示时用应用图标
     */
    private Bitmap getShareBitmap() {
        ImageView iv = dataBinding.ivGoodsPic;
        // No drawable means the goods image has not been set yet.
        if (iv == null || iv.getDrawable() == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        }
        // The cache is enabled only for this read. Disabling it destroys the cached bitmap, hence
        // the copy.
        iv.setDrawingCacheEnabled(true);
        iv.buildDrawingCache();
        Bitmap cache = iv.getDrawingCache();
        Bitmap bitmap = cache == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo) : Bitmap.createBitmap(cache);
        iv.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Static, so a pending share callback holds no reference to the activity.
     */
    private static class ShareResultListener implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            // Appends the throwable's message; a null message shows as the text "null".
            ToastUtil.showToast("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            ToastUtil.showToast("分享取消");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any Alipay result still queued, so handlePayResult does not run for it after
        // destruction.
        payHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // destroy releases the WebView; nulling the field prevents a second destroy.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
