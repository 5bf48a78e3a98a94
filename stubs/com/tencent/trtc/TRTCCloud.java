// Stand-in for TRTC (com.tencent.trtc.TRTCCloud): Tencent's real-time audio/video cloud cannot be
// reached here and there is no camera. Entering a room succeeds as a room with no other members
// would (onEnterRoom, and no one ever enters); local and remote views say that no video is drawn;
// the settings given are kept. Callbacks come on the main thread.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    private TXCloudVideoView localView;
    private boolean frontCamera = true;
    private boolean localAudio;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        if (params == null || params.userId == null || params.userId.isEmpty() || params.roomId == 0) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onEnterRoom(-3316);
                        listener.onError(-3316, "invalid room parameters", null);
                    }
                }
            });
            return;
        }
        room = params;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Entry is reported at once here, with no server round trip as in the SDK;
                    // Math.max keeps the result at least 1, so a post in the same millisecond
                    // still reads as success.
                    listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
                }
            }
        });
    }

    public void exitRoom() {
        boolean wasIn = room != null;
        room = null;
        stopAllRemoteView();
        stopLocalPreview();
        localAudio = false;
        if (wasIn) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onExitRoom(0);
                    }
                }
            });
        }
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        localView = view;
        if (view != null) {
            // Only a status text is shown in this stub; the SDK opens the camera and draws its
            // preview in the view.
            view.showStatus("摄像头不可用");
        }
    }

    public void stopLocalPreview() {
        if (localView != null) {
            localView.showStatus("");
            localView = null;
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (view == null) {
            return;
        }
        remoteViews.put(userId, view);
        view.showStatus(userId + "\n不在房间中");
    }

    public void stopRemoteView(String userId) {
        TXCloudVideoView view = remoteViews.remove(userId);
        if (view != null) {
            view.showStatus("");
        }
    }

    public void stopRemoteSubStreamView(String userId) {
        stopRemoteView(userId);
    }

    public void stopAllRemoteView() {
        for (TXCloudVideoView view : remoteViews.values()) {
            view.showStatus("");
        }
        remoteViews.clear();
    }

    public void setRemoteViewFillMode(String userId, int mode) {
        TXCloudVideoView view = remoteViews.get(userId);
        if (view != null) {
            // The mode is only stored as the view's tag; the SDK changes how the video fills the
            // view.
            view.setTag(mode);
        }
    }

    public void setRemoteViewRotation(String userId, int rotation) {
        TXCloudVideoView view = remoteViews.get(userId);
        if (view != null) {
            // This turns the whole view by 90 degrees per step (2 gives 180); the SDK turns the
            // drawn image instead.
            view.setRotation(90f * rotation);
        }
    }

    public void setLocalViewFillMode(int mode) {
        if (localView != null) {
            localView.setTag(mode);
        }
    }

    public void setLocalViewRotation(int rotation) {
        if (localView != null) {
            localView.setRotation(90f * rotation);
        }
    }

    /** 0 auto (front camera mirrored), 1 mirrored, 2 not mirrored. */
    public void setLocalViewMirror(int mirrorType) {
        if (localView != null) {
            boolean mirror = mirrorType == 1 || (mirrorType == 0 && frontCamera);
            localView.setScaleX(mirror ? -1f : 1f);
        }
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (param != null) {
            encParam = param;
        }
    }

    public void setVideoEncoderMirror(boolean mirror) {
        // There is no encoder here; the mirror setting only matters for a stream that is never sent.
    }

    public void setVideoEncoderRotation(int rotation) {
        // There is no encoder here; see setVideoEncoderMirror.
    }

    public void showDebugView(int showType) {
        // No stream, so no statistics to show.
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
