/*
 * Renders an audio or video call record inside a chat bubble. onDraw inflates the call layout into
 * the message view group, and handDialing sets its text from the call state, adding a formatted
 * duration for ended calls.
 */
package com.dorrano.mingji.ui.im.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.dorrano.mingji.ui.im.uikit.modules.message.A2VMessage;

/**
 * 音视频通话
 */
public class CustomA2VUIController {

    public static void onDraw(ICustomMessageViewGroup parent, A2VMessage data) {
        // Inflated with no parent root; the message view group attaches it through
        // addMessageContentView.
        View rootView = LayoutInflater.from(MingjiApplication.getContext()).inflate(R.layout.av_message_layout, null, false);
        parent.addMessageContentView(rootView);
        TextView timeTv = rootView.findViewById(R.id.msg_body_tv_av);
        handDialing(timeTv, data);
    }

    private static void handDialing(TextView timeTv, A2VMessage data) {
        int type = data.getVideoState();

        boolean video = data.isVideo();

        // States 0, 1, 2, 3, 5 and 6 each get a label, and state 0 says video or voice depending
        // on isVideo. Any other value, such as 4, leaves the inflated text unchanged.
        switch (type) {
            case 0:
                timeTv.setText(video ? "视频通话" : "语音通话");
                break;
            case 1:
                timeTv.setText("通话取消");
                break;
            case 2:
                timeTv.setText("通话拒绝");
                break;

            case 6:
                timeTv.setText("忙线中");
                break;

            case 3:
                timeTv.setText("未接通");
                break;
            case 5:
                // The duration is truncated to whole int seconds before formatting.
                timeTv.setText("已结束 " + getTime((int) data.getDuration()));
                break;
            default:

                break;
        }

    }

    /**
     * Splits seconds into hours, minutes and seconds with no zero padding. For example, 45 gives
     * "00:00:45" and 75 gives "00:1:15". For 3725, h=1, f=125/60=2 and g=5, giving "1:2:5".
     */
    private static String getTime(int time) {
        if (time < 60) {
            return "00:00:" + time;
        } else if (time < 60 * 60) {
            //计算剩余的分钟数
            int c = time / 60;
            int d = time % 60;
            return "00:" + c + ":" + d;
        } else {
            int h = time / (60 * 60);
            int f = time % (60 * 60) / 60;
            int g = time % 60;
            return h + ":" + f + ":" + g;
        }
    }
}
