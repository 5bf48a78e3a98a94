/*
 * Drives the chat screens under Robolectric against the local AppServer, with a second account
 * made by OtherPhone acting as the other party. Each test signs in a fresh number, opens
 * activities through Intents and polls with Phone.await until the UI, a toast or the Tencent IM
 * SDK's C2C conversation shows the effect of the action. The small helpers at the end connect
 * these steps: chat turns the other user's JSON into a C2C ChatInfo, openChat hands that to
 * ChatActivity, and conversation and callState read what the SDK last recorded for that user.
 * answersLate holds the server's monitor so that an avatar answer arrives only after its row has
 * been bound again.
 */
package com.dorrano.mingji.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.chat.ChatActivity;
import com.dorrano.mingji.ui.im.contact.FriendProfileActivity;
import com.dorrano.mingji.ui.im.contact.NewFriendActivity;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatLayoutUI;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactItemBean;
import com.dorrano.mingji.ui.im.uikit.modules.contact.ContactListView;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationListAdapter;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationListLayout;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.ConversationManagerKit;
import com.dorrano.mingji.ui.im.uikit.modules.conversation.base.ConversationInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.A2VMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.dorrano.mingji.ui.telephone.IMMainActivity;
import com.example.baselibary.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import server.AppServer;

/** Chat: friend requests and profiles, sending in a chat, the conversation list, calls. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {
    /**
     * Set in every setUp; the avatar test uses it to build the late avatar URL and as the lock
     * answersLate holds while the avatar is held back.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // The server reference is taken first and reset follows, so every test starts from
        // whatever state Phone.reset leaves.
        server = Phone.server();
        Phone.reset();
    }

    @Test
    public void aFriendRequestIsAcceptedAndTheProfileThenOffersAChat() throws Exception {
        // The registered account comes back as JSON; its token, id, imId and nickname fields are
        // read further down.
        JsonObject other = OtherPhone.register("13709100102");
        Phone.signIn("13709100101", "secret123");
        // Opened before any friendship exists, the profile must offer the add button; that is the
        // visible sign that the two are strangers.
        Activity stranger = Phone.start(new Intent(RuntimeEnvironment.getApplication(), FriendProfileActivity.class)
                .putExtra("content", chat(other)));
        assertTrue(Phone.await(() -> stranger.findViewById(R.id.btn_add_friend).getVisibility() == View.VISIBLE));
        stranger.findViewById(R.id.btn_add_friend).performClick();
        assertTrue(Phone.await(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The other side lists its applications with its own token, and the reply must name the
        // signed-in user's stored username, which proves the request reached the server.
        String token = other.get("token").getAsString(), uid = other.get("id").getAsString();
        assertTrue(OtherPhone.send(token, "GET", "friend/application?uid=" + uid, null).toString()
                .contains(SPUtils.getInstance().getString("username")));

        // The other account files an application whose applyUid is the signed-in user's id, so
        // NewFriendActivity has an entry from it to accept.
        OtherPhone.send(token, "POST", "friend/application", OtherPhone.form(
                "uid", uid, "applyUid", SPUtils.getInstance().getString("id"), "addType", "1"));

        Activity newFriends = Phone.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(newFriends).contains(other.get("nickname").getAsString())));
        // findViewById returns the first img_accept in the tree, which is this account's row
        // because it is the only application shown.
        newFriends.findViewById(R.id.img_accept).performClick();
        assertTrue(Phone.await(() -> Phone.texts(newFriends).contains("已通过")));

        // Reopened after acceptance, the same profile must show btn_chat and hide btn_add_friend
        // with GONE, not INVISIBLE.
        Activity profile = Phone.start(new Intent(RuntimeEnvironment.getApplication(), FriendProfileActivity.class)
                .putExtra("content", chat(other)));
        assertTrue(Phone.await(() -> profile.findViewById(R.id.btn_chat).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, profile.findViewById(R.id.btn_add_friend).getVisibility());
    }

    @Test
    public void aTextSentInTheChatShowsThereAndInTheConversationList() throws Exception {
        JsonObject other = OtherPhone.register("13709100202");
        Phone.signIn("13709100201", "secret123");
        OtherPhone.befriend(other);

        Activity chat = openChat(other);
        // Phone.type finds the input by its hint text, and Phone.tap finds the button by its
        // label.
        Phone.type(chat, "输入消息", "明天上课见");
        Phone.tap(chat, "发送");
        assertTrue(Phone.await(() -> Phone.texts(chat).contains("明天上课见")));

        // The conversation list must show the sent text as that conversation's latest message.
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), IMMainActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(list).contains("明天上课见")));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        JsonObject other = OtherPhone.register("13709100302");
        Phone.signIn("13709100301", "secret123");
        Activity chat = openChat(other);
        // Whitespace only, and no befriend step, so the check is only about the blank text and not
        // about friendship.
        Phone.type(chat, "输入消息", "   ");
        // The button is clicked by id because the test does not depend on the label it shows here.
        chat.findViewById(R.id.send_btn).performClick();
        Phone.idle();
        // A null last message means nothing was added to the SDK conversation with that user, not
        // even locally.
        assertNull(conversation(other).getLastMsg());
    }

    @Test
    public void theConversationListKeepsFriendsOnlyAndPinnedFirst() throws Exception {
        JsonObject first = OtherPhone.register("13709100402");
        JsonObject pinned = OtherPhone.register("13709100403");
        Phone.signIn("13709100401", "secret123");
        OtherPhone.befriend(first);
        OtherPhone.befriend(pinned);
        Activity chat = openChat(first);
        Phone.type(chat, "输入消息", "第一条");
        Phone.tap(chat, "发送");
        openChat(pinned);
        // A conversation with someone who is neither a friend nor a group is dropped from the list.
        Activity stranger = openChat(OtherPhone.register("13709100404"));
        Phone.type(stranger, "输入消息", "你好");
        Phone.tap(stranger, "发送");

        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), IMMainActivity.class));
        // The list's texts carry the imId strings, so row order is checked on them with before.
        String a = first.get("imId").getAsString(), b = pinned.get("imId").getAsString();
        // Both friends appear in the order first then pinned, and the stranger's text is absent.
        assertTrue(Phone.await(() -> before(Phone.texts(list), a, b) && !Phone.texts(list).contains("你好")));
        // Pinning the second conversation through ConversationManagerKit must move it above the
        // first.
        ConversationManagerKit.getInstance().setConversationTop(b, true);
        assertTrue(Phone.await(() -> before(Phone.texts(list), b, a)));
    }

    @Test
    public void aRowBoundAgainWithoutAnAvatarKeepsItsIconWhenTheFormerAvatarAnswersLate() throws Exception {
        Phone.signIn("13709100701", "secret123");
        // The server holds this avatar's response while answersLate holds its monitor.
        String late = server.url() + "api/avatar/late.png";
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), IMMainActivity.class));
        // Settling first makes sure the list's own loading has finished before its data source is
        // replaced.
        assertTrue(Phone.settle());
        ConversationListLayout conversations = list.findViewById(R.id.conversation_list);
        // A friend row with an avatar URL, then a group row with none; the group row's icon is
        // expected to be R.drawable.default_group.
        ConversationInfo friend = new ConversationInfo();
        friend.setIconUrl(late);
        ConversationInfo group = new ConversationInfo();
        group.setGroup(true);
        ConversationListAdapter adapter = (ConversationListAdapter) conversations.getAdapter();
        answersLate(conversations, R.id.conversation_icon, R.drawable.default_group,
                () -> adapter.setDataSource(Arrays.asList(friend)), () -> adapter.setDataSource(Arrays.asList(group)));

        // The extra index 1 opens IMMainActivity on its contacts tab.
        Activity contacts = Phone.start(new Intent(RuntimeEnvironment.getApplication(), IMMainActivity.class).putExtra("index", 1));
        assertTrue(Phone.settle());
        ContactListView people = contacts.findViewById(R.id.contact_listview);
        // The same check on the contact list: a top item without avatar must keep
        // R.drawable.group_new_friend.
        answersLate(people.findViewById(R.id.contact_member_list), R.id.ivAvatar, R.drawable.group_new_friend,
                () -> people.setDataSource(Arrays.asList(new ContactItemBean("1").setAvatarurl(late))),
                () -> people.setDataSource(Arrays.asList(new ContactItemBean("2").setTop(true))));
    }

    /**
     * Binds the list's one row to an item whose avatar the server holds back, then to one without;
     * the row's icon must stay once that avatar answers.
     */
    private void answersLate(RecyclerView rows, int iconId, int drawable, Runnable withAvatar, Runnable without) {
        // A one-slot array, so the await lambda can store the row's ImageView for the later steps.
        ImageView[] icon = {null};
        // While this block holds the lock, the avatar response cannot arrive, so the row is
        // rebound before the old request finishes.
        synchronized (server) {
            withAvatar.run();
            // A Glide Request in the icon's tag shows that the avatar load has started for the
            // single row.
            assertTrue(Phone.await(() -> rows.getChildCount() == 1
                    && (icon[0] = rows.getChildAt(0).findViewById(iconId)).getTag() instanceof Request));
            without.run();
            // Rebinding to the item without an avatar must set the fallback drawable right away.
            assertTrue(Phone.await(() -> drawable == resource(icon[0])));
        }
        // the avatar's answer, if its request is still on the row
        assertTrue(Phone.await(() -> !(icon[0].getTag() instanceof Request) || !((Request) icon[0].getTag()).isRunning()));
        assertEquals(drawable, resource(icon[0]));
    }

    /**
     * Returns 0 for an icon with no drawable, otherwise the resource id that Robolectric's shadow
     * records for the drawable; e.g. a row showing R.drawable.default_group returns that id, so
     * the comparison is made on ids and not on bitmaps.
     */
    private static int resource(ImageView icon) {
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aGiftSentInTheChatIsDrawnAsAGiftCard() throws Exception {
        JsonObject other = OtherPhone.register("13709100502");
        Phone.signIn("13709100501", "secret123");
        Activity chat = openChat(other);
        // As ChatLayoutHelper sends it once the gift is paid for.
        GiftMessage gift = new GiftMessage(TIMManager.getInstance().getLoginUser(), other.get("imId").getAsString(), 7, 1, "", "玫瑰花");
        // Set before Gson serializes the gift, so the JSON handed to buildGiftMessage carries both
        // values.
        gift.setVersion(10);
        gift.setMsgType(10);
        ((ChatLayoutUI) chat.findViewById(R.id.chat_layout)).sendMessage(MessageInfoUtil.buildGiftMessage(new Gson().toJson(gift)), false);
        assertTrue(Phone.await(() -> Phone.texts(chat).contains("玫瑰花")));
        // The gift is shown in the ll_gift card, not as plain text.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_gift).getVisibility());
    }

    @Test
    public void aVideoCallIsPlacedFromTheChatThenHungUp() throws Exception {
        JsonObject other = OtherPhone.register("13709100602");
        Phone.signIn("13709100601", "secret123");
        Activity chat = openChat(other);
        // more_btn opens the panel in which the "视频通话" item is tapped by its text.
        chat.findViewById(R.id.more_btn).performClick();
        Activity call = Phone.tapItem(chat, "视频通话");
        assertEquals(TRTCVideoCallActivity.class, call.getClass());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.waiting_accept),
                ((TextView) call.findViewById(R.id.tv_call_status)).getText().toString());
        // Placing the call sends a custom message whose videoState is 0; hanging up sends one with
        // 1.
        assertEquals(0, callState(other));

        call.findViewById(R.id.btn_hangup).performClick();
        // idle lets the hang-up message and the finish go through before the checks.
        Phone.idle();
        assertTrue(call.isFinishing());
        assertEquals(1, callState(other));
        // A reopened chat must show the call entry and its cancelled outcome as message texts.
        Activity record = openChat(other);
        assertTrue(Phone.await(() -> Phone.texts(record).containsAll(Arrays.asList("视频通话", "通话取消"))));
    }

    /**
     * The other user's imId becomes the C2C conversation id, and the nickname becomes the chat
     * title.
     */
    private static ChatInfo chat(JsonObject user) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(user.get("imId").getAsString());
        info.setChatName(user.get("nickname").getAsString());
        return info;
    }

    private static Activity openChat(JsonObject user) {
        // ChatActivity reads the ChatInfo from the "chatInfo" extra.
        return Phone.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", chat(user)));
    }

    private static TIMConversation conversation(JsonObject user) {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, user.get("imId").getAsString());
    }

    /** The call signal last sent to this user (A2VMessage videoState). */
    private static int callState(JsonObject user) {
        // Expects the last message to be a custom element; a null last message or another element
        // type makes this throw. The bytes are turned into a String with the platform charset and
        // parsed as A2VMessage.
        TIMCustomElem elem = (TIMCustomElem) conversation(user).getLastMsg().getElement(0);
        return new Gson().fromJson(new String(elem.getData()), A2VMessage.class).getVideoState();
    }

    /**
     * True only if both are present and first comes earlier; e.g. texts [x, a, b] with a, b gives
     * 1 < 2, true, while a missing text gives index -1 and false.
     */
    private static boolean before(List<String> texts, String first, String second) {
        int i = texts.indexOf(first), j = texts.indexOf(second);
        return i >= 0 && j >= 0 && i < j;
    }
}
