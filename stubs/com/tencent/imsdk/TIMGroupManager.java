// Stand-in for the Tencent IM SDK (com.tencent.imsdk): groups; a group's conversation is kept in memory
// on this device by TIMManager, its name as the app's server made it (groupMadeByServer) or as this
// device created it (createGroup).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    /** The names groups were made (or renamed) with, by group id. */
    private static final Map<String, String> NAMES = new ConcurrentHashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * The app's server made (or renamed) this group on the IM server, as it does through Tencent's
     * REST API when a group chat is made; its conversation then answers this name.
     */
    public static void groupMadeByServer(String groupId, String name) {
        NAMES.put(groupId, name);
    }

    static String name(String groupId) {
        String name = NAMES.get(groupId);
        return name == null ? "" : name;
    }

    /** What a group is created with: its name and the id asked for (its type is not kept here). */
    public static class CreateGroupParam {
        private final String name;
        private String groupId;

        public CreateGroupParam(String type, String name) {
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /** Creates the group under the id asked for and answers that id; an id already in use is refused (10021). */
    public void createGroup(CreateGroupParam param, final TIMValueCallBack<String> callBack) {
        final String id = param.groupId;
        final boolean made = NAMES.putIfAbsent(id, param.name) == null;
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (made) {
                    callBack.onSuccess(id);
                } else {
                    callBack.onError(10021, "group id has been used");
                }
            }
        });
    }

    /** The groups this device knows: those the logged-in user has a group conversation in. */
    public void getGroupList(final TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        final List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() == TIMConversationType.Group) {
                list.add(new TIMGroupBaseInfo(c.getPeer(), c.getGroupName(), ""));
            }
        }
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(list);
            }
        });
    }

    /** Dissolves the group: it and its conversation are gone from this device. */
    public void deleteGroup(String groupId, final TIMCallBack callBack) {
        TIMManager.getInstance().deleteConversation(TIMConversationType.Group, groupId);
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
