package com.dorrano.mingji.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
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

import server.ImRoutes;

/** Chat jobs reached from the main screen: finding users, group info and membership, joining by code. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @Before
    public void setUp() throws Exception {
        Phone.server();
        Phone.reset();
    }

    @Test
    public void aUserIsFoundByMobileAndByNicknameAndAsked() throws Exception {
        JsonObject other = OtherPhone.register("13709300102");
        Activity main = Phone.signIn("13709300101", "secret123");
        Activity im = Phone.tapItem(main, "通讯录");
        assertEquals(IMMainActivity.class, im.getClass());
        Activity search = menu(im, R.id.tv_add_friend);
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
        assertTrue(OtherPhone.send(other.get("token").getAsString(), "GET", "friend/application?uid=" + other.get("id").getAsString(), null)
                .toString().contains(SPUtils.getInstance().getString("id")));

        // 通讯录's back button closes the chat home it is shown in.
        im.findViewById(R.id.icon_back).performClick();
        assertTrue(im.isFinishing());
    }

    @Test
    public void theOwnerSeesGroupInfoRenamesAddsAndRemovesMembersThenDissolves() throws Exception {
        JsonObject first = OtherPhone.register("13709300202"), second = OtherPhone.register("13709300203");
        Activity main = Phone.signIn("13709300201", "secret123");
        OtherPhone.befriend(first);
        OtherPhone.befriend(second);
        String me = SPUtils.getInstance().getString("id"), token = SPUtils.getInstance().getString("token");
        String groupId = OtherPhone.send(token, "POST", "chat-group", OtherPhone.form("uid", me, "name", "读书会",
                "uids", first.get("id").getAsString())).get("data").getAsString();

        Activity im = Phone.tapItem(main, "通讯录");
        Activity groups = Phone.tapItem(im, "群聊");
        assertTrue(Phone.await(() -> Phone.texts(groups).contains("读书会")));
        Activity chat = Phone.tapItem(groups, "读书会");
        Activity info = Phone.tap(chat, "群资料");
        String a = first.get("nickname").getAsString(), b = second.get("nickname").getAsString();
        assertTrue(Phone.await(() -> Phone.texts(info).containsAll(Arrays.asList("读书会", a, "解散群聊"))));

        Phone.tap(info, "读书会");
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(rename).setText("周末读书会");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> Phone.texts(info).contains("周末读书会")));
        assertEquals("周末读书会", TIMManager.getInstance().getConversation(TIMConversationType.Group, "group" + groupId).getGroupName());

        Activity select = member(info, 2);
        Phone.tapItem(select, b);
        Phone.tap(select, "确定");
        assertTrue(Phone.await(() -> "已加入群聊".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(OtherPhone.send(token, "GET", "chat-group/im/group" + groupId, null).toString().contains(b));

        member(info, 1);
        Phone.tapDialog(info, a);
        assertTrue(Phone.await(() -> "已移出群聊".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> Phone.texts(info).contains(b) && !Phone.texts(info).contains(a)));

        Phone.tap(info, "解散群聊");
        assertTrue(Phone.await(info::isFinishing));
        assertEquals("[]", OtherPhone.send(token, "GET", "chat-group?uid=" + me, null).get("data").toString());
    }

    @Test
    public void aSecondUserJoinsByTheGroupsCodeThenLeaves() throws Exception {
        JsonObject owner = OtherPhone.register("13709300302"), friend = OtherPhone.register("13709300303");
        String ownerToken = owner.get("token").getAsString(), ownerId = owner.get("id").getAsString();
        JsonObject request = OtherPhone.send(ownerToken, "POST", "friend/application",
                OtherPhone.form("uid", ownerId, "applyUid", friend.get("id").getAsString(), "addType", "1"));
        OtherPhone.send(friend.get("token").getAsString(), "POST", "friend/application/audit/"
                + request.getAsJsonObject("data").get("id").getAsString(), OtherPhone.form("status", "2"));
        String groupId = OtherPhone.send(ownerToken, "POST", "chat-group", OtherPhone.form("uid", ownerId, "name", "家长群",
                "uids", friend.get("id").getAsString())).get("data").getAsString();

        Activity main = Phone.signIn("13709300301", "secret123");
        Activity im = Phone.tapItem(main, "通讯录");
        Activity scan = menu(im, R.id.tv_scan);
        Phone.type(scan, "二维码内容", "{\"type\":\"chat-group\",\"value\":\"" + groupId + "\"}");
        Phone.tap(scan, "确定");
        Phone.returnResult(im, scan);
        Activity join = Phone.follow(im);
        assertEquals(JoinGroupActivity.class, join.getClass());
        assertTrue(Phone.await(() -> Phone.texts(join).containsAll(Arrays.asList("家长群", "(共2人)"))));

        join.findViewById(R.id.tv_join).performClick();
        assertTrue(Phone.await(() -> "已加入群聊".equals(ShadowToast.getTextOfLatestToast())));
        Activity chat = Phone.follow(join);
        assertEquals(ChatActivity.class, chat.getClass());
        assertTrue(OtherPhone.send(ownerToken, "GET", "chat-group/" + groupId, null).toString().contains("家长群"));
        assertEquals(3, OtherPhone.send(ownerToken, "GET", "chat-group/im/group" + groupId, null)
                .getAsJsonObject("data").getAsJsonArray("users").size());

        Activity info = Phone.tap(chat, "群资料");
        assertTrue(Phone.await(() -> Phone.texts(info).contains("退出群聊")));
        Phone.tap(info, "退出群聊");
        assertTrue(Phone.await(info::isFinishing));
        assertEquals(2, OtherPhone.send(ownerToken, "GET", "chat-group/im/group" + groupId, null)
                .getAsJsonObject("data").getAsJsonArray("users").size());
    }

    /** Taps the item of the contact page's ＋ menu (a popup window) and follows what it starts. */
    private static Activity menu(Activity im, int item) {
        im.findViewById(R.id.img_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return Phone.follow(im);
    }

    /** Taps a cell of the group's member grid, counted from its end (2: add, 1: remove). */
    private static Activity member(Activity info, int fromEnd) {
        RecyclerView members = info.findViewById(R.id.group_members);
        assertTrue(Phone.await(() -> members.getChildCount() >= 2));
        members.getChildAt(members.getChildCount() - fromEnd).findViewById(R.id.group_member_icon).performClick();
        return Phone.follow(info);
    }

    private static EditText find(android.app.Dialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    private static EditText findEdit(android.view.View view) {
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
