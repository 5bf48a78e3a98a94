/*
 * Shows one 113dp video tile for each user id in a call, wiring each tile to the TRTCCloud engine
 * passed in. The user id stored under "userId" in SPUtils decides which entry gets the local
 * camera preview and local audio; every other id gets its remote stream. Each bind restarts the
 * stream into a newly made view, so the playing video follows the most recent bind of that row.
 */
package com.dorrano.mingji.ui.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.zb.TXCloudVideoViewUtils;
import com.example.baselibary.utils.SPUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

import java.util.List;

public class LineUserAdapter extends RecyclerView.Adapter<LineUserAdapter.MyHolder> {
    /**
     * User ids in display order, held by reference, so later changes by the caller appear only
     * after a notify call.
     */
    private List<String> lineUserIds;
    private Context context;
    /**
     * The one engine every bind drives; nothing in this adapter releases it.
     */
    private TRTCCloud trtcCloud;

    public LineUserAdapter(Context context, List<String> lineUserIds,TRTCCloud trtcCloud) {
        this.context = context;
        this.lineUserIds = lineUserIds;
        this.trtcCloud = trtcCloud;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_line_user, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        String s = lineUserIds.get(i);
        // Compared with each row's id to choose local or remote playback, and read again on every
        // bind.
        String userId = SPUtils.getInstance().getString("userId");
        // A new video view is made on every bind and the frame is cleared before it is added,
        // so a rebound tile holds only one view.
        TXCloudVideoView view = TXCloudVideoViewUtils.getCloudVideoView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(113), SizeUtils.dp2px(113));
        view.setLayoutParams(lp);

        // The current user shows the local camera preview, others their remote stream
        if (userId.equals(s)){
            // Preview and audio are stopped before being started again, so each bind begins from a
            // stopped state and the preview ends up on the new view.
            trtcCloud.stopLocalPreview();
            trtcCloud.stopLocalAudio();
            view.setUserId(s);
            trtcCloud.setLocalViewFillMode(0);
            trtcCloud.startLocalAudio();
            trtcCloud.startLocalPreview(true,view);
        }else {
            // The remote case follows the same stop-then-start order, keyed by that user's id.
            trtcCloud.stopRemoteView(s);
            view.setUserId(s);
            trtcCloud.setRemoteViewFillMode(s, 0);
            trtcCloud.startRemoteView(s, view);
        }
        myHolder.fl_line_user.removeAllViews();
        myHolder.fl_line_user.addView(view);
        // The video frame is fixed at 113dp and centred inside a 133dp item, which leaves 10dp on
        // each side.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(113), SizeUtils.dp2px(113));
        layoutParams.gravity = Gravity.CENTER;
        myHolder.fl_line_user.setLayoutParams(layoutParams);
        RecyclerView.LayoutParams layoutParams1 = new RecyclerView.LayoutParams(SizeUtils.dp2px(133), SizeUtils.dp2px(133));
        myHolder.itemView.setLayoutParams(layoutParams1);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lineUserIds == null ? 0 : lineUserIds.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_line_user;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            fl_line_user = (FrameLayout) itemView.findViewById(R.id.fl_line_user);
        }
    }
    
   
}
