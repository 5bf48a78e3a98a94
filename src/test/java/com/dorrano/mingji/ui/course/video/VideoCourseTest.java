/*
 * Checks the video course page of one product: which lessons it lists and which courseware its
 * single web view loads. Videos are attached to products through HomeRoutes. The page is started
 * with the product id and a hasPwd extra, and courseware reads the last URL loaded by the one
 * WebView in ll_webview. The second test gives each video a password and drives the password
 * dialog.
 */
package com.dorrano.mingji.ui.course.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;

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
import server.HomeRoutes;

/** A course's video page: its lessons, the first one's courseware at once, another lesson on a tap. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseTest {
    /**
     * Set before each test; the tests add products and videos to it.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    @Test
    public void theVideoPageListsTheLessonsAndShowsTheChosenOnesCourseware() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "国画精讲");
        fields.put("productCategory", "1");
        // addProduct returns the new product's id, which becomes the pid extra and the owner of
        // the videos below.
        String pid = server.addProduct(fields);
        HomeRoutes.addVideo(server, pid, "山水", "guohua/1.mp4", "guohua/1.pdf");
        HomeRoutes.addVideo(server, pid, "花鸟", "guohua/2.mp4", "guohua/2.pdf");
        // A video of a different product; the page must list only this product's two lessons, so
        // 第三节课 must never appear.
        HomeRoutes.addVideo(server, server.addProduct(new HashMap<>()), "别的课", "other.mp4", "other.pdf");

        Activity video = Phone.start(new Intent(RuntimeEnvironment.getApplication(), VideoCourseActivity.class)
                .putExtra("pid", pid).putExtra("hasPwd", false));
        assertTrue(Phone.await(() -> Phone.texts(video).contains("国画精讲") && Phone.texts(video).contains("第二节课")));
        assertFalse(Phone.texts(video).contains("第三节课"));
        // The first lesson's courseware is loaded as soon as the list arrives, without any tap.
        assertTrue(courseware(video).endsWith("guohua/1.pdf"));

        Phone.tapItem(video, "第二节课");
        assertTrue(courseware(video).endsWith("guohua/2.pdf"));
    }

    @Test
    public void aLockedLessonOpensWithItsPasswordOnly() throws Exception {
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "油画私教");
        String pid = server.addProduct(fields);
        // Each lesson has its own password. The test later enters the first lesson's password,
        // 1357, for the second lesson.
        HomeRoutes.addVideo(server, pid, "静物", "youhua/1.mp4", "youhua/1.pdf", "1357");
        HomeRoutes.addVideo(server, pid, "风景", "youhua/2.mp4", "youhua/2.pdf", "2468");
        // Signs in before the page is started, this time with hasPwd set to true.
        Phone.signIn("13814140021", "secret123");
        Activity video = Phone.start(new Intent(RuntimeEnvironment.getApplication(), VideoCourseActivity.class)
                .putExtra("pid", pid).putExtra("hasPwd", true));
        assertTrue(Phone.await(() -> Phone.texts(video).contains("第二节课")));
        Phone.tapItem(video, "第二节课");
        // Tapping the locked second lesson shows the password dialog; the latest dialog is taken
        // to be that one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_video_pwd)).setText("1357");
        dialog.findViewById(R.id.bt_input_pwd_confirm).performClick();
        // A wrong password leaves the dialog open and the first lesson's PDF still loaded, and the
        // only sign of the refusal is the toast.
        assertTrue(Phone.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        assertTrue(courseware(video).endsWith("youhua/1.pdf"));

        ((EditText) dialog.findViewById(R.id.et_input_video_pwd)).setText("2468");
        dialog.findViewById(R.id.bt_input_pwd_confirm).performClick();
        // The matching password closes the dialog, and the second lesson's PDF replaces the first
        // in the same web view.
        assertTrue(Phone.await(() -> !dialog.isShowing()));
        assertTrue(courseware(video).endsWith("youhua/2.pdf"));
    }

    /**
     * Reads the URL last loaded into the page's courseware web view.
     */
    private static String courseware(Activity video) {
        ViewGroup pages = video.findViewById(R.id.ll_webview);
        // Exactly one child must be present, so the test fails if choosing a lesson adds a web
        // view beside the old one instead of replacing it.
        assertEquals(1, pages.getChildCount());
        return shadowOf((WebView) pages.getChildAt(0)).getLastLoadedUrl();
    }
}
