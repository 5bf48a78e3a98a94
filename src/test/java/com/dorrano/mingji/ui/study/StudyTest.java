/*
 * Robolectric tests of the study screens: tab selection, a teacher's homework list and detail, a
 * student answering and handing in homework, reading answers, handouts and the class group. Each
 * test signs in a fresh user, whose id is kept in me, and seeds homework, readings, handouts or
 * classes owned by or assigned to that id through StudyRoutes. It then opens screens either by
 * StudyTopActivity.start and Phone.follow or by an explicit intent. rowShowing finds the list row
 * to tap by its visible text, and the results are checked both on screen and in the server's
 * records.
 */
package com.dorrano.mingji.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.Phone;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.study.student.HomeWorkDetailActivity;
import com.dorrano.mingji.ui.study.student.HomeworkDetailActivity2;
import com.dorrano.mingji.ui.study.student.ReadStudentDetailActivity;
import com.dorrano.mingji.ui.study.teacher.TeacherHomeWorkDetailActivity2;
import com.dorrano.mingji.ui.study.teacher.TeacherHomeWorkListActivity;
import com.example.baselibary.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.AppServer;
import server.StudyRoutes;

/** Online homework and reading: the study screen's tabs, a teacher's homework, a student answering and handing in. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    private AppServer server;
    /**
     * Holds the signed-in user's id from SPUtils "id"; set by signIn and needed before any
     * StudyRoutes call that passes me.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        server = Phone.server();
        Phone.reset();
    }

    /** Each test signs in a user of its own (the server outlives the test). */
    private Activity signIn(String mobile) throws Exception {
        Activity main = Phone.signIn(mobile, "study123");
        me = SPUtils.getInstance().getString("id");
        return main;
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Types into question i of a detail screen's list. */
    private static void answer(Activity screen, int i, String text) {
        // Question rows are children of ll_subjects, indexed from 0, and each row holds its own
        // et_answer field.
        LinearLayout subjects = screen.findViewById(R.id.ll_subjects);
        ((EditText) subjects.getChildAt(i).findViewById(R.id.et_answer)).setText(text);
    }

    private static View row(Activity screen, int i) {
        return ((LinearLayout) screen.findViewById(R.id.ll_subjects)).getChildAt(i);
    }

    private static boolean shows(Activity screen, String text) {
        return Phone.texts(screen).contains(text);
    }

    /** The shown list row (a RecyclerView's child) that holds this text. */
    private static View rowShowing(View view, String text) {
        // Only shown views match, so a copy of the same text on a hidden tab is skipped.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            // Climbs from the matching text to the view whose parent is the RecyclerView, that is,
            // the row. If there is no RecyclerView above it, the climb stops at the topmost View.
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The instanceof check in the condition makes the loop skip leaf views. The search is
        // depth-first, so the first shown match in child order wins, and null means no shown view
        // holds the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theStudyScreenOpensOnTheAskedTabAndFollowsTheTabs() throws Exception {
        Activity main = signIn("13820200001");
        // Index 1 opens on the reading tab, titled "阅读学习"; Phone.follow picks up the activity this
        // start launched from main.
        StudyTopActivity.start(1);
        Activity study = Phone.follow(main);
        assertEquals(StudyTopActivity.class, study.getClass());
        TextView title = study.findViewById(R.id.tv_title);
        assertEquals("阅读学习", title.getText().toString());
        assertTrue(Phone.texts(study).containsAll(Arrays.asList("在线作业", "思维闯关", "班级群")));
        // a student's account (not type 2) sees no teacher entry
        assertEquals(View.GONE, study.findViewById(R.id.img_teacher_client).getVisibility());
        // a tap on the fourth tab (the tab strip's views, in tab order)
        ((ViewGroup) ((ViewGroup) study.findViewById(R.id.tb_bottom)).getChildAt(0)).getChildAt(3).performClick();
        Phone.idle();
        assertEquals("班级群", title.getText().toString());
    }

    @Test
    public void aTeacherSeesTheirHomeworkAndItsQuestions() throws Exception {
        signIn("13820200002");
        // The arguments are the owner, title and description, then question and answer pairs. The
        // one owned by "1" must not appear in this teacher's list.
        StudyRoutes.addHomework(server, "1", "别人的作业", "", "x", "y");
        int workId = StudyRoutes.addHomework(server, me, "第一单元练习", "口算", "1+1=?", "2", "3+4=?", "7");
        StudyRoutes.addHomework(server, me, "第二单元练习", "口算", "2+2=?", "4");
        Activity list = Phone.start(intent(TeacherHomeWorkListActivity.class));
        assertTrue(Phone.await(() -> shows(list, "第一单元练习") && shows(list, "第二单元练习")));
        assertFalse(shows(list, "别人的作业"));

        RecyclerView works = list.findViewById(R.id.rv_work);
        works.getChildAt(1).performClick(); // newest first: the first unit is the second row
        Activity detail = Phone.follow(list);
        assertEquals(TeacherHomeWorkDetailActivity2.class, detail.getClass());
        // Questions are numbered from 1, so the second pair shows as "2.3+4=?" with its answer as
        // "参考答案：7".
        assertTrue(Phone.await(() -> shows(detail, "口算") && shows(detail, "2.3+4=?") && shows(detail, "参考答案：7")));
        assertEquals(workId, detail.getIntent().getIntExtra("workId", 0));
    }

    @Test
    public void aStudentAnswersEachQuestionAndHandsTheHomeworkIn() throws Exception {
        Activity main = signIn("13820200003");
        // Homework owned by "1" is assigned to me. Its four strings form two question and answer
        // pairs, which is why the detail shows two rows.
        int userWorkId = StudyRoutes.assignHomework(server,
                StudyRoutes.addHomework(server, "1", "古诗默写", "默写两句", "床前明月光", "疑是地上霜", "举头望明月", "低头思故乡"), me);
        StudyTopActivity.start(0);
        Activity study = Phone.follow(main);
        assertTrue(Phone.await(() -> shows(study, "古诗默写")));
        rowShowing(study.getWindow().getDecorView(), "古诗默写").performClick(); // in the unanswered list
        Activity work = Phone.follow(study);
        assertEquals(HomeWorkDetailActivity.class, work.getClass());
        assertTrue(Phone.await(() -> shows(work, "古诗默写") && ((LinearLayout) work.findViewById(R.id.ll_subjects)).getChildCount() == 2));
        for (int i = 0; i < 2; i++) {
            answer(work, i, i == 0 ? "疑是地上霜" : "低头思故乡");
            // Every save raises the same "已保存" text, so the count taken before the click makes
            // each wait need a new toast.
            int toasts = ShadowToast.shownToastCount();
            row(work, i).findViewById(R.id.tv_save).performClick();
            assertTrue(Phone.await(() -> ShadowToast.shownToastCount() > toasts && "已保存".equals(ShadowToast.getTextOfLatestToast())));
        }
        Phone.tap(work, "提交作业");
        assertTrue(Phone.await(() -> work.isFinishing()));
        // Handing in sets the assignment's status on the server to 2.
        assertEquals(2, ((Number) StudyRoutes.userWork(server, userWorkId).get("status")).intValue());
    }

    @Test
    public void homeworkWithAnUnansweredQuestionIsNotHandedIn() throws Exception {
        signIn("13820200004");
        int userWorkId = StudyRoutes.assignHomework(server,
                StudyRoutes.addHomework(server, "1", "口算", "", "1+1=?", "2", "2+3=?", "5"), me);
        // Opened directly with the extras a list row would pass; status 1 is the unanswered state.
        Activity work = Phone.start(intent(HomeWorkDetailActivity.class).putExtra("status", 1).putExtra("title", "未解答")
                .putExtra("workId", 0).putExtra("id", userWorkId).putExtra("gift", false));
        assertTrue(Phone.await(() -> ((LinearLayout) work.findViewById(R.id.ll_subjects)).getChildCount() == 2));
        answer(work, 0, "2");
        row(work, 0).findViewById(R.id.tv_save).performClick();
        assertTrue(Phone.await(() -> "已保存".equals(ShadowToast.getTextOfLatestToast())));
        Phone.tap(work, "提交作业");
        assertTrue(Phone.await(() -> "还有题目没有作答".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(work.isFinishing());
        // With the second question left unanswered, the status stays at 1.
        assertEquals(1, ((Number) StudyRoutes.userWork(server, userWorkId).get("status")).intValue());
    }

    @Test
    public void aReadingsAnswersAreHandedInTogetherAndThenMarked() throws Exception {
        Activity main = signIn("13820200005");
        int rlId = StudyRoutes.addRead(server, "静夜思", "作者是谁？", "李白", "写于哪个朝代？", "唐");
        StudyTopActivity.start(1);
        Activity study = Phone.follow(main);
        assertTrue(Phone.await(() -> shows(study, "静夜思")));
        rowShowing(study.getWindow().getDecorView(), "静夜思").performClick();
        Activity read = Phone.follow(study);
        assertEquals(ReadStudentDetailActivity.class, read.getClass());
        assertTrue(Phone.await(() -> shows(read, "提交答案") && shows(read, "1.作者是谁？")));
        answer(read, 0, "李白");
        Phone.tap(read, "提交答案");
        // every question must be answered before anything is sent
        assertEquals("第2题还没有作答", ShadowToast.getTextOfLatestToast());
        // "宋" differs from the stored "唐", so after marking the screen shows one "正确" and one
        // "错误".
        answer(read, 1, "宋");
        Phone.tap(read, "提交答案");
        assertTrue(Phone.await(() -> !shows(read, "提交答案") && shows(read, "正确") && shows(read, "错误")));
        // The server stores the answers in question order.
        assertEquals(Arrays.asList("李白", "宋"), StudyRoutes.readAnswers(server, rlId, me));
    }

    @Test
    public void aStudentsHandoutsAreListedNewestFirstAndOpen() throws Exception {
        Activity main = signIn("13820200006");
        StudyRoutes.addCourseware(server, "1", "别人的讲义", "", "", "");
        StudyRoutes.addCourseware(server, me, "第一课讲义", "生字：春、夏", "", "");
        StudyRoutes.addCourseware(server, me, "第二课讲义", "生字：秋、冬", "", "kejian2.png");
        StudyTopActivity.start(0);
        Activity study = Phone.follow(main);
        assertTrue(Phone.await(() -> shows(study, "第一课讲义") && shows(study, "第二课讲义")));
        assertFalse(shows(study, "别人的讲义"));
        // The handout added later is listed above the earlier one.
        assertTrue(Phone.texts(study).indexOf("第二课讲义") < Phone.texts(study).indexOf("第一课讲义"));
        rowShowing(study.getWindow().getDecorView(), "第二课讲义").performClick();
        Activity handout = Phone.follow(study);
        assertEquals(HomeworkDetailActivity2.class, handout.getClass());
        // the text comes with the handout's detail; its courseware can be opened
        assertTrue(Phone.await(() -> shows(handout, "生字：秋、冬")));
        // This handout was added with a courseware file, "kejian2.png", and the link to it is
        // visible.
        assertEquals(View.VISIBLE, handout.findViewById(R.id.tv_courseware).getVisibility());
    }

    @Test
    public void theClassGroupShowsTheStudentsClassAndItsMembers() throws Exception {
        Activity main = signIn("13820200007");
        String classmate = StudyRoutes.addTeacher(server, "13820200008", "同学");
        StudyRoutes.addClass(server, "别的班", classmate);
        StudyRoutes.addClass(server, "三年二班", me, classmate);
        StudyTopActivity.start(3);
        Activity study = Phone.follow(main);
        // The class holds me and the classmate, hence "(共2人)"; the other class has only the
        // classmate and must not be shown.
        assertTrue(Phone.await(() -> shows(study, "三年二班") && shows(study, "(共2人)")));
        // Members appear as 用户 plus the last four digits of their mobile, for example 13820200008
        // becomes 用户0008, not the name "同学" given to addTeacher.
        assertTrue(shows(study, "用户0008") && shows(study, "用户0007"));
    }
}
