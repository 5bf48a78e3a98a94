/*
 * Lists the questions of one reading exercise, lets the student type an answer to each and sends
 * all answers in a single request. subjects and answers are parallel lists: entry i of answers is
 * the input box built for subjects.get(i), and submit relies on that pairing. The answer extra and
 * each question's answered state together decide whether boxes are editable and whether Submit
 * appears. After a successful submit the data is reloaded, which shows the saved answers and hides
 * Submit, and getTitleText is the hook a subclass overrides to rename the page.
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
import com.dorrano.mingji.ui.study.entity.ReadThinkDetailEntity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 阅读学习：一篇阅读的题目，学生作答后一次提交
 */
public class ReadStudentDetailActivity extends BaseNoModeActivity implements View.OnClickListener {

    /**
     * Protected so that a subclass's own start method can fill the same extras this class reads.
     */
    protected static final String EXTRA_ID = "id";
    protected static final String EXTRA_ANSWER = "answer";

    private int rlId;
    private boolean answer;
    private LinearLayout llSubjects;
    private TextView tvEmpty;
    private View tvSubmit;
    private final List<ReadThinkDetailEntity> subjects = new ArrayList<>();
    private final List<EditText> answers = new ArrayList<>();

    public static void start(int id) {
        Intent intent = new Intent(Utils.getApp(), ReadStudentDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        // This entry point always allows answering; a read-only view needs a launcher that sets
        // the flag to false.
        intent.putExtra(EXTRA_ANSWER, true);
        ActivityUtils.startActivity(intent);
    }

    /** 页面标题 */
    protected String getTitleText() {
        return "阅读学习";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_detail;
    }

    @Override
    protected void initView() {
        rlId = getIntent().getIntExtra(EXTRA_ID, 0);
        // A missing flag defaults to true, matching start.
        answer = getIntent().getBooleanExtra(EXTRA_ANSWER, true);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        llSubjects = findViewById(R.id.ll_subjects);
        tvEmpty = findViewById(R.id.tv_empty);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        // Stays hidden until the question list arrives, so nothing can be submitted before the
        // answer boxes exist.
        tvSubmit.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        http().readThinkDetail(rlId, DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ReadThinkDetailEntity>>() {
                    @Override
                    public void onSuccess(List<ReadThinkDetailEntity> data) {
                        // Both lists and the rows are cleared together, which keeps the index
                        // pairing intact when data is reloaded after a submit.
                        subjects.clear();
                        answers.clear();
                        llSubjects.removeAllViews();
                        if (data != null) {
                            subjects.addAll(data);
                        }
                        boolean answered = false;
                        for (int i = 0; i < subjects.size(); i++) {
                            // The OR records whether any question already has an answer; e.g.
                            // three questions with only the second answered still make answered
                            // true and keep Submit hidden.
                            answered |= addSubject(i, subjects.get(i));
                        }
                        tvEmpty.setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
                        // 已作答过的题目不再提交
                        tvSubmit.setVisibility(answer && !answered && !subjects.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * @return 这道题是否已经作答
     */
    private boolean addSubject(int index, ReadThinkDetailEntity subject) {
        // A question counts as answered when its stored user answer is non-empty; this drives the
        // reference answer, the lock on the box and the return value.
        boolean answered = !TextUtils.isEmpty(subject.getUserAnswer());
        View row = View.inflate(this, R.layout.item_work_subject, null);
        ((TextView) row.findViewById(R.id.tv_subject)).setText((index + 1) + "." + subject.getContent());
        TextView tvOptions = row.findViewById(R.id.tv_options);
        tvOptions.setText(subject.getOptions());
        tvOptions.setVisibility(TextUtils.isEmpty(subject.getOptions()) ? View.GONE : View.VISIBLE);
        TextView tvAnswer = row.findViewById(R.id.tv_answer);
        tvAnswer.setText("参考答案：" + subject.getAnswer());
        // The reference answer appears only once the question has been answered, and only when one
        // exists.
        tvAnswer.setVisibility(answered && !TextUtils.isEmpty(subject.getAnswer()) ? View.VISIBLE : View.GONE);
        TextView tvMark = row.findViewById(R.id.tv_mark);
        Boolean correct = subject.getCorrect();
        tvMark.setText(correct == null ? "" : (correct ? "正确" : "错误"));
        // A null verdict hides the label; true or false shows the matching word.
        tvMark.setVisibility(correct == null ? View.GONE : View.VISIBLE);
        EditText etAnswer = row.findViewById(R.id.et_answer);
        etAnswer.setText(subject.getUserAnswer());
        // Editing is allowed only when the screen was opened for answering and this question has
        // no answer yet.
        etAnswer.setEnabled(answer && !answered);
        // Added in the same order as the rows so that submit can match box i with subject i.
        answers.add(etAnswer);
        row.findViewById(R.id.tv_save).setVisibility(View.GONE);
        row.findViewById(R.id.ll_mark).setVisibility(View.GONE);
        llSubjects.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return answered;
    }

    /**
     * Stops at the first empty box with a 1-based prompt, e.g. an empty second box names question
     * 2 and nothing is sent; otherwise it builds one map per question and posts them together.
     */
    private void submit() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < subjects.size(); i++) {
            String text = answers.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("第" + (i + 1) + "题还没有作答");
                return;
            }
            Map<String, Object> item = new HashMap<>();
            item.put("id", subjects.get(i).getId());
            item.put("rlId", rlId);
            item.put("userId", DataUtils.getUserId());
            item.put("userAnswer", text);
            list.add(item);
        }
        // Gson turns the list of maps into a JSON array, sent as the UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(list));
        // Disabled while the request is in flight so repeated taps cannot send duplicates; both
        // the success path and the error path enable it again.
        tvSubmit.setEnabled(false);
        http().studentAnswer(body)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showShort("提交成功");
                        tvSubmit.setEnabled(true);
                        // Reloading picks up the stored answers, so answered becomes true and
                        // Submit is hidden.
                        initData();
                    }

                    @Override
                    public void _onError(com.example.baselibary.http.converter.ApiException e) {
                        // The base error handling still runs before the button is enabled again.
                        super._onError(e);
                        tvSubmit.setEnabled(true);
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
                submit();
                break;
        }
    }

    private HttpService http() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }
}
