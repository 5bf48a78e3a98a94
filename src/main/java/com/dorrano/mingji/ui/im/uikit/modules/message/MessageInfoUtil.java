/*
 * Builds MessageInfo objects in two directions. The build methods create a new TIMMessage with one
 * element and mark it as the logged-in user's, in the sending state. TIMMessage2MessageInfo and
 * its list form wrap received messages by looking only at the first element. Both paths set extra
 * to the preview text, and custom payloads get theirs from summary, which reads only the shared
 * version field.
 */
package com.dorrano.mingji.ui.im.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 在 MessageInfo 和 IM 的 TIMMessage 之间转换。
 */
public class MessageInfoUtil {

    /**
     * extra holds the full text, so the list preview shows the message itself.
     */
    public static MessageInfo buildTextMessage(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        MessageInfo info = buildSelf(msg, elem, MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        return info;
    }

    /**
     * 自定义消息：JSON 原样放进 TIMCustomElem。
     */
    public static MessageInfo buildCustomMessage(String data) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, matching new String(data) on the read side;
        // a null data throws NullPointerException here.
        elem.setData(data.getBytes());
        msg.addElement(elem);
        MessageInfo info = buildSelf(msg, elem, MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(summary(data));
        return info;
    }

    /**
     * 礼物消息也是自定义消息，摘要固定为“[礼物]”。
     */
    public static MessageInfo buildGiftMessage(String data) {
        // Reuses the custom path and then overwrites its summary, so the gift label appears
        // whatever version the JSON carries.
        MessageInfo info = buildCustomMessage(data);
        info.setExtra("[礼物]");
        return info;
    }

    /**
     * 文件消息：本地路径和文件名，列表里显示“[文件] 文件名”。
     */
    public static MessageInfo buildFileMessage(String path) {
        TIMMessage msg = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        // The name is the last path segment, e.g. /sdcard/a/b.pdf gives b.pdf and the preview
        // "[文件] b.pdf".
        String name = new File(path).getName();
        elem.setPath(path);
        elem.setFileName(name);
        msg.addElement(elem);
        MessageInfo info = buildSelf(msg, elem, MessageInfo.MSG_TYPE_FILE);
        info.setExtra("[文件] " + name);
        return info;
    }

    /**
     * The time here comes from the local clock and is already in milliseconds, unlike the seconds
     * read from received messages.
     */
    private static MessageInfo buildSelf(TIMMessage msg, TIMElem elem, int type) {
        // 发送者和时间由 IM 在发送时填进 TIMMessage
        String self = TIMManager.getInstance().getLoginUser();
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setMsgType(type);
        info.setSelf(true);
        info.setFromUser(self);
        info.setMsgTime(System.currentTimeMillis());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        // Null or empty messages yield null, which TIMMessages2MessageInfos drops.
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        // Only the first element decides the type and the preview; later elements are ignored.
        TIMElem elem = msg.getElement(0);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setGroup(isGroup);
        info.setSelf(msg.isSelf());
        info.setFromUser(msg.getSender());
        // IM 的消息时间是秒
        info.setMsgTime(msg.timestamp() * 1000);
        // Anything read back from the SDK is marked as sent, whatever its actual delivery state.
        info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            byte[] data = ((TIMCustomElem) elem).getData();
            // A null payload gives an empty preview instead of a summary.
            info.setExtra(data == null ? "" : summary(new String(data)));
        } else if (elem instanceof TIMFileElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_FILE);
            info.setExtra("[文件] " + ((TIMFileElem) elem).getFileName());
        } else {
            // Any other element type gives null, so the list converter skips that message.
            return null;
        }
        return info;
    }

    /**
     * Never returns null: a null input gives an empty list, and unconvertible messages are
     * dropped, so the result may be shorter than msgs while keeping their order.
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> msgs, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        if (msgs == null) {
            return infos;
        }
        for (TIMMessage msg : msgs) {
            MessageInfo info = TIMMessage2MessageInfo(msg, isGroup);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * 按 version 给自定义消息一个会话列表里显示的摘要。
     */
    private static String summary(String json) {
        MyCustomMessage m;
        try {
            // Parsing into the base class keeps only version and msgType, so any custom payload
            // can be read. Malformed JSON makes Gson throw a RuntimeException subclass, which
            // falls back to the generic label.
            m = new com.google.gson.Gson().fromJson(json, MyCustomMessage.class);
        } catch (RuntimeException e) {
            return "[自定义消息]";
        }
        // Gson returns null when the input holds no JSON value.
        if (m == null) {
            return "[自定义消息]";
        }
        // A missing version parses as 0 and takes the default label. Versions 6 and 10 share the
        // gift label, so a single-chat gift with version 10 still shows "[礼物]".
        switch (m.getVersion()) {
            case 2: return "[通话]";
            case 5: return "[名片]";
            case 6:
            case 10: return "[礼物]";
            case 7: return "[帮我付]";
            case 8: return "[位置]";
            case 9: return "[商品]";
            case 11: return "[拼单]";
            case 12: return "[金礼包]";
            default: return "[自定义消息]";
        }
    }
}
