package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the server's wallet (集钱宝) and gift-bag endpoints: top-up orders (use-charge),
 * withdrawals, the expenses record, the payment password, the bound Alipay account, and the
 * user's gift bags with their transfer to a friend. The balance is the user's jqbAmount in the
 * profile that web-user/{id} answers. A top-up stays unpaid (no money added) until the payment
 * provider's notice, which only a test gives here (markPaid). All state lives in the server's
 * tables, so the test's helpers are static and take the server.
 */
public class WalletRoutes implements AppServer.Routes {

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String key = method + " " + path;
        if (key.equals("POST use-charge")) {
            return charge(server, form, token);
        }
        if (key.equals("POST use-charge/withdraw")) {
            return withdraw(server, form, token);
        }
        if (key.equals("GET expenses-record")) {
            return server.userRows("expenses-record", form.get("id"), token);
        }
        if (path.startsWith("web-user/pay-password/")) {
            return payPassword(server, method, path.substring("web-user/pay-password/".length()), form, token);
        }
        if (key.startsWith("POST web-user/set-alipay/")) {
            return bindAlipay(server, path.substring("web-user/set-alipay/".length()), form, token);
        }
        if (key.startsWith("GET web-user/is-bind-alipay/")) {
            String uid = path.substring("web-user/is-bind-alipay/".length());
            String refusal = server.refusal(uid, token);
            return refusal != null ? AppServer.fail("1007", refusal)
                    : AppServer.ok(!AppServer.isEmpty((String) server.user(uid).get("alipayAccount")));
        }
        if (key.startsWith("GET gift-package/my/")) {
            return server.userRows("gift-package", path.substring("gift-package/my/".length()), token);
        }
        if (path.startsWith("gift-package/")) {
            String rest = path.substring("gift-package/".length());
            String action = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : "";
            Map<String, Object> bag = find(server, "gift-package", rest.substring(rest.indexOf('/') + 1));
            String refusal = bag == null ? "礼包不存在" : server.refusal(String.valueOf(bag.get("uid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            Object status = bag.get("status");
            switch (method + " " + action) {
                case "GET ":
                    return AppServer.ok(bag);
                case "PUT ":
                    return transfer(server, bag, form);
                case "PUT use":
                    return change(bag, status, 3, "该礼包不能使用", 2, 7);
                case "PUT return":
                    return change(bag, status, 6, "该礼包不能退款", 2, 7);
                case "DELETE ":
                    if (!inStatus(status, 1, 3, 5)) {
                        return AppServer.fail("2009", "该礼包不能删除");
                    }
                    server.rows("gift-package").remove(bag);
                    return AppServer.ok("删除成功");
                default:
                    return null;
            }
        }
        return null;
    }

    /** Bag status: 1 unpaid, 2 paid and unused, 3 used, 4 transferred, 5 refunded, 6 refund asked, 7 refund refused. */
    private static boolean inStatus(Object status, int... allowed) {
        for (int s : allowed) {
            if (Integer.valueOf(s).equals(status)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> change(Map<String, Object> bag, Object status, int to, String refusal, int... from) {
        if (!inStatus(status, from)) {
            return AppServer.fail("2007", refusal);
        }
        bag.put("status", to);
        return AppServer.ok(bag);
    }

    /** A top-up order for the user, unpaid; answers the order string the payment SDK is given. */
    private Map<String, Object> charge(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        BigDecimal amount = amount(form.get("amount"));
        if (amount == null || amount.signum() <= 0) {
            return AppServer.fail("2001", "请输入金额");
        }
        String payType = form.get("payType");
        if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
            return AppServer.fail("2002", "请选择支付方式");
        }
        Map<String, Object> order = server.row("charge");
        String number = "CZ" + order.get("id");
        order.put("uid", form.get("uid"));
        order.put("amount", amount.toPlainString());
        order.put("payType", payType);
        order.put("orderNumber", number);
        order.put("status", "unpaid");
        String info;
        if ("alipay".equals(payType)) {
            info = "out_trade_no=" + number + "&total_amount=" + amount.toPlainString() + "&subject=集钱宝充值";
        } else {
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("prepayid", number);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info = new com.google.gson.Gson().toJson(req);
        }
        order.put("orderInfo", info);
        return AppServer.ok(info);
    }

    private Map<String, Object> withdraw(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> user = server.user(uid);
        BigDecimal amount = amount(form.get("amount"));
        if (amount == null || amount.signum() <= 0) {
            return AppServer.fail("2001", "请输入提现金额");
        }
        if (amount.compareTo(balance(user)) > 0) {
            return AppServer.fail("2003", "提现金额超出余额");
        }
        String payType = form.get("payType");
        if ("alipay".equals(payType) && AppServer.isEmpty((String) user.get("alipayAccount"))) {
            return AppServer.fail("2004", "未绑定支付宝");
        }
        if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
            return AppServer.fail("2002", "请选择提现方式");
        }
        user.put("jqbAmount", balance(user).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        record(server, uid, "提现", amount, false);
        return AppServer.ok("提交成功");
    }

    /** POST checks the payment password (true/false); PUT sets it with the SMS code sent for "pay". */
    private Map<String, Object> payPassword(AppServer server, String method, String uid, Map<String, String> form, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> user = server.user(uid);
        String password = form.get("payPassword");
        if (method.equals("POST")) {
            return AppServer.ok(!AppServer.isEmpty(password) && password.equals(user.get("payPassword")));
        }
        if (!method.equals("PUT")) {
            return null;
        }
        String sent = server.smsCode("pay", (String) user.get("mobile"));
        if (sent == null || !sent.equals(form.get("smsCode"))) {
            return AppServer.fail("1005", "短信验证码错误");
        }
        if (password == null || !password.matches("\\d{6}")) {
            return AppServer.fail("2005", "支付密码须为6位数字");
        }
        user.put("payPassword", password);
        return AppServer.ok("设置成功");
    }

    /** Binds the Alipay account; the SMS code is the last one sent to that mobile (reg or bind). */
    private Map<String, Object> bindAlipay(AppServer server, String uid, Map<String, String> form, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (AppServer.isEmpty(form.get("alipayAccount")) || AppServer.isEmpty(form.get("alipayName"))) {
            return AppServer.fail("2006", "请输入支付宝账号和姓名");
        }
        String mobile = form.get("mobile");
        String code = form.get("smsCode");
        if (AppServer.isEmpty(code) || !(code.equals(server.smsCode("reg", mobile)) || code.equals(server.smsCode("bind", mobile)))) {
            return AppServer.fail("1005", "短信验证码错误");
        }
        Map<String, Object> user = server.user(uid);
        user.put("alipayAccount", form.get("alipayAccount"));
        user.put("alipayName", form.get("alipayName"));
        return AppServer.ok("绑定成功");
    }

    /**
     * Hands the gift bag to the friend (receiveUid): the friend gets an unused bag of their own,
     * the giver's is marked transferred (4). Only an unused bag (2, 7) goes.
     */
    private Map<String, Object> transfer(AppServer server, Map<String, Object> bag, Map<String, String> form) {
        String to = form.get("receiveUid");
        if (server.user(to) == null) {
            return AppServer.fail("1004", "用户不存在");
        }
        if (!inStatus(bag.get("status"), 2, 7)) {
            return AppServer.fail("2007", "该礼包不能转发");
        }
        if (to.equals(String.valueOf(bag.get("uid")))) {
            return AppServer.fail("2008", "不能转发给自己");
        }
        Map<String, Object> received = server.row("gift-package");
        for (Map.Entry<String, Object> field : bag.entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("createTime")) {
                received.put(field.getKey(), field.getValue());
            }
        }
        received.put("uid", to);
        received.put("status", 2);
        bag.put("status", 4);
        bag.put("receiveUid", to);
        bag.put("chatId", form.get("chatId"));
        return AppServer.ok(bag);
    }

    private static Map<String, Object> find(AppServer server, String table, String id) {
        for (Map<String, Object> row : server.rows(table)) {
            if (String.valueOf(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static void record(AppServer server, String uid, String title, BigDecimal amount, boolean income) {
        Map<String, Object> row = server.row("expenses-record");
        row.put("uid", uid);
        row.put("title", title);
        row.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("income", income);
    }

    private static BigDecimal balance(Map<String, Object> user) {
        BigDecimal balance = amount((String) user.get("jqbAmount"));
        return balance == null ? BigDecimal.ZERO : balance;
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The order string of this user's latest unpaid top-up, as the app handed it to the SDK; or null. */
    public static String unpaidCharge(AppServer server, String uid) {
        synchronized (server) {
            String info = null;
            for (Map<String, Object> order : server.rows("charge")) {
                if (uid.equals(order.get("uid")) && "unpaid".equals(order.get("status"))) {
                    info = (String) order.get("orderInfo");
                }
            }
            return info;
        }
    }

    /** The payment provider's notice that this order was paid: the amount goes onto the balance. */
    public static void markPaid(AppServer server, String orderInfo) {
        synchronized (server) {
            for (Map<String, Object> order : server.rows("charge")) {
                if (orderInfo.equals(order.get("orderInfo")) && "unpaid".equals(order.get("status"))) {
                    order.put("status", "paid");
                    Map<String, Object> user = server.user((String) order.get("uid"));
                    BigDecimal amount = new BigDecimal((String) order.get("amount"));
                    user.put("jqbAmount", balance(user).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    record(server, (String) order.get("uid"), "充值", amount, true);
                }
            }
        }
    }

    /** A gift bag the user bought (the order side creates it): status 2 is paid and unused. */
    public static String addGiftBag(AppServer server, String uid, Map<String, Object> fields) {
        synchronized (server) {
            Map<String, Object> bag = server.row("gift-package");
            bag.put("uid", uid);
            bag.putAll(fields);
            return String.valueOf(bag.get("id"));
        }
    }

    /** The gift bags the user holds, as the server keeps them. */
    public static java.util.List<Map<String, Object>> giftBags(AppServer server, String uid) {
        synchronized (server) {
            java.util.List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> bag : server.rows("gift-package")) {
                if (uid.equals(String.valueOf(bag.get("uid")))) {
                    mine.add(bag);
                }
            }
            return mine;
        }
    }
}
