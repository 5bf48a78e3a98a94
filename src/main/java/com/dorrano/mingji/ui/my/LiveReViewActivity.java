/*
 * Plays a recorded video whose address arrives as the "videoUrl" extra, using an IjkVideoView
 * fitted with a StandardVideoController. initView wires up the player, initData sets the address
 * and starts playback, and the lifecycle overrides pause, resume and release the player in step
 * with the activity. Back first leaves full screen before closing.
 */
package com.dorrano.mingji.ui.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.utils.BusinessUtils;

/**
 * 直播回放：播放课表里一节已结束直播的录像地址。
 */
public class LiveReViewActivity extends BaseNoModeActivity implements View.OnClickListener {
    public static final String EXTRA_URL = "videoUrl";

    private IjkVideoView videoView;

    /**
     * Builds the intent from the application context, so callers need no Activity at hand.
     */
    public static void start(String videoUrl) {
        Intent intent = new Intent(MingjiApplication.getContext(), LiveReViewActivity.class);
        intent.putExtra(EXTRA_URL, videoUrl);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_review;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("直播回放");
        findViewById(R.id.iv_back).setOnClickListener(this);
        videoView = findViewById(R.id.video_view);
        StandardVideoController controller = new StandardVideoController(this);
        videoView.setVideoController(controller);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // 回放地址可能已是完整链接，只有相对路径才补全
        videoView.setUrl(url != null && url.startsWith("http") ? url : BusinessUtils.getFullUrl(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the activity is destroyed, matching the pause and resume
        // calls above.
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // While in full screen, back only exits full screen, and a second press closes the page.
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
