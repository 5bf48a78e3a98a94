/*
 * Covers the further jobs of the "my" page under Robolectric against the local AppServer:
 * favourites, paid courses and their schedule and courseware, deleting ended courses, the daily
 * sign-in and its points, suggestions, identity checks and the attention list. Tests seed data
 * through server.addProduct and the HomeRoutes, OrderRoutes and MyRoutes helpers, or through call,
 * which sends the app's own API requests with the signed-in user's token. They then open screens
 * and await texts. Negative checks come after Phone.settle, so a list that is still loading cannot
 * pass them by being empty.
 */
package com.dorrano.mingji.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.goods.GoodsDetailsActivity;
import com.dorrano.mingji.ui.my.attention.MyAttentionActivity;
import com.dorrano.mingji.ui.my.auth.BaseInfoActivity;
import com.dorrano.mingji.ui.my.auth.FaceRecognitionActivity;
import com.dorrano.mingji.ui.my.auth.IdentifitionPhotoActivity;
import com.dorrano.mingji.ui.my.collect.MyCollectActivity;
import com.dorrano.mingji.ui.my.integral.MyIntegralActivity;
import com.dorrano.mingji.ui.my.integral.SignInIntegralActivity;
import com.dorrano.mingji.ui.my.mycourse.MyCourseActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.AppServer;
import server.HomeRoutes;
import server.MyRoutes;
import server.OrderRoutes;

