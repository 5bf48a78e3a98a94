/*
 * Shows one order's details together with its after-sales record, and lets the user pay, confirm
 * receipt, delete, request an invoice or share from the same screen. initData reads the order id
 * and after-sales id, registers for EventBus, attaches observers to the view model's LiveData and
 * calls load(), which fetches the order through the view model and the after-sales record directly
 * through the HTTP service. Paying and confirming receipt both go through getPaymentDialog:
 * pressing verify stores a PendingAction, viewModel.isPwd reports the password check, and the
 * observer then calls payOrder or confirmReceipt, whose consumers close the dialog and reload or
 * hand off to WeChat or Alipay. Alipay runs on a worker thread and reports back through payHandler
 * on the main looper.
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.dorrano.mingji.Constants;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.bean.order.ShDetailBean;
import com.dorrano.mingji.databinding.ActivityShOrderDetailsBinding;
import com.dorrano.mingji.ui.adapter.ShAdapter;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.utils.JumpUtils;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 售后（咨询点单）订单详情：上半部分是订单本身（由 ShOrderDetailsObserver 填写），
 * 下面的列表是这一单的售后处理记录（商家回复、用户内容、客服处理意见）。
 * 启动参数：id 订单 id，tsId 售后单 id。
 */
public class ShOrderDetailsActivity extends BaseActivity<ShOrderDetailsViewModel, ActivityShOrderDetailsBinding> {

    /**
     * Tag on the message aliPay's worker thread sends; handlePayResult declines any message whose
     * what differs.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Stays null until set outside this file; deleteOrder, goComment, refund and goRefundDetails
     * return without doing anything while it is null.
     */
    OrderBean orderBean;
    String pid = "";
    String cover = "";
    /**
     * Passed to the product page and the comment screen and used in the share title; shareTitle
     * still guards against null.
     */
    String title = "";
    String money = "";
    WebView webView;
    ShAdapter shAdapter;
    /**
     * The single link used by all five share targets, including copy link.
     */
    String shareUrl = "";
    ShareDialog shareDialog;

    /**
     * An empty id means load() skips the order request.
     */
    private String id = "";
    /**
     * Zero, the default when the extra is missing, means load() skips the after-sales request.
     */
    private int tsId;

    /** 正在等待支付密码校验结果的操作 */
    private PendingAction pendingAction;

    /**
     * Bound to the main looper so handlePayResult runs on the UI thread even though aliPay posts
     * from a background thread; its queue is cleared in onDestroy.
     */
    private final Handler payHandler = new Handler(Looper.getMainLooper(), this::handlePayResult);

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected ShOrderDetailsViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(ShOrderDetailsViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sh_order_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("售后详情");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        shAdapter = new ShAdapter(this);
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Stops the list from handling nested scrolling itself, so scrolling goes to the enclosing
        // layout.
        dataBinding.rvList.setNestedScrollingEnabled(false);
        dataBinding.rvList.setAdapter(shAdapter);
        // Built once here and reused for every share.
        initShareDialog();
    }

    @Override
    protected void initData() {
        String extra = getIntent().getStringExtra("id");
        if (extra != null) {
            id = extra;
        }
        tsId = getIntent().getIntExtra("tsId", 0);

        // Registered before the first load so refresh events are not missed; this must be paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        viewModel.details.observe(this, new ShOrderDetailsObserver(this));
        // Any value emitted counts as a successful delete: the screen shows a toast and closes.
        viewModel.delete.observe(this, bean -> {
            ToastUtil.showToast("删除成功");
            finish();
        });
        viewModel.isPwd.observe(this, ok -> {
            PendingAction action = pendingAction;
            // A null or false check result, or a result with no pending action, changes nothing;
            // after a wrong password the dialog stays open and the next verify tap replaces the
            // pending action.
            if (ok == null || !ok || action == null) {
                return;
            }
            // Cleared before dispatch so a repeated emission of true cannot pay or confirm the
            // same action twice.
            pendingAction = null;
            if (action.pay) {
                payOrder(action);
            } else {
                confirmReceipt(action);
            }
        });
        // Runs after all observers are attached so the first results reach them.
        load();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The two requests are independent and either can be skipped; load() is also called after
     * payment, after receipt confirmation and on a refresh event, so both parts are fetched again
     * each time.
     */
    private void load() {
        if (!TextUtils.isEmpty(id)) {
            viewModel.getOrderDetails(id);
        }
        if (tsId != 0) {
            MingjiApplication.getHttpService().tsDdDetail(tsId)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new ShDetailConsumer());
        }
    }

