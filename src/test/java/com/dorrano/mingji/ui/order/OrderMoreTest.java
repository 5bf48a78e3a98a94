/*
 * Robolectric tests for orders after payment: receipt confirmation, satisfaction, refund details,
 * quantities and group buys from the goods page, and bargains. setUp adds a shop and one course
 * product with a single item that ended in 2020. The title carries a nanoTime suffix, so finding
 * it by text matches only this run's product. Each test registers a customer through
 * OrderTest.customer and places orders either with HttpService directly (paidOrder) or through the
 * screens. OrderRoutes.markPaid then sets the payment on the server. The tests check the screens
 * and the order rows that OrderRoutes reads back.
 */
package com.dorrano.mingji.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.im.OtherPhone;
import com.dorrano.mingji.ui.order.myorder.MyOrderActivity;
import com.dorrano.mingji.ui.order.myorder.OrderDetailsActivity;
import com.dorrano.mingji.ui.order.myorder.RefundDetailsActivity;
import com.dorrano.mingji.ui.order.payment.PaymentActivity;
import com.dorrano.mingji.ui.order.piecebill.JoinPieceBillActivity;
import com.dorrano.mingji.ui.order.piecebill.PieceBillPeopleListActivity;
import com.example.baselibary.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.OrderRoutes;

/** Orders after payment from the list (receipt, satisfaction, refund details), group buys and quantities from the goods page, bargains. */
@RunWith(RobolectricTestRunner.class)
public class OrderMoreTest {
    /**
     * Fresh each test through Phone.server(); setUp adds this test's shop and product to it.
     */
    private AppServer server;
    /**
     * Id that server.addProduct gave the setUp product; orders and the goods page use it.
     */
    private String pid;
    /**
     * Unique product title, used to find the product's rows on screens.
     */
    private String title;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
        Map<String, Object> shop = OrderRoutes.addShop(server, "shop-more", "明记书院", "2", "0571-1234567");
        Map<String, Object> item = new HashMap<>();
        item.put("id", "1");
        item.put("course", "第一期");
        // The single price is 99 and the double price is 60; a quantity-1 "dd" order is refunded
        // at ¥ 99.0, as the refund test checks.
        item.put("doubleAmount", "60");
        item.put("endTime", "2020-01-01 00:00:00");
        Map<String, Object> product = new HashMap<>();
        title = "国画课" + System.nanoTime();
        product.put("title", title);
        product.put("sigleAmount", "99");
        product.put("doubleAmount", "60");
        // Stock is 10, so the quantity-2 purchase stays within it.
        product.put("stock", 10);
        product.put("ketangImgurl", "");
        product.put("sellType", "kc");
        product.put("shop", shop);
        product.put("items", Collections.singletonList(item));
        pid = server.addProduct(product);
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Fails with the screen's current texts in the message if text never appears; it answers the
     * activity so calls can chain.
     */
    private static Activity awaitText(Activity activity, String text) {
        assertTrue(text + " not in " + Phone.texts(activity), Phone.await(() -> Phone.texts(activity).contains(text)));
        return activity;
    }

    /** An order of the product placed for Alipay and then paid (the test's own payment); returns its id. */
    private String paidOrder() {
        Map<String, Object> order = new HashMap<>();
        order.put("uid", DataUtils.getUserId());
        order.put("pid", pid);
        order.put("quantity", 1);
        order.put("payType", 3);
        order.put("buyType", "dd");
        order.put("name", "张三");
        order.put("mobile", "13800000000");
        order.put("detailAddress", "文三路1号");
        String id = MingjiApplication.getHttpService().submitOrder(order).blockingFirst().getData().getId();
        OrderRoutes.markPaid(server, id);
        return id;
    }

    /**
     * Answers the current user's first order on the server; each test that calls it has placed a
     * single order.
     */
    private Map<String, Object> order() {
        return OrderRoutes.ordersOf(server, DataUtils.getUserId()).get(0);
    }

