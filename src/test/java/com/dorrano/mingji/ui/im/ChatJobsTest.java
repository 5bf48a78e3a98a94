/*
 * Drives chat jobs end to end. The signed-in user works the app through Phone, while other users
 * act through OtherPhone's direct requests to the server. Results are checked both on screen and
 * by asking the server afterwards. Tests reach the contact, message and mine pages from the main
 * screen's tabs, and read the signed-in user's id and token from SPUtils after signIn. The helpers
 * at the bottom open the ＋ popup menu, tap cells of the group member grid and find a dialog's text
 * field. OtherPhone.send throws on any answer that is not a success, so every setup request also
 * acts as an assertion.
 */
package com.dorrano.mingji.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.chat.ShopChatActivity;
import com.dorrano.mingji.ui.store.StoreActivity;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.dorrano.mingji.ui.zb.JoinGroupActivity;
import com.example.baselibary.utils.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.ImRoutes;
import server.OrderRoutes;
import server.WalletRoutes;

/** Chat jobs reached from the main screen: finding users, group info and membership, joining by code. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Runs before each test; tests that seed data call Phone.server() again to get the server.
     */
    @Before
    public void setUp() throws Exception {
        Phone.server();
        Phone.reset();
    }

    @Test
    public void aUserIsFoundByMobileAndByNicknameAndAsked() throws Exception {
        // The other user is registered through the protocol before this phone signs in. The
        // returned profile supplies the nickname, token and id checked later.
        JsonObject other = OtherPhone.register("13709300102");
        Activity main = Phone.signIn("13709300101", "secret123");
        Activity im = Phone.tapItem(main, "通讯录");
        assertEquals(IMMainActivity.class, im.getClass());
        Activity search = menu(im, R.id.tv_add_friend);
        // The first search uses the full mobile number.
        Phone.type(search, "搜索", "13709300102");
        Phone.tap(search, "搜索");
        String nickname = other.get("nickname").getAsString();
        assertTrue(Phone.await(() -> Phone.texts(search).contains(nickname)));

        ((EditText) search.findViewById(R.id.et_search)).setText(nickname.substring(2));
        Phone.tap(search, "搜索");
        Phone.settle();
        assertTrue(Phone.texts(search).contains(nickname));
        Phone.tap(search, "添加");
        assertTrue(Phone.await(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The request is confirmed on the server: the other user's list of friend applications
        // must contain this phone's user id.
        assertTrue(OtherPhone.send(other.get("token").getAsString(), "GET", "friend/application?uid=" + other.get("id").getAsString(), null)
                .toString().contains(SPUtils.getInstance().getString("id")));

        // 通讯录's back button closes the chat home it is shown in.
        im.findViewById(R.id.icon_back).performClick();
        assertTrue(im.isFinishing());
    }

    @Test
    public void theOwnerSeesGroupInfoRenamesAddsAndRemovesMembersThenDissolves() throws Exception {
        // Both other users become friends, but only the first is put in the group at creation; the
        // second is left to be added through the app.
        JsonObject first = OtherPhone.register("13709300202"), second = OtherPhone.register("13709300203");
        Activity main = Phone.signIn("13709300201", "secret123");
        OtherPhone.befriend(first);
        OtherPhone.befriend(second);
        String me = SPUtils.getInstance().getString("id"), token = SPUtils.getInstance().getString("token");
        // The group is created on the server with the signed-in user's own token; the answer's
        // data is the new group's id.
        String groupId = OtherPhone.send(token, "POST", "chat-group", OtherPhone.form("uid", me, "name", "读书会",
                "uids", first.get("id").getAsString())).get("data").getAsString();

        Activity im = Phone.tapItem(main, "通讯录");
        assertTrue(Phone.await(() -> Phone.texts(im).contains("群聊")));
        Activity groups = Phone.tapItem(im, "群聊");
        assertTrue(Phone.await(() -> Phone.texts(groups).contains("读书会")));
        Activity chat = Phone.tapItem(groups, "读书会");
        Activity info = Phone.tap(chat, "群资料");
        String a = first.get("nickname").getAsString(), b = second.get("nickname").getAsString();
        assertTrue(Phone.await(() -> Phone.texts(info).containsAll(Arrays.asList("读书会", a, "解散群聊"))));

        // Tapping the group's name opens a rename dialog, whose first text field is found by find.
        Phone.tap(info, "读书会");
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(rename).setText("周末读书会");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> Phone.texts(info).contains("周末读书会")));
        // The new name is also checked on the chat SDK's conversation, whose id is the server id
        // with a "group" prefix. The same prefixed id is used in the server path below.
        assertEquals("周末读书会", TIMManager.getInstance().getConversation(TIMConversationType.Group, "group" + groupId).getGroupName());

        // The cell second from the end opens the member picker. Picking the second user and
        // confirming adds them, which the server's member list must then show.
        Activity select = member(info, 2);
        assertTrue(Phone.await(() -> Phone.texts(select).contains(b)));
        Phone.tapItem(select, b);
        Phone.tap(select, "确定");
        assertTrue(Phone.await(() -> "已加入群聊".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(OtherPhone.send(token, "GET", "chat-group/im/group" + groupId, null).toString().contains(b));

        // The last cell opens a dialog of members, and tapping the first user's name removes them.
        member(info, 1);
        Phone.tapDialog(info, a);
        assertTrue(Phone.await(() -> "已移出群聊".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> Phone.texts(info).contains(b) && !Phone.texts(info).contains(a)));

        Phone.tap(info, "解散群聊");
        assertTrue(Phone.await(info::isFinishing));
        // After the group is dissolved, the owner's list of groups on the server is empty.
        assertEquals("[]", OtherPhone.send(token, "GET", "chat-group?uid=" + me, null).get("data").toString());
    }

    @Test
    public void aSecondUserJoinsByTheGroupsCodeThenLeaves() throws Exception {
        JsonObject owner = OtherPhone.register("13709300302"), friend = OtherPhone.register("13709300303");
        String ownerToken = owner.get("token").getAsString(), ownerId = owner.get("id").getAsString();
        // The owner and the friend make friends through the same request and audit that befriend
        // uses, so this phone's user is no one's friend and not in the group.
        JsonObject request = OtherPhone.send(ownerToken, "POST", "friend/application",
                OtherPhone.form("uid", ownerId, "applyUid", friend.get("id").getAsString(), "addType", "1"));
        // The friend accepts, with the friend's own token.
        OtherPhone.send(friend.get("token").getAsString(), "POST", "friend/application/audit/"
                + request.getAsJsonObject("data").get("id").getAsString(), OtherPhone.form("status", "2"));
        String groupId = OtherPhone.send(ownerToken, "POST", "chat-group", OtherPhone.form("uid", ownerId, "name", "家长群",
                "uids", friend.get("id").getAsString())).get("data").getAsString();

        // Signs in as a third user, who will join by the group's code.
        Activity main = Phone.signIn("13709300301", "secret123");
        Activity im = Phone.tapItem(main, "通讯录");
        Activity scan = menu(im, R.id.tv_scan);
        // The typed QR content is a JSON object of type chat-group whose value is the group id.
        // The scan page's result is handed back to the contact page, which then starts the join
        // page.
        Phone.type(scan, "二维码内容", "{\"type\":\"chat-group\",\"value\":\"" + groupId + "\"}");
        Phone.tap(scan, "确定");
        // Hands the scan page's result back to the contact page.
        Phone.returnResult(im, scan);
        Activity join = Phone.follow(im);
        assertEquals(JoinGroupActivity.class, join.getClass());
        // (共2人) counts the owner and the friend; the signed-in user is not in yet.
        assertTrue(Phone.await(() -> Phone.texts(join).containsAll(Arrays.asList("家长群", "(共2人)"))));

        join.findViewById(R.id.tv_join).performClick();
        assertTrue(Phone.await(() -> "已加入群聊".equals(ShadowToast.getTextOfLatestToast())));
        Activity chat = Phone.follow(join);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(OtherPhone.send(ownerToken, "GET", "chat-group/" + groupId, null).toString().contains("家长群"));
        // After the join, the group has 3 users; after leaving below, it is back to 2.
        assertEquals(3, OtherPhone.send(ownerToken, "GET", "chat-group/im/group" + groupId, null)
                .getAsJsonObject("data").getAsJsonArray("users").size());

        Activity info = Phone.tap(chat, "群资料");
        assertTrue(Phone.await(() -> Phone.texts(info).contains("退出群聊")));
        // Only the owner removes members.
        member(info, 1);
        Phone.tapDialog(info, friend.get("nickname").getAsString());
        assertTrue(Phone.await(() -> "只有群主可以移出成员".equals(ShadowToast.getTextOfLatestToast())));
        Phone.tap(info, "退出群聊");
        assertTrue(Phone.await(info::isFinishing));
        // Leaving takes only this user out, so the owner and the friend remain.
        assertEquals(2, OtherPhone.send(ownerToken, "GET", "chat-group/im/group" + groupId, null)
                .getAsJsonObject("data").getAsJsonArray("users").size());
    }

    @Test
    public void aGiftIsChosenAndSentInAChatForStarCoins() throws Exception {
        // Two gifts are priced 100 and 30; the rose's 30 fits the balance set up below, while the
        // car's 100 later does not.
        AppServer server = Phone.server();
        ImRoutes.addGift(server, "跑车", "car.png", 100);
        ImRoutes.addGift(server, "玫瑰花", "rose.png", 30);
        JsonObject friend = OtherPhone.register("13709300402");
        Activity main = Phone.signIn("13709300401", "secret123");
        OtherPhone.befriend(friend);
        String me = SPUtils.getInstance().getString("id"), token = SPUtils.getInstance().getString("token");
        // With a rate of 10, the 5 granted points are exchanged for 5 × 10 = 50 star coins, the
        // balance the gift dialog must show.
        WalletRoutes.setScoreRate(server, 10);
        WalletRoutes.grantScore(server, me, 5);
        OtherPhone.send(token, "POST", "user-score-record/exchange", OtherPhone.form("uid", me, "score", "5"));

        Activity im = Phone.tapItem(main, "通讯录");
        String nickname = friend.get("nickname").getAsString();
        assertTrue(Phone.await(() -> Phone.texts(im).contains(nickname)));
        Activity profile = Phone.tapItem(im, nickname);
        assertTrue(Phone.await(() -> Phone.texts(profile).contains("发消息")));
        Activity chat = Phone.tap(profile, "发消息");
        Phone.settle();
        chat.findViewById(R.id.more_btn).performClick();
        Phone.tapItem(chat, "礼物");
        // The balance is read from the gift dialog once it has loaded.
        assertTrue(Phone.await(() -> "50".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_account_ye)).getText().toString())));
        Phone.settle();
        // Sending the 30-coin rose leaves 50 − 30 = 20 for the sender, and the receiver's starCoin
        // then reads 30.
        Phone.tapDialog(chat, "玫瑰花");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        assertTrue(Phone.await(() -> Phone.texts(chat).contains("玫瑰花")));
        assertEquals("20", starCoin(token, me));
        assertEquals("30", starCoin(token, friend.get("id").getAsString()));

        // More than the star coins left: the server refuses and nothing is sent.
        chat.findViewById(R.id.more_btn).performClick();
        Phone.tapItem(chat, "礼物");
        assertTrue(Phone.await(() -> "20".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_account_ye)).getText().toString())));
        Phone.settle();
        // The 100-coin car exceeds the 20 left. The server refuses, the chat gains no car, and the
        // balance stays 20.
        Phone.tapDialog(chat, "跑车");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        assertTrue(Phone.await(() -> "星券不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Phone.texts(chat).contains("跑车"));
        assertEquals("20", starCoin(token, me));
    }

    @Test
    public void theShopsGoodsOnTheShelfAreSentInAShopChat() throws Exception {
        AppServer server = Phone.server();
        JsonObject keeper = OtherPhone.register("13709300502");
        Phone.signIn("13709300501", "secret123");
        // The keeper owns the shop. The keeper's imId is put on the shop map before the products
        // are added with it.
        Map<String, Object> shop = OrderRoutes.addShop(server, keeper.get("id").getAsString(), "启明书店", "1", "0571-1234567");
        shop.put("imId", keeper.get("imId").getAsString());
        // One product is on the shelf and one is not; only the first may be offered in the chat.
        product(server, shop, "三年级练习册", true);
        product(server, shop, "下架的字典", false);

        Activity store = Phone.start(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("shopId", keeper.get("id").getAsString()));
        Phone.settle();
        store.findViewById(R.id.btn_consult).performClick();
        Activity chat = Phone.follow(store);
        assertEquals(ShopChatActivity.class, chat.getClass());
        // A chat opened through the store's consult button starts with the goods card hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.cl_goods_card).getVisibility());
        chat.findViewById(R.id.more_btn).performClick();
        Phone.tapItem(chat, "商品");
        RecyclerView goods = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        // Only the one on the shelf; the rows show the goods' pictures.
        assertTrue(Phone.await(() -> goods.getChildCount() == 1));
        Phone.settle();
        // Checked again after the settle, so a late second row would still fail the test.
        assertEquals(1, goods.getChildCount());
        // Tapping the only row sends that product into the chat, where its title must appear.
        goods.getChildAt(0).performClick();
        assertTrue(Phone.await(() -> Phone.texts(chat).contains("三年级练习册")));
    }

    @Test
    public void systemMessagesAreListed() throws Exception {
        Activity main = Phone.signIn("13709300601", "secret123");
        // The system message is addressed to the signed-in user's id, with a JSON extra holding a
        // link text.
        ImRoutes.addSystemMessage(Phone.server(), SPUtils.getInstance().getString("id"), "您的订单还未付款", "{\"text\":\"立即前往付款\"}");
        Activity im = Phone.tapItem(main, "消息");
        Activity messages = Phone.tapItem(im, "系统消息");
        assertTrue(Phone.await(() -> Phone.texts(messages).contains("您的订单还未付款")));
        // 消息's back button closes the chat home it is shown in.
        im.findViewById(R.id.icon_back).performClick();
        assertTrue(im.isFinishing());
    }

    @Test
    public void messagesAreMarkedReadDeletedAndCleared() throws Exception {
        AppServer server = Phone.server();
        Activity main = Phone.signIn("13709300701", "secret123");
        String me = SPUtils.getInstance().getString("id"), token = SPUtils.getInstance().getString("token");
        // Two messages are added on the server for the signed-in user and are reached through 我的
        // and then 我的消息.
        server.addMessage(me, "上课提醒", "明天九点上课");
        server.addMessage(me, "作业提醒", "今晚交作业");
        Activity mine = Phone.tapItem(main, "我的");
        Activity center = Phone.tapItem(mine, "我的消息");
        assertTrue(Phone.await(() -> Phone.texts(center).containsAll(Arrays.asList("上课提醒", "作业提醒"))));

        Phone.tapItem(center, "明天九点上课");
        Phone.settle();
        // The pattern requires "unread":false after the title with no closing brace in between, so
        // the flag must belong to the same JSON object as 上课提醒.
        assertTrue(OtherPhone.send(token, "GET", "message-new/page?uid=" + me, null).toString()
                .matches(".*\"上课提醒\"[^}]*\"unread\":false.*"));
        // The test expects 删除 to remove 作业提醒 and keep 上课提醒.
        Phone.tap(center, "删除");
        assertTrue(Phone.await(() -> !Phone.texts(center).contains("作业提醒") && Phone.texts(center).contains("上课提醒")));
        Phone.tap(center, "清空");
        assertTrue(Phone.await(() -> !Phone.texts(center).contains("上课提醒")));
        // After the list is cleared, the server's list of messages is empty too.
        assertEquals("[]", OtherPhone.send(token, "GET", "message-new/page?uid=" + me, null).get("data").toString());
    }

    /**
     * Adds a product of a shop: it carries the shop map and its owner's uid, and the shelf flag
     * decides whether the chat's goods picker may list it.
     */
    private static void product(AppServer server, Map<String, Object> shop, String title, boolean shelf) {
        Map<String, Object> product = new HashMap<>();
        product.put("title", title);
        product.put("uid", shop.get("uid"));
        product.put("shop", shop);
        product.put("shelf", shelf);
        product.put("ketangImgurl", "");
        server.addProduct(product);
    }

    /**
     * Reads a user's starCoin from that user's profile on the server, as a string.
     */
    private static String starCoin(String token, String uid) throws java.io.IOException {
        return OtherPhone.send(token, "GET", "web-user/" + uid, null).getAsJsonObject("data").get("starCoin").getAsString();
    }

    /** Taps the item of the contact page's ＋ menu (a popup window) and follows what it starts. */
    private static Activity menu(Activity im, int item) {
        im.findViewById(R.id.img_add).performClick();
        // The popup is not part of the activity's views, so the item is looked up in the content
        // view of the latest popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return Phone.follow(im);
    }

    /** Taps a cell of the group's member grid, counted from its end (2: add, 1: remove). */
    private static Activity member(Activity info, int fromEnd) {
        RecyclerView members = info.findViewById(R.id.group_members);
        // At least two cells are needed, since fromEnd is at most 2. With 5 cells, fromEnd 2 taps
        // index 3 and fromEnd 1 taps index 4.
        assertTrue(Phone.await(() -> members.getChildCount() >= 2));
        // The tap goes to the cell's icon, not the cell itself.
        members.getChildAt(members.getChildCount() - fromEnd).findViewById(R.id.group_member_icon).performClick();
        return Phone.follow(info);
    }

    /**
     * Returns the first text field in the dialog's window, or null if there is none, in which case
     * the caller's setText throws.
     */
    private static EditText find(android.app.Dialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    private static EditText findEdit(android.view.View view) {
        // Depth-first in child order, checking the view itself before its children.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
