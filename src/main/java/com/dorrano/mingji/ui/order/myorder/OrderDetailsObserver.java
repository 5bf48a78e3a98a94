/*
 * Fills an order-details screen from an OrderBean. Each time a bean arrives, onChanged stores the
 * order id, cover, title and server total in fields of the owning OrderDetailsActivity. It then
 * writes product, price, address and order-number text into the activity's data-bound views.
 * Finally it picks a status label and the labels, visibility and click actions of up to six
 * buttons from the order's numeric status. The buttons call activity methods such as deleteOrder,
 * refund, goComment, startStudy and applyInvoice, or start other screens with the order id. Some
 * click handlers read the activity's orderBean when tapped, while others use the bean captured at
 * bind time.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ColorUtils;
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
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DisplayUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.Date;
import java.util.List;

/**
 * Observer tied to one OrderDetailsActivity. Its only state is that reference. Everything a call
 * produces lands in the activity's fields and binding, so each new emission overwrites what the
 * previous one wrote.
 */
class OrderDetailsObserver implements Observer<OrderBean> {
    /**
     * The activity whose package-visible fields (orderBean, pid, cover, title, money, webView,
     * shareUrl) and dataBinding views this observer writes, and whose methods the button handlers
     * call.
     */
    final OrderDetailsActivity outerActivity;

    OrderDetailsObserver(OrderDetailsActivity activity) {
        super();
        this.outerActivity = activity;
    }

