/*
 * Checks converting points to star coins, and buying star coins with the wallet and selling them
 * back into it. WalletRoutes sets the server's exchange rate, points and paid top-ups directly.
 * Each flow fills a conversion screen, expects a refusal toast for an amount above what is held,
 * then a result screen. It finally reads the balances back through me(), the same getUserInfo call
 * the app makes. Each exchange record is read from its own screen after the conversions.
 */
package com.dorrano.mingji.ui.my.giftbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.my.jiqianbao.ConversionRecordActivity;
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
import server.WalletRoutes;

/** Points to star coins, star coins bought with and sold back to the wallet, and the exchange record. */
@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static UserInfoBean me() {
        // Fetches the signed-in user's profile from the server, blocking until the first answer
        // arrives.
        return MingjiApplication.getHttpService().getUserInfo(DataUtils.getUserId()).blockingFirst().getData();
    }

    /** Confirms the "兑换该权益" dialog the integral screen asks. */
    private static void confirm() {
        // The integral screen asks for confirmation in a dialog, and its right button accepts.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
    }

    @Test
    public void pointsBuyStarCoinsAtTheSetRateAndNotMoreThanAreHeld() throws Exception {
        Phone.signIn("13870700030", "secret123");
        // At rate 2 each point buys two star coins, and the user holds 50 points.
        WalletRoutes.setScoreRate(server, 2);
        WalletRoutes.grantScore(server, DataUtils.getUserId(), 50);

        Activity exchange = Phone.start(intent(IntegralConversionActivity.class));
        Phone.type(exchange, "请输入要兑换的积分", "80");
        exchange.findViewById(R.id.tv_action).performClick();
        // Tapping with the rules box unticked only toasts, before any confirmation dialog appears.
        assertEquals("请同意平台规则", ShadowToast.getTextOfLatestToast());
        exchange.findViewById(R.id.cb_agreement).performClick();
        exchange.findViewById(R.id.tv_action).performClick();
        confirm();
        // 80 points is more than the 50 held, so the server refuses them.
        assertTrue(Phone.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(Phone.follow(exchange) instanceof ConversionResultActivity);

        ((TextView) exchange.findViewById(R.id.et_integral)).setText("30");
        exchange.findViewById(R.id.tv_action).performClick();
        confirm();
        Activity[] screen = {exchange};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof ConversionResultActivity));
        assertTrue(Phone.texts(screen[0]).contains("积分兑换"));
        // 30 points at rate 2 give 60 star coins.
        assertEquals("60", me().getStarCoin());
        Activity record = Phone.tap(Phone.start(intent(com.dorrano.mingji.ui.my.integral.MyIntegralActivity.class)), "兑换明细");
        assertTrue(Phone.await(() -> Phone.texts(record).contains("-30")));
        // The 30 spent are gone: 20 remain, too few for 30 more.
        Map<String, String> again = new HashMap<>();
        again.put("uid", DataUtils.getUserId());
        again.put("score", "30");
        // Asks the server directly, without the screen's own checks, so the 20 remaining points
        // are refused by the server itself.
        assertEquals("积分不足", MingjiApplication.getHttpService().jfToXb(again).blockingFirst().getMsg());
    }

    @Test
    public void starCoinsAreBoughtWithTheWalletAndSoldBackIntoIt() throws Exception {
        Phone.signIn("13870700031", "secret123");
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> charge = new HashMap<>();
        charge.put("uid", DataUtils.getUserId());
        charge.put("amount", "50");
        charge.put("payType", "alipay");
        // Creates a top-up of 50 and marks it paid, so the wallet holds 50.00 before any purchase.
        WalletRoutes.markPaid(server, api.voucher(charge).blockingFirst().getData());

        // 100元=1000星券: 1000 would cost more than the 50.00 held.
        Activity buy = Phone.start(intent(VoucherConversionActivity.class).putExtra("type", 1));
        Phone.type(buy, "请输入数量", "1000");
        Phone.tap(buy, "立即充值");
        assertTrue(Phone.await(() -> "集钱宝余额不足".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) buy.findViewById(R.id.et_num)).setText(".");
        Phone.tap(buy, "立即充值");
        assertTrue(Phone.await(() -> "数值不能为0".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) buy.findViewById(R.id.et_num)).setText("200");
        Phone.tap(buy, "立即充值");
        Activity[] screen = {buy};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof ResultActivity));
        // 200 star coins at 100 per 1000 cost 20.00, leaving 30.00 of the 50.00.
        assertEquals("30.00", me().getJqbAmount());
        assertEquals("200", me().getStarCoin());

        // 1000星券=65元: 200 bring 13.00 back.
        Activity sell = Phone.start(intent(VoucherConversionActivity.class).putExtra("type", 2));
        // Only 200 star coins are held, so 300 is refused.
        Phone.type(sell, "请输入数量", "300");
        Phone.tap(sell, "立即兑换");
        assertTrue(Phone.await(() -> "星券不足".equals(ShadowToast.getTextOfLatestToast())));
        ((TextView) sell.findViewById(R.id.et_num)).setText("200");
        Phone.tap(sell, "立即兑换");
        screen[0] = sell;
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof ResultActivity));
        // Selling 200 at 65 per 1000 brings 13.00, so 30.00 + 13.00 = 43.00 and no coins remain.
        assertEquals("43.00", me().getJqbAmount());
        assertEquals("0", me().getStarCoin());

        Activity record = Phone.start(intent(ConversionRecordActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(record).contains("¥ 13.00")));
        // The newer 13.00 sale must be listed above the earlier 20.00 purchase.
        assertTrue(Phone.texts(record).indexOf("¥ 13.00") < Phone.texts(record).indexOf("¥ 20.00"));
    }
}
