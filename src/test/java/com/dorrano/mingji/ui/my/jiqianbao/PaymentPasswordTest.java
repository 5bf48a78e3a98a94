/*
 * Checks the validation of the payment-password change screen and of the forgotten-password path
 * by opening the screens past the face check by intent. Here the face step is run without
 * passNextCheckForTest, so it cannot pass. Each test signs in and sets a starting password over
 * the HTTP service. It then drives a screen's checks in the order they fire (mismatched fields,
 * empty code, wrong code, right code) and confirms each result on the server with verifyPayPwd.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.utils.DataUtils;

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

/** Changing the payment password, and setting a new one after forgetting it, with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest {
    /**
     * Set before each test and used to read the SMS codes it issued.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private void signInWithPayPassword(String mobile, String password) throws Exception {
        // A "pay" SMS is requested, its code read back from the server, and the password set. The
        // success assertion keeps setup failures out of the test's own checks.
        Phone.signIn(mobile, "secret123");
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("type", "pay");
        api.getSms(sms).blockingFirst();
        Map<String, String> set = new HashMap<>();
        set.put("payPassword", password);
        set.put("smsCode", server.smsCode("pay", mobile));
        assertTrue(api.updatePayPwd(DataUtils.getUserId(), set).blockingFirst().isSuccess());
    }

    private static boolean payPasswordIs(String password) {
        // True only when the server holds this password for the signed-in user.
        return MingjiApplication.getHttpService().verifyPayPwd(DataUtils.getUserId(), password).blockingFirst().getData();
    }

    /** Asks for the SMS code on the screen's own button and waits for the server's answer. */
    private static void askCode(Activity screen, String mobile) {
        Phone.type(screen, "请输入手机号", mobile);
        Phone.tap(screen, "获取验证码");
        // Waiting for the success toast makes sure the code exists on the server before a test
        // reads it with smsCode.
        assertTrue(Phone.await(() -> "获取验证码成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void changingThePaymentPasswordNeedsMatchingFieldsAndTheSmsCode() throws Exception {
        signInWithPayPassword("13870700020", "111111");
        // The face check comes first; with no camera or face service here it cannot pass, and
        // the change screen is not reached.
        Activity auth = Phone.start(intent(ChangePaymentPwdAuthActivity.class));
        // The face check is started without passNextCheckForTest.
        Phone.tap(auth, "开始验证");
        assertTrue(Phone.await(() -> "无法进行人脸核验".equals(ShadowToast.getTextOfLatestToast())));
        // No dialog is left showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Nothing was started app-wide, so the change screen was never opened by the face step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Opened as the passed face check opens it.
        Activity change = Phone.start(intent(ChangePaymentPwdActivity.class));
        Phone.type(change, "请输入6位新支付密码", "246802");
        Phone.type(change, "请再次输入新支付密码", "246803");
        Phone.tap(change, "确定");
        // The two password fields are compared before the code field is looked at.
        assertEquals("密码与确认密码不一致！", ShadowToast.getTextOfLatestToast());
        ((TextView) change.findViewById(R.id.input_payment_confirm_pwd)).setText("246802");
        Phone.tap(change, "确定");
        // With matching passwords, an empty code is the next thing refused, before any request.
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

        askCode(change, "13870700020");
        // A code the server never issued: the server refuses it, the screen stays and the old
        // password still holds.
        Phone.type(change, "请输入验证码", "000000");
        Phone.tap(change, "确定");
        assertTrue(Phone.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(change.isFinishing());
        assertTrue(payPasswordIs("111111"));

        ((TextView) change.findViewById(R.id.input_payment_captcha)).setText(server.smsCode("pay", "13870700020"));
        // Same screen and fields, now with the issued code.
        Phone.tap(change, "确定");
        assertTrue(Phone.await(change::isFinishing));
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(payPasswordIs("111111"));
        // The old password stops verifying and the new one verifies.
        assertTrue(payPasswordIs("246802"));
    }

    @Test
    public void aForgottenPaymentPasswordIsSetAgainWithTheSmsCodeCarriedThroughTheFaceCheck() throws Exception {
        signInWithPayPassword("13870700021", "222222");
        Activity forget = Phone.start(intent(ForgetPaymentPwdActivity.class));
        // With no code typed, Phone.tap returns the same screen, meaning nothing was opened.
        assertEquals(forget, Phone.tap(forget, "下一步"));
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        askCode(forget, "13870700021");
        Phone.type(forget, "请输入验证码", server.smsCode("pay", "13870700021"));
        Activity auth = Phone.tap(forget, "下一步");
        assertEquals(ChangePaymentPwdAuthActivity.class, auth.getClass());
        // The face screen reached from here carries type 1 (the default read is 0) and the typed
        // code as sms_code.
        assertEquals(1, auth.getIntent().getIntExtra("type", 0));

        // No camera or face service here: the passed check hands the code on as AuthFaceConsumer does.
        Activity set = Phone.start(intent(ForgetPaymentSetPwdActivity.class)
                .putExtra("sms_code", auth.getIntent().getStringExtra("sms_code")));
        // The set screen sends the carried code with the new password, so no code is typed here.
        Phone.type(set, "请输入6位新支付密码", "864200");
        Phone.type(set, "请再次输入新支付密码", "864200");
        Phone.tap(set, "确定");
        assertTrue(Phone.await(set::isFinishing));
        assertTrue(payPasswordIs("864200"));
        // The new password replaces the old one on the server.
        assertFalse(payPasswordIs("222222"));
    }
}
