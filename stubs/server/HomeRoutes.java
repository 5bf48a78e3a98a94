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
        }
    }

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        if (!method.equals("GET")) {
            return null;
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
            Map<String, Object> news = find(server.rows("news"), path.substring("news/".length()));
            return news == null ? AppServer.fail("1201", "资讯不存在") : AppServer.ok(news);
        }
        if (path.equals("teacher/page")) {
            return AppServer.ok(AppServer.page(sorted(server.rows("teacher"), form.get("orderStr")), form, 10));
        }
        if (path.startsWith("user-teacher/")) {
            Map<String, Object> teacher = find(server.rows("teacher"), path.substring("user-teacher/".length()));
            return teacher == null ? AppServer.fail("1202", "老师不存在") : AppServer.ok(teacher);
        }
        return null;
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

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (id.equals(String.valueOf(row.get("id")))) {
                return row;
            }
        }
        return null;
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
