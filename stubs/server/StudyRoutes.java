package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the server's live-class and study endpoints (HttpService: api/live..., api/home-work...,
 * api/user-work..., api/read-learn-subject..., api/teacher/*-bb, api/red/luck..., api/courseware...,
 * api/user-class/student): a teacher's live lessons by day, starting and ending one, who enters and
 * leaves it, gifts and lucky red packets in it (paid in star coins, starCoin in the profile), the
 * teacher's whiteboard being open; homework a teacher sets and students answer and hand in, and
 * reading questions answered in one go; a student's handouts and classes. Kept in the server's
 * in-memory tables; what only the back office creates (lessons, homework handed to a student,
 * reading questions, handouts, classes) comes from addLive, addHomework, assignHomework, addRead,
 * addCourseware and addClass. A user's data is answered only to that user's current token
 * (AppServer.refusal).
 */
public class StudyRoutes implements AppServer.Routes {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A live lesson of a teacher's course (TeacherLiveListEntity / LiveDetailEntity); returns its id. */
    public static int addLive(AppServer server, String teacherUid, String course, String beginTime, String endTime,
                              String productTitle) {
        synchronized (server) {
            Map<String, Object> product = server.row("product");
            product.put("title", productTitle);
            product.put("desription", course);
            product.put("evaCount", "0");
            product.put("ketangImgurl", "");
            product.put("teacherUid", teacherUid);
            product.put("teacher", server.route("GET", "web-user/" + teacherUid, new HashMap<String, String>(), null).get("data"));
            Map<String, Object> live = server.row("live");
            live.put("liveId", 0);
            live.put("classId", String.valueOf(live.get("id")));
            live.put("teacherUid", teacherUid);
            live.put("course", course);
            live.put("beginTime", beginTime);
            live.put("endTime", endTime);
            live.put("beginDate", beginTime);
            live.put("endDate", endTime);
            live.put("liveStatus", 1);
            live.put("live", false);
            live.put("platform", "");
            live.put("product", product);
            return (Integer) live.get("id");
        }
    }

    /** A teacher's account, registered as the register screen does it; returns the user's id. */
    public static String addTeacher(AppServer server, String mobile, String nickname) {
        synchronized (server) {
            String token = String.valueOf(((Map<?, ?>) server.imageCode().get("data")).get("token"));
            Map<String, String> form = new HashMap<>();
            form.put("mobile", mobile);
            form.put("type", "reg");
            form.put("token", token);
            form.put("code", server.imageCode(token));
            server.sms(form);
            form.put("code", server.smsCode("reg", mobile));
            form.put("password", Long.toHexString(System.nanoTime()));
            return String.valueOf(((Map<?, ?>) server.register(form).get("data")).get("id"));
        }
    }

    /** A live lesson as the server holds it, or null. */
    public static Map<String, Object> live(AppServer server, int id) {
        synchronized (server) {
            return find(server, "live", id);
        }
    }

    /** Homework set by a teacher, with questions given as question, answer, question, answer...; returns its id. */
    public static int addHomework(AppServer server, String teacherUid, String title, String content, String... questionsAndAnswers) {
        synchronized (server) {
            Map<String, Object> work = server.row("home-work");
            work.put("uid", teacherUid);
            work.put("title", title);
            work.put("content", content);
            work.put("imgurl", "");
            int workId = (Integer) work.get("id");
            for (int i = 0; i + 1 < questionsAndAnswers.length; i += 2) {
                Map<String, Object> subject = server.row("home-work-subject");
                subject.put("workId", workId);
                subject.put("type", "text");
                subject.put("content", questionsAndAnswers[i]);
                subject.put("options", "");
                subject.put("answer", questionsAndAnswers[i + 1]);
            }
            return workId;
        }
    }