    /**
     * 售后状态被处理（满意/不满意）后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Any other string posted on the bus is ignored.
        if (Constants.REFRESH_SH_ORDER_DETAILS.equals(event)) {
            load();
        }
    }

    void deleteOrder() {
        if (orderBean != null) {
            // The result arrives through viewModel.delete, observed in initData.
            viewModel.deleteOrder(orderBean.getId());
        }
    }

    void goToProductPage(String productId) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("id", productId);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    void goComment() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, SendCommentActivity.class);
        intent.putExtra("id", orderBean.getId());
        intent.putExtra("cover", cover);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    void refund() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("id", orderBean.getId());
        // The refund screen receives the order's total price as its money extra.
        intent.putExtra("money", orderBean.getTotalPrice());
        startActivity(intent);
    }

    void goRefundDetails() {
        if (orderBean == null) return;
        Intent intent = new Intent(this, RefundDetailsActivity.class);
        intent.putExtra("id", orderBean.getId());
        startActivity(intent);
    }

    void applyInvoice(OrderBean bean) {
        Intent intent = new Intent(this, RequestInvoiceActivity.class);
        intent.putExtra("order_id", bean.getId());
        intent.putExtra("uid", DataUtils.getUserId());
        String shopUid = bean.getShopUid();
        MProduct product = bean.getProduct();
        // The order's own shop uid wins; only when it is empty is the product's shop uid used, and
        // only if both product and shop exist, otherwise the empty value is passed on.
        if (TextUtils.isEmpty(shopUid) && product != null && product.getShop() != null) {
            shopUid = product.getShop().getUid();
        }
        intent.putExtra("shopUid", shopUid);
        intent.putExtra("price", bean.getTotalPrice());
        startActivity(intent);
    }

    void startStudy(OrderBean bean, String productId) {
        JumpUtils.study(this);
    }

    boolean isVideo(OrderBean bean) {
        if (bean != null) {
            MProduct product = bean.getProduct();
            if (product != null) {
                String type = product.getType();
                // For example, type "zb" with category "1" gives true, while type "sp" with
                // category "2" gives false; a null bean or product also gives false.
                return ("sp".equals(type) || "zb".equals(type)) && !"2".equals(product.getProductCategory());
            }
        }
        return false;
    }

    String getStartTime(List<MarketingBean> lists) {
        // Begin time of the first entry and, in getEndTime, end time of the last, so a list of
        // three spans from entry 0 to entry 2; null or empty gives "".
        if (lists != null && lists.size() > 0) {
            return lists.get(0).getBeginTime();
        }
        return "";
    }

    String getEndTime(List<MarketingBean> lists) {
        if (lists != null && lists.size() > 0) {
            return lists.get(lists.size() - 1).getEndTime();
        }
        return "";
    }

    /**
     * 支付密码框：pay 为 true 时校验后支付，false 时校验后确认收货。校验结果经 viewModel.isPwd 回来。
     */
    @SuppressLint("SetTextI18n")
    AlertDialog getPaymentDialog(int payType, String orderId, String price, boolean pay) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_paymant, null);
        TextView tvPrice = dialogView.findViewById(R.id.tv_price);
        // The price text is formatted from both price and payType by PriceUtils.
        tvPrice.setText(PriceUtils.getOrderPriceShow(price, payType));
        PayPwdEditText payPwdEditText = dialogView.findViewById(R.id.et_input_code);
        payPwdEditText.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        payPwdEditText.setShowTxt(false);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog_soft_input).setView(dialogView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // The dialog stays open during the check; PayConsumer or ConfirmConsumer dismisses it
        // later through the PendingAction.
        dialogView.findViewById(R.id.tv_verify).setOnClickListener(v -> {
            // Overwritten on every tap, so only the latest verify is acted on when isPwd reports.
            pendingAction = new PendingAction(pay, orderId, payType, dialog);
            viewModel.verifyPayPwd(payPwdEditText.getPwdText());
        });
        dialogView.findViewById(R.id.tv_forget_password).setOnClickListener(v -> {
            // Closed before opening the reset screen so the dialog is not left over it.
            dialog.dismiss();
            startActivity(new Intent(this, ForgetPaymentPwdActivity.class));
        });
        dialogView.findViewById(R.id.tv_hint).setOnClickListener(v -> dialog.dismiss());
        // Clearing on every dismissal means the dialog never reopens with old digits in it.
        dialog.setOnDismissListener(d -> payPwdEditText.clearText());
        return dialog;
    }

    private void payOrder(PendingAction action) {
        // The pay type is sent as a string together with the fixed channel value "app".
        MingjiApplication.getHttpService().orderPay(action.orderId, DataUtils.getUserId(), String.valueOf(action.payType), "app")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new PayConsumer(action));
    }

    private void confirmReceipt(PendingAction action) {
        MingjiApplication.getHttpService().confirmOrder(action.orderId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ConfirmConsumer(action));
    }

    private void wechatPay(String payStr) {
        Map msgMap = DataUtils.jsonToMap(payStr);
        // If payStr cannot be turned into a map, nothing is sent and no message is shown.
        if (msgMap == null) return;
        PayReq request = new PayReq();
        request.appId = (String) msgMap.get("appid");
        request.nonceStr = (String) msgMap.get("noncestr");
        request.packageValue = (String) msgMap.get("package");
        request.prepayId = (String) msgMap.get("prepayid");
        request.sign = (String) msgMap.get("sign");
        request.partnerId = (String) msgMap.get("partnerid");
        request.timeStamp = (String) msgMap.get("timestamp");
        // The success callback is registered before pay() so it is in place when WeChat reports
        // back; it reloads the order like the other payment paths.
        YuxiangrousiWechat.getInstance().onPaySuccess(() -> {
            ToastUtil.showToast("支付成功！");
            load();
        }).pay(request);
    }

    private void aliPay(String payStr) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread; true asks
        // the SDK to show its loading view.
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
        if (msg.what != SDK_PAY_FLAG) {
            return false;
        }
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        // Only result status "9000" is treated as success and triggers a reload; any other status
        // shows the SDK's memo text instead.
        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            ToastUtil.showToast("支付成功！");
            load();
        } else {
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
            // Positions follow the order of the icon and name lists above: 0 QQ, 1 WeChat chat, 2
            // WeChat Moments, 3 Qzone, 4 copy link.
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
            // Runs after every item, including copy link.
            shareDialog.dismiss();
        });
    }

    private String shareTitle() {
        return "【嗨！拼着买更划算】" + (title == null ? "" : title);
    }

    private void shareToWx(int scene) {
        // Checked first so no request is built when WeChat is missing.
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle();
        msg.description = getString(R.string.kanjia_share_description);
        msg.thumbData = FileUtils.compressImage(getShareBitmap(), 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each transaction tag distinct between calls.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    //友盟分享 QQ、QQ空间
    private void umShare(SnsPlatform snsPlatform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle());
        web.setThumb(new UMImage(this, getShareBitmap()));
        web.setDescription(getString(R.string.kanjia_share_description));
        new ShareAction(this).withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .share();
    }

    /**
     * 分享缩略图取商品图片，图片还没有显示时用应用图标
     */
    private Bitmap getShareBitmap() {
        ImageView iv = dataBinding.ivGoodsPic;
        // The app logo is used when the goods image view has no drawable yet.
        if (iv == null || iv.getDrawable() == null) {
            return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
        }
        iv.setDrawingCacheEnabled(true);
        iv.buildDrawingCache();
        Bitmap cache = iv.getDrawingCache();
        // The cache is copied with createBitmap before caching is turned off, because disabling
        // the drawing cache releases the cached bitmap.
        Bitmap bitmap = cache == null ? BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo) : Bitmap.createBitmap(cache);
        iv.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any Alipay result still queued so handlePayResult cannot run on a destroyed
        // activity.
        payHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Holds what the password check needs afterwards: whether to pay or confirm, the order, the
     * pay type, and the dialog to dismiss once the request ends.
     */
    private static class PendingAction {
        final boolean pay;
        final String orderId;
        final int payType;
        final AlertDialog dialog;

        PendingAction(boolean pay, String orderId, int payType, AlertDialog dialog) {
            this.pay = pay;
            this.orderId = orderId;
            this.payType = payType;
            this.dialog = dialog;
        }
    }

    /** 售后处理记录 */
    private class ShDetailConsumer extends BaseConsumer<ShDetailBean> {
        @Override
        public void onSuccess(ShDetailBean bean) {
            // A single record is wrapped in a one-item list; a null record gives an empty list,
            // which empties the adapter.
            List<ShDetailBean> list = new ArrayList<>();
            if (bean != null) {
                list.add(bean);
            }
            shAdapter.setDatas(list);
        }
    }

    private class PayConsumer extends BaseConsumer<OrderBean> {
        private final PendingAction action;

        PayConsumer(PendingAction action) {
            this.action = action;
        }

        @Override
        public void onSuccess(OrderBean data) {
            // The dialog is dismissed on both success and error, so it never stays open after the
            // request ends.
            action.dialog.dismiss();
            if (data == null) return;
            // Type 4 passes payStr to WeChat and type 3 to Alipay; any other type, for example 2,
            // is treated as already paid, so the screen shows a toast and reloads.
            if (action.payType == 4) {
                wechatPay(data.getPayStr());
            } else if (action.payType == 3) {
                aliPay(data.getPayStr());
            } else {
                ToastUtil.showToast("支付成功！");
                load();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            action.dialog.dismiss();
        }
    }

    private class ConfirmConsumer extends BaseConsumer<String> {
        private final PendingAction action;

        ConfirmConsumer(PendingAction action) {
            this.action = action;
        }

        @Override
        public void onSuccess(String data) {
            // On success the screen shows a toast and both the order and the after-sales record
            // are fetched again.
            action.dialog.dismiss();
            ToastUtil.showToast("确认收货成功！");
            load();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            action.dialog.dismiss();
        }
    }
}
