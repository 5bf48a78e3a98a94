/*
 * Shows one courseware handout: title, date, body text, a column of images, and a button that
 * opens the courseware file. The CoursewareEntity passed in the launch Intent fills the title,
 * date and file address straight away in initView; initData then asks the server for the full
 * detail, and showDetail overwrites those fields. coursewareUrl is the state shared by both steps
 * and by the click handler: the extra sets it first, and the detail replaces it only with a
 * non-empty value.
 */
package com.dorrano.mingji.ui.study.student;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.LargePictureKeJianActivity;
import com.dorrano.mingji.ui.study.CoursewareEntity;
import com.dorrano.mingji.ui.study.entity.HomeworkDetailEntity;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.BusinessUtils;

/**
 * 讲义详情：标题、时间、正文和图片，有课件时可打开课件
 */
public class HomeworkDetailActivity2 extends BaseNoModeActivity implements View.OnClickListener {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_COURSEWARE = "courseware";

    private TextView tvWorkTitle;
    private TextView tvWorkDate;
    private TextView tvWorkContent;
    private LinearLayout llImgs;
    private TextView tvCourseware;
    private CoursewareEntity courseware;
    private String coursewareUrl;

    public static void start(String title, CoursewareEntity entity) {
        Intent intent = new Intent(Utils.getApp(), HomeworkDetailActivity2.class);
        intent.putExtra(EXTRA_TITLE, title);
        // The entity goes in as an extra and is read back with getSerializableExtra and a cast in
        // initView, so CoursewareEntity has to stay Serializable.
        intent.putExtra(EXTRA_COURSEWARE, entity);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework_detail2;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        tvWorkTitle = findViewById(R.id.tv_work_title);
        tvWorkDate = findViewById(R.id.tv_work_date);
        tvWorkContent = findViewById(R.id.tv_work_content);
        llImgs = findViewById(R.id.ll_imgs);
        tvCourseware = findViewById(R.id.tv_courseware);
        tvCourseware.setOnClickListener(this);
        courseware = (CoursewareEntity) getIntent().getSerializableExtra(EXTRA_COURSEWARE);
        if (courseware != null) {
            tvWorkTitle.setText(courseware.getTitle());
            tvWorkDate.setText(courseware.getCreateTime());
            coursewareUrl = courseware.getCoursewareUrl();
        }
        // The button is hidden when the extra carries no file address; showDetail decides its
        // visibility again after the fetch.
        tvCourseware.setVisibility(TextUtils.isEmpty(coursewareUrl) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Without the extra there is no id to fetch, so the screen stays blank apart from the page
        // title.
        if (courseware == null) {
            return;
        }
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .studentCoursewareDetail(courseware.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<HomeworkDetailEntity>() {
                    @Override
                    public void onSuccess(HomeworkDetailEntity data) {
                        if (data != null) {
                            showDetail(data);
                        }
                    }
                });
    }

    private void showDetail(HomeworkDetailEntity data) {
        tvWorkTitle.setText(data.getTitle());
        tvWorkDate.setText(data.getCreateTime());
        tvWorkContent.setText(data.getContent());
        // An empty address in the reply keeps the one from the extra, e.g. an extra with a file
        // and a reply with none still shows the button.
        if (!TextUtils.isEmpty(data.getCoursewareUrl())) {
            coursewareUrl = data.getCoursewareUrl();
        }
        tvCourseware.setVisibility(TextUtils.isEmpty(coursewareUrl) ? View.GONE : View.VISIBLE);
        llImgs.removeAllViews();
        // The plural field wins whenever it is non-empty; otherwise the single field is used.
        String imgs = !TextUtils.isEmpty(data.getImgurls()) ? data.getImgurls() : data.getImgurl();
        if (!TextUtils.isEmpty(imgs)) {
            // Entries are comma-separated and empty pieces are skipped, so "a.jpg,,b.jpg" yields
            // two images.
            for (String img : imgs.split(",")) {
                if (TextUtils.isEmpty(img)) {
                    continue;
                }
                ImageView iv = new ImageView(this);
                // Each image spans the width at a fixed 200dp height with 10dp above it, and
                // FIT_CENTER keeps the whole picture inside that box.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200));
                lp.topMargin = SizeUtils.dp2px(10);
                iv.setLayoutParams(lp);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String url = BusinessUtils.getFullUrl(img);
                // The title is read at tap time, and the same full address is used both for
                // loading and for the enlarged view.
                iv.setOnClickListener(v -> LargePictureKeJianActivity.start(url, tvWorkTitle.getText().toString()));
                GlideUtils.load(this, url, iv);
                llImgs.addView(iv);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_courseware:
                // Kept as a guard even though the button is hidden when there is no address.
                if (TextUtils.isEmpty(coursewareUrl)) {
                    ToastUtils.showShort("无课件");
                } else {
                    LargePictureKeJianActivity.start(BusinessUtils.getFullUrl(coursewareUrl), tvWorkTitle.getText().toString());
                }
                break;
        }
    }
}