    /** Hands the homework to a student (status 1, unanswered); returns the student's homework id. */
    public static int assignHomework(AppServer server, int workId, String studentUid) {
        synchronized (server) {
            Map<String, Object> work = find(server, "home-work", workId);
            Map<String, Object> userWork = server.row("user-work");
            userWork.put("workId", workId);
            userWork.put("uid", studentUid);
            userWork.put("title", work.get("title"));
            userWork.put("content", work.get("content"));
            userWork.put("status", 1);
            userWork.put("gift", false);
            userWork.put("teacherUid", work.get("uid"));
            userWork.put("imgurl", "");
            int userWorkId = (Integer) userWork.get("id");
            for (Map<String, Object> subject : server.select("home-work-subject", filter("workId", workId), "workId")) {
                Map<String, Object> mine = server.row("user-work-subject");
                mine.put("userWorkId", userWorkId);
                mine.put("workId", workId);
                mine.put("workSubjectId", subject.get("id"));
                mine.put("uid", Integer.valueOf(studentUid));
                mine.put("type", subject.get("type"));
                mine.put("content", subject.get("content"));
                mine.put("options", subject.get("options"));
                mine.put("answer", subject.get("answer"));
                mine.put("userContent", "");
            }
            return userWorkId;
        }
    }

    /** A student's homework as the server holds it (status 1 unanswered, 2 handed in, 4 to correct), or null. */
    public static Map<String, Object> userWork(AppServer server, int id) {
        synchronized (server) {
            return find(server, "user-work", id);
        }
    }

    /** A reading (listed by api/read-learn/page, type 1) with questions given as question, answer...; returns its id (rlId). */
    public static int addRead(AppServer server, String title, String... questionsAndAnswers) {
        synchronized (server) {
            Map<String, Object> read = server.row("read-learn");
            read.put("type", 1);
            read.put("title", title);
            read.put("imgurl", "");
            int rlId = (Integer) read.get("id");
            for (int i = 0; i + 1 < questionsAndAnswers.length; i += 2) {
                Map<String, Object> subject = server.row("read-subject");
                subject.put("rlId", rlId);
                subject.put("type", "text");
                subject.put("content", questionsAndAnswers[i]);
                subject.put("options", "");
                subject.put("answer", questionsAndAnswers[i + 1]);
            }
            return rlId;
        }
    }

    /** The answers a user handed in for a reading, in question order. */
    public static List<String> readAnswers(AppServer server, int rlId, String userId) {
        synchronized (server) {
            List<String> answers = new ArrayList<>();
            for (Map<String, Object> subject : server.select("read-subject", filter("rlId", rlId), "rlId")) {
                Map<String, Object> answer = readAnswer(server, subject.get("id"), userId);
                answers.add(answer == null ? null : String.valueOf(answer.get("userAnswer")));
            }
            return answers;
        }
    }

    /** A handout given to a student (CoursewareEntity / HomeworkDetailEntity); imgurls comma-separated; returns its id. */
    public static int addCourseware(AppServer server, String studentUid, String title, String content, String imgurls,
                                    String coursewareUrl) {
        synchronized (server) {
            Map<String, Object> handout = server.row("courseware");
            handout.put("uid", studentUid);
            handout.put("title", title);
            handout.put("content", content);
            handout.put("imgurl", imgurls.split(",")[0]);
            handout.put("imgurls", imgurls);
            handout.put("coursewareUrl", coursewareUrl);
            return (Integer) handout.get("id");
        }
    }

    /** A class of students (their class scores start at 0); returns its id. */
    public static int addClass(AppServer server, String className, String... studentUids) {
        synchronized (server) {
            Map<String, Object> group = server.row("user-class");
            group.put("className", className);
            List<Map<String, Object>> members = new ArrayList<>();
            for (String uid : studentUids) {
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("uid", uid);
                member.put("score", 0);
                members.add(member);
            }
            group.put("members", members);
            return (Integer) group.get("id");
        }
    }

