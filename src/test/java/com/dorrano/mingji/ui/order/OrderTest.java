/*
 * Exercises the app's order screens under Robolectric against an in-process AppServer, checking
 * both what each screen shows and what the server records. setUp takes the server from Phone,
 * resets phone state, then registers a shop and one course product. Most tests call customer to
 * sign in with an address and a payment password. They then call placeWithAlipay to create one
 * unpaid order through the confirm screen. OrderRoutes then moves that order on directly on the
 * server before the screen under check is opened. Order statuses asserted here are 1 after
 * placing, 4 after confirming receipt, 5 after commenting and 31 after a refund request.
 */
package com.dorrano.mingji.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.order.myorder.CheckLogisticsActivity;
import com.dorrano.mingji.ui.order.myorder.MyOrderActivity;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsActivity;
import com.dorrano.mingji.ui.order.myorder.RefundActivity;
import com.dorrano.mingji.ui.order.myorder.RequestInvoiceActivity;
import com.dorrano.mingji.ui.order.myorder.ShOrderDetailsActivity;
import com.dorrano.mingji.ui.my.TsListActivity;
import com.dorrano.mingji.ui.order.myorder.SendCommentActivity;
import com.dorrano.mingji.ui.im.OtherPhone;
import com.dorrano.mingji.ui.order.payment.PaymentActivity;
import com.dorrano.mingji.ui.order.piecebill.JoinPieceBillActivity;
import com.dorrano.mingji.ui.order.piecebill.PieceBillPeopleListActivity;
import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdActivity;
import com.example.baselibary.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.OrderRoutes;

