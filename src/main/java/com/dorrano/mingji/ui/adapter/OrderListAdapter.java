/*
 * Binds a RecyclerView of the user's orders, one row per OrderListBean, and turns each order's
 * numeric status (and group-buy status) into a state label plus a set of action buttons. The
 * buttons either open other screens through Intents or call HttpService to delete orders, record
 * satisfaction, or run a password dialog that pays an unpaid order or confirms receipt. Payment
 * strings returned by the server go to the WeChat SDK or to an Alipay PayTask on a worker thread,
 * whose result comes back through mHandler. For group-buy invitations, the invite button first
 * stores the order, the row holder and the share link in adapter fields. The share dialog built in
 * the constructor reads those fields when a platform is picked. Until setOrderList is called the
 * adapter reports zero rows.
 */
package com.dorrano.mingji.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.OrderListBean;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.bean.PinDanBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.custom.SelectFriendDialog;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.message.PDMessage;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.ui.order.OrderShouHouActivity;
import com.dorrano.mingji.ui.order.myorder.CheckLogisticsActivity;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsActivity;
import com.dorrano.mingji.ui.order.myorder.RefundActivity;
import com.dorrano.mingji.ui.order.myorder.RefundDetailsActivity;
import com.dorrano.mingji.ui.order.myorder.RequestInvoiceActivity;
import com.dorrano.mingji.ui.order.myorder.SendCommentActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.utils.DateUtils;
import com.dorrano.mingji.utils.JumpUtils;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.utils.UsefulUtils;
import com.dorrano.mingji.wechat.IWeChatPayCallback;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.DisplayUtil;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 订单列表adapter
 */

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {

    /**
     * Backing list supplied by setOrderList; the adapter keeps the caller's instance rather than a
     * copy, so removals made by deleteOrder change that same list. It is null until setOrderList
     * runs, and getItemCount treats null as zero rows.
     */
    private List<OrderListBean> orderList;

    /**
     * Held as an Activity because ShareAction and PayTask are constructed with it; it is also used
     * to inflate rows and dialogs and to start every order screen opened from a row.
     */
    private Activity context;

    /**
     * Optional callback fired from a row's content area with the order id; when null, a content
     * tap only updates selectOrder.
     */
    private OnItemClickListener onItemClickListener;

    private String[] labels;

    /**
     * Retrofit service created once per adapter from the shared HttpUtils client; it carries the
     * delete, satisfaction, password-check and confirm-receipt calls, while orderPay goes through
     * MingjiApplication's service instead.
     */
    HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    /**
     * The share dialog is built here, once, and reused for every row; its click handler reads
     * whatever order, holder and link the most recent invite tap stored.
     */
    public OrderListAdapter(Activity context) {
        this.context = context;
        initShareDialog();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole data set and redraws every row; passing null empties the list through
     * getItemCount.
     */
    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Rows are inflated against the parent with attachToRoot false, so RecyclerView attaches
        // them itself while the layout still gets the parent's layout params.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new OrderListViewHolder(inflater.inflate(R.layout.item_order, viewGroup, false));
    }

    /**
     * 去学习
     */
    private void startStudy(OrderListBean order, String id) {
        // Neither argument is read: every study button opens the same screen through JumpUtils
        // with only the context.
        JumpUtils.study(context);
    }

    /**
     * 去评价
     */
    private void goComment(String id, String cover, String title) {
        // Opens the comment screen with extras named id, cover and title; callers pass the order
        // id, product.getKetangImgurl() as the cover and the product title.
        Intent intent = new Intent();
        intent.setClass(context, SendCommentActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cover", cover);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String id, int position) {
        // Sends the delete request and, only on success, drops the row at the position captured
        // when that row was bound. notifyDataSetChanged rebinds every row, which recaptures the
        // positions used by the other rows' listeners; a notify that did not rebind would leave
        // rows after the removed one holding positions one too high. On failure the list is
        // untouched.
        httpService.deleteOrder(id).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                orderList.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final OrderListViewHolder holder, final int position) {
        // The order is read straight from the list by adapter position, before the try below, so
        // an exception here is not caught by this method.
        OrderListBean order = orderList.get(position);
        final MProduct product = order.getProduct();
        // Rows with no product return before any view is set, so such a row keeps whatever its
        // recycled holder last displayed.
        if (order == null || product == null) return;

        String date = "";
        // Everything from here to the end of binding runs inside one try. An exception on any
        // field, such as a missing shop, stops the rest of this row's setup,
        // including its buttons and click listeners.
        try {
            // createTime is parsed as yyyy-MM-dd HH:mm:ss and reformatted to its yyyy-MM-dd part,
            // so only the day is shown.
            date = DateUtil.date2String(DateUtil.string2Date(order.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd"));
            holder.tv_date.setText(date);
            holder.tv_order_no.setText("订单编号:" + order.getOrderNumber());

            GlideUtils.load(context, product.getKetangImgurl(), holder.iv_goods_pic, R.mipmap.default_icon, R.mipmap.default_icon);

            holder.tv_goods_title.setText(product.getTitle());
            holder.tv_popularity_num.setText(DataUtils.getPdAmount(product.getSellCount()));
            // The price text depends on both total price and pay type, so the same amount can read
            // differently for different pay types; the payment dialog formats its price with the
            // same helper.
            holder.tv_price.setText(PriceUtils.getOrderPriceShow(order.getTotalPrice(), order.getPayType()));


            holder.tv_selltype.setText(UsefulUtils.getSellType(order.getSellType()));
            holder.tv_shop_name.setText(product.getShop().getShopName());
            String categoryType = product.getProductCategory();
            // Category "1" gets the red theme and shows the teacher block; every other category,
            // null included, gets purple and hides it. Both branches set the same views, so a
            // recycled row never keeps the other theme's colours.
            if ("1".equals(categoryType)) {
                holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.tv_state.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.btn_action3.setBackgroundResource(R.drawable.shape_red_corner2);

                holder.tv_pay_type.setBackgroundResource(R.drawable.shape_bg_red_label);
                holder.tv_pay_type.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.tv_product_type.setBackgroundResource(R.drawable.shape_bg_red_label);
                holder.ll_teacher.setVisibility(View.VISIBLE);
            } else {
                holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.tv_state.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.btn_action3.setBackgroundResource(R.drawable.shape_label_full_purple);

                holder.tv_pay_type.setBackgroundResource(R.drawable.shape_bg_purple_label);
                holder.tv_pay_type.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.tv_product_type.setBackgroundResource(R.drawable.shape_bg_purple_label);
                holder.ll_teacher.setVisibility(View.GONE);
            }

            holder.ll_actions.setVisibility(View.VISIBLE);

            // Without a teacher, the recycled teacher name and phone text are cleared.
            UserInfoBean teacher = product.getTeacher();
            if (teacher != null) {
                holder.tv_teacher.setText(teacher.getNickname());
                holder.tv_tel.setText("T:" + teacher.getMobile());
            } else {
                holder.tv_teacher.setText("");
                holder.tv_tel.setText("");
            }

            holder.tv_evaluate_num.setText("已评价" + product.getEvaCount() + "人");
            holder.tv_collect_num.setText("已收藏" + product.getCollectionCount() + "人");

            // Casting to int truncates rather than rounds: a fanli of 12.9 shows as 返利12%. The
            // reward line below treats getFenxiao the same way.
            holder.tv_fanli.setText("返利" + (int) (product.getFanli()) + "%");
            holder.tv_jiangli.setText("奖励" + (int) (product.getFenxiao()) + "%");

            holder.tv_pay_type.setText(UsefulUtils.getPayCategory(product.getPayCategory()));
            // The product-type tag is hidden for goods that DataUtils.isMjypGoods accepts, and its
            // text comes from the order's product type rather than the product's category.
            holder.tv_product_type.setVisibility(DataUtils.isMjypGoods(categoryType) ? View.GONE : View.VISIBLE);
            holder.tv_product_type.setText(UsefulUtils.getProductType(order.getProductType()));

            // A tap anywhere else on the row opens the order details by id; taps on
            // ll_content_item are consumed by its own listener, set after the switch, and go to
            // onItemClickListener instead.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("id", order.getId());
                ActivityUtils.startActivity(intent);
            });

            // 初始化隐藏按钮
            holder.btn_action_detail.setVisibility(View.GONE);
            holder.btn_action0.setVisibility(View.GONE);
            holder.btn_action00.setVisibility(View.GONE);
            holder.btn_action_bumanyi.setVisibility(View.GONE);
            holder.btn_action_manyi.setVisibility(View.GONE);
            holder.ll_pt.setVisibility(View.GONE);

            // 判断促销是否过期
            boolean overdue = false;
            // Promotion window: the start comes from the first marketing item and the end from the
            // last, both as strings that DateUtils.formatDate turns into Dates.
            List<MarketingBean> marketList = product.getItems();
            String startTime = getStartTime(marketList);
            String endTime = getEndTime(marketList);
            Date startDate = DateUtils.formatDate(startTime);
            Date endDate = DateUtils.formatDate(endTime);
            long currentTime = System.currentTimeMillis();
            // If formatDate returns null for either string, getTime throws here and the catch
            // skips the status buttons for this row.
            overdue = endDate.getTime() < currentTime;
            // beginFlag is -1 once the promotion start lies in the past, 0 if it equals the
            // current millisecond, and 1 if it is still ahead.
            int beginFlag = startDate.getTime() < currentTime ? -1 : (startDate.getTime() == currentTime ? 0 : 1);

            // The reset above does not touch btn_action1, btn_action2 or btn_action3, so each case
            // sets their visibility itself; a status that reaches default leaves them as the
            // recycled holder had them. Listeners set below capture the bound position and this
            // order object.
            switch (order.getStatus()) {
                // 未付款
                case 1:
                // Statuses 1 and 21 share this unpaid branch, as 2/22, 4/23 and 7/26 share theirs;
                // a status code with no label falls to default and gets only the reset above.
                case 21:
                    holder.tv_state.setText("未付款");
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("取消订单");
                    holder.btn_action2.setOnClickListener(v -> {
                        // Cancelling sends the same deleteOrder request as deleting, so the row
                        // disappears once the request succeeds.
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action3.setVisibility(View.VISIBLE);
                    holder.btn_action3.setText("立即支付");
                    holder.btn_action3.setOnClickListener(v -> {
                        // need is true, so after the password check the dialog calls orderPay and
                        // hands the returned pay string to WeChat or Alipay according to the pay
                        // type.
                        AlertDialog dialog = getPaymentDialog(true, order.getPayType(), order.getId(), String.valueOf(order.getTotalPrice()));
                        dialog.show();
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = DisplayUtil.dpTpPx(context, 280);
                        params.height = DisplayUtil.dpTpPx(context, 247);
                        dialog.getWindow().setAttributes(params);
                    });
                    break;

                // 已支付
                case 2:
                case 22:
                    holder.tv_state.setText("已支付");
                    // A non-zero pindanStatus marks a group-buy order: 1 shows 在拼团, 2 shows 拼团成功,
                    // 3 shows 拼团失败. Any other non-zero value still shows the avatar strip but sets
                    // no buttons.
                    if (order.getPindanStatus() != 0) { // 拼团订单
                        holder.ll_pt.setVisibility(View.VISIBLE);
                        PinDanBean pinDan = order.getPindan();
                        if (pinDan == null) {
                            // Returning here leaves the whole bind, so this row gets no avatars
                            // and no ll_content_item listener, and keeps the group-buy strip that
                            // was just made visible.
                            return;
                        }
                        if (order.getPindanStatus() == 1) {
                            holder.tv_state.setText("在拼团");
                            holder.btn_action0.setVisibility(View.GONE);
                            holder.btn_action0.setText("申请售后");
                            holder.btn_action0.setOnClickListener(v -> {
                                OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                            });
                            holder.btn_action1.setVisibility(View.GONE);
                            // While the group buy is still forming, refund sits in btn_action2 and
                            // the invite in btn_action3; after-sales and btn_action1 stay hidden.
                            holder.btn_action2.setVisibility(View.VISIBLE);
                            holder.btn_action2.setText("申请退款");
                            holder.btn_action2.setOnClickListener(v -> {
                                Intent intent = new Intent();
                                intent.setClass(context, RefundActivity.class);
                                intent.putExtra("id", order.getId());
                                intent.putExtra("money", order.getTotalPrice() + "");
                                context.startActivity(intent);
                            });
                            holder.btn_action3.setVisibility(View.VISIBLE);
                            holder.btn_action3.setText("邀请好友");
                            holder.btn_action3.setOnClickListener(v -> {
                                // The invite stores this order, this holder and the share link in
                                // adapter fields before showing the shared dialog; the dialog's
                                // handler and getShareBitmap read those fields, so they must be
                                // set first. The link carries the pindan's oid, pid and id as
                                // query parameters.
                                selectOrder = order;
                                selectHolder = holder;
                                shareUrl = "https://www.groupbuy.example/mobile/#/pd_detail?oid=" + pinDan.getOid()
                                        + "&pid=" + pinDan.getPid() + "&id=" + pinDan.getId();
                                shareDialog.show();
                            });
                        } else if (order.getPindanStatus() == 2) {
                            // After a successful group buy the row offers after-sales, refund,
                            // review and, for video products, study, like a normal paid order.
                            holder.tv_state.setText("拼团成功");
                            holder.btn_action0.setVisibility(View.VISIBLE);
                            holder.btn_action0.setText("申请售后");
                            holder.btn_action0.setOnClickListener(v -> {
                                OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                            });
                            holder.btn_action1.setVisibility(View.VISIBLE);
                            holder.btn_action1.setText("申请退款");
                            holder.btn_action1.setOnClickListener(v -> {
                                Intent intent = new Intent();
                                intent.setClass(context, RefundActivity.class);
                                intent.putExtra("id", order.getId());
                                intent.putExtra("money", order.getTotalPrice() + "");
                                context.startActivity(intent);
                            });
                            holder.btn_action2.setVisibility(View.VISIBLE);
                            holder.btn_action2.setText("立即评价");
                            holder.btn_action2.setOnClickListener(v -> {
                                goComment(order.getId(), product.getKetangImgurl(), product.getTitle());
                            });
                            // The study button appears only for products isVideo accepts: type sp
                            // or zb outside category 2.
                            holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                            holder.btn_action3.setText("去学习");
                            holder.btn_action3.setOnClickListener(v -> {
                                startStudy(order, product.getId());
                            });
                        } else if (order.getPindanStatus() == 3) {
                            // A failed group buy can only be deleted.
                            holder.tv_state.setText("拼团失败");
                            holder.btn_action1.setVisibility(View.VISIBLE);
                            holder.btn_action1.setText("删除订单");
                            holder.btn_action1.setOnClickListener(v -> {
                                deleteOrder(order.getId(), position);
                            });
                            holder.btn_action2.setVisibility(View.GONE);
                            holder.btn_action3.setVisibility(View.GONE);
                        }

                        // Up to three member avatars come from the pindan's user list. The first
                        // is loaded unconditionally, so an empty list throws and the catch ends
                        // the bind. With two users, avatars one and two show and the third is
                        // hidden.
                        int pindanSize = pinDan.getUsers().size();
                        ImageView pdImg1 = holder.ll_pt.findViewById(R.id.iv_pd_1);
                        ImageView pdImg2 = holder.ll_pt.findViewById(R.id.iv_pd_2);
                        ImageView pdImg3 = holder.ll_pt.findViewById(R.id.iv_pd_3);
                        GlideUtils.loadCircleTransform(context, pinDan.getUsers().get(0).getImgurl(), pdImg1);
                        if (pindanSize > 1) {
                            pdImg2.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(context, pinDan.getUsers().get(1).getImgurl(), pdImg2);
                        } else {
                            pdImg2.setVisibility(View.GONE);
                        }
                        if (pindanSize > 2) {
                            pdImg3.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(context, pinDan.getUsers().get(2).getImgurl(), pdImg3);
                        } else {
                            pdImg3.setVisibility(View.GONE);
                        }
                    } else { // 非拼团订单
                        holder.tv_state.setText("已支付");
                        holder.btn_action0.setVisibility(View.VISIBLE);
                        holder.btn_action0.setText("申请售后");
                        holder.btn_action0.setOnClickListener(v -> {
                            OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                        });
                        holder.btn_action1.setVisibility(View.VISIBLE);
                        holder.btn_action1.setText("申请退款");
                        // sellType "mjs" hides the refund button; because equals is called on
                        // getSellType(), a null sell type throws here and the catch ends this
                        // row's setup.
                        if(order.getSellType().equals("mjs")){ // mjs 类型不显示退款
                            holder.btn_action1.setVisibility(View.GONE);
                        }
                        holder.btn_action1.setOnClickListener(v -> {
                            Intent intent = new Intent();
                            intent.setClass(context, RefundActivity.class);
                            intent.putExtra("id", order.getId());
                            intent.putExtra("money", order.getTotalPrice() + "");
                            context.startActivity(intent);
                        });
                        // 等待发货 is shown only for goods that isMjypGoods accepts and acts as a
                        // label, not an action: its listener is cleared so a listener left from an
                        // earlier bind cannot fire.
                        holder.btn_action2.setVisibility(DataUtils.isMjypGoods(categoryType) ? View.VISIBLE : View.GONE);
                        holder.btn_action2.setText("等待发货");
                        holder.btn_action2.setOnClickListener(null);
                        holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                        holder.btn_action3.setText("去学习");
                        holder.btn_action3.setOnClickListener(v -> startStudy(order, product.getId()));
                    }
                    break;
                // Awaiting receipt: the satisfaction slot btn_action_manyi is reused as the
                // confirm-receipt button, so here it gets its own text and listener instead of
                // myOrbmy's.
                case 3: // 待收货
                    holder.tv_state.setText("待收货");
                    holder.btn_action1.setVisibility(View.GONE);
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("查看物流");
                    holder.btn_action2.setOnClickListener(v -> {
                        Intent intent = new Intent(context, CheckLogisticsActivity.class);
                        intent.putExtra("order_id", order.getId());
                        context.startActivity(intent);
                    });
                    holder.btn_action_manyi.setVisibility(View.VISIBLE);
                    holder.btn_action_manyi.setText(
                            DataUtils.isMjypGoods(categoryType) ? "确认收货" : "立即确认");
                    holder.btn_action_manyi.setOnClickListener(v -> {
                        // need is false, so a correct payment password triggers confirmOrder
                        // instead of a payment; the dialog still shows the order price.
                        AlertDialog dialog = getPaymentDialog(false, order.getPayType(), order.getId(), String.valueOf(order.getTotalPrice()));
                        dialog.show();
                        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                        params.width = DisplayUtil.dpTpPx(context, 280);
                        params.height = DisplayUtil.dpTpPx(context, 247);
                        dialog.getWindow().setAttributes(params);
                    });
                    holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                    holder.btn_action3.setText("去学习");
                    holder.btn_action3.setOnClickListener(v -> {
                        startStudy(order, product.getId());
                    });
                    break;

                // 待评价
                case 4:
                case 23:
                    holder.tv_state.setText("待评价");
                    // Awaiting review fills every button slot except the two satisfaction buttons,
                    // which stay hidden from the reset; btn_action3 still depends on isVideo.
                    holder.btn_action_detail.setVisibility(View.VISIBLE);
                    holder.btn_action_detail.setText("删除订单");
                    holder.btn_action_detail.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action0.setVisibility(View.VISIBLE);
                    holder.btn_action0.setText("申请发票");
                    // The invoice screen gets the order id, the shop's uid, the current user id
                    // and the price; any exception while building these extras, such as a missing
                    // shop, is logged and no screen opens.
                    holder.btn_action0.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(context, RequestInvoiceActivity.class);
                            intent.putExtra("order_id", order.getId());
                            intent.putExtra("shopUid", order.getProduct().getShop().getUid());
                            intent.putExtra("uid", DataUtils.getUserId());
                            intent.putExtra("price", String.valueOf(order.getTotalPrice()));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("申请售后");
                    holder.btn_action1.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("立即评价");
                    holder.btn_action2.setOnClickListener(v -> {
                        goComment(order.getId(), product.getKetangImgurl(), product.getTitle());
                    });
                    holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                    holder.btn_action3.setText("去学习");
                    holder.btn_action3.setOnClickListener(v -> {
                        startStudy(order, product.getId());
                    });
                    holder.btn_action00.setVisibility(View.VISIBLE);
                    holder.btn_action00.setText("查看物流");
                    holder.btn_action00.setOnClickListener(v -> {
                        Intent intent = new Intent(context, CheckLogisticsActivity.class);
                        intent.putExtra("order_id", order.getId());
                        context.startActivity(intent);
                    });
                    break;
                // Status 24 also shows the satisfaction pair; myOrbmy wires them to send 不满意 or
                // 满意, and both buttons hide once either request succeeds.
                case 24: // 已收货
                    holder.tv_state.setText("已收货");
                    holder.btn_action1.setVisibility(View.GONE);
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("申请售后");
                    holder.btn_action2.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                    holder.btn_action3.setText("去学习");
                    holder.btn_action3.setOnClickListener(v -> {
                        startStudy(order, product.getId());
                    });

                    holder.btn_action0.setVisibility(View.VISIBLE);
                    holder.btn_action0.setText("查看物流");
                    holder.btn_action0.setOnClickListener(v -> {
                        Intent intent = new Intent(context, CheckLogisticsActivity.class);
                        intent.putExtra("order_id", order.getId());
                        context.startActivity(intent);
                    });

                    holder.btn_action_bumanyi.setVisibility(View.VISIBLE);
                    holder.btn_action_manyi.setVisibility(View.VISIBLE);
                    myOrbmy(holder, order);
                    break;
                // Status 5 shares the 已收货 label with 24 but puts after-sales in btn_action1 and
                // hides btn_action2 and btn_action3.
                case 5: // 已收货
                    holder.tv_state.setText("已收货");
                    holder.btn_action_bumanyi.setVisibility(View.VISIBLE);
                    holder.btn_action_manyi.setVisibility(View.VISIBLE);
                    myOrbmy(holder, order);
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("申请售后");
                    holder.btn_action1.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    holder.btn_action2.setVisibility(View.GONE);
                    holder.btn_action3.setVisibility(View.GONE);
                    holder.btn_action0.setVisibility(View.VISIBLE);
                    holder.btn_action0.setText("查看物流");
                    holder.btn_action0.setOnClickListener(v -> {
                        Intent intent = new Intent(context, CheckLogisticsActivity.class);
                        intent.putExtra("order_id", order.getId());
                        context.startActivity(intent);
                    });
                    break;
                // 已完成
                case 7:
                case 26:
                    holder.tv_state.setText("已完成");
                    // Completed orders offer delete in btn_action_detail, plus after-sales,
                    // invoice, refund and, for video products, study.
                    holder.btn_action_detail.setVisibility(View.VISIBLE);
                    holder.btn_action_detail.setText("删除订单");
                    holder.btn_action_detail.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action0.setVisibility(View.VISIBLE);
                    holder.btn_action0.setText("申请售后");
                    holder.btn_action0.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("申请发票");
                    holder.btn_action1.setOnClickListener(v -> {
                        try {
                            Intent intent = new Intent(context, RequestInvoiceActivity.class);
                            intent.putExtra("order_id", order.getId());
                            intent.putExtra("uid", DataUtils.getUserId());
                            intent.putExtra("shopUid", order.getProduct().getShop().getUid());
                            intent.putExtra("price", String.valueOf(order.getTotalPrice()));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("申请退款");
                    holder.btn_action2.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.setClass(context, RefundActivity.class);
                        intent.putExtra("id", order.getId());
                        intent.putExtra("money", order.getTotalPrice() + "");
                        context.startActivity(intent);
                    });
                    holder.btn_action3.setVisibility(isVideo(order) ? View.VISIBLE : View.GONE);
                    holder.btn_action3.setText("去学习");
                    holder.btn_action3.setOnClickListener(v -> {
                        startStudy(order, product.getId());
                    });
                    break;
                case 6: // 退款失败
                    // Refund failed: only delete and refund details are offered.
                    holder.tv_state.setText("退款失败");
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("退款详情");
                    holder.btn_action2.setOnClickListener(v -> {
                        Intent intent = new Intent(context, RefundDetailsActivity.class);
                        intent.putExtra("id", order.getId());
                        context.startActivity(intent);
                    });
                    holder.btn_action3.setVisibility(View.GONE);
                    break;

                case 8: // 已失效
                    // Expired orders can only be deleted.
                    holder.tv_state.setText("已失效");
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });
                    holder.btn_action2.setVisibility(View.GONE);
                    holder.btn_action3.setVisibility(View.GONE);
                    break;

                // 退款状态
                case 31: // 退款中
                    // While a refund is in progress the delete button is hidden, although its text
                    // and listener are still set, so showing it only needs a visibility change.
                    holder.tv_state.setText("退款中");
                    holder.btn_action1.setVisibility(View.GONE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });

                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("申请售后");
                    holder.btn_action2.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    holder.btn_action3.setVisibility(View.VISIBLE);
                    holder.btn_action3.setText("退款详情");
                    holder.btn_action3.setOnClickListener(v -> {
                        Intent intent = new Intent(context, RefundDetailsActivity.class);
                        intent.putExtra("id", order.getId());
                        context.startActivity(intent);
                    });
                    break;
                case 32: // 已申请退款
                    // Refund requested: delete stays available next to refund details.
                    holder.tv_state.setText("已申请退款");
                    holder.btn_action1.setVisibility(View.VISIBLE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });

                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("退款详情");
                    holder.btn_action2.setOnClickListener(v -> {
                        Intent intent = new Intent(context, RefundDetailsActivity.class);
                        intent.putExtra("id", order.getId());
                        context.startActivity(intent);
                    });
                    holder.btn_action3.setVisibility(View.GONE);
                    break;
                case 33: // 退款被拒
                    // Refund rejected: refund details and a new after-sales request are offered,
                    // and delete is hidden.
                    holder.tv_state.setText("退款被拒");
                    holder.btn_action1.setVisibility(View.GONE);
                    holder.btn_action1.setText("删除订单");
                    holder.btn_action1.setOnClickListener(v -> {
                        deleteOrder(order.getId(), position);
                    });

                    holder.btn_action2.setVisibility(View.VISIBLE);
                    holder.btn_action2.setText("退款详情");
                    holder.btn_action2.setOnClickListener(v -> {
                        Intent intent = new Intent(context, RefundDetailsActivity.class);
                        intent.putExtra("id", order.getId());
                        context.startActivity(intent);
                    });

                    holder.btn_action3.setVisibility(View.VISIBLE);
                    holder.btn_action3.setText("申请售后");
                    holder.btn_action3.setOnClickListener(v -> {
                        OrderShouHouActivity.start(order.getId(), String.valueOf(order.getTotalPrice()));
                    });
                    break;
                default:
                    break;
            }
            // The order is looked up again at click time by the bound position and stored as
            // selectOrder before the listener receives its id.
            holder.ll_content_item.setOnClickListener(v -> {
                selectOrder = orderList.get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(selectOrder.getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 不满意或者满意
     *
     * @param holder
     * @param order
     */
    private void myOrbmy(@NonNull OrderListViewHolder holder, OrderListBean order) {
        // 不满意
        holder.btn_action_bumanyi.setOnClickListener(v -> {
            // Both buttons send setOrderManyiStatus for this order, false for dissatisfied and
            // true for satisfied; on success both hide in the holder captured when this row was
            // bound. On error the buttons stay visible, so the user can try again.
            httpService.setOrderManyiStatus(order.getId(), false)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<OrderBean>() {
                        @Override
                        public void onSuccess(OrderBean data) {
                            ToastUtil.showToast("确认成功!");
                            holder.btn_action_bumanyi.setVisibility(View.GONE);
                            holder.btn_action_manyi.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        });
        // 满意
        holder.btn_action_manyi.setOnClickListener(v -> {
            httpService.setOrderManyiStatus(order.getId(), true)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<OrderBean>() {
                        @Override
                        public void onSuccess(OrderBean data) {
                            ToastUtil.showToast("确认成功!");
                            holder.btn_action_bumanyi.setVisibility(View.GONE);
                            holder.btn_action_manyi.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        });
    }

    /**
     * Video means product type sp or zb, except in category 2. For example, type sp with a null
     * category gives true, type zb in category 2 gives false, and a null order or product gives
     * false.
     */
    private boolean isVideo(OrderListBean order) {
        boolean isVideo = false;
        if (order != null) {
            MProduct product = order.getProduct();
            if (product != null) {
                String type = product.getType();
                if (("sp".equals(type) || "zb".equals(type)) && !"2".equals(product.getProductCategory())) {
                    isVideo = true;
                }
            }
        }
        return isVideo;
    }

    /**
     * Same test as isVideo, narrowed to type zb alone.
     */
    private boolean isZBVideo(OrderListBean order) {
        boolean isZBVideo = false;
        if (order != null) {
            MProduct product = order.getProduct();
            if (product != null) {
                if ("zb".equals(product.getType()) && !"2".equals(product.getProductCategory())) {
                    isZBVideo = true;
                }
            }
        }
        return isZBVideo;
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * Looks up every row view once per inflated row, so binding only sets values; the three avatar
     * images inside ll_pt are instead found at bind time.
     */
    static class OrderListViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_content_item;
        private LinearLayout ll_actions;
        private TextView tv_date;
        private TextView tv_selltype;  //购买方式

        private TextView tv_fanli;  // 返利
        private TextView tv_jiangli; // 奖励

        private TextView tv_collect_num; // 收藏人数
        private TextView tv_evaluate_num; // 评价人数
        private TextView tv_shop_name;
        private TextView tv_state;

        private ImageView iv_goods_pic;
        private TextView tv_goods_title;

        private TextView tv_popularity_num;

        private TextView tv_teacher;
        private View ll_teacher;
        private TextView tv_tel;
        private TextView tv_price;
        /**
         * The btn_action* TextViews are generic slots: their text, visibility and listener are all
         * assigned per status in onBindViewHolder, so a slot has no fixed meaning.
         */
        private TextView btn_action_detail;
        private TextView btn_action00;
        private TextView btn_action0;
        private TextView btn_action1;
        private TextView btn_action2;
        private TextView btn_action3;
        private TextView tv_pay_type;
        private TextView tv_product_type;
        /**
         * Package-visible so myOrbmy can hide them after a satisfaction request succeeds.
         */
        TextView btn_action_bumanyi;
        TextView btn_action_manyi;
        private View ll_pt;

        private TextView tv_order_no;

        OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_content_item = itemView.findViewById(R.id.ll_content_item);
            ll_actions = itemView.findViewById(R.id.ll_actions);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_fanli = itemView.findViewById(R.id.tv_fanli);
            tv_jiangli = itemView.findViewById(R.id.tv_jiangli);

            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            tv_price = itemView.findViewById(R.id.tv_price);
            // 操作按钮
            btn_action_detail = itemView.findViewById(R.id.btn_action_detail);
            btn_action00 = itemView.findViewById(R.id.btn_action00);
            btn_action0 = itemView.findViewById(R.id.btn_action0);
            btn_action1 = itemView.findViewById(R.id.btn_action1);
            btn_action2 = itemView.findViewById(R.id.btn_action2);
            btn_action3 = itemView.findViewById(R.id.btn_action3);

            tv_pay_type = itemView.findViewById(R.id.tv_pay_type);
            tv_product_type = itemView.findViewById(R.id.tv_product_type);

            btn_action_bumanyi = itemView.findViewById(R.id.btn_action_bumanyi);
            btn_action_manyi = itemView.findViewById(R.id.btn_action_manyi);

            ll_pt = itemView.findViewById(R.id.ll_pt);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);

            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_selltype = itemView.findViewById(R.id.tv_selltype);
        }
    }

    /**
     * Receives the order id when a row's content area is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    /**
     * Builds, but does not show, the password dialog behind both pay (need true) and confirm
     * receipt (need false). The typed password is checked with verifyPayPwd first, and only a true
     * result moves on to orderPay or confirmOrder. Callers show the dialog and then size its
     * window.
     */
    @SuppressLint("SetTextI18n")
    private AlertDialog getPaymentDialog(boolean need, String payType, String orderId, String price) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_paymant, null);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        tv_price.setText(PriceUtils.getOrderPriceShow(price, payType));

        TextView tv_forget_password = dialogView.findViewById(R.id.tv_forget_password);
        TextView tv_hint = dialogView.findViewById(R.id.tv_hint);
        PayPwdEditText payPwdEditText = dialogView.findViewById(R.id.et_input_code);
        payPwdEditText.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        payPwdEditText.setShowTxt(false);

        // The transparent window background lets the layout's own shape show. Outside taps cancel
        // the dialog, which also fires the dismiss listener that clears the input.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_soft_input).setView(dialogView).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.tv_verify).setOnClickListener(v -> {
            httpService.verifyPayPwd(DataUtils.getUserId(), payPwdEditText.getPwdText())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // A false result shows nothing here: the dialog stays open with the
                            // typed text for another try.
                            if (data) {
                                if (need) {
                                    MingjiApplication.getHttpService().orderPay(orderId, DataUtils.getUserId(), payType, "app")
                                            .compose(RxUtils.schedulersTransformer())
                                            .subscribe(new BaseConsumer<OrderBean>() {
                                                @Override
                                                public void onSuccess(OrderBean data) {
                                                    // Closing first also clears the typed password
                                                    // through the dismiss listener. payType "4" sends
                                                    // the server's payStr to WechatPay and "3" sends it
                                                    // to Ailpay; any other type shows 支付成功 at once, and
                                                    // a null body closes the dialog with no message.
                                                    dialog.dismiss();
                                                    if (data != null) {
                                                        if (String.valueOf(4).equals(payType)) {
                                                            WechatPay(data.getPayStr());
                                                        } else if (String.valueOf(3).equals(payType)) {
                                                            Ailpay(data.getPayStr());
                                                        } else {
                                                            ToastUtil.showToast("支付成功！");
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    dialog.dismiss();
                                                }
                                            });
                                } else {
                                    // Confirm receipt: success closes the dialog with a toast, but
                                    // the row is not rebound here, so its status label stays until
                                    // the list is reloaded.
                                    httpService.confirmOrder(orderId)
                                            .compose(RxUtils.schedulersTransformer())
                                            .subscribe(new BaseConsumer<String>() {
                                                @Override
                                                public void onSuccess(String data) {
                                                    dialog.dismiss();
                                                    ToastUtil.showToast("确认收货成功！");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                            }
                        }

                        // API errors from the password check show the server's message while the
                        // dialog stays open.
                        @Override
                        public void _onError(ApiException exception) {
                            super._onError(exception);
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    });
        });
        // Forgot password closes this dialog before opening the reset screen, so coming back lands
        // on the list without it.
        tv_forget_password.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(context, ForgetPaymentPwdActivity.class);
            context.startActivity(intent);
        });
        tv_hint.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Any way the dialog closes, whether cancel, outside tap, hint tap or a finished request,
        // runs this listener and clears the typed password.
        dialog.setOnDismissListener(dialogInterface -> {
            payPwdEditText.clearText();
        });

        return dialog;
    }

    /**
     * Last order picked by an invite tap or a content tap; the share dialog's handler builds its
     * title from this order's product.
     */
    private OrderListBean selectOrder;
    private ShareDialog shareDialog;
    private SelectFriendDialog selectFriendDialog;
    /**
     * Row holder of the last invite tap; getShareBitmap snapshots its goods image, so it must be
     * set before any WeChat or QQ share. Only the invite button assigns it.
     */
    private OrderListViewHolder selectHolder;
    /**
     * Link built by the invite button from the pindan ids; every platform shares it, and 复制链接
     * copies it as-is.
     */
    private String shareUrl = "";
    private String shareTitle = AppUtils.getAppName();
    private String shareDesc = "拼单";
    /**
     * Set by initSelectFriend when a friend is picked: the conversation id plus that friend's name
     * and uid.
     */
    private String friendId = "", friendName = "", friendUid = "";

    private String buildTransaction() {
        return ("share") + System.currentTimeMillis();
    }

    /**
     * Builds the platform picker once. The icon and name lists run in parallel, and their order
     * fixes the positions the click switch expects: 0 QQ, 1 WeChat chat, 2 Moments, 3 Qzone, 4
     * copy link. Each choice first refreshes the share title and description, then the dialog is
     * dismissed whatever was picked.
     */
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

        this.shareDialog = new ShareDialog(context, shareNames, shareIcons);
        this.shareDialog.setOnItemClickListener(position -> {
            // The title is the fixed slogan plus the selected product's title, or the slogan alone
            // when no order is selected.
            shareTitle = "【嗨！拼着买更划算】" + (selectOrder == null ? "" : selectOrder.getProduct().getTitle());
            shareDesc = StringUtils.getString(R.string.kanjia_share_description);
            switch (position) {
                case 0: //QQ
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1://微信
                    ShareToWx(SendMessageToWX.Req.WXSceneSession);
                    break;
                case 2: //朋友圈
                    ShareToWx(SendMessageToWX.Req.WXSceneTimeline);
                    break;
                case 3://QQ空间
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4://复制链接
                    ClipboardUtil.setClipboard(context, shareUrl);
                    break;
            }
            this.shareDialog.dismiss();
        });
    }
    /**
     * Sends the link as a WeChat webpage card to a chat or to Moments, depending on type. Without
     * WeChat installed it only shows a toast. The thumbnail is the goods image snapshot from the
     * selected row, compressed into thumbData.
     */
    private void ShareToWx(int type) {
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }

        Bitmap bitmap = getShareBitmap();
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;

        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        msg.thumbData = FileUtils.compressImage(bitmap, 10);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = type;
        //调用api接口，发送数据到微信
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    /**
     * Appends the current millis to type, and a null type gives the bare millis; for example, type
     * share at 1000 ms gives share1000.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //友盟分享 QQ、QQ空间
    private void UMShare(SnsPlatform snsPlatform) {
        // Shares the same link, title, description and row snapshot through UMeng to the given
        // platform (QQ or Qzone here); shareListener reports the outcome as a toast.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(context, getShareBitmap()));
        web.setDescription(shareDesc);
        new ShareAction(context).withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

    /**
     * onStart does nothing; result, error and cancel each show a toast, and the error toast has
     * the throwable's message appended.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToast("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消");
        }
    };

    /**
     * Opens a friend picker and, on selection, sends that friend a one-to-one IM custom message: a
     * PDMessage inviting them to the order's group buy, serialized with Gson and carried as the
     * element's bytes. Nothing is sent if the product or the stored user info is missing, and the
     * picker then stays open. The picker closes after the send succeeds, with a toast, or fails,
     * with no message.
     */
    private void initSelectFriend(List<FriendListEntity> listEntityList, OrderListBean order) {
        selectFriendDialog = new SelectFriendDialog(context, context.getString(R.string.pdyq), listEntityList, new SelectFriendDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String conversationId, String friendName, String friendUid) {
                friendId = conversationId;
                OrderListAdapter.this.friendName = friendName;
                OrderListAdapter.this.friendUid = friendUid;

                TIMConversation con = TIMManager.getInstance().getConversation(TIMConversationType.C2C, friendId);
                MProduct goods = order.getProduct();
                if(goods!=null){
                    UserInfoBean mySelf = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
                    if(mySelf!=null){
                        PDMessage pdMsg = new PDMessage(mySelf.getNickname() + "邀请你拼单", goods.getTitle(),
                                goods.getKetangImgurl(), order.getPindan().getId(), goods.getId());
                        pdMsg.setPrice(order.getTotalPrice());
                        pdMsg.setEndTime(order.getCreateTime());
                        String pdJson = GsonUtils.toJson(pdMsg);
                        TIMMessage timMessage = new TIMMessage();
                        // Sender and timestamp are set locally, from the stored user's IM id and
                        // the current millis.
                        timMessage.setSender(mySelf.getImId());
                        timMessage.setTimestamp(System.currentTimeMillis());
                        TIMCustomElem elem = new TIMCustomElem();
                        elem.setData(pdJson.getBytes());
                        timMessage.addElement(elem);
                        con.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                            @Override
                            public void onError(int code, String desc) {
                                selectFriendDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(TIMMessage msg) {
                                ToastUtils.showShort(R.string.success);
                                selectFriendDialog.dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void close() {
            }
        });
        selectFriendDialog.setCancelable(true);
        selectFriendDialog.show();
    }

    /**
     * Snapshots the selected row's goods image from its drawing cache, falling back to the app
     * logo when the holder has no goods image view. selectHolder itself must already be set by an
     * invite tap.
     */
    private Bitmap getShareBitmap() {
        ImageView localIv = selectHolder.iv_goods_pic;
        if (localIv == null) {// 本地
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
        }
        localIv.setDrawingCacheEnabled(true);
        localIv.buildDrawingCache();
        // The bitmap is created while the cache is still enabled, before the cache is switched off
        // again.
        Bitmap bitmap = Bitmap.createBitmap(localIv.getDrawingCache());
        localIv.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 微信支付
     */
    final void WechatPay(String payStr) {
        // Parses the server pay string into a map and copies its appid, noncestr, package,
        // prepayid, sign, partnerid and timestamp into a PayReq; a string that does not give a map
        // ends silently. Success shows only through the toast in the registered callback.
        Map msgMap = DataUtils.jsonToMap(payStr);
        if (msgMap == null) return;
        //app支付
        PayReq request = new PayReq();
        request.appId = (String) msgMap.get("appid");
        request.nonceStr = (String) msgMap.get("noncestr");
        request.packageValue = (String) msgMap.get("package");
        request.prepayId = (String) msgMap.get("prepayid");
        request.sign = (String) msgMap.get("sign");
        request.partnerId = (String) msgMap.get("partnerid");
        request.timeStamp = (String) msgMap.get("timestamp");
        //微信支付
        YuxiangrousiWechat.getInstance().onPaySuccess(new IWeChatPayCallback() {
            @Override
            public void onPaySuccess() {
                ToastUtil.showToast("支付成功！");
            }
        }).pay(request);
    }

    /**
     * Message code that Ailpay's worker sets so mHandler knows the payload is an Alipay result
     * map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that creates the adapter; this is how the Alipay result, produced on a worker thread,
     * reaches the code that shows toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast("支付成功！");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(payResult.getMemo());
                    }
                    // After one result is handled, any other queued callbacks or messages for this
                    // handler are dropped.
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    final void Ailpay(String payStr) {
        // Runs the blocking payV2 call on a new thread with the server's order string, then posts
        // the result map to mHandler under SDK_PAY_FLAG. This method returns at once, and all
        // result handling happens later in mHandler.
        Log.e("orderInfo", payStr);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(payStr, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Start of the promotion window: the first item's begin time, or an empty string for a null or
     * empty list.
     */
    private String getStartTime(List<MarketingBean> lists) {
        if (lists == null) {
            return "";
        }
        if (lists.size() > 0) {
            return lists.get(0).getBeginTime();
        }
        return "";
    }

    /**
     * End of the window: the last item's end time, so with items A, B and C it returns C's end
     * while getStartTime returns A's begin; a null or empty list gives an empty string.
     */
    private String getEndTime(List<MarketingBean> lists) {
        if (lists == null) {
            return "";
        }
        int s = lists.size();
        if (s > 0) {
            return lists.get(s - 1).getEndTime();
        }
        return "";
    }
}
