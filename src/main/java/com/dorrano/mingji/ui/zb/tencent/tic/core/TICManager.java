/*
 * Runs a classroom on three Tencent SDKs: an IM group for messages, a TRTC room for audio and
 * video, and a whiteboard, all keyed by one positive class number. Calls must come in order: init
 * stores the context and appId, login stores userId and userSig, and joinClassroom uses all of
 * them. joinClassroom registers the IM listener, starts the board and enters the room, and
 * quitClassroom undoes those steps. classId holds -1 between classes, and every send checks it.
 * Errors found locally are posted to the main thread, while SDK results are passed on as the SDK
 * delivers them.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 互动课堂：把 IM（群消息）、TRTC（音视频）和白板合成一个课堂。
 * 课堂号同时是 IM 群号和 TRTC 房间号。
 */
public class TICManager {

    /** 模块名，出现在 onError 的 module 参数里 */
    public static final String MODULE_IMSDK = "IMSDK";
    /**
     * TIC marks failures found by this class's own checks; IMSDK marks codes from the IM SDK, and
     * it is also used for the local not-logged-in and force-offline checks.
     */
    public static final String MODULE_TIC_SDK = "TIC";

    /** 课堂不存在 */
    public static final int ERR_CLASS_NOT_EXIST = 10015;
    public static final int ERR_NOT_LOGIN = 6014;
    public static final int ERR_INVALID_PARAMS = -1;

    /**
     * The success payload depends on the call: the user id string for login, the Integer class id
     * for create, join and destroy, 0 for quit, and the sent TIMMessage for sends.
     */
    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    /** 课堂里收到的消息 */
    public interface TICMessageListener {
        /**
         * Text and custom callbacks come in single-chat and group forms; ClassMessageListener
         * picks the form by conversation type.
         */
        void onTICRecvTextMessage(String fromId, String text);

        void onTICRecvCustomMessage(String fromId, byte[] data);

        void onTICRecvGroupTextMessage(String fromId, String text);

        void onTICRecvGroupCustomMessage(String fromId, byte[] data);

        /** 文字和自定义以外的消息（图片、文件……） */
        void onTICRecvMessage(TIMMessage message);
    }

