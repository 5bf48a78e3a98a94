/*
 * Shows one order on the order-details screen and sets which actions the user can take on it.
 * onChanged stores the order and several values taken from it (pid, cover, title, money) in fields
 * of the owning activity. It then fills the product, price, shop, buy-type and address views, and
 * chooses the label, visibility and click handler of each action button from the order status. For
 * statuses 2 and 22 it also looks at the group-purchase sub-state. Button handlers either call
 * methods on the activity (deleteOrder, refund, goComment, startStudy, getPaymentDialog,
 * goRefundDetails) or start other screens, and the satisfaction buttons post a refresh event on
 * EventBus once the server call succeeds.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.Constants;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.PinDanBean;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.order.OrderShouHouActivity;
import com.dorrano.mingji.utils.DateUtils;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.utils.StringUtils;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.HttpResultObserver;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.tencent.imsdk.TIMConversationType;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

/**
 * Keeps the activity as its only state, and every value it reads or writes belongs to that
 * activity. The activity's dataBinding, context and shAdapter must therefore be ready before the
 * first onChanged call, and shareDialog must be ready before the invite button is clicked.
 */
class ShOrderDetailsObserver implements Observer<OrderBean> {
    /**
     * All writes go through this reference. Each onChanged call overwrites the activity fields and
     * view state left by the previous call instead of keeping its own copy.
     */
    final ShOrderDetailsActivity activity;

    ShOrderDetailsObserver(ShOrderDetailsActivity shOrderDetailsActivity) {
        this.activity = shOrderDetailsActivity;
    }

