/*
 * Drives the order confirmation and payment screen for one product. Purchase mode, product and
 * course choice come from the launching intent, and PaymentViewModel LiveData supplies user info,
 * product detail, coupons, friends, addresses, prices, order results and the pay-password check.
 * Prices go from getPrice to the price observer to changePrice, which subtracts the chosen coupon
 * and rebate and redraws every price label. Paying starts at tvPayment, passes through
 * OrderPayDialog and a fresh price query, and for balance types also the password dialog and isPwd
 * observer. It then submits the order and ends in PaymentSuccessActivity, Alipay, WeChat Pay or a
 * chat asking a friend to pay. EventBus is registered in initData and unregistered in onDestroy.
 */
package com.dorrano.mingji.ui.order.payment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.bean.ChoiceKeChengBean;
import com.dorrano.mingji.bean.FanliBean;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.MarketingBean;
import com.dorrano.mingji.bean.OrderBean;
import com.dorrano.mingji.bean.PayResult;
import com.dorrano.mingji.bean.SetPayPwdEvent;
import com.dorrano.mingji.bean.ShopBean;
import com.dorrano.mingji.bean.ShopCouponBean;
import com.dorrano.mingji.bean.UpdateAddressEvent;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityPaymentBinding;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.custom.ConsumptionTypeDialog;
import com.dorrano.mingji.ui.custom.PayPwdEditText;
import com.dorrano.mingji.ui.custom.SelectDiscountCouponDialog;
import com.dorrano.mingji.ui.custom.SelectFriendDialog;
import com.dorrano.mingji.ui.dialog.OrderPayDialog;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.im.uikit.base.FriendListEntity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.DPayMessage;
import com.dorrano.mingji.ui.my.AddressManagerActivity;
import com.dorrano.mingji.ui.my.jiqianbao.ForgetPaymentPwdActivity;
import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdActivity;
import com.dorrano.mingji.utils.PriceUtils;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.DateUtil;
import com.example.baselibary.utils.DisplayUtil;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentActivity extends BaseActivity<PaymentViewModel, ActivityPaymentBinding> {

    /**
     * Purchase-mode picker built by initTypesDialog once mPtPeople is known from the intent; the
     * llSelectType click opens it.
     */
    private ConsumptionTypeDialog consumptionTypeDialog;

    /**
     * Root of the pay-password dialog; tv_price and the password input are looked up inside it.
     */
    private View paymentDialogView;

    /**
     * Password dialog built once in initPaymentDialog, shown by pay() and dismissed by
     * orderPaySuccess before payOver.
     */
    private AlertDialog paymentDialog;

    /**
     * Rebuilt every time the coupons LiveData emits, holding only coupons whose isAvailable() is
     * true.
     */
    private SelectDiscountCouponDialog selectDiscountCouponDialog;//优惠券

    /**
     * Rebate coupon dialog; stays null until getFlq succeeds, which is why the llFanli click
     * handlers check for null.
     */
    private SelectDiscountCouponDialog selectFlqDialog;

    /**
     * Null until the friends LiveData first emits; the friendPay callback checks for null before
     * showing it.
     */
    SelectFriendDialog selectFriendDialog;

    /**
     * Amount label inside the password dialog, refreshed at the end of every changePrice call.
     */
    private TextView tv_price;

    /**
     * Created anew on each tap of the pay button; changePrice forwards the new amount to it
     * through checkJqb or checkXb when it exists.
     */
    private OrderPayDialog orderPayDialog;

    /**
     * Reused for every screen this activity opens, so it only holds the most recent intent.
     */
    private Intent mIntent;

    //判断进入该界面的类型 单独购买：1 参团购买：2
    private int mType;

    //拼团id
    private String mPtId = "";

    //收货地址
    private AddressBean mDefultAddre = null;

    //团购人数
    int mPtPeople = 1;


    // 进入界面的课程id
    String mCourseId = "";

    /**
     * Shop uid taken from the product detail; when it is empty, neither coupons nor rebate coupons
     * are fetched.
     */
    private String shopUid = "";

    /**
     * Code treats 1 and 2 as balance types needing the password dialog, and 3 and 4 as Alipay and
     * WeChat Pay; the default 4 is used for the first price query and freight display.
     */
    int payType = 4;//支付方式
    /**
     * Overwritten from the intent's product in initData and sent with price queries and every
     * order.
     */
    int payCategory = 2;//支付类型

    /**
     * Filled from mDefultAddre by setAddressInfo and sent with orders only while kauidi is true.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String detailAddress = "";
    private String name = "";
    private String mobile = "";

    private List<MarketingBean> items = null;

    /**
     * Both hold DEFAULT_NO_YH until a dialog selection; submitOrder and joinPindan leave the
     * parameter out while that value remains.
     */
    private String couponId = "0";
    private String fanliId = "0";

    private static final String DEFAULT_NO_YH = "0";//无优惠券或返利券的值

    private String startClassTime = "";//开课时间
    /**
     * Amount to pay, computed by changePrice; it goes to the success screen and into the chat
     * message for a friend payment.
     */
    private float amount = 0;//订单金额
    /**
     * While true, the pay button demands a non-empty address and orders carry province, city,
     * district and detail address.
     */
    private boolean kauidi = true;//快递

    private static final int SDK_PAY_FLAG = 1;//支付宝支付结果消息标志

    /**
     * Purchase quantity; iv_reduce keeps it at 1 or more, iv_add has no upper bound.
     */
    int num = 1;

    /**
     * Course choice from the intent; supplies the starting price, quantity, type label and item
     * ids, and getItemIds returns "" when it is null.
     */
    private ChoiceKeChengBean choiceKeChengBean;

    /**
     * Set asynchronously by the userInfo observer and handed to OrderPayDialog, so a tap before it
     * loads passes null.
     */
    private UserInfoBean mInfo = null;

    /**
     * Empty means no pay password is set, which makes the pay button open SetPaymentPwdActivity
     * instead; SetPayPwdEvent updates it.
     */
    private String payPassword = "";

    /**
     * When true, the orderBean observer starts Alipay for type 3 or WeChat Pay for type 4 instead
     * of finishing at once.
     */
    private boolean isJlb;//是否是礼包

    /**
     * Set once an order has been returned; after that any isPwd result goes on to orderPaySuccess
     * instead of creating another order.
     */
    private boolean paying;

    /**
     * A non-empty value adds dfUid to submitOrder and makes orderPaySuccess open a chat with this
     * friend instead of the success screen.
     */
    String friendId = "";//帮我付好友id
    private String friendName = "";//帮我付好友名字
    private String friendUid = "";//好友uid
    private boolean isXab; //星爱帮
    /**
     * Freight is not subtracted from amount; changePrice only removes it when showing the product
     * and unit price labels.
     */
    private float yunfei = 0;//快递费
    /**
     * amount = originalPrice - fanli - youhui, floored at 0; e.g. 120 - 5 - 15 gives 100.
     */
    private float youhui = 0;//优惠 金额
    private float fanli = 0;//返利 金额

    /**
     * Last server price while paying by type 1, set by the price observer or the submitPay price
     * query.
     */
    float originalJqbUnitPrice = 0;//原始积钱币单价
    float originalXbUnitPrice = 0;//原始星币单价

    float originalPrice = 0;      //原始支付单价

    /**
     * Cleared on the first quantity change; after that changePrice stops rewriting the product and
     * unit price labels.
     */
    private boolean unChangedAmount = true;//金额是否变化，true没有变化，false 变化了


    String buyType;//dd--单独购买  pd--拼团购买   xab--星爱帮
    private MProduct mProduct;
    /**
     * Built from the shared Retrofit client and used only for the rebate coupon query in getFlq.
     */
    HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);

    @Override
    protected void initView() {
        // The payment dialog is built here because changePrice writes to its tv_price label
        // whenever a price arrives.
        initHead();
        initPaymentDialog();
        dataBinding.rlAddress.setOnClickListener(this);
        dataBinding.ivAdd.setOnClickListener(this);
        dataBinding.ivReduce.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; delivers SetPayPwdEvent and UpdateAddressEvent to
        // the @Subscribe methods below.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Default 1 sends checkSubmitOrder to submitOrder; 2 sends it to joinPindan for an
            // existing group.
            mType = bundle.getInt("type", 1);

            buyType = bundle.getString("buyType", "");
            // Default 0; initTypesDialog only offers a third group-size option when this exceeds
            // 2.
            mPtPeople = bundle.getInt("pdPeopleNum", 0);
            mPtId = bundle.getString("pdId", "");
            mCourseId = bundle.getString("pid", "");
            isJlb = bundle.getBoolean("is_jlb", false);

            mProduct = (MProduct) bundle.getSerializable("product");
            if (null != mProduct) {
                // payCategory is read only from this intent product; the product fetched later
                // replaces mProduct but not this value.
                payCategory = mProduct.getPayCategory();
            }

            choiceKeChengBean = bundle.getParcelable("kecheng");
            if (null != choiceKeChengBean) {
                // Seeds the price from the course choice so changePrice has a base before the
                // server price arrives.
                originalPrice = choiceKeChengBean.getOriginalPrice();
                num = choiceKeChengBean.getBuyAmount();
                dataBinding.tvNum.setText("" + num);
                dataBinding.tvKcType.setText(choiceKeChengBean.getKcTitle());
            }

            // getString with a default never returns null, so a missing buyType falls through
            // every case and leaves isXab false.
            switch (buyType) {
                case "dd":
                    isXab = false;
                    dataBinding.tvType.setText("单独购");
                    break;
                case "pd":
                    isXab = false;
                    dataBinding.tvType.setText(mPtPeople + "人拼");
                    //参团购买时拼团人数不可选择
                    if (mType == 2) {
                        dataBinding.llSelectType.setEnabled(false);
                    }
                    break;
                case "xab":
                    isXab = true;
                    dataBinding.tvType.setText("星爱帮");
                    break;
            }
        }

        // Runs after the bundle is read because the option list depends on mPtPeople.
        initTypesDialog();

        viewModel.getUserInfo(DataUtils.getUserId());
        viewModel.userInfo.observe(this, userInfo -> {
            mInfo = userInfo;
            if (mInfo != null) {
                payPassword = mInfo.getPayPassword();
            }
        });
        //获取商品详情
        viewModel.getProductDetails(mCourseId);
        // Product detail triggers the follow-up requests: coupons and rebates when the shop has a
        // uid, the address list while kauidi holds, and a fresh price.
        viewModel.product.observe(this, product -> {
            mProduct = product;
            if (product == null) {
                return;
            }
            yunfei = product.getYunfei();
            dataBinding.tvFreight.setText(PriceUtils.getOrderPriceShow(yunfei, payType));

            // Only the first of the comma-separated image URLs is shown; an empty field gives ""
            // and the placeholder image.
            String imageUrl = TextUtils.isEmpty(product.getKetangImgurl()) ? "" : product.getKetangImgurl().split(",")[0];

            GlideUtils.load(this, imageUrl, dataBinding.ivGoodsPic, R.mipmap.default_icon, R.mipmap.default_icon);

            dataBinding.tvGoodsTitle.setText(product.getTitle());
            if (product.getShop() != null) {

                dataBinding.tvOrganization.setText(product.getShop().getShopName());
                shopUid = product.getShop().getUid();
                if (!TextUtils.isEmpty(shopUid)) {
                    //获取优惠券
                    getYhq();
                    //获取返利券
                    getFlq();
                }
            }
            //套餐课程
            items = product.getItems();


            if (!kauidi) {
                dataBinding.rlAddress.setVisibility(View.GONE);
            } else {
                ((PaymentViewModel) viewModel).getAddressList(DataUtils.getUserId());
            }
            getPrice();
        });

        //优惠券列表
        viewModel.coupons.observe(this, couponBeans -> {
            if (couponBeans == null) {
                return;
            }
            List<ShopCouponBean> coupons = new ArrayList<>();
            for (ShopCouponBean bean : couponBeans) {
                if (bean.isAvailable()) {//获取可用优惠券
                    coupons.add(bean);
                }
            }
            initDiscountCouponDialog(coupons);
        });

        //好友列表
        viewModel.getFriends(DataUtils.getUserId());
        viewModel.friends.observe(this, friendListEntities -> initSelectFriend(friendListEntities));
        // Picks the first address flagged isDf; an empty or null list only shows the add-address
        // prompt and keeps any earlier choice.
        viewModel.addressList.observe(this, addressBeans -> {
            if (addressBeans == null || addressBeans.size() == 0) {
                dataBinding.tvAddNewAddress.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvAddNewAddress.setVisibility(View.GONE);
                for (AddressBean addressBean : addressBeans) {
                    if (addressBean.isDf()) {
                        mDefultAddre = addressBean;
                        break;
                    }
                }
                // Falls back to the first address only when no flagged one was found and none had
                // been chosen before.
                if (mDefultAddre == null) {
                    mDefultAddre = addressBeans.get(0);
                }
                setAddressInfo();
            }
        });
        //普通支付
        viewModel.orderBean.observe(this, orderBean -> {
            // A null order leaves paying false, so the user can try again from the pay button.
            if (orderBean == null) {//失败
                return;
            }
            paying = true;
            this.orderBean = orderBean;
            if (isJlb) {
                if (payType == 3) {
                    Ailpay(this.orderBean.getPayStr());
                } else if (payType == 4) {
                    WechatPay(this.orderBean.getPayStr());
                } else {
                    orderPaySuccess();
                }
            } else {
                orderPaySuccess();
            }

        });


        //微信、支付宝
        viewModel.orderPay.observe(this, orderBean -> {
            // The field is overwritten even with null before the check, so a failed request clears
            // the previously held order.
            this.orderBean = orderBean;
            if (orderBean == null || TextUtils.isEmpty(orderBean.getPayStr())) {
                return;
            }
            if (payType == 3) {
                Ailpay(orderBean.getPayStr());
            } else if (payType == 4) {
                WechatPay(orderBean.getPayStr());
            }
        });

        //接收密码验证结果
        viewModel.isPwd.observe(this, aBoolean -> {
            // With paying set and an order held, the result leads to orderPaySuccess whatever its
            // value; before that, true submits and false shows a toast.
            if (paying) {
                if (orderBean != null) {
                    orderPaySuccess();
                }
            } else {
                if (aBoolean) {
                    checkSubmitOrder();
                } else {
                    ToastUtil.showToast("密码错误！");
                }
            }

        });
        //商品价格改变时接收的价格
        viewModel.price.observe(this, amount -> {
            // Only types 1 and 2 keep a per-type unit price; all types then update originalPrice
            // and redraw through changePrice.
            switch (payType) {
                case 1://积钱币

                    originalJqbUnitPrice = amount;
                    break;
                case 2://星币

                    originalXbUnitPrice = amount;
                    break;
            }
            originalPrice = amount;
            changePrice();
        });

    }


    /**
     * 设置收货人信息
     */
    private void setAddressInfo() {
        // Requires mDefultAddre to be non-null; both the address observer and updateAddress call
        // this.
        province = "" + mDefultAddre.getProvince();
        city = "" + mDefultAddre.getCity();
        district = "" + mDefultAddre.getDistrict();
        detailAddress = "" + mDefultAddre.getDetailAddress();
        name = mDefultAddre.getName();
        mobile = mDefultAddre.getMobile();

        dataBinding.tvConsignee.setText(name);
        dataBinding.tvConsigneePhone.setText(mobile);
        dataBinding.tvAddress.setText(province + city + district + " " + detailAddress);

        // detailAddress comes from a concatenation, so it is never null here and this line hides
        // the add-address prompt.
        dataBinding.tvAddNewAddress.setVisibility(detailAddress == null ? View.VISIBLE : View.GONE);
    }


    /**
     * Any mType other than 1 or 2 submits nothing.
     */
    final void checkSubmitOrder() {
        if (mType == 1) {//单独购买
            submitOrder();
        } else if (mType == 2) {//参团购买
            joinPindan();
        }
    }

    /**
     * 余额不足
     */
    private void yeUnEnough() {
        finish();
    }

    /**
     * 支付成功 或者余额支付
     */
    private void orderPaySuccess() {
        if (!TextUtils.isEmpty(friendId)) {//好友帮我付
            sendDpayMessage(orderBean);
        } else {

            if (paymentDialog.isShowing()) {
                paymentDialog.dismiss();
            }
            payOver();
        }
    }

    /**
     * Builds the success screen from orderBean and its product, using blank contact, title and id
     * when the order has no product.
     */
    private void payOver() {
        MProduct product = orderBean.getProduct();

        String classNum, phone, orderTitle, productId;
        boolean xxk = "xx".equals(orderBean.getProductType());

        if (product != null) {
            UserInfoBean tUserInfo = product.getTeacher();
            if (tUserInfo != null) {
                classNum = tUserInfo.getUsername();
                phone = tUserInfo.getMobile();
            } else {
                classNum = "";
                phone = "";
            }
            orderTitle = product.getTitle();
            productId = product.getId();

            List<MarketingBean> items = product.getItems();

            // 有营销策略且有开课时间时才记录开课时间
            if (items != null && items.size() > 0 && !TextUtils.isEmpty(items.get(0).getBeginTime())) {
                String beginTime = items.get(0).getBeginTime();
                startClassTime = DateUtil.date2String(DateUtil.string2Date(beginTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
            }

        } else {
            orderTitle = "";
            classNum = "";
            phone = "";
            productId = "";
        }

        mIntent = new Intent(this, PaymentSuccessActivity.class);
        mIntent.putExtra("startClassTime", startClassTime);
        mIntent.putExtra("amount", "" + amount);
        mIntent.putExtra("orderId", orderBean.getId());

        //缓存BitMap
        dataBinding.ivGoodsPic.setDrawingCacheEnabled(true);
        dataBinding.ivGoodsPic.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(dataBinding.ivGoodsPic.getDrawingCache());
        dataBinding.ivGoodsPic.setDrawingCacheEnabled(false);

        mIntent.putExtra("bitmap", bitmap);
        mIntent.putExtra("title", orderTitle);
        mIntent.putExtra("xxk", xxk);
        mIntent.putExtra("jlb", isJlb);
        mIntent.putExtra("classAddress", orderBean.getDetailAddress());
        mIntent.putExtra("CLASS_CONTACT", classNum);
        mIntent.putExtra("CLASS_CONTACT_TEL", phone);
        mIntent.putExtra("PRODUCT_ID", productId);

        // PINDAN_AMOUNT is the number of other members: mPtPeople 3 gives 2, while 1 or 0 give 0.
        mIntent.putExtra("IS_PINDAN", "pd".equals(orderBean.getBuyType()));
        mIntent.putExtra("PINDAN_ID", orderBean.getPindanId());
        mIntent.putExtra("PINDAN_AMOUNT", mPtPeople > 1 ? mPtPeople - 1 : 0);

        startActivity(mIntent);
        // Closes the goods detail screen as well, so going back skips both it and this screen.
        ActivityUtils.finishActivity(GoodsDetailsActivity.class);
        finish();

    }

    /**
     * 选择好友帮我付后发送信息给好友
     */
    private void sendDpayMessage(OrderBean orderBean) {
        // Uses the product from this screen, not the one in the order; with no product nothing is
        // sent and the screen stays open.
        MProduct product = mProduct;
        if (product != null) {
            // 初始化消息内容
            DPayMessage dPayMessage = new DPayMessage();
            // 设置 金额
            dPayMessage.setPrice(String.valueOf(amount));
            // 设置 图片
            dPayMessage.setIcon(product.getKetangImgurl());
            DPayMessage.Data data = new DPayMessage.Data();
            data.setItems(product.getItems());
            data.setKetangImgurl(product.getKetangImgurl());
            data.setKuaidi(kauidi);
            data.setPayMoney(String.valueOf(amount));
            data.setPengyouId(friendId);

            ShopBean shopBean = product.getShop();
            if (shopBean != null) {
                // The shop's city value is passed as it stands to setSeletedShopIndex.
                data.setSeletedShopIndex(shopBean.getCity());
            }

            data.setTitle(product.getTitle());
            if (orderBean != null) {
                // Integer.parseInt needs the order id to be a decimal integer string, or it throws
                // NumberFormatException.
                data.setOrderId(Integer.parseInt(orderBean.getId()));
            }
            dPayMessage.setExData(data);

            //ChatInfo 方式跳转
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(friendId);
            chatInfo.setChatName(friendName);
            Intent intent = new Intent(MingjiApplication.getContext(), ShopChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("DPay", dPayMessage);
            intent.putExtra("product", product);
            // The intent is built from the application context, and the new-task flag is set on it
            // before it is started from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();

        }
    }

    private void initHead() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("确认订单");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }


    /**
     * 初始化类型转换弹框
     */
    private void initTypesDialog() {

        // Example: mPtPeople 5 gives 单独购, 2人拼, 5人拼, 星爱帮; mPtPeople 2 or less gives only three
        // options.
        List<String> types = new ArrayList<>();
        types.add("单独购");
        types.add("2人拼");
        if (mPtPeople > 2) {
            types.add(mPtPeople + "人拼");
        }
        types.add("星爱帮");


        consumptionTypeDialog = new ConsumptionTypeDialog(this, types, (content, position) -> {
            consumptionTypeDialog.dismiss();
            switch (types.get(position)) {
                case "单独购":
                    isXab = false;
                    buyType = "dd";
                    getPrice();
                    break;
                case "2人拼":
                    isXab = false;
                    buyType = "pd";
                    mPtPeople = 2;
                    getPrice();
                    break;
                case "星爱帮":
                    // mInfo is filled asynchronously by the user info observer, so it may still
                    // be null here.
                    if (mInfo != null && mInfo.getType() == 3) {
                        isXab = true;
                        buyType = "xab";
                        getPrice();
                    } else {
                        ToastUtil.showToast("对不起星爱帮只对公益生开放！");
                        // Returning here skips the label update, so the previously chosen mode
                        // stays shown and priced.
                        return;
                    }
                    break;
                default:
                    isXab = false;
                    buyType = "pd";
                    // The group size is read from the first character of the label, e.g. "5人拼"
                    // gives 5; requests then send personCount 3 for any size above 2.
                    mPtPeople = Integer.parseInt(content.substring(0, 1));
                    getPrice();
                    break;
            }
            dataBinding.tvType.setText(content);
        });


        dataBinding.llSelectType.setOnClickListener(view -> {
            consumptionTypeDialog.show();
        });
    }

    /**
     * Latest order from the orderBean or orderPay observer; orderPaySuccess, payOver and
     * sendDpayMessage read it.
     */
    private OrderBean orderBean;


    private void initPaymentDialog() {
        paymentDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_paymant, null);
        tv_price = (TextView) paymentDialogView.findViewById(R.id.tv_price);
        tv_price.setText(PriceUtils.getOrderPriceShow(amount, payType));
        TextView tvForgetPassword = paymentDialogView.findViewById(R.id.tv_forget_password);
        TextView tvHint = paymentDialogView.findViewById(R.id.tv_hint);
        PayPwdEditText etInputCode = paymentDialogView.findViewById(R.id.et_input_code);
        // Six password cells; setShowTxt(false) hides the typed digits.
        etInputCode.initStyle(R.drawable.input_code_style, 6, 0.5f, R.color.gray_EAEAEA, R.color.font_color_333333, 20);
        etInputCode.setShowTxt(false);

        paymentDialog = new AlertDialog.Builder(this, R.style.dialog_soft_input)
                .setView(paymentDialogView)
                .create();
        // A transparent background lets the dialog layout draw its own shape.
        paymentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> paymentDialog.dismiss());
        // The result comes back through viewModel.isPwd, handled in initData.
        paymentDialogView.findViewById(R.id.tv_verify).setOnClickListener(view -> viewModel.verifyPayPwd(etInputCode.getPwdText()));
        tvForgetPassword.setOnClickListener(view -> {
            paymentDialog.dismiss();
            mIntent = new Intent(PaymentActivity.this, ForgetPaymentPwdActivity.class);
            startActivity(mIntent);
        });
        tvHint.setOnClickListener(view -> {
            paymentDialog.dismiss();
        });

        // Clearing on every dismiss means a reopened dialog never shows an earlier attempt.
        paymentDialog.setOnDismissListener(dialog -> {
            etInputCode.clearText();
        });

        dataBinding.tvPayment.setOnClickListener(view -> {

            // The check reads the shown address text, so an address picked through setAddressInfo
            // passes even before the server list arrives.
            if (kauidi && TextUtils.isEmpty(dataBinding.tvAddress.getText().toString())) {
                ToastUtils.showShort("收货地址不能为空！");
                return;
            }

            if (TextUtils.isEmpty(payPassword)) {
                ToastUtil.showToast("还未设置支付密码！");
                mIntent = new Intent(PaymentActivity.this, SetPaymentPwdActivity.class);
                startActivity(mIntent);
                return;
            }

            // Receives !isXab, mInfo and payCategory; the callbacks below open the friend picker
            // or start paying with the chosen type.
            orderPayDialog = new OrderPayDialog(this, !isXab, new OrderPayDialog.CallBack() {
                @Override
                public void friendPay() {
                    if (selectFriendDialog != null) {
                        selectFriendDialog.show();
                    }
                }

                @Override
                public void submitPay(int payType) {
                    // A friend picked for "帮我付" is kept, so the order carries that friend and
                    // orderPaySuccess sends the chat message instead of taking the normal path.
                    PaymentActivity.this.payType = payType;
                    // Mirrors getPrice but uses the type just chosen, so the amount matches the
                    // payment method before the order goes out.
                    Map<String, Object> map = new HashMap<>();
                    map.put("pid", mCourseId);
                    map.put("quantity", num);
                    map.put("itemIds", getItemIds());
                    map.put("payType", PaymentActivity.this.payType);
                    map.put("buyType", buyType);
                    map.put("payCategory", payCategory);
                    if ("pd".equals(buyType)) {
                        map.put("personCount", mPtPeople > 2 ? 3 : 2);
                    }
                    // The price is fetched directly, not through the ViewModel, so the follow-up
                    // step runs here right after the price updates.
                    MingjiApplication.getHttpService().getPrice(map).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Float>() {
                        @Override
                        public void onSuccess(Float price) {
                            originalPrice = price;
                            changePrice();
                            if (PaymentActivity.this.payType == 1) {
                                originalJqbUnitPrice = price;
                                pay();
                            } else if (PaymentActivity.this.payType == 2) {
                                originalXbUnitPrice = price;
                                pay();
                            } else {//其他方式直接走提交订单
                                checkSubmitOrder();
                            }

                        }
                    });

                }
            }, mInfo, payCategory);

            orderPayDialog.show();
        });
    }

    /**
     * Shows the password dialog, then sizes its window to 280 by 247 dp converted to pixels.
     */
    final void pay() {
        paymentDialog.show();
        WindowManager.LayoutParams layoutParams = paymentDialog.getWindow().getAttributes();
        layoutParams.width = DisplayUtil.dpTpPx(this, 280);
        layoutParams.height = DisplayUtil.dpTpPx(this, 247);
        paymentDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData, so events stop once the screen
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected PaymentViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PaymentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    /**
     * Handles the clicks registered in initView and initHead; the quantity buttons re-query the
     * price after each change.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                mIntent = new Intent(this, AddressManagerActivity.class);
                startActivity(mIntent);
                break;
            case R.id.iv_add:
                num += 1;

                // Quantity changes freeze the product and unit price labels and only the payable
                // total keeps updating.
                unChangedAmount = false;

                dataBinding.tvNum.setText("" + num);
                getPrice();
                break;
            case R.id.iv_reduce:
                if (num > 1) {
                    num -= 1;
                    unChangedAmount = false;
                    dataBinding.tvNum.setText("" + num);
                    getPrice();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Asks only for available coupons of this shop; the list arrives in the coupons observer.
     */
    private void getYhq() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("shopUid", shopUid);
        params.put("available", true);
        viewModel.getMyCoupons(params);
    }


    /**
     * The rebate query ignores shopUid; only unused rebates with an amount above 0 become dialog
     * entries, marked by ShopCouponBean(true).
     */
    private void getFlq() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("use", false);
        httpService.getFlqs(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FanliBean>>() {
                    @Override
                    public void onSuccess(List<FanliBean> fanliBeans) {
                        List<ShopCouponBean> coupons = new ArrayList<>();
                        for (FanliBean bean : fanliBeans) {
                            double amount = bean.getAmount();
                            if (!bean.isUsed() && amount > 0) {//查询可用返利券
                                ShopCouponBean couponBean = new ShopCouponBean(true);
                                couponBean.setAmount(String.valueOf(amount));
                                couponBean.setId(bean.getId());
                                coupons.add(couponBean);
                            }
                        }
                        initFlqDialog(coupons);
                    }
                });
    }

    /**
     * A selection stores the coupon id and amount, then recomputes; this call also wires the
     * coupon and rebate row clicks.
     */
    private void initDiscountCouponDialog(List<ShopCouponBean> coupons) {
        selectDiscountCouponDialog = new SelectDiscountCouponDialog(this, coupons, false, (id, title, amount) -> {
            dataBinding.tvDiscount.setText(title);
            couponId = id;
            selectDiscountCouponDialog.dismiss();
            youhui = amount;
            changePrice();
        });
        //返利券
        dataBinding.llFanli.setOnClickListener(view -> {
            if (selectFlqDialog != null) {
                selectFlqDialog.show();
            }
        });
        //优惠券
        dataBinding.llDiscount.setOnClickListener(view -> {
            if (selectDiscountCouponDialog != null) {
                selectDiscountCouponDialog.show();
            }
        });

    }

    /**
     * 重新计算应付金额并刷新显示
     */
    final void changePrice() {
        // The freight label is redrawn first because its display depends on the current payType.
        dataBinding.tvFreight.setText(PriceUtils.getOrderPriceShow(yunfei, payType));
        amount = originalPrice - fanli - youhui;
        // Clamped so discounts never produce a negative total: originalPrice 50 with 30 rebate and
        // 30 coupon gives 0.
        amount = DataUtils.price(Math.max(0.0f, amount));

        if (unChangedAmount) {

            // Skips the product price label when originalPrice - yunfei formats as "0.00", e.g.
            // before a real price arrives.
            if (!"0.00".equals(DataUtils.hInteger(originalPrice - yunfei))) {
                dataBinding.tvProductPrice.setText("¥" + DataUtils.hInteger(originalPrice - yunfei));
            }
        }

        if (payType == 1) {
            //积钱币
            dataBinding.tvNeedPay.setText("¥" + amount);
            if (unChangedAmount && !"0.00".equals(DataUtils.hInteger(originalPrice - yunfei))) {
                dataBinding.tvUnitPrice.setText("¥" + DataUtils.hInteger(originalPrice - yunfei));
            }
            if (orderPayDialog != null) {
                orderPayDialog.checkJqb(amount);
            }


        } else if (payType == 2) {
            //星币
            dataBinding.tvNeedPay.setText(amount + "星券");
            if (unChangedAmount && !"0.00".equals(DataUtils.hInteger(originalPrice - yunfei))) {
                dataBinding.tvUnitPrice.setText(DataUtils.hInteger(originalPrice - yunfei) + "星券");
            }
            if (orderPayDialog != null) {
                orderPayDialog.checkXb(amount);
            }

        } else {
            dataBinding.tvNeedPay.setText("¥" + amount);
            if (unChangedAmount && !"0.00".equals(DataUtils.hInteger(originalPrice - yunfei))) {
                dataBinding.tvUnitPrice.setText("¥" + DataUtils.hInteger(originalPrice - yunfei));
            }

        }
        // Keeps the password dialog's amount in step with the screen total.
        tv_price.setText(PriceUtils.getOrderPriceShow(amount, payType));

    }


    /**
     * A rebate selection stores its id and amount and recomputes the total before closing the
     * dialog.
     */
    private void initFlqDialog(List<ShopCouponBean> coupons) {
        selectFlqDialog = new SelectDiscountCouponDialog(this, coupons, true, (id, title, amount) -> {
            dataBinding.tvFanli.setText(title);
            fanliId = id;
            fanli = amount;
            changePrice();
            selectFlqDialog.dismiss();
        });
        //返利券
        dataBinding.llFanli.setOnClickListener(view -> {
            if (selectFlqDialog != null) {
                selectFlqDialog.show();
            }
        });
        //返利券
        dataBinding.llFanli.setOnClickListener(view -> {
            if (selectFlqDialog != null) {
                selectFlqDialog.show();
            }
        });

    }

    /**
     * Choosing a friend stores id, name and uid for submitOrder and sendDpayMessage; closing asks
     * the current order dialog to clear its friend.
     */
    private void initSelectFriend(List<FriendListEntity> friendList) {

        selectFriendDialog = new SelectFriendDialog(this, "帮我付", friendList, new SelectFriendDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String friendId, String friendName, String uid) {
                PaymentActivity.this.friendId = friendId;
                PaymentActivity.this.friendName = friendName;
                PaymentActivity.this.friendUid = uid;
                selectFriendDialog.dismiss();

            }

            @Override
            public void close() {
                //关闭后 清除好友信息
                if (orderPayDialog != null) {
                    orderPayDialog.clearFriend();
                }

            }
        });

    }

    /**
     * 参与拼单
     */
    private void joinPindan() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("quantity", num);
        params.put("payType", payType);
        params.put("payCategory", payCategory);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("pindanId", mPtId);
        params.put("mark", dataBinding.etRemark.getText().toString());
        if (!DEFAULT_NO_YH.equals(couponId)) {
            params.put("couponId", couponId);
        }
        if (!DEFAULT_NO_YH.equals(fanliId)) {
            params.put("fanliId", fanliId);
        }
        if (kauidi) {
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("detailAddress", detailAddress);
        }

        viewModel.submitPindan(params);
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("pid", mCourseId);
        params.put("quantity", num);
        params.put("itemIds", getItemIds());
        params.put("payType", payType);
        params.put("buyType", buyType);
        params.put("payCategory", payCategory);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("mode", "app");

        params.put("mark", dataBinding.etRemark.getText().toString());

        if (!DEFAULT_NO_YH.equals(couponId)) {
            params.put("couponId", couponId);
        }

        if (!DEFAULT_NO_YH.equals(fanliId)) {
            params.put("fanliId", fanliId);
        }
        if ("pd".equals(buyType)) {
            params.put("personCount", mPtPeople > 2 ? 3 : 2);
        }

        if (!TextUtils.isEmpty(friendId)) {//找人代付
            params.put("dfUid", friendUid);
        }

        if (kauidi) {
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("detailAddress", detailAddress);
        }
        // mProduct must be non-null here; it is set from the intent or the product observer.
        if (mProduct.isJlb()) {//礼包
            viewModel.giftPackageSubmitOrder(params);
        } else {
            if (payType == 4 || payType == 3) {//第三方支付
                viewModel.submitPayOrder(params);
            } else {
                //余额支付
                viewModel.submitOrder(params);
            }
        }
    }

    /**
     * 查询待支付的金额
     */
    private void getPrice() {

        Map<String, Object> params = new HashMap<>();
        params.put("pid", mCourseId);
        params.put("quantity", num);
        params.put("itemIds", getItemIds());
        params.put("payType", payType);
        params.put("buyType", buyType);
        if ("pd".equals(buyType)) {
            params.put("personCount", mPtPeople > 2 ? 3 : 2);
        }

        viewModel.getPrice(params);
    }

    /**
     * The course choice supplies the selected item ids; with no choice an empty string is sent.
     */
    final String getItemIds() {
        return null == choiceKeChengBean ? "" : choiceKeChengBean.getItemIds();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePayPwd(SetPayPwdEvent payPwd) {
        payPassword = payPwd.getPassword();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddressEvent addressEvent) {
        AddressBean addressBean = addressEvent.getAddressBean();
        if (addressBean != null) {
            mDefultAddre = addressBean;
        }
        setAddressInfo();
    }


    /**
     * 微信支付
     */
    private void WechatPay(String payStr) {
        // Returns silently when the payment string is not valid JSON; the keys read below are the
        // WeChat Pay request fields.
        Map map = DataUtils.jsonToMap(payStr);
        if (map == null) {
            return;
        }
        PayReq payReq = new PayReq();
        payReq.appId = (String) map.get("appid");
        payReq.nonceStr = (String) map.get("noncestr");
        payReq.packageValue = (String) map.get("package");
        payReq.prepayId = (String) map.get("prepayid");
        payReq.sign = (String) map.get("sign");
        payReq.partnerId = (String) map.get("partnerid");
        payReq.timeStamp = (String) map.get("timestamp");

        // Only the success callback is registered, so a cancelled or failed WeChat payment leaves
        // the user on this screen.
        YuxiangrousiWechat.getInstance().onPaySuccess(() -> {
            payOver();

        }).pay(payReq);
    }

    /**
     * 支付宝
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        payOver();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        ToastUtil.showToast(payResult.getMemo());
                    }
                    // 移除所有回调和消息，避免内存泄露
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler as an SDK_PAY_FLAG message.
     */
    private void Ailpay(final String orderInfo) {
        Log.e("orderInfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PaymentActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
