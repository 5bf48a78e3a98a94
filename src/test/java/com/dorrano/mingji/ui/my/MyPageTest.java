/*
 * Exercises the "my" area while signed in: each test opens one screen, fills it through Phone
 * helpers and checks both the toasts and what the server ended up holding. Server state is read
 * through MyRoutes.sent, which lists the bodies a route received, or through call. call sends a
 * direct okhttp request with the token the app stored in SPUtils, so it can also change data
 * behind the app's back. Dialogs are driven by searching ShadowDialog's latest dialog for a view
 * showing a given text.
 */
package com.dorrano.mingji.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.my.apply.ApplyJoinActivity;
import com.dorrano.mingji.ui.my.discount.MyDiscountCouponActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.AppServer;
import server.MyRoutes;

/** The "my" page: profile, addresses, feedback, payment password, coupons, log-out, applying. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    private static Activity open(Class<? extends Activity> screen) {
        // Starts the screen as a new activity with no extras.
        return Phone.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static String toastIs(String text) {
        // Returns the expected text once it is the latest toast, or else whatever toast is latest
        // when waiting ends, so assertEquals shows the toast actually seen.
        return Phone.await(() -> text.equals(ShadowToast.getTextOfLatestToast())) ? text : ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing this text in the dialog on top. */
    private static void tapInDialog(String text) {
        // The dialog is taken once, before waiting, so the text must appear in that dialog; a
        // dialog opened later is not searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] found = {null};
        assertTrue(text, Phone.await(() -> (found[0] = find(dialog.getWindow().getDecorView(), text)) != null));
        found[0].performClick();
        // Runs pending looper work so whatever the click opens or updates exists before the next
        // step.
        Phone.idle();
    }

    /**
     * Depth-first search in child order; returns the first TextView whose whole text equals the
     * given one, or null when none does.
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

    /** What the server answers to this call of the app's API, sent with the signed-in user's token. */
    private String call(String method, String path, okhttp3.RequestBody body) throws java.io.IOException {
        // The path is appended to server.url() plus "app/api/", so server.url() must end with a
        // slash; body is null for GET.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "app/api/" + path)
                .header("Authorization", SPUtils.getInstance().getString("token")).method(method, body).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return answer.body().string();
        }
    }

    @Test
    public void theMyTabShowsTheSignedInUserAndFetchesTheProfile() throws Exception {
        Activity main = Phone.signIn("13800000061", "secret61");
        String id = SPUtils.getInstance().getString("id");
        // Changed elsewhere after this log-in: the tab fetches the profile anew.
        call("PUT", "web-user/" + id, new okhttp3.FormBody.Builder().add("nickname", "新名字").build());
        Phone.tapItem(main, "我的");
        assertTrue(Phone.texts(main).toString(), Phone.await(() -> Phone.texts(main).contains("用户0061") && Phone.texts(main).contains("13800000061")));
        assertTrue(Phone.await(() -> SPUtils.getInstance().getString("userinfo").contains("\"nickname\":\"新名字\"")));
    }

    @Test
    public void anAddedAddressAppearsInTheList() throws Exception {
        Phone.signIn("13800000062", "secret62");
        // Province, city and district entries for the area picker, which the test taps through one
        // level at a time.
        server.addCity("440000", "广东省", "G", "province", false);
        server.addCity("440100", "广州市", "G", "city", false);
        server.addCity("440106", "天河区", "T", "district", false);
        Activity list = open(AddressManagerActivity.class);
        Activity edit = Phone.tap(list, "新增收货地址");
        Phone.type(edit, "收货人", "张三");
        Phone.type(edit, "详细地址", "体育西路1号");
        edit.findViewById(R.id.ll_address).performClick();
        tapInDialog("广东省");
        tapInDialog("广州市");
        tapInDialog("天河区");
        tapInDialog("确定");
        edit.findViewById(R.id.tv_save).performClick();
        // Saving without a contact phone is refused with a toast, and the edit screen stays open.
        assertEquals("请填写联系电话", toastIs("请填写联系电话"));

        Phone.type(edit, "联系电话", "13912345678");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(Phone.await(edit::isFinishing));
        // Robolectric does not deliver results between activities, so the edit screen's result is
        // handed to the list by hand as the reply to the request the list started.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The list shows the address as province, city, district and detail joined with no
        // separators.
        assertTrue(Phone.texts(list).toString(), Phone.await(() -> Phone.texts(list).contains("广东省广州市天河区体育西路1号")));

        Phone.tap(list, "删除");
        assertEquals("删除成功", toastIs("删除成功"));
        assertTrue(Phone.texts(list).toString(), Phone.await(() -> !Phone.texts(list).contains("广东省广州市天河区体育西路1号")));
    }

    @Test
    public void editingTheNicknameSavesItOnTheServer() throws Exception {
        Phone.signIn("13800000063", "secret63");
        String id = SPUtils.getInstance().getString("id");
        // Gender and city are set first so the final check shows that saving the nickname leaves
        // them as they were.
        call("PUT", "web-user/" + id, new okhttp3.FormBody.Builder().add("gender", "2").add("cityCode", "440100").build());
        Activity info = open(UserInfoActivity.class);
        TextView nickname = info.findViewById(R.id.tv_nickname);
        assertTrue(Phone.await(() -> "用户0063".equals(nickname.getText().toString())));
        nickname.setText("小明");
        Phone.tap(info, "保存");
        assertTrue(Phone.await(info::isFinishing));
        // Saving also caches the new name locally under "username".
        assertEquals("小明", SPUtils.getInstance().getString("username"));
        String saved = call("GET", "web-user/" + id, null);
        assertTrue(saved, saved.contains("\"nickname\":\"小明\"") && saved.contains("\"gender\":\"2\"") && saved.contains("\"cityCode\":\"440100\""));
    }

    @Test
    public void feedbackFromTheSettingsReachesTheServer() throws Exception {
        Phone.signIn("13800000064", "secret64");
        Activity feedback = Phone.tapItem(open(SettingActivity.class), "意见反馈");
        // Counted before submitting so that only the one new entry is checked, whatever feedback
        // was recorded earlier.
        int before = MyRoutes.sent(server, "feedback").size();
        Phone.tap(feedback, "提交");
        assertEquals("内容不能为空!", toastIs("内容不能为空!"));
        Phone.type(feedback, "请输入您的意见或建议", "课程视频加载慢");
        Phone.tap(feedback, "提交");
        assertEquals("提交成功!", toastIs("提交成功!"));
        List<Map<String, Object>> sent = MyRoutes.sent(server, "feedback");
        assertEquals(before + 1, sent.size());
        assertEquals("课程视频加载慢", sent.get(sent.size() - 1).get("content"));
        // The feedback carries the signed-in user's id as "uid".
        assertEquals(SPUtils.getInstance().getString("id"), sent.get(sent.size() - 1).get("uid"));
    }

    @Test
    public void thePaymentPasswordIsSetWithTheSmsCodeAndAMatchingConfirmation() throws Exception {
        Phone.signIn("13800000065", "secret65");
        Activity first = Phone.tapItem(open(SettingActivity.class), "设置支付密码");
        Phone.tap(first, "获取验证码");
        assertTrue(Phone.await(() -> server.smsCode("pay", "13800000065") != null));
        Phone.type(first, "请输入验证码", server.smsCode("pay", "13800000065"));
        Activity second = Phone.tap(first, "下一步");
        Phone.type(second, "请输入6位支付密码", "246810");
        // The confirmation differs in its last two digits, so the first submit must be refused.
        Phone.type(second, "请再次输入支付密码", "246801");
        Phone.tap(second, "确定");
        assertEquals("两次密码不一致", toastIs("两次密码不一致"));
        ((TextView) second.findViewById(R.id.et_re_pwd)).setText("246810");
        Phone.tap(second, "确定");
        assertEquals("设置成功", toastIs("设置成功"));
        // Sending the same password to the pay-password route answers data true, which shows the
        // server holds 246810.
        assertTrue(call("POST", "web-user/pay-password/" + SPUtils.getInstance().getString("id"),
                new okhttp3.FormBody.Builder().add("payPassword", "246810").build()).contains("\"data\":true"));
    }

    @Test
    public void theCouponsListCountsOnlyUsableRebates() throws Exception {
        Phone.signIn("13800000066", "secret66");
        String uid = SPUtils.getInstance().getString("id");
        MyRoutes.addCoupon(server, uid, "shop1", "1", "20", "2026-01-01", "2027-01-01");
        // One coupon and three rebates; only the 5.5 rebate is expected in the count, not the zero
        // one nor the one added with true.
        MyRoutes.addFanli(server, uid, "shop1", 5.5, false);
        MyRoutes.addFanli(server, uid, "shop1", 0, false);
        MyRoutes.addFanli(server, uid, "shop1", 8, true);
        Activity coupons = open(MyDiscountCouponActivity.class);
        assertTrue(Phone.await(() -> Phone.texts(coupons).contains("活动券1个") && Phone.texts(coupons).contains("返利券1个")));
    }

    @Test
    public void logOutFromTheSettingsReturnsToTheLogInScreen() throws Exception {
        Phone.signIn("13800000067", "secret67");
        Activity settings = open(SettingActivity.class);
        Phone.tap(settings, "退出登录");
        // Log-out asks for confirmation in a dialog; its tv_quit button returns to LoginActivity
        // and empties the stored token.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quit).performClick();
        assertEquals(LoginActivity.class, Phone.follow(settings).getClass());
        assertTrue(settings.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void theFranchiseApplicationIsSubmitted() throws Exception {
        Phone.signIn("13800000068", "secret68");
        Activity apply = open(ApplyJoinActivity.class);
        Phone.tap(apply, "提交");
        // An empty form is refused; name and mobile are then the fields the server must receive.
        assertEquals("参数不能为空", toastIs("参数不能为空"));
        Phone.type(apply, "请输入姓名", "李四");
        Phone.type(apply, "请输入手机号", "13700000068");
        Phone.tap(apply, "提交");
        assertTrue(Phone.await(apply::isFinishing));
        List<Map<String, Object>> sent = MyRoutes.sent(server, "jiameng");
        assertEquals("李四", sent.get(sent.size() - 1).get("name"));
        assertEquals("13700000068", sent.get(sent.size() - 1).get("mobile"));
    }
}
