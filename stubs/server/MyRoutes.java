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
 * Also the user's favourites (POST product-/shop-/teacher-favorite collects, or removes what is
 * already collected; is-fav; the /page lists with the product, shop or teacher filled in) and the
 * daily sign-in (POST/GET user-sgined; each day's first sign-in adds the score the back office set
 * with setSignInScore to the user's score records: user-score-record/my-score and /month), and
 * the user's courses (GET order/my-course/{uid}: the products of the user's paid orders;
 * order/my-curriculum/{uid}: those with a lesson (items[].beginTime) on the date given), the
 * followed shops (POST user-attention follows, or unfollows one already followed; is-attention;
 * GET user-attention/page by type shuyuan/youjiao/youpin) and the face-check signature
 * (GET web-user/face/sign: a fresh nonce for the signed-in user, or for a face log-in; the check itself is WeBank's).
 * Also picture uploads (POST aliyun/oss: the file part kept, its stored name answered), labels
 * (GET tag), score records by type (GET user-score-record, /page), complaints (GET ts-type/page,
 * POST ts with a type of the kind complained of), the mute list (GET black-list, PUT black-list/{id}
 * lifts one), deleting the user's own coupons (DELETE shop-member-coupon/{id}, fanli/{id}), a
 * lesson's courseware (GET courseware/item/{id}) and the Android versions (GET android-version).
 * Labels, complaint types, mutes, courseware and versions are back-office data: addTag, addTsType,
 * addMute, addCourseware, addVersion. A paid course whose lessons have all ended may be deleted
 * (lessonsOver, asked by OrderRoutes' DELETE order/{id}).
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
        for (String[] kind : FAVORITES) {
            if (path.startsWith(kind[0])) {
                return favorite(server, kind, path.substring(kind[0].length()), form, token);
            }
        }
        if (call.startsWith("GET order/my-course/")) {
            return myCourses(server, path.substring("order/my-course/".length()), form, token);
        }
        if (call.startsWith("GET order/my-curriculum/")) {
            Map<String, Object> answer = myCourses(server, path.substring("order/my-curriculum/".length()), form, token);
            if (!AppServer.isEmpty(form.get("date")) && answer.get("data") instanceof List) {
                List<Object> onDay = new ArrayList<>();
                for (Object course : (List<?>) answer.get("data")) {
                    Object items = ((Map<?, ?>) course).get("items");
                    for (Object item : items instanceof List ? (List<?>) items : new ArrayList<>()) {
                        if (String.valueOf(((Map<?, ?>) item).get("beginTime")).startsWith(form.get("date"))) {
                            onDay.add(course);
                            break;
                        }
                    }
                }
                answer.put("data", onDay);
            }
            return answer;
        }
        if (path.startsWith("user-attention")) {
            return attention(server, method, path.substring("user-attention".length()), form, token);
        }
        if (call.startsWith("PUT black-list/")) {
            return liftMute(server, path.substring("black-list/".length()), token);
        }
        if (call.startsWith("DELETE shop-member-coupon/")) {
            return deleteOwn(server, "shop-coupon", path.substring("shop-member-coupon/".length()), token);
        }
        if (call.startsWith("DELETE fanli/")) {
            return deleteOwn(server, "fanli", path.substring("fanli/".length()), token);
        }
        if (call.startsWith("GET courseware/item/")) {
            List<Map<String, Object>> found = server.select("courseware", itemOf(path.substring("courseware/item/".length())), "itemId");
            return AppServer.ok(found.isEmpty() ? null : found.get(0));
        }
        switch (call) {
            case "GET web-user/face/sign":
                return faceSign(server, token);
            case "POST user-sgined":
                return signIn(server, form, token);
            case "GET user-sgined":
                return signedDays(server, form, token);
            case "GET user-score-record/my-score":
                return score(server, form, token);
            case "GET user-score-record/month":
                return scoreMonths(server, form, token);
            case "POST feedback":
                return submit(server, "feedback", form, token, "content");
            case "POST jiameng":
                return submit(server, "jiameng", form, token, "name", "mobile");
            case "GET shop-coupon":
                // Without uid, or with a shopUid, this is a shop's coupon list, which is not this part's.
                return AppServer.isEmpty(form.get("uid")) || !AppServer.isEmpty(form.get("shopUid")) ? null
                        : server.userRows("shop-coupon", form.get("uid"), token);
            case "GET fanli":
                return fanli(server, form, token);
            case "POST aliyun/oss":
                return upload(server, form, token);
            case "GET tag":
                return AppServer.ok(server.rows("tag"));
            case "GET user-score-record":
                return scoreRecords(server, form, token, false);
            case "GET user-score-record/page":
                return scoreRecords(server, form, token, true);
            case "GET ts-type/page":
                return AppServer.ok(AppServer.page(server.select("ts-type", form, "type"), form, 10));
            case "POST ts":
                return complain(server, form, token);
            case "GET black-list":
                return muted(server, form, token);
            case "GET android-version":
                return versions(server, form);
            default:
                return null;
        }
    }

    /** Path, table, the field naming what is collected, the table it is in, its key there, the field it is answered in. */
    private static final String[][] FAVORITES = {
            {"product-favorite", "product-favorite", "pid", "product", "id", "product"},
            {"shop-favorite", "shop-favorite", "shopUid", "shop", "uid", "shop"},
            {"teacher-favorite", "teacher-favorite", "teacherUid", "teacher", "id", "webUser"}};

    /** The score a day's first sign-in earns (set by the back office). */
    public static void setSignInScore(AppServer server, int score) {
        synchronized (server) {
            server.rows("sign-in-rule").clear();
            server.row("sign-in-rule").put("score", score);
        }
    }

    /** An activity coupon of a shop, held by the user uid, valid from beginDate to endDate (yyyy-MM-dd, kept with their times). */
    public static void addCoupon(AppServer server, String uid, String shopUid, String type, String amount,
                                 String beginDate, String endDate) {
        synchronized (server) {
            Map<String, Object> row = server.row("shop-coupon");
            row.put("uid", uid);
            row.put("shopUid", shopUid);
            row.put("type", type);
            row.put("amount", amount);
            row.put("beginDate", beginDate + " 00:00:00");
            row.put("endDate", endDate + " 23:59:59");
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

    private Map<String, Object> favorite(AppServer server, String[] kind, String rest, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String what = form.get(kind[2]);
        Map<String, Object> held = null;
        for (Map<String, Object> row : server.rows(kind[1])) {
            if (form.get("uid").equals(row.get("uid")) && String.valueOf(what).equals(row.get(kind[2]))) {
                held = row;
            }
        }
        if (rest.equals("/is-fav")) {
            return AppServer.ok(held != null);
        }
        if (rest.equals("/page")) {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> row : AppServer.newestFirst(server.rows(kind[1]))) {
                if (form.get("uid").equals(row.get("uid"))) {
                    Map<String, Object> copy = new java.util.LinkedHashMap<>(row);
                    copy.put(kind[5], server.find(kind[3], kind[4], String.valueOf(row.get(kind[2]))));
                    shown.add(copy);
                }
            }
            return AppServer.ok(AppServer.page(shown, form, 10));
        }
        if (!rest.isEmpty()) {
            return null;
        }
        // Answered as the app parses each: a message (product), the shop (ShopBean), the favourite (teacher).
        Map<String, Object> collected = AppServer.isEmpty(what) ? null : server.find(kind[3], kind[4], what);
        if (held != null) {
            server.rows(kind[1]).remove(held);
            return AppServer.ok(kind[3].equals("product") ? "已取消收藏" : kind[3].equals("shop") ? collected : held);
        }
        if (collected == null) {
            return AppServer.fail("1008", "收藏的内容不存在");
        }
        Map<String, Object> row = server.row(kind[1]);
        row.put("uid", form.get("uid"));
        row.put(kind[2], what);
        return AppServer.ok(kind[3].equals("product") ? "收藏成功" : kind[3].equals("shop") ? collected : row);
    }


    private Map<String, Object> signIn(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (Map<String, Object> row : server.rows("user-sgined")) {
            if (form.get("uid").equals(row.get("uid")) && today.equals(row.get("signedDate"))) {
                return AppServer.fail("1301", "今日已签到");
            }
        }
        Map<String, Object> row = server.row("user-sgined");
        row.put("uid", form.get("uid"));
        row.put("signedDate", today);
        List<Map<String, Object>> rule = server.rows("sign-in-rule");
        Map<String, Object> record = server.row("user-score-record");
        record.put("uid", form.get("uid"));
        record.put("score", String.valueOf(rule.isEmpty() ? 0 : rule.get(0).get("score")));
        record.put("income", true);
        record.put("type", "sign");
        record.put("mark", "签到");
        return AppServer.ok(row);
    }

    private Map<String, Object> signedDays(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("user-sgined", form.get("uid"), token);
        if (!AppServer.isEmpty(form.get("month")) && answer.get("data") instanceof List) {
            List<Object> month = new ArrayList<>();
            for (Object row : (List<?>) answer.get("data")) {
                if (String.valueOf(((Map<?, ?>) row).get("signedDate")).startsWith(form.get("month") + "-")) {
                    month.add(row);
                }
            }
            answer.put("data", month);
        }
        return answer;
    }

    private static int total(List<?> records) {
        int total = 0;
        for (Object row : records) {
            Map<?, ?> record = (Map<?, ?>) row;
            int score = (int) AppServer.number(record.get("score"));
            total += Boolean.TRUE.equals(record.get("income")) ? score : -score;
        }
        return total;
    }

    private Map<String, Object> score(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("user-score-record", form.get("uid"), token);
        if (answer.get("data") instanceof List) {
            answer.put("data", total((List<?>) answer.get("data")));
        }
        return answer;
    }

    /** The score records grouped by month (yyyy-MM of createTime), newest first, with each month's income and expenditure. */
    private Map<String, Object> scoreMonths(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("user-score-record", form.get("uid"), token);
        if (!(answer.get("data") instanceof List)) {
            return answer;
        }
        Map<String, List<Map<String, Object>>> byMonth = new java.util.LinkedHashMap<>();
        for (Object row : (List<?>) answer.get("data")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> record = (Map<String, Object>) row;
            String month = String.valueOf(record.get("createTime")).substring(0, 7);
            if (!byMonth.containsKey(month)) {
                byMonth.put(month, new ArrayList<Map<String, Object>>());
            }
            byMonth.get(month).add(record);
        }
        List<Map<String, Object>> months = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : byMonth.entrySet()) {
            int income = 0, expenditure = 0;
            for (Map<String, Object> record : entry.getValue()) {
                int score = (int) AppServer.number(record.get("score"));
                if (Boolean.TRUE.equals(record.get("income"))) {
                    income += score;
                } else {
                    expenditure += score;
                }
            }
            Map<String, Object> month = new java.util.LinkedHashMap<>();
            month.put("month", entry.getKey());
            month.put("time", entry.getKey());
            month.put("income", String.valueOf(income));
            month.put("expenditure", String.valueOf(expenditure));
            month.put("records", entry.getValue());
            months.add(month);
        }
        answer.put("data", months);
        return answer;
    }

    /** Order states of a paid order that still holds its course (paid, sent, received, finished). */
    private static final List<Integer> HELD = java.util.Arrays.asList(2, 22, 3, 4, 23, 5, 24, 7, 26);

    /** The product of each paid order of the user, with its order's number and id; productType filters on the product's type. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> myCourses(AppServer server, String uid, Map<String, String> form, String token) {
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<Map<String, Object>> courses = new ArrayList<>();
        for (Map<String, Object> order : AppServer.newestFirst(server.rows("order"))) {
            Object product = order.get("product");
            if (!uid.equals(String.valueOf(order.get("uid"))) || !(product instanceof Map)
                    || !HELD.contains((int) AppServer.number(order.get("status")))) {
                continue;
            }
            Map<String, Object> course = new java.util.LinkedHashMap<>((Map<String, Object>) product);
            if (!AppServer.isEmpty(form.get("productType")) && !form.get("productType").equals(course.get("type"))) {
                continue;
            }
            course.put("orderNumber", order.get("orderNumber"));
            course.put("oid", String.valueOf(order.get("id")));
            courses.add(course);
        }
        return AppServer.ok(courses);
    }

    /** Shop types (ShopBean.type) by the follow type of user-attention. */
    private static final Map<String, String> SHOP_TYPES = new java.util.HashMap<>();

    static {
        SHOP_TYPES.put("youjiao", "1");
        SHOP_TYPES.put("shuyuan", "2");
        SHOP_TYPES.put("youpin", "3");
    }

    private Map<String, Object> attention(AppServer server, String method, String rest, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        String uid = form.get("uid");
        if (method.equals("GET") && rest.equals("/page")) {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> row : AppServer.newestFirst(server.rows("user-attention"))) {
                if (uid.equals(row.get("uid")) && (AppServer.isEmpty(form.get("type")) || form.get("type").equals(row.get("type")))) {
                    Map<String, Object> copy = new java.util.LinkedHashMap<>(row);
                    Map<String, Object> college = new java.util.LinkedHashMap<>();
                    college.put("shop", server.find("shop", "uid", String.valueOf(row.get("shopUid"))));
                    copy.put(String.valueOf(row.get("type")), college);
                    shown.add(copy);
                }
            }
            return AppServer.ok(AppServer.page(shown, form, 10));
        }
        if (!method.equals("POST") || !(rest.isEmpty() || rest.equals("/is-attention"))) {
            return null;
        }
        Map<String, Object> held = null;
        for (Map<String, Object> row : server.rows("user-attention")) {
            if (uid.equals(row.get("uid")) && String.valueOf(form.get("shopUid")).equals(row.get("shopUid"))) {
                held = row;
            }
        }
        if (rest.equals("/is-attention")) {
            return AppServer.ok(held != null);
        }
        if (held != null) {
            server.rows("user-attention").remove(held);
            return AppServer.ok(held);
        }
        Map<String, Object> shop = AppServer.isEmpty(form.get("shopUid")) ? null : server.find("shop", "uid", form.get("shopUid"));
        if (shop == null || !String.valueOf(shop.get("type")).equals(SHOP_TYPES.get(form.get("type")))) {
            return AppServer.fail("1008", "店铺不存在");
        }
        Map<String, Object> row = server.row("user-attention");
        row.put("uid", uid);
        row.put("shopUid", form.get("shopUid"));
        row.put("type", form.get("type"));
        return AppServer.ok(row);
    }

    /**
     * A signature for one face check of the user this token belongs to, or, for a caller not
     * signed in (the log-in screen's 刷脸登录), of no user yet (the face found signs in).
     */
    private Map<String, Object> faceSign(AppServer server, String token) {
        Map<String, Object> user = server.userByToken(token);
        Object id = user == null ? "" : user.get("id");
        Map<String, Object> sign = new java.util.LinkedHashMap<>();
        String nonce = Long.toHexString(new java.security.SecureRandom().nextLong());
        sign.put("userId", id);
        sign.put("nonceStr", nonce);
        sign.put("ticket", Long.toHexString(new java.security.SecureRandom().nextLong()));
        sign.put("version", "1.0.0");
        sign.put("wbappid", "mingji");
        sign.put("sign", Integer.toHexString((nonce + id + token).hashCode()));
        return AppServer.ok(sign);
    }

    /** A label users may choose for their profile (set by the back office). */
    public static void addTag(AppServer server, String tag) {
        synchronized (server) {
            server.row("tag").put("tag", tag);
        }
    }

    /** A complaint type of a kind ("zb" live class, "pyq" circle post); returns its id. */
    public static int addTsType(AppServer server, String type, String content) {
        synchronized (server) {
            Map<String, Object> row = server.row("ts-type");
            row.put("type", type);
            row.put("content", content);
            return (int) row.get("id");
        }
    }

    /** The user mutedUid put on the mute list of the user uid (status "1" while in force); returns the entry's id. */
    public static String addMute(AppServer server, String uid, String mutedUid) {
        synchronized (server) {
            Map<String, Object> row = server.row("black-list");
            row.put("uid", uid);
            row.put("blackUid", mutedUid);
            row.put("status", "1");
            return String.valueOf(row.get("id"));
        }
    }

    /** The courseware (a picture file's name under the pictures' address) of the lesson itemId. */
    public static void addCourseware(AppServer server, String itemId, String title, String coursewareUrl) {
        synchronized (server) {
            Map<String, Object> row = server.row("courseware");
            row.put("itemId", itemId);
            row.put("title", title);
            row.put("coursewareUrl", coursewareUrl);
            row.put("imgurl", "");
        }
    }

    /**
     * A new Android version of this type (the app asks for "android"), its package served under
     * /pic/; it becomes the one in use (used) and the type's earlier ones do not.
     */
    public static void addVersion(AppServer server, String type, String content, byte[] apk) {
        synchronized (server) {
            for (Map<String, Object> old : server.select("android-version", itemOf(type), "type")) {
                old.put("used", false);
            }
            Map<String, Object> row = server.row("android-version");
            row.put("type", type);
            row.put("content", content);
            row.put("used", true);
            row.put("url", server.url() + "pic/" + server.store(".apk", apk));
        }
    }

    private static Map<String, String> itemOf(String value) {
        Map<String, String> query = new java.util.HashMap<>();
        query.put("itemId", value);
        query.put("type", value);
        return query;
    }

    private Map<String, Object> versions(AppServer server, Map<String, String> form) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : AppServer.newestFirst(server.select("android-version", form, "type"))) {
            if (AppServer.isEmpty(form.get("used")) || form.get("used").equals(String.valueOf(row.get("used")))) {
                found.add(row);
            }
        }
        return AppServer.ok(found);
    }

    /** The signed-in user this token belongs to (user ids run on from 1000), or null. */
    private static Map<String, Object> userOf(AppServer server, String token) {
        for (int id = 1000; server.user(String.valueOf(id)) != null; id++) {
            if (!AppServer.isEmpty(token) && token.equals(server.user(String.valueOf(id)).get("token"))) {
                return server.user(String.valueOf(id));
            }
        }
        return null;
    }

    /** The stored name of the uploaded picture (the file part), which the caller keeps and shows under the pictures' address. */
    private Map<String, Object> upload(AppServer server, Map<String, String> form, String token) {
        if (userOf(server, token) == null) {
            return AppServer.fail("1007", "请先登录");
        }
        String file = form.get("file");
        if (AppServer.isEmpty(file) || server.file(file) == null || server.file(file).length == 0) {
            return AppServer.fail("1001", "请选择图片");
        }
        return AppServer.ok(file);
    }

    /** The user's score records of a type, newest first (orderStr id-desc), all or a page. */
    private Map<String, Object> scoreRecords(AppServer server, Map<String, String> form, String token, boolean paged) {
        Map<String, Object> answer = server.userRows("user-score-record", form.get("uid"), token);
        if (answer.get("data") instanceof List) {
            List<Map<String, Object>> typed = new ArrayList<>();
            for (Object row : (List<?>) answer.get("data")) {
                if (AppServer.isEmpty(form.get("type")) || form.get("type").equals(((Map<?, ?>) row).get("type"))) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> record = (Map<String, Object>) row;
                    typed.add(record);
                }
            }
            answer.put("data", paged ? AppServer.page(typed, form, 10) : typed);
        }
        return answer;
    }

    private Map<String, Object> complain(AppServer server, Map<String, String> form, String token) {
        String refusal = server.refusal(form.get("uid"), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> type = server.find("ts-type", "id", String.valueOf(form.get("lxId")));
        if (type == null || !String.valueOf(type.get("type")).equals(form.get("type"))) {
            return AppServer.fail("1401", "请选择投诉类型");
        }
        if (AppServer.isEmpty(form.get("dataId")) || AppServer.isEmpty(form.get("content"))) {
            return AppServer.fail("1001", "请填写投诉说明");
        }
        Map<String, Object> row = server.row("ts");
        row.putAll(form);
        row.put("lxContent", type.get("content"));
        return AppServer.ok(row);
    }

    /** The user's mute list entries of the status asked, each with the muted user's name, picture and gender. */
    private Map<String, Object> muted(AppServer server, Map<String, String> form, String token) {
        Map<String, Object> answer = server.userRows("black-list", form.get("uid"), token);
        if (answer.get("data") instanceof List) {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Object row : (List<?>) answer.get("data")) {
                if (AppServer.isEmpty(form.get("status")) || form.get("status").equals(((Map<?, ?>) row).get("status"))) {
                    Map<String, Object> entry = new java.util.LinkedHashMap<>();
                    entry.putAll((Map<? extends String, ?>) row);
                    Map<String, Object> user = server.user(String.valueOf(entry.get("blackUid")));
                    if (user != null) {
                        entry.put("nickname", user.get("nickname"));
                        entry.put("imgurl", user.get("imgurl"));
                        entry.put("signed", user.get("signed"));
                        entry.put("gender", (int) AppServer.number(user.get("gender")));
                    }
                    shown.add(entry);
                }
            }
            answer.put("data", shown);
        }
        return answer;
    }

    private Map<String, Object> liftMute(AppServer server, String id, String token) {
        Map<String, Object> row = server.find("black-list", "id", id);
        if (row == null) {
            return AppServer.fail("1402", "禁言记录不存在");
        }
        String refusal = server.refusal(String.valueOf(row.get("uid")), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        row.put("status", "0");
        return AppServer.ok(row);
    }

    /** Deletes a coupon (activity or rebate) of the user this token belongs to. */
    private Map<String, Object> deleteOwn(AppServer server, String table, String id, String token) {
        Map<String, Object> row = server.find(table, "id", id);
        if (row == null) {
            return AppServer.fail("1403", "优惠券不存在");
        }
        String refusal = server.refusal(String.valueOf(row.get("uid")), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        server.rows(table).remove(row);
        return AppServer.ok(row);
    }

    /** Whether the order is a paid course with lessons, all of which have ended. */
    static boolean lessonsOver(Map<String, Object> order) {
        Object product = order.get("product");
        Object items = product instanceof Map ? ((Map<?, ?>) product).get("items") : null;
        if (!HELD.contains((int) AppServer.number(order.get("status"))) || !(items instanceof List) || ((List<?>) items).isEmpty()) {
            return false;
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        for (Object item : (List<?>) items) {
            if (String.valueOf(((Map<?, ?>) item).get("endTime")).compareTo(now) > 0) {
                return false;
            }
        }
        return true;
    }
}