    /**
     * Runs once per emitted order, in three phases. First it fills the product views, then the
     * order-level text such as prices, buy type, address and times. Last comes the status switch
     * that sets tvStatus and the action buttons. The later phases read product fields as well.
     */
    @Override
    public void onChanged(@Nullable OrderBean bean) {
        // Assigned before the null check. A null emission therefore clears the activity's stored
        // order but leaves every view showing the previous order.
        this.outerActivity.orderBean = bean;
        if(bean == null) {
            return;
        }
        this.outerActivity.pid = bean.getPid();
        MProduct product = bean.getProduct();
        if(product != null) {
            // This category test drives several views. When it is true, the course count row,
            // purchase type row, teacher row and course label are hidden, and the shop name uses
            // the purple theme colour instead of red.
            boolean mjypGoods = DataUtils.isMjypGoods(product.getProductCategory());
            this.outerActivity.dataBinding.llCourseCount.setVisibility(mjypGoods ? View.GONE : View.VISIBLE);
            this.outerActivity.dataBinding.llType.setVisibility(mjypGoods ? View.GONE : View.VISIBLE);
            this.outerActivity.dataBinding.tvShopName.setTextColor(ColorUtils.getColor(mjypGoods?R.color.theme_purple:R.color.theme_red));
            UserInfoBean teacher = product.getTeacher();
            // Raw List from the product; the offline-info section below casts its first element to
            // MarketingBean.
            List courseItems = product.getItems();
            // The listener captures this product, so a tap opens the page of the product that was
            // bound, even after a later emission.
            this.outerActivity.dataBinding.llProduct.setOnClickListener((view) -> {
                this.outerActivity.goToProductPage(product.getId());
            });
            // The price string is shown as it comes from the bean, e.g. "9.9" becomes "¥9.9".
            this.outerActivity.dataBinding.tvUnitPrice.setText("¥" + bean.getPrice());
            this.outerActivity.cover = product.getKetangImgurl();
            // The cover field can hold several comma-separated URLs, and only the first is loaded.
            // For example, "a.jpg,b.jpg" loads "a.jpg", and a value without commas is loaded
            // whole. default_icon is passed for both image slots.
            GlideUtils.load(((OrderDetailsActivity)this.outerActivity).context, this.outerActivity.cover.split(",")[0], this.outerActivity.dataBinding.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);
            this.outerActivity.title = product.getTitle();
            this.outerActivity.dataBinding.tvGoodsTitle.setText(this.outerActivity.title);
            this.outerActivity.dataBinding.tvClassify.setText(product.getFoCatory());
            // Hidden when the category text is empty. The offline-info branch below hides this
            // view again for every category other than "2".
            this.outerActivity.dataBinding.tvClassify.setVisibility(TextUtils.isEmpty(product.getFoCatory()) ? View.GONE : View.VISIBLE);
            // This null-items rule is overwritten a few statements below by the mjyp check, which
            // sets tvCourse visibility again, and the category branch can hide it once more.
            this.outerActivity.dataBinding.tvCourse.setVisibility(courseItems == null ? View.GONE : View.VISIBLE);
            // Count text comes from the list size, e.g. three items give "3节课" and a null list
            // gives "0节课". tvCourseCount receives the same text on the next line.
            this.outerActivity.dataBinding.tvCourse.setText(courseItems == null?"0节课":courseItems.size() + "节课");
            this.outerActivity.dataBinding.tvCourseCount.setText(courseItems == null?"0节课":courseItems.size() + "节课");
            this.outerActivity.dataBinding.llTeacher.setVisibility(mjypGoods ? View.GONE : View.VISIBLE);
            this.outerActivity.dataBinding.tvCourse.setVisibility(mjypGoods ? View.GONE : View.VISIBLE);
            // Freight is a float, so the text uses Java float formatting: 10f shows as "¥10.0" and
            // 0f as "¥0.0". The same freight is added into the computed total further down.
            float yunfei = product.getYunfei();
            this.outerActivity.dataBinding.tvKdfPrice.setText("¥" + yunfei);
            this.outerActivity.dataBinding.tvPopularityNum.setText(DataUtils.getPdAmount(product.getSellCount()));
            // Teacher lines are written only when a teacher is present. Otherwise tvTeacher and
            // tvTel keep whatever text they already had.
            if(teacher != null) {
                this.outerActivity.dataBinding.tvTeacher.setText("老师:" + teacher.getNickname());
                this.outerActivity.dataBinding.tvTel.setText("联系电话:" + teacher.getMobile());
            }

            // The chat listener is bound only when the product has a shop. Without one, llChat
            // keeps any listener from an earlier emission or none.
            if(product.getShop() != null) {
                ShopBean shop = product.getShop();
                this.outerActivity.dataBinding.tvShopName.setText(shop.getShopName());
                this.outerActivity.dataBinding.llChat.setOnClickListener((view) -> {
                    if(shop != null) {
                        // Builds a one-to-one (C2C) Tencent IM conversation keyed by the shop's IM
                        // id, with the shop name as its title.
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(TIMConversationType.C2C);
                        chatInfo.setId(shop.getImId());
                        chatInfo.setChatName(shop.getShopName());
                        // Started from the application context rather than the activity. Both the
                        // chat info and the whole product are passed as extras to the chat screen.
                        Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.putExtra("product", product);
                        intent.addFlags(268435456);
                        MingjiApplication.getContext().startActivity(intent);
                    }

                });
            }

            // Only products of type "xx" get the notes web view. Each call that reaches this
            // branch creates a new CourseNotesWebView, appends it to llXx and replaces the
            // activity's webView reference.
            if("xx".equals(product.getType())) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                this.outerActivity.webView = new CourseNotesWebView(this, this.outerActivity);
                this.outerActivity.webView.setLayoutParams(params);
                this.outerActivity.dataBinding.llXx.addView(this.outerActivity.webView);
                String skxx = product.getSkxx();
                // With empty notes the web view is still added, but nothing is loaded and none of
                // the settings below are applied.
                if(!TextUtils.isEmpty(skxx)) {
                    // Keep images within the page width
                    String html = skxx.replace("<img", "<img style=max-width:100%;height:auto");
                    // A null base URL and a null history URL load the HTML as an in-memory
                    // document, encoded as UTF-8 text/html.
                    this.outerActivity.webView.loadDataWithBaseURL((String)null, html, "text/html", "UTF-8", (String)null);
                    this.outerActivity.webView.setHorizontalScrollBarEnabled(false);
                    this.outerActivity.webView.setVerticalScrollBarEnabled(false);
                    // These settings are applied after loadDataWithBaseURL has been called on the
                    // same view, within the same branch.
                    this.outerActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    this.outerActivity.webView.getSettings().setJavaScriptEnabled(true);
                    this.outerActivity.webView.getSettings().setAppCacheEnabled(false);
                    this.outerActivity.webView.getSettings().setDomStorageEnabled(true);
                    this.outerActivity.webView.setWebChromeClient(new CourseNotesChromeClient(this));
                    // General file access is left on, while file-URL access to other files and
                    // universal access from file URLs are both turned off.
                    this.outerActivity.webView.getSettings().setAllowFileAccess(true);
                    this.outerActivity.webView.getSettings().setAllowFileAccessFromFileURLs(false);
                    this.outerActivity.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                }
            }

            // The label text is derived from the product's custom attributes by DataUtils.
            this.outerActivity.dataBinding.tvLabel.setText(DataUtils.getCustomAttr(product.getCustomizeAttr()));
        }

