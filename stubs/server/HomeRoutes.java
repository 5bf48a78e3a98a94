package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's news details and teachers (ui.home, ui.teacher): api/news/{id} (a news
 * item that AppServer.addNews put in), api/teacher/page (the teachers, paged, orderStr
 * "courseNum-asc/desc" or "score-asc/desc") and api/user-teacher/{uid} (a teacher's profile with the
 * introduction the teacher handed in when applying, ApplyResultBean/TeacherApplyBean).
 * Also the goods categories: api/product-category (the children of pid, or of id on the first
 * request), api/product-category/group (the first-level categories, or pid's children, each with its
 * own children in categories) and api/product-category/group/youpin (the children of the youpin root
 * 1958); and a product's videos: api/product-audio?pid= (StudyVideo.FrequencyManage rows).
 * Teachers, categories and videos are back-office data: a test adds them with addTeacher,
 * addCategory and addVideo.
 * The home tabs: api/index/banner/num (the adverts of one slot number, addAdvert), the first tab's
 * parts api/index/plantform-ad (addPlantformAd), api/index/free (free goods), api/index/most-sale
 * (best sellers), api/index/product (goods of a second-level category seId), api/index/teacherAndFree
 * (teachers and free goods of a first-level category) and api/index/ruzhu (the shops that joined);
 * api/index/youpin/product (the recommended 优品 goods), the news tiles api/index/zx and
 * api/index/recruitment (each type of addNewsType with its count of news), the school sections
 * api/index/xingtu/sp and /live (video and live goods of a school type), api/index/recommend/teacher
 * (the teachers of that type's shops, best scored first) and api/index/read-learn (readings of a type).
 * Goods: api/product/item/{id} (a class of a goods item), api/order-eva (the evaluations users wrote,
 * by pid, teacherUid or shopUid, with each writer), details() adds a goods item's teacher and shop.
 * Search: api/hot-search (addHotSearch). A shop's teachers: api/shop-teacher/page (addShopTeacher).
 * Video courses: api/product/go-study/sp (a course's lessons) and api/product-audio/validate-password
 * (a lesson's password, set with addVideo).
 */
public class HomeRoutes implements AppServer.Routes {

    /** A teacher (UserInfoBean fields) with the introduction of the teacher's application; returns the uid. */
    public static String addTeacher(AppServer server, String nickname, String signed, String content, int courseNum, double score) {
        synchronized (server) {
            Map<String, Object> teacher = server.row("teacher");
            String uid = "t" + teacher.get("id");
            teacher.put("id", uid);
            teacher.put("nickname", nickname);
            teacher.put("signed", signed);
            teacher.put("personal", signed);
            teacher.put("courseNum", String.valueOf(courseNum));
            teacher.put("score", String.valueOf(score));
            teacher.put("imgurl", "");
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("uid", uid);
            apply.put("content", content);
            apply.put("status", 1);
            teacher.put("userTeacher", apply);
            return uid;
        }
    }

    /** A goods category under pid ("0" for a first-level one); returns its id. */
    public static String addCategory(AppServer server, String pid, String name) {
        synchronized (server) {
            Map<String, Object> category = server.row("category");
            category.put("id", String.valueOf(category.get("id")));
            category.put("pid", pid);
            category.put("name", name);
            return (String) category.get("id");
        }
    }

    /** A video lesson (type 1) of the product pid, with its courseware file. */
    public static void addVideo(AppServer server, String pid, String title, String audioSource, String coursewareUrl) {
        addVideo(server, pid, title, audioSource, coursewareUrl, null);
    }

    /** A video lesson that asks for a password (null for none); returns its id. */
    public static String addVideo(AppServer server, String pid, String title, String audioSource, String coursewareUrl, String password) {
        synchronized (server) {
            Map<String, Object> video = server.row("product-audio");
            video.put("id", String.valueOf(video.get("id")));
            video.put("pid", pid);
            video.put("title", title);
            video.put("type", 1);
            video.put("audioSource", audioSource);
            Map<String, Object> courseware = new LinkedHashMap<>();
            courseware.put("coursewareUrl", coursewareUrl);
            video.put("courseware", courseware);
            if (password != null) {
                Map<String, Object> lock = server.row("audio-password");
                lock.put("audioId", video.get("id"));
                lock.put("password", password);
            }
            return (String) video.get("id");
        }
    }

    /** An advert of slot number num (ADEntity); objId is the goods item it opens ("" for none). */
    public static void addAdvert(AppServer server, String num, String cityCode, String title, String imgurl, String objId) {
        synchronized (server) {
            Map<String, Object> advert = server.row("banner");
            advert.put("type", num);
            advert.put("location", "");
            advert.put("locationNum", num);
            advert.put("cityCode", cityCode);
            advert.put("title", title);
            advert.put("imgurl", imgurl);
            advert.put("objId", objId);
        }
    }

    /** A platform advert (PlantformAd: type 1 H5, 2 no jump, 3 a goods item) of a first-level category. */
    public static void addPlantformAd(AppServer server, String categoryId, String type, String content, String imgurl) {
        synchronized (server) {
            Map<String, Object> advert = server.row("plantform-ad");
            advert.put("id", String.valueOf(advert.get("id")));
            advert.put("categoryId", categoryId);
            advert.put("type", type);
            advert.put("content", content);
            advert.put("imgurl", imgurl);
        }
    }

    /** A news type of a category ("zixun" tt/lt/jyzx, "kuaipin" mjzp/sjzp/shzp) with its tile text. */
    public static void addNewsType(AppServer server, String category, String type, String text) {
        synchronized (server) {
            Map<String, Object> row = server.row("news-type");
            row.put("category", category);
            row.put("type", type);
            row.put("text", text);
            row.put("imgurl", "");
        }
    }

    /** A news item of a category and type (AppServer.addNews with the type). */
    public static void addNews(AppServer server, String category, String type, String title, String content) {
        synchronized (server) {
            server.addNews(category, title, content);
            List<Map<String, Object>> news = server.rows("news");
            news.get(news.size() - 1).put("type", type);
        }
    }

    public static void addHotSearch(AppServer server, String content) {
        synchronized (server) {
            Map<String, Object> row = server.row("hot-search");
            row.put("id", String.valueOf(row.get("id")));
            row.put("content", content);
        }
    }

    /** A teacher (addTeacher's uid) who teaches at the shop of shopUid (StoreTeacherBean). */
    public static void addShopTeacher(AppServer server, String shopUid, String teacherUid) {
        synchronized (server) {
            Map<String, Object> row = server.row("shop-teacher");
            row.put("id", String.valueOf(row.get("id")));
            row.put("shopUid", shopUid);
            row.put("teacherUid", teacherUid);
            row.put("name", teacherView(server, teacherUid) == null ? "" : teacherView(server, teacherUid).get("nickname"));
        }
    }

    /** The goods item as its details screen reads it: with its teacher (teacherUid) and its shop (uid). */
    static Map<String, Object> details(AppServer server, Map<String, Object> product) {
        Map<String, Object> details = new LinkedHashMap<>(product);
        if (details.get("teacher") == null && details.get("teacherUid") != null) {
            details.put("teacher", teacherView(server, String.valueOf(details.get("teacherUid"))));
        }
        if (details.get("shop") == null && details.get("uid") != null) {
            details.put("shop", server.find("shop", "uid", String.valueOf(details.get("uid"))));
        }
        return details;
    }

    /** A teacher added by addTeacher, else the user of that id (as web-user/{id} shows it), or null. */
    private static Map<String, Object> teacherView(AppServer server, String uid) {
        Map<String, Object> teacher = server.find("teacher", "id", uid);
        return teacher != null ? teacher : server.user(uid) == null ? null : AppServer.publicView(server.user(uid));
    }

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        if (method.equals("POST") && path.equals("product-audio/validate-password")) {
            Map<String, Object> lesson = server.find("product-audio", "id", String.valueOf(form.get("id")));
            if (lesson == null) {
                return AppServer.fail("1203", "课程不存在");
            }
            Map<String, Object> lock = server.find("audio-password", "audioId", lesson.get("id").toString());
            return AppServer.ok(lock == null || lock.get("password").equals(form.get("password")));
        }
        if (!method.equals("GET")) {
            return null;
        }
        Map<String, Object> answer = index(server, path, form);
        if (answer != null) {
            return answer;
        }
        if (path.startsWith("product/item/")) {
            String id = path.substring("product/item/".length());
            for (Map<String, Object> product : server.rows("product")) {
                if (product.get("items") instanceof List) {
                    for (Object item : (List<?>) product.get("items")) {
                        if (item instanceof Map && id.equals(String.valueOf(((Map<?, ?>) item).get("id")))) {
                            return AppServer.ok(item);
                        }
                    }
                }
            }
            return AppServer.fail("1204", "课程不存在");
        }
        if (path.equals("order-eva")) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> eva : AppServer.newestFirst(server.select("eva", form, "pid"))) {
                Map<String, Object> product = server.find("product", "id", String.valueOf(eva.get("pid")));
                Map<String, Object> view = new LinkedHashMap<>(eva);
                view.put("teacherUid", product == null ? null : product.get("teacherUid"));
                view.put("shopUid", product == null ? null : product.get("uid"));
                if (!AppServer.isEmpty(form.get("teacherUid")) && !form.get("teacherUid").equals(String.valueOf(view.get("teacherUid")))
                        || !AppServer.isEmpty(form.get("shopUid")) && !form.get("shopUid").equals(String.valueOf(view.get("shopUid")))) {
                    continue;
                }
                view.put("user", server.user(String.valueOf(eva.get("uid"))) == null ? null : AppServer.publicView(server.user(String.valueOf(eva.get("uid")))));
                found.add(view);
            }
            return AppServer.ok(AppServer.page(found, form, 10));
        }
        if (path.equals("hot-search")) {
            return AppServer.ok(server.rows("hot-search"));
        }
        if (path.equals("shop-teacher/page")) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : server.select("shop-teacher", form, "shopUid")) {
                Map<String, Object> view = new LinkedHashMap<>(row);
                view.put("teacher", teacherView(server, String.valueOf(row.get("teacherUid"))));
                found.add(view);
            }
            return AppServer.ok(AppServer.page(found, form, 10));
        }
        if (path.equals("product/go-study/sp")) {
            List<Map<String, Object>> lessons = server.select("product-audio", form, "pid");
            Map<String, Object> study = new LinkedHashMap<>();
            study.put("audio", lessons.isEmpty() ? null : lessons.get(0));
            study.put("audios", lessons);
            study.put("current", !lessons.isEmpty());
            return AppServer.ok(study);
        }
        if (path.equals("product-category")) {
            return AppServer.ok(children(server, form.get("pid") != null ? form.get("pid") : form.get("id"), false));
        }
        if (path.equals("product-category/group")) {
            return AppServer.ok(children(server, form.get("pid") != null ? form.get("pid") : "0", true));
        }
        if (path.equals("product-category/group/youpin")) {
            return AppServer.ok(children(server, "1958", true));
        }
        if (path.equals("product-audio")) {
            return AppServer.ok(server.select("product-audio", form, "pid"));
        }
        if (path.startsWith("news/") && !path.equals("news/page")) {
            Map<String, Object> news = server.find("news", "id", path.substring("news/".length()));
            return news == null ? AppServer.fail("1201", "资讯不存在") : AppServer.ok(news);
        }
        if (path.equals("teacher/page")) {
            return AppServer.ok(AppServer.page(sorted(server.rows("teacher"), form.get("orderStr")), form, 10));
        }
        if (path.startsWith("user-teacher/")) {
            Map<String, Object> teacher = server.find("teacher", "id", path.substring("user-teacher/".length()));
            return teacher == null ? AppServer.fail("1202", "老师不存在") : AppServer.ok(teacher);
        }
        return null;
    }

    /** The home tabs' parts (api/index/...), or null for another path. */
    private static Map<String, Object> index(AppServer server, String path, Map<String, String> form) {
        switch (path) {
            case "index/banner/num": {
                Map<String, String> slot = new java.util.HashMap<>(form);
                slot.put("type", form.get("num") == null ? "" : form.get("num"));
                return AppServer.ok(server.select("banner", slot, "type"));
            }
            case "index/plantform-ad": {
                Map<String, String> category = new java.util.HashMap<>();
                category.put("categoryId", form.get("id"));
                return AppServer.ok(server.select("plantform-ad", category, "categoryId"));
            }
            case "index/free": {
                List<Map<String, Object>> free = new ArrayList<>();
                for (Map<String, Object> product : onShelf(server.select("product", form, "firstId", "seId", "productCategory", "type"))) {
                    if (AppServer.number(product.get("minAmount")) == 0) {
                        free.add(product);
                    }
                }
                return AppServer.ok(free);
            }
            case "index/most-sale": {
                List<Map<String, Object>> best = onShelf(server.select("product", firstId(form), "firstId"));
                best.sort((a, b) -> Double.compare(AppServer.number(b.get("sellCount")), AppServer.number(a.get("sellCount"))));
                List<Map<String, Object>> most = new ArrayList<>();
                for (Map<String, Object> product : best.subList(0, Math.min(10, best.size()))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("product", product);
                    row.put("type", product.get("type"));
                    most.add(row);
                }
                return AppServer.ok(most);
            }
            case "index/product":
                return AppServer.ok(onShelf(server.select("product", form, "seId", "firstId")));
            case "index/teacherAndFree": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> teacher : sorted(server.rows("teacher"), "score-desc")) {
                    found.add(recommend(teacher.get("imgurl"), teacher.get("nickname")));
                }
                for (Map<String, Object> product : onShelf(server.select("product", firstId(form), "firstId"))) {
                    if (AppServer.number(product.get("minAmount")) == 0) {
                        found.add(recommend(product.get("ketangImgurl"), product.get("title")));
                    }
                }
                return AppServer.ok(found);
            }
            case "index/ruzhu":
                return AppServer.ok(AppServer.newestFirst(server.rows("shop")));
            case "index/youpin/product": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> product : onShelf(server.rows("product"))) {
                    if ("2".equals(String.valueOf(product.get("productCategory"))) && Boolean.TRUE.equals(product.get("tj"))) {
                        found.add(product);
                    }
                }
                return AppServer.ok(AppServer.newestFirst(found));
            }
            case "index/zx":
                return AppServer.ok(newsTypes(server, "zixun"));
            case "index/recruitment":
                return AppServer.ok(newsTypes(server, "kuaipin"));
            case "index/xingtu/sp":
            case "index/xingtu/live": {
                Map<String, String> query = new java.util.HashMap<>();
                query.put("type", path.endsWith("sp") ? "sp" : "zb");
                query.put("shopType", form.get("type"));
                return AppServer.ok(AppServer.newestFirst(onShelf(server.select("product", query, "type", "shopType"))));
            }
            case "index/recommend/teacher": {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Map<String, Object> teacher : sorted(server.rows("teacher"), "score-desc")) {
                    if (AppServer.isEmpty(form.get("type")) || teachesAt(server, teacher.get("id"), form.get("type"))) {
                        found.add(teacher);
                    }
                }
                return AppServer.ok(found);
            }
            case "index/read-learn":
                return AppServer.ok(AppServer.newestFirst(server.select("read-learn", form, "type")));
            default:
                return null;
        }
    }

    private static Map<String, String> firstId(Map<String, String> form) {
        Map<String, String> query = new java.util.HashMap<>();
        query.put("firstId", form.get("id"));
        return query;
    }

    private static List<Map<String, Object>> onShelf(List<Map<String, Object>> products) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (Boolean.TRUE.equals(product.get("shelf"))) {
                found.add(product);
            }
        }
        return found;
    }

    private static Map<String, Object> recommend(Object imgurl, Object text) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("imgurl", imgurl);
        row.put("text", text);
        return row;
    }

    /** The news types of a category (RecruitmentBean), each with the number of its news. */
    private static List<Map<String, Object>> newsTypes(AppServer server, String category) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> type : server.rows("news-type")) {
            if (category.equals(type.get("category"))) {
                Map<String, Object> tile = new LinkedHashMap<>(type);
                int count = 0;
                for (Map<String, Object> news : server.rows("news")) {
                    count += category.equals(news.get("category")) && type.get("type").equals(news.get("type")) ? 1 : 0;
                }
                tile.put("count", count);
                found.add(tile);
            }
        }
        return found;
    }

    /** Whether the teacher teaches at a shop of this type (1 幼教, 2 书院, 3 优品). */
    private static boolean teachesAt(AppServer server, Object teacherUid, String type) {
        for (Map<String, Object> row : server.rows("shop-teacher")) {
            Map<String, Object> shop = server.find("shop", "uid", String.valueOf(row.get("shopUid")));
            if (String.valueOf(teacherUid).equals(row.get("teacherUid")) && shop != null && type.equals(shop.get("type"))) {
                return true;
            }
        }
        return false;
    }

    /** The categories under pid, each with its own children in categories when grouped. */
    private static List<Map<String, Object>> children(AppServer server, String pid, boolean grouped) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : server.rows("category")) {
            if (String.valueOf(row.get("pid")).equals(pid)) {
                Map<String, Object> category = new LinkedHashMap<>(row);
                if (grouped) {
                    category.put("categories", children(server, String.valueOf(row.get("id")), false));
                }
                found.add(category);
            }
        }
        return found;
    }



    /** Newest first, or by the number field that orderStr ("field-asc"/"field-desc") names. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String order) {
        List<Map<String, Object>> copy = AppServer.newestFirst(rows);
        if (order != null && order.contains("-")) {
            final String field = order.substring(0, order.lastIndexOf('-'));
            Comparator<Map<String, Object>> byField = (a, b) -> Double.compare(AppServer.number(a.get(field)), AppServer.number(b.get(field)));
            Collections.sort(copy, order.endsWith("-desc") ? Collections.reverseOrder(byField) : byField);
        }
        return new ArrayList<>(copy);
    }
}
