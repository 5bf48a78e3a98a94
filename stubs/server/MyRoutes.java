package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's endpoints behind the "my" page (ui.my, ui.setting): editing the
 * profile (PUT web-user/{id}), delivery addresses (POST/PUT/DELETE user-address), feedback
 * (POST feedback), the franchise application (POST jiameng) and the user's coupons
 * (GET shop-coupon?uid=, GET fanli). Every call is answered only to the user's current token.
 * Coupons are handed out by the back office: a test adds them with addCoupon/addFanli.
 */
public class MyRoutes implements AppServer.Routes {
    /** Editable profile fields of PUT web-user/{id}. */
    private static final String[] PROFILE = {"imgurl", "gender", "nickname", "city", "cityCode", "age", "signed",
            "tag", "classNo", "school", "targetSchool", "communicationAddress", "detailAddress", "personal",
            "certificate", "medal"};
    private static final String[] ADDRESS = {"name", "mobile", "province", "city", "district", "detailAddress"};

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String call = method + " " + path;
        if (call.startsWith("PUT web-user/") && path.indexOf('/', "web-user/".length()) < 0) {
            return profile(server, path.substring("web-user/".length()), form, token);
        }
        if (call.equals("POST user-address")) {
            return addAddress(server, form, token);
        }
        if (call.startsWith("PUT user-address/") || call.startsWith("DELETE user-address/")) {
            return changeAddress(server, method, path.substring("user-address/".length()), form, token);
        }
        switch (call) {
            case "POST feedback":
                return submit(server, "feedback", form, token, "content");
            case "POST jiameng":
                return submit(server, "jiameng", form, token, "name", "mobile");
            case "GET shop-coupon":
                // Without uid this is a shop's coupon list, which is not this part's.
                return AppServer.isEmpty(form.get("uid")) ? null : server.userRows("shop-coupon", form.get("uid"), token);
            case "GET fanli":
                return fanli(server, form, token);
            default:
                return null;
        }
    }

    /** An activity coupon of a shop, held by the user uid. */
    public static void addCoupon(AppServer server, String uid, String shopUid, String type, String amount,
                                 String beginDate, String endDate) {
        synchronized (server) {
            Map<String, Object> row = server.row("shop-coupon");
            row.put("uid", uid);
            row.put("shopUid", shopUid);
            row.put("type", type);
            row.put("amount", amount);
            row.put("beginDate", beginDate);
            row.put("endDate", endDate);
            row.put("imgurl", "");
            row.put("get", true);
            row.put("available", true);
        }
    }

    /** A rebate coupon of the user uid. */
    public static void addFanli(AppServer server, String uid, String shopUid, double amount, boolean used) {
        synchronized (server) {
            Map<String, Object> row = server.row("fanli");
            row.put("uid", uid);
            row.put("shopUid", shopUid);
            row.put("type", "1");
            row.put("amount", amount);
            row.put("used", used);
            row.put("getTime", row.get("createTime"));
        }
    }

    /** The rows the app sent to a table (feedback, jiameng, address), oldest first. */
    public static List<Map<String, Object>> sent(AppServer server, String table) {
        synchronized (server) {
            return new ArrayList<>(server.rows(table));
        }
    }

    private Map<String, Object> profile(AppServer server, String id, Map<String, String> form, String token) {
        String refusal = server.refusal(id, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (form.containsKey("nickname") && form.get("nickname").trim().isEmpty()) {
            return AppServer.fail("1001", "昵称不能为空");
        }
        Map<String, Object> user = server.user(id);
        for (String name : PROFILE) {
            if (form.containsKey(name)) {
                user.put(name, form.get(name));
            }
        }
        return AppServer.ok(AppServer.publicView(user));
    }

    private Map<String, Object> addAddress(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        for (String name : new String[]{"name", "mobile", "province", "detailAddress"}) {
            if (AppServer.isEmpty(form.get(name))) {
                return AppServer.fail("1001", "请填写完整的收货地址");
            }
        }
        Map<String, Object> row = server.row("address");
        row.put("uid", form.get("uid"));
        for (String name : ADDRESS) {
            row.put(name, form.get(name) == null ? "" : form.get(name));
        }
        row.put("df", false);
        return AppServer.ok(row);
    }

    private Map<String, Object> changeAddress(AppServer server, String method, String id, Map<String, String> form, String token) {
        for (Iterator<Map<String, Object>> it = server.rows("address").iterator(); it.hasNext(); ) {
            Map<String, Object> row = it.next();
            if (!id.equals(String.valueOf(row.get("id")))) {
                continue;
            }
            String refusal = server.refusal(String.valueOf(row.get("uid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            if (method.equals("DELETE")) {
                it.remove();
                return AppServer.ok(null);
            }
            for (String name : ADDRESS) {
                if (form.containsKey(name)) {
                    row.put(name, form.get(name));
                }
            }
            if (form.containsKey("df")) {
                boolean df = Boolean.parseBoolean(form.get("df"));
                if (df) {
                    // One default address per user.
                    for (Map<String, Object> other : server.rows("address")) {
                        if (row.get("uid").equals(other.get("uid"))) {
                            other.put("df", false);
                        }
                    }
                }
                row.put("df", df);
            }
            return AppServer.ok(row);
        }
        return AppServer.fail("1008", "地址不存在");
    }

    /** A form of the user uid kept in a table, once its required fields are given. */
    private Map<String, Object> submit(AppServer server, String table, Map<String, String> form, String token, String... required) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        for (String name : required) {
            if (AppServer.isEmpty(form.get(name)) || form.get(name).trim().isEmpty()) {
                return AppServer.fail("1001", "请填写完整");
            }
        }
        Map<String, Object> row = server.row(table);
        row.putAll(form);
        return AppServer.ok(row);
    }

    private Map<String, Object> fanli(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("fanli", form.get("uid"), token);
        if ("false".equals(form.get("use")) && answer.get("data") instanceof List) {
            List<Map<String, Object>> unused = new ArrayList<>();
            for (Object row : (List<?>) answer.get("data")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> coupon = (Map<String, Object>) row;
                if (!Boolean.TRUE.equals(coupon.get("used"))) {
                    unused.add(coupon);
                }
            }
            answer.put("data", unused);
        }
        return answer;
    }
}
