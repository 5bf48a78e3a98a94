/*
 * Robolectric tests that drive the app's "my" tab screens against a local AppServer: profile
 * pictures and labels, sign-in point records, complaints, the mute list, coupons and the update
 * download. Each test seeds server state through MyRoutes or WalletRoutes and signs in with a
 * fresh phone number through Phone. It then works the screens by tapping texts or view ids.
 * Finally it checks both what the screens show and what the server stored, read back through
 * MyRoutes.sent or through call, which sends direct HTTP requests with the stored token. The
 * server is shared across tests, so the update test restores its version rows in a finally block.
 */
package com.dorrano.mingji.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.discount.MyDiscountCouponActivity;
import com.example.baselibary.base.BaseUrl;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.MyRoutes;
import server.WalletRoutes;

/** The "my" page's profile pictures and labels, points records, complaints, the mute list, coupons, the update check. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileJobsTest {
    /**
     * The AppServer from Phone.server(), fetched again in each setUp; its stored rows can outlive
     * a single test.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** The "my" tab of the main screen, opened; answers the main screen. */
    private static Activity myTab(Activity main) {
        // Settling after the tap lets the tab's fragment be created before mine looks it up.
        Phone.tapItem(main, "我的");
        Phone.settle();
        return main;
    }

    /**
     * Scans the main screen's support fragments for the MyFragment and answers its root view. It
     * fails the test with an AssertionError when the tab was never opened, so myTab must run
     * first. It needs a FragmentActivity, or the cast throws ClassCastException.
     */
    private static View mine(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no my tab");
    }

    /** What the server answers to this call of the app's API, sent with the signed-in user's token. */
    private String call(String method, String path, okhttp3.RequestBody body) throws java.io.IOException {
        // The URL is server.url() + "app/api/" + path, which relies on server.url() ending with a
        // slash; path "web-user/12" gives ".../app/api/web-user/12". The token comes from SPUtils,
        // so a sign-in must come first. A null body suits GET and DELETE.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "app/api/" + path)
                .header("Authorization", SPUtils.getInstance().getString("token")).method(method, body).build();
        // The try-with-resources closes the response once the body has been read as a string.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return answer.body().string();
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, checking the view
     * itself before its children in order. It answers null when none matches. For a view that is
     * not a ViewGroup, the loop condition fails at once.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /** Picks a picture from the gallery, as the gallery app answers the screen's request. */
    private static void pickFromGallery(Activity screen, int color) throws Exception {
        // Settling first lets the click's pending work run before the pick is answered; color is
        // passed on to Phone.pickFromGallery.
        Phone.settle();
        Phone.pickFromGallery(screen, color);
    }

    @Test
    public void anAvatarAPhotoAndChosenLabelsAreUploadedAndSaved() throws Exception {
        // Three labels are seeded and two are tapped later, so the stored "tag" comes out as
        // "书法,舞蹈", comma-joined, with 围棋 left out.
        MyRoutes.addTag(server, "书法");
        MyRoutes.addTag(server, "围棋");
        MyRoutes.addTag(server, "舞蹈");
        Activity main = myTab(Phone.signIn("13800000261", "secret261"));
        // The avatar on the my tab must open UserInfoActivity, as the next check requires.
        mine(main).findViewById(R.id.iv_header).performClick();
        Activity info = Phone.follow(main);
        assertEquals(UserInfoActivity.class, info.getClass());

        // The avatar gets red (0xff0000) and the photo gets green (0x00ff00), so the two uploads
        // are distinct and the final checks can tell them apart.
        info.findViewById(R.id.iv_header).performClick();
        pickFromGallery(info, 0xff0000);
        android.support.v7.widget.RecyclerView grid = info.findViewById(R.id.recycle_grfc);
        Phone.settle();
        // Clicking the first grid cell's image adds a photo; the grid's item count is then awaited
        // until it reaches 2.
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        pickFromGallery(info, 0x00ff00);
        assertTrue(Phone.await(() -> grid.getAdapter().getItemCount() == 2));

        info.findViewById(R.id.ll_labels).performClick();
        Activity labels = Phone.follow(info);
        assertTrue(Phone.texts(labels).toString(), Phone.await(() -> Phone.texts(labels).contains("舞蹈")));
        Phone.tap(labels, "书法");
        Phone.tap(labels, "舞蹈");
        Phone.tap(labels, "保存");
        // Robolectric does not hand activity results back by itself. The result the labels screen
        // set is fed to info by hand, with the intent that started it, so the chosen labels reach
        // info before its save.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent,
                shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        Phone.tap(info, "保存");
        // The info screen finishing is taken as the sign that the save succeeded.
        assertTrue(Phone.await(info::isFinishing));

        // The saved user record is read back from the server by the signed-in id.
        com.google.gson.JsonObject user = com.google.gson.JsonParser.parseString(call("GET", "web-user/"
                + SPUtils.getInstance().getString("id"), null)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("书法,舞蹈", user.get("tag").getAsString());
        String avatar = user.get("imgurl").getAsString();
        // A non-null server.file shows the avatar path points at a stored upload.
        assertNotNull(server.file(avatar));
        // "personal" holds comma-separated photo paths; two are expected, and the second is the
        // one uploaded here.
        String[] photos = user.get("personal").getAsString().split(",");
        assertEquals(2, photos.length);
        assertNotNull(server.file(photos[1]));
        assertFalse(avatar.equals(photos[1]));
        // The avatar shows from the pictures' address, where the server serves the stored file.
        assertEquals(BaseUrl.PICURL + avatar, SPUtils.getInstance().getString("photo"));
    }

    @Test
    public void anUploadWithoutAPictureOrSignInIsRefused() throws Exception {
        // The upload endpoint refuses a form with no "file" part, answering 请选择图片. It also refuses
        // a request without a token, answering 请先登录, even when a file is sent.
        Phone.signIn("13800000262", "secret262");
        okhttp3.RequestBody noFile = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("option", "headLogo").build();
        assertTrue(call("POST", "aliyun/oss", noFile).contains("请选择图片"));
        // This request is built by hand rather than through call, because call always adds the
        // Authorization header.
        okhttp3.Request anonymous = new okhttp3.Request.Builder().url(server.url() + "app/api/aliyun/oss")
                .post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                        .addFormDataPart("file", "a.jpg", okhttp3.RequestBody.create(null, new byte[]{1, 2})).build()).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(anonymous).execute()) {
            assertTrue(answer.body().string().contains("请先登录"));
        }
    }

    @Test
    public void theRewardRecordsListTheSignInPointsOnly() throws Exception {
        // A sign-in is worth 6 and the direct grant is 9. The records must show +6 and not +9, so
        // the list holds sign-in points only.
        MyRoutes.setSignInScore(server, 6);
        Activity main = myTab(Phone.signIn("13800000263", "secret263"));
        // The grant comes after the sign-in because the user id is read from SPUtils, which the
        // sign-in fills.
        WalletRoutes.grantScore(server, SPUtils.getInstance().getString("id"), 9);
        Activity integral = Phone.tapItem(main, "积分");
        Activity signIn = Phone.tap(integral, "签到积分");
        Phone.settle();
        Phone.tap(signIn, "签到");
        // Waiting for the success toast ensures the sign-in is recorded before the records screen
        // opens.
        assertTrue(Phone.await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        Activity records = Phone.tap(signIn, "奖励记录");
        assertTrue(Phone.texts(records).toString(), Phone.await(() -> Phone.texts(records).contains("+6")));
        assertFalse(Phone.texts(records).contains("+9"));
    }

    @Test
    public void aComplaintIsFiledWithTheTypeChosen() throws Exception {
        Phone.signIn("13800000264", "secret264");
        // Two types of different kinds are seeded. The screen opens with EXTRA_TYPE "pyq", so only
        // the "pyq" type is offered; type holds that type's id.
        MyRoutes.addTsType(server, "zb", "直播内容违规");
        int type = MyRoutes.addTsType(server, "pyq", "广告骚扰");
        Activity ts = Phone.start(new Intent(RuntimeEnvironment.getApplication(), TsActivity.class)
                .putExtra(TsActivity.EXTRA_ID, "77").putExtra(TsActivity.EXTRA_TYPE, "pyq"));
        ts.findViewById(R.id.ll_type).performClick();
        View[] choice = {null};
        // The one-element array lets the lambda keep the view it found while await retries until
        // the dialog shows the text.
        assertTrue(Phone.await(() -> (choice[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告骚扰")) != null));
        // Only the types of this kind are offered.
        assertEquals(null, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "直播内容违规"));
        // The matching TextView need not carry the click listener, so the loop climbs its parents
        // to the first view that does.
        while (!choice[0].hasOnClickListeners()) {
            choice[0] = (View) choice[0].getParent();
        }
        choice[0].performClick();
        ((TextView) ts.findViewById(R.id.et_content)).setText("反复发广告");
        Phone.tap(ts, "提交");
        assertTrue(Phone.await(ts::isFinishing));
        // The last recorded "ts" row is the complaint just submitted.
        Map<String, Object> sent = MyRoutes.sent(server, "ts").get(MyRoutes.sent(server, "ts").size() - 1);
        // lxId is sent as the string form of the chosen type's id.
        assertEquals(String.valueOf(type), sent.get("lxId"));
        assertEquals("77", sent.get("dataId"));
        assertEquals("反复发广告", sent.get("content"));
        // A type of another kind is refused.
        assertTrue(call("POST", "ts", new okhttp3.FormBody.Builder().add("uid", SPUtils.getInstance().getString("id"))
                .add("type", "zb").add("dataId", "77").add("lxId", String.valueOf(type)).add("content", "x").build())
                .contains("请选择投诉类型"));
    }

    @Test
    public void theMuteListListsAndAMuteIsLifted() throws Exception {
        // Two other users are registered, and their display names are checked as "用户" plus the
        // number's last four digits; "13800000266" gives 用户0266.
        String first = com.dorrano.mingji.ui.im.OtherPhone.register("13800000266").get("id").getAsString();
        String second = com.dorrano.mingji.ui.im.OtherPhone.register("13800000267").get("id").getAsString();
        Activity main = myTab(Phone.signIn("13800000265", "secret265"));
        String uid = SPUtils.getInstance().getString("id");
        MyRoutes.addMute(server, uid, first);
        // lifted is the id of the second, newer mute, which is therefore the first row and the one
        // lifted.
        String lifted = MyRoutes.addMute(server, uid, second);
        mine(main).findViewById(R.id.iv_setting).performClick();
        Activity settings = Phone.follow(main);
        Activity list = Phone.tapItem(settings, "禁言订单");
        assertTrue(Phone.texts(list).toString(), Phone.await(() -> Phone.texts(list).contains("用户0266") && Phone.texts(list).contains("用户0267")));
        // The newest entry is listed first.
        find(((ViewGroup) list.findViewById(R.id.recycle)).getChildAt(0), "解除禁言").performClick();
        // Waiting for the 已取消 toast ensures the server answered before the list is checked again.
        assertTrue(Phone.await(() -> "已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.await(() -> Phone.texts(list).contains("用户0266") && !Phone.texts(list).contains("用户0267")));
        // Each black-list row on the server must carry status "0" if it is the lifted mute and "1"
        // otherwise.
        for (Map<String, Object> row : MyRoutes.sent(server, "black-list")) {
            assertEquals(lifted.equals(String.valueOf(row.get("id"))) ? "0" : "1", row.get("status"));
        }
    }

    @Test
    public void anExpiredCouponIsDeletedAndOnlyItsOwnerMayDeleteOne() throws Exception {
        Activity main = myTab(Phone.signIn("13800000268", "secret268"));
        String uid = SPUtils.getInstance().getString("id");
        // The coupon is worth 35 for shop1. It is then made unavailable by editing the last row
        // from MyRoutes.sent, which relies on that map being the server's own row.
        MyRoutes.addCoupon(server, uid, "shop1", "1", "35", "2026-01-01", "2026-02-01");
        List<Map<String, Object>> coupons = MyRoutes.sent(server, "shop-coupon");
        coupons.get(coupons.size() - 1).put("available", false);
        Activity mine = Phone.tapItem(main, "优惠券");
        assertEquals(MyDiscountCouponActivity.class, mine.getClass());
        assertTrue(Phone.texts(mine).toString(), Phone.await(() -> Phone.texts(mine).contains("¥ 35")));
        Phone.tap(mine, "删除");
        assertTrue(Phone.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Phone.texts(mine).contains("¥ 35"));
        // After the delete, the user's coupon list comes back with empty data; the match needs the
        // JSON to have no space after the colon.
        assertTrue(call("GET", "shop-coupon?uid=" + uid, null).contains("\"data\":[]"));

        // The rebate belongs to user "9999". Deleting it with this user's token is answered with
        // 请先登录, so the delete is refused.
        MyRoutes.addFanli(server, "9999", "shop1", 5, true);
        List<Map<String, Object>> rebates = MyRoutes.sent(server, "fanli");
        assertTrue(call("DELETE", "fanli/" + rebates.get(rebates.size() - 1).get("id"), null).contains("请先登录"));
    }

    @Test
    public void aNewVersionBringsUpTheUpdateWhoseDownloadInstalls() throws Exception {
        // Random(7) gives the same 50,000 bytes each run; after the download they are compared
        // byte for byte.
        byte[] apk = new byte[50_000];
        new java.util.Random(7).nextBytes(apk);
        // Two android versions are added. The second, at index 1 of the rows, carries the test's
        // bytes and the note the update dialog must show.
        MyRoutes.addVersion(server, "android", "1.0.1", new byte[]{1});
        MyRoutes.addVersion(server, "android", "修复了课表显示", apk);
        try {
            downloadCompletes(apk);
        } finally {
            // Later sign-ins on this server get no update dialog.
            for (Map<String, Object> version : MyRoutes.sent(server, "android-version")) {
                version.put("used", false);
            }
        }
    }

    /**
     * Signs in, waits for the update dialog, wires the download service by hand, confirms the
     * dialog, and checks the finished file and the install intent.
     */
    private void downloadCompletes(byte[] apk) throws Exception {
        Activity main = Phone.signIn("13800000269", "secret269");
        android.app.Dialog[] update = {null};
        // The dialog counts only once its views contain the second version's note.
        assertTrue(Phone.await(() -> (update[0] = ShadowDialog.getLatestDialog()) != null
                && find(update[0].getWindow().getDecorView(), "修复了课表显示") != null));
        // Row 1 is the second version added; its "url" goes in the bind intent as download_url.
        Map<String, Object> version = MyRoutes.sent(server, "android-version").get(1);
        Intent bind = new Intent(main, com.dorrano.mingji.service.DownloadServise.class).putExtra("download_url", (String) version.get("url"));
        // The system brings up the service the dialog binds to, and binds it.
        com.dorrano.mingji.service.DownloadServise service = org.robolectric.Robolectric.buildService(
                com.dorrano.mingji.service.DownloadServise.class, bind).create().get();
        // The shadow hands this binder of the created service to any bindService for that
        // component, so the dialog's bind reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(main, com.dorrano.mingji.service.DownloadServise.class), service.new DownloadBinder());
        update[0].findViewById(R.id.tv_verify).performClick();
        // Confirming the dialog must leave exactly one bound service connection.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        // The shadow returns the preset binder without calling onBind, so onBind is called here
        // with the intent that carries download_url.
        service.onBind(bind);
        Intent[] install = {null};
        // The next started activity is taken as the install intent; its MIME type is checked last.
        assertTrue(Phone.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertTrue(((TextView) update[0].findViewById(R.id.tv_title)).getText().toString(), ((TextView) update[0].findViewById(R.id.tv_title)).getText().toString().endsWith("100%"));
        // The app records the downloaded file's path in SPUtils under "app_download_path".
        File downloaded = new File(SPUtils.getInstance().getString("app_download_path"));
        assertTrue(java.util.Arrays.equals(apk, java.nio.file.Files.readAllBytes(downloaded.toPath())));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
