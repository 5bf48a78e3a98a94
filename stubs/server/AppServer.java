package server;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's REST server (http/HttpService.java), which cannot be had here. It listens
 * on 127.0.0.1 on a free port and answers under /app/ in the shape BaseConsumer reads: code "00"
 * for success, another numeric code with msg for a refusal, and data. Users, image codes and the
 * SMS codes it would have sent are kept in memory and checked for real; smsCode() and imageCode()
 * let a test or the start command read what a phone would have received or seen.
 * It also serves what the main screen loads on start (home tab, messages, school tab): those lists
 * come from in-memory tables that start empty; a test fills them through addCity, addBanner,
 * addActivity, addNews, addProduct and addMessage. Lists that belong to a user (uid or userId in
 * the query) are answered only to that user's current token, which the app sends in the
 * Authorization header.
 * Paths it does not serve answer 404, which the app treats as a failed request.
 */
public class AppServer {
    private static final String PREFIX = "/app/api/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Gson gson = new Gson();
    /** Users by mobile. */
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> usersById = new ConcurrentHashMap<>();
    /** Image codes by the token handed out with them. */
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();
    /** The last SMS code sent, by type and mobile ("reg:138..."). */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private int nextId = 1000;
    /** Rows by table: city, banner, activity, news, product, message, address, friend, chat-group, read-learn. */
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private int nextRowId = 1;
    /** Files sent in multipart requests, by the name they were stored under; served under /pic/. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** What product/page filters on by plain equality, when the query gives a value. */
    private static final String[] PRODUCT_FILTERS = {"sellType", "type", "uid", "categoryId", "productCategory",
            "personType", "teacherType", "teacherUid", "shopType", "firstId", "shelf", "xingai", "classLevel",
            "fapiao", "fwcn", "qtth", "jyps"};

