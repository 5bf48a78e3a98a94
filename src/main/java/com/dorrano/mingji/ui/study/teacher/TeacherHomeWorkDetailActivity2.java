/*
 * Shows one homework assignment with its questions, in one of two modes picked by the
 * student-homework id. With a positive id it loads the student's answered questions and, in edit
 * mode, lets the teacher mark each one right or wrong and then finish grading. With id 0 it loads
 * the assignment's own question list and shows only the questions and reference answers. Both
 * modes share the header request by workId and the row builder addRow, which resets every optional
 * part of the shared row layout so each caller turns on only what it needs.
 */
package com.dorrano.mingji.ui.study.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.study.entity.TMEntity;
import com.dorrano.mingji.ui.study.entity.UserWorkSubjectEntity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业详情。id 为学生作业 id 时显示学生的作答和批改（edit 为 true 时老师可逐题批改并完成批改）；
 * id 为 0 时只显示作业的题目和参考答案。
 */
public class TeacherHomeWorkDetailActivity2 extends BaseNoModeActivity implements View.OnClickListener {

    private static final String EXTRA_STUDENT = "student";
    private static final String EXTRA_EDIT = "edit";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_WORK_ID = "workId";
    private static final String EXTRA_UID = "uid";

    private boolean student;
    private boolean edit;
    private int id;
    private int workId;
    private String uid;
    private TextView tvWorkTitle;
    private TextView tvWorkContent;
    private LinearLayout llSubjects;

