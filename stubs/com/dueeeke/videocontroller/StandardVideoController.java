// Stand-in for the dueeeke video controller (com.dueeeke.videocontroller): the controls laid over
// an IjkVideoView: a thumbnail and a start button while idle, and the play/fullscreen/seek/time
// controls under the ids the app hides (fullscreen, seekBar, curr_time, ...). hide() hides the
// controls; the start button starts the player, the fullscreen button toggles full screen.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;

public class StandardVideoController extends FrameLayout {
    private final ImageView thumb;
    private final TextView startPlay;
    private final LinearLayout controls;
    private final SeekBar seekBar;
    private final TextView currTime;
    private final TextView totalTime;
    private IjkVideoView player;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = label(context, "back", "返回");
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null && player.isFullScreen()) {
                    player.stopFullScreen();
                }
            }
        });
        top.addView(back);
        top.addView(label(context, "title", ""), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        top.addView(label(context, "sys_time", ""));
        ImageView battery = new ImageView(context);
        battery.setId(id("iv_battery"));
        top.addView(battery);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startPlay = label(context, "start_play", "▶");
        startPlay.setTextSize(32);
        startPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.start();
                }
            }
        });
        addView(startPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // No listener is set, so tapping this lock button locks nothing. The library's lock button
        // locks the controls in full screen.
        TextView lock = label(context, "lock", "锁");
        addView(lock, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout complete = new LinearLayout(context);
        complete.setId(id("complete_container"));
        complete.setVisibility(GONE);
        TextView replay = label(context, "iv_replay", "重新播放");
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.release();
                    player.start();
                }
            }
        });
        complete.addView(replay);
        TextView refresh = label(context, "iv_refresh", "刷新");
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.release();
                    player.start();
                }
            }
        });
        complete.addView(refresh);
        addView(complete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        currTime = label(context, "curr_time", "00:00");
        controls.addView(currTime);
        // Nothing here updates or listens to the seek bar, the two time labels or the bottom
        // progress bar. They keep their starting values, and dragging does not seek. The library
        // controller tracks playback on them and seeks when the bar is dragged.
        seekBar = new SeekBar(context);
        seekBar.setId(id("seekBar"));
        controls.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        totalTime = label(context, "total_time", "00:00");
        controls.addView(totalTime);
        controls.addView(label(context, "tv_multi_rate", "倍速"));
        TextView fullscreen = label(context, "fullscreen", "全屏");
        fullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isFullScreen()) {
                    player.stopFullScreen();
                } else {
                    player.startFullScreen();
                }
            }
        });
        controls.addView(fullscreen);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        ProgressBar bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setId(id("bottom_progress"));
        addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** The resource id the app knows this control by (ids are the app's, declared in its res). */
    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private TextView label(Context context, String idName, String text) {
        TextView t = new TextView(context);
        t.setId(id(idName));
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setPadding(12, 12, 12, 12);
        return t;
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** Hides the playback controls (thumbnail and start button stay). */
    public void hide() {
        // Nothing in this stub makes the controls visible again. The library controller shows its
        // controls again on a tap.
        controls.setVisibility(GONE);
    }

    public void setMediaPlayer(IjkVideoView player) {
        this.player = player;
    }

    /** Playing: the thumbnail and start button go away so the video shows. */
    public void showPlaying() {
        thumb.setVisibility(GONE);
        startPlay.setVisibility(GONE);
    }

    /** Stopped: thumbnail and start button again. */
    public void showIdle() {
        thumb.setVisibility(VISIBLE);
        startPlay.setVisibility(VISIBLE);
    }
}