    /** 课堂事件 */
    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userList);

        void onTICMemberQuit(List<String> userList);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String msg);

        /** IM 账号在别处登录，本课堂的身份已失效 */
        void onTICForceOffline();
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile TICManager instance;

    /**
     * Local error and success results go through this handler, so they always arrive later on the
     * main thread, never inside the calling method.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let listeners add or remove themselves while a dispatch loop is
     * iterating.
     */
    private final List<TICMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TICEventListener> eventListeners = new CopyOnWriteArrayList<>();
    /** 本机创建过的课堂号及其场景 */
    private final Map<Integer, Integer> classrooms = Collections.synchronizedMap(new HashMap<>());

    private Context context;
    private int appId;
    private String userId;
    private String userSig;
    /**
     * Checks use classId <= 0, so both -1 and 0 mean "not in a classroom".
     */
    private int classId = -1;
    private TEduBoardController board;
    private TEduBoardController.TEduBoardCallback boardCallback;

    /**
     * A single instance, so removeMessageListener removes exactly the listener that joinClassroom
     * added.
     */
    private final TIMMessageListener imListener = new ClassMessageListener();

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static TICManager getInstance() {
        if (instance == null) {
            synchronized (TICManager.class) {
                if (instance == null) {
                    instance = new TICManager();
                }
            }
        }
        return instance;
    }

    public int init(Context context, int appId) {
        // Keeps only the application context, because the singleton outlives screens. Always
        // returns 0.
        this.context = context.getApplicationContext();
        this.appId = appId;
        board = new TEduBoardController(this.context);
        return 0;
    }

    /** 释放课堂：监听、白板和 TRTC 实例 */
    public void unInit() {
        // Clears all registered listeners and destroys the shared TRTC instance; the next
        // getTRTCClound call gets a new shared instance.
        TIMManager.getInstance().removeMessageListener(imListener);
        messageListeners.clear();
        eventListeners.clear();
        if (board != null) {
            board.uninit();
        }
        TRTCCloud.destroySharedInstance();
        classId = -1;
    }

    public void addIMMessageListener(TICMessageListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called once per event.
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addEventListener(TICEventListener listener) {
        if (listener != null && !eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    public void removeEventListener(TICEventListener listener) {
        eventListeners.remove(listener);
    }

    public TEduBoardController getBoardController() {
        return board;
    }

    public TRTCCloud getTRTCClound() {
        // Returns TRTC's shared instance on every call instead of keeping a field, so join and
        // quit act on the same instance.
        return TRTCCloud.sharedInstance(context);
    }

    /** 以 IM 身份登录 */
    public void login(final String userId, final String userSig, final TICCallback callback) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onSuccess() {
                // Identity is stored only after a successful login; joinClassroom refuses to run
                // until userId is set.
                TICManager.this.userId = userId;
                TICManager.this.userSig = userSig;
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }
        });
    }

    /** 创建课堂（老师）：建以课堂号为群号的 IM 群。scene 为进入 TRTC 房间时的场景。 */
    public void createClassroom(final int classId, int scene, final TICCallback callback) {
        // Class numbers must be positive; the error is posted, so the callback never runs inside
        // this call.
        if (classId <= 0) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_TIC_SDK, ERR_INVALID_PARAMS, "invalid classId");
                }
            });
            return;
        }
        // The scene is recorded before the group request, so it remains even when group creation
        // fails.
        classrooms.put(classId, scene);
        // An AVChatRoom group whose name and id are both the class number; class 1234 becomes
        // group "1234".
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("AVChatRoom", String.valueOf(classId));
        param.setGroupId(String.valueOf(classId));
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onSuccess(String groupId) {
                if (callback != null) {
                    callback.onSuccess(classId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }
        });
    }

    /** 进入课堂：加入群消息、初始化白板、进入 TRTC 房间 */
    public void joinClassroom(final TICClassroomOption option, final TICCallback callback) {
        if (option == null || option.classId <= 0) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_TIC_SDK, ERR_INVALID_PARAMS, "invalid classId");
                }
            });
            return;
        }
        // Checks both the stored userId and the live IM login state, because the IM session can
        // end after login succeeded.
        if (userId == null || TIMManager.getInstance().getLoginStatus() != TIMManager.TIM_STATUS_LOGINED) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, ERR_NOT_LOGIN, "not logged in");
                }
            });
            return;
        }
        // classId is set before the listener is registered, so incoming group messages are
        // filtered against the new class.
        classId = option.classId;
        TIMManager.getInstance().addMessageListener(imListener);

        boardCallback = option.boardCallback;
        if (board == null) {
            board = new TEduBoardController(context);
        }
        // The caller's board callback is added before init so it receives the board's
        // initialization events.
        board.addCallback(boardCallback);
        board.init(new TEduBoardController.TEduBoardAuthParam(appId, userId, userSig), classId,
                new TEduBoardController.TEduBoardInitParam());

        // TRTC room id equals classId. The scene stored by createClassroom on this device is used;
        // otherwise the scene defaults to VIDEOCALL.
        Integer scene = classrooms.get(classId);
        getTRTCClound().enterRoom(new TRTCCloudDef.TRTCParams(appId, userId, userSig, classId, "", ""),
                scene == null ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : scene);

        // Success is reported as soon as the requests are issued; it does not wait for the TRTC
        // room or the board to finish.
        post(() -> {
            if (callback != null) {
                callback.onSuccess(classId);
            }
        });
    }

    /** 退出课堂；clearBoard 为 true 时清空白板 */
    public void quitClassroom(boolean clearBoard, final TICCallback callback) {
        if (classId <= 0) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_TIC_SDK, ERR_CLASS_NOT_EXIST, "not in a classroom");
                }
            });
            return;
        }
        // Removing the IM listener first stops messages from this class being dispatched while the
        // class is torn down.
        TIMManager.getInstance().removeMessageListener(imListener);
        if (board != null) {
            if (clearBoard) {
                // The board is cleared only when clearBoard is true; the caller's board callback
                // is detached either way.
                board.reset();
            }
            board.removeCallback(boardCallback);
        }
        boardCallback = null;
        getTRTCClound().exitRoom();
        // Resetting classId makes later sends fail with ERR_CLASS_NOT_EXIST.
        classId = -1;
        post(() -> {
            if (callback != null) {
                callback.onSuccess(0);
            }
        });
    }

    /** 解散课堂（老师） */
    public void destroyClassroom(final int classId, final TICCallback callback) {
        // The stored scene is dropped before the delete request, whatever its result. This call
        // does not leave the TRTC room or reset classId.
        classrooms.remove(classId);
        TIMGroupManager.getInstance().deleteGroup(String.valueOf(classId), new TIMCallBack() {
            @Override
            public void onSuccess() {
                // Listeners hear of the destruction only when the delete succeeds, on the thread
                // the IM SDK calls back on.
                for (TICEventListener l : eventListeners) {
                    l.onTICClassroomDestroy();
                }
                if (callback != null) {
                    callback.onSuccess(classId);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, code, desc);
                }
            }
        });
    }

    /**
     * A single-chat message to userId, but checkInClass still requires being in a classroom.
     */
    public void sendCustomMessage(String userId, byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.C2C, userId, elem, callback);
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        // Group sends address the group named by the current classId.
        send(TIMConversationType.Group, String.valueOf(classId), elem, callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        send(TIMConversationType.Group, String.valueOf(classId), elem, callback);
    }

    /** 发送已组好的群消息（图片、文件……） */
    public void sendGroupMessage(TIMMessage message, final TICCallback callback) {
        // Prebuilt messages pass the same classroom and identity check as the other sends.
        if (!checkInClass(callback)) {
            return;
        }
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, String.valueOf(classId));
        conversation.sendMessage(message, new SendCallBack(callback));
    }

    private void send(TIMConversationType type, String peer, TIMElem elem, final TICCallback callback) {
        if (!checkInClass(callback)) {
            return;
        }
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // Each of these sends carries a message with exactly one element.
        TIMManager.getInstance().getConversation(type, peer).sendMessage(message, new SendCallBack(callback));
    }

    /**
     * 课堂内才能发消息；IM 登录身份已不是本课堂的身份时，通知被挤下线
     */
    private boolean checkInClass(final TICCallback callback) {
        if (classId <= 0) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_TIC_SDK, ERR_CLASS_NOT_EXIST, "not in a classroom");
                }
            });
            return false;
        }
        // A different IM login user means the identity stored at login is no longer the active
        // one. Example: logged in as "a", IM now reports "b", so the send fails and
        // onTICForceOffline fires. A null userId skips this check.
        String loginUser = TIMManager.getInstance().getLoginUser();
        if (userId != null && !userId.equals(loginUser)) {
            post(() -> {
                if (callback != null) {
                    callback.onError(MODULE_IMSDK, ERR_NOT_LOGIN, "force offline");
                }
                for (TICEventListener l : eventListeners) {
                    l.onTICForceOffline();
                }
            });
            return false;
        }
        return true;
    }

    private void post(Runnable r) {
        main.post(r);
    }

    /**
     * Adapts the IM send result to TICCallback, passing on the sent TIMMessage or the IM error
     * code.
     */
    private static class SendCallBack implements TIMValueCallBack<TIMMessage> {
        private final TICCallback callback;

        SendCallBack(TICCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(int code, String desc) {
            if (callback != null) {
                callback.onError(MODULE_IMSDK, code, desc);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(TIMMessage message) {
            if (callback != null) {
                callback.onSuccess(message);
            }
        }
    }

    /**
     * 把本课堂的群消息和发给自己的单聊消息分发给消息监听；自己发出的消息不再回送。
     */
    private class ClassMessageListener implements TIMMessageListener {
        /**
         * Skips messages sent by this user and messages without a conversation. Group messages
         * pass only when the group id equals the current classId, while single-chat messages pass
         * from any peer. Each element goes to every listener by type. For example, a group message
         * holding text and an image produces onTICRecvGroupTextMessage and then onTICRecvMessage
         * with the whole message.
         */
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                if (msg.isSelf()) {
                    continue;
                }
                TIMConversation conversation = msg.getConversation();
                if (conversation == null) {
                    continue;
                }
                boolean group = conversation.getType() == TIMConversationType.Group;
                if (group && !String.valueOf(classId).equals(conversation.getPeer())) {
                    continue;
                }
                String from = msg.getSender();
                for (int i = 0; i < msg.getElementCount(); i++) {
                    TIMElem elem = msg.getElement(i);
                    for (TICMessageListener l : messageListeners) {
                        if (elem instanceof TIMTextElem) {
                            String text = ((TIMTextElem) elem).getText();
                            if (group) {
                                l.onTICRecvGroupTextMessage(from, text);
                            } else {
                                l.onTICRecvTextMessage(from, text);
                            }
                        } else if (elem instanceof TIMCustomElem) {
                            byte[] data = ((TIMCustomElem) elem).getData();
                            if (group) {
                                l.onTICRecvGroupCustomMessage(from, data);
                            } else {
                                l.onTICRecvCustomMessage(from, data);
                            }
                        } else {
                            l.onTICRecvMessage(msg);
                        }
                    }
                }
            }
            // Returning false lets the IM SDK pass the same messages on to its other registered
            // listeners.
            return false;
        }
    }
}
