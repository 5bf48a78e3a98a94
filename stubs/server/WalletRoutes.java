package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the server's wallet (集钱宝) and gift-bag endpoints: top-up orders (use-charge),
 * withdrawals, the expenses record, the payment password, the bound Alipay account, and the
 * user's gift bags with their purchase (POST gift-package) and transfer to a friend, and the conversions between points (score),
 * star coins (starCoin in the profile) and the wallet at the rates the app's screens state; the
 * bills by month (expenses-record/month, month-chat, {id}) and the payment/gathering codes; a scan
 * pay to another user (web-user/transaction), the distribution awards (expenses-record/fenxiao-record,
 * fenxiao-detail; the back office's addFenxiaoAward) and cancelling the wallet (web-user/zx-jqb). The balance is the user's jqbAmount in the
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
        if (key.equals("POST user-score-record/exchange")) {
            return exchangeScore(server, form, token);
        }
        if (key.equals("POST expenses-record/recharge-star-coin") || key.equals("POST expenses-record/xb-2-jqb")) {
            return convert(server, form, token, key.endsWith("recharge-star-coin"));
        }
        if (key.equals("GET expenses-record/page")) {
            Map<String, Object> answer = server.userRows("expenses-record", form.get("uid"), token);
            if (answer.get("data") instanceof java.util.List) {
                java.util.List<Map<String, Object>> typed = new java.util.ArrayList<>();
                for (Object row : (java.util.List<?>) answer.get("data")) {
                    if (AppServer.isEmpty(form.get("type")) || form.get("type").equals(((Map<?, ?>) row).get("type"))) {
                        typed.add((Map<String, Object>) row);
                    }
                }
                answer.put("data", AppServer.page(typed, form, 10));
            }
            return answer;
        }
        if (key.equals("GET web-user/transaction-qr")) {
            return transactionCode(server, form, token);
        }
        if (key.equals("GET expenses-record/month")) {
            return months(server, form, token);
        }
        if (key.equals("GET expenses-record/month-chat")) {
            return monthChart(server, form, token);
        }
        if (key.equals("GET expenses-record/fenxiao-record")) {
            return fenxiaoRecord(server, form, token);
        }
        if (key.equals("GET expenses-record/fenxiao-detail")) {
            Map<String, Object> award = find(server, "fenxiao", form.get("id"));
            String refusal = award == null ? "记录不存在" : server.refusal(String.valueOf(award.get("uid")), token);
            return refusal != null ? AppServer.fail("1007", refusal) : AppServer.ok(award);
        }
        if (key.equals("POST web-user/transaction")) {
            return scanPay(server, form, token);
        }
        if (path.equals("web-user/zx-jqb")) {
            return cancelWallet(server, method, form, token);
        }
        if (key.startsWith("GET expenses-record/") && path.matches("expenses-record/\\d+")) {
            Map<String, Object> record = find(server, "expenses-record", path.substring("expenses-record/".length()));
            String refusal = record == null ? "记录不存在" : server.refusal(String.valueOf(record.get("uid")), token);
            return refusal != null ? AppServer.fail("1007", refusal) : AppServer.ok(record);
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
        if (key.equals("POST gift-package")) {
            return buyGiftBag(server, form, token);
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

    /**
     * Points to star coins at the rate the back office set (setScoreRate); the points spent are a
     * score record of their own, so the user's score (the sum of the records) goes down.
     */
    private Map<String, Object> exchangeScore(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        BigDecimal score = amount(form.get("score"));
        if (score == null || score.signum() <= 0 || score.stripTrailingZeros().scale() > 0) {
            return AppServer.fail("2010", "请输入积分");
        }
        if (server.rows("score-rate").isEmpty()) {
            return AppServer.fail("2011", "积分兑换未开放");
        }
        int held = 0;
        for (Map<String, Object> record : server.rows("user-score-record")) {
            if (uid.equals(String.valueOf(record.get("uid")))) {
                int points = (int) AppServer.number(record.get("score"));
                held += Boolean.TRUE.equals(record.get("income")) ? points : -points;
            }
        }
        if (score.intValue() > held) {
            return AppServer.fail("2012", "积分不足");
        }
        Map<String, Object> record = server.row("user-score-record");
        record.put("uid", uid);
        record.put("score", String.valueOf(score.intValue()));
        record.put("income", false);
        record.put("type", "conversion");
        record.put("mark", "积分兑换");
        BigDecimal rate = new BigDecimal(String.valueOf(server.rows("score-rate").get(0).get("rate")));
        Map<String, Object> user = server.user(uid);
        user.put("starCoin", stars(user).add(score.multiply(rate)).setScale(0, RoundingMode.DOWN).toPlainString());
        return AppServer.ok("兑换成功");
    }

    /**
     * Star coins bought with the wallet (100元=1000星券) or sold back to it (1000星券=65元); the
     * amount is the number of star coins. Each is an exchange record (type 4): the star coins and
     * the wallet money (jqb) they cost or earned.
     */
    private Map<String, Object> convert(AppServer server, Map<String, String> form, String token, boolean buy) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        BigDecimal count = amount(form.get("amount"));
        if (count == null || count.signum() <= 0 || count.stripTrailingZeros().scale() > 0) {
            return AppServer.fail("2013", "数值不能为0");
        }
        Map<String, Object> user = server.user(uid);
        BigDecimal money = (buy ? count.divide(BigDecimal.TEN) : count.multiply(new BigDecimal("0.065")))
                .setScale(2, RoundingMode.DOWN);
        if (buy && money.compareTo(balance(user)) > 0) {
            return AppServer.fail("2014", "集钱宝余额不足");
        }
        if (!buy && count.compareTo(stars(user)) > 0) {
            return AppServer.fail("2015", "星券不足");
        }
        user.put("jqbAmount", (buy ? balance(user).subtract(money) : balance(user).add(money)).toPlainString());
        user.put("starCoin", (buy ? stars(user).add(count) : stars(user).subtract(count)).toPlainString());
        Map<String, Object> row = server.row("expenses-record");
        row.put("uid", uid);
        row.put("type", "4");
        row.put("title", buy ? "星券充值" : "星券兑换");
        row.put("amount", count.toPlainString());
        row.put("jqb", money.toPlainString());
        row.put("income", !buy);
        return AppServer.ok(buy ? "充值成功" : "兑换成功");
    }

    private static BigDecimal stars(Map<String, Object> user) {
        BigDecimal stars = amount((String) user.get("starCoin"));
        return stars == null ? BigDecimal.ZERO : stars;
    }

    /** How many star coins one point buys (the back office's setting); points cannot be exchanged before it is set. */
    public static void setScoreRate(AppServer server, int starsPerPoint) {
        synchronized (server) {
            server.rows("score-rate").clear();
            server.row("score-rate").put("rate", starsPerPoint);
        }
    }

    /** Points the back office grants the user (a score record, as a sign-in leaves). */
    public static void grantScore(AppServer server, String uid, int score) {
        synchronized (server) {
            Map<String, Object> record = server.row("user-score-record");
            record.put("uid", uid);
            record.put("score", String.valueOf(score));
            record.put("income", true);
            record.put("type", "grant");
            record.put("mark", "赠送积分");
        }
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

    /**
     * Pays the payee of a scanned gathering code (receiveUid) from the payer's wallet: the amount
     * moves between the two balances and is a bill on each side.
     */
    private Map<String, Object> scanPay(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> payee = server.user(form.get("receiveUid"));
        if (payee == null) {
            return AppServer.fail("1004", "收款人不存在");
        }
        if (uid.equals(form.get("receiveUid"))) {
            return AppServer.fail("2017", "不能向自己付款");
        }
        BigDecimal amount = amount(form.get("amount"));
        if (amount == null || amount.signum() <= 0) {
            return AppServer.fail("2001", "请输入付款金额");
        }
        Map<String, Object> payer = server.user(uid);
        if (amount.compareTo(balance(payer)) > 0) {
            return AppServer.fail("2014", "集钱宝余额不足");
        }
        payer.put("jqbAmount", balance(payer).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        payee.put("jqbAmount", balance(payee).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        record(server, uid, "付款给" + payee.get("nickname"), amount, false);
        record(server, form.get("receiveUid"), "收款：" + payer.get("nickname"), amount, true);
        Map<String, Object> row = server.row("transaction");
        row.put("uid", uid);
        row.put("shopUid", form.get("receiveUid"));
        row.put("type", form.get("transactionType"));
        row.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.put("content", form.get("content"));
        return AppServer.ok(row);
    }

    /**
     * GET answers whether the wallet may be cancelled: data only when no balance is left (the
     * screen shows "仍有余额" otherwise). POST cancels it with the payment password, the SMS code
     * sent for "pay" and the face photo of the face step: the payment password is removed.
     */
    private Map<String, Object> cancelWallet(AppServer server, String method, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> user = server.user(uid);
        boolean empty = balance(user).signum() == 0;
        if (method.equals("GET")) {
            return AppServer.ok(empty ? new LinkedHashMap<String, Object>() : null);
        }
        if (!method.equals("POST")) {
            return null;
        }
        if (!empty) {
            return AppServer.fail("2030", "集钱宝中仍有余额，暂不能注销");
        }
        String sent = server.smsCode("pay", (String) user.get("mobile"));
        if (sent == null || !sent.equals(form.get("smsCode"))) {
            return AppServer.fail("1005", "短信验证码错误");
        }
        if (AppServer.isEmpty(form.get("payPassword")) || !form.get("payPassword").equals(user.get("payPassword"))) {
            return AppServer.fail("2031", "支付密码错误");
        }
        if (!AuthRoutes.sameFace(server, user, form.get("face"))) {
            return AppServer.fail("2032", "人脸认证失败");
        }
        user.remove("payPassword");
        return AppServer.ok(true);
    }

    /**
     * The user's distribution awards of one kind (type 1: money, 2: star coins) in the month asked
     * ("yyyy年MM月"): that month's totals and its records, newest first.
     */
    private Map<String, Object> fenxiaoRecord(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        java.util.List<Map<String, Object>> records = new java.util.ArrayList<>();
        BigDecimal income = BigDecimal.ZERO, stars = BigDecimal.ZERO;
        for (Map<String, Object> award : AppServer.newestFirst(server.rows("fenxiao"))) {
            if (uid.equals(award.get("uid")) && String.valueOf(form.get("type")).equals(award.get("type"))
                    && month(award).equals(form.get("month"))) {
                records.add(award);
                income = income.add(new BigDecimal((String) award.get("rmb")));
                stars = stars.add(new BigDecimal((String) award.get("starCoin")));
            }
        }
        java.util.List<Map<String, Object>> months = new java.util.ArrayList<>();
        if (!records.isEmpty()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("month", form.get("month"));
            group.put("time", form.get("month"));
            group.put("income", income.toPlainString());
            group.put("incomeStar", stars.toPlainString());
            group.put("records", records);
            months.add(group);
        }
        return AppServer.ok(months);
    }

    /**
     * A distribution award the back office credits to the user for another's order (the order as
     * the order side keeps it: shop, product, orderNumber ...): money (rmb, type 1) goes onto the
     * wallet with its income bill, star coins (type 2) onto the star coins. Returns its id.
     */
    public static String addFenxiaoAward(AppServer server, String uid, Map<String, Object> order, String rmb, String starCoin) {
        synchronized (server) {
            Map<String, Object> award = server.row("fenxiao");
            award.put("uid", uid);
            award.put("type", new BigDecimal(rmb).signum() != 0 ? "1" : "2");
            award.put("rmb", rmb);
            award.put("starCoin", starCoin);
            award.put("order", order);
            award.put("shopName", order.get("shop") instanceof Map ? ((Map<?, ?>) order.get("shop")).get("shopName") : "");
            Map<String, Object> user = server.user(uid);
            user.put("jqbAmount", balance(user).add(new BigDecimal(rmb)).setScale(2, RoundingMode.HALF_UP).toPlainString());
            user.put("starCoin", stars(user).add(new BigDecimal(starCoin)).toPlainString());
            if (new BigDecimal(rmb).signum() != 0) {
                record(server, uid, "分销奖励", new BigDecimal(rmb), true);
            }
            return String.valueOf(award.get("id"));
        }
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
     * Buying a gift bag (a 奖励包 product) from the payment screen: the price as an order of it
     * (OrderRoutes.total, plus freight). Paid from the wallet (payType 1) or star coins (2) at
     * once when the balance covers it (status 2, paid and unused); Alipay/WeChat (3/4) leave it
     * unpaid (1) with the pay string for their SDK. Answers the bag in the order's shape; the
     * purchase is kept as an order of the buyer's under the same id.
     */
    private Map<String, Object> buyGiftBag(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> product = find(server, "product", form.get("pid"));
        if (product == null) {
            return AppServer.fail("1101", "商品不存在");
        }
        int payType = (int) AppServer.number(form.get("payType"));
        if (payType < 1 || payType > 4) {
            return AppServer.fail("1103", "请选择支付方式");
        }
        BigDecimal total = BigDecimal.valueOf(OrderRoutes.total(product, form) + AppServer.number(product.get("yunfei")))
                .setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> user = server.user(uid);
        String purse = payType == 1 ? "jqbAmount" : "starCoin";
        BigDecimal held = amount(String.valueOf(user.get(purse)));
        if (payType <= 2 && (held == null || held.compareTo(total) < 0)) {
            return AppServer.fail("1106", "余额不足");
        }
        Map<String, Object> bag = server.row("gift-package");
        bag.put("uid", uid);
        bag.put("pid", product.get("id"));
        bag.put("product", product);
        bag.put("title", product.get("title"));
        bag.put("productType", product.get("productType"));
        bag.put("orderNumber", "LB" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + bag.get("id"));
        bag.put("quantity", String.valueOf(Math.max(1, (int) AppServer.number(form.get("quantity")))));
        bag.put("price", BigDecimal.valueOf(OrderRoutes.total(product, form)).divide(new BigDecimal((String) bag.get("quantity")), 2, RoundingMode.HALF_UP).toPlainString());
        bag.put("totalPrice", total.toPlainString());
        bag.put("payType", String.valueOf(payType));
        bag.put("payCategory", form.get("payCategory"));
        if (product.get("shop") instanceof Map) {
            bag.put("shopUid", ((Map<?, ?>) product.get("shop")).get("uid"));
            bag.put("shopName", ((Map<?, ?>) product.get("shop")).get("shopName"));
        }
        if (payType <= 2) {
            user.put(purse, held.subtract(total).setScale(2, RoundingMode.HALF_UP).toPlainString());
            if (payType == 1) {
                record(server, uid, "购买礼包", total, false);
            }
            bag.put("status", 2);
            bag.put("payStr", "");
        } else {
            bag.put("status", 1);
            bag.put("payStr", payType == 3
                    ? "out_trade_no=" + bag.get("orderNumber") + "&total_amount=" + total.toPlainString()
                    : "{\"appid\":\"\",\"prepayid\":\"" + bag.get("orderNumber") + "\",\"package\":\"Sign=WXPay\"}");
        }
        // The purchase is an order too, under the bag's id: the success screen asks order/{id}.
        Map<String, Object> order = new LinkedHashMap<>(bag);
        order.put("shop", product.get("shop"));
        server.rows("order").add(order);
        return AppServer.ok(bag);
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

    /** The user's records of this type and category (1 wallet, 2 star coins), newest first; or the refusal. */
    private static Object bills(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("expenses-record", form.get("uid"), token);
        if (!(answer.get("data") instanceof java.util.List)) {
            return answer;
        }
        java.util.List<Map<String, Object>> bills = new java.util.ArrayList<>();
        for (Object row : (java.util.List<?>) answer.get("data")) {
            Map<?, ?> record = (Map<?, ?>) row;
            if (String.valueOf(form.get("type")).equals(record.get("type")) && String.valueOf(form.get("category")).equals(record.get("category"))) {
                bills.add((Map<String, Object>) row);
            }
        }
        return bills;
    }

    /** "yyyy年MM月" of a record's createTime. */
    private static String month(Map<String, Object> record) {
        String time = String.valueOf(record.get("createTime"));
        return time.substring(0, 4) + "年" + time.substring(5, 7) + "月";
    }

    /** The bills grouped by month (or the one month asked), each with its income and expenditure. */
    private Map<String, Object> months(AppServer server, Map<String, String> form, String token) {
        Object bills = bills(server, form, token);
        if (bills instanceof Map) {
            return (Map<String, Object>) bills;
        }
        Map<String, Map<String, Object>> byMonth = new LinkedHashMap<>();
        for (Map<String, Object> record : (java.util.List<Map<String, Object>>) bills) {
            String month = month(record);
            if (!AppServer.isEmpty(form.get("month")) && !month.equals(form.get("month"))) {
                continue;
            }
            Map<String, Object> group = byMonth.get(month);
            if (group == null) {
                group = new LinkedHashMap<>();
                group.put("month", month);
                group.put("income", "0.00");
                group.put("expenditure", "0.00");
                group.put("records", new java.util.ArrayList<Map<String, Object>>());
                byMonth.put(month, group);
            }
            String side = Boolean.TRUE.equals(record.get("income")) ? "income" : "expenditure";
            group.put(side, new BigDecimal((String) group.get(side)).add(new BigDecimal((String) record.get("amount"))).toPlainString());
            ((java.util.List<Map<String, Object>>) group.get("records")).add(record);
        }
        return AppServer.ok(new java.util.ArrayList<>(byMonth.values()));
    }

    /** This month's bills: the totals, and each side's amounts summed by title for the chart. */
    private Map<String, Object> monthChart(AppServer server, Map<String, String> form, String token) {
        Object bills = bills(server, form, token);
        if (bills instanceof Map) {
            return (Map<String, Object>) bills;
        }
        String now = new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date());
        Map<String, Object> chart = new LinkedHashMap<>();
        for (String side : new String[]{"income", "expenditure"}) {
            Map<String, BigDecimal> byTitle = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> record : (java.util.List<Map<String, Object>>) bills) {
                if (month(record).equals(now) && Boolean.TRUE.equals(record.get("income")) == side.equals("income")) {
                    BigDecimal amount = new BigDecimal((String) record.get("amount"));
                    byTitle.merge(String.valueOf(record.get("title")), amount, BigDecimal::add);
                    total = total.add(amount);
                }
            }
            java.util.List<Map<String, Object>> entities = new java.util.ArrayList<>();
            for (Map.Entry<String, BigDecimal> entry : byTitle.entrySet()) {
                Map<String, Object> entity = new LinkedHashMap<>();
                entity.put("text", entry.getKey());
                entity.put("value", entry.getValue());
                entities.add(entity);
            }
            chart.put(side, total);
            chart.put(side + "List", entities);
        }
        return AppServer.ok(chart);
    }

    /**
     * A new code for the user to pay with (transactionType 2) or to be paid through (1, with an
     * optional amount); answered as the Base64 PNG of a QR code whose text is what the scanner
     * reads (ScanBean: transactionType, uid, nickname, amount).
     */
    private Map<String, Object> transactionCode(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String type = form.get("transactionType");
        if (!"1".equals(type) && !"2".equals(type)) {
            return AppServer.fail("2016", "交易类型错误");
        }
        Map<String, Object> row = server.row("transaction-qr");
        row.put("uid", form.get("uid"));
        row.put("transactionType", type);
        row.put("amount", form.get("amount"));
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("transactionType", Integer.valueOf(type));
        content.put("uid", form.get("uid"));
        content.put("nickname", server.user(form.get("uid")).get("nickname"));
        content.put("amount", form.get("amount"));
        row.put("code", new com.google.gson.Gson().toJson(content));
        return AppServer.ok(java.util.Base64.getEncoder().encodeToString(AppServer.DigitImage.qr((String) row.get("code"))));
    }

    /**
     * A bill another part of the server leaves (a tip given or received in a live class or chat:
     * type 2; a purchase: type 1), paid from the wallet (category 1) or with star coins (2).
     */
    public static void addBill(AppServer server, String uid, String type, String category, String title, String amount, boolean income) {
        synchronized (server) {
            Map<String, Object> row = server.row("expenses-record");
            row.put("uid", uid);
            row.put("type", type);
            row.put("category", category);
            row.put("title", title);
            row.put("amount", amount);
            row.put("income", income);
        }
    }

    /** The payment and gathering codes the user was given, oldest first. */
    public static java.util.List<Map<String, Object>> transactionCodes(AppServer server, String uid) {
        synchronized (server) {
            java.util.List<Map<String, Object>> mine = new java.util.ArrayList<>();
            for (Map<String, Object> row : server.rows("transaction-qr")) {
                if (uid.equals(row.get("uid"))) {
                    mine.add(row);
                }
            }
            return mine;
        }
    }

    /** A wallet bill (type 1, category 1: 集钱宝). */
    private static void record(AppServer server, String uid, String title, BigDecimal amount, boolean income) {
        Map<String, Object> row = server.row("expenses-record");
        row.put("type", "1");
        row.put("category", "1");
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
