package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's orders, payments, group buys (pindan), refunds and shop pages
 * (ui.order, ui.store): product details, the price of a purchase, placing an order, the user's
 * order list and details, cancelling/deleting, refund requests and their reasons, the groups of a
 * product, a shop's details.
 * Orders are kept in memory and answered only to their owner's token. No payment can be made here:
 * an order placed for Alipay/WeChat stays unpaid (status 1) with a pay string for the payment SDK;
 * only a test's own markPaid() pays it (status 2, the group gains the payer). A balance payment
 * (jqbAmount for pay type 1, starCoin for 2) is taken from the user's profile at once, or refused
 * when the balance does not cover the total.
 * Shops and refund reasons are back-office data: a test adds them with addShop/addRefundReason.
 */
public class OrderRoutes implements AppServer.Routes {
    /** Order states that a paid order may ask a refund from (paid, sent, received, finished). */
    private static final List<Integer> REFUNDABLE = Arrays.asList(2, 22, 3, 4, 23, 5, 24, 7, 26);
    /** Order states that may be deleted: unpaid (cancel), finished, refunded, failed, expired. */
    private static final List<Integer> DELETABLE = Arrays.asList(1, 21, 4, 23, 5, 6, 7, 26, 8);

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String key = method + " " + path;
        if (key.startsWith("GET product/") && path.indexOf('/', "product/".length()) < 0 && !path.equals("product/page")) {
            Map<String, Object> product = find(server, "product", path.substring("product/".length()));
            return product == null ? AppServer.fail("1101", "商品不存在") : AppServer.ok(product);
        }
        switch (key) {
            case "GET order/get-price": {
                Map<String, Object> product = find(server, "product", form.get("pid"));
                return product == null ? AppServer.fail("1101", "商品不存在") : AppServer.ok((float) total(product, form));
            }
            case "POST order":
            case "POST order/pindan":
                return placeOrder(server, form, token);
            case "GET order/page":
                return orders(server, form, token);
            case "GET return-reason":
                return AppServer.ok(server.rows("return-reason"));
            case "GET shop-design":
                // A shop's banners; the shop designs them in its back office (none here unless added).
                return AppServer.ok(server.select("shop-design", form, "uid"));
            case "GET pindan":
                return AppServer.ok(groups(server, form.get("pid")));
            default:
                break;
        }
        if (key.startsWith("GET order/") && path.indexOf('/', "order/".length()) < 0) {
            Map<String, Object> order = ownOrder(server, path.substring("order/".length()), token);
            return order.containsKey("orderNumber") ? AppServer.ok(order) : order;
        }
        if (key.startsWith("DELETE order/")) {
            return deleteOrder(server, path.substring("order/".length()), token);
        }
        if (key.startsWith("POST order/return/")) {
            return refund(server, path.substring("order/return/".length()), form, token);
        }
        if (key.startsWith("GET pindan/") && !path.equals("pindan/page")) {
            Map<String, Object> group = find(server, "pindan", path.substring("pindan/".length()));
            return group == null ? AppServer.fail("1104", "拼团不存在") : AppServer.ok(group);
        }
        if (key.startsWith("GET shop/")) {
            for (Map<String, Object> shop : server.rows("shop")) {
                if (path.substring("shop/".length()).equals(String.valueOf(shop.get("uid")))) {
                    return AppServer.ok(shop);
                }
            }
            return AppServer.fail("1105", "店铺不存在");
        }
        return null;
    }

    /** A shop of the user with this uid (type "1" 幼教, "2" 书院, "3" 优品); its products name it in "shop". */
    public static Map<String, Object> addShop(AppServer server, String uid, String shopName, String type, String tel) {
        synchronized (server) {
            Map<String, Object> shop = server.row("shop");
            shop.put("uid", uid);
            shop.put("shopName", shopName);
            shop.put("type", type);
            shop.put("tel", tel);
            return shop;
        }
    }

    public static void addRefundReason(AppServer server, String reason) {
        synchronized (server) {
            server.row("return-reason").put("reason", reason);
        }
    }

    /** The test's own payment: the order becomes paid and, in a group buy, its payer joins the group. */
    @SuppressWarnings("unchecked")
    public static void markPaid(AppServer server, String orderId) {
        synchronized (server) {
            Map<String, Object> order = find(server, "order", orderId);
            if (order == null || (int) AppServer.number(order.get("status")) != 1) {
                throw new IllegalStateException("no unpaid order " + orderId);
            }
            order.put("status", 2);
            order.put("payTime", now());
            Map<String, Object> group = find(server, "pindan", String.valueOf(order.get("pindanId")));
            if (group != null) {
                ((List<Object>) group.get("users")).add(order.get("user"));
                group.put("hasCount", ((List<Object>) group.get("users")).size());
                boolean full = ((List<Object>) group.get("users")).size() >= (int) AppServer.number(group.get("personCount"));
                group.put("success", full);
                for (Map<String, Object> member : server.rows("order")) {
                    if (String.valueOf(group.get("id")).equals(String.valueOf(member.get("pindanId")))
                            && (int) AppServer.number(member.get("status")) != 1) {
                        member.put("pindanStatus", full ? 2 : 1);
                    }
                }
            }
        }
    }

    /** The orders of this user, newest first (test reads, e.g. to find the id the app created). */
    public static List<Map<String, Object>> ordersOf(AppServer server, String uid) {
        synchronized (server) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> order : server.rows("order")) {
                if (uid.equals(String.valueOf(order.get("uid")))) {
                    mine.add(order);
                }
            }
            return AppServer.newestFirst(mine);
        }
    }

    /** Unit price by buy type and pay type (coins for 1/2), times the quantity. */
    static double total(Map<String, Object> product, Map<String, String> form) {
        boolean coin = "1".equals(form.get("payType")) || "2".equals(form.get("payType"));
        String tier = "sigle";
        if ("pd".equals(form.get("buyType"))) {
            tier = "3".equals(form.get("personCount")) ? "many" : "double";
        }
        String field = tier + (coin ? "Coin" : "Amount");
        if (field.equals("manyAmount")) {
            field = "manyAmout";
        }
        int quantity = Math.max(1, (int) AppServer.number(form.get("quantity")));
        return AppServer.number(product.get(field)) * quantity;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> placeOrder(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, String> asked = form;
        Map<String, Object> group = null;
        if (!AppServer.isEmpty(form.get("pindanId"))) {
            group = find(server, "pindan", form.get("pindanId"));
            if (group == null || Boolean.TRUE.equals(group.get("success"))) {
                return AppServer.fail("1104", "拼团不存在或已满");
            }
            asked = new LinkedHashMap<>(form);
            asked.put("pid", String.valueOf(group.get("pid")));
            asked.put("buyType", "pd");
            asked.put("personCount", String.valueOf(group.get("personCount")));
        }
        Map<String, Object> product = find(server, "product", asked.get("pid"));
        if (product == null) {
            return AppServer.fail("1101", "商品不存在");
        }
        if (AppServer.isEmpty(form.get("name")) || AppServer.isEmpty(form.get("mobile"))
                || AppServer.isEmpty(form.get("detailAddress")) || "null".equals(form.get("detailAddress"))) {
            return AppServer.fail("1102", "请填写收货地址");
        }
        int payType = (int) AppServer.number(form.get("payType"));
        if (payType < 1 || payType > 4) {
            return AppServer.fail("1103", "请选择支付方式");
        }
        double total = total(product, asked) + AppServer.number(product.get("yunfei"));
        Map<String, Object> account = server.user(uid);
        String purse = payType == 1 ? "jqbAmount" : "starCoin";
        if (payType <= 2 && AppServer.number(account.get(purse)) < total) {
            return AppServer.fail("1106", "余额不足");
        }
        if (payType <= 2) {
            account.put(purse, String.format("%.2f", AppServer.number(account.get(purse)) - total));
        }
        Map<String, Object> user = AppServer.publicView(account);
        user.remove("token");
        user.remove("payPassword");
        Map<String, Object> order = server.row("order");
        order.put("orderNumber", "MJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.get("id"));
        order.put("uid", uid);
        order.put("user", user);
        order.put("pid", asked.get("pid"));
        order.put("product", product);
        order.put("productType", product.get("productType"));
        order.put("sellType", product.get("sellType"));
        order.put("shop", product.get("shop"));
        order.put("quantity", asked.get("quantity"));
        order.put("buyType", asked.get("buyType"));
        order.put("personCount", asked.get("personCount"));
        order.put("payType", payType);
        order.put("payCategory", form.get("payCategory"));
        order.put("price", total(product, asked) / Math.max(1, (int) AppServer.number(asked.get("quantity"))));
        order.put("totalPrice", total);
        order.put("freight", AppServer.number(product.get("yunfei")));
        for (String name : new String[]{"name", "mobile", "province", "city", "district", "detailAddress", "mark"}) {
            order.put(name, form.get(name));
        }
        order.put("status", 1);
        // 0 for an order outside a group: the screens take any other value for a group order.
        order.put("pindanStatus", 0);
        if ("pd".equals(asked.get("buyType"))) {
            if (group == null) {
                group = server.row("pindan");
                group.put("pid", asked.get("pid"));
                group.put("oid", order.get("id"));
                group.put("uid", uid);
                group.put("webUser", user);
                group.put("product", product);
                group.put("personCount", "3".equals(asked.get("personCount")) ? 3 : 2);
                group.put("hasCount", 0);
                group.put("success", false);
                group.put("users", new ArrayList<Object>());
                group.put("price", total(product, asked));
                group.put("beginTime", now());
                group.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
            }
            order.put("pindanId", group.get("id"));
            order.put("pindan", group);
            order.put("pindanStatus", 1);
        }
        if (payType <= 2) {
            order.put("status", 1);
            order.put("payStr", "");
            markPaid(server, String.valueOf(order.get("id")));
        } else {
            // What the payment SDK is handed; it cannot pay it here.
            order.put("payStr", payType == 3
                    ? "out_trade_no=" + order.get("orderNumber") + "&total_amount=" + total
                    : "{\"appid\":\"\",\"prepayid\":\"" + order.get("orderNumber") + "\",\"package\":\"Sign=WXPay\"}");
        }
        return AppServer.ok(order);
    }

    Map<String, Object> orders(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<String> statuses = AppServer.isEmpty(form.get("statuses")) ? null : Arrays.asList(form.get("statuses").split(","));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(server, form.get("uid"))) {
            String status = String.valueOf((int) AppServer.number(order.get("status")));
            if ((statuses != null && !statuses.contains(status))
                    || (!AppServer.isEmpty(form.get("status")) && !form.get("status").equals(status))
                    || (!AppServer.isEmpty(form.get("pindanStatus"))
                    && !form.get("pindanStatus").equals(String.valueOf((int) AppServer.number(order.get("pindanStatus")))))) {
                continue;
            }
            found.add(order);
        }
        return AppServer.ok(AppServer.page(found, form, 10));
    }

    /** The order, or a refusal answer when it is missing or not this token's. */
    Map<String, Object> ownOrder(AppServer server, String id, String token) {
        Map<String, Object> order = find(server, "order", id);
        if (order == null) {
            return AppServer.fail("1107", "订单不存在");
        }
        String refusal = server.refusal(String.valueOf(order.get("uid")), token);
        return refusal == null ? order : AppServer.fail("1007", refusal);
    }

    Map<String, Object> deleteOrder(AppServer server, String id, String token) {
        Map<String, Object> order = ownOrder(server, id, token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if (!DELETABLE.contains((int) AppServer.number(order.get("status")))) {
            return AppServer.fail("1108", "订单进行中，不能删除");
        }
        server.rows("order").remove(order);
        return AppServer.ok(order);
    }

    Map<String, Object> refund(AppServer server, String id, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, id, token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if (AppServer.isEmpty(form.get("reason"))) {
            return AppServer.fail("1109", "请选择退款原因");
        }
        if (!REFUNDABLE.contains((int) AppServer.number(order.get("status")))) {
            return AppServer.fail("1110", "该订单不能申请退款");
        }
        order.put("status", 31);
        order.put("returnReason", form.get("reason"));
        order.put("returnMessage", form.get("message"));
        order.put("returnImgurls", form.get("imgurls"));
        order.put("returnTime", now());
        return AppServer.ok("提交成功");
    }

    /** The open groups of a product that have at least one paid member, newest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> groups(AppServer server, String pid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> group : server.rows("pindan")) {
            if (String.valueOf(group.get("pid")).equals(pid) && !((List<Object>) group.get("users")).isEmpty()
                    && !Boolean.TRUE.equals(group.get("success"))) {
                found.add(group);
            }
        }
        return AppServer.newestFirst(found);
    }

    static Map<String, Object> find(AppServer server, String table, String id) {
        for (Map<String, Object> row : server.rows(table)) {
            if (String.valueOf(row.get("id")).equals(id)) {
                return row;
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
