/*
 * Runs each 申请入驻 application under Robolectric against the local AppServer: a test signs in, goes
 * to 我的 → 申请入驻, opens an entry, fills the form by hint text, picks a region in the address dialog
 * and submits. It then checks the row the server stored for this user, read through MyRoutes.sent,
 * and the texts ApplyStateActivity shows when the same entry is opened again. ApplyRoutes sets
 * deposits and review results, and WalletRoutes marks top-ups paid. Upload tests hold the server's
 * monitor so that picked files are still uploading while the next step runs.
 */
package com.dorrano.mingji.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.apply.ApplyJoinActivity;
import com.dorrano.mingji.ui.my.apply.ApplyMjypActivity;
import com.dorrano.mingji.ui.my.apply.ApplyStateActivity;
import com.dorrano.mingji.ui.my.apply.ApplyTeacherActivity;
import com.dorrano.mingji.ui.my.apply.ApplyXab2Activity;
import com.dorrano.mingji.ui.my.apply.ApplyXabActivity;
import com.dorrano.mingji.ui.my.apply.ApplyXtxyActivity;
import com.dorrano.mingji.ui.my.apply.ApplyXtyjActivity;
import com.dorrano.mingji.ui.my.apply.BzjPayActivity;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.AppServer;
import server.ApplyRoutes;
import server.MyRoutes;
import server.WalletRoutes;