    /** The endpoints of one part of the app's screens, kept in a file of their own. */
    public interface Routes {
        /** The answer to this request, or null when the path is none of this part's. */
        Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token);
    }

    /** Each part's routes, asked in turn for what the log-in and first page above don't serve. */
    private final Routes[] parts = {
            new WalletRoutes(),
            new ImRoutes(),
            new StudyRoutes(),
            new MyRoutes(),
            new ApplyRoutes(),
            new OrderRoutes(),
            new HomeRoutes(),
            new AuthRoutes(),
    };

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The host address the app is pointed at (BaseUrl appends "app/"). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The SMS code last sent to this mobile for this type (reg, login, for, bind), or null. */
    public String smsCode(String type, String mobile) {
        return smsCodes.get(type + ":" + mobile);
    }

    /** The code drawn in the image handed out with this token, or null. */
    public String imageCode(String token) {
        return imageCodes.get(token);
    }

    /** A city; hot ones are also listed by api/hot-city. level "city" is what the city picker lists. */
    public synchronized void addCity(String code, String name, String acronym, String level, boolean hot) {
        Map<String, Object> row = row("city");
        row.put("code", code);
        row.put("name", name);
        row.put("city", name);
        row.put("acronym", acronym);
        row.put("level", level);
        row.put("hot", hot);
    }

    /** An advert in slot location of advert group type; an empty cityCode shows it in every city. */
    public synchronized void addBanner(String type, String location, String cityCode, String title, String imgurl) {
        Map<String, Object> row = row("banner");
        row.put("type", type);
        row.put("location", location);
        row.put("cityCode", cityCode);
        row.put("title", title);
        row.put("imgurl", imgurl);
        row.put("objId", "");
    }

    /** An activity entry of a screen location ("mj" home, "sy"/"yj"/... school tabs). */
    public synchronized void addActivity(String location, String cityCode, String category, String imgurl) {
        Map<String, Object> row = row("activity");
        row.put("mode", "app");
        row.put("location", location);
        row.put("cityCode", cityCode);
        row.put("category", category);
        row.put("imgurl", imgurl);
    }

    public synchronized void addNews(String category, String title, String content) {
        Map<String, Object> row = row("news");
        row.put("category", category);
        row.put("title", title);
        row.put("content", content);
        row.put("imgurl", "");
    }

    /** A product with the MProduct fields given (no evaluations yet: evaCount 0); returns its id. */
    public synchronized String addProduct(Map<String, Object> fields) {
        Map<String, Object> row = row("product");
        row.putAll(fields);
        row.put("evaCount", "0");
        return String.valueOf(row.get("id"));
    }

    /** An unread message for the user with this id. */
    public synchronized void addMessage(String uid, String title, String content) {
        Map<String, Object> row = row("message");
        row.put("uid", uid);
        row.put("title", title);
        row.put("content", content);
        row.put("msgTime", row.get("createTime"));
        row.put("unread", true);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(exchange);
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] file = path.startsWith("/pic/") ? files.get(path.substring("/pic/".length())) : null;
        if (file != null) {
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        Map<String, Object> answer = null;
        if (path.startsWith(PREFIX)) {
            answer = route(exchange.getRequestMethod(), path.substring(PREFIX.length()), form, token);
        }
        byte[] body = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    synchronized Map<String, Object> route(String method, String path, Map<String, String> form, String token) {
        switch (method + " " + path) {
            case "GET code":
                return imageCode();
            case "POST sms":
                return sms(form, token);
            case "POST register":
                return register(form);
            case "POST login":
                return login(form);
            case "POST login-sms":
                return smsLogin(form);
            case "POST forget":
                return forget(form);
            case "GET hot-city":
                return ok(hotCities());
            case "GET country-address":
                return ok(select("city", form, "level"));
            case "GET index/banner":
                return ok(banners(form));
            case "GET index-activity":
                return ok(select("activity", form, "mode", "location"));
            case "GET news":
                return ok(newestFirst(select("news", form, "category", "type")));
            case "GET news/page":
                return ok(page(newestFirst(rows("news")), form, 10));
            case "GET product/page":
                return ok(products(form));
            case "GET index/jiaoyu/product":
                return ok(select("product", form, "type", "shopType", "firstId"));
            case "GET message-new/page":
                return userRows("message", form.get("uid"), token);
            case "GET user-address":
                return userRows("address", form.get("uid"), token);
            case "GET friend":
                return userRows("friend", form.get("uid"), token);
            case "GET chat-group":
                return userRows("chat-group", form.get("uid"), token);
            case "GET read-learn/page":
                return readLearn(form, token);
            default:
                for (Routes part : parts) {
                    Map<String, Object> answer = part.route(this, method, path, form, token);
                    if (answer != null) {
                        return answer;
                    }
                }
                // After the parts, which serve the named paths under web-user/ (web-user/transaction-qr ...).
                if (method.equals("GET") && path.matches("web-user/\\d+")) {
                    Map<String, Object> user = usersById.get(path.substring("web-user/".length()));
                    return user == null ? fail("1004", "用户不存在") : ok(publicView(user));
                }
                return null;
        }
    }

    /** The user whose current token this is, or null. */
    Map<String, Object> userByToken(String token) {
        for (Map<String, Object> user : usersById.values()) {
            if (!isEmpty(token) && token.equals(user.get("token"))) {
                return user;
            }
        }
        return null;
    }

    /** The user with this mobile, or null. */
    Map<String, Object> userByMobile(String mobile) {
        return mobile == null ? null : users.get(mobile);
    }

    /** Every registered user. */
    List<Map<String, Object>> allUsers() {
        return new ArrayList<>(usersById.values());
    }

    /** The user with this id (the stored profile itself), or null. */
    Map<String, Object> user(String id) {
        return id == null ? null : usersById.get(id);
    }

    Map<String, Object> imageCode() {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        String token = Long.toHexString(RANDOM.nextLong());
        imageCodes.put(token, code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("base64", Base64.getEncoder().encodeToString(DigitImage.png(code)));
        return ok(data);
    }

    Map<String, Object> sms(Map<String, String> form) {
        return sms(form, null);
    }

    Map<String, Object> sms(Map<String, String> form, String token) {
        String mobile = form.get("mobile");
        String type = form.get("type");
        if (isEmpty(mobile) || isEmpty(type)) {
            return fail("1001", "请输入手机号");
        }
        // Binding a phone and the payment-password code (SetPaymentPwdModel) send no image code;
        // every other type must answer the image it was shown, unless a signed-in user asks it.
        boolean signedIn = userByToken(token) != null;
        if (!"bind".equals(type) && !"pay".equals(type) && !signedIn) {
            String expected = imageCodes.remove(String.valueOf(form.get("token")));
            if (expected == null || !expected.equalsIgnoreCase(String.valueOf(form.get("code")))) {
                return fail("1002", "图形验证码错误");
            }
        }
        boolean known = users.containsKey(mobile);
        if ("reg".equals(type) && known && !signedIn) {
            return fail("1003", "该手机号已注册");
        }
        if (("login".equals(type) || "for".equals(type)) && !known) {
            return fail("1004", "该手机号未注册");
        }
        smsCodes.put(type + ":" + mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
        System.out.println("[server] SMS " + type + " code for " + mobile + ": " + smsCodes.get(type + ":" + mobile));
        return ok("发送成功");
    }

    boolean smsMatches(String type, Map<String, String> form) {
        String code = smsCodes.get(type + ":" + form.get("mobile"));
        return code != null && code.equals(form.get("code"));
    }

    Map<String, Object> register(Map<String, String> form) {
        String mobile = form.get("mobile");
        if (isEmpty(mobile) || isEmpty(form.get("password"))) {
            return fail("1001", "请输入手机号和密码");
        }
        if (users.containsKey(mobile)) {
            return fail("1003", "该手机号已注册");
        }
        if (!smsMatches("reg", form)) {
            return fail("1005", "短信验证码错误");
        }
        smsCodes.remove("reg:" + mobile);
        return signedIn(newUser(mobile, form.get("password")));
    }

    /** A new user with this mobile and password (register, or a phone bound to a QQ/WeChat sign-in). */
    Map<String, Object> newUser(String mobile, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        user.put("id", id);
        user.put("mobile", mobile);
        user.put("username", mobile);
        user.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.put("imId", "mj" + id);
        user.put("imgurl", "");
        user.put("jqbAmount", "0.00");
        user.put("password", password);
        users.put(mobile, user);
        usersById.put(id, user);
        return user;
    }

    Map<String, Object> login(Map<String, String> form) {
        Map<String, Object> user = users.get(String.valueOf(form.get("mobile")));
        if (user == null || !user.get("password").equals(form.get("password"))) {
            return fail("1006", "账号或密码错误");
        }
        return signedIn(user);
    }

    Map<String, Object> smsLogin(Map<String, String> form) {
        Map<String, Object> user = users.get(String.valueOf(form.get("mobile")));
        if (user == null || !smsMatches("login", form)) {
            return fail("1005", "短信验证码错误");
        }
        smsCodes.remove("login:" + form.get("mobile"));
        return signedIn(user);
    }

    Map<String, Object> forget(Map<String, String> form) {
        Map<String, Object> user = users.get(String.valueOf(form.get("mobile")));
        if (user == null || !smsMatches("for", form)) {
            return fail("1005", "短信验证码错误");
        }
        if (isEmpty(form.get("password"))) {
            return fail("1001", "请输入新密码");
        }
        smsCodes.remove("for:" + form.get("mobile"));
        user.put("password", form.get("password"));
        return ok(publicView(user));
    }

    List<Map<String, Object>> hotCities() {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (Map<String, Object> city : rows("city")) {
            if (Boolean.TRUE.equals(city.get("hot"))) {
                hot.add(city);
            }
        }
        return hot;
    }

    /** The adverts that match, grouped by slot (IndexAdBean: location, category, banners). */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> banners(Map<String, String> form) {
        Map<Object, Map<String, Object>> bySlot = new LinkedHashMap<>();
        for (Map<String, Object> banner : select("banner", form, "type", "location")) {
            Map<String, Object> slot = bySlot.get(banner.get("location"));
            if (slot == null) {
                slot = new LinkedHashMap<>();
                slot.put("location", banner.get("location"));
                slot.put("category", banner.get("type"));
                slot.put("banners", new ArrayList<Map<String, Object>>());
                bySlot.put(banner.get("location"), slot);
            }
            ((List<Map<String, Object>>) slot.get("banners")).add(banner);
        }
        return new ArrayList<>(bySlot.values());
    }

    /** Filters, price range, keywords, orderStr ("field-asc"/"field-desc") and paging. */
    List<Map<String, Object>> products(Map<String, String> form) {
        List<Map<String, Object>> found = new ArrayList<>();
        String keywords = form.get("keywords");
        for (Map<String, Object> product : select("product", form, PRODUCT_FILTERS)) {
            double min = number(product.get("minAmount")), max = number(product.get("maxAmount"));
            if ((!isEmpty(keywords) && !String.valueOf(product.get("title")).contains(keywords))
                    || (!isEmpty(form.get("minAmount")) && max < number(form.get("minAmount")))
                    || (!isEmpty(form.get("maxAmount")) && min > number(form.get("maxAmount")))) {
                continue;
            }
            found.add(product);
        }
        String order = form.get("orderStr");
        if (!isEmpty(order) && order.contains("-")) {
            final String field = order.substring(0, order.lastIndexOf('-'));
            Comparator<Map<String, Object>> byField = new Comparator<Map<String, Object>>() {
                @Override
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    Object x = a.get(field), y = b.get(field);
                    if (x instanceof Number || y instanceof Number) {
                        return Double.compare(number(x), number(y));
                    }
                    return String.valueOf(x == null ? "" : x).compareTo(String.valueOf(y == null ? "" : y));
                }
            };
            Collections.sort(found, order.endsWith("-desc") ? Collections.reverseOrder(byField) : byField);
        }
        return page(found, form, 10);
    }

    Map<String, Object> readLearn(Map<String, String> form, String token) {
        String refusal = refusal(form.get("userId"), token);
        if (refusal != null) {
            return fail("1007", refusal);
        }
        return ok(page(newestFirst(select("read-learn", form, "type")), form, 10));
    }

    /** The rows of a table that belong to uid, answered only to that user's token, newest first. */
    Map<String, Object> userRows(String table, String uid, String token) {
        String refusal = refusal(uid, token);
        if (refusal != null) {
            return fail("1007", refusal);
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            if (uid.equals(String.valueOf(row.get("uid")))) {
                mine.add(row);
            }
        }
        return ok(newestFirst(mine));
    }

    /** Why this token may not read this user's data, or null when it is that user's current token. */
    String refusal(String uid, String token) {
        Map<String, Object> user = uid == null ? null : usersById.get(uid);
        if (user == null) {
            return "请先登录";
        }
        if (isEmpty(token) || !token.equals(user.get("token"))) {
            return "登录已失效，请重新登录";
        }
        return null;
    }

    /** A new row with an id and a creation time, added to the table. */
    Map<String, Object> row(String table) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextRowId++);
        row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        rows(table).add(row);
        return row;
    }

    /** The first row of the table whose field reads as this value, or null. */
    Map<String, Object> find(String table, String field, String value) {
        for (Map<String, Object> row : rows(table)) {
            if (value != null && value.equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /**
     * The rows whose fields equal the query's values for the given names (names the query leaves
     * empty do not filter) and whose cityCode is empty (every city) or the query's cityCode.
     */
    List<Map<String, Object>> select(String table, Map<String, String> form, String... names) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            Object city = row.get("cityCode");
            boolean match = isEmpty(form.get("cityCode")) || city == null || city.toString().isEmpty()
                    || form.get("cityCode").equals(city.toString());
            for (String name : names) {
                String wanted = form.get(name);
                if (!isEmpty(wanted) && !wanted.equals(String.valueOf(row.get(name)))) {
                    match = false;
                }
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    /** Page pageNum (from 1) of pageSize rows; pageSize defaults to the given size. */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> form, int size) {
        int num = isEmpty(form.get("pageNum")) ? 1 : Math.max(1, (int) number(form.get("pageNum")));
        if (!isEmpty(form.get("pageSize"))) {
            size = Math.max(1, (int) number(form.get("pageSize")));
        }
        int from = Math.min(rows.size(), (num - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A fresh token for each sign-in, with the user's profile. */
    Map<String, Object> signedIn(Map<String, Object> user) {
        user.put("token", Long.toHexString(RANDOM.nextLong()));
        return ok(publicView(user));
    }

    static Map<String, Object> publicView(Map<String, Object> user) {
        Map<String, Object> view = new LinkedHashMap<>(user);
        view.remove("password");
        return view;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "00");
        answer.put("msg", "成功");
        answer.put("data", data);
        return answer;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The form name under which parseForm keeps a JSON request body as it came. */
    static final String JSON_BODY = "<json-body>";

    /** The bytes of a file sent in a multipart request, by the name the form answered for it, or null. */
    public byte[] file(String name) {
        return name == null ? null : files.get(name);
    }

    /** Keeps a file under a new name with this extension (served under /pic/); answers the name. */
    String store(String extension, byte[] content) {
        String stored = Long.toHexString(RANDOM.nextLong()) + extension;
        files.put(stored, content);
        return stored;
    }

    /**
     * The query and the url-encoded or multipart form body (a JSON body under JSON_BODY); a name
     * given twice keeps its last value. A multipart file is kept under a new name (served under
     * /pic/), and the form holds those names, comma-separated, under the part's name.
     */
    Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        List<String> parts = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            parts.add(query);
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parts.add(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("application/json")) {
            form.put(JSON_BODY, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + "boundary=".length()), readAll(exchange.getRequestBody()), form);
        }
        for (String part : parts) {
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return form;
    }

    private void parseMultipart(String boundary, byte[] body, Map<String, String> form) {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.replace("\"", "");
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null && filename == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                String stored = Long.toHexString(RANDOM.nextLong()) + (filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "");
                files.put(stored, content);
                form.put(name, form.containsKey(name) ? form.get(name) + "," + stored : stored);
            }
            start = next + 2;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Draws digits in a 3x5 pixel font, scaled up, or a QR code, into a grey-scale PNG. */
    static final class DigitImage {
        private static final String[] FONT = {
                "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        private static final int SCALE = 6;

        static byte[] png(String digits) {
            int w = (digits.length() * 4 + 1) * SCALE, h = 7 * SCALE;
            byte[] raw = new byte[(w + 1) * h];
            for (int y = 0; y < h; y++) {
                raw[y * (w + 1)] = 0;
                for (int x = 0; x < w; x++) {
                    int cell = x / SCALE - 1, row = y / SCALE - 1;
                    boolean ink = false;
                    if (cell >= 0 && cell % 4 < 3 && cell / 4 < digits.length() && row >= 0 && row < 5) {
                        ink = FONT[digits.charAt(cell / 4) - '0'].charAt(row * 3 + cell % 4) == '1';
                    }
                    raw[y * (w + 1) + 1 + x] = (byte) (ink ? 0x20 : 0xF0);
                }
            }
            return encode(raw, w, h);
        }

        /** A QR code of the text (zxing), black on white. */
        static byte[] qr(String text) {
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
            int w = matrix.getWidth(), h = matrix.getHeight();
            byte[] raw = new byte[(w + 1) * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    raw[y * (w + 1) + 1 + x] = (byte) (matrix.get(x, y) ? 0x00 : 0xFF);
                }
            }
            return encode(raw, w, h);
        }

        /** Rows of grey-scale bytes, each after its filter byte (0), as a PNG. */
        private static byte[] encode(byte[] raw, int w, int h) {
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                z.write(buffer, 0, deflater.deflate(buffer));
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
            chunk(png, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 0, 0, 0, 0});
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        }

        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] t = type.getBytes(StandardCharsets.US_ASCII);
            writeInt(out, data.length);
            out.write(t, 0, 4);
            out.write(data, 0, data.length);
            CRC32 crc = new CRC32();
            crc.update(t);
            crc.update(data);
            writeInt(out, (int) crc.getValue());
        }

        private static void writeInt(ByteArrayOutputStream out, int v) {
            out.write(v >>> 24);
            out.write(v >>> 16);
            out.write(v >>> 8);
            out.write(v);
        }
    }
}
