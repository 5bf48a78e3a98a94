// Stand-in for LiteAV (com.tencent.rtmp.ui.TXCloudVideoView): the view a local or remote video is
// drawn into. With no camera or stream here, it shows whose video it is and why none is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TXCloudVideoView extends FrameLayout {
    private final TextView label;
    private String userId = "";

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    /**
     * Unlike LiteAV, no video is ever drawn here; only the label shows.
     */
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public String getUserId() {
        return userId;
    }

    /** What the view shows in place of video (set by TRTCCloud when a video is started or stopped). */
    public void showStatus(String text) {
        label.setText(text);
    }
}
