/*
 * Drives a live classroom under Robolectric against a fake AppServer: the user signed in on this
 * phone acts as teacher or student, while OtherPhone registers further users and sends their
 * requests straight to the server. Helpers seed lessons and star coins through StudyRoutes and
 * WalletRoutes, open the classroom, and find and tap views inside dialogs by their visible text.
 * Assertions check both the screen and the server's stored rows, polling with Phone.await where
 * updates arrive asynchronously. setUp takes the server and resets Phone before every test.
 */
package com.dorrano.mingji.ui.zb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.OtherPhone;
import com.dorrano.mingji.ui.im.SendRedActivity;
import com.dorrano.mingji.ui.study.dialog.ChoiceUserDialog;
import com.dorrano.mingji.ui.study.dialog.GiftDialog;
import com.dorrano.mingji.ui.study.entity.LiveUserInfo;
import com.dorrano.mingji.ui.zb.tencent.tic.ui.activities.TICClassLiveActivity;
import com.example.baselibary.utils.DataUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import server.AppServer;
import server.ImRoutes;
import server.StudyRoutes;
import server.WalletRoutes;

/** In a live class: the whiteboard, who is in the room, leaving and ending it, gifts, red packets, sharing. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Lesson start and end times go to StudyRoutes.addLive as strings in this local-time format.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Now plus the offset, converted at 60_000 ms a minute. For example, at(-5) is five minutes
     * ago, so a lesson from at(-5) to at(55) is already running.
     */
    private static String at(long offsetMinutes) {
        return TIME.format(new Date(System.currentTimeMillis() + offsetMinutes * 60_000));
    }

    /** A user signed in, with camera, microphone and storage allowed earlier. */
    private static Activity signIn(String mobile) throws Exception {
        Activity main = Phone.signIn(mobile, "class123");
        // Granted on the Robolectric shadow of the application after sign-in, so permission checks
        // for these three pass once the classroom opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return main;
    }

    /** A teacher signed in who goes live with a lesson of today from the live list; returns the classroom. */
    private Activity teacherGoesLive(String mobile) throws Exception {
        signIn(mobile);
        // Needs signIn first, because DataUtils.getUserId only then gives the teacher's id; the
        // lesson runs from now for 60 minutes.
        StudyRoutes.addLive(server, DataUtils.getUserId(), "直播课", at(0), at(60), "数学");
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), ZBListActivity.class));
        // Waits until the list has loaded the lesson's 开播 button, then returns whatever activity
        // tapping it opens.
        assertTrue(Phone.await(() -> Phone.texts(list).contains("开播")));
        return Phone.tap(list, "开播");
    }

    /** A student signed in who joins the lesson; returns the classroom once the teacher is listed in it. */
    private static Activity studentJoins(String mobile, int liveId) throws Exception {
        Activity main = signIn(mobile);
        // Opened by a direct call rather than through the app's screens; the followed activity
        // must then be the classroom itself.
        TICClassLiveActivity.start(liveId, false);
        Activity room = Phone.follow(main);
        assertEquals(TICClassLiveActivity.class, room.getClass());
        TextView count = room.findViewById(R.id.tv_renshu);
        assertTrue(Phone.await(() -> !"0".equals(count.getText().toString())));
        return room;
    }

    /** A lesson of a teacher who signed in on another phone (id and token in the profile). */
    private int lessonOf(JsonObject teacher) {
        // Takes the teacher id from the profile JSON that OtherPhone returned; the lesson runs
        // from 5 minutes ago to 55 minutes ahead, so it is in progress.
        return StudyRoutes.addLive(server, teacher.get("id").getAsString(), "直播课", at(-5), at(55), "英语");
    }

    /** Star coins for the signed-in user: points granted and exchanged one for one, as the exchange screen does. */
    private void starCoins(int count) {
        // With a rate of 1, count points exchange for count coins; for example, starCoins(30)
        // grants 30 points and turns them into 30 coins. The exchange must answer code "00".
        WalletRoutes.setScoreRate(server, 1);
        WalletRoutes.grantScore(server, DataUtils.getUserId(), count);
        Map<String, String> exchange = new HashMap<>();
        exchange.put("uid", DataUtils.getUserId());
        exchange.put("score", String.valueOf(count));
        assertEquals("00", MingjiApplication.getHttpService().jfToXb(exchange).blockingFirst().getCode());
    }

    private String myStarCoins() {
        // Reads the balance from the server with a blocking call, so it shows the stored value and
        // not what a label shows.
        return String.valueOf(MingjiApplication.getHttpService().getUserInfo(DataUtils.getUserId()).blockingFirst().getData().getStarCoin());
    }

    /** Taps the nearest clickable view around the shown text in the dialog on screen. */
    private static void tapIn(Dialog dialog, String text) {
        // find returns the label itself. The loop then climbs the parent chain to the first
        // clickable view, because the click handler often sits on a container. It stops at the
        // root, whose parent is not a View, and then fails with an AssertionError.
        View view = find(dialog.getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + dialog.getClass().getSimpleName());
        }
        view.performClick();
        // Lets the work that the click queued run before the caller checks anything.
        Phone.idle();
    }

    /**
     * Depth-first, in child order. Only a shown TextView with exactly equal text matches, and the
     * first match wins; a view that is not a ViewGroup fails the loop condition at once, so it
     * ends the search on that branch with null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(Dialog dialog, String text) {
        // False once the dialog is dismissed, even though its views still exist.
        return dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** The gift dialog of the classroom, once its gifts and the user's balance have loaded. */
    private Dialog giftDialog(Activity room, String gift) {
        // The expected balance is read from the server before the dialog opens; the wait below
        // requires the label to equal it and the gift to be listed.
        String coins = myStarCoins();
        Phone.tapItem(room, "礼物");
        // The dialog that the 礼物 tap just opened; the test fails unless it is a GiftDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GiftDialog);
        TextView balance = dialog.findViewById(R.id.tv_account_ye);
        // The label reads "0" until the user's balance arrives.
        assertTrue(Phone.await(() -> shows(dialog, gift) && balance.getText().toString().equals(coins)));
        return dialog;
    }

    @Test
    public void theTeacherOpensAndClosesTheWhiteboard() throws Exception {
        Activity room = teacherGoesLive("13830300001");
        View board = room.findViewById(R.id.board_view_container);
        room.findViewById(R.id.img_close_menu).performClick();
        Phone.tapItem(room, "白板");
        assertTrue(Phone.await(() -> board.getVisibility() == View.VISIBLE));
        // The open state is also kept on the server: checkOpenBb answers "1" after opening and "0"
        // after closing. This is what the student test relies on.
        assertEquals("1", MingjiApplication.getHttpService().checkOpenBb(DataUtils.getUserId()).blockingFirst().getData());
        Phone.tapItem(room, "白板");
        assertTrue(Phone.await(() -> board.getVisibility() == View.GONE));
        assertEquals("0", MingjiApplication.getHttpService().checkOpenBb(DataUtils.getUserId()).blockingFirst().getData());
    }

    @Test
    public void aStudentSeesTheWhiteboardOnlyOnceTheTeacherOpenedIt() throws Exception {
        JsonObject teacher = OtherPhone.register("13830300011");
        Activity room = studentJoins("13830300002", lessonOf(teacher));
        View board = room.findViewById(R.id.board_view_container);
        room.findViewById(R.id.img_close_menu).performClick();
        Phone.tapItem(room, "白板");
        // Before the teacher opens the board, the student's tap only gives this toast, and the
        // board stays hidden.
        assertTrue(Phone.await(() -> "老师白板未打开".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(board.getVisibility() != View.VISIBLE);

        // The teacher opens the board by calling the route directly with their own token; the
        // student's next tap then shows it.
        OtherPhone.send(teacher.get("token").getAsString(), "GET", "teacher/open-bb?uid=" + teacher.get("id").getAsString(), null);
        Phone.tapItem(room, "白板");
        assertTrue(Phone.await(() -> board.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aStudentsEntryIsRecordedListedToOthersAndLeavingEndsIt() throws Exception {
        JsonObject teacher = OtherPhone.register("13830300012");
        int liveId = lessonOf(teacher);
        JsonObject classmate = OtherPhone.register("13830300013");
        // The classmate's entry (type "1") is recorded before this student joins, so the room's
        // count includes them.
        OtherPhone.send(classmate.get("token").getAsString(), "PUT", "live/in-out/" + liveId,
                new FormBody.Builder().add("type", "1").add("uid", classmate.get("id").getAsString()).build());

        Activity room = studentJoins("13830300003", liveId);
        String me = DataUtils.getUserId();
        // the teacher and the classmate who came in first
        TextView count = room.findViewById(R.id.tv_renshu);
        assertTrue(Phone.await(() -> "2".equals(count.getText().toString())));
        // this student's entry (sent as the app's multipart form) is listed to the others
        assertTrue(Phone.await(() -> inRoom(liveId).contains(me)));

        // Leaving by back press must finish the classroom, take this student off the server's user
        // list and add a second record of type 2 after the entry record.
        room.onBackPressed();
        assertTrue(Phone.await(room::isFinishing));
        assertEquals(Arrays.asList(classmate.get("id").getAsString()), inRoom(liveId));
        List<Map<String, Object>> records = StudyRoutes.rows(server, "live-in-out", "uid", me);
        assertEquals(2, records.size());
        assertEquals(2, records.get(1).get("type"));
    }

    private static List<String> inRoom(int liveId) {
        List<String> uids = new ArrayList<>();
        // The user list comes from the server, in the order the server returns it; only the uids
        // are kept.
        for (LiveUserInfo user : MingjiApplication.getHttpService().liveUsers(liveId).blockingFirst().getData()) {
            uids.add(user.getUid());
        }
        return uids;
    }

    @Test
    public void theTeacherEndsTheClass() throws Exception {
        Activity room = teacherGoesLive("13830300004");
        int liveId = liveIdOf(DataUtils.getUserId());
        // The lesson must reach liveStatus 2 once it is live; ending it must set 3 and clear the
        // "live" flag.
        assertTrue(Phone.await(() -> ((Number) StudyRoutes.live(server, liveId).get("liveStatus")).intValue() == 2));
        room.findViewById(R.id.img_close_live).performClick();
        Phone.idle();
        // The close button opens a confirmation dialog, and tv_quit in it ends the class.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        assertTrue(Phone.await(room::isFinishing));
        assertEquals(3, ((Number) StudyRoutes.live(server, liveId).get("liveStatus")).intValue());
        assertEquals(false, StudyRoutes.live(server, liveId).get("live"));
    }

    private int liveIdOf(String teacherUid) {
        // Takes the first live row of this teacher; each teacher in these tests creates a single
        // lesson. A teacher with no lesson makes get(0) throw.
        return (Integer) StudyRoutes.rows(server, "live", "teacherUid", teacherUid).get(0).get("id");
    }

    @Test
    public void aGiftSentInClassSpendsTheSendersStarCoins() throws Exception {
        JsonObject teacher = OtherPhone.register("13830300014");
        // The gifts cost 100 and 10 star coins. With 30 held, the diamond is refused, and the
        // flower leaves 30 − 10 = 20.
        ImRoutes.addGift(server, "钻石", "", 100);
        int flower = ImRoutes.addGift(server, "鲜花", "", 10);
        Activity room = studentJoins("13830300005", lessonOf(teacher));
        starCoins(30);

        // more than the 30 held: refused, nothing spent
        Dialog gifts = giftDialog(room, "钻石");
        tapIn(gifts, "钻石");
        gifts.findViewById(R.id.tv_send).performClick();
        // Sending opens a ChoiceUserDialog for the recipient, and the teacher is picked there by
        // nickname.
        Dialog to = ShadowDialog.getLatestDialog();
        assertTrue(to instanceof ChoiceUserDialog);
        tapIn(to, teacher.get("nickname").getAsString());
        assertTrue(Phone.await(() -> "星券不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("30", myStarCoins());

        // Reopened through giftDialog so that it waits again for the list and the unchanged
        // balance of 30.
        gifts = giftDialog(room, "鲜花");
        tapIn(gifts, "鲜花");
        gifts.findViewById(R.id.tv_send).performClick();
        tapIn(ShadowDialog.getLatestDialog(), teacher.get("nickname").getAsString());
        TextView banner = room.findViewById(R.id.tv_gift_sender);
        TextView coins = room.findViewById(R.id.tv_zhuanshi_sl);
        // The banner names the gift, and the coin label shows the new balance after a full-width
        // colon.
        assertTrue(Phone.await(() -> "送了一个鲜花".equals(banner.getText().toString()) && "：20".equals(coins.getText().toString())));
        // The server row must name the flower's id and the teacher as receiver.
        Map<String, Object> sent = StudyRoutes.rows(server, "live-gift", "uid", DataUtils.getUserId()).get(0);
        assertEquals(flower, sent.get("giftId"));
        assertEquals(teacher.get("id").getAsString(), sent.get("receivedUid"));
    }

    /** Sends a lucky red packet from the classroom's gift dialog; returns it as the server keeps it. */
    private Map<String, Object> sendRed(Activity room, String amount, String count) {
        // The red-packet label holds a line break, and find matches the whole text exactly.
        Dialog gifts = giftDialog(room, "赞红包\n拼手气");
        tapIn(gifts, "赞红包\n拼手气");
        Activity send = Phone.follow(room);
        assertEquals(SendRedActivity.class, send.getClass());
        Phone.type(send, "请输入红包总金额", amount);
        Phone.type(send, "请输入红包个数", count);
        send.findViewById(R.id.btn_send_red).performClick();
        assertTrue(send.isFinishing());
        // The result of SendRedActivity is handed back to the classroom explicitly: the intent the
        // classroom started for result is paired with the sender's result code and data.
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent,
                shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        assertTrue(Phone.await(() -> "红包发送成功！".equals(ShadowToast.getTextOfLatestToast())));
        List<Map<String, Object>> sent = StudyRoutes.rows(server, "red-luck", "uid", DataUtils.getUserId());
        // The last row for this sender is the packet just sent.
        return sent.get(sent.size() - 1);
    }

    /** Another user claims a share of the red packet; returns the star coins they got. */
    private static int claim(String mobile, Map<String, Object> red) throws Exception {
        JsonObject other = OtherPhone.register(mobile);
        // The other user posts red/luck/get with the packet id and their uid, and data.amount is
        // parsed as a whole number of coins.
        return Integer.parseInt(OtherPhone.send(other.get("token").getAsString(), "POST", "red/luck/get",
                new FormBody.Builder().add("redId", String.valueOf(red.get("id"))).add("uid", other.get("id").getAsString()).build())
                .getAsJsonObject("data").get("amount").getAsString());
    }

    @Test
    public void aLuckyRedPacketIsSharedOutAmongItsClaimers() throws Exception {
        JsonObject teacher = OtherPhone.register("13830300015");
        Activity room = studentJoins("13830300006", lessonOf(teacher));
        starCoins(30);
        Map<String, Object> red = sendRed(room, "12", "3");
        // 30 − 12 = 18 after sending the packet.
        assertEquals("18", myStarCoins());
        assertEquals(12, red.get("amount"));

        // two others claim first; the sender's tap takes the last share, whatever is left of the 12
        int others = claim("13830300016", red) + claim("13830300017", red);
        View claim = room.findViewById(R.id.img_red_receive);
        assertEquals(View.VISIBLE, claim.getVisibility());
        claim.performClick();
        // For example, if the two others got 4 and 5, the label must read "3星券" and the balance
        // becomes 18 + 12 − 9 = 21.
        String share = (12 - others) + "星券";
        TextView amount = room.findViewById(R.id.tv_red_amount);
        assertTrue(Phone.await(() -> share.equals(amount.getText().toString()) && claim.getVisibility() == View.GONE));
        assertEquals(String.valueOf(18 + 12 - others), myStarCoins());

    }

    @Test
    public void aRedPacketAlreadyClaimedInFullGivesNothingMore() throws Exception {
        JsonObject teacher = OtherPhone.register("13830300019");
        Activity room = studentJoins("13830300008", lessonOf(teacher));
        starCoins(30);
        Map<String, Object> red = sendRed(room, "5", "1");
        // One share of 5 is taken in full by another user. The sender's tap then gets nothing, so
        // the balance stays at 30 − 5 = 25.
        assertEquals(5, claim("13830300020", red));
        View claim = room.findViewById(R.id.img_red_receive);
        claim.performClick();
        assertTrue(Phone.await(() -> "红包已经抢完了".equals(ShadowToast.getTextOfLatestToast()) && claim.getVisibility() == View.GONE));
        assertEquals("25", myStarCoins());
    }

    @Test
    public void theClassSharesItsCoursesLink() throws Exception {
        Activity room = teacherGoesLive("13830300007");
        Object product = StudyRoutes.live(server, liveIdOf(DataUtils.getUserId())).get("product");
        room.findViewById(R.id.img_close_menu).performClick();
        Phone.tapItem(room, "分享");
        tapIn(ShadowDialog.getLatestDialog(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the id of the product attached to the lesson on the server.
        assertEquals("https://www.shop.example/mobile#/goodsdetail?id=" + ((Map<?, ?>) product).get("id"),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
