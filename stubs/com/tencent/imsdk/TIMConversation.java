// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one conversation (with a user or a group),
// its messages kept in memory on this device by TIMManager. A message sent is stored here, so it
// can be read back, and the message listeners are told of it.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    /** Oldest first. */
    final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The group's name from its profile: the name the group was made (or renamed) with; empty for a user. */
    public String getGroupName() {
        return type == TIMConversationType.Group ? TIMGroupManager.name(peer) : "";
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Only sendMessage adds messages here, and it marks each one read and self, so this stub
     * always gives 0; the real SDK counts unread messages received from others.
     */
    public synchronized long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : messages) {
            if (!m.read && !m.isSelf()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Up to count messages, newest first, older than lastMsg (or the newest ones when lastMsg is null).
     */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        final List<TIMMessage> result = new ArrayList<>();
        synchronized (this) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            if (end < 0) {
                end = messages.size();
            }
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final TIMManager manager = TIMManager.getInstance();
        final String self = manager.getLoginUser();
        if (self == null || self.isEmpty()) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onError(6014, "not logged in");
                    }
                }
            });
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            manager.post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onError(6001, "empty message");
                    }
                }
            });
            return;
        }
        msg.stamp(this, self, true);
        msg.read = true;
        synchronized (this) {
            messages.add(msg);
        }
        manager.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess(msg);
                }
                List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                manager.dispatch(list);
            }
        });
    }

    /** Marks every message up to and including lastRead as read. */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callBack) {
        synchronized (this) {
            int end = lastRead == null ? messages.size() - 1 : messages.indexOf(lastRead);
            for (int i = 0; i <= end && i < messages.size(); i++) {
                messages.get(i).read = true;
            }
        }
        if (callBack != null) {
            TIMManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess();
                }
            });
        }
    }
}
