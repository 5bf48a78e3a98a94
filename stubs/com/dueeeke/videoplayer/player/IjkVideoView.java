// Stand-in for the dueeeke video player (com.dueeeke.videoplayer.player): a video view playing
// its address through Android's own VideoView (MediaPlayer) instead of ijkplayer's native code,
// under a controller (StandardVideoController) that shows the thumbnail and the start button.
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videocontroller.StandardVideoController;

import java.util.HashMap;
import java.util.Map;

public class IjkVideoView extends FrameLayout {
    /** Positions saved per address (savingProgress). */
    private static final Map<String, Integer> PROGRESS = new HashMap<>();
    /** The one player the manager lets play (addToPlayerManager). */
    private static IjkVideoView current;

    private final VideoView video;
    private StandardVideoController controller;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private String url;
    private boolean started;
    private boolean fullScreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(config.isLooping);
                Integer pos = config.savingProgress && url != null ? PROGRESS.get(url) : null;
                if (pos != null && pos > 0) {
                    video.seekTo(pos);
                }
            }
        });
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (url != null) {
                    PROGRESS.remove(url);
                }
                if (!config.isLooping && controller != null) {
                    controller.showIdle();
                }
            }
        });
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // An error here only puts the controller back to idle (thumbnail and start
                // button). The library controller shows its own error state.
                started = false;
                if (controller != null) {
                    controller.showIdle();
                }
                return true;
            }
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config == null ? new PlayerConfig.Builder().build() : config;
    }

    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setMediaPlayer(this);
        }
    }

    public void start() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (config.addToPlayerManager) {
            if (current != null && current != this) {
                current.release();
            }
            current = this;
        }
        if (!config.disableAudioFocus) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                // Focus is requested with a null listener, so losing audio focus never pauses the
                // video. The library pauses the player when it loses focus.
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        if (!started) {
            video.setVideoURI(Uri.parse(url));
            started = true;
        }
        video.start();
        if (controller != null) {
            controller.showPlaying();
        }
    }

    public void pause() {
        if (started && video.isPlaying()) {
            saveProgress();
            video.pause();
        }
    }

    public void resume() {
        if (started && !video.isPlaying()) {
            video.start();
        }
    }

    public void release() {
        if (started) {
            saveProgress();
            video.stopPlayback();
            started = false;
        }
        if (current == this) {
            current = null;
        }
        if (controller != null) {
            controller.showIdle();
        }
    }

    private void saveProgress() {
        if (config.savingProgress && url != null) {
            PROGRESS.put(url, video.getCurrentPosition());
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the player over the whole window. */
    public void startFullScreen() {
        // The view is only reparented into the decor view. Orientation and system bars stay as
        // they are, while the library also turns the screen to landscape and hides the system
        // bars.
        Activity activity = activity();
        if (fullScreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /** Puts the player back where it was before startFullScreen. */
    public void stopFullScreen() {
        if (!fullScreen) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        fullScreen = false;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
