package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's orders, payments, group buys (pindan), refunds and shop pages
 * (ui.order, ui.store): product details, the price of a purchase, placing an order, the user's
 * order list and details, cancelling/deleting, refund requests and their reasons, the groups of a
 * product, a shop's details and decoration, its members; after receipt: confirming it, the
 * comment, the carrier's tracking lines, invoices, after-sale requests (ts-dd) and their choices.
 * Orders are kept in memory and answered only to their owner's token. No payment can be made here:
 * an order placed for Alipay/WeChat stays unpaid (status 1) with a pay string for the payment SDK;
 * only a test's own markPaid() pays it (status 2, the group gains the payer). A balance payment
 * (jqbAmount for pay type 1, starCoin for 2) is taken from the user's profile at once, or refused
 * when the balance does not cover the total.
 * Paying an unpaid order again (order/pay/{id}) follows the same rules.
 * Also satisfaction with a finished order (order/manyi), its refund details (order/return-detail),
 * a shop's banners (shop-banner) and coupons (shop-coupon?shopUid=, claimed through
 * shop-member-coupon into the user's own coupons), and bargains (kanjia: start, page, get,
 * delete). Banners and shop coupons are back-office data: addShopBanner/addShopCoupon.
 * Shops, their decoration, refund reasons, after-sale choices, shipping and tracking lines are
 * back-office (or carrier) data: a test adds them with addShop/addShopIndex/addRefundReason/
 * addAfterSaleChoice/ship/addTracking.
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
            return product == null ? AppServer.fail("1101", "商品不存在") : AppServer.ok(withGroups(server, HomeRoutes.details(server, product)));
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
                return AppServer.ok(AppServer.page(groups(server, form.get("pid")), form, 10));
            case "GET tx-lx":
                return AppServer.ok(server.rows("tx-lx"));
            case "GET ts-lb":
                return AppServer.ok(server.select("ts-lb", form, "lxId"));
            case "GET ts-yy":
                return AppServer.ok(server.select("ts-yy", form, "lbId"));
            case "GET shop-member/is-member": {
                String refusal = server.refusal(form.get("uid"), token);
                if (refusal != null) {
                    return AppServer.fail("1007", refusal);
                }
                List<Map<String, Object>> member = server.select("shop-member", form, "uid", "shopUid");
                return AppServer.ok(member.isEmpty() ? null : member.get(0));
            }
            case "POST shop-member":
                return joinShop(server, form, token);
            case "POST ts-dd":
                return afterSale(server, form, token);
            case "POST order/manyi":
                return satisfaction(server, form, token);
            case "GET order/return-detail":
                return refundDetails(server, form, token);
            case "GET shop-banner":
                // A shop's banners, as its back office sets them (addShopBanner).
                return AppServer.ok(server.select("shop-banner", form, "shopUid"));
            case "GET shop-coupon":
                return shopCoupons(server, form, token);
            case "POST shop-member-coupon":
                return claimCoupon(server, form, token);
            case "GET kanjia/page": {
                String refusal = server.refusal(form.get("uid"), token);
                return refusal != null ? AppServer.fail("1007", refusal)
                        : AppServer.ok(AppServer.page(AppServer.newestFirst(server.select("kanjia", form, "uid")), form, 10));
            }
            case "POST kanjia":
                return startBargain(server, form, token);
            case "GET ts-dd/page": {
                String refusal = server.refusal(form.get("uid"), token);
                return refusal != null ? AppServer.fail("1007", refusal)
                        : AppServer.ok(AppServer.page(AppServer.newestFirst(server.select("ts-dd", form, "uid")), form, 10));
            }
            default:
                break;
        }
        if (key.equals("GET order/wuliu")) {
            Map<String, Object> order = ownOrder(server, form.get("id"), token);
            return order.containsKey("orderNumber") ? AppServer.ok(server.select("wuliu", idOf("oid", order), "oid")) : order;
        }
        if (key.startsWith("GET order/") && path.indexOf('/', "order/".length()) < 0) {
            Map<String, Object> order = ownOrder(server, path.substring("order/".length()), token);
            return order.containsKey("orderNumber") ? AppServer.ok(order) : order;
        }
        if (key.startsWith("DELETE order/")) {
            return deleteOrder(server, path.substring("order/".length()), token);
        }
        if (key.startsWith("POST order/confirm-get/")) {
            return confirmReceipt(server, path.substring("order/confirm-get/".length()), token);
        }
        if (key.equals("POST order/eva")) {
            return comment(server, form, token);
        }
        if (key.startsWith("POST order/pay/")) {
            return payAgain(server, path.substring("order/pay/".length()), form, token);
        }
        if (key.equals("POST fapiao")) {
            return invoice(server, form, token);
        }
        if (key.startsWith("POST order/return/")) {
            return refund(server, path.substring("order/return/".length()), form, token);
        }
        if (key.startsWith("GET shop-index/")) {
            // A shop's decoration (ShopIndexBean); null until its back office sets one.
            List<Map<String, Object>> design = server.select("shop-index", idOf("shopuid", path.substring("shop-index/".length())), "shopuid");
            return AppServer.ok(design.isEmpty() ? null : design.get(0));
        }
        if (key.startsWith("DELETE shop-member/")) {
            Map<String, Object> member = find(server, "shop-member", path.substring("shop-member/".length()));
            if (member == null) {
                return AppServer.fail("1121", "不是该店铺会员");
            }
            String refusal = server.refusal(String.valueOf(member.get("uid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            server.rows("shop-member").remove(member);
            return AppServer.ok(member);
        }
        if (key.startsWith("GET ts-dd/")) {
            Map<String, Object> request = find(server, "ts-dd", path.substring("ts-dd/".length()));
            if (request == null) {
                return AppServer.fail("1117", "售后单不存在");
            }
            String refusal = server.refusal(String.valueOf(request.get("uid")), token);
            return refusal == null ? AppServer.ok(request) : AppServer.fail("1007", refusal);
        }
        if (key.startsWith("GET pindan/") && !path.equals("pindan/page")) {
            Map<String, Object> group = find(server, "pindan", path.substring("pindan/".length()));
            return group == null ? AppServer.fail("1104", "拼团不存在") : AppServer.ok(group);
        }
        if (key.startsWith("GET kanjia/") || key.startsWith("DELETE kanjia/")) {
            Map<String, Object> bargain = find(server, "kanjia", path.substring("kanjia/".length()));
            String refusal = bargain == null ? null : server.refusal(String.valueOf(bargain.get("uid")), token);
            if (bargain == null || refusal != null) {
                return bargain == null ? AppServer.fail("1127", "砍价单不存在") : AppServer.fail("1007", refusal);
            }
            if (method.equals("DELETE")) {
                server.rows("kanjia").remove(bargain);
            }
            return AppServer.ok(bargain);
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
            // What the shop lists read (CollegeListAdapter, the search tabs): a new shop has no stars or sales yet.
            shop.put("starCount", "0");
            shop.put("sellCount", 0);
            return shop;
        }
    }

    /** A shop's decoration as its back office sets it (ShopIndexBean; shopuid is numeric there). */
    public static void addShopIndex(AppServer server, int shopuid, String menucolor) {
        synchronized (server) {
            Map<String, Object> design = server.row("shop-index");
            design.put("shopuid", shopuid);
            design.put("menucolor", menucolor);
            design.put("apptopimg", "");
            design.put("appimg1", "");
        }
    }

    /** A banner of a shop's page as its back office sets it (ShopBannerBean: the image and the product it shows). */
    public static void addShopBanner(AppServer server, String shopUid, String imgurl, String productId) {
        synchronized (server) {
            Map<String, Object> banner = server.row("shop-banner");
            banner.put("shopUid", shopUid);
            banner.put("imgurl", imgurl);
            banner.put("productId", productId);
        }
    }

    /** A coupon a shop hands out (type "3" 店铺券), valid from beginDate to endDate (yyyy-MM-dd, kept with their times as the screens parse them); users claim it. Returns its id. */
    public static String addShopCoupon(AppServer server, String shopUid, String amount, String beginDate, String endDate) {
        synchronized (server) {
            Map<String, Object> coupon = server.row("coupon");
            coupon.put("shopUid", shopUid);
            coupon.put("type", "3");
            coupon.put("amount", amount);
            coupon.put("beginDate", beginDate + " 00:00:00");
            coupon.put("endDate", endDate + " 23:59:59");
            coupon.put("imgurl", "");
            return String.valueOf(coupon.get("id"));
        }
    }

    /** The user's bargains (test reads). */
    public static List<Map<String, Object>> bargainsOf(AppServer server, String uid) {
        synchronized (server) {
            return server.select("kanjia", idOf("uid", uid), "uid");
        }
    }

    public static void addRefundReason(AppServer server, String reason) {
        synchronized (server) {
            server.row("return-reason").put("reason", reason);
        }
    }

    /**
     * An after-sale choice of the back office: level "tx-lx" (售后类型, no parent), "ts-lb" (类别,
     * parent a type id) or "ts-yy" (原因, parent a category id). Returns its id.
     */
    public static int addAfterSaleChoice(AppServer server, String level, int parent, String label) {
        synchronized (server) {
            Map<String, Object> row = server.row(level);
            if (level.equals("tx-lx")) {
                row.put("lx", label);
            } else if (level.equals("ts-lb")) {
                row.put("lxId", parent);
                row.put("lb", label);
            } else {
                row.put("lbId", parent);
                row.put("yy", label);
            }
            return (int) row.get("id");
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

    /** The shop sends a paid order: it becomes 待收货 (status 3) with this carrier and number. */
    public static void ship(AppServer server, String orderId, String wuliuName, String wuliuNo) {
        synchronized (server) {
            Map<String, Object> order = find(server, "order", orderId);
            if (order == null || (int) AppServer.number(order.get("status")) != 2) {
                throw new IllegalStateException("no paid order " + orderId);
            }
            order.put("status", 3);
            order.put("wuliuName", wuliuName);
            order.put("wuliuNo", wuliuNo);
        }
    }

    /** A tracking line the carrier reports for a sent order (LogisticsBean). */
    public static void addTracking(AppServer server, String orderId, String station, String time) {
        synchronized (server) {
            Map<String, Object> line = server.row("wuliu");
            line.put("oid", orderId);
            line.put("acceptStation", station);
            line.put("acceptTime", time);
        }
    }

    /** The invoice requests made for this order (test reads). */
    public static List<Map<String, Object>> invoicesOf(AppServer server, String orderId) {
        synchronized (server) {
            return server.select("fapiao", idOf("oid", orderId), "oid");
        }
    }

    private static Map<String, String> idOf(String name, Object orderOrId) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put(name, String.valueOf(orderOrId instanceof Map ? ((Map<?, ?>) orderOrId).get("id") : orderOrId));
        return query;
    }

    /** 确认收货: a sent order (3) waits for its comment (4). */
    Map<String, Object> confirmReceipt(AppServer server, String id, String token) {
        Map<String, Object> order = ownOrder(server, id, token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if ((int) AppServer.number(order.get("status")) != 3) {
            return AppServer.fail("1111", "订单未发货");
        }
        order.put("status", 4);
        order.put("getTime", now());
        return AppServer.ok("确认收货成功");
    }

    /** 满意 / 不满意 on a received and commented order (5, group 24): it is kept, and the order is finished (7, group 26). */
    Map<String, Object> satisfaction(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, form.get("id"), token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        int status = (int) AppServer.number(order.get("status"));
        if (status != 5 && status != 24) {
            return AppServer.fail("1123", "该订单不能评价");
        }
        order.put("manyi", Boolean.parseBoolean(form.get("manyi")));
        order.put("status", status == 5 ? 7 : 26);
        return AppServer.ok(order);
    }

    /** 退款详情 of the user's order (RefundDetails): what the refund request sent; status 1 under way, 2 refunded, 3 refused. */
    Map<String, Object> refundDetails(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, form.get("id"), token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if (order.get("returnReason") == null) {
            return AppServer.fail("1124", "该订单没有退款申请");
        }
        int status = (int) AppServer.number(order.get("status"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("oid", order.get("id"));
        details.put("order", order);
        details.put("shopUid", order.get("shop") instanceof Map ? ((Map<?, ?>) order.get("shop")).get("uid") : null);
        details.put("reason", order.get("returnReason"));
        details.put("returnMessage", order.get("returnMessage"));
        details.put("imgurls", order.get("returnImgurls"));
        details.put("createTime", order.get("returnTime"));
        details.put("status", status == 31 ? 1 : status == 6 || status == 33 ? 3 : 2);
        return AppServer.ok(details);
    }

    /**
     * A shop's coupons (shopUid), those still valid when available is asked; for the signed-in
     * user uid, get tells whether the user holds one and available whether the user can use it.
     */
    Map<String, Object> shopCoupons(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = AppServer.isEmpty(uid) ? null : server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> coupon : server.select("coupon", form, "shopUid")) {
            if ("true".equals(form.get("available")) && String.valueOf(coupon.get("endDate")).compareTo(today) < 0) {
                continue;
            }
            Map<String, Object> held = heldCoupon(server, uid, coupon.get("id"));
            Map<String, Object> view = new LinkedHashMap<>(coupon);
            view.put("get", held != null);
            view.put("available", held != null && !Boolean.TRUE.equals(held.get("used")));
            found.add(view);
        }
        return AppServer.ok(found);
    }

    private static Map<String, Object> heldCoupon(AppServer server, String uid, Object couponId) {
        for (Map<String, Object> mine : server.rows("shop-coupon")) {
            if (String.valueOf(mine.get("uid")).equals(uid) && String.valueOf(couponId).equals(String.valueOf(mine.get("couponId")))) {
                return mine;
            }
        }
        return null;
    }

    /** 领取优惠券: the user gets a coupon of the shop's once; it is listed among the user's coupons (GET shop-coupon?uid=). */
    Map<String, Object> claimCoupon(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> coupon = find(server, "coupon", form.get("couponId"));
        if (coupon == null) {
            return AppServer.fail("1125", "优惠券不存在");
        }
        if (heldCoupon(server, form.get("uid"), coupon.get("id")) != null) {
            return AppServer.fail("1126", "已领取过该优惠券");
        }
        Map<String, Object> mine = server.row("shop-coupon");
        for (String name : new String[]{"shopUid", "type", "amount", "beginDate", "endDate", "imgurl"}) {
            mine.put(name, coupon.get(name));
        }
        mine.put("uid", form.get("uid"));
        mine.put("couponId", coupon.get("id"));
        mine.put("get", true);
        mine.put("available", true);
        return AppServer.ok(mine);
    }

    /**
     * 发起砍价 (砍价免费领): the user's bargain for the chosen item of a product, sent to one of
     * the user's addresses; the price to cut down is the item's (else the product's), and the
     * starter makes the first cut. Answers KanJiaBean (kanjia, first).
     */
    @SuppressWarnings("unchecked")
    Map<String, Object> startBargain(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> product = find(server, "product", form.get("pid"));
        if (product == null) {
            return AppServer.fail("1101", "商品不存在");
        }
        Map<String, Object> address = find(server, "address", form.get("addressId"));
        if (address == null || !uid.equals(String.valueOf(address.get("uid")))) {
            return AppServer.fail("1102", "请填写收货地址");
        }
        double total = AppServer.number(product.get("sigleAmount"));
        Object items = product.get("items");
        for (Object item : items instanceof List ? (List<Object>) items : new ArrayList<>()) {
            if (String.valueOf(((Map<?, ?>) item).get("id")).equals(form.get("itemIds"))) {
                total = AppServer.number(((Map<?, ?>) item).get("doubleAmount"));
            }
        }
        if (total <= 0) {
            return AppServer.fail("1128", "该商品不能砍价");
        }
        Map<String, Object> bargain = server.row("kanjia");
        bargain.put("uid", uid);
        bargain.put("pid", product.get("id"));
        bargain.put("product", product);
        bargain.put("itemIds", form.get("itemIds"));
        bargain.put("addressId", form.get("addressId"));
        bargain.put("address", address);
        bargain.put("totalPrice", (float) total);
        bargain.put("status", 1);
        Map<String, Object> first = server.row("kanjia-cut");
        first.put("kid", String.valueOf(bargain.get("id")));
        first.put("uid", uid);
        // The first cut takes between 5% and 20% of the price, to the cent.
        first.put("price", (float) (Math.round(total * (5 + Math.random() * 15)) / 100.0));
        bargain.put("cutPrice", first.get("price"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("kanjia", bargain);
        answer.put("first", first);
        return AppServer.ok(answer);
    }

    /** The product as its details screen reads it: with its open groups (pindans). */
    static Map<String, Object> withGroups(AppServer server, Map<String, Object> product) {
        Map<String, Object> details = new LinkedHashMap<>(product);
        details.put("pindans", groups(server, String.valueOf(product.get("id"))));
        return details;
    }

    /** 评价: an order waiting for its comment (4, group 23) is commented (5, group 24); its goods count their evaluations (evaCount). */
    Map<String, Object> comment(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, form.get("id"), token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        int status = (int) AppServer.number(order.get("status"));
        if (status != 4 && status != 23) {
            return AppServer.fail("1112", "该订单不能评价");
        }
        if (AppServer.isEmpty(form.get("content"))) {
            return AppServer.fail("1113", "评论内容不能为空");
        }
        Map<String, Object> eva = server.row("eva");
        eva.put("oid", order.get("id"));
        eva.put("pid", order.get("pid"));
        eva.put("uid", order.get("uid"));
        for (String name : new String[]{"content", "productStar", "shopStar", "teacherStar", "imgurls"}) {
            eva.put(name, form.get(name));
        }
        order.put("status", status == 4 ? 5 : 24);
        order.put("eva", eva);
        Map<String, Object> product = find(server, "product", String.valueOf(order.get("pid")));
        if (product != null) {
            product.put("evaCount", String.valueOf(server.select("eva", Collections.singletonMap("pid", String.valueOf(order.get("pid"))), "pid").size()));
        }
        return AppServer.ok("评价成功");
    }

    /** Paying an unpaid order again: a balance is taken at once; Alipay/WeChat get a pay string and the order stays unpaid. */
    Map<String, Object> payAgain(AppServer server, String id, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, id, token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if (!String.valueOf(order.get("uid")).equals(form.get("uid"))) {
            return AppServer.fail("1007", "请先登录");
        }
        int status = (int) AppServer.number(order.get("status"));
        if (status != 1 && status != 21) {
            return AppServer.fail("1114", "订单已支付或已失效");
        }
        int payType = (int) AppServer.number(form.get("payType"));
        if (payType < 1 || payType > 4) {
            return AppServer.fail("1103", "请选择支付方式");
        }
        double total = AppServer.number(order.get("totalPrice"));
        order.put("payType", payType);
        if (payType <= 2) {
            Map<String, Object> account = server.user(String.valueOf(order.get("uid")));
            String purse = payType == 1 ? "jqbAmount" : "starCoin";
            if (AppServer.number(account.get(purse)) < total) {
                return AppServer.fail("1106", "余额不足");
            }
            account.put(purse, String.format("%.2f", AppServer.number(account.get(purse)) - total));
            order.put("payStr", "");
            markPaid(server, id);
        } else {
            order.put("payStr", payType == 3
                    ? "out_trade_no=" + order.get("orderNumber") + "&total_amount=" + total
                    : "{\"appid\":\"\",\"prepayid\":\"" + order.get("orderNumber") + "\",\"package\":\"Sign=WXPay\"}");
        }
        return AppServer.ok(order);
    }

    /** 申请发票 for one of the user's orders once it is received: a title, and a tax number for a company (gs). */
    Map<String, Object> invoice(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> order = find(server, "order", form.get("oid"));
        if (order == null || !form.get("uid").equals(String.valueOf(order.get("uid")))) {
            return AppServer.fail("1107", "订单不存在");
        }
        if (!Arrays.asList(4, 23, 5, 24, 7, 26).contains((int) AppServer.number(order.get("status")))) {
            return AppServer.fail("1115", "订单完成后才能申请发票");
        }
        if (AppServer.isEmpty(form.get("title")) || ("gs".equals(form.get("type")) && AppServer.isEmpty(form.get("sh")))) {
            return AppServer.fail("1116", "请填写抬头和税号");
        }
        Map<String, Object> invoice = server.row("fapiao");
        for (String name : new String[]{"oid", "uid", "shopUid", "title", "type", "sh", "col4", "content"}) {
            invoice.put(name, form.get(name));
        }
        invoice.put("price", order.get("totalPrice"));
        return AppServer.ok(invoice);
    }

    /** 申请售后 on a paid order of the user: a type, a category of that type, a reason of that category, and a description. */
    Map<String, Object> afterSale(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> order = ownOrder(server, form.get("orderId"), token);
        if (!order.containsKey("orderNumber")) {
            return order;
        }
        if (!String.valueOf(order.get("uid")).equals(form.get("uid"))) {
            return AppServer.fail("1007", "请先登录");
        }
        if (!REFUNDABLE.contains((int) AppServer.number(order.get("status")))) {
            return AppServer.fail("1118", "该订单不能申请售后");
        }
        Map<String, Object> lb = find(server, "ts-lb", form.get("lbId"));
        Map<String, Object> yy = find(server, "ts-yy", form.get("yyId"));
        if (find(server, "tx-lx", form.get("lxId")) == null || lb == null || yy == null
                || !String.valueOf(lb.get("lxId")).equals(form.get("lxId")) || !String.valueOf(yy.get("lbId")).equals(form.get("lbId"))) {
            return AppServer.fail("1119", "请选择售后类型、类别和原因");
        }
        if (AppServer.isEmpty(form.get("content"))) {
            return AppServer.fail("1120", "请填写问题描述");
        }
        Map<String, Object> request = server.row("ts-dd");
        for (String name : new String[]{"uid", "orderId", "lxId", "lbId", "yyId", "content"}) {
            request.put(name, form.get(name));
        }
        request.put("order", order);
        return AppServer.ok(request);
    }

    /** 加入店铺会员: the user joins a shop once, with no points yet. */
    Map<String, Object> joinShop(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (server.select("shop", idOf("uid", form.get("shopUid")), "uid").isEmpty()) {
            return AppServer.fail("1105", "店铺不存在");
        }
        if (!server.select("shop-member", form, "uid", "shopUid").isEmpty()) {
            return AppServer.fail("1122", "已是该店铺会员");
        }
        Map<String, Object> user = server.user(form.get("uid"));
        Map<String, Object> member = server.row("shop-member");
        member.put("uid", form.get("uid"));
        member.put("shopUid", form.get("shopUid"));
        member.put("nickname", user.get("nickname"));
        member.put("imgurl", user.get("imgurl"));
        member.put("integral", "0");
        return AppServer.ok(member);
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
        if (!DELETABLE.contains((int) AppServer.number(order.get("status"))) && !MyRoutes.lessonsOver(order)) {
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
