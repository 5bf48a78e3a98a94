package com.dorrano.mingji.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.AppServer;
import server.ApplyRoutes;
import server.MyRoutes;

/** 申请入驻: each application opens its form from the "my" page, is submitted and then shows its state. */
@RunWith(RobolectricTestRunner.class)
public class ApplyTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** Signs in and opens 我的 → 申请入驻. */
    private Activity applyHome(String mobile) throws Exception {
        Activity main = Phone.signIn(mobile, "secret123");
        Phone.tapItem(main, "我的");
        return Phone.tapItem(main, "申请入驻");
    }

    /** Taps the entry, then waits for the screen it opens once the server has answered. */
    private static Activity open(Activity screen, String entry) {
        Phone.tapItem(screen, entry);
        return next(screen);
    }

    private static Activity next(Activity screen) {
        Activity[] shown = {screen};
        assertTrue("nothing opened from " + screen.getClass().getSimpleName(),
                Phone.await(() -> (shown[0] = Phone.follow(screen)) != screen));
        return shown[0];
    }

    /** Picks 广东省 广州市 天河区 in the address dialog the form's 选择地区 opens. */
    private void chooseAddress(Activity form) {
        server.addCity("440000", "广东省", "G", "province", false);
        server.addCity("440100", "广州市", "G", "city", false);
        server.addCity("440106", "天河区", "T", "district", false);
        form.findViewById(R.id.tv_select_address).performClick();
        for (String text : new String[]{"广东省", "广州市", "天河区", "确定"}) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View[] found = {null};
            assertTrue(text, Phone.await(() -> (found[0] = find(dialog.getWindow().getDecorView(), text)) != null));
            found[0].performClick();
            Phone.idle();
        }
    }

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
        return Phone.await(() -> text.equals(ShadowToast.getTextOfLatestToast())) ? text : ShadowToast.getTextOfLatestToast();
    }

    /** The row the server keeps for this user in table. */
    private Map<String, Object> kept(String table) {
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
        ApplyRoutes.setDeposit(server, "shop-shuyuan", "500");
        Activity home = applyHome("13880090001");
        Activity form = open(home, "申请学堂学院");
        assertEquals(ApplyXtxyActivity.class, form.getClass());
        String[][] typed = {{"请输入店铺名称", "明德书院"}, {"请输入公司名称", "明德教育有限公司"}, {"请输入对公账户", "6222000011112222"},
                {"请输入税号", "91440101MA5XXXX"}, {"请输入法人姓名", "王明"}, {"请输入法人手机号", "13900000001"},
                {"请输入详细地址", "体育西路1号"}, {"备注", "国学启蒙"}, {"请输入负责人姓名", "李华"}, {"请输入负责人手机号", "13900000002"}};
        for (String[] field : typed) {
            Phone.type(form, field[0], field[1]);
        }
        chooseAddress(form);
        form.findViewById(R.id.cb_agreement).performClick();
        Phone.tap(form, "提交");
        assertEquals(ApplyStateActivity.class, next(form).getClass());
        assertEquals("明德书院", kept("shop-shuyuan").get("shopName"));
        assertEquals("广东省广州市天河区", kept("shop-shuyuan").get("city"));

        Activity state = open(home, "申请学堂学院");
        assertEquals(ApplyStateActivity.class, state.getClass());
        assertTrue(Phone.texts(state).toString(), Phone.texts(state).contains("已成功申请星兔书院"));
        assertTrue(Phone.texts(state).toString(), Phone.await(() -> Phone.texts(state).contains("支付¥500.0")));
        Activity pay = Phone.tap(state, "支付¥500.0");
        assertEquals(BzjPayActivity.class, pay.getClass());
        Phone.tapItem(pay, "支付宝支付");
        pay.findViewById(R.id.cb_agree).performClick();
        Phone.tap(pay, "立即支付");
        assertEquals("支付未完成：此环境无法连接支付宝", toastIs("支付未完成：此环境无法连接支付宝"));
        assertEquals(false, kept("shop").get("jnbzj"));
        assertEquals("500.00", kept("bzj-order").get("amount"));
    }
}