        // The raw quantity string is shown before parsing, e.g. "2" gives "X2". A non-numeric
        // quantity is still displayed as is.
        this.outerActivity.dataBinding.tvNum.setText("X" + bean.getQuantity());
        // Fallbacks used if parsing fails.
        int quantity = 1;
        float price = 1.0F;

        // Both values are parsed inside one try block. If the quantity fails, the price is never
        // parsed and stays 1.0. If only the price fails, the parsed quantity is kept. For example,
        // "abc" and "9.9" give 1 × 1.0, while "2" and "x" give 2 × 1.0.
        try {
            quantity = Integer.parseInt(bean.getQuantity());
            price = Float.parseFloat(bean.getPrice());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Computed total, which may differ from the server's total shown as the practical price.
        // For example, quantity 2, price 9.9 and freight 10 give 2 × 9.9 + 10 = 29.8, subject to
        // float rounding.
        float totalPrice = (float)quantity * price + product.getYunfei();
        // Formatting depends on the order's pay type, read from the activity's orderBean, which
        // was set to this bean at the top.
        this.outerActivity.dataBinding.tvTotalPrice.setText(PriceUtils.getOrderPriceShow(totalPrice, this.outerActivity.orderBean.getPayType()));
        // The server-side total is kept on the activity and shown as the practical (paid) price.
        // The computed total above is shown only as text.
        this.outerActivity.money = bean.getTotalPrice();
        this.outerActivity.dataBinding.tvPracticalPrice.setText(PriceUtils.getOrderPriceShow(this.outerActivity.money, this.outerActivity.orderBean.getPayType()));
        this.outerActivity.dataBinding.tvOrderNo.setText("订单编号：" + bean.getOrderNumber());
        this.outerActivity.dataBinding.tvOrderTime.setText("下单时间：" + bean.getCreateTime());
        // The pay time passes through DataUtils.getString. Its visibility is set later from the
        // status.
        this.outerActivity.dataBinding.tvPayTime.setText("支付时间：" + DataUtils.getString(bean.getPayTime()));
        String buyType = bean.getBuyType();
        // -1 marks an unrecognised buy type, which matches no case in the label switch and leaves
        // tvType unchanged.
        byte buyTypeIndex = -1;
        // Dispatches on String.hashCode, and the equals check guards against collisions. For
        // example, "dd" hashes to 100×31+100 = 3200 and "xab" to 120×961+97×31+98 = 118425.
        switch(buyType.hashCode()) {
        case 3200:
            if(buyType.equals("dd")) {
                buyTypeIndex = 0;
            }
            break;
        case 3479:
            if(buyType.equals("md")) {
                buyTypeIndex = 2;
            }
            break;
        case 3572:
            if(buyType.equals("pd")) {
                buyTypeIndex = 1;
            }
            break;
        case 118425:
            if(buyType.equals("xab")) {
                buyTypeIndex = 3;
            }
        }

        // Maps the buy-type index to a purchase-type label: single purchase, group of N, free
        // order, or the "星爱帮" type.
        switch(buyTypeIndex) {
        case 0:
            this.outerActivity.dataBinding.tvType.setText("单独购");
            break;
        case 1:
            // The group label needs a non-empty person count. "2" gives "2人购", and any other count
            // uses the product's zdymy value, e.g. 5 gives "5人购". An empty count leaves tvType
            // unchanged.
            if(!TextUtils.isEmpty(bean.getPersonCount())) {
                if(bean.getPersonCount().equals("2")) {
                    this.outerActivity.dataBinding.tvType.setText("2人购");
                } else {
                    this.outerActivity.dataBinding.tvType.setText(product.getZdymy() + "人购");
                }
            }
            break;
        case 2:
            this.outerActivity.dataBinding.tvType.setText("免单");
            break;
        case 3:
            this.outerActivity.dataBinding.tvType.setText("星爱帮");
        }

        // Category "2" hides the offline-info block. Every other category fills it with the
        // teaching time and contact details and hides tvClassify and tvCourse, overriding the
        // visibility set earlier in the product section.
        if(!"2".equals(product.getProductCategory())) {
            if(product.getItems() != null && product.getItems().size() > 0) {
                // The teaching time comes from the first course item only. The cast is needed
                // because the list is raw.
                this.outerActivity.dataBinding.tvSksj.setText("授课时间：" + ((MarketingBean)product.getItems().get(0)).getBeginTime());
            }

            if(product.getTeacher() != null) {
                this.outerActivity.dataBinding.tvLink.setText("联系人：" + product.getTeacher().getNickname());
                this.outerActivity.dataBinding.tvLinkMobile.setText("联系电话：" + product.getTeacher().getMobile());
            }

            this.outerActivity.dataBinding.tvClassify.setVisibility(View.GONE);
            this.outerActivity.dataBinding.tvCourse.setVisibility(View.GONE);
        } else {
            this.outerActivity.dataBinding.llOfflineInfo.setVisibility(View.GONE);
        }

        // Address parts are concatenated with no separator, in province, city, district and detail
        // order.
        this.outerActivity.dataBinding.tvAddress.setText(StringUtils.safe(bean.getProvince()) + StringUtils.safe(bean.getCity()) + StringUtils.safe(bean.getDistrict()) + StringUtils.safe(bean.getDetailAddress()));
        int status = bean.getStatus();
        // The pay time is hidden for the two unpaid statuses, 1 and 21, and shown for all others.
        this.outerActivity.dataBinding.tvPayTime.setVisibility(status == 1 || status == 21 ? View.GONE : View.VISIBLE);
        // Only btnAction22, btnAction0 and btnAction00 are reset here. btnAction1 to btnAction3
        // keep their previous visibility unless the matching status case sets it.
        this.outerActivity.dataBinding.btnAction22.setVisibility(View.GONE);
        this.outerActivity.dataBinding.btnAction0.setVisibility(View.GONE);
        this.outerActivity.dataBinding.btnAction00.setVisibility(View.GONE);
        // Category "1" gets the red corner background on btnAction3, and every other category gets
        // the full purple one.
        if("1".equals(product.getProductCategory())) {
            this.outerActivity.dataBinding.btnAction3.setBackgroundResource(R.drawable.shape_red_corner2);
        } else {
            this.outerActivity.dataBinding.btnAction3.setBackgroundResource(R.drawable.shape_label_full_purple);
        }

        List<MarketingBean> items = product.getItems();
        String startTime = this.outerActivity.getStartTime(items);
        String endTime = this.outerActivity.getEndTime(items);
        Date startDate = DateUtils.formatDate(startTime);
        Date endDate = DateUtils.formatDate(endTime);
        long now = System.currentTimeMillis();
        int endCompare = endDate.getTime() == now?0:(endDate.getTime() < now?-1:1);
        long startMillis = startDate.getTime();
        int startCompare = startMillis == now?0:(startMillis < now?-1:1);
        // Each case sets tvStatus and the buttons for one status, or for a pair of statuses that
        // share a layout. A status with no case leaves the status text and buttons as they were.
        switch(status) {
        // Statuses 1 and 21 are unpaid: delete, cancel and pay now. The delete and cancel buttons
        // both call deleteOrder.
        case 1:
        case 21:
            this.outerActivity.dataBinding.tvStatus.setText("等待付款");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("删除订单");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("取消订单");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction3.setText("立即支付");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                // The payment dialog is built from the pay type, order id and server total. The
                // final true differs from the false passed in the awaiting-receipt case.
                AlertDialog dialog = this.outerActivity.getPaymentDialog(bean.getPayType(), bean.getId(), bean.getTotalPrice(), true);
                dialog.show();
                // The size is set after show() and written back with setAttributes, fixing the
                // dialog at 280 by 247 dp converted to pixels by DisplayUtil.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = DisplayUtil.dpTpPx(this.outerActivity, 280.0F);
                attributes.height = DisplayUtil.dpTpPx(this.outerActivity, 247.0F);
                dialog.getWindow().setAttributes(attributes);
            });
            break;
        case 2:
        case 22:
            // A nonzero pindan status marks a group-buy order, handled by pindan status 1, 2 or 3.
            // Zero falls to the plain "paid" layout.
            if(bean.getPindanStatus() != 0) {
                this.outerActivity.dataBinding.llPintuanzhong.setVisibility(View.VISIBLE);
                PinDanBean pindan = bean.getPindan();
                // The first user's avatar is loaded unconditionally, so this branch reads at least
                // one user from the group.
                int userCount = pindan.getUsers().size();
                // The images array grows with the user count, up to three: one user gives [u0],
                // two give [u0,u1], and three or more give [u0,u1,u2]. ivPd2 and ivPd3 are shown
                // only when enough users exist.
                String[] images = new String[]{((UserInfoBean)pindan.getUsers().get(0)).getImgurl()};
                GlideUtils.loadCircleTransform(((OrderDetailsActivity)this.outerActivity).context, ((UserInfoBean)pindan.getUsers().get(0)).getImgurl(), this.outerActivity.dataBinding.ivPd1);
                if(userCount > 1) {
                    images = new String[]{((UserInfoBean)pindan.getUsers().get(0)).getImgurl(), ((UserInfoBean)pindan.getUsers().get(1)).getImgurl()};
                    this.outerActivity.dataBinding.ivPd2.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleTransform(((OrderDetailsActivity)this.outerActivity).context, ((UserInfoBean)pindan.getUsers().get(1)).getImgurl(), this.outerActivity.dataBinding.ivPd2);
                }

                if(userCount > 2) {
                    images = new String[]{((UserInfoBean)pindan.getUsers().get(0)).getImgurl(), ((UserInfoBean)pindan.getUsers().get(1)).getImgurl(), ((UserInfoBean)pindan.getUsers().get(2)).getImgurl()};
                    this.outerActivity.dataBinding.ivPd3.setVisibility(View.VISIBLE);
                    GlideUtils.loadCircleTransform(((OrderDetailsActivity)this.outerActivity).context, ((UserInfoBean)pindan.getUsers().get(2)).getImgurl(), this.outerActivity.dataBinding.ivPd3);
                }

                // images is reassigned above, so lambdas cannot capture it. This effectively final
                // copy is what the details handlers pass on.
                String[] pdImages = images;
                // Pindan status 1 means the group is still filling. The invite button builds the
                // share link, and refund is offered.
                if(bean.getPindanStatus() == 1) {
                    this.outerActivity.dataBinding.tvStatus.setText("在拼团");
                    // R.string.pdz is filled with the number of missing members and the group end
                    // time, e.g. a person count of 3 with 1 user gives 2.
                    this.outerActivity.dataBinding.tvPdStatus.setText(String.format(this.outerActivity.getResources().getString(R.string.pdz), new Object[]{Integer.valueOf(pindan.getPersonCount() - pindan.getUsers().size()), pindan.getEndTime()}));
                    // btnAction1 receives the after-sales text and handler but is left hidden in
                    // this state.
                    this.outerActivity.dataBinding.btnAction1.setVisibility(View.GONE);
                    this.outerActivity.dataBinding.btnAction1.setText("申请售后");
                    this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                        OrderShouHouActivity.start(this.outerActivity.orderBean.getId(), this.outerActivity.orderBean.getTotalPrice());
                    });
                    this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction2.setText("申请退款");
                    this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                        Intent intent = new Intent();
                        intent.setClass(((OrderDetailsActivity)this.outerActivity).context, RefundActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("money", bean.getTotalPrice());
                        ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
                    });
                    this.outerActivity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction3.setText("邀请好友");
                    this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                        // The share URL is assigned on each tap from the group's oid, pid and id,
                        // just before the activity's share dialog is shown.
                        this.outerActivity.shareUrl = "https://mall.example/mobile/#/pd_detail?oid=" + pindan.getOid() + "&pid=" + pindan.getPid() + "&id=" + pindan.getId();
                        this.outerActivity.shareDialog.show();
                    });
                    this.outerActivity.dataBinding.btnAction22.setVisibility(View.GONE);
                } else if(bean.getPindanStatus() == 2) {
                    this.outerActivity.dataBinding.tvStatus.setText("报名成功");
                    this.outerActivity.dataBinding.tvHint.setText("评价一下吧");
                    this.outerActivity.dataBinding.tvHint.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.tvPdStatus.setText("拼团成功");
                    this.outerActivity.dataBinding.tvPdDetails.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.tvPdDetails.setOnClickListener((view) -> {
                        Intent intent = new Intent();
                        intent.setClass(((OrderDetailsActivity)this.outerActivity).context, PtDetailsActivity.class);
                        intent.putExtra("images", pdImages);
                        intent.putExtra("title", product.getTitle());
                        intent.putExtra("time", pindan.getSuccessTime());
                        // isYp tells the details screen whether the product is category "2".
                        // isSucceed is true in this state.
                        intent.putExtra("isYp", "2".equals(product.getProductCategory()));
                        intent.putExtra("isSucceed", true);
                        this.outerActivity.startActivity(intent);
                    });
                    this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction1.setText("申请退款");
                    this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                        Intent intent = new Intent();
                        intent.setClass(((OrderDetailsActivity)this.outerActivity).context, RefundActivity.class);
                        intent.putExtra("id", bean.getId());
                        intent.putExtra("money", bean.getTotalPrice());
                        ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
                    });
                    this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction22.setText("申请售后");
                    this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                        OrderShouHouActivity.start(this.outerActivity.orderBean.getId(), this.outerActivity.orderBean.getTotalPrice());
                    });
                    this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction2.setText("立即评价");
                    this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                        this.outerActivity.goComment();
                    });
                    // The study button appears only when the activity's isVideo check passes for
                    // the current order.
                    this.outerActivity.dataBinding.btnAction3.setVisibility(this.outerActivity.isVideo(this.outerActivity.orderBean) ? View.VISIBLE : View.GONE);
                    this.outerActivity.dataBinding.btnAction3.setText("去学习");
                    this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                        this.outerActivity.startStudy(this.outerActivity.orderBean, bean.getPid());
                    });
                } else if(bean.getPindanStatus() == 3) {
                    this.outerActivity.dataBinding.tvStatus.setText("拼单未成功，已申请退款");
                    this.outerActivity.dataBinding.tvPdDetails.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.tvPdDetails.setOnClickListener((view) -> {
                        Intent intent = new Intent();
                        intent.setClass(((OrderDetailsActivity)this.outerActivity).context, PtDetailsActivity.class);
                        intent.putExtra("images", pdImages);
                        intent.putExtra("isSucceed", false);
                        // Missing members are computed from the group's person count minus its
                        // current count, e.g. 5 − 3 gives 2.
                        intent.putExtra("requiredCount", bean.getPindan().getPersonCount() - bean.getPindan().getHasCount());
                        this.outerActivity.startActivity(intent);
                    });
                    this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                    this.outerActivity.dataBinding.btnAction1.setText("删除订单");
                    this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                        this.outerActivity.deleteOrder();
                    });
                    this.outerActivity.dataBinding.btnAction2.setVisibility(View.GONE);
                    this.outerActivity.dataBinding.btnAction3.setVisibility(View.GONE);
                }
            } else {
                // A paid order that is not a group buy offers after-sales and refund. The refund
                // here goes through the activity's refund method rather than opening
                // RefundActivity directly.
                this.outerActivity.dataBinding.tvStatus.setText("已支付");
                this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
                this.outerActivity.dataBinding.btnAction1.setText("申请售后");
                this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                    OrderShouHouActivity.start(this.outerActivity.orderBean.getId(), this.outerActivity.orderBean.getTotalPrice());
                });
                this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
                this.outerActivity.dataBinding.btnAction2.setText("申请退款");
                this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                    this.outerActivity.refund();
                });
                // For mjyp goods, btnAction22 shows "等待发货" (awaiting shipment) without a click
                // handler. It is hidden for other goods.
                this.outerActivity.dataBinding.btnAction22.setVisibility(DataUtils.isMjypGoods(product.getProductCategory()) ? View.VISIBLE : View.GONE);
                this.outerActivity.dataBinding.btnAction22.setText("等待发货");
                this.outerActivity.dataBinding.btnAction3.setVisibility(View.GONE);
            }
            break;
        case 3:
            // Status 3 is awaiting receipt: logistics, a confirm button and, for video orders,
            // study.
            this.outerActivity.dataBinding.tvStatus.setText("待收货");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("查看物流");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, CheckLogisticsActivity.class);
                intent.putExtra("order_id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            // The confirm label depends on the goods category.
            this.outerActivity.dataBinding.btnAction2.setText(DataUtils.isMjypGoods(product.getProductCategory())?"确认收货":"立即确认");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                // The payment dialog is reused with false as its last argument.
                AlertDialog dialog = this.outerActivity.getPaymentDialog(bean.getPayType(), bean.getId(), bean.getTotalPrice(), false);
                dialog.show();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = DisplayUtil.dpTpPx(this.outerActivity, 280.0F);
                attributes.height = DisplayUtil.dpTpPx(this.outerActivity, 247.0F);
                dialog.getWindow().setAttributes(attributes);
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(this.outerActivity.isVideo(this.outerActivity.orderBean) ? View.VISIBLE : View.GONE);
            this.outerActivity.dataBinding.btnAction3.setText("去学习");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                this.outerActivity.startStudy(bean, bean.getPid());
            });
            break;
        case 4:
        case 23:
            // Statuses 4 and 23 await a review. This is one of the cases that uses all six
            // buttons, including delete and invoice on btnAction0 and btnAction00.
            this.outerActivity.dataBinding.tvStatus.setText("待评价");
            this.outerActivity.dataBinding.tvHint.setText("评价一下吧");
            this.outerActivity.dataBinding.tvHint.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction0.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction0.setText("删除订单");
            this.outerActivity.dataBinding.btnAction0.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction00.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction00.setText("申请发票");
            this.outerActivity.dataBinding.btnAction00.setOnClickListener((view) -> {
                this.outerActivity.applyInvoice(bean);
            });
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("申请售后");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                OrderShouHouActivity.start(this.outerActivity.orderBean.getId(), this.outerActivity.orderBean.getTotalPrice());
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("立即评价");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                this.outerActivity.goComment();
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(this.outerActivity.isVideo(this.outerActivity.orderBean) ? View.VISIBLE : View.GONE);
            this.outerActivity.dataBinding.btnAction3.setText("去学习");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                this.outerActivity.startStudy(this.outerActivity.orderBean, bean.getPid());
            });
            this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction22.setText("查看物流");
            this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, CheckLogisticsActivity.class);
                intent.putExtra("order_id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            break;
        case 5:
            // Status 5 is received. The two satisfaction buttons post the rating to the server and
            // hand the result to their consumers.
            this.outerActivity.dataBinding.tvStatus.setText("已收货");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("申请售后");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                // This case passes the total as String.valueOf(bean.getTotalPrice()), where other
                // cases pass getTotalPrice() straight from the activity's orderBean.
                OrderShouHouActivity.start(bean.getId(), String.valueOf(bean.getTotalPrice()));
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("不满意");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                // The request is composed with RxUtils.schedulersTransformer before subscribing.
                // The consumer receives the observer so it can reach the activity.
                MingjiApplication.getHttpService().setOrderManyiStatus(bean.getId(), false).compose(RxUtils.schedulersTransformer()).subscribe(new UnsatisfiedConsumer(this));
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction3.setText("满意");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                MingjiApplication.getHttpService().setOrderManyiStatus(bean.getId(), true).compose(RxUtils.schedulersTransformer()).subscribe(new SatisfiedConsumer(this));
            });
            // The refund-details row is hidden here, although its button still gets a handler.
            this.outerActivity.dataBinding.llRefundDetails.setVisibility(View.GONE);
            this.outerActivity.dataBinding.btnRefundDetails.setOnClickListener((view) -> {
                this.outerActivity.goRefundDetails();
            });
            this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction22.setText("查看物流");
            this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, CheckLogisticsActivity.class);
                intent.putExtra("order_id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            break;
        case 6:
            // Status 6 is refund failed. The refund-details row and btnAction22 both lead to
            // goRefundDetails.
            this.outerActivity.dataBinding.tvStatus.setText("退款失败");
            this.outerActivity.dataBinding.llRefundDetails.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnRefundDetails.setOnClickListener((view) -> {
                this.outerActivity.goRefundDetails();
            });
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.GONE);
            // Only the label and handler of btnAction2 are set in this case. Its visibility is
            // left from before.
            this.outerActivity.dataBinding.btnAction2.setText("删除订单");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction22.setText("退款详情");
            this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                this.outerActivity.goRefundDetails();
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.GONE);
            break;
        case 24:
            // Status 24 is received with a different button layout from status 5. "Satisfied"
            // moves to btnAction00, btnAction3 becomes study, and the piece-bill consumers handle
            // the ratings.
            this.outerActivity.dataBinding.tvStatus.setText("已收货");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("申请售后");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                OrderShouHouActivity.start(bean.getId(), String.valueOf(bean.getTotalPrice()));
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("不满意");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                MingjiApplication.getHttpService().setOrderManyiStatus(bean.getId(), false).compose(RxUtils.schedulersTransformer()).subscribe(new PieceBillUnsatisfiedConsumer(this));
            });
            this.outerActivity.dataBinding.btnAction00.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction00.setText("满意");
            this.outerActivity.dataBinding.btnAction00.setOnClickListener((view) -> {
                MingjiApplication.getHttpService().setOrderManyiStatus(bean.getId(), true).compose(RxUtils.schedulersTransformer()).subscribe(new PieceBillSatisfiedConsumer(this));
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(this.outerActivity.isVideo(bean) ? View.VISIBLE : View.GONE);
            this.outerActivity.dataBinding.btnAction3.setText("去学习");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                // Study is started with the product id here, where other statuses pass the order's
                // pid.
                this.outerActivity.startStudy(bean, product.getId());
            });
            this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction22.setText("查看物流");
            this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, CheckLogisticsActivity.class);
                intent.putExtra("order_id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            break;
        case 31:
            // Status 31 is refund in progress. Refund details open RefundDetailsActivity directly
            // with the order id, not through goRefundDetails.
            this.outerActivity.dataBinding.tvStatus.setText("退款中");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.GONE);
            this.outerActivity.dataBinding.btnAction1.setText("删除订单");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("申请售后");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                OrderShouHouActivity.start(bean.getId(), String.valueOf(bean.getTotalPrice()));
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction3.setText("退款详情");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, RefundDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            break;
        case 32:
            // Status 32 means a refund has been requested: delete and refund details via
            // goRefundDetails.
            this.outerActivity.dataBinding.tvStatus.setText("已申请退款");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("删除订单");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("退款详情");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                this.outerActivity.goRefundDetails();
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.GONE);
            break;
        case 33:
            // Status 33 is refund rejected: refund details open RefundDetailsActivity directly,
            // and after-sales is offered again.
            this.outerActivity.dataBinding.tvStatus.setText("退款被拒");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.GONE);
            this.outerActivity.dataBinding.btnAction1.setText("删除订单");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("退款详情");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                Intent intent = new Intent(((OrderDetailsActivity)this.outerActivity).context, RefundDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                ((OrderDetailsActivity)this.outerActivity).context.startActivity(intent);
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction3.setText("申请售后");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                OrderShouHouActivity.start(bean.getId(), String.valueOf(bean.getTotalPrice()));
            });
            break;
        case 7:
        case 26:
            // Statuses 7 and 26 are completed: delete, after-sales, invoice, refund and, for video
            // orders, study.
            this.outerActivity.dataBinding.tvStatus.setText("已完成");
            this.outerActivity.dataBinding.btnAction0.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction0.setText("删除订单");
            this.outerActivity.dataBinding.btnAction0.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("申请售后");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                OrderShouHouActivity.start(this.outerActivity.orderBean.getId(), this.outerActivity.orderBean.getTotalPrice());
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction2.setText("申请发票");
            this.outerActivity.dataBinding.btnAction2.setOnClickListener((view) -> {
                this.outerActivity.applyInvoice(bean);
            });
            this.outerActivity.dataBinding.btnAction22.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction22.setText("申请退款");
            this.outerActivity.dataBinding.btnAction22.setOnClickListener((view) -> {
                this.outerActivity.refund();
            });
            this.outerActivity.dataBinding.btnAction3.setVisibility(this.outerActivity.isVideo(this.outerActivity.orderBean) ? View.VISIBLE : View.GONE);
            this.outerActivity.dataBinding.btnAction3.setText("去学习");
            this.outerActivity.dataBinding.btnAction3.setOnClickListener((view) -> {
                this.outerActivity.startStudy(bean, bean.getPid());
            });
            break;
        case 8:
            // Status 8 is expired. It shows the hint text and offers only delete.
            this.outerActivity.dataBinding.tvStatus.setText("已失效");
            this.outerActivity.dataBinding.tvHint.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.tvHint.setText("订单已失效");
            this.outerActivity.dataBinding.btnAction1.setVisibility(View.VISIBLE);
            this.outerActivity.dataBinding.btnAction1.setText("删除订单");
            this.outerActivity.dataBinding.btnAction1.setOnClickListener((view) -> {
                this.outerActivity.deleteOrder();
            });
            this.outerActivity.dataBinding.btnAction2.setVisibility(View.GONE);
            this.outerActivity.dataBinding.btnAction3.setVisibility(View.GONE);
        }
    }
}