/** Orders: placing one from the confirm screen, the order list and details, cancelling, refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * Shared with the Phone helper; setUp seeds it before each test, and assertions read orders,
     * invoices and tracking back from it.
     */
    private AppServer server;
    private String pid;
    /**
     * The nanoTime suffix keeps the title distinct from any other product the server holds, since
     * the order and after-sale lists are searched by this text.
     */
    private String title;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
        // The shop id "shop-order" is what the invoice test later expects as the invoice's
        // shopUid.
        Map<String, Object> shop = OrderRoutes.addShop(server, "shop-order", "明记书院", "2", "0571-1234567");
        Map<String, Object> product = new HashMap<>();
        title = "书法入门课" + System.nanoTime();
        product.put("title", title);
        product.put("sigleAmount", "99");
        product.put("ketangImgurl", "");
        product.put("sellType", "kc");
        // The shop map is nested in the product, which links orders for it to that shop.
        product.put("shop", shop);
        // The returned id is passed as the "pid" extra to the confirm screen and as "id" to the
        // goods page.
        pid = server.addProduct(product);
    }

    /**
     * Builds an explicit intent against the Robolectric application, as every screen here is
     * started directly rather than navigated to.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The confirm-order screen for buying the product alone, as the goods page opens it. */
    private Activity confirm() {
        // buyType "dd" buys the product alone; the group-buy tests below place orders with buyType
        // "pd" and a personCount instead.
        Intent intent = intent(PaymentActivity.class).putExtra("type", 1).putExtra("buyType", "dd")
                .putExtra("pid", pid).putExtra("is_jlb", false);
        Activity payment = Phone.start(intent);
        // The title text fills only once the product has loaded, so returning earlier would let
        // later taps race that load.
        assertTrue(Phone.await(() -> ((TextView) payment.findViewById(R.id.tv_goods_title)).getText().length() > 0));
        return payment;
    }

    /** Signs in with a delivery address and a payment password, as the address and settings screens set them. */
    static void customer(AppServer server, String mobile) {
        // signIn throws IOException; wrapping it in AssertionError lets this static helper be
        // called from tests that declare no exceptions.
        try {
            Phone.signIn(mobile, "secret123");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> address = new HashMap<>();
        address.put("uid", DataUtils.getUserId());
        address.put("name", "张三");
        address.put("mobile", mobile);
        address.put("province", "浙江省");
        address.put("city", "杭州市");
        address.put("district", "西湖区");
        address.put("detailAddress", "文三路1号");
        // blockingFirst makes the address exist on the server before any confirm screen asks for
        // it.
        assertTrue(api.addAddressList(address).blockingFirst().isSuccess());
        // Setting a payment password needs an SMS code, which needs an image-code token, so the
        // steps must run in this order: token, image code read back from the server for that
        // token, SMS request, then the password update using the server's SMS code.
        String token = api.getImageCode().blockingFirst().getData().getToken();
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("token", token);
        sms.put("code", server.imageCode(token));
        sms.put("type", "pay");
        api.getSms(sms).blockingFirst();
        Map<String, String> set = new HashMap<>();
        // enterPayPassword later types this same value into the password dialog.
        set.put("payPassword", "135790");
        set.put("smsCode", server.smsCode("pay", mobile));
        assertTrue(api.updatePayPwd(DataUtils.getUserId(), set).blockingFirst().isSuccess());
    }

    /** Confirms the order and pays with Alipay; the stand-in SDK answers that nothing was paid. */
    private String placeWithAlipay() {
        Activity payment = confirm();
        // Waits until the delivery address has loaded, then settle lets pending work finish so the
        // pay tap is not handled mid-load.
        assertTrue(Phone.await(() -> ((TextView) payment.findViewById(R.id.tv_address)).getText().length() > 0));
        assertTrue(Phone.settle());
        // Tapping 立即支付 opens the pay-method dialog; Alipay is checked there before its tv_payment
        // confirms.
        Phone.tap(payment, "立即支付");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_pay_alipay)).setChecked(true);
        dialog.findViewById(R.id.tv_payment).performClick();
        // The order exists on the server by now even though the payment did not complete, which
        // the count below relies on.
        assertTrue(Phone.await(() -> "支付未完成：此环境无法连接支付宝".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, Object>> orders = OrderRoutes.ordersOf(server, DataUtils.getUserId());
        // Exactly one order proves the flow created a single order; its id goes through valueOf
        // because the server map may hold it as a number.
        assertEquals(1, orders.size());
        return String.valueOf(orders.get(0).get("id"));
    }

    private static Activity awaitText(Activity activity, String text) {
        // On timeout the message lists every text the screen shows; the activity is returned so
        // calls can be chained.
        assertTrue(text + " not in " + Phone.texts(activity), Phone.await(() -> Phone.texts(activity).contains(text)));
        return activity;
    }

    @Test
    public void anOrderPlacedWithAlipayStaysUnpaidInMyOrders() {
        customer(server, "13880080001");
        placeWithAlipay();
        // Status 1 is the unpaid state; the list must show the same order as 未付款.
        assertEquals(1, ((Number) OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0).get("status")).intValue());

        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), title);
        awaitText(orders, "未付款");
    }

    @Test
    public void theDetailsShowTheOrderAndCancellingDeletesIt() {
        customer(server, "13880080002");
        String id = placeWithAlipay();
        Activity details = Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id));
        awaitText(details, "等待付款");
        // The number shown on the details screen must match the orderNumber the server assigned.
        awaitText(details, "订单编号：" + OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0).get("orderNumber"));

        Phone.tap(details, "取消订单");
        assertTrue(Phone.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Cancelling removes the order from the server entirely rather than only changing its
        // status, and the details screen closes.
        assertTrue(OrderRoutes.ordersOf(server, DataUtils.getUserId()).isEmpty());
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRefundNeedsAReasonThenShowsAmongAfterSaleOrders() {
        customer(server, "13880080003");
        // Only one reason is registered, so the reason dialog's first row is that reason.
        OrderRoutes.addRefundReason(server, "不想要了");
        String id = placeWithAlipay();
        // The order is marked paid on the server first, so the list renders it as paid with a 申请退款
        // action.
        OrderRoutes.markPaid(server, id);

        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), "申请退款");
        Activity refund = Phone.tap(orders, "申请退款");
        assertEquals(RefundActivity.class, refund.getClass());
        Phone.tap(refund, "提交申请");
        // Submitting with no reason picked is refused at once with a toast, before any request.
        assertEquals("请选择退款原因！", ShadowToast.getTextOfLatestToast());

        assertTrue(Phone.settle());
        refund.findViewById(R.id.rl_refund_reason).performClick();
        // The reasons load after the click, so this waits for a dialog holding the rg group rather
        // than trusting the latest dialog immediately.
        assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rg) != null));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RadioButton reason = (RadioButton) ((android.view.ViewGroup) reasons.findViewById(R.id.rg)).getChildAt(0);
        reason.setChecked(true);
        Phone.tap(refund, "提交申请");
        assertTrue(Phone.await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast())));
        // A submitted refund request moves the order to status 31.
        assertEquals(31, ((Number) OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0).get("status")).intValue());

        Activity afterSale = Phone.start(intent(MyOrderActivity.class));
        ((MyOrderActivity) afterSale).setViewPagerPosition(1);
        awaitText(afterSale, "退款中");
    }

    @Test
    public void payingIsRefusedWithoutAnAddressOrAPaymentPassword() throws Exception {
        // Signs in without customer, so this account has neither an address nor a payment
        // password.
        Phone.signIn("13880080004", "secret123");
        Activity payment = confirm();
        // Idle then settle let the address lookup finish and come back empty before the tap, so
        // the refusal is about the address.
        Phone.idle();
        assertTrue(Phone.settle());
        Phone.tap(payment, "立即支付");
        assertEquals("收货地址不能为空！", ShadowToast.getTextOfLatestToast());

        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> address = new HashMap<>();
        address.put("uid", DataUtils.getUserId());
        address.put("name", "李四");
        address.put("mobile", "13880080004");
        address.put("province", "浙江省");
        // This address omits city and district and is still accepted by the server.
        address.put("detailAddress", "文三路2号");
        assertTrue(api.addAddressList(address).blockingFirst().isSuccess());
        // A fresh confirm screen is opened so it loads the new address.
        Activity again = confirm();
        assertTrue(Phone.await(() -> ((TextView) again.findViewById(R.id.tv_address)).getText().length() > 0));
        // Clearing the queue of started activities makes getNextStartedActivity return the one
        // this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        again.findViewById(R.id.tv_payment).performClick();
        assertEquals("还未设置支付密码！", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPaymentPwdActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Neither refusal placed an order.
        assertTrue(OrderRoutes.ordersOf(server, DataUtils.getUserId()).isEmpty());
    }
    @Test
    public void joiningAGroupBuyAddsTheUserToTheGroup() throws Exception {
        // One course item becomes the single choice in the join dialog's course list.
        Map<String, Object> item = new HashMap<>();
        item.put("id", "1");
        item.put("course", "第一期");
        Map<String, Object> course = new HashMap<>();
        course.put("title", "三人拼课");
        course.put("manyAmout", "50");
        course.put("stock", 1);
        course.put("ketangImgurl", "");
        course.put("items", java.util.Collections.singletonList(item));
        String course3 = server.addProduct(course);
        // Another user opens a group of three and pays (the test's own payment).
        com.google.gson.JsonObject leader = OtherPhone.register("13880080031");
        // Another account places a group-buy order for three people through the HTTP API; markPaid
        // then makes that group exist with one member.
        String leaderOrder = OtherPhone.send(leader.get("token").getAsString(), "POST", "order", new okhttp3.FormBody.Builder()
                .add("uid", leader.get("id").getAsString()).add("pid", course3).add("quantity", "1").add("payType", "3")
                .add("buyType", "pd").add("personCount", "3").add("name", "王五").add("mobile", "13880080031")
                .add("detailAddress", "文三路3号").build()).getAsJsonObject("data").get("id").getAsString();
        OrderRoutes.markPaid(server, leaderOrder);

        customer(server, "13880080032");
        // 还剩2人 is three places minus the leader's paid one.
        Activity groups = awaitText(Phone.start(intent(PieceBillPeopleListActivity.class).putExtra("pid", course3)), "还剩2人");
        groups.findViewById(R.id.btn_action).performClick();
        // follow returns the activity that the groups screen just started.
        Activity join = Phone.follow(groups);
        assertEquals(JoinPieceBillActivity.class, join.getClass());
        awaitText(join, "三人拼课");
        join.findViewById(R.id.btn_pindan).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView items = choice.findViewById(R.id.recycle_course);
        Phone.await(() -> items.getChildCount() > 0);
        // Picks the first listed course item before tv_next, after waiting for the list to fill.
        items.getChildAt(0).findViewById(R.id.ll_item).performClick();
        choice.findViewById(R.id.tv_next).performClick();
        Activity payment = Phone.follow(join);
        // The latest toast is the failure message, so a refusal on the join screen shows up in the
        // report.
        assertEquals(ShadowToast.getTextOfLatestToast(), PaymentActivity.class, payment.getClass());
        assertTrue(Phone.await(() -> ((TextView) payment.findViewById(R.id.tv_address)).getText().length() > 0));
        assertTrue(Phone.settle());
        Phone.tap(payment, "立即支付");
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_pay_alipay)).setChecked(true);
        pay.findViewById(R.id.tv_payment).performClick();
        assertTrue(Phone.await(() -> !OrderRoutes.ordersOf(server, DataUtils.getUserId()).isEmpty()));
        Map<String, Object> joined = OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0);
        // The new order is unpaid (status 1); only after markPaid does the group count drop from
        // 还剩2人 to 还剩1人.
        assertEquals(1, ((Number) joined.get("status")).intValue());

        OrderRoutes.markPaid(server, String.valueOf(joined.get("id")));
        awaitText(Phone.start(intent(PieceBillPeopleListActivity.class).putExtra("pid", course3)), "还剩1人");
    }

    @Test
    public void pullingUpTheGroupListShowsItsNextPage() throws Exception {
        Map<String, Object> course = new HashMap<>();
        course.put("title", "多人拼课");
        course.put("manyAmout", "50");
        // Stock 20 leaves room for the eleven groups opened below.
        course.put("stock", 20);
        course.put("ketangImgurl", "");
        String groupCourse = server.addProduct(course);
        com.google.gson.JsonObject leader = OtherPhone.register("13880080041");
        // Eleven separate paid group orders from one leader make eleven groups.
        for (int i = 0; i < 11; i++) {
            OrderRoutes.markPaid(server, OtherPhone.send(leader.get("token").getAsString(), "POST", "order", new okhttp3.FormBody.Builder()
                    .add("uid", leader.get("id").getAsString()).add("pid", groupCourse).add("quantity", "1").add("payType", "3")
                    .add("buyType", "pd").add("personCount", "3").add("name", "王五").add("mobile", "13880080041")
                    .add("detailAddress", "文三路3号").build()).getAsJsonObject("data").get("id").getAsString());
        }
        customer(server, "13880080042");
        // The assertions expect 10 before the pull and 11 after it, so the shown count grows as
        // the next page of groups is appended.
        Activity groups = awaitText(Phone.start(intent(PieceBillPeopleListActivity.class).putExtra("pid", groupCourse)), "10人在拼单");
        Phone.pullUp(groups);
        awaitText(groups, "11人在拼单");
    }

    /** A paid order of this customer that the shop has sent (待收货). */
    private String shipped(String mobile) {
        customer(server, mobile);
        String id = placeWithAlipay();
        OrderRoutes.markPaid(server, id);
        // The tracking number includes the order id so each test's number is distinct; after this
        // the order is in the 待收货 state.
        OrderRoutes.ship(server, id, "顺丰速运", "SF1000" + id);
        return id;
    }

    /** Types the payment password into the password dialog and confirms it. */
    private static void enterPayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // et_input_code is a ViewGroup whose second child is the field that takes the password;
        // tv_verify submits it.
        android.view.ViewGroup field = dialog.findViewById(R.id.et_input_code);
        ((TextView) field.getChildAt(1)).setText(password);
        dialog.findViewById(R.id.tv_verify).performClick();
    }

    private int status(String id) {
        // Reads the customer's first order, which in these tests is their only one because each
        // test signs in a new mobile number.
        return ((Number) OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0).get("status")).intValue();
    }

    @Test
    public void confirmingReceiptThenCommentingMovesTheOrderOn() {
        String id = shipped("13880080005");
        Activity details = awaitText(Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id)), "待收货");
        // Confirming receipt asks for the payment password that customer set.
        Phone.tap(details, "立即确认");
        enterPayPassword("135790");
        assertTrue(Phone.await(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast())));
        awaitText(details, "待评价");
        // Receipt confirmed gives status 4 (待评价).
        assertEquals(4, status(id));

        Activity comment = Phone.tap(details, "立即评价");
        assertEquals(SendCommentActivity.class, comment.getClass());
        comment.findViewById(R.id.tv_commit).performClick();
        // An empty comment is refused before anything is sent.
        assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Fields are found by their hint text.
        Phone.type(comment, "说说你的感受吧", "老师讲得很细");
        comment.findViewById(R.id.tv_commit).performClick();
        assertTrue(Phone.await(() -> "发表成功！".equals(ShadowToast.getTextOfLatestToast())));
        // A published comment gives status 5 and is stored under the order's "eva" map.
        assertEquals(5, status(id));
        assertEquals("老师讲得很细", ((Map<?, ?>) OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0).get("eva")).get("content"));
        awaitText(Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id)), "已收货");
        // The comment also appears on the goods page, whose count reads 评价(1).
        Activity goods = awaitText(Phone.start(intent(com.dorrano.mingji.ui.goods.GoodsDetailsActivity.class).putExtra("id", pid)), "老师讲得很细");
        awaitText(goods, "评价(1)");
    }

    @Test
    public void theLogisticsOfASentOrderShowTheCarriersLines() {
        String id = shipped("13880080006");
        // Two tracking lines are added in order; the screen must show both along with the carrier
        // name.
        OrderRoutes.addTracking(server, id, "杭州转运中心已发出", "2026-12-01 10:00:00");
        OrderRoutes.addTracking(server, id, "西湖区派送中", "2026-12-02 09:00:00");
        Activity details = awaitText(Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id)), "待收货");
        Activity logistics = Phone.tap(details, "查看物流");
        assertEquals(CheckLogisticsActivity.class, logistics.getClass());
        // The tracking number set by shipped must appear on the logistics screen.
        awaitText(logistics, "SF1000" + id);
        awaitText(logistics, "西湖区派送中");
        assertTrue(Phone.texts(logistics).containsAll(java.util.Arrays.asList("顺丰速运", "杭州转运中心已发出", "2026-12-02 09:00:00")));
    }

    @Test
    public void anInvoiceNeedsATitleAndACompanysTaxNumber() {
        String id = shipped("13880080007");
        // Receipt is confirmed through the API instead of the screen, putting the order straight
        // into 待评价.
        assertTrue(MingjiApplication.getHttpService().confirmOrder(id).blockingFirst().isSuccess());
        Activity details = awaitText(Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id)), "待评价");
        Activity invoice = Phone.tap(details, "申请发票");
        assertEquals(RequestInvoiceActivity.class, invoice.getClass());
        // Validation runs title first, then tax number, each refused with its own toast until both
        // are filled.
        Phone.tap(invoice, "提交");
        assertEquals("请填写抬头", ShadowToast.getTextOfLatestToast());
        Phone.type(invoice, "请填写发票抬头", "杭州某某公司");
        Phone.tap(invoice, "提交");
        assertEquals("请填写税号", ShadowToast.getTextOfLatestToast());
        Phone.type(invoice, "请填写纳税人识别号", "91330100TEST");
        Phone.tap(invoice, "提交");
        assertTrue(Phone.await(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, Object>> sent = OrderRoutes.invoicesOf(server, id);
        assertEquals(1, sent.size());
        // The stored invoice has type "gs", the typed tax number under "sh", and the shop id from
        // setUp.
        assertEquals("gs", sent.get(0).get("type"));
        assertEquals("91330100TEST", sent.get(0).get("sh"));
        assertEquals("shop-order", sent.get(0).get("shopUid"));
    }

    @Test
    public void payingAgainFromTheListLeavesTheOrderUnpaid() {
        customer(server, "13880080008");
        String id = placeWithAlipay();
        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), "立即支付");
        assertTrue(Phone.settle());
        // The latest toast already holds the same text from placeWithAlipay, so the test waits for
        // the toast count to rise to see a new one.
        int toasts = ShadowToast.shownToastCount();
        Phone.tap(orders, "立即支付");
        enterPayPassword("135790");
        assertTrue(Phone.await(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("支付未完成：此环境无法连接支付宝", ShadowToast.getTextOfLatestToast());
        // Paying again through Alipay does not complete either, so the status stays 1.
        assertEquals(1, status(id));
        awaitText(Phone.start(intent(MyOrderActivity.class)), "未付款");
    }

    /** Picks the first choice the after-sale picker lists. */
    private static void pick(Activity activity, int row) {
        // row is the view id of the picker row to open; its list loads asynchronously, hence the
        // wait before clicking the first entry's tv_type.
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView list = dialog.findViewById(R.id.rv_list);
        assertTrue(Phone.await(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.tv_type).performClick();
    }

    @Test
    public void anAfterSaleRequestIsChosenStepByStepThenListed() {
        // Each call returns the new choice's id, which is passed as the parent of the next level:
        // type, then category, then reason.
        int lx = OrderRoutes.addAfterSaleChoice(server, "tx-lx", 0, "退货退款");
        int lb = OrderRoutes.addAfterSaleChoice(server, "ts-lb", lx, "质量问题");
        OrderRoutes.addAfterSaleChoice(server, "ts-yy", lb, "课程内容与描述不符");
        String id = shipped("13880080009");
        assertTrue(MingjiApplication.getHttpService().confirmOrder(id).blockingFirst().isSuccess());
        Activity details = awaitText(Phone.start(intent(OrderDetailsActivity.class).putExtra("id", id)), "待评价");
        Activity shouHou = Phone.tap(details, "申请售后");
        assertEquals(OrderShouHouActivity.class, shouHou.getClass());
        // Opening the category before a type is chosen is refused with a toast.
        shouHou.findViewById(R.id.ll_ts_lb).performClick();
        assertEquals("请先选择售后类型", ShadowToast.getTextOfLatestToast());
        // The levels are picked in order, since each list is tied to the choice above it.
        pick(shouHou, R.id.ll_ts_lx);
        pick(shouHou, R.id.ll_ts_lb);
        pick(shouHou, R.id.ll_ts_yy);
        awaitText(shouHou, "课程内容与描述不符");
        Phone.type(shouHou, "请描述遇到的问题", "第三节课无法播放");
        Phone.tap(shouHou, "提交");
        assertTrue(Phone.await(() -> "提交成功，请等待处理".equals(ShadowToast.getTextOfLatestToast())));

        // The after-sale list finds the request by product title and also shows the order's 待评价
        // state.
        Activity list = awaitText(Phone.start(intent(TsListActivity.class)), title);
        awaitText(list, "待评价");
        Activity sh = Phone.tapItem(list, title);
        // Tapping the row opens the after-sale details, which show the typed description.
        assertEquals(ShOrderDetailsActivity.class, sh.getClass());
        awaitText(sh, "第三节课无法播放");
        awaitText(sh, "待评价");
    }
}