    /**
     * Types the password into the child at index 1 of the code field and clicks verify on the
     * latest dialog.
     */
    private static void enterPayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.view.ViewGroup field = dialog.findViewById(R.id.et_input_code);
        ((TextView) field.getChildAt(1)).setText(password);
        dialog.findViewById(R.id.tv_verify).performClick();
    }

    @Test
    public void receiptIsConfirmedFromTheListWithItsMessage() throws Exception {
        OrderTest.customer(server, "13880095001");
        String id = paidOrder();
        // The tracking number takes the order id as a suffix, so each order's number differs.
        OrderRoutes.ship(server, id, "顺丰速运", "SF2000" + id);
        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), "立即确认");
        Phone.tap(orders, "立即确认");
        // The dialog is held before the password is entered so the test can later check it closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        enterPayPassword("135790");
        assertTrue(Phone.await(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        // Confirmed receipt is status 4 on the server; the satisfaction test below expects 7 for a
        // finished order.
        assertEquals(4, ((Number) order().get("status")).intValue());
    }

    @Test
    public void aPaidOrdersRowIsBoundToItsEndOnceThePromotionIsOver() throws Exception {
        // The course's only item ended in 2020: the paid row keeps its buttons (a course waits for
        // no shipping) and opens the order.
        OrderTest.customer(server, "13880095002");
        String id = paidOrder();
        // The paid row shows 申请退款 and never 等待发货.
        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), "申请退款");
        assertFalse(Phone.texts(orders).contains("等待发货"));
        // Tapping the title opens the order's details, which carry the order id as the "id" extra.
        Activity details = Phone.tapItem(orders, title);
        assertEquals(OrderDetailsActivity.class, details.getClass());
        assertEquals(id, details.getIntent().getStringExtra("id"));
    }

    @Test
    public void satisfactionIsRecordedAndFinishesTheOrder() throws Exception {
        OrderTest.customer(server, "13880095003");
        String id = paidOrder();
        OrderRoutes.ship(server, id, "顺丰速运", "SF3000" + id);
        HttpService api = MingjiApplication.getHttpService();
        // Before receipt is confirmed, satisfaction is refused with 该订单不能评价. The test then
        // confirms receipt and comments before the list offers 不满意.
        assertEquals("该订单不能评价", api.setOrderManyiStatus(id, true).blockingFirst().getMsg());
        assertTrue(api.confirmOrder(id).blockingFirst().isSuccess());
        Map<String, String> eva = new HashMap<>();
        eva.put("id", id);
        eva.put("content", "很好");
        assertTrue(api.orderComment(eva).blockingFirst().isSuccess());

        Activity orders = awaitText(Phone.start(intent(MyOrderActivity.class)), "不满意");
        Phone.tap(orders, "不满意");
        // 不满意 stores manyi false and moves the order to status 7. The list opened again then shows
        // 已完成.
        assertTrue(Phone.await(() -> "确认成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(false, order().get("manyi"));
        assertEquals(7, ((Number) order().get("status")).intValue());
        awaitText(Phone.start(intent(MyOrderActivity.class)), "已完成");
    }

    @Test
    public void refundDetailsShowTheAmountAndTheReason() throws Exception {
        OrderTest.customer(server, "13880095004");
        String id = paidOrder();
        Map<String, String> refund = new HashMap<>();
        refund.put("reason", "买错了");
        refund.put("message", "想换一门课");
        // The refund is requested through the API with a reason and a message that the details
        // screen must show.
        assertTrue(MingjiApplication.getHttpService().orderRefund(id, refund).blockingFirst().isSuccess());

        Activity orders = Phone.start(intent(MyOrderActivity.class));
        ((MyOrderActivity) orders).setViewPagerPosition(1);
        awaitText(orders, "退款详情");
        Activity details = Phone.tap(orders, "退款详情");
        assertEquals(RefundDetailsActivity.class, details.getClass());
        awaitText(details, "买错了");
        // The amount ¥ 99.0 is the single price 99 times quantity 1; the order number comes from
        // the server row.
        assertTrue(Phone.texts(details).toString(), Phone.texts(details).containsAll(java.util.Arrays.asList(
                "退款中", "¥ 99.0", "想换一门课", "订单编号：" + order().get("orderNumber"))));
    }

    /** The goods page of the product, loaded. */
    private Activity goodsPage() {
        // Opens the goods screen with the product id and a screen title, then waits for the
        // product's title to show.
        Activity goods = Phone.start(intent(GoodsDetailsActivity.class).putExtra("id", pid).putExtra("title", "课程详情"));
        return awaitText(goods, title);
    }

    /** Picks the first item in the course dialog, adds extra to the quantity, and goes on. */
    private static Activity choose(Activity from, int extra) {
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView items = choice.findViewById(R.id.recycle_course);
        assertTrue(Phone.await(() -> items.getChildCount() > 0));
        items.getChildAt(0).findViewById(R.id.ll_item).performClick();
        for (int i = 0; i < extra; i++) {
            choice.findViewById(R.id.iv_add).performClick();
        }
        choice.findViewById(R.id.tv_next).performClick();
        Activity payment = Phone.follow(from);
        assertEquals(PaymentActivity.class, payment.getClass());
        return payment;
    }

    @Test
    public void thePaymentScreenShowsTheQuantityChosenOnTheGoodsPage() throws Exception {
        OrderTest.customer(server, "13880095005");
        Activity goods = goodsPage();
        Phone.tap(goods, "立即购买");
        Activity payment = choose(goods, 1);
        assertEquals("2", ((TextView) payment.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void aSecondUserJoinsAGroupFromTheGoodsPagesGroupList() throws Exception {
        // Another user opens a two-person group ("pd", personCount 2) on the product through
        // direct API calls. Paying it leaves one place, which the group list shows as 还剩1人.
        com.google.gson.JsonObject leader = OtherPhone.register("13880095061");
        String leaderOrder = OtherPhone.send(leader.get("token").getAsString(), "POST", "order", new okhttp3.FormBody.Builder()
                .add("uid", leader.get("id").getAsString()).add("pid", pid).add("quantity", "1").add("payType", "3")
                .add("buyType", "pd").add("personCount", "2").add("name", "王五").add("mobile", "13880095061")
                .add("detailAddress", "文三路3号").build()).getAsJsonObject("data").get("id").getAsString();
        OrderRoutes.markPaid(server, leaderOrder);

        OrderTest.customer(server, "13880095006");
        // The goods page must show the open group before rl_pindan is clicked.
        Activity goods = awaitText(goodsPage(), "1人正在拼单");
        goods.findViewById(R.id.rl_pindan).performClick();
        Activity groups = Phone.follow(goods);
        assertEquals(PieceBillPeopleListActivity.class, groups.getClass());
        awaitText(groups, "还剩1人");
        groups.findViewById(R.id.btn_action).performClick();
        Activity join = Phone.follow(groups);
        assertEquals(JoinPieceBillActivity.class, join.getClass());
        awaitText(join, title);
        join.findViewById(R.id.btn_pindan).performClick();
        // extra 0 keeps the quantity at 1 for joining the group.
        Activity payment = choose(join, 0);
        // Paying waits until the payment screen has filled in the address.
        assertTrue(Phone.await(() -> ((TextView) payment.findViewById(R.id.tv_address)).getText().length() > 0));
        assertTrue(Phone.settle());
        Phone.tap(payment, "立即支付");
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_pay_alipay)).setChecked(true);
        pay.findViewById(R.id.tv_payment).performClick();
        assertTrue(Phone.await(() -> !OrderRoutes.ordersOf(server, DataUtils.getUserId()).isEmpty()));
        OrderRoutes.markPaid(server, String.valueOf(order().get("id")));
        // With the second member paid, the group holds 2 users and is marked successful.
        Map<?, ?> group = (Map<?, ?>) order().get("pindan");
        assertEquals(2, ((List<?>) group.get("users")).size());
        assertEquals(true, group.get("success"));
    }

    @Test
    public void aBargainIsStartedFromTheFreeListThenListedAndDeleted() throws Exception {
        // A bargain product: item "7" worth 80, sellType "kjmfn", category "1", on the shelf; the
        // ProductParams below select that sellType and category.
        Map<String, Object> item = new HashMap<>();
        item.put("id", "7");
        item.put("course", "整套");
        item.put("doubleAmount", "80");
        Map<String, Object> product = new HashMap<>();
        product.put("title", "砍价绘本" + System.nanoTime());
        product.put("sellType", "kjmfn");
        product.put("productCategory", "1");
        product.put("shelf", true);
        product.put("ketangImgurl", "");
        product.put("items", Collections.singletonList(item));
        server.addProduct(product);
        OrderTest.customer(server, "13880095007");

        // Parameters for the category list screen, matching the seeded bargain product.
        com.dorrano.mingji.bean.ProductParams params = new com.dorrano.mingji.bean.ProductParams();
        params.setTitle("砍价免费");
        params.setSellType("kjmfn");
        params.setLayoutType("1");
        params.setNewProductCategory(1);
        Activity list = Phone.start(intent(com.dorrano.mingji.ui.goods.ClassifyGoodsActivity.class).putExtra("params", params));
        awaitText(list, "点击免费拿");
        assertTrue(Phone.settle());
        Phone.tap(list, "点击免费拿");
        // The first dialog's confirm leads to an address dialog, whose confirm is clicked only
        // once an address name has loaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_kanjia_confirm).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        assertTrue(Phone.await(() -> ((TextView) address.findViewById(R.id.tv_address_name)).getText().length() > 0));
        address.findViewById(R.id.bt_kanjia_confirm).performClick();
        // The bargain result dialog counts only once it has tv_kanjia_amount.
        assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_kanjia_amount) != null));
        List<Map<String, Object>> bargains = OrderRoutes.bargainsOf(server, DataUtils.getUserId());
        assertEquals(1, bargains.size());
        // totalPrice must be the Float 80f, since assertEquals(Object, Object) also compares the
        // type; itemIds is the item id "7".
        assertEquals(80f, bargains.get(0).get("totalPrice"));
        assertEquals("7", bargains.get(0).get("itemIds"));
        // The dialog shows the server's cutPrice followed by 元.
        assertEquals(bargains.get(0).get("cutPrice") + "元",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_kanjia_amount)).getText().toString());

        // The bargain list shows the product's title with 继续砍价. Deleting it removes both the
        // server row and the listed entry.
        Activity mine = awaitText(Phone.start(intent(KjmfnOrderListActivity.class)), (String) product.get("title"));
        awaitText(mine, "继续砍价");
        // findViewById takes the first btn_delete, which is the only bargain's row.
        mine.findViewById(R.id.btn_delete).performClick();
        assertTrue(Phone.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(OrderRoutes.bargainsOf(server, DataUtils.getUserId()).isEmpty());
        assertFalse(Phone.texts(mine).contains(product.get("title")));
    }
}
