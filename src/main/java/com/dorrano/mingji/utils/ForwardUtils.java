/*
 * Joins an optional title, an optional description and a link into one plain-text message and
 * hands it to the system share chooser from the application context.
 */
package com.dorrano.mingji.utils;

import android.content.Intent;

import com.example.baselibary.base.BaseApplication;

/**
 * 转发：把标题、描述和链接交给系统分享，由用户选择发给谁
 */
public class ForwardUtils {

    public static void forward(String title, String desc, String url) {
        StringBuilder text = new StringBuilder();
        // Each part that is present ends with a newline, so title "A", no desc and url "u" give
        // "A\nu". A null url leaves only the earlier lines.
        if (title != null && !title.isEmpty()) {
            text.append(title).append('\n');
        }
        if (desc != null && !desc.isEmpty()) {
            text.append(desc).append('\n');
        }
        text.append(url == null ? "" : url);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The subject is set from title even when it is null or empty.
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, "转发");
        // The chooser is the intent actually started, so the new-task flag goes on it rather than
        // on the inner send intent.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(chooser);
    }
}
