/*
 * Covers the password log-in form's checks, remember-password, SMS-code log-in and the
 * forgotten-password reset, each test starting from a fresh Phone.reset. Image codes are read back
 * from AppServer by the token the app keeps in SPUtils. SMS codes are read by their purpose
 * ("for", "login") and phone, so the tests type exactly what a user would receive. Success is
 * judged by what follows: ForgetActivity finishing, or Phone.follow reaching MainActivity.
 * Refusals are judged by the latest toast.
 */
package com.dorrano.mingji.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.main.MainActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Forgetting the password, the log-in form's checks, log-in by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        Phone.register("13600000051", "oldpass1");
        Activity login = Phone.launch();
        Activity forget = Phone.tap(login, "忘记密码");
        assertEquals(ForgetActivity.class, forget.getClass());
        // The forget screen asks for an image code when it opens; the test waits until the server
        // has issued one for the stored token before typing it.
        assertTrue(Phone.await(() -> server.imageCode(SPUtils.getInstance().getString("token")) != null));
        Phone.type(forget, "请输入手机号", "13600000051");
        Phone.type(forget, "请输入新密码", "newpass2");
        // The confirmation deliberately differs from the new password, so the first submit must
        // fail with the mismatch toast.
        Phone.type(forget, "请确认新密码", "newpass3");
        Phone.type(forget, "请输入图形验证码", server.imageCode(SPUtils.getInstance().getString("token")));
        Phone.tap(forget, "发送验证码");
        assertTrue(Phone.await(() -> server.smsCode("for", "13600000051") != null));
        Phone.type(forget, "请输入短信验证码", server.smsCode("for", "13600000051"));
        forget.findViewById(R.id.checkbox).performClick();
        // Waiting here for the SMS-sent toast keeps it from arriving after the submit and
        // replacing the mismatch toast asserted synchronously just below.
        assertTrue(Phone.await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast())));
        Phone.tap(forget, "确定");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The confirmation field: the one above the image code.
        ((TextView) ((android.view.ViewGroup) forget.findViewById(R.id.et_image_code).getParent()).getChildAt(3)).setText("newpass2");
        Phone.tap(forget, "确定");
        // The reset screen closes once the server accepts the new password; the log-in that
        // follows then proves the server holds newpass2.
        assertTrue(Phone.await(forget::isFinishing));

        Phone.type(login, "请输入手机号", "13600000051");
        Phone.type(login, "请输入密码", "newpass2");
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        Activity[] screen = {login};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof MainActivity));
    }

    @Test
    public void theLogInFormAsksForTheAgreementThePhoneAndThePassword() {
        Activity login = Phone.launch();
        // Each later click adds one missing input in turn: agreement, then phone, then password,
        // each with its own toast, and the screen never leaves LoginActivity.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请勾选平台服务协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        Phone.type(login, "请输入手机号", "13600000052");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Phone.follow(login).getClass());
    }

    @Test
    public void smsLogInRefusesAWrongCodeAndTakesTheSentOne() throws Exception {
        Phone.register("13600000053", "secret53");
        Activity login = Phone.launch();
        Phone.tap(login, "验证码登录");
        // Switching to code log-in makes the screen request an image code, which is awaited under
        // the stored token.
        assertTrue(Phone.await(() -> server.imageCode(SPUtils.getInstance().getString("token")) != null));
        Phone.type(login, "请输入手机号", "13600000053");
        Phone.type(login, "请输入图形验证码", server.imageCode(SPUtils.getInstance().getString("token")));
        Phone.tap(login, "发送验证码");
        assertTrue(Phone.await(() -> server.smsCode("login", "13600000053") != null));
        String sent = server.smsCode("login", "13600000053");
        // Picks a code certain to be wrong: "654321" if the server sent "123456", otherwise
        // "123456".
        Phone.type(login, "请输入短信验证码", sent.equals("123456") ? "654321" : "123456");
        // The test requires Phone.settle to report true before it ticks the agreement and taps
        // log-in.
        assertTrue(Phone.settle());
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(Phone.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(LoginActivity.class, Phone.follow(login).getClass());

        ((android.widget.TextView) login.findViewById(R.id.et_phone_code)).setText(sent);
        login.findViewById(R.id.btn_login).performClick();
        Activity[] screen = {login};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof MainActivity));
        assertEquals("13600000053", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void rememberPasswordFillsInTheNextLogInOnlyWhileTicked() throws Exception {
        Phone.register("13600000054", "secret54");
        Activity login = Phone.launch();
        Phone.type(login, "请输入手机号", "13600000054");
        Phone.type(login, "请输入密码", "secret54");
        // Ticks remember-password before the first log-in, so the next LoginActivity starts with
        // both phone and password filled in.
        login.findViewById(R.id.cb_remember).performClick();
        assertEquals(MainActivity.class, logIn(login).getClass());

        Activity again = Phone.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertEquals("13600000054", ((TextView) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("secret54", ((TextView) again.findViewById(R.id.et_pwd)).getText().toString());
        // Unticking it makes this log-in store an empty "loginpwd", so the third screen fills in
        // only the phone.
        again.findViewById(R.id.cb_remember).performClick();
        assertEquals(MainActivity.class, logIn(again).getClass());
        assertEquals("", SPUtils.getInstance().getString("loginpwd"));

        Activity third = Phone.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertEquals("13600000054", ((TextView) third.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("", ((TextView) third.findViewById(R.id.et_pwd)).getText().toString());
    }

    /**
     * Ticks the agreement, taps log-in and follows started activities toward MainActivity; the
     * result of await is ignored, so on timeout it returns the last activity reached and the
     * callers' class check fails there.
     */
    private static Activity logIn(Activity login) {
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        Activity[] screen = {login};
        Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof MainActivity);
        return screen[0];
    }
}
