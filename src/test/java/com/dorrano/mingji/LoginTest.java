/*
 * Robolectric tests that drive the app as a user would, through Phone. Each launches from the
 * manifest, finds fields by their bracketed hint, taps, and waits with Phone.await while the main
 * looper runs and network answers arrive. The AppServer both answers the app and exposes the codes
 * it issued, so tests read image and SMS codes from it rather than from the screen. setUp points
 * the app at that server and clears the singletons, so each test starts with fresh preference and
 * activity state.
 */
package com.dorrano.mingji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.login.RegisterActivity;
import com.dorrano.mingji.ui.main.MainActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** The start: the app launched from its manifest, a user registering and logging in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // server() sets the mingji.host and mingji.picurl system properties to the server's URL
        // before any screen launches.
        server = Phone.server();
        Phone.reset();
    }

    @Test
    public void appStartsOnTheLogInScreen() {
        Activity activity = Phone.launch();
        assertEquals(LoginActivity.class, activity.getClass());
        // Phone.texts lists an empty field by its hint in brackets, so this checks for the empty
        // phone-number field.
        assertTrue(Phone.texts(activity).contains("[请输入手机号]"));
    }

    @Test
    public void aNewUserRegistersThenLogsInToTheMainScreen() {
        Activity register = Phone.tap(Phone.launch(), "注册账号");
        assertEquals(RegisterActivity.class, register.getClass());
        // Tapping the image-code picture makes the app fetch a code. The wait below passes once a
        // non-empty "token" is in preferences, and the server maps that token to the issued code.
        register.findViewById(R.id.iv_image).performClick();
        assertTrue(Phone.await(() -> !SPUtils.getInstance().getString("token").isEmpty()));
        String imageCode = server.imageCode(SPUtils.getInstance().getString("token"));
        assertNotNull(imageCode);

        Phone.type(register, "请输入手机号", "13800000001");
        Phone.type(register, "请输入登录密码", "secret123");
        Phone.type(register, "请确认登录密码", "secret123");
        Phone.type(register, "请输入图形验证码", imageCode);
        Phone.tap(register, "发送验证码");
        // The SMS code is requested asynchronously, so the wait polls the server until it holds
        // one for type "reg" and this number.
        assertTrue(Phone.await(() -> server.smsCode("reg", "13800000001") != null));
        Phone.type(register, "请输入短信验证码", server.smsCode("reg", "13800000001"));
        register.findViewById(R.id.checkbox).performClick();
        register.findViewById(R.id.tv_comfire).performClick();
        // A one-element array lets the lambda replace the current screen: follow returns each
        // newly started activity, and lambdas can only capture effectively final locals.
        Activity[] screen = {register};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof LoginActivity));

        Phone.type(screen[0], "请输入手机号", "13800000001");
        Phone.type(screen[0], "请输入密码", "secret123");
        screen[0].findViewById(R.id.cb_agree).performClick();
        screen[0].findViewById(R.id.btn_login).performClick();
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof MainActivity));
        // A successful login stores the phone number under "mobile" in preferences.
        assertEquals("13800000001", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        // No test in this class registers this number, so the server refuses the login.
        Activity login = Phone.launch();
        Phone.type(login, "请输入手机号", "13900000009");
        Phone.type(login, "请输入密码", "not-the-password");
        login.findViewById(R.id.cb_agree).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // The toast shows the server's message, so waiting for it also confirms the request
        // finished.
        assertTrue(Phone.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // follow would start any pending activity; the class is still LoginActivity, so the
        // refusal opened no new screen.
        assertEquals(LoginActivity.class, Phone.follow(login).getClass());
    }
}
