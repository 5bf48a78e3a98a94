/*
 * Shows a list of wrapped orders as RecyclerView rows, each filled from the wrapper's inner order
 * and its product, with status text, theme colours and up to three group-buy avatars chosen per
 * row. Row taps open the order detail screen or pass the order id to a registered listener,
 * recording the tapped order for later use. The adapter also carries payment helpers, where a
 * password dialog verifies first and then pays through WeChat or Alipay or confirms receipt. It
 * also has share helpers, built in the constructor, that read the recorded order and row, and an
 * invite sender that posts a custom instant message to a chosen friend.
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
import com.dorrano.mingji.bean.order.ShOrderBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.custom.SelectFriendDialog;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.message.PDMessage;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.ui.order.myorder.SendCommentActivity;
import com.dorrano.mingji.ui.order.myorder.ShOrderDetailsActivity;
import com.dorrano.mingji.utils.ClipboardUtil;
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

public class TsOrderListAdapter extends RecyclerView.Adapter<TsOrderListAdapter.OrderListViewHolder> {
    /**
     * 支付宝SDK_PAY_FLAG
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Retrofit service built from the shared client once per adapter instance; deletion, password
     * checks and receipt confirmation use it, while the payment request itself goes through the
     * application-wide service.
     */
    HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    /**
     * An Activity rather than a plain context, because it launches screens, hosts dialogs and is
     * handed to the Alipay PayTask and the share action.
     */
    private Activity context;
    /**
     * Held by reference, not copied, so a removal in deleteOrder also changes the caller's list;
     * stays null until setOrderList is called.
     */
    private List<ShOrderBean> orderList;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only when a row's content area is tapped; the share dialog reads it for the share title
     * and uses an empty product title while it is null.
     */
    private ShOrderBean selectOrder;//当前选择的订单
    /**
     * Read by getShareBitmap, which takes the goods image view from it for the share thumbnail.
     */
    private OrderListViewHolder selectHolder;//当前选择的订单项
    //分享对话框
    private ShareDialog shareDialog;
    /**
     * Link sent by every share channel and copied by the copy-link option; starts empty.
     */
    private String shareUrl = "";
    /**
     * Default title only; initShareDialog overwrites both title and description on every share
     * tap.
     */
    private String shareTitle = AppUtils.getAppName();
    private String shareDesc = "拼单";
    private SelectFriendDialog selectFriendDialog;
    /**
     * 要分享的好友ID（腾讯账号ID）
     */
    private String friendId = "";
    /**
     * 要分享的好友姓名（昵称）
     */
    private String friendName = "";
    /**
     * 要分享的好友UID
     */
    private String friendUid = "";
    private String[] labels;

    /**
     * The share dialog is built immediately, so the activity must be able to create dialogs when
     * the adapter is constructed.
     */
    public TsOrderListAdapter(Activity con) {
        context = con;
        initShareDialog();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the backing list and redraws every row; passing null makes the list show no rows.
     */
    public void setOrderList(List<ShOrderBean> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params while leaving the actual attaching to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        return new OrderListViewHolder(inflater.inflate(R.layout.item_sh_order, parent, false));
    }


    /**
     * Both arguments are ignored; the call only hands the activity to JumpUtils.study.
     */
    private void startStudy(OrderListBean item, String itemTitle) {
        JumpUtils.study(context);
    }

    /**
     * Opens the comment screen with the order id, cover image URL and title as extras under the
     * keys id, cover and title.
     */
    private void goComment(final String orderId, String cover, String title) {
        Intent intent = new Intent();
        intent.setClass(context, SendCommentActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("cover", cover);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * Asks the server to delete the order and, only on success, removes the entry at index from
     * the shared list and redraws all rows; on failure BaseConsumer's default handling runs and
     * the list is left as it was.
     */
    private void deleteOrder(String id, final int index) {
        httpService.deleteOrder(id).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<OrderBean>() {
            @Override
            public void onSuccess(OrderBean data) {
                orderList.remove(index);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds one row from the wrapper at position. If the inner order or its product is null the
     * method returns at once, so a recycled row keeps what its previous binding showed. Any
     * exception thrown later is printed, and the row is left with only the steps done before it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final OrderListViewHolder holder, int position) {
        final ShOrderBean shOrderBean = orderList.get(position);
        final OrderListBean item = shOrderBean.getOrder();
        if (item == null) {
            return;
        }
        MProduct product = item.getProduct();
        if (product == null) {
            return;
        }
        try {
            // The creation time arrives as a full timestamp string; parsing with the first pattern
            // and formatting with the second keeps only the day, so a value in yyyy-MM-dd HH:mm:ss
            // form is shown as its yyyy-MM-dd part.
            SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat toFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = DateUtil.string2Date(item.getCreateTime(), fromFormat);
            String dateString = DateUtil.date2String(date, toFormat);
            holder.tv_date.setText(dateString);
            holder.tv_order_no.setText("订单编号:" + item.getOrderNumber());
            // The default icon serves as both placeholder and error image, so a missing or failing
            // URL still shows a picture.
            GlideUtils.load(context, product.getKetangImgurl(), holder.iv_goods_pic,
                    R.mipmap.default_icon, R.mipmap.default_icon);
            holder.tv_goods_title.setText(product.getTitle());
            holder.tv_popularity_num.setText(DataUtils.getPdAmount(product.getSellCount()));
            holder.tv_price.setText(PriceUtils.getOrderPriceShow(item.getTotalPrice(), item.getPayType()));
            holder.tv_selltype.setText(UsefulUtils.getSellType(item.getSellType()));
            // A null shop makes this line throw, and the catch below then skips every later step
            // of the binding for this row.
            holder.tv_shop_name.setText(product.getShop().getShopName());
            String productCategory = product.getProductCategory();
            // Category "1" gets the red theme and shows the teacher block; every other value, null
            // included, gets purple and hides it, because equals on the literal cannot throw. Both
            // branches set the same properties, so a recycled row never keeps the other theme.
            if ("1".equals(productCategory)) {
                holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.tv_state.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.tv_pay_type.setBackgroundResource(R.drawable.shape_bg_red_label);
                holder.tv_pay_type.setTextColor(ColorUtils.getColor(R.color.theme_red));
                holder.tv_product_type.setBackgroundResource(R.drawable.shape_bg_red_label);
                holder.ll_teacher.setVisibility(View.VISIBLE);
            } else {
                holder.tv_shop_name.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.tv_state.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.tv_pay_type.setBackgroundResource(R.drawable.shape_bg_purple_label);
                holder.tv_pay_type.setTextColor(ColorUtils.getColor(R.color.theme_purple));
                holder.tv_product_type.setBackgroundResource(R.drawable.shape_bg_purple_label);
                holder.ll_teacher.setVisibility(View.GONE);
            }
            //老师信息
            UserInfoBean teacher = product.getTeacher();
            // Teacher fields are cleared when no teacher is present, so a recycled row does not
            // show the previous teacher's text.
            if (teacher != null) {
                holder.tv_teacher.setText(teacher.getNickname());
                holder.tv_tel.setText("T:" + teacher.getMobile());
            } else {
                holder.tv_teacher.setText("");
                holder.tv_tel.setText("");
            }
            // Counts are concatenated as they come, so an evaluation count of 5 is shown as 已评价5人.
            holder.tv_evaluate_num.setText("已评价" + product.getEvaCount() + "人");
            holder.tv_collect_num.setText("已收藏" + product.getCollectionCount() + "人");
            //返利、奖励
            holder.tv_fanli.setText("返利" + (int) product.getFanli() + "%");
            holder.tv_jiangli.setText("奖励" + (int) product.getFenxiao() + "%");
            //支付方式
            holder.tv_pay_type.setText(UsefulUtils.getPayCategory(product.getPayCategory()));
            //设置课程类型显示
            boolean isMJYP = DataUtils.isMjypGoods(productCategory);
            // Goods that DataUtils.isMjypGoods accepts hide the course-type label; other rows show
            // it with text mapped from the order's product type.
            holder.tv_product_type.setVisibility(isMJYP ? View.GONE : View.VISIBLE);
            holder.tv_product_type.setText(UsefulUtils.getProductType(item.getProductType()));
            // The detail button and the whole row open the same detail screen. The inner content
            // area gets its own listener after the switch, and Android delivers a tap to the
            // innermost clickable view, so taps there reach that listener instead.
            holder.btn_action_detail.setOnClickListener(v -> {
                goOrderDetail(item, shOrderBean.getId());
            });
            holder.itemView.setOnClickListener(v -> {
                goOrderDetail(item, shOrderBean.getId());
            });
            // The group-buy strip is hidden first and shown again only in the paid branch with a
            // nonzero group status, so a recycled row never keeps another order's avatars.
            holder.ll_pt.setVisibility(View.GONE);
            // Status codes come in groups that share one label, e.g. 1 and 21 both show 未付款; an
            // unknown code leaves the status text from the previous binding unchanged.
            switch (item.getStatus()) {
                case 1://未付款
                case 21:
                    holder.tv_state.setText("未付款");
                    break;
                case 2:
                case 22:
                    holder.tv_state.setText("已支付");
                    //取出拼单数据
                    if (item.getPindanStatus() != 0) {
                        holder.ll_pt.setVisibility(View.VISIBLE);
                        PinDanBean pindan = item.getPindan();
                        if (pindan == null) {
                            // Returning here ends the whole bind, so the content-area click
                            // listener set after the switch is not attached on this pass.
                            return;
                        }
                        if (item.getPindanStatus() == 1) {//在拼团
                            holder.tv_state.setText("在拼团");
                        } else if (item.getPindanStatus() == 2) {//拼团成功
                            holder.tv_state.setText("拼团成功");
                        } else if (item.getPindanStatus() == 3) {//拼团失败
                            holder.tv_state.setText("拼团失败");
                        }
                        // At most three member avatars are shown. The first is always loaded, so
                        // the user list must hold at least one entry. The second and third views
                        // are shown only when there are enough members, and hidden otherwise.
                        int users = pindan.getUsers().size();
                        ImageView ivPd1 = holder.ll_pt.findViewById(R.id.iv_pd_1);
                        ImageView ivPd2 = holder.ll_pt.findViewById(R.id.iv_pd_2);
                        ImageView ivPd3 = holder.ll_pt.findViewById(R.id.iv_pd_3);
                        GlideUtils.loadCircleTransform(context, pindan.getUsers().get(0).getImgurl(), ivPd1);
                        if (users > 1) {
                            ivPd2.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(context, pindan.getUsers().get(1).getImgurl(), ivPd2);
                        } else {
                            ivPd2.setVisibility(View.GONE);
                        }
                        if (users > 2) {
                            ivPd3.setVisibility(View.VISIBLE);
                            GlideUtils.loadCircleTransform(context, pindan.getUsers().get(2).getImgurl(), ivPd3);
                        } else {
                            ivPd3.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3://待收货
                    holder.tv_state.setText("待收货");
                    break;
                case 4://等待评价
                case 23:
                    holder.tv_state.setText("待评价");
                    break;
                case 5://已收货
                case 24:
                    holder.tv_state.setText("已收货");
                    break;
                case 6://退款失败
                    holder.tv_state.setText("退款失败");
                    break;
                case 7://已完成
                case 26:
                    holder.tv_state.setText("已完成");
                    break;
                case 8://订单失效
                    holder.tv_state.setText("已失效");
                    break;

                case 31://申请退款
                    holder.tv_state.setText("退款中");
                    break;
                case 32://已申请退款
                    holder.tv_state.setText("已申请退款");
                    break;
                case 33://退款被拒
                    holder.tv_state.setText("退款被拒");
                    break;
                default:
                    break;

            }
            // Records the tapped wrapper as selectOrder before reporting, so a share started
            // afterwards is titled with this order; the listener receives the inner order's id,
            // not the wrapper's.
            holder.ll_content_item.setOnClickListener(v -> {
                selectOrder = shOrderBean;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(selectOrder.getOrder().getId());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes two ids: id is the inner order's id and tsId is the wrapper's integer id; the screen
     * is started through ActivityUtils rather than through the adapter's activity.
     */
    private void goOrderDetail(OrderListBean item, int id) {
        Intent intent = new Intent(context, ShOrderDetailsActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("tsId", id);
        ActivityUtils.startActivity(intent);
    }

    /**
     * True for products of type sp or zb unless the category is "2"; a null order, null product or
     * any other type gives false. For example, type zb with category "1" gives true, and type sp
     * with category "2" gives false.
     */
    private boolean isVideo(OrderListBean item) {
        if (item != null) {
            MProduct product = item.getProduct();
            if (product != null) {
                String type = product.getType();
                if ("sp".equals(type) || "zb".equals(type)) {
                    if (!"2".equals(product.getProductCategory())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The same test as isVideo narrowed to type zb, so every order this accepts is also accepted
     * by isVideo.
     */
    private boolean isZBVideo(OrderListBean item) {
        if (item != null) {
            MProduct product = item.getProduct();
            if (product != null) {
                String type = product.getType();
                if ("zb".equals(type)) {
                    if (!"2".equals(product.getProductCategory())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setOrderList is
        // called.
        return orderList == null ? 0 : orderList.size();
    }


    /**
     * Looks up each child view once per inflated row so binding does not search the view tree
     * again. Every id must exist in item_sh_order, or the matching field is null.
     */
    static class OrderListViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_date;
        private TextView tv_selltype;//销售类型
        private TextView tv_fanli;
        private TextView tv_jiangli;
        private TextView tv_popularity_num;//商品人气（销量）
        private TextView tv_evaluate_num;
        private TextView tv_collect_num;
        private TextView tv_shop_name;
        private TextView tv_state;
        private TextView tv_goods_title;
        private TextView tv_order_no;
        private TextView tv_teacher;
        private View ll_teacher;
        private TextView tv_tel;
        private TextView tv_price;
        private ImageView iv_goods_pic;
        private LinearLayout ll_content_item;
        private View ll_pt;
        private TextView tv_pay_type;
        private TextView tv_product_type;
        private TextView btn_action_detail;
        private View sv_actions;


        OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_content_item = itemView.findViewById(R.id.ll_content_item);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_selltype = itemView.findViewById(R.id.tv_selltype);
            tv_fanli = itemView.findViewById(R.id.tv_fanli);
            tv_jiangli = itemView.findViewById(R.id.tv_jiangli);
            tv_collect_num = itemView.findViewById(R.id.tv_collect_num);
            tv_evaluate_num = itemView.findViewById(R.id.tv_evaluate_num);
            tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
            tv_popularity_num = itemView.findViewById(R.id.tv_popularity_num);
            tv_teacher = itemView.findViewById(R.id.tv_teacher);
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            tv_tel = itemView.findViewById(R.id.tv_tel);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            ll_pt = itemView.findViewById(R.id.ll_pt);
            tv_pay_type = itemView.findViewById(R.id.tv_pay_type);
            tv_product_type = itemView.findViewById(R.id.tv_product_type);
            btn_action_detail = itemView.findViewById(R.id.btn_action_detail);
            sv_actions = itemView.findViewById(R.id.sv_actions);
        }
    }

    /**
     * Receives the inner order's id as a string when a row's content area is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(String obj);
    }

    /**
     * Builds, without showing, the payment-password dialog. Tapping verify checks the entered
     * password with the server, and only a true answer goes on: pay true submits payment with
     * payType, and pay false confirms receipt of orderId. A false answer does nothing and leaves
     * the dialog open, while an API error shows its message.
     */
    @SuppressLint("SetTextI18n")
    private AlertDialog getPaymentDialog(final boolean pay, final String payType, final String orderId, String price) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_paymant, null);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        // Uses the same price formatter as the row, so the amount reads the same way for the given
        // pay type.
        tvPrice.setText(PriceUtils.getOrderPriceShow(price, payType));
        TextView tvForgetPassword = (TextView) view.findViewById(R.id.tv_forget_password);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        final PayPwdEditText payPwdEditText = (PayPwdEditText) view.findViewById(R.id.et_input_code);
        payPwdEditText.initStyle(R.drawable.input_code_style
                , 6
                , 0.5f
                , R.color.gray_EAEAEA
                , R.color.font_color_333333,
                20);
        payPwdEditText.setShowTxt(false);
        // The transparent window background lets the layout's own drawable show instead of the
        // default dialog frame.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_soft_input).setView(view).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_verify).setOnClickListener((v) -> {
            httpService.verifyPayPwd(DataUtils.getUserId(), payPwdEditText.getPwdText())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            if (data) {
                                if (pay) {
                                    // Payment goes through the application-wide service rather
                                    // than this adapter's httpService, with "app" passed as the
                                    // last argument.
                                    MingjiApplication.getHttpService().orderPay(orderId, DataUtils.getUserId(), payType, "app")
                                            .compose(RxUtils.schedulersTransformer())
                                            .subscribe(new BaseConsumer<OrderBean>() {
                                                @Override
                                                public void onSuccess(OrderBean orderBean) {
                                                    // Dismissing before branching closes the dialog
                                                    // before an external pay app opens; dismissal also
                                                    // clears the password through the listener below.
                                                    dialog.dismiss();
                                                    if (orderBean != null) {
                                                        // Pay type "4" hands the returned pay string to
                                                        // WeChat and "3" to Alipay; any other type is taken
                                                        // as settled by the server, so success is shown at
                                                        // once. A null orderBean only closes the dialog.
                                                        if (String.valueOf(4).equals(payType)) {
                                                            //调起微信支付
                                                            WechatPay(orderBean.getPayStr());
                                                        } else if (String.valueOf(3).equals(payType)) {
                                                            Ailpay(orderBean.getPayStr());
                                                        } else {
                                                            ToastUtil.showToast("支付成功！");
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    super.onError(t);
                                                    // The base handler runs first, then the dialog is
                                                    // closed so the user can start over.
                                                    dialog.dismiss();
                                                }
                                            });
                                } else {
                                    //确认收货
                                    httpService.confirmOrder(orderId)
                                            .compose(RxUtils.schedulersTransformer())
                                            .subscribe(new BaseConsumer<Boolean>() {
                                                @Override
                                                public void onSuccess(Boolean data) {
                                                    dialog.dismiss();
                                                    ToastUtil.showToast("确认收货成功！");
                                                }

                                                @Override
                                                public void onError(Throwable t) {
                                                    super.onError(t);
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                            }
                        }

                        @Override
                        public void _onError(ApiException e) {
                            super._onError(e);
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    });
        });
        // Closes the dialog before opening ForgetPaymentPwdActivity, so the dialog is not left
        // open under the new screen.
        tvForgetPassword.setOnClickListener((v) -> {
            dialog.dismiss();
            Intent intent = new Intent(context, ForgetPaymentPwdActivity.class);
            context.startActivity(intent);
        });
        tvHint.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // Clearing on every dismissal (cancel, outside tap, hint tap or completion) means a
        // reopened dialog never shows the previous digits.
        dialog.setOnDismissListener(dialog1 -> {
            payPwdEditText.clearText();
        });
        return dialog;
    }


    /**
     * Returns "share" followed by the current milliseconds, e.g. "share12345" at 12345 ms.
     */
    private String buildTransaction() {
        return "share" + System.currentTimeMillis();
    }

    /**
     * Labels and icons are index-aligned: dialog position n uses label n and icon n, and the
     * switch below relies on the same order, so adding or reordering a channel must change all
     * three together.
     */
    private void initShareDialog() {
        List<Integer> listPic = new ArrayList<>();
        listPic.add(R.mipmap.icon_qq);
        listPic.add(R.mipmap.icon_wx);
        listPic.add(R.mipmap.icon_pyq);
        listPic.add(R.mipmap.icon_qqkj);
        listPic.add(R.mipmap.icon_lianjie);

        List<String> listLabel = new ArrayList<>();
        listLabel.add("QQ");
        listLabel.add("微信");
        listLabel.add("朋友圈");
        listLabel.add("QQ空间");
        listLabel.add("复制链接");

        shareDialog = new ShareDialog(context, listLabel, listPic);
        shareDialog.setOnItemClickListener(position -> {
            // Title and description are recomputed on every tap, so they follow the most recently
            // tapped order; with no order selected the title is just the bracketed prefix.
            shareTitle = "【嗨！拼着买更划算】" + (selectOrder == null ? "" : selectOrder.getOrder().getProduct().getTitle());
            shareDesc = StringUtils.getString(R.string.kanjia_share_description);
            switch (position) {
                case 0://QQ
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1://微信
                    ShareToWx(0);
                    break;
                case 2://朋友圈
                    ShareToWx(1);
                    break;
                case 3://QQ空间
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4://复制链接
                    ClipboardUtil.setClipboard(context, shareUrl);
                    break;
            }
            // The dialog closes after every choice, including positions the switch does not
            // handle.
            shareDialog.dismiss();
        });
    }

    /**
     * isTimeline is passed straight through as the request scene: 0 sends to a chat and 1 to
     * Moments, matching the WeChat SDK's session and timeline scene values. When WeChat is not
     * installed the method shows a toast and returns before any bitmap is built.
     */
    private void ShareToWx(int isTimeline) {
        if (!YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled()) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        Bitmap share_bm = getShareBitmap();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareDesc;
        Bitmap thumb = share_bm;
        // The thumbnail is compressed through FileUtils before it is attached, because the WeChat
        // SDK rejects oversized thumbData.
        msg.thumbData = FileUtils.compressImage(thumb, 10);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the one-argument overload, which prefixes the timestamp with the given type.
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = isTimeline;
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    /**
     * A null type gives the bare timestamp: type share at 12345 ms gives share12345, and null
     * gives 12345.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    //友盟分享
    private void UMShare(SnsPlatform snsPlatform) {
        // Builds a web share with the current title, description and link and a thumbnail from
        // getShareBitmap; the success, failure and cancel toasts come from shareListener.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(context, getShareBitmap()));  //缩略图
        web.setDescription(shareDesc);//描述
        new ShareAction(context)
                .withMedia(web)
                .setPlatform(snsPlatform.mPlatform)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Opens a friend picker. Choosing a friend records that friend's ids and sends a group-buy
     * invite as a custom message in a one-to-one conversation. If the product or the stored user
     * info is null nothing is sent and the picker stays open; the order's group record must be
     * non-null because its id is read.
     */
    private void initSelectFriend(List<FriendListEntity> friendList,
                                  OrderListBean item) {
        selectFriendDialog = new SelectFriendDialog(context, context.getString(R.string.pdyq), friendList,
                new SelectFriendDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(String tencentId, String name, String friendUID) {
                        friendId = tencentId;
                        friendName = name;
                        friendUid = friendUID;
                        // A one-to-one conversation keyed by the friend's Tencent IM id.
                        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, friendId);
                        MProduct product = item.getProduct();
                        if (product != null) {
                            UserInfoBean userInfo = GsonUtils.fromJson(DataUtils.getUserInfo(), UserInfoBean.class);
                            if (userInfo != null) {
                                // The invite text is the sender's nickname plus 邀请你拼单, and the
                                // end-time field is filled with the order's creation time.
                                PDMessage pdMessage = new PDMessage(userInfo.getNickname() + "邀请你拼单", product.getTitle(),
                                        product.getKetangImgurl(), item.getPindan().getId(), product.getId());
                                pdMessage.setPrice(item.getTotalPrice());
                                pdMessage.setEndTime(item.getCreateTime());
                                String chatContent = GsonUtils.toJson(pdMessage);

                                TIMMessage timMessage = new TIMMessage();
                                //添加发送者信息
                                timMessage.setSender(userInfo.getImId());
                                timMessage.setTimestamp(System.currentTimeMillis());
                                TIMCustomElem customElem = new TIMCustomElem();
                                // The payload is the JSON string's bytes in the platform default
                                // charset, which is UTF-8 on Android.
                                customElem.setData(chatContent.getBytes());//聊天内容，Json格式
                                timMessage.addElement(customElem);
                                //发送消息
                                conversation.sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        selectFriendDialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(TIMMessage timMessage) {
                                        ToastUtils.showShort(com.dorrano.mingji.R.string.success);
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
     * Shows a toast for a finished, failed (with the exception message) or cancelled share; the
     * start callback does nothing.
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
     * Takes the share thumbnail from the selected row's goods image through its drawing cache, and
     * falls back to the app logo when that image view is null. selectHolder itself must be
     * non-null, since it is read before the null check.
     */
    private Bitmap getShareBitmap() {
        ImageView imageView = selectHolder.iv_goods_pic;
        Bitmap bitmap;
        if (imageView == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
        } else {
            // 开启Cache
            imageView.setDrawingCacheEnabled(true);
            imageView.buildDrawingCache();
            // 获取Cache中的图像
            bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
            // 关闭Cache，否则每次得到的都是第一次的Cache
            imageView.setDrawingCacheEnabled(false);
        }
        return bitmap;
    }

    /**
     * Parses the server's pay string into a map and stops silently if that yields null. Each
     * PayReq field is copied from a lowercase key, so a missing key leaves that field null.
     */
    final void WechatPay(String payStr) {
        Map<String, String> payMap = DataUtils.jsonToMap(payStr);
        if (payMap == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = payMap.get("appid");
        req.nonceStr = payMap.get("noncestr");
        req.packageValue = payMap.get("package");
        req.prepayId = payMap.get("prepayid");
        req.sign = payMap.get("sign");
        req.partnerId = payMap.get("partnerid");
        req.timeStamp = payMap.get("timestamp");
        // Registers the success callback and sends the request in one chain; only success shows a
        // toast here, and failure or cancellation shows nothing.
        YuxiangrousiWechat.getInstance().onPaySuccess(new IWeChatPayCallback() {
            @Override
            public void onPaySuccess() {
                ToastUtil.showToast("支付成功！");
            }
        }).pay(req);
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * posted to mHandler, which handles it on the looper of the thread that created the adapter.
     */
    final void Ailpay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(context);
            Map<String, String> result = alipay.payV2(orderInfo, true);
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
     * 支付宝Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Only messages tagged SDK_PAY_FLAG are handled, and their payload is cast back to the
        // result map built on the pay thread.
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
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
                // After one result is handled, every pending message and callback on this handler
                // is dropped, so a result already queued behind it cannot show a second toast.
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * Returns the first entry's begin time; a null or empty list gives "".
     */
    private String getStartTime(List<MarketingBean> marketings) {
        if (marketings == null) {
            return "";
        }
        if (marketings.size() > 0) {
            return marketings.get(0).getBeginTime();
        }
        return "";
    }

    /**
     * Returns the last entry's end time, so for a list ordered by time it pairs with getStartTime
     * to cover the whole span; a null or empty list gives "".
     */
    private String getEndTime(List<MarketingBean> marketings) {
        if (marketings == null) {
            return "";
        }
        int size = marketings.size();
        if (size > 0) {
            return marketings.get(size - 1).getEndTime();
        }
        return "";
    }

}
