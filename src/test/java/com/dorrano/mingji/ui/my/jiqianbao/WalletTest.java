/*
 * Robolectric tests that drive the wallet screens against the server handle from Phone.server()
 * and check shown text and toasts. Each test signs in with its own mobile number before anything
 * that reads DataUtils.getUserId(). It then prepares money through the screens, HttpService calls
 * or WalletRoutes. A top-up made on screen ends without payment and only counts once
 * WalletRoutes.markPaid is called on its order. shownBalance reopens the wallet to read the
 * balance after each step.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.my.giftbag.BillDetailsActivity;
import com.dorrano.mingji.ui.my.giftbag.MonthBillActivity;
import com.dorrano.mingji.ui.my.giftbag.ResultActivity;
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

/** The wallet (集钱宝): balance, top-up through a payment that stays unpaid, withdrawal, Alipay, records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Set in setUp and read by the tests for SMS codes and for WalletRoutes queries and payments
     * on the server side.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        // Runs before every test; the tests still use distinct numbers (…0001 to …0005), so
        // accounts made by one test do not clash with another's.
        Phone.reset();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Tops up through the recharge screen with Alipay; the payment stand-in answers unpaid. */
    private void topUp(String amount) {
        // The balance screen gets its figure from the "balance" extra; "0.00" is enough here
        // because only the recharge link is used.
        Activity balance = Phone.start(intent(JiQianBaoBalanceActivity.class).putExtra("balance", "0.00"));
        Activity recharge = Phone.tap(balance, "充值");
        assertEquals(VoucherMethodActivity.class, recharge.getClass());
        // The steps run in this order: amount, Alipay as channel, agreement, then the button, so
        // that none of the refusals in rechargeIsRefusedWithoutAgreementAmountOrChannel fires.
        Phone.type(recharge, "请输入充值金额", amount);
        recharge.findViewById(R.id.ll_pay_zfb).performClick();
        recharge.findViewById(R.id.cb_agree).performClick();
        // Clearing toasts first means the await below can only succeed on a toast raised by this
        // click.
        ShadowToast.reset();
        recharge.findViewById(R.id.bt_recharge).performClick();
        // After this toast the charge exists on the server but is unpaid, which is what the
        // callers rely on when they look it up with unpaidCharge.
        assertTrue(Phone.await(() -> "支付未完成：此环境无法连接支付宝".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Opens a fresh wallet screen, so each call reflects the server's current balance.
     */
    private static String shownBalance() {
        Activity wallet = Phone.start(intent(JiQIanBaoActivity.class));
        TextView balance = wallet.findViewById(R.id.tv_jqb_balance);
        // Waits while the text reads "¥0". A loaded zero balance reads "¥0.00", which differs, so
        // the wait also ends for an empty wallet. The result is not checked: if the text never
        // changes, "¥0" is returned and the caller's comparison fails.
        Phone.await(() -> !"¥0".equals(balance.getText().toString()));
        return balance.getText().toString();
    }

    /** A payment password set as the settings screens send it, with the SMS code sent for "pay". */
    private void setPayPassword(String mobile, String password) {
        // An SMS of type "pay" is requested first so the server holds a code that smsCode can read
        // back. The update is keyed by the signed-in user's id, so signIn must come first.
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

    @Test
    public void topUpStaysUnpaidUntilThePaymentIsMarkedPaid() throws Exception {
        Phone.signIn("13870700001", "secret123");
        topUp("50");
        // The unpaid top-up of 50 leaves the shown balance at zero.
        assertEquals("¥0.00", shownBalance());

        // Returns the order id of the user's unpaid charge; it is null when none exists, as the
        // recharge-refusal test expects.
        String order = WalletRoutes.unpaidCharge(server, DataUtils.getUserId());
        assertNotNull(order);
        WalletRoutes.markPaid(server, order);
        // Once marked paid, the 50 top-up shows as "¥50.00".
        assertEquals("¥50.00", shownBalance());
    }

    @Test
    public void rechargeIsRefusedWithoutAgreementAmountOrChannel() {
        // Each click meets the next check in the screen's order: agreement first, then amount,
        // then channel.
        Activity recharge = Phone.start(intent(VoucherMethodActivity.class));
        recharge.findViewById(R.id.bt_recharge).performClick();
        assertEquals("必须同意平台规则！", ShadowToast.getTextOfLatestToast());
        recharge.findViewById(R.id.cb_agree).performClick();
        recharge.findViewById(R.id.bt_recharge).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // "0.00" is refused like an empty amount.
        Phone.type(recharge, "请输入充值金额", "0.00");
        // Without this reset the assert could pass on the same "请输入金额" toast left over from the
        // previous click.
        ShadowToast.reset();
        recharge.findViewById(R.id.bt_recharge).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ((TextView) recharge.findViewById(R.id.input_recharge_count)).setText("20");
        recharge.findViewById(R.id.bt_recharge).performClick();
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        // After pending work settles, none of the refused attempts has created a charge on the
        // server.
        Phone.idle();
        assertEquals(null, WalletRoutes.unpaidCharge(server, DataUtils.getUserId()));
    }

    @Test
    public void withdrawingWithThePaymentPasswordLowersTheBalanceAndIsRecorded() throws Exception {
        Phone.signIn("13870700002", "secret123");
        topUp("80");
        WalletRoutes.markPaid(server, WalletRoutes.unpaidCharge(server, DataUtils.getUserId()));
        // The balance is now 80, and the withdrawal dialog will accept "135790".
        setPayPassword("13870700002", "135790");

        // Wallet → balance details → balance → withdraw, as the screens link them.
        Activity wallet = Phone.start(intent(JiQIanBaoActivity.class));
        // Goes from the wallet to the balance details, then to the balance screen and on to
        // withdraw, using the links the screens themselves open.
        wallet.findViewById(R.id.ll_jqb).performClick();
        Activity detail = Phone.follow(wallet);
        assertTrue(Phone.await(() -> ((TextView) detail.findViewById(R.id.tv_jqb_balance)).getText().toString().equals("¥80.00")));
        detail.findViewById(R.id.ll_balance).performClick();
        Activity balance = Phone.follow(detail);
        assertEquals(JiQianBaoBalanceActivity.class, balance.getClass());
        Activity withdraw = Phone.tap(balance, "提现");
        assertEquals(WithdrawDepositActivity.class, withdraw.getClass());
        // The withdraw screen shows the whole balance with no currency sign.
        assertEquals("80.00", ((TextView) withdraw.findViewById(R.id.tv_all_price)).getText().toString());

        // WeChat is chosen as the channel, which needs no bound account; with the agreement and
        // amount set, tv_action opens the password dialog.
        withdraw.findViewById(R.id.ll_to_wx).performClick();
        withdraw.findViewById(R.id.cb_agreement).performClick();
        Phone.type(withdraw, "请输入提现金额", "30");
        withdraw.findViewById(R.id.tv_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The password field is the second child of the et_input_code container.
        EditText pwd = (EditText) ((ViewGroup) dialog.findViewById(R.id.et_input_code)).getChildAt(1);

        // A wrong password is refused by the server, and the balance stays at ¥80.00.
        pwd.setText("000000");
        dialog.findViewById(R.id.tv_verify).performClick();
        assertTrue(Phone.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("¥80.00", shownBalance());

        pwd.setText("135790");
        dialog.findViewById(R.id.tv_verify).performClick();
        // A one-element array lets the lambda replace the screen it follows; each poll moves to
        // the next started activity until a ResultActivity appears.
        Activity[] screen = {withdraw};
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof ResultActivity));
        // 80.00 − 30.00 leaves ¥50.00.
        assertEquals("¥50.00", shownBalance());

        // The expenses record lists the top-up and the withdrawal, newest first.
        Activity record = Phone.start(intent(ExpensesRecordActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(record).contains("-30.00")));
        // Newest first means the later withdrawal "-30.00" comes before the earlier top-up
        // "+80.00" in the screen's text order.
        assertTrue(Phone.texts(record).indexOf("-30.00") < Phone.texts(record).indexOf("+80.00"));
        assertTrue(Phone.texts(record).contains("提现"));
    }

    @Test
    public void withdrawalAboveTheBalanceOrWithoutAmountOrChoiceIsRefused() throws Exception {
        Phone.signIn("13870700003", "secret123");
        setPayPassword("13870700003", "246810");
        // The static start fires an intent that Robolectric records; getNextStartedActivity takes
        // it so Phone.start can launch it with the "0.00" balance.
        WithdrawDepositActivity.start("0.00");
        Activity withdraw = Phone.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With no amount typed, the screen reports an insufficient balance before checking
        // anything else.
        withdraw.findViewById(R.id.tv_action).performClick();
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        Phone.type(withdraw, "请输入提现金额", "10");
        withdraw.findViewById(R.id.tv_action).performClick();
        assertEquals("请同意平台规则", ShadowToast.getTextOfLatestToast());
        withdraw.findViewById(R.id.cb_agreement).performClick();
        withdraw.findViewById(R.id.tv_action).performClick();
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // Alipay while none is bound: the screen refuses before asking for the password.
        withdraw.findViewById(R.id.ll_to_zfb).performClick();
        withdraw.findViewById(R.id.tv_action).performClick();
        assertEquals("未绑定支付宝！", ShadowToast.getTextOfLatestToast());

        // Above the balance (0.00): the server refuses, with its message.
        withdraw.findViewById(R.id.ll_to_wx).performClick();
        // With the local checks passed, the dialog opens. The amount of 10 against a balance of
        // 0.00 is refused by the server rather than by the screen.
        withdraw.findViewById(R.id.tv_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.et_input_code)).getChildAt(1)).setText("246810");
        dialog.findViewById(R.id.tv_verify).performClick();
        assertTrue(Phone.await(() -> "提现金额超出余额".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal no ResultActivity has been started.
        assertFalse(Phone.follow(withdraw) instanceof ResultActivity);
    }

    @Test
    public void bindingAnAlipayAccountWithTheSmsCodeMarksTheWithdrawalScreenBound() throws Exception {
        Phone.signIn("13870700004", "secret123");
        Activity withdraw = Phone.start(intent(WithdrawDepositActivity.class));
        // A new account starts unbound, and the label itself is the link to the binding screen.
        assertTrue(Phone.await(() -> Phone.texts(withdraw).contains("未绑定支付宝")));
        Activity bind = Phone.tap(withdraw, "未绑定支付宝");
        assertEquals(BindingAlipayActivity.class, bind.getClass());

        Phone.type(bind, "请输入支付宝账号", "pay@example.com");
        Phone.type(bind, "请输入支付宝实名姓名", "张三");
        Phone.type(bind, "请输入手机号", "13870700004");
        // No "bind" SMS has been requested yet, so the server rejects the code and the screen
        // stays open.
        Phone.type(bind, "请输入验证码", "000000");
        bind.findViewById(R.id.tv_action).performClick();
        assertTrue(Phone.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());

        // Requesting a "bind" SMS lets smsCode return a code the server will accept.
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13870700004");
        sms.put("type", "bind");
        MingjiApplication.getHttpService().getSms(sms).blockingFirst();
        ((TextView) bind.findViewById(R.id.et_phone_code)).setText(server.smsCode("bind", "13870700004"));
        bind.findViewById(R.id.tv_action).performClick();
        assertTrue(Phone.await(bind::isFinishing));
        // The binding screen finishes with result code 666.
        assertEquals(666, shadowOf(bind).getResultCode());
        assertTrue(MingjiApplication.getHttpService().isBindingAlipay(DataUtils.getUserId()).blockingFirst().getData());
        // A fresh withdraw screen reloads the binding and shows both the bound label and the
        // account.
        Activity again = Phone.start(intent(WithdrawDepositActivity.class));
        assertTrue(Phone.await(() -> Phone.texts(again).contains("已绑定支付宝")));
        assertTrue(Phone.texts(again).contains("pay@example.com"));
    }
    @Test
    public void theWalletBillGroupsTheMonthShowsItsChartTotalsAndOpensARecordsDetails() throws Exception {
        Phone.signIn("13870700005", "secret123");
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> form = new HashMap<>();
        // The same form is reused. It first makes a voucher of 80 by Alipay, whose returned order
        // id is marked paid, and then, with amount and payType replaced, a WeChat withdrawal of
        // 30.
        form.put("uid", DataUtils.getUserId());
        form.put("amount", "80");
        form.put("payType", "alipay");
        WalletRoutes.markPaid(server, api.voucher(form).blockingFirst().getData());
        form.put("amount", "30");
        form.put("payType", "weixin");
        assertTrue(api.withdraw(form).blockingFirst().isSuccess());

        Activity wallet = Phone.start(intent(JiQIanBaoActivity.class));
        // The wallet lists the withdrawal row and the month's totals: spending ¥30.00 and income
        // ¥80.00.
        assertTrue(Phone.await(() -> Phone.texts(wallet).contains("-30.00")));
        assertTrue(Phone.texts(wallet).contains("支出¥30.00"));
        assertTrue(Phone.texts(wallet).contains("收入¥80.00"));
        Phone.settle();
        Activity bill = Phone.tap(wallet, "月账单");
        assertEquals(MonthBillActivity.class, bill.getClass());
        // The month bill formats totals differently from the wallet, for example "¥ 30.0", with a
        // space and one decimal.
        assertTrue(Phone.await(() -> Phone.texts(bill).contains("¥ 30.0") && Phone.texts(bill).contains("¥ 80.0")));

        // Tapping the "-30.00" record row opens its details, which show the amount as "30.00元" and
        // the type as a withdrawal.
        Activity details = Phone.tapItem(wallet, "-30.00");
        assertEquals(BillDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> Phone.texts(details).contains("30.00元")));
        assertTrue(Phone.texts(details).contains("提现"));
    }
}
