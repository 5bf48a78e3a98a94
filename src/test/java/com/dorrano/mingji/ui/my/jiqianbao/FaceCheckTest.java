/*
 * Runs real-name auth and the three payment-password jobs that sit behind a face check (changing,
 * resetting and cancelling the wallet) through the app's screens under Robolectric, against the
 * server given by Phone.server(). Each test signs in with its own number, mostly sets a starting
 * payment password over the HTTP service with an SMS code read back from the server, and runs
 * realAuth so that later face steps have a face to compare with. A face check only succeeds when
 * WbCloudFaceVerifySdk.passNextCheckForTest is called just before the tap that starts it. A face
 * built from another shade than the one given at auth is refused. Outcomes are read from toasts,
 * from the screen reached, and from fresh server queries such as me() and payPasswordIs.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.my.auth.AuthSuccessReAuthActivity;
import com.dorrano.mingji.ui.my.auth.BaseInfoActivity;
import com.dorrano.mingji.ui.my.auth.FaceRecognitionActivity;
import com.dorrano.mingji.ui.my.auth.IdentifitionPhotoActivity;
import com.example.baselibary.utils.DataUtils;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import server.AppServer;
import server.WalletRoutes;

/**
 * Real-name auth and the screens behind the face check: changing, resetting the payment password
 * and cancelling the wallet. The face stand-in passes only after the test's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {
    /**
     * Set before each test and used to read back the SMS codes the server issued, keyed by code
     * type and mobile.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Explicit intent for a screen class on the Robolectric application context, for Phone.start
     * to open.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A small PNG picture, different for each shade. */
    public static byte[] picture(int shade) throws Exception {
        // 24×32 RGB picture whose pixels depend on the shade: for shade 1 at x=2, y=3 the value is
        // 40+14+9=63. Each step of shade adds 40 to every pixel, so different shades give
        // different bytes. The mask keeps large values within the 24 RGB bits.
        BufferedImage image = new BufferedImage(24, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 32; y++) {
                image.setRGB(x, y, (shade * 40 + x * 7 + y * 3) & 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and the pixels depend only on the shade, so one shade always yields the
        // same picture bytes.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Base64 text of the shade's picture, the form passNextCheckForTest takes as the face to
     * report.
     */
    public static String face(int shade) throws Exception {
        return Base64.getEncoder().encodeToString(picture(shade));
    }

    private static File file(byte[] bytes) throws Exception {
        // A new, uniquely named file in the app's cache dir, so screens can open it by path or
        // file Uri; each call makes another file.
        File file = File.createTempFile("pic", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Runs the main thread until the screen on top is one of this class. */
    static Activity next(Activity from, Class<?> screen) {
        Activity[] on = {from};
        // Phone.follow moves on to whatever the current screen started, and the assignment inside
        // the lambda keeps that screen between polls, which is why a one-element array is used. If
        // the wait gives up, the assertion fails with the wanted screen's name.
        assertTrue("not reached: " + screen.getSimpleName(), Phone.await(() -> screen.isInstance(on[0] = Phone.follow(on[0]))));
        return on[0];
    }

    /**
     * Real-name auth as FaceRecognitionActivity sends it after a passed face check: the face goes
     * through the app's own decoding and saving, as it would from the face SDK.
     */
    public static void realAuth(String name, String cardNo, int shade) throws Exception {
        // Opens the face screen directly with the extras the photo screen would pass: name, card
        // number and two ID picture paths. Shades 90 and 91 keep those pictures apart from the
        // faces the tests use.
        Activity face = Phone.start(intent(FaceRecognitionActivity.class).putExtra("realName", name).putExtra("idNum", cardNo)
                .putExtra("idFrontPath", file(picture(90)).getPath()).putExtra("idReversePath", file(picture(91)).getPath()));
        // Must come before the tap. The face given here is the one later face steps are compared
        // with: a test that authenticates with shade 2 is refused with shade 3.
        WbCloudFaceVerifySdk.passNextCheckForTest(face(shade));
        Phone.tap(face, "开始人脸识别");
        // The face screen finishing is taken as the end of auth; the callers then rely on the user
        // being verified.
        assertTrue(Phone.await(face::isFinishing));
    }

    private static UserInfoBean me() {
        // Asks the server each time rather than reading the cached user, so changes made by the
        // screens are seen at once.
        return MingjiApplication.getHttpService().getUserInfo(DataUtils.getUserId()).blockingFirst().getData();
    }

    private void sendPayCode(String mobile) {
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("type", "pay");
        // The server keeps the code under ("pay", mobile), which server.smsCode reads back.
        MingjiApplication.getHttpService().getSms(sms).blockingFirst();
    }

    private void setPayPassword(String mobile, String password) {
        // The code has to be sent before smsCode can return it, so this call comes first.
        sendPayCode(mobile);
        Map<String, String> set = new HashMap<>();
        set.put("payPassword", password);
        set.put("smsCode", server.smsCode("pay", mobile));
        // Asserted so that a later failure can't come from a password that was never set.
        assertTrue(MingjiApplication.getHttpService().updatePayPwd(DataUtils.getUserId(), set).blockingFirst().isSuccess());
    }

    private static boolean payPasswordIs(String password) {
        // The server answers true only when the given password matches the stored one.
        return MingjiApplication.getHttpService().verifyPayPwd(DataUtils.getUserId(), password).blockingFirst().getData();
    }

    /** The payment settings' entry, after the server's answer on whether the user is verified. */
    private static Activity settings(String entry) {
        // Where the tapped entry leads depends on the server's answer about verification, so
        // callers wait for the next screen with next().
        Activity settings = Phone.start(intent(SetPwdActivity.class));
        Phone.tapItem(settings, entry);
        return settings;
    }

    /** The face step of ChangePaymentPwdAuthActivity, passed with this face. */
    private static void passFaceStep(Activity auth, int shade) throws Exception {
        // Same shade as at realAuth passes; any other shade is refused with a toast and the screen
        // stays.
        WbCloudFaceVerifySdk.passNextCheckForTest(face(shade));
        Phone.tap(auth, "开始验证");
    }

    @Test
    public void realNameAuthThroughTheScreensVerifiesTheUserWithTheNameAndNumberTyped() throws Exception {
        Phone.signIn("13916160041", "secret123");
        // The user is not yet verified, so the change-password entry leads to the basic-info form
        // first.
        Activity base = next(settings("修改支付密码"), BaseInfoActivity.class);
        Phone.type(base, "请输入真实姓名", "王小明");
        Phone.type(base, "请输入身份证号码", "11010519900307123X");
        Activity photos = Phone.tap(base, "下一步");
        assertEquals(IdentifitionPhotoActivity.class, photos.getClass());
        // Each ID side goes the same way: tap the side, choose the album in the dialog, then hand
        // back a picked picture whose shade comes from the view id.
        for (int side : new int[]{R.id.iv_id_front, R.id.iv_id_reverse}) {
            photos.findViewById(side).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
            // The picker intent is needed as the request key for receiveResult.
            Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
            // Takes the same start off the general started-activity queue, so the album picker
            // isn't followed as the next screen.
            shadowOf(photos).getNextStartedActivity();
            shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file(picture(side % 7)))));
        }
        Activity face = Phone.tap(photos, "下一步");
        assertEquals(FaceRecognitionActivity.class, face.getClass());

        // Without the test's call the face stand-in cannot check a face: nothing is sent.
        Phone.tap(face, "开始人脸识别");
        // String.valueOf turns a missing toast into "null", so the prefix check doesn't throw
        // before any toast appears.
        assertTrue(Phone.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("刷脸启动失败")));
        // A face start that failed sends nothing: the server still has the user unverified.
        assertFalse(me().isRealAuth());

        // Shade 1 becomes this user's face on record.
        WbCloudFaceVerifySdk.passNextCheckForTest(face(1));
        Phone.tap(face, "开始人脸识别");
        assertTrue(Phone.await(face::isFinishing));
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // Each me() call is a new request, so these three lines check the server's stored name,
        // number and flag.
        assertTrue(me().isRealAuth());
        assertEquals("王小明", me().getRealName());
        assertEquals("11010519900307123X", me().getCardNum());

        // Verified: the settings go on to the face step, and 我的 → 实名认证 shows the verified identity.
        next(settings("修改支付密码"), ChangePaymentPwdAuthActivity.class);
        // Opening the 我的 tab loads user info into DataUtils, which is awaited by name before the
        // auth entry is tapped.
        Activity main = Phone.start(intent(MainActivity.class));
        Phone.tapItem(main, "我的");
        assertTrue(Phone.await(() -> String.valueOf(DataUtils.getUserInfo()).contains("王小明")));
        main.findViewById(R.id.tv_renzheng).performClick();
        Activity shown = Phone.follow(main);
        assertEquals(AuthSuccessReAuthActivity.class, shown.getClass());
        // Only the leading digits of the shown ID number are compared.
        assertTrue(((TextView) shown.findViewById(R.id.tv_identity_number)).getText().toString().startsWith("110"));
    }

    @Test
    public void thePaymentPasswordIsChangedBehindTheFaceCheckAndAnotherFaceIsRefused() throws Exception {
        Phone.signIn("13916160042", "secret123");
        setPayPassword("13916160042", "111111");
        realAuth("赵六", "110105199003071234", 2);
        // Now verified, the same entry goes straight to the face step.
        Activity auth = next(settings("修改支付密码"), ChangePaymentPwdAuthActivity.class);

        // Shade 3 is not the face on record: refused, and the screen stays open for another try.
        passFaceStep(auth, 3);
        assertTrue(Phone.await(() -> "人脸认证失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(auth.isFinishing());

        // Shade 2 matches the face given at realAuth, so the change screen opens.
        passFaceStep(auth, 2);
        Activity change = next(auth, ChangePaymentPwdActivity.class);
        Phone.type(change, "请输入6位新支付密码", "246802");
        Phone.type(change, "请再次输入新支付密码", "246802");
        Phone.type(change, "请输入手机号", "13916160042");
        Phone.tap(change, "获取验证码");
        // The success toast is awaited so the code exists on the server before smsCode reads it.
        assertTrue(Phone.await(() -> "获取验证码成功！".equals(ShadowToast.getTextOfLatestToast())));
        Phone.type(change, "请输入验证码", server.smsCode("pay", "13916160042"));
        Phone.tap(change, "确定");
        assertTrue(Phone.await(change::isFinishing));
        // Verified on the server, not from the screen's toast.
        assertTrue(payPasswordIs("246802"));
    }

    @Test
    public void aForgottenPaymentPasswordIsResetBehindTheFaceCheck() throws Exception {
        Phone.signIn("13916160043", "secret123");
        setPayPassword("13916160043", "222222");
        realAuth("钱七", "110105199003071235", 4);
        // For a verified user the forget entry opens the phone and SMS code form, which comes
        // before the face step.
        Activity forget = next(settings("忘记支付密码"), ForgetPaymentPwdActivity.class);
        Phone.type(forget, "请输入手机号", "13916160043");
        Phone.tap(forget, "获取验证码");
        assertTrue(Phone.await(() -> "获取验证码成功！".equals(ShadowToast.getTextOfLatestToast())));
        Phone.type(forget, "请输入验证码", server.smsCode("pay", "13916160043"));
        // Phone.tap returns the screen the tap opened, here the face step.
        Activity auth = Phone.tap(forget, "下一步");
        // Shade 4 matches this test's realAuth face.
        passFaceStep(auth, 4);
        Activity set = next(auth, ForgetPaymentSetPwdActivity.class);
        Phone.type(set, "请输入6位新支付密码", "864200");
        Phone.type(set, "请再次输入新支付密码", "864200");
        Phone.tap(set, "确定");
        assertTrue(Phone.await(set::isFinishing));
        // The new password is checked on the server after the set screen finishes.
        assertTrue(payPasswordIs("864200"));
    }

    @Test
    public void theWalletIsCancelledBehindTheFaceCheckOnlyWhenNoBalanceIsLeft() throws Exception {
        Phone.signIn("13916160044", "secret123");
        setPayPassword("13916160044", "333333");
        realAuth("孙八", "110105199003071236", 5);
        Map<String, String> charge = new HashMap<>();
        charge.put("uid", DataUtils.getUserId());
        charge.put("amount", "5");
        charge.put("payType", "alipay");
        HttpService api = MingjiApplication.getHttpService();
        // A top-up of 5 marked paid on the server, which leaves a balance in the wallet.
        WalletRoutes.markPaid(server, api.voucher(charge).blockingFirst().getData());

        // A balance is left: the screen says so and offers no cancelling.
        Activity refused = next(settings("注销集钱宝支付"), DeletePaymentPwdActivity.class);
        // With money left, the cancel screen shows only the refusal text.
        assertTrue(Phone.texts(refused).contains("集钱宝中仍有余额或未完成的交易，暂不能注销"));
        // Same uid and amount as the top-up, so the withdrawal of 5 brings the balance back to
        // zero.
        Map<String, String> out = new HashMap<>(charge);
        out.put("payType", "weixin");
        assertTrue(api.withdraw(out).blockingFirst().isSuccess());

        // With nothing left, the same entry now offers the cancel button that leads to the face
        // step.
        Activity confirm = next(settings("注销集钱宝支付"), DeletePaymentPwdActivity.class);
        Activity auth = Phone.tap(confirm, "确认注销");
        passFaceStep(auth, 5);
        Activity cancel = next(auth, DeletePaymentPwdSucceedActivity.class);
        // The code is sent over the API here, not from the screen.
        sendPayCode("13916160044");
        Phone.type(cancel, "请输入手机号", "13916160044");
        Phone.type(cancel, "请输入验证码", server.smsCode("pay", "13916160044"));
        // A wrong password: the server refuses it and the stored password stays as set.
        Phone.type(cancel, "请输入支付密码", "000000");
        Phone.tap(cancel, "确认注销");
        assertTrue(Phone.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(payPasswordIs("333333"));

        ((TextView) cancel.findViewById(R.id.input_delete_payment_pwd)).setText("333333");
        // A second try with the right password on the same screen.
        Phone.tap(cancel, "确认注销");
        // Success is shown in place on the screen rather than by finishing it.
        assertTrue(Phone.await(() -> cancel.findViewById(R.id.rl_delete_succeed).getVisibility() == View.VISIBLE));
        // After cancelling, the old payment password no longer verifies.
        assertFalse(payPasswordIs("333333"));
    }
}