    /**
     * Runs again for each new order value. Some views are only ever made visible here, never
     * hidden: ivPd2, ivPd3, tvHint and tvPdDetails. So on a reused screen they keep whatever state
     * an earlier order gave them.
     */
    @Override
    public void onChanged(@Nullable final OrderBean orderBean) {
        // Assigned before the null check, so a null value clears the activity's order while
        // leaving every view as it was.
        this.activity.orderBean = orderBean;
        if (orderBean != null) {
            this.activity.pid = orderBean.getPid();
            final MProduct product = orderBean.getProduct();
            // Read once and reused in three places: the shop name, the chat button, and the
            // adapter further down outside the product block. The chat listener captures it, so
            // later clicks use this order's shop.
            final ShopBean shop = product.getShop();
            if (product != null) {
                // One category flag drives several rows at once: course count, buy type and
                // teacher are hidden, course text is hidden, and the shop name is purple for these
                // goods and red otherwise. llType is made visible again for every order at the end
                // of onChanged, so its hiding here does not last.
                boolean isMjypGoods = DataUtils.isMjypGoods(product.getProductCategory());
                this.activity.dataBinding.llCourseCount.setVisibility(isMjypGoods ? View.GONE : View.VISIBLE);
                this.activity.dataBinding.llType.setVisibility(isMjypGoods ? View.GONE : View.VISIBLE);
                this.activity.dataBinding.tvShopName.setTextColor(ColorUtils.getColor(isMjypGoods ? R.color.theme_purple : R.color.theme_red));
                final com.dorrano.mingji.bean.UserInfoBean teacher = product.getTeacher();
                final List<MarketingBean> items = product.getItems();
                // The listener captures this product, so the click opens the page for the product
                // of this bind, keyed by its id.
                this.activity.dataBinding.llProduct.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        activity.goToProductPage(product.getId());
                    }
                });
                // Shows the raw price string with only a "¥" prefix and no number formatting.
                this.activity.dataBinding.tvUnitPrice.setText("¥" + orderBean.getPrice());
                this.activity.cover = product.getKetangImgurl();
                // The cover can hold several comma-separated URLs, and only the first one is
                // loaded. For example, "a.jpg,b.jpg" loads "a.jpg", and a value with no comma is
                // used whole. The full string stays in activity.cover.
                GlideUtils.load(this.activity.context, this.activity.cover.split(",")[0], this.activity.dataBinding.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
                this.activity.title = product.getTitle();
                this.activity.dataBinding.tvGoodsTitle.setText(this.activity.title);
                this.activity.dataBinding.tvClassify.setText(product.getFoCatory());
                // TextUtils.isEmpty treats null and "" alike, so a missing category hides the tag.
                // Products whose category is not "2" have it hidden again further down anyway.
                this.activity.dataBinding.tvClassify.setVisibility(TextUtils.isEmpty(product.getFoCatory()) ? View.GONE : View.VISIBLE);
                // With no items the text reads "0节课" (0 lessons); otherwise it uses the item
                // count, so 3 items give "3节课". The visibility set here is replaced two lines
                // below by the category flag, and again further down for categories other than
                // "2".
                this.activity.dataBinding.tvCourse.setVisibility(items == null ? View.GONE : View.VISIBLE);
                this.activity.dataBinding.tvCourse.setText(items == null ? "0节课" : new StringBuilder().append(items.size()).append("节课").toString());
                this.activity.dataBinding.tvCourseCount.setText(items == null ? "0节课" : new StringBuilder().append(items.size()).append("节课").toString());
                this.activity.dataBinding.llTeacher.setVisibility(isMjypGoods ? View.GONE : View.VISIBLE);
                this.activity.dataBinding.tvCourse.setVisibility(isMjypGoods ? View.GONE : View.VISIBLE);
                // Uses the float's default toString, so a fee of 10 shows as "¥10.0". The same
                // value is added into the locally computed total further down.
                float yunfei = product.getYunfei();
                this.activity.dataBinding.tvKdfPrice.setText("¥" + yunfei);
                // The sell count is turned into display text by DataUtils.getPdAmount.
                this.activity.dataBinding.tvPopularityNum.setText(DataUtils.getPdAmount(product.getSellCount()));
                // If there is no teacher, both teacher texts keep their previous content.
                if (teacher != null) {
                    this.activity.dataBinding.tvTeacher.setText("老师:" + teacher.getNickname());
                    this.activity.dataBinding.tvTel.setText("联系电话:" + teacher.getMobile());
                }
                if (shop != null) {
                    this.activity.dataBinding.tvShopName.setText(shop.getShopName());
                    // Builds a one-to-one chat keyed by the shop's IM id and titled with the shop
                    // name. It passes the product along as an extra and starts the chat from the
                    // application context rather than from the activity.
                    this.activity.dataBinding.llChat.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (shop != null) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(TIMConversationType.C2C);
                                chatInfo.setId(shop.getImId());
                                chatInfo.setChatName(shop.getShopName());
                                Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                intent.putExtra("product", product);
                                // Flag added to the intent because it is started from the
                                // application context instead of the activity.
                                intent.addFlags(268435456);
                                MingjiApplication.getContext().startActivity(intent);
                            }
                        }
                    });
                }
                // Only products of type "xx" get the HTML detail block. A new WebView is created
                // and appended to llXx on each such call, so a second onChanged for the same
                // screen adds another one.
                if ("xx".equals(product.getType())) {
                    LinearLayout.LayoutParams linearParams123 = new LinearLayout.LayoutParams(-1, -2);
                    this.activity.webView = new WebView(this.activity);
                    this.activity.webView.setLayoutParams(linearParams123);
                    this.activity.dataBinding.llXx.addView(this.activity.webView);
                    String intro = product.getSkxx();
                    // When skxx is empty or null, the WebView is still added to the layout but
                    // stays blank with its default settings.
                    if (!TextUtils.isEmpty(intro)) {
                        // Adds an inline style to every img tag so that images shrink to the view
                        // width and keep their ratio. For example, "<img src=a>" becomes "<img
                        // style=max-width:100%;height:auto src=a>". Tags written in another case,
                        // such as "<IMG", are not matched.
                        intro = intro.replace("<img", "<img style=max-width:100%;height:auto");
                        // Loads the string itself as UTF-8 HTML with no base URL, so the markup is
                        // not fetched from the network.
                        this.activity.webView.loadDataWithBaseURL(null, intro, "text/html", "UTF-8", null);
                        this.activity.webView.setHorizontalScrollBarEnabled(false);
                        this.activity.webView.setVerticalScrollBarEnabled(false);
                        // These settings are applied after the load call has been issued, on the
                        // same WebView.
                        this.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        this.activity.webView.getSettings().setJavaScriptEnabled(true);
                        this.activity.webView.getSettings().setAppCacheEnabled(false);
                        this.activity.webView.getSettings().setDomStorageEnabled(true);
                        this.activity.webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView view, int p) {
                            }
                        });
                        // File access, and file-URL access to other files or origins, are switched
                        // off for this WebView.
                        this.activity.webView.getSettings().setAllowFileAccess(false);
                        this.activity.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                        this.activity.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    }
                }
                // The label text is built from the product's custom attributes by
                // DataUtils.getCustomAttr.
                this.activity.dataBinding.tvLabel.setText(DataUtils.getCustomAttr(product.getCustomizeAttr()));
            }
            // Shows the quantity string as given, so "2" is shown as "X2".
            this.activity.dataBinding.tvNum.setText("X" + orderBean.getQuantity());
            // The defaults of 1 and 1.0 stand in when parsing fails. Because both parses share one
            // try block, a quantity that parses followed by a bad price keeps the parsed quantity
            // and a price of 1.0. Integer.parseInt(null) also throws NumberFormatException, so a
            // null quantity is caught here.
            int num = 1;
            float price = 1.0f;
            try {
                num = Integer.parseInt(orderBean.getQuantity());
                price = Float.parseFloat(orderBean.getPrice());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The displayed total is computed on the device as quantity × unit price + shipping.
            // For example, "2", "19.9" and a fee of 5 give 2 × 19.9 + 5 = 44.8, which is then
            // formatted for the pay type. The actual amount paid on the next lines comes from the
            // server's total instead.
            this.activity.dataBinding.tvTotalPrice.setText(PriceUtils.getOrderPriceShow((((float) num) * price) + product.getYunfei(), this.activity.orderBean.getPayType()));
            // Kept on the activity as the order's server total. The pay and refund handlers below
            // use orderBean.getTotalPrice directly rather than this field.
            this.activity.money = orderBean.getTotalPrice();
            this.activity.dataBinding.tvPracticalPrice.setText(PriceUtils.getOrderPriceShow(this.activity.money, this.activity.orderBean.getPayType()));
            this.activity.dataBinding.tvOrderNo.setText("订单编号：" + orderBean.getOrderNumber());
            this.activity.dataBinding.tvOrderTime.setText("下单时间：" + orderBean.getCreateTime());
            // The pay time goes through DataUtils.getString before display. The row itself is
            // hidden for statuses 1 and 21 further down.
            this.activity.dataBinding.tvPayTime.setText("支付时间：" + DataUtils.getString(orderBean.getPayTime()));
            if (shop != null) {
                // The adapter only gets a shop when one exists. Without one it keeps whatever shop
                // it had before.
                this.activity.shAdapter.setShopBean(shop);
            }
            // Maps the buy-type code to an index: "dd" to 0 (single purchase), "pd" to 1 (group),
            // "md" to 2 (free order) and "xab" to 3. An unknown code stays -1, and tvType keeps
            // its previous text. A switch on a String throws NullPointerException when the value
            // is null, so getBuyType must not return null.
            int buyType = -1;
            switch (orderBean.getBuyType()) {
                case "dd":
                    buyType = 0;
                    break;
                case "md":
                    buyType = 2;
                    break;
                case "pd":
                    buyType = 1;
                    break;
                case "xab":
                    buyType = 3;
                    break;
            }
            // In the group case, an empty person count leaves tvType as it was, and a count of "2"
            // shows "2人购". Any other count shows the product's zdymy value with "人购", so the text
            // comes from the product, not from the order's count.
            switch (buyType) {
                case 0:
                    this.activity.dataBinding.tvType.setText("单独购");
                    break;
                case 1:
                    if (!TextUtils.isEmpty(orderBean.getPersonCount())) {
                        if (!orderBean.getPersonCount().equals("2")) {
                            this.activity.dataBinding.tvType.setText(product.getZdymy() + "人购");
                            break;
                        }
                        this.activity.dataBinding.tvType.setText("2人购");
                        break;
                    }
                    break;
                case 2:
                    this.activity.dataBinding.tvType.setText("免单");
                    break;
                case 3:
                    this.activity.dataBinding.tvType.setText("星爱帮");
                    break;
            }
            // Category "2" hides the offline block. Every other category fills it with the first
            // item's begin time and the teacher's contact details, and hides the classify and
            // course texts.
            if ("2".equals(product.getProductCategory())) {
                this.activity.dataBinding.llOfflineInfo.setVisibility(View.GONE);
            } else {
                // The teaching time comes only from the first item. With no items, tvSksj keeps
                // its previous text.
                if (product.getItems() != null && product.getItems().size() > 0) {
                    this.activity.dataBinding.tvSksj.setText("授课时间：" + ((MarketingBean) product.getItems().get(0)).getBeginTime());
                }
                if (product.getTeacher() != null) {
                    this.activity.dataBinding.tvLink.setText("联系人：" + product.getTeacher().getNickname());
                    this.activity.dataBinding.tvLinkMobile.setText("联系电话：" + product.getTeacher().getMobile());
                }
                this.activity.dataBinding.tvClassify.setVisibility(View.GONE);
                this.activity.dataBinding.tvCourse.setVisibility(View.GONE);
            }
            // Hidden for every order, whatever the status switch below does to the individual
            // buttons.
            this.activity.dataBinding.llActions.setVisibility(View.GONE);
            // Each part goes through StringUtils.safe and the parts are joined with no separator.
            // For example, province "A", city "B", district "C" and detail "D" give "ABCD".
            this.activity.dataBinding.tvAddress.setText(StringUtils.safe(orderBean.getProvince()) + StringUtils.safe(orderBean.getCity()) + StringUtils.safe(orderBean.getDistrict()) + StringUtils.safe(orderBean.getDetailAddress()));
            int status = orderBean.getStatus();
            // Statuses 1 and 21 are the awaiting-payment states in the switch below, so the pay
            // time is shown only once an order has left them.
            this.activity.dataBinding.tvPayTime.setVisibility((status == 1 || status == 21) ? View.GONE : View.VISIBLE);
            // Hidden by default. Only the statuses that use this fourth button (2/22, 6, 7/26, 24)
            // turn it back on.
            this.activity.dataBinding.btnAction22.setVisibility(View.GONE);
            // Category "1" gets the red button background, and every other category gets purple.
            if ("1".equals(product.getProductCategory())) {
                this.activity.dataBinding.btnAction3.setBackgroundResource(R.drawable.shape_red_corner2);
            } else {
                this.activity.dataBinding.btnAction3.setBackgroundResource(R.drawable.shape_label_full_purple);
            }
            List<MarketingBean> items2 = product.getItems();
            String strTime = this.activity.getStartTime(items2);
            String endTime = this.activity.getEndTime(items2);
            Date startTime = DateUtils.formatDate(strTime);
            Date endTime2 = DateUtils.formatDate(endTime);
            long time = System.currentTimeMillis();
            int isEndType = endTime2.getTime() < time ? -1 : endTime2.getTime() == time ? 0 : 1;
            int isStartType = startTime.getTime() < time ? -1 : startTime.getTime() == time ? 0 : 1;
            // Chooses the status label and up to four action buttons. Statuses 1/21, 4/23, 7/26
            // and 2/22 share cases, and 33 continues into case 5. A status not listed here leaves
            // btnAction1 to btnAction3 exactly as the previous bind left them.
            switch (status) {
                case 1:
                case 21:
                    // "等待付款" means awaiting payment. It offers delete, cancel and pay now.
                    this.activity.dataBinding.tvStatus.setText("等待付款");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("删除订单");
                    // The delete and cancel buttons in this state both call activity.deleteOrder,
                    // so the two make the same request.
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("取消订单");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction3.setText("立即支付");
                    // Asks the activity for a payment dialog for this order's pay type, id and
                    // total, with the last argument true. It shows the dialog first and then
                    // resizes its window to 280 by 247 dp, converted to pixels through
                    // DisplayUtil.
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            AlertDialog deleteDialog = activity.getPaymentDialog(orderBean.getPayType(), orderBean.getId(), orderBean.getTotalPrice(), true);
                            deleteDialog.show();
                            WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
                            params.width = DisplayUtil.dpTpPx(activity, 280.0f);
                            params.height = DisplayUtil.dpTpPx(activity, 247.0f);
                            deleteDialog.getWindow().setAttributes(params);
                        }
                    });
                    break;
                case 2:
                case 22:
                    // A non-zero group status switches to the group-purchase panel, and 0 falls to
                    // the plain "已支付" (paid) branch. In the group path the pindan and its first
                    // user are read without checks, so a non-zero status requires a pindan with at
                    // least one user.
                    if (orderBean.getPindanStatus() != 0) {
                        this.activity.dataBinding.llPintuanzhong.setVisibility(View.VISIBLE);
                        final PinDanBean pinDanBean = orderBean.getPindan();
                        int cJRCount = pinDanBean.getUsers().size();
                        // Collects up to three avatar URLs for the results screen: 1 user gives 1
                        // URL, 2 users give 2, and 4 or more users give the first 3. The second
                        // and third avatar views are only made visible when those users exist.
                        String[] imgList = new String[]{((UserInfoBean) pinDanBean.getUsers().get(0)).getImgurl()};
                        GlideUtils.loadCircleTransform(this.activity.context, ((UserInfoBean) pinDanBean.getUsers().get(0)).getImgurl(), this.activity.dataBinding.ivPd1);
                        if (cJRCount > 1) {
                            imgList = new String[]{((UserInfoBean) pinDanBean.getUsers().get(0)).getImgurl(), ((UserInfoBean) pinDanBean.getUsers().get(1)).getImgurl()};
                            this.activity.dataBinding.ivPd2.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(this.activity.context, ((UserInfoBean) pinDanBean.getUsers().get(1)).getImgurl(), this.activity.dataBinding.ivPd2);
                        }
                        if (cJRCount > 2) {
                            imgList = new String[]{((UserInfoBean) pinDanBean.getUsers().get(0)).getImgurl(), ((UserInfoBean) pinDanBean.getUsers().get(1)).getImgurl(), ((UserInfoBean) pinDanBean.getUsers().get(2)).getImgurl()};
                            this.activity.dataBinding.ivPd3.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(this.activity.context, ((UserInfoBean) pinDanBean.getUsers().get(2)).getImgurl(), this.activity.dataBinding.ivPd3);
                        }
                        if (orderBean.getPindanStatus() == 1) {
                            this.activity.dataBinding.tvStatus.setText("在拼团");
                            // The remaining headcount is the required count minus the users who
                            // have joined. For example, 5 required and 3 joined gives 2, which
                            // fills the pdz string resource along with the pindan end time.
                            this.activity.dataBinding.tvPdStatus.setText(String.format(this.activity.getResources().getString(R.string.pdz), new Object[]{Integer.valueOf(pinDanBean.getPersonCount() - pinDanBean.getUsers().size()), pinDanBean.getEndTime()}));
                            // In this state the after-sales button gets a label and handler, but
                            // it is hidden.
                            this.activity.dataBinding.btnAction1.setVisibility(View.GONE);
                            this.activity.dataBinding.btnAction1.setText("申请售后");
                            this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    OrderShouHouActivity.start(activity.orderBean.getId(), activity.orderBean.getTotalPrice());
                                }
                            });
                            this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction2.setText("申请退款");
                            this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity.context, RefundActivity.class);
                                    intent.putExtra("id", orderBean.getId());
                                    intent.putExtra("money", orderBean.getTotalPrice());
                                    activity.context.startActivity(intent);
                                }
                            });
                            this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction3.setText("邀请好友");
                            this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The share URL is built from the pindan's oid, pid and id
                                    // when the button is clicked. It is stored on the activity
                                    // before the share dialog opens, so the dialog reads this
                                    // pindan's link.
                                    activity.shareUrl = "https://www.demo-store.example/mobile/#/pd_detail?oid=" + pinDanBean.getOid() + "&pid=" + pinDanBean.getPid() + "&id=" + pinDanBean.getId();
                                    activity.shareDialog.show();
                                }
                            });
                            this.activity.dataBinding.btnAction22.setVisibility(View.GONE);
                        } else if (orderBean.getPindanStatus() == 2) {
                            // Group status 2 means the group succeeded. It offers refund,
                            // after-sales, review and study, and tvPdDetails opens the success
                            // summary.
                            this.activity.dataBinding.tvStatus.setText("报名成功");
                            this.activity.dataBinding.tvHint.setText("评价一下吧");
                            this.activity.dataBinding.tvHint.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.tvPdStatus.setText("拼团成功");
                            this.activity.dataBinding.tvPdDetails.setVisibility(View.VISIBLE);
                            // imgList is reassigned above, so it is not effectively final. Java
                            // only lets an anonymous class capture effectively final locals, which
                            // is why a final copy is needed.
                            final String[] finalImgList2 = imgList;
                            this.activity.dataBinding.tvPdDetails.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity.context, PtDetailsActivity.class);
                                    intent.putExtra("images", finalImgList2);
                                    intent.putExtra("title", product.getTitle());
                                    intent.putExtra("time", pinDanBean.getSuccessTime());
                                    // isYp is true only for category "2", matching the
                                    // offline-block rule above.
                                    intent.putExtra("isYp", "2".equals(product.getProductCategory()));
                                    intent.putExtra("isSucceed", true);
                                    activity.startActivity(intent);
                                }
                            });
                            this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction1.setText("申请退款");
                            this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity.context, RefundActivity.class);
                                    intent.putExtra("id", orderBean.getId());
                                    intent.putExtra("money", orderBean.getTotalPrice());
                                    activity.context.startActivity(intent);
                                }
                            });
                            this.activity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction22.setText("申请售后");
                            this.activity.dataBinding.btnAction22.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    OrderShouHouActivity.start(activity.orderBean.getId(), activity.orderBean.getTotalPrice());
                                }
                            });
                            this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction2.setText("立即评价");
                            this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    activity.goComment();
                                }
                            });
                            this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction3.setText("去学习");
                            this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    activity.startStudy(activity.orderBean, orderBean.getPid());
                                }
                            });
                        } else if (orderBean.getPindanStatus() == 3) {
                            // Group status 3 means the group failed and a refund was requested.
                            // The only action offered is deleting the order.
                            this.activity.dataBinding.tvStatus.setText("拼单未成功，已申请退款");
                            this.activity.dataBinding.tvPdDetails.setVisibility(View.VISIBLE);
                            final String[] finalImgList1 = imgList;
                            this.activity.dataBinding.tvPdDetails.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity.context, PtDetailsActivity.class);
                                    intent.putExtra("images", finalImgList1);
                                    intent.putExtra("isSucceed", false);
                                    // The missing headcount is the pindan's required count minus
                                    // its hasCount, which is not the user list size used above.
                                    // For example, 3 required with 2 already joined gives 1.
                                    intent.putExtra("requiredCount", orderBean.getPindan().getPersonCount() - orderBean.getPindan().getHasCount());
                                    activity.startActivity(intent);
                                }
                            });
                            this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                            this.activity.dataBinding.btnAction1.setText("删除订单");
                            this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    activity.deleteOrder();
                                }
                            });
                            this.activity.dataBinding.btnAction2.setVisibility(View.GONE);
                            this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                        }
                    } else {
                        // Plain paid order. The refund button here goes through activity.refund
                        // instead of opening RefundActivity directly as the group branch does.
                        this.activity.dataBinding.tvStatus.setText("已支付");
                        this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                        this.activity.dataBinding.btnAction1.setText("申请售后");
                        this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                OrderShouHouActivity.start(activity.orderBean.getId(), activity.orderBean.getTotalPrice());
                            }
                        });
                        this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                        this.activity.dataBinding.btnAction2.setText("申请退款");
                        this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                activity.refund();
                            }
                        });
                        // The "等待发货" (awaiting shipment) button is shown only for the goods type
                        // flagged by isMjypGoods. It gets a label but no click handler in this
                        // branch.
                        this.activity.dataBinding.btnAction22.setVisibility(DataUtils.isMjypGoods(product.getProductCategory()) ? View.VISIBLE : View.GONE);
                        this.activity.dataBinding.btnAction22.setText("等待发货");
                        this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // "待收货" means awaiting receipt. The logistics screen gets the order id under
                    // "order_id".
                    this.activity.dataBinding.tvStatus.setText("待收货");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("查看物流");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(activity.context, CheckLogisticsActivity.class);
                            intent.putExtra("order_id", orderBean.getId());
                            activity.context.startActivity(intent);
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    // The confirm button label depends on the goods type, but both labels open the
                    // same dialog.
                    this.activity.dataBinding.btnAction2.setText(DataUtils.isMjypGoods(product.getProductCategory()) ? "确认收货" : "立即确认");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // This uses the same payment dialog factory as the pay-now button,
                            // with false as the last argument, and the same 280 by 247 dp window
                            // size.
                            AlertDialog deleteDialog = activity.getPaymentDialog(orderBean.getPayType(), orderBean.getId(), orderBean.getTotalPrice(), false);
                            deleteDialog.show();
                            WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
                            params.width = DisplayUtil.dpTpPx(activity, 280.0f);
                            params.height = DisplayUtil.dpTpPx(activity, 247.0f);
                            deleteDialog.getWindow().setAttributes(params);
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    break;
                case 4:
                case 23:
                    // "待评价" means awaiting review. The study button is shown only when
                    // activity.isVideo accepts the order.
                    this.activity.dataBinding.tvStatus.setText("待评价");
                    this.activity.dataBinding.tvHint.setText("评价一下吧");
                    this.activity.dataBinding.tvHint.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("申请售后");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            OrderShouHouActivity.start(activity.orderBean.getId(), activity.orderBean.getTotalPrice());
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("立即评价");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.goComment();
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(this.activity.isVideo(this.activity.orderBean) ? View.VISIBLE : View.GONE);
                    this.activity.dataBinding.btnAction3.setText("去学习");
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.startStudy(activity.orderBean, orderBean.getPid());
                        }
                    });
                    break;
                case 33:
                    // "退款被拒" means refund rejected. Every view set in this case is set again by
                    // case 5, so a status 33 order ends up with the received-state text, buttons
                    // and handlers.
                    this.activity.dataBinding.tvStatus.setText("退款被拒");
                    this.activity.dataBinding.btnAction1.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction1.setText("删除订单");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction2.setText("退款详情");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(activity.context, RefundDetailsActivity.class);
                            intent.putExtra("id", orderBean.getId());
                            activity.context.startActivity(intent);
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    // Continues into the received state below
                case 5:
                    // "已收货" means received. btnAction2 and btnAction3 report the user's
                    // satisfaction to the server, and btnAction1 opens after-sales with the total
                    // turned into a String.
                    this.activity.dataBinding.tvStatus.setText("已收货");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("申请售后");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            OrderShouHouActivity.start(orderBean.getId(), String.valueOf(orderBean.getTotalPrice()));
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("不满意");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Sends setOrderManyiStatus with false on the schedulers from RxUtils.
                            // Only the success path is handled here: it shows a toast and posts
                            // REFRESH_SH_ORDER_DETAILS. Nothing on this screen changes locally
                            // until something that subscribes to that event acts.
                            MingjiApplication.getHttpService().setOrderManyiStatus(orderBean.getId(), false).compose(RxUtils.schedulersTransformer()).subscribe(new HttpResultObserver<Object>() {
                                public void onSuccess(Object obj) {
                                    ToastUtils.showShort("已拒绝，微处理退款");
                                    EventBus.getDefault().post(Constants.REFRESH_SH_ORDER_DETAILS);
                                }
                            });
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction3.setText("满意");
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Same call as the "不满意" (dissatisfied) button, but with true and a
                            // different toast.
                            MingjiApplication.getHttpService().setOrderManyiStatus(orderBean.getId(), true).compose(RxUtils.schedulersTransformer()).subscribe(new HttpResultObserver<Object>() {
                                public void onSuccess(Object obj) {
                                    ToastUtils.showShort("已通过，退款中");
                                    EventBus.getDefault().post(Constants.REFRESH_SH_ORDER_DETAILS);
                                }
                            });
                        }
                    });
                    // The refund-details panel is hidden in this state, but its button is still
                    // given a handler.
                    this.activity.dataBinding.llRefundDetails.setVisibility(View.GONE);
                    this.activity.dataBinding.btnRefundDetails.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.goRefundDetails();
                        }
                    });
                    break;
                case 6:
                    // "退款失败" means refund failed. The refund-details panel is shown, and both that
                    // panel and btnAction22 call goRefundDetails.
                    this.activity.dataBinding.tvStatus.setText("退款失败");
                    this.activity.dataBinding.llRefundDetails.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnRefundDetails.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.goRefundDetails();
                        }
                    });
                    this.activity.dataBinding.btnAction1.setVisibility(View.GONE);
                    // Only the label and handler of btnAction2 change here. Its visibility is left
                    // as the previous state had it.
                    this.activity.dataBinding.btnAction2.setText("删除订单");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction22.setText("退款详情");
                    this.activity.dataBinding.btnAction22.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.goRefundDetails();
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    break;
                case 7:
                case 26:
                    // "已完成" means completed. It offers after-sales, an invoice request for this
                    // order, a refund through activity.refund, and study.
                    this.activity.dataBinding.tvStatus.setText("已完成");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("申请售后");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            OrderShouHouActivity.start(activity.orderBean.getId(), activity.orderBean.getTotalPrice());
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("申请发票");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.applyInvoice(orderBean);
                        }
                    });
                    this.activity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction22.setText("申请退款");
                    this.activity.dataBinding.btnAction22.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.refund();
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction3.setText("去学习");
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.startStudy(orderBean, orderBean.getPid());
                        }
                    });
                    break;
                case 8:
                    // "已失效" means expired. Delete is moved to btnAction3, and the first two
                    // buttons are hidden.
                    this.activity.dataBinding.tvStatus.setText("已失效");
                    this.activity.dataBinding.tvHint.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.tvHint.setText("订单已失效");
                    this.activity.dataBinding.btnAction1.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction2.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction3.setText("删除订单");
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    break;
                case 24:
                    // Same received state as case 5, but "满意" (satisfied) goes on btnAction22 and
                    // btnAction3 becomes a study button, shown only when isVideo accepts the
                    // order.
                    this.activity.dataBinding.tvStatus.setText("已收货");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("申请售后");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            OrderShouHouActivity.start(orderBean.getId(), String.valueOf(orderBean.getTotalPrice()));
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("不满意");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            MingjiApplication.getHttpService().setOrderManyiStatus(orderBean.getId(), false).compose(RxUtils.schedulersTransformer()).subscribe(new HttpResultObserver<Object>() {
                                public void onSuccess(Object obj) {
                                    ToastUtils.showShort("已拒绝，微处理退款");
                                    EventBus.getDefault().post(Constants.REFRESH_SH_ORDER_DETAILS);
                                }
                            });
                        }
                    });
                    this.activity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction22.setText("满意");
                    this.activity.dataBinding.btnAction22.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            MingjiApplication.getHttpService().setOrderManyiStatus(orderBean.getId(), true).compose(RxUtils.schedulersTransformer()).subscribe(new HttpResultObserver<Object>() {
                                public void onSuccess(Object obj) {
                                    ToastUtils.showShort("已通过，退款中");
                                    EventBus.getDefault().post(Constants.REFRESH_SH_ORDER_DETAILS);
                                }
                            });
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(this.activity.isVideo(orderBean) ? View.VISIBLE : View.GONE);
                    this.activity.dataBinding.btnAction3.setText("去学习");
                    this.activity.dataBinding.btnAction3.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // This case passes the product id to startStudy, while the other study
                            // buttons pass orderBean.getPid().
                            activity.startStudy(orderBean, product.getId());
                        }
                    });
                    break;
                case 31:
                    // "退款中" means refund in progress. The delete and refund-details buttons get
                    // labels and handlers, but all three buttons end up hidden.
                    this.activity.dataBinding.tvStatus.setText("退款中");
                    this.activity.dataBinding.btnAction1.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction1.setText("删除订单");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.GONE);
                    this.activity.dataBinding.btnAction2.setText("退款详情");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            Intent intent = new Intent(activity.context, RefundDetailsActivity.class);
                            intent.putExtra("id", orderBean.getId());
                            activity.context.startActivity(intent);
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    break;
                case 32:
                    // "已申请退款" means refund requested. The refund-details button here goes through
                    // activity.goRefundDetails instead of opening RefundDetailsActivity by id as
                    // cases 31 and 33 do.
                    this.activity.dataBinding.tvStatus.setText("已申请退款");
                    this.activity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction1.setText("删除订单");
                    this.activity.dataBinding.btnAction1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.deleteOrder();
                        }
                    });
                    this.activity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.activity.dataBinding.btnAction2.setText("退款详情");
                    this.activity.dataBinding.btnAction2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            activity.goRefundDetails();
                        }
                    });
                    this.activity.dataBinding.btnAction3.setVisibility(View.GONE);
                    break;
            }
            this.activity.dataBinding.tvOrderNo11.setText("订单号：" + orderBean.getOrderNumber());
            // The buy-type row ends up visible for every non-null order. This overrides the
            // category-based hiding near the top of onChanged.
            this.activity.dataBinding.llType.setVisibility(View.VISIBLE);
        }
    }
}
