/*
 * Plays a course's lessons. It loads the lesson list and the product details for the pid passed in
 * the intent, shows the first lesson without any password check, and lets the user switch lessons
 * from a horizontal list. A lesson of type 1 with an audio source goes to the video player, and
 * any courseware path is shown in a WebView placed in llWebview. When the hasPwd extra is true,
 * switching lessons first asks for a password in a bottom dialog and switches only after the
 * server accepts it, using passId and bean saved by the click handler. The player and the WebView
 * are torn down before each switch and in onDestroy.
 */
package com.dorrano.mingji.ui.course.video;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.StudyVideo;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityVideoCourseBinding;
import com.dorrano.mingji.ui.adapter.VideoCourseAdapter;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCourseActivity extends BaseActivity<VideoCourseViewModel, ActivityVideoCourseBinding> {

    /**
     * Product id from the intent, used by both requests in initData; stays empty when there are no
     * extras.
     */
    private String pid = "";
    /**
     * Read from the "hasPwd" extra; false when it is absent.
     */
    private boolean hasPass = false;
    private VideoCourseAdapter adapter;
    /**
     * Lesson chosen while a password is pending; updateData loads it once validation succeeds.
     */
    StudyVideo.FrequencyManage bean;
    /**
     * Latest WebView made by loadWebView, kept so onDestroy can destroy it.
     */
    private WebView webView;

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pid = bundle.getString("pid");
            hasPass = bundle.getBoolean("hasPwd");
        }
        initListener();

        // Lesson list request: the first entry is displayed at once, then the whole list goes to
        // the adapter. An empty list still reaches the adapter but plays nothing.
        MingjiApplication.getHttpService().getVideoList(pid).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StudyVideo.FrequencyManage>>() {
                    @Override
                    public void onSuccess(List<StudyVideo.FrequencyManage> studyVideos) {
                        if (studyVideos != null) {
                            if(studyVideos.size() > 0){
                                StudyVideo.FrequencyManage frequencyManage = studyVideos.get(0);
                                updateData(frequencyManage);
                            }
                            adapter.setAudios(studyVideos);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });

        // Separate request that fills the title, teacher name and circular avatar; only onSuccess
        // is overridden, so a failure leaves the header unfilled.
        MingjiApplication.getHttpService().getProductDetails(pid).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<MProduct>() {
                    @Override
                    public void onSuccess(MProduct mProduct) {
                        if (mProduct != null) {
                            dataBinding.tvTitle.setText(mProduct.getTitle());
                            UserInfoBean userInfoBean = mProduct.getTeacher();
                            if (userInfoBean != null) {
                                dataBinding.tvTeacher.setText(userInfoBean.getNickname());
                                GlideUtils.loadCircleTransform(VideoCourseActivity.this, userInfoBean.getImgurl(), dataBinding.ivHeader);
                            }

                        }
                    }
                });
    }

    /**
     * Id of the lesson awaiting validation, sent along with the typed password.
     */
    private String passId;
    /**
     * Built on the first protected click and reused by later ones through show().
     */
    Dialog inputPwdDialog;

    public void showInputPwdDialog() {
        View view = View.inflate(getApplicationContext(), R.layout.dialog_input_pwd, null);
        Dialog builder = new Dialog(this);
        EditText et_input = view.findViewById(R.id.et_input_video_pwd);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> {
            builder.dismiss();
        });

        // Empty input is rejected with a toast and no request is sent.
        view.findViewById(R.id.bt_input_pwd_confirm).setOnClickListener(v -> {
            String password = et_input.getText().toString();
            if (password.isEmpty()) {
                ToastUtil.showToast("请输入密码");
                return;
            }
            MingjiApplication.getHttpService().validatePwd(passId, password).compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSuccess) {
                            // On success the old page and player are cleared before the saved
                            // lesson loads, the dialog closes and the field is emptied for the
                            // next use; on failure a toast is shown and the dialog stays open.
                            if (isSuccess) {
                                dataBinding.llWebview.removeAllViews();
                                dataBinding.player.release();
                                updateData(bean);
                                inputPwdDialog.dismiss();
                                et_input.getText().clear();
                            } else {
                                ToastUtil.showToast("密码错误");
                            }
                        }
                    });
        });
        builder.setContentView(view);
        WindowManager.LayoutParams layoutParams = builder.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Transparent window background and bottom gravity, with width set to match parent through
        // the window attributes.
        builder.getWindow().setBackgroundDrawableResource(R.color.transparent);
        builder.getWindow().setGravity(Gravity.BOTTOM);
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);
        inputPwdDialog = builder;
        builder.show();
    }

    private void initList() {
        adapter = new VideoCourseAdapter(this);
        // Horizontal strip of lessons.
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        dataBinding.recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(bean -> {
            // Protected course: remember which lesson was tapped and defer the switch until the
            // password check succeeds.
            if (hasPass) {
                passId = bean.getId();
                this.bean = bean;
                if (inputPwdDialog == null) {
                    showInputPwdDialog();
                } else {
                    inputPwdDialog.show();
                }
            } else {
                // Free course: the previous page and player are torn down before the new lesson is
                // set up.
                dataBinding.llWebview.removeAllViews();
                dataBinding.player.release();
                updateData(bean);
            }
        });
    }

    /**
     * The two branches are independent, so one lesson can set both the player and the courseware
     * page. A null bean does nothing. A lesson not of type 1 leaves the just-released player
     * without a new URL. The audio path is appended to a fixed storage host; for example, a source
     * of a.mp4 becomes that host followed by a.mp4.
     */
    final void updateData(StudyVideo.FrequencyManage bean) {
        if (bean != null) {
            if (bean.getType() == 1) {
                if (!TextUtils.isEmpty(bean.getAudioSource())) {
                    String url = "https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + bean.getAudioSource();
                    initVideoPlayer(url, bean);
                }
            }
            if (bean.getCourseware() != null && !TextUtils.isEmpty(bean.getCourseware().getCoursewareUrl())) {
                // The courseware path is appended to the same storage host and passed as the src
                // of an online document viewer page.
                String url = "http://view.officeapps.live.com/op/view.aspx?src=https://mingji-app.oss-cn-shanghai.aliyuncs.com/" + bean.getCourseware().getCoursewareUrl();
                loadWebView(url);
            }
        }

    }

    @Override
    protected VideoCourseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(VideoCourseViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Back first leaves fullscreen and only finishes on a second tap; ivMenu is routed here
        // too but has no branch, so its taps do nothing.
        if (v.getId() == R.id.iv_back) {
            if (dataBinding.player.isFullScreen()) {
                dataBinding.player.stopFullScreen();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Player pause and resume follow the activity lifecycle.
        dataBinding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and destroys the last WebView; the field is nulled so it is not reused.
        dataBinding.player.release();
        if (null != webView) {
            webView.destroy();
            webView = null;
        }
    }

    private void initListener() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.ivMenu.setOnClickListener(this);
    }

    private void getvVideoCourse() {
        // Requests the course data through the view model; the result is published on
        // VideoCourseViewModel.studyVideo, not returned.
        Map<String, String> params = new HashMap<>();
        params.put("uid", DataUtils.getUserId());
        params.put("pid", pid);
        viewModel.videoCourse(params);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer(String url, StudyVideo.FrequencyManage bean) {
        dataBinding.player.setUrl(url);
        StandardVideoController controller = new StandardVideoController(this);
        // Clears the background of the controller's start button.
        controller.findViewById(R.id.start_play).setBackgroundColor(Color.TRANSPARENT);
        dataBinding.player.setVideoController(controller);
        // Guards against a lesson with no courseware; a failure while loading the thumbnail is
        // printed and ignored so player setup still finishes.
        try {
            String imgurl = bean.getCourseware().getImgurl();
            if (!TextUtils.isEmpty(imgurl)) {
                GlideUtils.load(VideoCourseActivity.this, imgurl, controller.getThumb(), R.mipmap.default_icon, R.mipmap.default_icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Enables caching, auto-rotation and saved playback progress.
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .enableCache()
                .autoRotate()
                .savingProgress()
                .build();
        dataBinding.player.setPlayerConfig(playerConfig);
    }

    private void loadWebView(String url) {
        // Drops any earlier page, so only one WebView is ever in the container.
        dataBinding.llWebview.removeAllViews();
        // Kept hidden until progress reaches 100, so a half-loaded page is never shown.
        dataBinding.llWebview.setVisibility(View.INVISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new WebView(VideoCourseActivity.this);
        webView.setLayoutParams(params);
        dataBinding.llWebview.addView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    dataBinding.llWebview.setVisibility(View.VISIBLE);
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript is enabled for the viewer page, and caching is off so each load is fetched
        // again.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every navigation inside this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_course;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }
}
