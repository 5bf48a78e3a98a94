// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment can be made here (no Alipay
// app, no Alipay server), so payV2 answers that the order was not paid (resultStatus 6001, the
// payer left the payment). Only a test's own call, markPaidForTest, can make an order paid
// (resultStatus 9000). The served SDK is not used: it would try to reach Alipay, and its classes
// clash with the first commit's com.alipay.apmobilesecuritysdk.f package.
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PayTask {
    private static final Set<String> PAID_FOR_TEST = Collections.synchronizedSet(new HashSet<String>());

    private final Context context;

    public PayTask(Activity activity) {
        this.context = activity;
    }

    public PayTask(Context context) {
        this.context = context;
    }

    /** For tests only: the next payV2 of exactly this order string answers paid. */
    public static void markPaidForTest(String orderInfo) {
        PAID_FOR_TEST.add(orderInfo);
    }

    /**
     * Pays the signed order string. Blocks like the SDK (callers run it on a worker thread) and
     * answers with resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo != null && PAID_FOR_TEST.remove(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "支付未完成：此环境无法连接支付宝");
        }
        return result;
    }
}
