/*
 * Covers gift bags: the list and details screens, deleting a used bag, handing a bag to a friend,
 * the star-coin tips tab, and buying a bag from its goods page with the wallet. Bags, bills and
 * top-ups go straight into the server through WalletRoutes. The friend's registration and
 * friendship go through the app's own HttpService. Results are checked both on screen and in
 * WalletRoutes.giftBags. Bags start at status 2, a used one is set to 3, and a handed-on bag is
 * expected at 4, with the friend's copy at 2.
 */
package com.dorrano.mingji.ui.my.giftbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.custom.SelectFriendDialog;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.order.payment.PaymentSuccessActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.WalletRoutes;

/** My gift bags: the list, one bag's details, and handing a bag to a friend. */
@RunWith(RobolectricTestRunner.class)
public class GiftBagTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** A bag as a purchase of the course leaves it: paid and unused (status 2). */
    private String addBag(String uid, String title, String orderNumber) {
        Map<String, Object> product = new HashMap<>();
        product.put("title", title + "课程");
        Map<String, Object> bag = new HashMap<>();
        bag.put("title", title);
        bag.put("status", 2);
        bag.put("price", "99.00");
        bag.put("totalPrice", "99.00");
        bag.put("quantity", "1");
        bag.put("orderNumber", orderNumber);
        // pid is "p" plus the order number, so each bag points to its own product id.
        bag.put("pid", "p" + orderNumber);
        bag.put("product", product);
        return WalletRoutes.addGiftBag(server, uid, bag);
    }

    private static View row(Activity activity, int position) {
        // Uses the first RecyclerView found on screen, then waits until it has more than position
        // rows before taking that row.
        RecyclerView recycler = findRecycler(activity.getWindow().getDecorView());
        Phone.await(() -> recycler.getChildCount() > position);
        return recycler.getChildAt(position);
    }

    @Test
    public void myGiftBagsListsTheUsersOwnBagsAndOpensTheirDetails() throws Exception {
        Phone.signIn("13870700010", "secret123");
        addBag(DataUtils.getUserId(), "钢琴金礼包", "MJ7001");
        // A bag under another uid, which the current user's list must not show.
        addBag("someone-else", "别人的礼包", "MJ7002");

        Activity bags = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyGiftBagActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(bags).contains("钢琴金礼包")));
        assertFalse(Phone.texts(bags).contains("别人的礼包"));

        row(bags, 0).findViewById(R.id.item).performClick();
        Activity details = Phone.follow(bags);
        assertEquals(GiftBagDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> Phone.texts(details).contains("订单号:MJ7001")));
        assertTrue(Phone.texts(details).contains("钢琴金礼包课程"));
        // The quantity of 1 is shown as "X1".
        assertTrue(Phone.texts(details).contains("X1"));
    }

    @Test
    public void aUsedBagCannotBeTransmittedButCanBeDeleted() throws Exception {
        Phone.signIn("13870700013", "secret123");
        String uid = DataUtils.getUserId();
        String id = addBag(uid, "吉他金礼包", "MJ7004");
        // Marks the stored bag as used by changing its status directly in the server's list.
        WalletRoutes.giftBags(server, uid).get(0).put("status", 3);

        Activity details = Phone.start(new Intent(RuntimeEnvironment.getApplication(), GiftBagDetailsActivity.class).putExtra("id", id));
        assertTrue(Phone.await(() -> Phone.texts(details).contains("去学习")));
        // Tapping the used label keeps the details screen open and only shows a toast.
        assertEquals(details, Phone.tap(details, "已使用"));
        assertEquals("已使用", ShadowToast.getTextOfLatestToast());

        Activity bags = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyGiftBagActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(bags).contains("吉他金礼包")));
        Phone.tap(bags, "删除");
        assertTrue(Phone.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Deleting from the list removes the bag from the server, not only from the screen.
        assertTrue(WalletRoutes.giftBags(server, uid).isEmpty());
        assertFalse(Phone.texts(bags).contains("吉他金礼包"));
    }

    @Test
    public void aBagIsTransmittedToAFriendWhoThenOwnsIt() throws Exception {
        HttpService api = MingjiApplication.getHttpService();
        Phone.signIn("13870700011", "secret123");
        // The friend registers on their own phone (same requests as the register screen).
        String imageToken = api.getImageCode().blockingFirst().getData().getToken();
        Map<String, String> form = new HashMap<>();
        form.put("mobile", "13870700012");
        form.put("type", "reg");
        form.put("token", imageToken);
        form.put("code", server.imageCode(imageToken));
        api.getSms(form).blockingFirst();
        form.put("password", "secret123");
        form.put("code", server.smsCode("reg", "13870700012"));
        UserInfoBean registered = api.register(form).blockingFirst().getData();
        String friend = registered.getId();
        String friendToken = registered.getToken();
        String me = DataUtils.getUserId();
        String myToken = SPUtils.getInstance().getString("token");
        // The friend request's id returned here is what the friend then accepts.
        int application = api.addFriend(me, friend, "1").blockingFirst().getData().getId();
        // Without switching back at the next steps, the bag and every screen below would act as
        // the friend rather than as this user.
        SPUtils.getInstance().put("token", friendToken); // the friend accepts on their phone
        api.acceptFriend(application, 2).blockingFirst();
        SPUtils.getInstance().put("token", myToken);
        String id = addBag(me, "小提琴金礼包", "MJ7003");

        Activity details = Phone.start(new Intent(RuntimeEnvironment.getApplication(), GiftBagDetailsActivity.class).putExtra("id", id));
        assertTrue(Phone.await(() -> Phone.texts(details).contains("订单号:MJ7003")));
        Activity transmit = Phone.tap(details, "转发");
        assertEquals(TransmitActivity.class, transmit.getClass());

        // Tapping the first row of the transmit screen opens the friend picker, which must list
        // the one accepted friend.
        row(transmit, 0).performClick();
        assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog() instanceof SelectFriendDialog));
        Dialog friends = ShadowDialog.getLatestDialog();
        RecyclerView list = friends.findViewById(R.id.rv_friends);
        assertTrue(Phone.await(() -> list.getChildCount() == 1));
        assertEquals("用户0012", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        list.getChildAt(0).performClick();

        assertTrue(Phone.await(transmit::isFinishing));
        // After handing on, the sender's bag is at status 4 and the friend holds a copy with the
        // same title at status 2.
        assertEquals(4, WalletRoutes.giftBags(server, me).get(0).get("status"));
        assertEquals(1, WalletRoutes.giftBags(server, friend).size());
        assertEquals("小提琴金礼包", WalletRoutes.giftBags(server, friend).get(0).get("title"));
        assertEquals(2, WalletRoutes.giftBags(server, friend).get(0).get("status"));
    }

    @Test
    public void theStarCoinTipsTabListsThisMonthsTipsReceivedAndGiven() throws Exception {
        Phone.signIn("13870700014", "secret123");
        String uid = DataUtils.getUserId();
        // Two bills added with "2" as first argument, one outgoing and one incoming; the one added
        // below with "1" must not appear under the tips tab.
        WalletRoutes.addBill(server, uid, "2", "2", "打赏老师", "30.00", false);
        WalletRoutes.addBill(server, uid, "2", "2", "收到打赏", "12.00", true);
        WalletRoutes.addBill(server, uid, "1", "2", "购买课程", "99.00", false);

        Activity bags = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyGiftBagActivity.class));
        bags.findViewById(R.id.ll_start_money).performClick();
        // Lets the star-coin tab load before switching to the rb_ds view.
        Phone.settle();
        bags.findViewById(R.id.rb_ds).performClick();
        // The tab totals 30.00 out and 12.00 in, and lists them as -30.00 and +12.00.
        assertTrue(Phone.await(() -> Phone.texts(bags).contains("支出¥30.00")));
        assertTrue(Phone.texts(bags).contains("收入¥12.00"));
        assertTrue(Phone.texts(bags).contains("-30.00"));
        assertTrue(Phone.texts(bags).contains("+12.00"));
        assertFalse(Phone.texts(bags).contains("购买课程"));
    }

    /** Pays on the payment screen from the wallet (集钱宝) with the payment password. */
    private static void payFromWallet(Activity payment) {
        // Waits for the address to fill in, which needs an address already saved on the server.
        assertTrue(Phone.await(() -> ((TextView) payment.findViewById(R.id.tv_address)).getText().length() > 0));
        assertTrue(Phone.settle());
        Phone.tap(payment, "立即支付");
        Dialog pay = ShadowDialog.getLatestDialog();
        // Opens the other payment methods so the wallet option can be ticked.
        pay.findViewById(R.id.cl_pay_other).performClick();
        ((android.widget.RadioButton) pay.findViewById(R.id.rb_jqb)).setChecked(true);
        pay.findViewById(R.id.tv_payment).performClick();
        // The password dialog replaces the payment dialog, so the test waits until a different
        // dialog is the latest.
        assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog() != pay));
        ViewGroup field = ShadowDialog.getLatestDialog().findViewById(R.id.et_input_code);
        ((TextView) field.getChildAt(1)).setText("135790");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_verify).performClick();
    }

    @Test
    public void aGiftBagIsBoughtFromItsGoodsPageWithTheWallet() throws Exception {
        Phone.signIn("13870700015", "secret123");
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> address = new HashMap<>();
        address.put("uid", DataUtils.getUserId());
        address.put("name", "赵六");
        address.put("mobile", "13870700015");
        address.put("province", "浙江省");
        address.put("detailAddress", "文一路5号");
        // The payment screen needs a saved address, and payFromWallet needs the pay password
        // 135790, which is set with a "pay" SMS code.
        assertTrue(api.addAddressList(address).blockingFirst().isSuccess());
        String token = api.getImageCode().blockingFirst().getData().getToken();
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13870700015");
        sms.put("token", token);
        sms.put("code", server.imageCode(token));
        sms.put("type", "pay");
        api.getSms(sms).blockingFirst();
        Map<String, String> set = new HashMap<>();
        set.put("payPassword", "135790");
        set.put("smsCode", server.smsCode("pay", "13870700015"));
        assertTrue(api.updatePayPwd(DataUtils.getUserId(), set).blockingFirst().isSuccess());
        Map<String, Object> item = new HashMap<>();
        item.put("id", "1");
        item.put("course", "全年");
        Map<String, Object> product = new HashMap<>();
        product.put("title", "舞蹈金礼包");
        product.put("sellType", "jlb");
        // A product sold as "jlb" at 120 with a stock of 5 and one course item to choose.
        product.put("jlbAmount", "120");
        product.put("sigleAmount", "120");
        product.put("sigleCoin", "120");
        product.put("stock", 5);
        product.put("ketangImgurl", "");
        product.put("items", java.util.Collections.singletonList(item));
        String pid = server.addProduct(product);

        Activity goods = Phone.start(new Intent(RuntimeEnvironment.getApplication(), com.dorrano.mingji.ui.goods.GoodsDetailsActivity.class)
                .putExtra("id", pid).putExtra("bottomType", 5));
        assertTrue(Phone.await(() -> Phone.texts(goods).contains("舞蹈金礼包")));
        goods.findViewById(R.id.tv_bottom_buy).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView items = choice.findViewById(R.id.recycle_course);
        assertTrue(Phone.await(() -> items.getChildCount() > 0));
        items.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Choosing the first course item and then tapping next opens the payment screen.
        choice.findViewById(R.id.tv_next).performClick();
        Activity payment = Phone.follow(goods);
        payFromWallet(payment);
        // The wallet is still empty, so payment is refused and no bag is created.
        assertTrue(Phone.await(() -> "余额不足".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(WalletRoutes.giftBags(server, DataUtils.getUserId()).isEmpty());

        Map<String, String> charge = new HashMap<>();
        charge.put("uid", DataUtils.getUserId());
        charge.put("amount", "200");
        charge.put("payType", "alipay");
        // A paid top-up of 200 funds the wallet.
        WalletRoutes.markPaid(server, api.voucher(charge).blockingFirst().getData());
        // Restarts the payment screen with the same intent, so the same order is paid again.
        Activity again = Phone.start(payment.getIntent());
        payFromWallet(again);
        Activity[] success = {again};
        assertTrue(Phone.await(() -> (success[0] = Phone.follow(success[0])) instanceof PaymentSuccessActivity));
        assertTrue(Phone.settle());
        // Reaching the success screen is not enough: no order-not-found toast may follow, and the
        // order id passed to that screen must resolve on the server.
        assertNotEquals("订单不存在", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(api.getOrderDetails(success[0].getIntent().getStringExtra("orderId")).blockingFirst().isSuccess());
        Map<String, Object> bag = WalletRoutes.giftBags(server, DataUtils.getUserId()).get(0);
        assertEquals(2, bag.get("status"));
        assertEquals("120.00", bag.get("totalPrice"));
        // 200.00 − 120.00 leaves 80.00 in the wallet.
        assertEquals("80.00", api.getUserInfo(DataUtils.getUserId()).blockingFirst().getData().getJqbAmount());

        Activity bags = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MyGiftBagActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(bags).contains("舞蹈金礼包")));
    }

    /**
     * Depth-first in child order; returns the first RecyclerView found, or null when there is
     * none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
