/*
 * Lets a student answer a homework assignment question by question and then hand in the whole
 * assignment. The launch extras are read once in initView into fields that later steps rely on:
 * status decides whether answers can be edited, saved and submitted, id keys both fetches and the
 * final submit, and workId and gift feed the save and question requests. initData runs two
 * independent requests, one filling the title and body and one rebuilding the question rows, and
 * their replies may arrive in either order. Each Save button sends one answer, and the Submit
 * button then sends the whole assignment by id and closes the screen.
 */
package com.dorrano.mingji.ui.study.student;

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
import com.dorrano.mingji.ui.study.entity.HomeworkDetailEntity;
import com.dorrano.mingji.ui.study.entity.UserWorkSubjectEntity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生做作业：未解答（1）和待订正（4）的作业逐题作答保存，最后整份提交
 */
public class HomeWorkDetailActivity extends BaseNoModeActivity implements View.OnClickListener {

    private static final String EXTRA_STATUS = "status";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_WORK_ID = "workId";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_GIFT = "gift";

    private int status;
    private int workId;
    private int id;
    private boolean gift;
    private TextView tvWorkTitle;
    private TextView tvWorkContent;
    private LinearLayout llSubjects;

    /**
     * @param status 作业状态：1 未解答，4 待订正
     * @param workId 作业 id
     * @param id     学生作业 id
     * @param gift   是否点评奖励
     */
    public static void start(int status, String title, int workId, int id, boolean gift) {
        // Built on the application context and launched through ActivityUtils, so a caller needs
        // no Activity reference; every argument travels as an Intent extra that initView reads
        // back.
        Intent intent = new Intent(Utils.getApp(), HomeWorkDetailActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_WORK_ID, workId);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_GIFT, gift);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing status falls back to 1, which canAnswer accepts, so a launch without it opens
        // in answerable mode; missing ids fall back to 0.
        status = intent.getIntExtra(EXTRA_STATUS, 1);
        workId = intent.getIntExtra(EXTRA_WORK_ID, 0);
        id = intent.getIntExtra(EXTRA_ID, 0);
        gift = intent.getBooleanExtra(EXTRA_GIFT, false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra(EXTRA_TITLE));
        tvWorkTitle = findViewById(R.id.tv_work_title);
        tvWorkContent = findViewById(R.id.tv_work_content);
        llSubjects = findViewById(R.id.ll_subjects);
        View tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        // Hidden for any status other than 1 or 4, so an assignment in another state offers no way
        // to hand it in.
        tvSubmit.setVisibility(canAnswer() ? View.VISIBLE : View.GONE);
    }

    private boolean canAnswer() {
        // Shared by the Submit button, each answer box and each Save button, so all three switch
        // together with status.
        return status == 1 || status == 4;
    }

    @Override
    protected void initData() {
        http().userWorkDetail(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<HomeworkDetailEntity>() {
                    @Override
                    public void onSuccess(HomeworkDetailEntity data) {
                        if (data != null) {
                            tvWorkTitle.setText(data.getTitle());
                            tvWorkContent.setText(data.getContent());
                        }
                    }
                });
        http().userWorkSubject(id, gift)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<UserWorkSubjectEntity>>() {
                    @Override
                    public void onSuccess(List<UserWorkSubjectEntity> data) {
                        // Clearing first keeps a repeated load from stacking a second copy of the
                        // rows; a null list leaves the area empty.
                        llSubjects.removeAllViews();
                        if (data != null) {
                            for (int i = 0; i < data.size(); i++) {
                                // The index only sets the 1-based number shown before each
                                // question, e.g. the first item is shown as "1.".
                                addSubject(i, data.get(i));
                            }
                        }
                    }
                });
    }

    private void addSubject(int index, UserWorkSubjectEntity subject) {
        View row = View.inflate(this, R.layout.item_work_subject, null);
        ((TextView) row.findViewById(R.id.tv_subject)).setText((index + 1) + "." + subject.getContent());
        TextView tvOptions = row.findViewById(R.id.tv_options);
        tvOptions.setVisibility(TextUtils.isEmpty(subject.getOptions()) ? View.GONE : View.VISIBLE);
        tvOptions.setText(subject.getOptions());
        TextView tvMark = row.findViewById(R.id.tv_mark);
        // The label joins a verdict and the remark: a null verdict with remark "neat" gives "
        // neat", trimmed to "neat"; true with the same remark gives the 正确 word, two spaces, then
        // "neat"; null with no remark gives an empty label, which hides the view.
        Boolean correct = subject.isCorrect();
        String mark = correct == null ? "" : (correct ? "正确" : "错误");
        if (!TextUtils.isEmpty(subject.getMark())) {
            mark = mark + "  " + subject.getMark();
        }
        tvMark.setText(mark.trim());
        tvMark.setVisibility(TextUtils.isEmpty(mark.trim()) ? View.GONE : View.VISIBLE);
        TextView tvAnswer = row.findViewById(R.id.tv_answer);
        // 订正或已批改时才能看到参考答案
        boolean showAnswer = status == 4 && !TextUtils.isEmpty(subject.getAnswer());
        tvAnswer.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
        tvAnswer.setText("参考答案：" + subject.getAnswer());
        // The grading controls in this shared row layout are never shown to a student.
        row.findViewById(R.id.ll_mark).setVisibility(View.GONE);
        EditText etAnswer = row.findViewById(R.id.et_answer);
        etAnswer.setText(subject.getUserContent());
        etAnswer.setEnabled(canAnswer());
        View tvSave = row.findViewById(R.id.tv_save);
        tvSave.setVisibility(canAnswer() ? View.VISIBLE : View.GONE);
        // The text is read when Save is tapped, not when the row is built, and it is trimmed, so
        // an all-space answer counts as empty in saveAnswer.
        tvSave.setOnClickListener(v -> saveAnswer(subject, etAnswer.getText().toString().trim()));
        llSubjects.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void saveAnswer(UserWorkSubjectEntity subject, String content) {
        // Blank input stops here with a prompt and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请填写答案");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request carries the subject's own id, the student-homework id, the homework id, the
        // question's id within the homework and the logged-in user id, along with the trimmed
        // text.
        map.put("id", subject.getId());
        map.put("userWorkId", id);
        map.put("workId", workId);
        map.put("workSubjectId", subject.getWorkSubjectId());
        map.put("uid", DataUtils.getUserId());
        map.put("userContent", content);
        http().userWorkSubjectAnswer(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StudentSubmitAnswerResponseEntity>() {
                    @Override
                    public void onSuccess(StudentSubmitAnswerResponseEntity data) {
                        // The cached entity is updated only after the server accepts, so the
                        // in-memory copy tracks what was saved; the returned body is not read.
                        subject.setUserContent(content);
                        ToastUtils.showShort("已保存");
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
                // Submits by the student-homework id alone, so text typed but never saved with its
                // row's Save button is not part of this request.
                http().studentSubmitAll(id)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showShort("作业已提交");
                                finish();
                            }
                        });
                break;
        }
    }

    private HttpService http() {
        // Creates the service interface from the shared Retrofit client on every call; nothing is
        // cached in this class.
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
