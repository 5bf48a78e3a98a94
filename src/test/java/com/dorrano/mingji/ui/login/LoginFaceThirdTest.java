/*
 * Drives the log-in screen under Robolectric through face log-in and QQ/WeChat log-in. The SDK
 * hooks passNextCheckForTest and signInNextForTest decide what the next face check or third-party
 * sign-in returns. Each test starts from Phone.reset against the shared AppServer, ticks the
 * agreement box through loginScreen, and waits either on toasts or, through main, on the
 * activities started one after another. A third-party id with no user leads to
 * BindingPhoneActivity, where the phone, the password and the "bind" SMS code read back from the
 * server link it to a user. A later sign-in with the same id goes straight to MainActivity.
 */
package com.dorrano.mingji.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.main.MainActivity;
import com.dorrano.mingji.ui.my.jiqianbao.FaceCheckTest;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

/** Face log-in and QQ/WeChat log-in with binding a phone, behind the stand-ins' test calls. */
@RunWith(RobolectricTestRunner.class)
public class LoginFaceThirdTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Ticks the agreement box first, because the log-in screen refuses every kind of log-in while
     * it is unticked.
     */
    private static Activity loginScreen() {
        Activity login = Phone.launch();
        login.findViewById(R.id.cb_agree).performClick();
        return login;
    }

    private static Activity main(Activity from) {
        // The one-element array lets the lambda swap in each newly started activity, which a plain
        // local could not do since lambdas capture only effectively final variables.
        Activity[] on = {from};
        // The latest toast is the assertion message, so a refused log-in reports the screen's
        // reason instead of a bare timeout.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                Phone.await(() -> (on[0] = Phone.follow(on[0])) instanceof MainActivity));
        return on[0];
    }

    @Test
    public void faceLogInWithoutTheTestCallReachesTheFaceCheckWhichCannotBeMade() {
        Activity login = loginScreen();
        Phone.tap(login, "刷脸登录");
        // With no passNextCheckForTest call the face check fails, so the screen only shows the
        // failure toast and stays on LoginActivity.
        assertTrue(Phone.await(() -> "刷脸登录失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(LoginActivity.class, Phone.follow(login).getClass());
    }

    @Test
    public void faceLogInSignsInTheUserWhoseFaceWasVerifiedAndRefusesAnUnknownFace() throws Exception {
        Phone.signIn("13916160051", "secret123");
        String id = DataUtils.getUserId();
        // Records face 6 as this user's real-name identity; signing out afterwards means the face
        // log-in must find the user by the face alone.
        FaceCheckTest.realAuth("周九", "110105199003071237", 6);
        Phone.signOut();

        Activity login = loginScreen();
        // Face 7 was never linked to any user, so the server refuses it and the log-in screen
        // stays open for the second try.
        WbCloudFaceVerifySdk.passNextCheckForTest(FaceCheckTest.face(7));
        Phone.tap(login, "刷脸登录");
        assertTrue(Phone.await(() -> "未找到该人脸的实名用户".equals(ShadowToast.getTextOfLatestToast())));

        WbCloudFaceVerifySdk.passNextCheckForTest(FaceCheckTest.face(6));
        Phone.tap(login, "刷脸登录");
        main(login);
        // The log-in activity must finish once MainActivity is reached, and the stored id and
        // mobile must belong to the owner of face 6.
        assertTrue(login.isFinishing());
        assertEquals(id, DataUtils.getUserId());
        assertEquals("13916160051", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void aNewQqUserBindsAPhoneWithTheSmsCodeThenSignsInDirectly() throws Exception {
        Activity login = loginScreen();
        UMShareAPI.signInNextForTest(SHARE_MEDIA.QQ, "qq-openid-61", "小Q");
        Activity bind = Phone.tap(login, "QQ");
        Activity[] on = {login};
        assertTrue(Phone.await(() -> (on[0] = Phone.follow(on[0])) instanceof BindingPhoneActivity));
        bind = on[0];
        Phone.type(bind, "请输入手机号", "13916160061");
        Phone.type(bind, "请输入密码", "qqpass61");
        Phone.tap(bind, "发送验证码");
        assertTrue(Phone.await(() -> server.smsCode("bind", "13916160061") != null));
        // Types a code certain to differ from the one sent: "111111" when the server sent
        // "000000", otherwise "000000".
        Phone.type(bind, "请输入验证码", "000000".equals(server.smsCode("bind", "13916160061")) ? "111111" : "000000");
        Phone.tap(bind, "确定");
        assertTrue(Phone.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        ((android.widget.TextView) bind.findViewById(R.id.et_code)).setText(server.smsCode("bind", "13916160061"));
        Phone.tap(bind, "确定");
        main(bind);
        assertEquals("13916160061", SPUtils.getInstance().getString("mobile"));
        String id = DataUtils.getUserId();

        // Signed in with QQ again: the bound user, without binding a phone; the profile takes the QQ id.
        Phone.signOut();
        Activity again = loginScreen();
        UMShareAPI.signInNextForTest(SHARE_MEDIA.QQ, "qq-openid-61", "小Q");
        Phone.tap(again, "QQ");
        main(again);
        assertEquals(id, DataUtils.getUserId());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // Reads the profile back from the server to check that the QQ openid was stored on the
        // bound user.
        assertEquals("qq-openid-61", com.dorrano.mingji.MingjiApplication.getHttpService().getUserInfo(id).blockingFirst().getData().getQq());
    }

    @Test
    public void aWeChatUserBindsARegisteredPhoneAndWithoutTheTestCallSignInFails() throws Exception {
        Phone.register("13916160062", "secret123");
        Activity login = loginScreen();
        Phone.tap(login, "微信");
        // Without signInNextForTest the WeChat authorisation fails, and the test expects the toast
        // at once, with no waiting.
        Phone.tap(login, "微信登录");
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        UMShareAPI.signInNextForTest(SHARE_MEDIA.WEIXIN, "wx-openid-62", "小微");
        Phone.tap(login, "微信登录");
        Activity[] on = {login};
        assertTrue(Phone.await(() -> (on[0] = Phone.follow(on[0])) instanceof BindingPhoneActivity));
        Activity bind = on[0];
        Phone.type(bind, "请输入手机号", "13916160062");
        // The phone was registered at the start with this same password, so binding links the
        // WeChat id to that existing account.
        Phone.type(bind, "请输入密码", "secret123");
        Phone.tap(bind, "发送验证码");
        assertTrue(Phone.await(() -> server.smsCode("bind", "13916160062") != null));
        Phone.type(bind, "请输入验证码", server.smsCode("bind", "13916160062"));
        Phone.tap(bind, "确定");
        main(bind);
        assertEquals("13916160062", SPUtils.getInstance().getString("mobile"));
    }
}