    /**
     * @param student 学生本人查看
     * @param edit    老师批改
     * @param id      学生作业 id，0 表示只看作业本身
     * @param workId  作业 id
     * @param uid     作业所属学生
     */
    public static void start(boolean student, boolean edit, int id, int workId, String uid) {
        Intent intent = new Intent(Utils.getApp(), TeacherHomeWorkDetailActivity2.class);
        intent.putExtra(EXTRA_STUDENT, student);
        intent.putExtra(EXTRA_EDIT, edit);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_WORK_ID, workId);
        intent.putExtra(EXTRA_UID, uid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        student = intent.getBooleanExtra(EXTRA_STUDENT, false);
        // A student view can never edit: student true forces edit to false whatever the extra
        // says.
        edit = !student && intent.getBooleanExtra(EXTRA_EDIT, false);
        id = intent.getIntExtra(EXTRA_ID, 0);
        workId = intent.getIntExtra(EXTRA_WORK_ID, 0);
        uid = intent.getStringExtra(EXTRA_UID);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(edit ? "批改作业" : "作业详情");
        tvWorkTitle = findViewById(R.id.tv_work_title);
        tvWorkContent = findViewById(R.id.tv_work_content);
        llSubjects = findViewById(R.id.ll_subjects);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setText("完成批改");
        tvSubmit.setOnClickListener(this);
        // Finishing the grading needs both edit mode and a real student homework; with id 0 there
        // is nothing to finish.
        tvSubmit.setVisibility(edit && id > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The header request is independent of the question request below, so either reply may
        // land first.
        http().homeWorkDetail(workId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<TMEntity>() {
                    @Override
                    public void onSuccess(TMEntity data) {
                        if (data != null) {
                            tvWorkTitle.setText(data.getTitle());
                            tvWorkContent.setText(data.getContent());
                        }
                    }
                });
        // A positive id selects the student's answers; 0 or a negative value falls through to the
        // assignment's question list.
        if (id > 0) {
            http().userWorkSubject(id, false)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<UserWorkSubjectEntity>>() {
                        @Override
                        public void onSuccess(List<UserWorkSubjectEntity> data) {
                            llSubjects.removeAllViews();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    addUserSubject(i, data.get(i));
                                }
                            }
                        }
                    });
        } else {
            http().homeworkList(workId)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<TMEntity>>() {
                        @Override
                        public void onSuccess(List<TMEntity> data) {
                            llSubjects.removeAllViews();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    TMEntity tm = data.get(i);
                                    // A null user answer hides the answer box and an empty label
                                    // hides the verdict, so these rows show only the question, the
                                    // options and the reference answer.
                                    addRow(i, tm.getContent(), tm.getOptions(), tm.getAnswer(), null, "");
                                }
                            }
                        }
                    });
        }
    }

    private void addUserSubject(int index, UserWorkSubjectEntity subject) {
        Boolean correct = subject.isCorrect();
        // An ungraded question shows the 未批改 text rather than hiding the label; e.g. a null
        // verdict with remark "see notes" gives that text, two spaces, then "see notes".
        String mark = correct == null ? "未批改" : (correct ? "正确" : "错误");
        if (!TextUtils.isEmpty(subject.getMark())) {
            mark = mark + "  " + subject.getMark();
        }
        // An empty student answer is replaced with a placeholder, which also keeps the box
        // visible, since addRow hides it only for null.
        View row = addRow(index, subject.getContent(), subject.getOptions(), subject.getAnswer(),
                TextUtils.isEmpty(subject.getUserContent()) ? "（未作答）" : subject.getUserContent(), mark);
        // The grading buttons are wired only in edit mode; tvMark is passed along so a grade can
        // update this row's label.
        if (edit) {
            TextView tvMark = row.findViewById(R.id.tv_mark);
            row.findViewById(R.id.ll_mark).setVisibility(View.VISIBLE);
            row.findViewById(R.id.tv_right).setOnClickListener(v -> mark(subject, true, tvMark));
            row.findViewById(R.id.tv_wrong).setOnClickListener(v -> mark(subject, false, tvMark));
        }
    }

    private View addRow(int index, String content, String options, String answer, String userContent, String mark) {
        // Every optional part is set and its visibility decided here, so no row depends on earlier
        // state; the returned row lets callers add their own controls.
        View row = View.inflate(this, R.layout.item_work_subject, null);
        ((TextView) row.findViewById(R.id.tv_subject)).setText((index + 1) + "." + content);
        TextView tvOptions = row.findViewById(R.id.tv_options);
        tvOptions.setText(options);
        tvOptions.setVisibility(TextUtils.isEmpty(options) ? View.GONE : View.VISIBLE);
        TextView tvAnswer = row.findViewById(R.id.tv_answer);
        tvAnswer.setText("参考答案：" + answer);
        // The label text is built even when the answer is empty; only visibility hides it.
        tvAnswer.setVisibility(TextUtils.isEmpty(answer) ? View.GONE : View.VISIBLE);
        EditText etAnswer = row.findViewById(R.id.et_answer);
        // The box is always read-only here and only displays the student's answer.
        etAnswer.setEnabled(false);
        etAnswer.setText(userContent);
        etAnswer.setVisibility(userContent == null ? View.GONE : View.VISIBLE);
        TextView tvMark = row.findViewById(R.id.tv_mark);
        tvMark.setText(mark);
        tvMark.setVisibility(TextUtils.isEmpty(mark) ? View.GONE : View.VISIBLE);
        row.findViewById(R.id.tv_save).setVisibility(View.GONE);
        // Grading controls start hidden; addUserSubject shows them again in edit mode.
        row.findViewById(R.id.ll_mark).setVisibility(View.GONE);
        llSubjects.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void mark(UserWorkSubjectEntity subject, boolean correct, TextView tvMark) {
        Map<String, Object> map = new HashMap<>();
        // Sends the verdict with the student-homework id; uid is added only when non-empty, so a
        // launch without a uid leaves the key out instead of sending an empty value.
        map.put("correct", correct);
        map.put("userWorkId", id);
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }
        http().teacherAnswer(subject.getId(), map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // After success the label shows only the verdict word, replacing text that
                        // also carried the remark, and it becomes visible even if it was hidden.
                        subject.setCorrect(correct);
                        tvMark.setVisibility(View.VISIBLE);
                        tvMark.setText(correct ? "正确" : "错误");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Finishes grading for the whole student homework by id and closes the screen on
                // success; the per-question grades were already sent one at a time through mark.
                http().teacherFinishPG(id)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showShort("批改完成");
                                finish();
                            }
                        });
                break;
        }
    }

    private HttpService http() {
        // Each call creates the service from the shared Retrofit client; no instance is kept in a
        // field.
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
