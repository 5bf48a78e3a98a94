/*
 * Creates a TXCloudVideoView for the given context with a black background. TICVideoRootView uses
 * it for each new member tile.
 */
package com.dorrano.mingji.ui.zb;

import android.content.Context;
import android.graphics.Color;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 新建一个视频画面，给直播间和连麦列表使用
 */
public class TXCloudVideoViewUtils {

    public static TXCloudVideoView getCloudVideoView(Context context) {
        TXCloudVideoView view = new TXCloudVideoView(context);
        view.setBackgroundColor(Color.BLACK);
        return view;
    }
}
