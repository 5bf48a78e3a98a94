/*
 * Exercises four wallet and account jobs through screens and the HTTP service: binding an account
 * for withdrawal with the code the bind screen sent, the register SMS checks, paying a gathering
 * code by scanning it, and listing distribution awards. The server is seeded through WalletRoutes
 * and OrderRoutes or through fund, which gives the signed-in user a paid top-up and a payment
 * password. Balances are always checked with fresh server queries. The scan test decodes the
 * server's QR picture with ZXing, so the payer's app reads exactly the text the payee's code
 * holds.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.home.ScanPayActivity;
import com.dorrano.mingji.ui.my.giftbag.FenxiaoRecordDetailsActivity;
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
import java.util.LinkedHashMap;
import java.util.Map;

import server.AppServer;
import server.OrderRoutes;
import server.WalletRoutes;

/** Binding Alipay with the code the screen asks for, scan pay of a gathering code between two users, distribution awards. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Set before each test; used for SMS and image codes and for seeding wallet and order data.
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

    /** A paid top-up and a payment password, as the wallet's own screens leave them. */
    private void fund(String mobile, String amount, String payPassword) {
        // Uses the signed-in user's id, so a test must sign in before calling this.
        HttpService api = MingjiApplication.getHttpService();
        Map<String, String> form = new HashMap<>();
        form.put("uid", DataUtils.getUserId());
        form.put("amount", amount);
        form.put("payType", "alipay");
        // The top-up voucher is marked paid on the server, which credits the amount to the wallet.
        WalletRoutes.markPaid(server, api.voucher(form).blockingFirst().getData());
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", mobile);
        sms.put("type", "pay");
        api.getSms(sms).blockingFirst();
        Map<String, String> set = new HashMap<>();
        set.put("payPassword", payPassword);
        set.put("smsCode", server.smsCode("pay", mobile));
        // The payment password is set with a fresh pay code read back from the server.
        assertTrue(api.updatePayPwd(DataUtils.getUserId(), set).blockingFirst().isSuccess());
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null when there is
     * none. Non-group views end the loop at once through the instanceof check.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps 付款 and confirms with the payment password in the dialog it opens. */
    private static void payWith(Activity pay, String password) {
        pay.findViewById(R.id.tv_pay).performClick();
        // The dialog opened by the tap is taken as the latest dialog and cast to AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password goes into the first text field found anywhere in the dialog's view tree.
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String balanceOf(String uid) {
        // The balance comes back as the server's text, for example "60.00" after 40 leaves 100.
        return MingjiApplication.getHttpService().getUserInfo(uid).blockingFirst().getData().getJqbAmount();
    }

    @Test
    public void anAlipayAccountBoundWithTheCodeTheScreenSentTakesAWithdrawal() throws Exception {
        Phone.signIn("13916160031", "secret123");
        fund("13916160031", "100", "135790");
        Activity withdraw = Phone.start(intent(WithdrawDepositActivity.class));
        // The bind state is loaded from the server, so the label is awaited.
        assertTrue(Phone.await(() -> Phone.texts(withdraw).contains("未绑定支付宝")));
        Activity bind = Phone.tap(withdraw, "未绑定支付宝");
        Phone.type(bind, "请输入支付宝账号", "pay31@example.com");
        Phone.type(bind, "请输入支付宝实名姓名", "李四");
        Phone.type(bind, "请输入手机号", "13916160031");
        Phone.tap(bind, "发送验证码");
        assertTrue(Phone.await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // The bind screen's code is issued under the "reg" type, not "pay".
        Phone.type(bind, "请输入验证码", server.smsCode("reg", "13916160031"));
        bind.findViewById(R.id.tv_action).performClick();
        assertTrue(Phone.await(bind::isFinishing));
        // The withdraw screen started the bind screen for a result; that result is handed back as
        // it would be on return.
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent,
                shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());

        withdraw.findViewById(R.id.ll_to_zfb).performClick();
        withdraw.findViewById(R.id.cb_agreement).performClick();
        Phone.type(withdraw, "请输入提现金额", "40");
        withdraw.findViewById(R.id.tv_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.et_input_code)).getChildAt(1)).setText("135790");
        dialog.findViewById(R.id.tv_verify).performClick();
        Activity[] screen = {withdraw};
        // Follows screens until the result screen appears, keeping the latest one in the array as
        // next() does.
        assertTrue(Phone.await(() -> (screen[0] = Phone.follow(screen[0])) instanceof ResultActivity));
        // 100 topped up minus 40 withdrawn leaves 60.00.
        assertEquals("60.00", balanceOf(DataUtils.getUserId()));
    }

    @Test
    public void theRegisterScreensCodeKeepsItsImageAndRegisteredChecks() throws Exception {
        Phone.register("13916160032", "secret123");
        Phone.launch();
        Map<String, String> sms = new HashMap<>();
        sms.put("mobile", "13916160033");
        // A wrong image code with a made-up token on a number not yet registered.
        sms.put("code", "1");
        sms.put("token", "1");
        sms.put("type", "reg");
        // The image code is refused first.
        assertEquals("图形验证码错误", MingjiApplication.getHttpService().getSms(sms).blockingFirst().getMsg());
        String token = MingjiApplication.getHttpService().getImageCode().blockingFirst().getData().getToken();
        sms.put("mobile", "13916160032");
        sms.put("token", token);
        // With a fresh token and its real image code from the server, the next check is reached.
        sms.put("code", server.imageCode(token));
        // The number registered above is refused as already registered.
        assertEquals("该手机号已注册", MingjiApplication.getHttpService().getSms(sms).blockingFirst().getMsg());
    }

    /** What a scanner reads from the code picture the server drew (Base64 PNG, the whole picture one code): its text. */
    private static String scanned(String base64) throws Exception {
        // Decodes the Base64 PNG and reads all pixels as ARGB ints, row by row.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(base64)));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        // The pixels go through a luminance source and hybrid binarizer to the QR reader.
        // PURE_BARCODE tells it the whole picture is one code with no surroundings. The decode
        // throws if no code is found.
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** 扫一扫 on the main screen, the camera reading this text; returns the screen it opens. */
    private static Activity scan(Activity main, String code) {
        // Camera permission is granted first so the tap opens the scanner instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        main.findViewById(R.id.img_scan).performClick();
        // Lets the main thread start the scanner before its intent is read.
        Phone.idle();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        // Takes the same start off the general queue so it isn't followed as the next screen.
        shadowOf(main).getNextStartedActivity();
        // The scanner result carries the scanned text in codedContent, as the main screen reads
        // it.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        return Phone.follow(main);
    }

    @Test
    public void thePayeesGatheringCodeWithOrWithoutAnAmountIsScannedAndPaidFromThePayersWallet() throws Exception {
        // The payee's 二维码收款 screen with an amount set, and the code the server gives without one.
        Phone.signIn("13916160034", "secret123");
        // Kept before signing out, since DataUtils.getUserId then returns the payer.
        String payee = DataUtils.getUserId();
        Activity gathering = Phone.start(intent(GatheringCodeActivity.class));
        Activity money = Phone.tap(gathering, "设置金额");
        Phone.type(money, "请输入金额", "12.5");
        Phone.tap(money, "确定");
        // Hands the amount screen's result back to the gathering screen, which then asks for a new
        // code.
        Phone.returnResult(gathering, money);
        GatheringCodeViewModel shown = ViewModelProviders.of((FragmentActivity) gathering).get(GatheringCodeViewModel.class);
        // The code picture arrives from the server asynchronously, so the ViewModel's value is
        // awaited.
        assertTrue(Phone.await(() -> shown.result.getValue() != null));
        String withAmount = scanned(shown.result.getValue());
        Map<String, String> ask = new HashMap<>();
        ask.put("uid", payee);
        // Transaction type 1 with only the uid gives a code without an amount.
        ask.put("transactionType", "1");
        String withoutAmount = scanned(MingjiApplication.getHttpService().getQR(ask).blockingFirst().getData());

        // The payee signs out; the payer signs in on this phone.
        Phone.signOut();
        // signIn returns the main screen that scan() works on.
        Activity main = Phone.signIn("13916160035", "secret123");
        fund("13916160035", "50", "112233");
        Activity pay = scan(main, withAmount);
        assertEquals(ScanPayActivity.class, pay.getClass());
        assertTrue(Phone.texts(pay).containsAll(java.util.Arrays.asList("用户0034", "12.5")));
        // The amount comes from the code, so the field can't be edited.
        assertFalse(pay.findViewById(R.id.et_amount).isEnabled());
        payWith(pay, "112233");
        assertTrue(Phone.await(pay::isFinishing));
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        // The payer's 50 minus 12.5 leaves 37.50, and the payee goes from 0 to 12.50.
        assertEquals("37.50", balanceOf(DataUtils.getUserId()));
        assertEquals("12.50", balanceOf(payee));

        Activity open = scan(main, withoutAmount);
        // A code without an amount opens the same pay screen, with the amount left to type.
        assertTrue(Phone.texts(open).contains("用户0034"));
        // More than the wallet holds: the server refuses, nothing moves.
        Phone.type(open, "请输入付款金额", "37.51");
        // 37.51 is one cent over the payer's 37.50.
        payWith(open, "112233");
        assertTrue(Phone.await(() -> "集钱宝余额不足".equals(ShadowToast.getTextOfLatestToast())));
        // The payee's balance is unchanged after the refusal.
        assertEquals("12.50", balanceOf(payee));
        ((TextView) open.findViewById(R.id.et_amount)).setText("7.5");
        // 7.5 fits: the payer goes 37.50 to 30.00 and the payee 12.50 to 20.00.
        payWith(open, "112233");
        assertTrue(Phone.await(open::isFinishing));
        assertEquals("30.00", balanceOf(DataUtils.getUserId()));
        assertEquals("20.00", balanceOf(payee));
    }

    @Test
    public void theDistributionAwardsOfTheMonthListAndOpenTheirDetails() throws Exception {
        Phone.signIn("13916160036", "secret123");
        // The shop map returned is embedded in the order below as its shop.
        Map<String, Object> shop = OrderRoutes.addShop(server, "shop-fx", "明记书院", "2", "0571-1234567");
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("title", "书法入门课");
        product.put("ketangImgurl", "a.png");
        product.put("fenxiao", 10);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNumber", "MJ2026001");
        order.put("price", "125.00");
        order.put("quantity", "1");
        order.put("shop", shop);
        order.put("product", product);
        // Seeds an award of 12.50 for the signed-in user on the order built above.
        WalletRoutes.addFenxiaoAward(server, DataUtils.getUserId(), order, "12.50", "0");

        Activity wallet = Phone.start(intent(JiQIanBaoActivity.class));
        // Switches the wallet screen to the distribution-award list.
        wallet.findViewById(R.id.rb_fxjl).performClick();
        assertTrue(Phone.await(() -> Phone.texts(wallet).contains("收益:¥12.50")));
        assertTrue(Phone.texts(wallet).contains("订单编号:MJ2026001"));
        Activity details = Phone.tap(wallet, "查看详情");
        assertEquals(FenxiaoRecordDetailsActivity.class, details.getClass());
        assertTrue(Phone.await(() -> Phone.texts(details).contains("收益：¥12.50")));
        assertTrue(Phone.texts(details).contains("书法入门课"));
        // The shown store name is the shop's name with a suffix added by the screen.
        assertEquals("明记书院旗舰店", ((TextView) details.findViewById(R.id.tv_store_name)).getText().toString());

        // The award paid into the wallet is its income bill.
        Activity record = Phone.start(intent(ExpensesRecordActivity.class));
        // The seeded award also appears in the bill list as income of +12.50.
        assertTrue(Phone.await(() -> Phone.texts(record).contains("+12.50")));
        assertTrue(Phone.texts(record).contains("分销奖励"));
    }
}