/** 申请入驻: each application opens its form from the "my" page, is submitted and then shows its state. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    /**
     * Set in each setUp; used to seed cities, read stored rows and files, and as the lock that
     * holds server answers back.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** Signs in and opens 我的 → 申请入驻. */
    private Activity applyHome(String mobile) throws Exception {
        // signIn returns the main activity, and tapItem returns whatever screen the tap opened.
        Activity main = Phone.signIn(mobile, "secret123");
        Phone.tapItem(main, "我的");
        return Phone.tapItem(main, "申请入驻");
    }

    /** Taps the entry, then waits for the screen it opens once the server has answered. */
    private static Activity open(Activity screen, String entry) {
        Phone.tapItem(screen, entry);
        // The tap alone may not open the screen yet, so next waits until Phone.follow reports
        // another activity.
        return next(screen);
    }

    private static Activity next(Activity screen) {
        // A one-slot array lets the await lambda hand back the activity it found; the assertion
        // message names the screen that opened nothing.
        Activity[] shown = {screen};
        assertTrue("nothing opened from " + screen.getClass().getSimpleName(),
                Phone.await(() -> (shown[0] = Phone.follow(screen)) != screen));
        return shown[0];
    }

    /** Picks 广东省 广州市 天河区 in the address dialog the form's 选择地区 opens. */
    private void chooseAddress(Activity form) {
        // The three seeded regions form a province, city and district chain; the form then stores
        // them joined as one string, which the college test checks.
        server.addCity("440000", "广东省", "G", "province", false);
        server.addCity("440100", "广州市", "G", "city", false);
        server.addCity("440106", "天河区", "T", "district", false);
        form.findViewById(R.id.tv_select_address).performClick();
        // The latest dialog is looked up again on each step, and each text is awaited because the
        // next level's items appear only after a click.
        for (String text : new String[]{"广东省", "广州市", "天河区", "确定"}) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View[] found = {null};
            assertTrue(text, Phone.await(() -> (found[0] = find(dialog.getWindow().getDecorView(), text)) != null));
            found[0].performClick();
            Phone.idle();
        }
    }

    /**
     * Depth-first, children in order; returns the first TextView whose whole text equals text, or
     * null when none does.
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

    private static String toastIs(String text) {
        // Returns text when the expected toast shows within the wait, and otherwise the latest
        // toast, so a failing assertEquals reports what was shown instead.
        return Phone.await(() -> text.equals(ShadowToast.getTextOfLatestToast())) ? text : ShadowToast.getTextOfLatestToast();
    }

    /** The row the server keeps for this user in table. */
    private Map<String, Object> kept(String table) {
        // The first row of that table whose uid, compared as a string, matches the stored id; null
        // if there is none, so a later get on it throws.
        String uid = SPUtils.getInstance().getString("id");
        for (Map<String, Object> row : MyRoutes.sent(server, table)) {
            if (uid.equals(String.valueOf(row.get("uid")))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void aCollegeApplicationShowsItsStateAndItsDepositGoesToTheAlipayStandIn() throws Exception {
        // Sets the deposit for "shop-shuyuan" to 500, which the state screen later shows as
        // "支付¥500.0".
        ApplyRoutes.setDeposit(server, "shop-shuyuan", "500");
        Activity home = applyHome("13880090001");
        Activity form = open(home, "申请学堂学院");
        assertEquals(ApplyXtxyActivity.class, form.getClass());
        // Hint and value pairs; each value is typed into the field whose hint matches.
        String[][] typed = {{"请输入店铺名称", "明德书院"}, {"请输入公司名称", "明德教育有限公司"}, {"请输入对公账户", "6222000011112222"},
                {"请输入税号", "91440101MA5XXXX"}, {"请输入法人姓名", "王明"}, {"请输入法人手机号", "13900000001"},
                {"请输入详细地址", "体育西路1号"}, {"备注", "国学启蒙"}, {"请输入负责人姓名", "李华"}, {"请输入负责人手机号", "13900000002"}};
        for (String[] field : typed) {
            Phone.type(form, field[0], field[1]);
        }
        chooseAddress(form);
        // The agreement box is ticked only after all fields and the address are filled.
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertEquals("明德书院", kept("shop-shuyuan").get("shopName"));
        // The region is stored as the three names from chooseAddress joined without separators.
        assertEquals("广东省广州市天河区", kept("shop-shuyuan").get("city"));

        // Opening the same entry again leads to the state screen instead of the form.
        Activity state = open(home, "申请学堂学院");
        assertEquals(ApplyStateActivity.class, state.getClass());
        assertTrue(Phone.texts(state).toString(), Phone.texts(state).contains("已成功申请星兔书院"));
        // The amount arrives from the server later, so it is awaited rather than checked once.
        assertTrue(Phone.texts(state).toString(), Phone.await(() -> Phone.texts(state).contains("支付¥500.0")));
        Activity pay = Phone.tap(state, "支付¥500.0");
        assertEquals(BzjPayActivity.class, pay.getClass());
        Phone.tapItem(pay, "支付宝支付");
        pay.findViewById(R.id.cb_agree).performClick();
        Phone.tap(pay, "立即支付");
        // The payment cannot complete here, so the toast reports it.
        assertEquals("支付未完成：此环境无法连接支付宝", toastIs("支付未完成：此环境无法连接支付宝"));
        // The shop row's jnbzj stays false, yet a bzj-order of 500.00 has been recorded for the
        // attempt.
        assertEquals(false, kept("shop").get("jnbzj"));
        assertEquals("500.00", kept("bzj-order").get("amount"));
    }

    @Test
    public void aTeacherApplicationShowsItsStateWhileTeachersProfilesStillAnswer() throws Exception {
        Activity home = applyHome("13880090002");
        Activity form = open(home, "申请成为老师");
        assertEquals(ApplyTeacherActivity.class, form.getClass());
        Phone.type(form, "请输入姓名", "赵老师");
        Phone.type(form, "请输入手机号", "13900000003");
        chooseAddress(form);
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertEquals("赵老师", kept("user-teacher").get("contact"));

        Activity state = open(home, "申请成为老师");
        assertTrue(Phone.texts(state).toString(), Phone.texts(state).contains("已成功申请老师"));
    }

    @Test
    public void aResearchApplicationIsShownRefusedOnceTheBackOfficeRefusesIt() throws Exception {
        Activity home = applyHome("13880090003");
        Activity form = open(home, "申请学堂研究院");
        assertEquals(ApplyXtyjActivity.class, form.getClass());
        Phone.type(form, "请输入店铺名称", "启明研究院");
        Phone.type(form, "请输入姓名", "周启明");
        Phone.type(form, "请输入手机号", "13900000004");
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        // The first submit is made without a region and must be refused with "参数不能为空" before the
        // address is chosen.
        assertEquals("参数不能为空", toastIs("参数不能为空"));
        chooseAddress(form);
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertTrue(Phone.texts(open(home, "申请学堂研究院")).contains("已成功申请星兔优教"));

        // The back office's refusal is applied straight to the stored "shop-youjiao" row for this
        // user, and the next visit must show it.
        ApplyRoutes.review(server, "shop-youjiao", SPUtils.getInstance().getString("id"), ApplyRoutes.REFUSED);
        Activity refused = open(home, "申请学堂研究院");
        assertTrue(Phone.texts(refused).toString(), Phone.texts(refused).contains("对不起，您的星兔优教申请被拒绝。如有疑问，请联系客服"));
    }

    /**
     * Picks a gallery picture for each slot in turn while the server holds its answers, so the
     * first upload is still under way when the second slot is tapped; then lets both answer.
     */
    private void pickBothBeforeTheUploadsAnswer(Activity form, int first, int second) throws Exception {
        // Settling first leaves no other call under way, so a count of 2 can only mean the two
        // uploads.
        assertTrue(Phone.settle());
        synchronized (server) {
            // Both slots are picked while the lock is held; the first upload is thus still open
            // when the second slot is tapped.
            for (int slot : new int[]{first, second}) {
                form.findViewById(slot).performClick();
                Phone.pickFromGallery(form, slot);
            }
            assertTrue(Phone.await(() -> Phone.callsUnderWay() == 2));
        }
        // Once the lock is released, both held answers go out and settle waits for them.
        assertTrue(Phone.settle());
    }

    @Test
    public void aXingaibangApplicationGoesThroughItsTwoScreensAndShowsItsState() throws Exception {
        Activity home = applyHome("13880090004");
        Activity intro = open(home, "申请学爱帮");
        assertEquals(ApplyXabActivity.class, intro.getClass());
        intro.findViewById(R.id.cb_agreement).performClick();
        // The intro screen's 提交 only leads to the second screen, ApplyXab2Activity, where the
        // details are entered.
        Activity form = Phone.tap(intro, "提交");
        assertEquals(ApplyXab2Activity.class, form.getClass());
        Phone.type(form, "请输入姓名", "小芳");
        Phone.type(form, "请输入身份证号", "440106201001011234");
        Phone.type(form, "备注", "父母务农，无固定收入");
        pickBothBeforeTheUploadsAnswer(form, R.id.iv_id_front, R.id.iv_id_reverse);
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertEquals("440106201001011234", kept("poverty-student").get("idNumber"));
        // each photo is filed under the slot it was picked for
        assertNotNull(server.file(String.valueOf(kept("poverty-student").get("cardFrontImgurl"))));
        assertNotNull(server.file(String.valueOf(kept("poverty-student").get("cardReverseImgurl"))));

        Activity state = open(home, "申请学爱帮");
        assertTrue(Phone.texts(state).toString(), Phone.texts(state).contains("已成功申请星爱帮"));
    }

    /** A camera app's video: a content URI whose rows carry no file path. */
    public static class CameraVideos extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{"VID_1.mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aRecordedVideoWithoutAFilePathIsStillSent() throws Exception {
        Activity home = applyHome("13880090008");
        Activity intro = open(home, "申请学爱帮");
        intro.findViewById(R.id.cb_agreement).performClick();
        Activity form = Phone.tap(intro, "提交");
        // The camera permission is granted before iv_video is clicked, so the click starts the
        // capture for a result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        form.findViewById(R.id.iv_video).performClick();
        // The capture intent is kept, so the result can later be delivered for it.
        Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        // Also takes the next started activity off the application's queue.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Registered under the authority used by the URI below, so queries on that URI reach
        // CameraVideos.
        org.robolectric.Robolectric.setupContentProvider(CameraVideos.class, "camera.videos");
        Uri video = Uri.parse("content://camera.videos/video/1");
        // Four bytes are given as the video's stream, so the upload has content to read from the
        // content URI.
        shadowOf(form.getContentResolver()).registerInputStream(video, new java.io.ByteArrayInputStream(new byte[]{0, 0, 0, 24}));
        assertTrue(Phone.settle());
        synchronized (server) {
            // the upload is sent before the form is filled in
            shadowOf(form).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(video));
            // Exactly one call, the video upload, is under way before the lock lets its answer go.
            assertTrue(Phone.await(() -> Phone.callsUnderWay() == 1));
        }
        assertTrue(Phone.settle());
        Phone.type(form, "请输入姓名", "小明");
        Phone.type(form, "请输入身份证号", "440106201001015678");
        Phone.type(form, "备注", "单亲家庭");
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertNotNull(server.file(String.valueOf(kept("poverty-student").get("descriptionVideourl"))));
    }

    @Test
    public void aFranchiseApplicationShowsItsStateOnTheNextVisit() throws Exception {
        Activity home = applyHome("13880090005");
        Activity form = open(home, "加盟共享");
        assertEquals(ApplyJoinActivity.class, form.getClass());
        Phone.type(form, "请输入姓名", "钱加盟");
        Phone.type(form, "请输入手机号", "13900000005");
        pickBothBeforeTheUploadsAnswer(form, R.id.iv_id_front, R.id.iv_id_reverse);
        Phone.tap(form, "提交");
        // This form finishes on success instead of opening the state screen.
        assertTrue(Phone.await(form::isFinishing));
        // sfzZm and sfzFm must each point at a stored file.
        assertNotNull(server.file(String.valueOf(kept("jiameng").get("sfzZm"))));
        assertNotNull(server.file(String.valueOf(kept("jiameng").get("sfzFm"))));

        Activity state = open(home, "加盟共享");
        assertTrue(Phone.texts(state).toString(), Phone.texts(state).contains("已成功申请加盟"));
    }

    @Test
    public void theYoupinEntryOpensItsFormForAUserWhoHasNotApplied() throws Exception {
        Activity home = applyHome("13880090006");
        // Only the screen type is checked, since this user has applied to nothing before.
        assertEquals(ApplyMjypActivity.class, open(home, "申请美极优品").getClass());
    }

    /** Pays the deposit from the wallet in the password dialog BzjPayActivity shows; answers the toast. */
    private static String payFromWallet(Activity pay) {
        // The agreement box is set through setChecked instead of a click, so a second call leaves
        // it checked instead of toggling it off.
        Phone.tapItem(pay, "机乾宝支付");
        ((android.widget.CheckBox) pay.findViewById(R.id.cb_agree)).setChecked(true);
        // Resetting toasts makes the wait below end only on a toast from this payment.
        ShadowToast.reset();
        Phone.tap(pay, "立即支付");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) ((ViewGroup) dialog.findViewById(R.id.et_input_code)).getChildAt(1)).setText("135790");
        dialog.findViewById(R.id.tv_verify).performClick();
        // The wait's result is ignored; if no toast shows, null is returned and the caller's
        // assertEquals fails.
        Phone.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theDepositIsPaidFromTheWalletOnlyWhenTheBalanceCoversIt() throws Exception {
        // A deposit of 300 is set for "shop-youjiao"; the account below can hold 200 and then 400.
        ApplyRoutes.setDeposit(server, "shop-youjiao", "300");
        Activity home = applyHome("13880090007");
        String uid = SPUtils.getInstance().getString("id");
        // Applied as the research form sends it; a payment password and a paid top-up of 200.00.
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> form = new HashMap<>();
        form.put("uid", uid);
        form.put("shopName", "远航研究院");
        form.put("contact", "吴远航");
        form.put("contactMobile", "13900000007");
        form.put("city", "广东省广州市天河区");
        form.put("cityCode", "440106");
        assertTrue(api.applyXtyj(form).blockingFirst().isSuccess());
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13880090007");
        sms.put("type", "pay");
        api.getSms(sms).blockingFirst();
        Map<String, String> password = new HashMap<>();
        password.put("payPassword", "135790");
        // The SMS code is read from the server for the same type and number that getSms used.
        password.put("smsCode", server.smsCode("pay", "13880090007"));
        assertTrue(api.updatePayPwd(uid, password).blockingFirst().isSuccess());
        Map<String, String> charge = new HashMap<>();
        charge.put("uid", uid);
        charge.put("amount", "200");
        charge.put("payType", "alipay");
        // A top-up of 200 is ordered and then marked paid, so the balance is 200.
        api.voucher(charge).blockingFirst();
        WalletRoutes.markPaid(server, WalletRoutes.unpaidCharge(server, uid));

        Activity state = open(home, "申请学堂研究院");
        assertTrue(Phone.texts(state).toString(), Phone.await(() -> Phone.texts(state).contains("支付¥300.0")));
        Activity pay = Phone.tap(state, "支付¥300.0");
        // 200 does not cover 300, so the payment is refused and the shop's jnbzj stays false.
        assertEquals("余额不足", payFromWallet(pay));
        assertEquals(false, kept("shop").get("jnbzj"));

        // A second paid top-up of 200 brings the balance to 400.
        WalletRoutes.markPaid(server, api.voucher(charge).blockingFirst().getData());
        assertEquals("支付成功", payFromWallet(pay));
        assertTrue(pay.isFinishing());
        assertEquals(true, kept("shop").get("jnbzj"));
        // 400 minus the 300 deposit leaves 100.00 in the wallet, reported by getUserInfo as
        // getJqbAmount.
        assertEquals("100.00", api.getUserInfo(uid).blockingFirst().getData().getJqbAmount());
    }
}