    /** The rows of one of this part's tables whose field has this value (live-in-out, live-gift, red-luck, red-luck-get ...). */
    public static List<Map<String, Object>> rows(AppServer server, String table, String field, Object value) {
        synchronized (server) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : server.rows(table)) {
                if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                    found.add(row);
                }
            }
            return found;
        }
    }

    @Override
    public Map<String, Object> route(AppServer server, String method, String path, Map<String, String> form, String token) {
        String[] p = path.split("/");
        String first = p[0];
        if (first.equals("live")) {
            return live(server, method, p, form, token);
        }
        if (first.equals("home-work")) {
            return homeWork(server, method, p, form, token);
        }
        if (first.equals("user-work")) {
            return userWork(server, method, p, form, token);
        }
        if (first.equals("read-learn-subject")) {
            return read(server, method, p, form, token);
        }
        if (first.equals("teacher") && method.equals("GET") && p.length == 2 && p[1].matches("open-bb|close-bb|get-bb")) {
            return board(server, p[1], form, token);
        }
        if (first.equals("red") && method.equals("POST") && p.length >= 2 && p[1].equals("luck")) {
            return p.length == 2 ? sendRed(server, form, token) : p.length == 3 && p[2].equals("get") ? claimRed(server, form, token) : null;
        }
        if (first.equals("courseware") && method.equals("GET") && p.length == 2) {
            return courseware(server, p[1], form, token);
        }
        if (method.equals("GET") && path.equals("user-class/student")) {
            return classes(server, form, token);
        }
        return null;
    }

    private Map<String, Object> live(AppServer server, String method, String[] p, Map<String, String> form, String token) {
        if (method.equals("GET") && p.length == 2 && p[1].equals("product")) {
            String refusal = server.refusal(form.get("teacherUid"), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            List<Map<String, Object>> lives = new ArrayList<>();
            String date = AppServer.isEmpty(form.get("date")) ? "" : form.get("date");
            for (Map<String, Object> live : server.select("live", form, "teacherUid")) {
                if (String.valueOf(live.get("beginTime")).startsWith(date)) {
                    lives.add(live);
                }
            }
            Collections.sort(lives, (a, b) -> String.valueOf(a.get("beginTime")).compareTo(String.valueOf(b.get("beginTime"))));
            return AppServer.ok(lives);
        }
        if (method.equals("GET") && p.length == 2 && p[1].equals("get-platform-with-class-id")) {
            Map<String, Object> live = find(server, "live", (int) AppServer.number(form.get("classId")));
            return live == null ? AppServer.fail("1010", "直播不存在") : AppServer.ok(live.get("platform"));
        }
        if (method.equals("GET") && p.length == 2 && p[1].equals("user")) {
            return AppServer.ok(server.select("live-user", filter("liveId", (int) AppServer.number(form.get("liveId"))), "liveId"));
        }
        if (method.equals("PUT") && p.length == 3 && p[1].equals("in-out") && p[2].matches("\\d+")) {
            return inOut(server, find(server, "live", Integer.parseInt(p[2])), form, token);
        }
        if (method.equals("PUT") && p.length == 3 && p[1].equals("stop") && p[2].matches("\\d+")) {
            return stop(server, find(server, "live", Integer.parseInt(p[2])), token);
        }
        if (method.equals("POST") && p.length == 2 && p[1].equals("gift")) {
            return sendGift(server, form, token);
        }
        if (p.length != 2 || !p[1].matches("\\d+")) {
            return null;
        }
        Map<String, Object> live = find(server, "live", Integer.parseInt(p[1]));
        if (method.equals("GET")) {
            return live == null ? AppServer.fail("1010", "直播不存在") : AppServer.ok(live);
        }
        if (method.equals("PUT")) {
            // 老师开播：只有这节课的老师能开
            if (live == null) {
                return AppServer.fail("1010", "直播不存在");
            }
            String refusal = server.refusal(String.valueOf(live.get("teacherUid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            if (AppServer.number(live.get("liveStatus")) == 3) {
                return AppServer.fail("1011", "直播已结束");
            }
            live.put("liveStatus", 2);
            live.put("live", true);
            live.put("platform", AppServer.isEmpty(form.get("platform")) ? "" : form.get("platform"));
            return AppServer.ok(live);
        }
        return null;
    }

    private Map<String, Object> homeWork(AppServer server, String method, String[] p, Map<String, String> form, String token) {
        if (method.equals("GET") && p.length == 2 && p[1].equals("page")) {
            String refusal = server.refusal(form.get("uid"), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            List<Map<String, Object>> works = server.select("home-work", form, "uid");
            if ("id-desc".equals(form.get("orderStr"))) {
                works = AppServer.newestFirst(works);
            }
            return AppServer.ok(AppServer.page(works, form, 10));
        }
        if (method.equals("GET") && p.length == 2 && p[1].equals("subject")) {
            return AppServer.ok(server.select("home-work-subject", filter("workId", (int) AppServer.number(form.get("workId"))), "workId"));
        }
        if (p.length != 2 || !p[1].matches("\\d+")) {
            return null;
        }
        Map<String, Object> work = find(server, "home-work", Integer.parseInt(p[1]));
        if (work == null) {
            return AppServer.fail("1012", "作业不存在");
        }
        if (method.equals("GET")) {
            return AppServer.ok(work);
        }
        if (method.equals("DELETE")) {
            String refusal = server.refusal(String.valueOf(work.get("uid")), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            server.rows("home-work").remove(work);
            return AppServer.ok(null);
        }
        return null;
    }

    private Map<String, Object> userWork(AppServer server, String method, String[] p, Map<String, String> form, String token) {
        if (p.length == 2 && p[1].equals("subject")) {
            if (method.equals("GET")) {
                Map<String, Object> userWork = find(server, "user-work", (int) AppServer.number(form.get("userWorkId")));
                if (userWork == null) {
                    return AppServer.fail("1012", "作业不存在");
                }
                Map<String, Object> work = find(server, "home-work", (int) AppServer.number(userWork.get("workId")));
                if (server.refusal(String.valueOf(userWork.get("uid")), token) != null
                        && (work == null || server.refusal(String.valueOf(work.get("uid")), token) != null)) {
                    return AppServer.fail("1007", "无权查看");
                }
                return AppServer.ok(subjects(server, userWork));
            }
            if (method.equals("POST")) {
                return saveAnswer(server, form, token);
            }
            return null;
        }
        if (method.equals("GET") && p.length == 2 && p[1].equals("page")) {
            // 学生自己的作业，按状态（或点评奖励）筛选
            String refusal = server.refusal(form.get("uid"), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            List<Map<String, Object>> works = server.select("user-work", form, "uid", "status", "gift");
            if ("id-desc".equals(form.get("orderStr"))) {
                works = AppServer.newestFirst(works);
            }
            return AppServer.ok(AppServer.page(works, form, 10));
        }
        if (p.length != 2 || !p[1].matches("\\d+")) {
            return null;
        }
        Map<String, Object> userWork = find(server, "user-work", Integer.parseInt(p[1]));
        if (userWork == null) {
            return AppServer.fail("1012", "作业不存在");
        }
        String refusal = server.refusal(String.valueOf(userWork.get("uid")), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (method.equals("GET")) {
            return AppServer.ok(userWork);
        }
        if (method.equals("PUT")) {
            // 学生整份提交：只能交未解答或待订正的作业，且每道题都要有答案
            int status = (int) AppServer.number(userWork.get("status"));
            if (status != 1 && status != 4) {
                return AppServer.fail("1013", "作业已提交");
            }
            for (Map<String, Object> subject : subjects(server, userWork)) {
                if (AppServer.isEmpty((String) subject.get("userContent"))) {
                    return AppServer.fail("1014", "还有题目没有作答");
                }
            }
            userWork.put("status", 2);
            return AppServer.ok(null);
        }
        return null;
    }

    private Map<String, Object> saveAnswer(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> userWork = find(server, "user-work", (int) AppServer.number(form.get("userWorkId")));
        Map<String, Object> subject = find(server, "user-work-subject", (int) AppServer.number(form.get("id")));
        if (userWork == null || subject == null || !uid.equals(String.valueOf(userWork.get("uid")))
                || !userWork.get("id").equals(subject.get("userWorkId"))) {
            return AppServer.fail("1012", "作业不存在");
        }
        int status = (int) AppServer.number(userWork.get("status"));
        if (status != 1 && status != 4) {
            return AppServer.fail("1013", "作业已提交");
        }
        if (AppServer.isEmpty(form.get("userContent"))) {
            return AppServer.fail("1001", "请填写答案");
        }
        subject.put("userContent", form.get("userContent"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", subject.get("id"));
        answer.put("userWorkId", userWork.get("id"));
        answer.put("status", status);
        return AppServer.ok(answer);
    }

    private Map<String, Object> read(AppServer server, String method, String[] p, Map<String, String> form, String token) {
        if (method.equals("GET") && p.length == 2 && p[1].equals("page")) {
            String userId = form.get("userId");
            String refusal = server.refusal(userId, token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            List<Map<String, Object>> subjects = new ArrayList<>();
            for (Map<String, Object> subject : server.select("read-subject", filter("rlId", (int) AppServer.number(form.get("rlId"))), "rlId")) {
                Map<String, Object> view = new LinkedHashMap<>(subject);
                Map<String, Object> answer = readAnswer(server, subject.get("id"), userId);
                if (answer != null) {
                    view.put("userAnswer", answer.get("userAnswer"));
                    view.put("correct", String.valueOf(subject.get("answer")).equals(answer.get("userAnswer")));
                }
                subjects.add(view);
            }
            return AppServer.ok(subjects);
        }
        if (method.equals("POST") && p.length == 2 && p[1].equals("answer")) {
            // 一次提交全部答案（JSON 数组：id, rlId, userId, userAnswer）；每题都要作答，答过的不能再交
            List<Map<String, Object>> items = new Gson().fromJson(form.get(AppServer.JSON_BODY),
                    new TypeToken<List<Map<String, Object>>>() { }.getType());
            if (items == null || items.isEmpty()) {
                return AppServer.fail("1001", "请作答");
            }
            for (Map<String, Object> item : items) {
                String userId = String.valueOf(item.get("userId"));
                String refusal = server.refusal(userId, token);
                if (refusal != null) {
                    return AppServer.fail("1007", refusal);
                }
                Object subjectId = (int) AppServer.number(item.get("id"));
                if (find(server, "read-subject", (Integer) subjectId) == null) {
                    return AppServer.fail("1012", "题目不存在");
                }
                if (AppServer.isEmpty((String) item.get("userAnswer"))) {
                    return AppServer.fail("1014", "还有题目没有作答");
                }
                if (readAnswer(server, subjectId, userId) != null) {
                    return AppServer.fail("1013", "已经作答过了");
                }
            }
            for (Map<String, Object> item : items) {
                Map<String, Object> answer = server.row("read-answer");
                answer.put("subjectId", (int) AppServer.number(item.get("id")));
                answer.put("userId", String.valueOf(item.get("userId")));
                answer.put("userAnswer", item.get("userAnswer"));
            }
            return AppServer.ok(null);
        }
        return null;
    }

    /** Entering (type 1) or leaving (type 2) a live: each is kept as a record; those in are listed by live/user. */
    private Map<String, Object> inOut(AppServer server, Map<String, Object> live, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (live == null) {
            return AppServer.fail("1010", "直播不存在");
        }
        String type = form.get("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return AppServer.fail("1001", "进出类型错误");
        }
        Map<String, Object> record = server.row("live-in-out");
        record.put("liveId", live.get("id"));
        record.put("uid", uid);
        record.put("type", Integer.valueOf(type));
        Map<String, Object> in = null;
        for (Map<String, Object> row : server.select("live-user", filter("liveId", (Integer) live.get("id")), "liveId")) {
            in = uid.equals(row.get("uid")) ? row : in;
        }
        if (type.equals("1") && in == null) {
            in = server.row("live-user");
            in.put("liveId", live.get("id"));
            in.put("uid", uid);
            in.put("user", userView(server, uid));
        } else if (type.equals("2") && in != null) {
            server.rows("live-user").remove(in);
        }
        return AppServer.ok(null);
    }

    /** The teacher ends the live: it is no longer live and no one is listed in it. */
    private Map<String, Object> stop(AppServer server, Map<String, Object> live, String token) {
        if (live == null) {
            return AppServer.fail("1010", "直播不存在");
        }
        String refusal = server.refusal(String.valueOf(live.get("teacherUid")), token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        live.put("liveStatus", 3);
        live.put("live", false);
        server.rows("live-user").removeAll(server.select("live-user", filter("liveId", (Integer) live.get("id")), "liveId"));
        return AppServer.ok(null);
    }

    /** A gift sent in a live to someone there: its price times the count is spent from the sender's star coins. */
    private Map<String, Object> sendGift(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> live = find(server, "live", (int) AppServer.number(form.get("liveId")));
        if (live == null) {
            return AppServer.fail("1010", "直播不存在");
        }
        Map<String, Object> gift = find(server, "gift-config", (int) AppServer.number(form.get("giftId")));
        if (gift == null) {
            return AppServer.fail("1015", "礼物不存在");
        }
        if (server.user(form.get("receivedUid")) == null) {
            return AppServer.fail("1004", "用户不存在");
        }
        int count = (int) AppServer.number(form.get("count"));
        if (count <= 0) {
            return AppServer.fail("1001", "请选择礼物数量");
        }
        BigDecimal cost = BigDecimal.valueOf((long) AppServer.number(gift.get("price")) * count);
        if (!spend(server.user(uid), cost)) {
            return AppServer.fail("2015", "星券不足");
        }
        Map<String, Object> sent = server.row("live-gift");
        sent.put("liveId", live.get("id"));
        sent.put("uid", uid);
        sent.put("receivedUid", form.get("receivedUid"));
        sent.put("giftId", gift.get("id"));
        sent.put("count", count);
        sent.put("starCoin", cost.toPlainString());
        live.put("giftCount", (int) AppServer.number(live.get("giftCount")) + count);
        return AppServer.ok(null);
    }

    /** A lucky red packet: its star coins (whole, at least one a share) are spent now and shared out as it is claimed. */
    private Map<String, Object> sendRed(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        BigDecimal amount = decimal(form.get("amount"));
        int count = (int) AppServer.number(form.get("redCount"));
        if (amount == null || amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 0) {
            return AppServer.fail("2013", "请输入整数星券");
        }
        amount = amount.setScale(0);
        if (count <= 0) {
            return AppServer.fail("1001", "请输入红包个数");
        }
        if (amount.compareTo(BigDecimal.valueOf(count)) < 0) {
            return AppServer.fail("2016", "每个红包至少1星券");
        }
        if (!spend(server.user(uid), amount)) {
            return AppServer.fail("2015", "星券不足");
        }
        Map<String, Object> red = server.row("red-luck");
        red.put("uid", uid);
        red.put("amount", amount.intValue());
        red.put("redCount", count);
        red.put("left", amount.intValue());
        red.put("leftCount", count);
        return AppServer.ok(red);
    }

    /** Claiming a share of a lucky red packet, once a user: a random whole share that leaves at least one for each still unclaimed. */
    private Map<String, Object> claimRed(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        Map<String, Object> red = find(server, "red-luck", (int) AppServer.number(form.get("redId")));
        if (red == null) {
            return AppServer.fail("2017", "红包不存在");
        }
        for (Map<String, Object> claim : server.select("red-luck-get", filter("redId", (Integer) red.get("id")), "redId")) {
            if (uid.equals(claim.get("uid"))) {
                return AppServer.fail("2018", "你已经领过这个红包了");
            }
        }
        int left = (Integer) red.get("left"), leftCount = (Integer) red.get("leftCount");
        if (leftCount == 0) {
            return AppServer.fail("2019", "红包已经抢完了");
        }
        int share = leftCount == 1 ? left : 1 + RANDOM.nextInt(Math.max(1, Math.min(left - leftCount + 1, 2 * left / leftCount)));
        red.put("left", left - share);
        red.put("leftCount", leftCount - 1);
        Map<String, Object> user = server.user(uid);
        user.put("starCoin", stars(user).add(BigDecimal.valueOf(share)).toPlainString());
        Map<String, Object> claim = server.row("red-luck-get");
        claim.put("redId", red.get("id"));
        claim.put("uid", uid);
        claim.put("amount", String.valueOf(share));
        return AppServer.ok(claim);
    }

    /** A teacher opens or closes their whiteboard; get-bb tells anyone whether it is open ("1") or not ("0"). */
    private Map<String, Object> board(AppServer server, String call, Map<String, String> form, String token) {
        String uid = form.get("uid");
        if (server.user(uid) == null) {
            return AppServer.fail("1004", "用户不存在");
        }
        Map<String, Object> board = null;
        for (Map<String, Object> row : server.rows("board")) {
            board = uid.equals(row.get("uid")) ? row : board;
        }
        if (call.equals("get-bb")) {
            return AppServer.ok(board != null && Boolean.TRUE.equals(board.get("open")) ? "1" : "0");
        }
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        if (board == null) {
            board = server.row("board");
            board.put("uid", uid);
        }
        board.put("open", call.equals("open-bb"));
        return AppServer.ok(null);
    }

    /** courseware/user: the handouts given to a student (newest first with id-desc); courseware/{id}: one of them. */
    private Map<String, Object> courseware(AppServer server, String which, Map<String, String> form, String token) {
        if (which.equals("user")) {
            String refusal = server.refusal(form.get("uid"), token);
            if (refusal != null) {
                return AppServer.fail("1007", refusal);
            }
            List<Map<String, Object>> handouts = server.select("courseware", form, "uid");
            return AppServer.ok("id-desc".equals(form.get("orderStr")) ? AppServer.newestFirst(handouts) : handouts);
        }
        if (!which.matches("\\d+")) {
            return null;
        }
        Map<String, Object> handout = find(server, "courseware", Integer.parseInt(which));
        if (handout == null) {
            return AppServer.fail("1016", "讲义不存在");
        }
        String refusal = server.refusal(String.valueOf(handout.get("uid")), token);
        return refusal != null ? AppServer.fail("1007", refusal) : AppServer.ok(handout);
    }

    /** The classes a student is in (ClassForStudentEntity), each with its students' names, pictures and class scores. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> classes(AppServer server, Map<String, String> form, String token) {
        String uid = form.get("uid");
        String refusal = server.refusal(uid, token);
        if (refusal != null) {
            return AppServer.fail("1007", refusal);
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> group : server.rows("user-class")) {
            List<Map<String, Object>> members = (List<Map<String, Object>>) group.get("members");
            boolean in = false;
            List<Map<String, Object>> students = new ArrayList<>();
            for (Map<String, Object> member : members) {
                in |= uid.equals(member.get("uid"));
                Map<String, Object> student = new LinkedHashMap<>(member);
                Map<String, Object> user = server.user((String) member.get("uid"));
                student.put("nickname", user == null ? "" : user.get("nickname"));
                student.put("imgurl", user == null ? "" : user.get("imgurl"));
                students.add(student);
            }
            if (in) {
                Map<String, Object> view = new LinkedHashMap<>();
                view.put("id", group.get("id"));
                view.put("className", group.get("className"));
                view.put("student", students);
                mine.add(view);
            }
        }
        return AppServer.ok(mine);
    }

    /** What others may see of a user (no password, no token). */
    private static Map<String, Object> userView(AppServer server, String uid) {
        Map<String, Object> view = AppServer.publicView(server.user(uid));
        view.remove("token");
        return view;
    }

    /** Takes star coins from the user's starCoin; false (nothing taken) when the user holds fewer. */
    private static boolean spend(Map<String, Object> user, BigDecimal amount) {
        if (stars(user).compareTo(amount) < 0) {
            return false;
        }
        user.put("starCoin", stars(user).subtract(amount).toPlainString());
        return true;
    }

    private static BigDecimal stars(Map<String, Object> user) {
        BigDecimal stars = decimal((String) user.get("starCoin"));
        return stars == null ? BigDecimal.ZERO : stars;
    }

    private static BigDecimal decimal(String value) {
        try {
            return AppServer.isEmpty(value) ? null : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<Map<String, Object>> subjects(AppServer server, Map<String, Object> userWork) {
        return server.select("user-work-subject", filter("userWorkId", (Integer) userWork.get("id")), "userWorkId");
    }

    private static Map<String, Object> readAnswer(AppServer server, Object subjectId, String userId) {
        for (Map<String, Object> answer : server.rows("read-answer")) {
            if (answer.get("subjectId").equals(subjectId) && userId.equals(answer.get("userId"))) {
                return answer;
            }
        }
        return null;
    }

    private static Map<String, Object> find(AppServer server, String table, int id) {
        for (Map<String, Object> row : server.rows(table)) {
            if (row.get("id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> filter(String name, int value) {
        Map<String, String> form = new HashMap<>();
        form.put(name, String.valueOf(value));
        return form;
    }
}
