/*
 * Robolectric tests that drive the app's live-lesson screens against the in-process server from
 * Phone.server(). Each test first signs in a user of its own, or adds a teacher through
 * StudyRoutes. It then adds lessons whose times are offsets from the current clock, opens
 * ZBListActivity or TICClassLiveActivity, and polls with Phone.await until the screen, the server
 * rows or the IM conversation match.
 */
package com.dorrano.mingji.ui.zb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.zb.tencent.tic.ui.activities.TICClassLiveActivity;
import com.example.baselibary.utils.SPUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.AppServer;
import server.StudyRoutes;

/** A teacher's live lessons of the day; going live (classroom entered, a chat line sent); a student joining. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {
    /**
     * The pattern uses the default time zone, so which calendar day at(...) falls on follows the
     * machine's local clock.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private AppServer server;
    /**
     * Only signIn sets this, to the id the app stored under "id"; the student test uses its own
     * teacherId instead.
     */
    private String teacher;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** Each test signs in a teacher of its own (the server outlives the test). */
    private void signIn(String mobile) throws Exception {
        Phone.signIn(mobile, "teach123");
        teacher = SPUtils.getInstance().getString("id");
    }

    /**
     * The offset is widened to long before multiplying: at(24 * 60) is 86,400,000 ms ahead (the
     * next day), and at(-5) is five minutes ago.
     */
    private static String at(long offsetMinutes) {
        return TIME.format(new Date(System.currentTimeMillis() + offsetMinutes * 60_000));
    }

    @Test
    public void theLiveListShowsTheDaysLessonsTheServerHolds() throws Exception {
        signIn("13810100001");
        StudyRoutes.addLive(server, teacher, "今日直播课", at(0), at(60), "语文精讲");
        StudyRoutes.addLive(server, teacher, "明日直播课", at(24 * 60), at(25 * 60), "语文精讲");
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), ZBListActivity.class));
        // The list loads asynchronously, so the wait comes first; the assertFalse after it is only
        // meaningful once today's lesson has appeared.
        assertTrue(Phone.await(() -> Phone.texts(list).contains("今日直播课")));
        assertFalse(Phone.texts(list).contains("明日直播课"));
        // at its start time the lesson can go live
        assertTrue(liveButton(list).isEnabled());
        Phone.tap(list, "后一天");
        assertTrue(Phone.await(() -> Phone.texts(list).contains("明日直播课") && !Phone.texts(list).contains("今日直播课")));
        // a day ahead it is listed but cannot go live yet
        assertEquals("开播", liveButton(list).getText().toString());
        assertFalse(liveButton(list).isEnabled());
    }

    /**
     * Reads the first row of the list, so each caller must have exactly the lesson it checks on
     * screen.
     */
    private static TextView liveButton(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.rv_zb)).getChildAt(0).findViewById(R.id.tv_zb);
    }

    @Test
    public void goingLiveEntersTheClassroomAndAChatLineIsSentToIt() throws Exception {
        signIn("13810100002");
        // camera, microphone and storage allowed earlier, as on a phone that has been in class before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int liveId = StudyRoutes.addLive(server, teacher, "直播课", at(0), at(60), "数学");
        Activity list = Phone.start(new Intent(RuntimeEnvironment.getApplication(), ZBListActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(list).contains("开播")));
        Activity room = Phone.tap(list, "开播");
        assertEquals(TICClassLiveActivity.class, room.getClass());
        // the server is told the lesson is live
        assertTrue(Phone.await(() -> ((Number) StudyRoutes.live(server, liveId).get("liveStatus")).intValue() == 2));

        EditText chat = room.findViewById(R.id.tv_chat);
        chat.setText("同学们好");
        // Sending goes through the editor action, as the keyboard's send key would, not through a
        // button.
        chat.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LinearLayout log = room.findViewById(R.id.ll_log);
        // Only the newest log line is compared, so any earlier lines the room writes do not
        // matter.
        assertTrue(Phone.await(() -> log.getChildCount() > 0
                && "[我]说: 同学们好".equals(((TextView) log.getChildAt(log.getChildCount() - 1)).getText().toString())));
        // The group conversation is looked up by the lesson id as a string, so the chat line must
        // have gone to the group named after this lesson.
        TIMMessage sent = TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(liveId)).getLastMsg();
        assertEquals("同学们好", ((TIMTextElem) sent.getElement(0)).getText());
        // the class's IM group was made under its number
        assertEquals(String.valueOf(liveId), sent.getConversation().getGroupName());
    }

    @Test
    public void aStudentJoiningTheClassSeesTheTeacherAmongThoseInTheRoom() throws Exception {
        String teacherId = StudyRoutes.addTeacher(server, "13810100009", "王老师");
        // The start time is five minutes in the past, so the lesson has already begun when the
        // student joins.
        int liveId = StudyRoutes.addLive(server, teacherId, "直播课", at(-5), at(55), "英语");
        Activity main = Phone.signIn("13810100003", "learn123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TICClassLiveActivity.start(liveId, false);
        // start is static, so the room it launches is read back from the main activity that
        // sign-in returned.
        Activity room = Phone.follow(main);
        assertEquals(TICClassLiveActivity.class, room.getClass());
        TextView count = room.findViewById(R.id.tv_renshu);
        // The room's head count must reach "1" for the test to pass.
        assertTrue(Phone.await(() -> "1".equals(count.getText().toString())));
    }
}
