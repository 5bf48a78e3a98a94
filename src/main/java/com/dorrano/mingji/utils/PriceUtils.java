/*
 * Formats order amounts with a label chosen by payment type, and totals an order line. Every
 * display overload ends in show: a string pay type is parsed to an int first, and the amount
 * passes through DataUtils.hInteger before the label is attached.
 */
package com.dorrano.mingji.utils;

import com.example.baselibary.utils.DataUtils;

/**
 * 订单价格显示：支付方式 2（星币）显示为 “xx星券”，其他支付方式显示为 “¥xx”，金额保留两位小数。
 */
public class PriceUtils {
    /**
     * 星币支付
     */
    private static final int PAY_TYPE_XB = 2;

    public static String getOrderPriceShow(String price, int payType) {
        return show(DataUtils.hInteger(price), payType);
    }

    public static String getOrderPriceShow(float price, int payType) {
        return show(DataUtils.hInteger(price), payType);
    }

    public static String getOrderPriceShow(String price, String payType) {
        // A pay type such as " 2 " is trimmed and counts as star coins. A null, empty or
        // non-numeric value becomes 0 and shows with the ¥ prefix.
        return getOrderPriceShow(price, parsePayType(payType));
    }

    public static String getOrderPriceShow(float price, String payType) {
        return getOrderPriceShow(price, parsePayType(payType));
    }

    /**
     * 单价 × 数量 + 运费，保留两位小数
     */
    public static String orderTotalPrice(String unitPrice, String quantity, float freight) {
        // An unparseable unit price or quantity counts as 0, so the total falls back to the
        // freight: "abc" × "3" + 5.0 = 5.0. The arithmetic runs in double, with the float freight
        // widened.
        return DataUtils.hInteger(parse(unitPrice) * parse(quantity) + freight);
    }

    private static String show(String amount, int payType) {
        // Only code 2 gets the suffix form. Every other code, including the 0 produced by a failed
        // parse, gets the ¥ prefix.
        if (payType == PAY_TYPE_XB) {
            return amount + "星券";
        }
        return "¥" + amount;
    }

    private static int parsePayType(String payType) {
        try {
            return Integer.parseInt(payType == null ? "" : payType.trim());
        } catch (NumberFormatException e) {
            // 非数字的支付方式（如 "alipay"、"weixin"）按现金显示
            return 0;
        }
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
