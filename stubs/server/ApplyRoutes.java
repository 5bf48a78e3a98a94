package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's applications (申请入驻: ui.my.apply) and the shops' information rows
 * they make (search tabs 学堂学院 / 学堂研究, a store's 简介 tab). A shop's information is kept in the
 * table of its kind, shop-shuyuan, shop-youjiao or shop-youpin, keyed by the applicant's uid, with
 * the shop itself (OrderRoutes' shop table) answered nested under "shop"; the applications for
 * teacher (user-teacher) and for 星爱帮 (poverty-student) are kept the same way. GET {kind}/{uid}
 * answers the uid's row, or an empty answer when there is none (the app then opens the form).
 * A new application is "申请中" (status 2), its shop not yet active (jh false) and its deposit
 * (baozhengjin, as the back office set it for the kind) unpaid: GET shop/get-bzj tells the amount;
 * POST shop/bzj pays it from the wallet (jqb) at once, or answers the order string an Alipay or
 * WeChat payment is given, which stays unpaid here.
 * Back-office data: the deposit of each kind (setDeposit), active shops with their information
 * (addShopInfo), the verdict on an application (review) and the 星爱帮 introduction
 * (addXingaiInfo, GET xingai-info). GET user-teacher/{uid} of a uid that is no registered user
 * falls through to HomeRoutes' teacher profiles. Asked before OrderRoutes, whose GET shop/{uid}
 * would take shop/get-bzj.
 */
public class ApplyRoutes implements AppServer.Routes {
    /** Shop type (ShopBean.type) by the table of its kind. */
    private static final Map<String, String> TYPES = new LinkedHashMap<>();

    static {
        TYPES.put("shop-youjiao", "1");
        TYPES.put("shop-shuyuan", "2");
        TYPES.put("shop-youpin", "3");
    }

    /** Status of an application: passed, under review (申请中), refused (ApplyHomeActivity's values). */
    public static final int PASSED = 1, APPLYING = 2, REFUSED = 3;

    /** The deposit a shop of this kind ("shop-shuyuan", "shop-youjiao", "shop-youpin") pays, as the back office sets it. */
    public static void setDeposit(AppServer server, String kind, String amount) {
        synchronized (server) {
            Map<String, Object> rule = server.find("bzj-rule", "kind", kind);
            if (rule == null) {
                rule = server.row("bzj-rule");
                rule.put("kind", kind);
            }
            rule.put("amount", amount);
        }
    }

    /**
     * An active shop of this kind with its information (the introduction shown in the 简介 tab);
     * returns the shop row, which carries what the shop lists read (starCount, sellCount).
     */
    public static Map<String, Object> addShopInfo(AppServer server, String kind, String uid, String shopName, String synopsis) {
        synchronized (server) {
            Map<String, String> form = new LinkedHashMap<>();
            form.put("uid", uid);
            form.put("shopName", shopName);
            form.put("contactMobile", "");
            Map<String, Object> info = newApplication(server, kind, form);
            info.put("synopsis", synopsis);
            review(server, kind, uid, PASSED);
            Map<String, Object> shop = shop(server, uid);
            shop.put("jnbzj", true);
            return shop;
        }
    }

    /** The back office's verdict on the uid's application in table (a shop kind, "user-teacher" or "poverty-student"). */
    public static void review(AppServer server, String table, String uid, int status) {
        synchronized (server) {
            server.find(table, "uid", uid).put("status", status);
            Map<String, Object> shop = TYPES.containsKey(table) ? shop(server, uid) : null;
            if (shop != null) {
                shop.put("status", status);
                shop.put("jh", status == PASSED);
            }
        }
    }

    /** The introduction of 星爱帮 (GET xingai-info answers the newest). */
    public static void addXingaiInfo(AppServer server, String content, String imgurl) {
        synchronized (server) {
            Map<String, Object> row = server.row("xingai-info");
            row.put("content", content);
            row.put("imgurl", imgurl);
        }
    }

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String table = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        String rest = path.substring(table.length());
        boolean kind = TYPES.containsKey(table);
        if (method.equals("GET") && kind && rest.isEmpty()) {
            return AppServer.ok(list(server, table, form.get(table.equals("shop-youjiao") ? "name" : "shopName")));
        }
        if (method.equals("GET") && (kind || table.equals("poverty-student")) && rest.matches("/[^/]+")) {
            Map<String, Object> row = server.find(table, "uid", rest.substring(1));
            return AppServer.ok(row == null ? null : shown(server, table, row));
        }
        if (method.equals("POST") && rest.isEmpty() && (kind || table.equals("poverty-student") || table.equals("user-teacher"))) {
            return apply(server, table, form, token);
        }
        if (method.equals("GET") && table.equals("user-teacher") && rest.matches("/[^/]+") && server.user(rest.substring(1)) != null) {
            return AppServer.ok(teacherApplication(server, rest.substring(1)));
        }
        if (method.equals("GET") && table.equals("jiameng") && rest.matches("/[^/]+")) {
            // ApplyHomeActivity asks with the user's uid: the newest franchise application (MyRoutes' POST jiameng) of that user.
            Map<String, Object> mine = null;
            for (Map<String, Object> row : server.rows("jiameng")) {
                if (rest.substring(1).equals(String.valueOf(row.get("uid")))) {
                    mine = row;
                }
            }
            if (mine == null) {
                return AppServer.ok(null);
            }
            Map<String, Object> answer = new LinkedHashMap<>(mine);
            answer.putIfAbsent("status", APPLYING);
            return AppServer.ok(answer);
        }
        if (method.equals("GET") && path.equals("xingai-info")) {
            List<Map<String, Object>> rows = server.rows("xingai-info");
            return AppServer.ok(rows.isEmpty() ? null : rows.get(rows.size() - 1));
        }
        if (method.equals("GET") && path.equals("shop/get-bzj")) {
            Map<String, Object> shop = AppServer.isEmpty(form.get("uid")) ? null : shop(server, form.get("uid"));
            return shop == null ? AppServer.fail("1301", "店铺不存在") : AppServer.ok(AppServer.number(shop.get("baozhengjin")));
        }
        if (method.equals("POST") && path.equals("shop/bzj")) {
            return payDeposit(server, form, token);
        }
        return null;
    }

    /** The information rows of a kind whose shop name holds the words, newest first, each with its shop. */
    private static List<Map<String, Object>> list(AppServer server, String table, String words) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : AppServer.newestFirst(server.rows(table))) {
            if (AppServer.isEmpty(words) || String.valueOf(row.get("shopName")).contains(words)) {
                found.add(shown(server, table, row));
            }
        }
        return found;
    }

    /** The row as answered: a shop kind's information with its shop under "shop". */
    private static Map<String, Object> shown(AppServer server, String table, Map<String, Object> row) {
        Map<String, Object> answer = new LinkedHashMap<>(row);
        if (TYPES.containsKey(table)) {
            answer.put("shop", shop(server, String.valueOf(row.get("uid"))));
        }
        return answer;
    }

    /** The fields each application must carry (what its form checks before sending). */
    private static String[] required(String table) {
        switch (table) {
            case "shop-youjiao":
                return new String[]{"shopName", "contact", "contactMobile", "city"};
            case "user-teacher":
                return new String[]{"contact", "contactMobile", "city"};
            case "poverty-student":
                return new String[]{"name", "idNumber", "description"};
            default:
                return new String[]{"shopName", "contactMobile", "city"};
        }
    }

    private Map<String, Object> apply(AppServer server, String table, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        for (String name : required(table)) {
            if (AppServer.isEmpty(form.get(name)) || form.get(name).trim().isEmpty()) {
                return AppServer.fail("1001", "参数不能为空");
            }
        }
        if (server.find(table, "uid", form.get("uid")) != null) {
            return AppServer.fail("1302", "您已提交过申请");
        }
        if (TYPES.containsKey(table) && shop(server, form.get("uid")) != null) {
            return AppServer.fail("1303", "您已有店铺");
        }
        return AppServer.ok(shown(server, table, newApplication(server, table, form)));
    }

    /** The application row as sent, under review; for a shop kind also its shop, inactive, with the kind's deposit unpaid. */
    private static Map<String, Object> newApplication(AppServer server, String table, Map<String, String> form) {
        Map<String, Object> row = server.row(table);
        row.putAll(form);
        row.put("status", APPLYING);
        row.put("shield", false);
        if (TYPES.containsKey(table)) {
            Map<String, Object> shop = OrderRoutes.addShop(server, form.get("uid"), form.get("shopName"), TYPES.get(table), form.get("contactMobile"));
            Map<String, Object> rule = server.find("bzj-rule", "kind", table);
            shop.put("status", APPLYING);
            shop.put("jh", false);
            shop.put("jnbzj", false);
            shop.put("baozhengjin", rule == null ? "0" : rule.get("amount"));
            for (String name : new String[]{"orgName", "principal", "city", "cityCode", "detailAddress"}) {
                if (form.containsKey(name)) {
                    shop.put(name, form.get(name));
                }
            }
        }
        return row;
    }

    /** The user's own teacher application, as the user with it under userTeacher; null when the user has not applied. */
    private static Map<String, Object> teacherApplication(AppServer server, String uid) {
        Map<String, Object> apply = server.find("user-teacher", "uid", uid);
        if (apply == null) {
            return null;
        }
        Map<String, Object> answer = AppServer.publicView(server.user(uid));
        answer.remove("token");
        answer.remove("payPassword");
        answer.put("userTeacher", apply);
        answer.put("status", apply.get("status"));
        return answer;
    }

    private Map<String, Object> payDeposit(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("shopUid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> shop = shop(server, uid);
        if (shop == null) {
            return AppServer.fail("1301", "店铺不存在");
        }
        if (Boolean.TRUE.equals(shop.get("jnbzj"))) {
            return AppServer.fail("1304", "保证金已缴纳");
        }
        BigDecimal amount = new BigDecimal(String.valueOf(shop.get("baozhengjin"))).setScale(2, RoundingMode.HALF_UP);
        String payType = form.get("payType");
        if ("jqb".equals(payType)) {
            Map<String, Object> user = server.user(uid);
            BigDecimal balance = new BigDecimal(AppServer.isEmpty((String) user.get("jqbAmount")) ? "0" : (String) user.get("jqbAmount"));
            if (balance.compareTo(amount) < 0) {
                return AppServer.fail("2003", "余额不足");
            }
            user.put("jqbAmount", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            shop.put("jnbzj", true);
            return AppServer.ok("支付成功");
        }
        if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
            return AppServer.fail("2002", "请选择支付方式");
        }
        Map<String, Object> order = server.row("bzj-order");
        String number = "BZJ" + order.get("id");
        String info;
        if ("alipay".equals(payType)) {
            // Unlike an Alipay order string, this one has no app_id, method, biz_content or sign,
            // and it puts out_trade_no, total_amount and subject at the top level instead of
            // inside biz_content, so the Alipay SDK cannot pay with it.
            info = "out_trade_no=" + number + "&total_amount=" + amount.toPlainString() + "&subject=店铺保证金";
        } else {
            // A WeChat app payment request also carries appid, partnerid, noncestr and sign, and
            // its prepayid is one WeChat issued; here prepayid is only this order's number.
            Map<String, Object> req = new LinkedHashMap<>();
            req.put("prepayid", number);
            req.put("package", "Sign=WXPay");
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            info = new com.google.gson.Gson().toJson(req);
        }
        order.put("uid", uid);
        order.put("amount", amount.toPlainString());
        order.put("payType", payType);
        order.put("orderInfo", info);
        order.put("status", "unpaid");
        return AppServer.ok(info);
    }

    /** The shop (OrderRoutes' shop table) of this uid, or null. */
    static Map<String, Object> shop(AppServer server, String uid) {
        return server.find("shop", "uid", uid);
    }

}
