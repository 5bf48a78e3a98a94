// Stand-in for the Tencent IM SDK (com.tencent.imsdk): user profiles and friends, kept in memory on this
// device (the IM cloud that would hold them cannot be reached here).
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profile this device holds for that user, or null when it holds none. */
    public synchronized TIMUserProfile queryUserProfile(String identifier) {
        return identifier == null ? null : profiles.get(identifier);
    }

    /** Sets fields (Tag_Profile_IM_Nick, Tag_Profile_IM_Image, Tag_Profile_IM_AllowType) of the logged-in user's profile. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, final TIMCallBack callBack) {
        final String self = TIMManager.getInstance().getLoginUser();
        if (self == null || self.isEmpty()) {
            TIMManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onError(6014, "not logged in");
                    }
                }
            });
            return;
        }
        synchronized (this) {
            TIMUserProfile profile = profileOf(self);
            for (Map.Entry<String, Object> e : profileMap.entrySet()) {
                profile.set(e.getKey(), e.getValue());
            }
        }
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }
        });
    }

    /**
     * The friends this device knows: the users the logged-in user has a one-to-one conversation
     * with (in TIMManager), each with the profile held for them.
     */
    public void getFriendList(final TIMValueCallBack<List<TIMFriend>> callBack) {
        final List<TIMFriend> list = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() == TIMConversationType.C2C) {
                list.add(new TIMFriend(c.getPeer(), "", profileOf(c.getPeer())));
            }
        }
        TIMManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(list);
            }
        });
    }

    synchronized TIMUserProfile profileOf(String identifier) {
        TIMUserProfile p = profiles.get(identifier);
        if (p == null) {
            p = new TIMUserProfile(identifier);
            profiles.put(identifier, p);
        }
        return p;
    }
}