/** The "my" page's further jobs: favourites, the daily sign-in and its points. */
@RunWith(RobolectricTestRunner.class)
public class MyMoreTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /**
     * Starts the given screen directly through Phone.start, without navigating to it.
     */
    private static Activity open(Class<? extends Activity> screen) {
        return Phone.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** What the server answers to this call of the app's API, sent with the signed-in user's token. */
    private String call(String method, String path, okhttp3.RequestBody body) throws java.io.IOException {
        // The path is appended to server.url() + "app/api/"; the stored token goes in the
        // Authorization header as it is.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + "app/api/" + path)
                .header("Authorization", SPUtils.getInstance().getString("token")).method(method, body).build();
        // try-with-resources closes the response after its body has been read as a string; a null
        // body is passed for GET and DELETE.
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return answer.body().string();
        }
    }

    @Test
    public void aCollectedCourseAndTeacherAreListedAndACourseCanBeRemoved() throws Exception {
        Phone.signIn("13800000161", "secret161");
        Map<String, Object> fields = new HashMap<>();
        fields.put("title", "少儿围棋入门");
        fields.put("minAmount", 80);
        fields.put("shelf", true);
        fields.put("ketangImgurl", "");
        String pid = server.addProduct(fields);
        String teacher = HomeRoutes.addTeacher(server, "孙老师", "棋如人生", "围棋五段", 1, 4.9);
        // The teacher is made a favourite through the API; only the course is collected in the UI.
        call("POST", "teacher-favorite", new okhttp3.FormBody.Builder()
                .add("uid", SPUtils.getInstance().getString("id")).add("teacherUid", teacher).build());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("id", pid);
        Activity details = Phone.start(intent);
        TextView collect = details.findViewById(R.id.tv_bottom_collect);
        // Settling before the click lets the details load first, so the click acts on the loaded
        // product.
        Phone.settle();
        collect.performClick();
        assertTrue(Phone.await(() -> "已收藏".equals(collect.getText().toString())));
        Activity mine = open(MyCollectActivity.class);
        assertTrue(Phone.texts(mine).toString(), Phone.await(() -> Phone.texts(mine).contains("少儿围棋入门")
                && Phone.texts(mine).contains("孙老师")));

        // A second click on the same label removes the course again, and the label returns to
        // "收藏".
        collect.performClick();
        assertTrue(Phone.await(() -> "收藏".equals(collect.getText().toString())));
        Activity again = open(MyCollectActivity.class);
        assertTrue(Phone.await(() -> Phone.texts(again).contains("孙老师")));
        Phone.settle();
        // Checked after settle; the teacher must still be listed while the course is gone.
        assertFalse(Phone.texts(again).contains("少儿围棋入门"));
    }

    /** A course on the server, ordered by the signed-in user for Alipay (unpaid); returns the order. */
    private Map<String, Object> order(String title, String type, Object... lessons) throws Exception {
        Map<String, Object> fields = new HashMap<>();
        // The lessons become the product's items list; each lesson map carries beginTime and
        // endTime, optionally id and course.
        fields.put("items", java.util.Arrays.asList(lessons));
        fields.put("title", title);
        fields.put("type", type);
        fields.put("sigleAmount", 60);
        fields.put("ketangImgurl", "");
        String uid = SPUtils.getInstance().getString("id");
        String pid = server.addProduct(fields);
        call("POST", "order", new okhttp3.FormBody.Builder().add("uid", uid).add("pid", pid).add("quantity", "1")
                .add("buyType", "dd").add("payType", "3").add("name", "张三").add("mobile", "13900000000")
                .add("detailAddress", "体育西路1号").build());
        // Returns the first order that OrderRoutes lists for the user.
        return OrderRoutes.ordersOf(server, uid).get(0);
    }

    @Test
    public void myCoursesListThePaidCoursesOnly() throws Exception {
        Phone.signIn("13800000164", "secret164");
        // Only this order is marked paid; the second one stays unpaid and must not be listed.
        OrderRoutes.markPaid(server, String.valueOf(order("成人素描基础", "sp", lesson(1)).get("id")));
        order("未付款的水彩课", "sp", lesson(1));
        Activity courses = open(MyCourseActivity.class);
        assertTrue(Phone.texts(courses).toString(), Phone.await(() -> Phone.texts(courses).contains("成人素描基础")));
        Phone.settle();
        assertFalse(Phone.texts(courses).contains("未付款的水彩课"));
    }

    @Test
    public void aLessonsCoursewareOpensFromTheSchedule() throws Exception {
        Activity main = Phone.signIn("13800000168", "secret168");
        Map<String, Object> now = lesson(1);
        // The lesson began 600000 ms, ten minutes, before now; it is linked to its courseware
        // through id kj168.
        now.put("beginTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 600_000)));
        now.put("id", "kj168");
        now.put("course", "第一课 握笔");
        OrderRoutes.markPaid(server, String.valueOf(order("晚间书法课", "xx", now).get("id")));
        MyRoutes.addCourseware(server, "kj168", "握笔讲义", "kj168.png");
        Phone.tapItem(main, "我的");
        Activity courses = Phone.tapItem(main, "我的课程");
        assertTrue(Phone.texts(courses).toString(), Phone.await(() -> Phone.texts(courses).contains("晚间书法课")));
        // both lists are in, so the course list's 去学习 is the first one on screen
        assertTrue(Phone.settle());
        // The first 去学习 on screen belongs to the course list, as the comment above notes.
        Phone.tap(courses, "去学习");
        Activity[] shown = {courses};
        assertTrue(Phone.await(() -> Phone.texts(courses).contains("第一课 握笔")));
        // The tap on the lesson may open its screen later, so Phone.follow is retried until a
        // screen other than the course list is reported.
        assertTrue(Phone.await(() -> (shown[0] = Phone.follow(Phone.tapItem(courses, "第一课 握笔"))) != courses));
        assertEquals("LargePictureKeJianActivity", shown[0].getClass().getSimpleName());
        assertTrue(Phone.texts(shown[0]).contains("握笔讲义"));
    }

    @Test
    public void anEndedCourseIsDeletedButOneStillRunningIsNot() throws Exception {
        Activity main = Phone.signIn("13800000169", "secret169");
        // This course has a lesson yesterday and one in two days, so it is still running; the
        // second has both lessons in the past.
        Map<String, Object> running = order("周末围棋课", "xx", lesson(-1), lesson(2));
        OrderRoutes.markPaid(server, String.valueOf(running.get("id")));
        OrderRoutes.markPaid(server, String.valueOf(order("暑期国画课", "xx", lesson(-2), lesson(-1)).get("id")));
        Phone.tapItem(main, "我的");
        Activity courses = Phone.tapItem(main, "我的课程");
        assertTrue(Phone.await(() -> Phone.texts(courses).contains("暑期国画课") && Phone.texts(courses).contains("周末围棋课")));
        // Taps the first 删除 shown; afterwards one order must be left for the user.
        Phone.tap(courses, "删除");
        String uid = SPUtils.getInstance().getString("id");
        assertTrue(Phone.await(() -> OrderRoutes.ordersOf(server, uid).size() == 1));
        Activity again = Phone.tapItem(main, "我的课程");
        assertTrue(Phone.await(() -> Phone.texts(again).contains("周末围棋课")));
        Phone.settle();
        assertFalse(Phone.texts(again).contains("暑期国画课"));
        // Asking the server directly to delete the running order must be refused with its message.
        assertTrue(call("DELETE", "order/" + running.get("id"), null).contains("订单进行中，不能删除"));
    }

    /**
     * A lesson from 23:00 to 23:50 on the day daysFromToday away; e.g. -1 gives yesterday's
     * lesson, already ended, and 0 gives tonight's, still ahead unless the test runs after 23:50.
     */
    private static Map<String, Object> lesson(int daysFromToday) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        Map<String, Object> lesson = new HashMap<>();
        lesson.put("beginTime", date + " 23:00:00");
        lesson.put("endTime", date + " 23:50:00");
        return lesson;
    }

    @Test
    public void theScheduleShowsTodaysLessonsOnly() throws Exception {
        Phone.signIn("13800000167", "secret167");
        OrderRoutes.markPaid(server, String.valueOf(order("今日书法课", "xx", lesson(0)).get("id")));
        OrderRoutes.markPaid(server, String.valueOf(order("下周国画课", "xx", lesson(7)).get("id")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class);
        // The extra index 1 opens the schedule tab of MyCourseActivity.
        intent.putExtra("index", 1);
        Activity courses = Phone.start(intent);
        Phone.settle();
        android.support.v4.app.Fragment schedule = null;
        // Keeps the last ScheduleFragment among the support fragments; if none is found, schedule
        // stays null and the next step throws.
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) courses).getSupportFragmentManager().getFragments()) {
            schedule = f instanceof com.dorrano.mingji.ui.my.mycourse.ScheduleFragment ? f : schedule;
        }
        List<String> day = new java.util.ArrayList<>();
        // Every TextView text in the schedule's list is gathered, so both the positive and the
        // negative check read the same snapshot.
        collect(schedule.getView().findViewById(R.id.recycle), day);
        assertTrue(day.toString(), day.contains("今日书法课"));
        assertFalse(day.contains("下周国画课"));
    }

    /**
     * Depth-first; returns the first TextView whose full text equals text, or null.
     */
    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Adds each TextView's text in depth-first order, a parent before its children.
     */
    private static void collect(android.view.View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void signingInOnceADayAddsThePointsShownOnMyIntegral() throws Exception {
        Phone.signIn("13800000162", "secret162");
        // Each sign-in is set to earn 5 points, the value checked on MyIntegralActivity.
        MyRoutes.setSignInScore(server, 5);
        Activity signIn = open(SignInIntegralActivity.class);
        TextView button = signIn.findViewById(R.id.tv_sign_in);
        // Settling lets the screen load its sign-in state before the click.
        Phone.settle();
        button.performClick();
        assertTrue(Phone.await(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        // The button must both read "已签到" and be disabled.
        assertTrue(Phone.await(() -> "已签到".equals(button.getText().toString()) && !button.isEnabled()));
        // A second sign-in the same day is refused and earns nothing.
        assertTrue(call("POST", "user-sgined", new okhttp3.FormBody.Builder()
                .add("uid", SPUtils.getInstance().getString("id")).build()).contains("今日已签到"));

        Activity integral = open(MyIntegralActivity.class);
        TextView total = integral.findViewById(R.id.tv_integral);
        // The total 5 and a "+5" entry must both show.
        assertTrue(Phone.await(() -> "5".equals(total.getText().toString()) && Phone.texts(integral).contains("+5")));
    }

    @Test
    public void aSuggestionIsSentWithTheTypeChosenInTheDialog() throws Exception {
        Phone.signIn("13800000163", "secret163");
        Activity suggestion = open(SuggestionActivity.class);
        Phone.type(suggestion, "请输入您的意见或建议", "教室空调坏了");
        Phone.tap(suggestion, "提交");
        // Submitting without a type is refused with a toast before any request is sent.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        suggestion.findViewById(R.id.ll_type).performClick();
        // The choice the dialog shows is the type the screen then names and sends.
        android.view.View choice = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "报修");
        // The matched text may not be clickable itself, so the loop climbs to the nearest ancestor
        // with a click listener.
        while (choice != null && !choice.hasOnClickListeners()) {
            choice = (android.view.View) choice.getParent();
        }
        choice.performClick();
        assertEquals("报修", ((TextView) suggestion.findViewById(R.id.tv_type)).getText().toString());
        Phone.tap(suggestion, "提交");
        assertTrue(Phone.await(suggestion::isFinishing));
        List<Map<String, Object>> sent = MyRoutes.sent(server, "feedback");
        assertEquals("教室空调坏了", sent.get(sent.size() - 1).get("content"));
        // The chosen type is sent as "bx", and the content is read from the last feedback row.
        assertEquals("bx", sent.get(sent.size() - 1).get("type"));
    }

    @Test
    public void theFaceCheckThatCannotBeMadeLeavesTheUserUnverified() throws Exception {
        Phone.signIn("13800000165", "secret165");
        Activity info = open(BaseInfoActivity.class);
        Phone.type(info, "请输入真实姓名", "王五");
        // The number here has 17 characters and is refused; with an X added it has 18 and is
        // accepted.
        Phone.type(info, "请输入身份证号码", "44010619900101123");
        Phone.tap(info, "下一步");
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.et_id_num)).setText("44010619900101123X");
        Activity photos = Phone.tap(info, "下一步");
        assertEquals(IdentifitionPhotoActivity.class, photos.getClass());
        // With no photos taken, 下一步 is refused with a toast asking for the front photo.
        Phone.tap(photos, "下一步");
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        // With both photos taken the photo screen passes these on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class);
        // The photo screen's extras are copied and the two paths added, as that screen would pass
        // them on.
        intent.putExtras(photos.getIntent());
        intent.putExtra("idFrontPath", "front.jpg");
        intent.putExtra("idReversePath", "back.jpg");
        Activity face = Phone.start(intent);
        Phone.tap(face, "开始人脸识别");
        // The face check cannot start here, so it fails with this toast.
        assertTrue(Phone.await(() -> "刷脸启动失败：无法进行人脸核验".equals(ShadowToast.getTextOfLatestToast())));
        // The failure must leave the start button enabled, the screen open and realAuth not true
        // on the server.
        assertTrue(face.findViewById(R.id.btn_start).isEnabled());
        assertFalse(face.isFinishing());
        assertFalse(call("GET", "web-user/" + SPUtils.getInstance().getString("id"), null).contains("\"realAuth\":true"));
    }

    @Test
    public void myAttentionListsTheFollowedCollegesOnly() throws Exception {
        Phone.signIn("13800000166", "secret166");
        String uid = SPUtils.getInstance().getString("id");
        OrderRoutes.addShop(server, "s166a", "明德书院", "2", "020-1").put("starCount", "4.5");
        OrderRoutes.addShop(server, "s166b", "启蒙幼教", "1", "020-2").put("starCount", "4");
        // The first shop is followed once as shuyuan, the second is posted twice as youjiao.
        for (String[] shop : new String[][]{{"s166a", "shuyuan"}, {"s166b", "youjiao"}, {"s166b", "youjiao"}}) {
            call("POST", "user-attention", new okhttp3.FormBody.Builder().add("uid", uid)
                    .add("shopUid", shop[0]).add("type", shop[1]).build());
        }
        Activity attention = open(MyAttentionActivity.class);
        // The first shop is listed with the 旗舰店 suffix.
        assertTrue(Phone.texts(attention).toString(), Phone.await(() -> Phone.texts(attention).contains("明德书院旗舰店")));
        Phone.settle();
        // Checked after settle: the second shop, posted twice, must not be listed.
        assertFalse(Phone.texts(attention).contains("启蒙幼教优教店"));
    }
}
