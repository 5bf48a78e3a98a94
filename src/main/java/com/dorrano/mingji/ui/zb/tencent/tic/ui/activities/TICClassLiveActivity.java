/*
 * Runs a live class room: it joins a Tencent interactive classroom through mTicManager, shows the
 * host's own camera or a remote teacher or screen-share stream through TRTC, and carries group
 * chat, gifts, red packets, co-host ("连麦") requests, sharing and an optional whiteboard. start()
 * stores the room id and the host flag in static fields, and onCreate reads them. onCreate then
 * logs in to IM and either creates and joins the classroom (host) or joins once the live detail
 * has supplied mProduct (student). Custom group messages are JSON whose msgType is dispatched by
 * the two handleCustomMessage overloads, and co-host state is kept in lineMessage and lineUserIds.
 * Every change of orientation, stream or co-host list ends in reScreen, which rebuilds sizes and
 * video views through landScreen or portScreen.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.LiveDetailEntity;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.RedLuckEntity;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.third.TXSDK;
import com.dorrano.mingji.ui.custom.ShareDialog;
import com.dorrano.mingji.ui.dialog.BeautyDialog;
import com.dorrano.mingji.ui.dialog.QuitLiveDialog;
import com.dorrano.mingji.ui.im.SendRedActivity;
import com.dorrano.mingji.ui.im.adapter.LineUserAdapter;
import com.dorrano.mingji.ui.im.adapter.LiveUserAdapter;
import com.dorrano.mingji.ui.im.chat.ChatBottomActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.CustomMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.LineMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.RedMessage;
import com.dorrano.mingji.ui.im.uikit.utils.FileUtil;
import com.dorrano.mingji.ui.im.uikit.utils.NavigationBarUtils;
import com.dorrano.mingji.ui.im.uikit.utils.TUIKitLog;
import com.dorrano.mingji.ui.my.TsActivity;
import com.dorrano.mingji.ui.study.dialog.ChoiceUserDialog;
import com.dorrano.mingji.ui.study.dialog.GiftDialog;
import com.dorrano.mingji.ui.study.entity.GiftEntity;
import com.dorrano.mingji.ui.study.entity.LiveInfoEntity;
import com.dorrano.mingji.ui.study.entity.LiveUserInfo;
import com.dorrano.mingji.ui.study.entity.StudentLiveEntity;
import com.dorrano.mingji.ui.zb.TXCloudVideoViewUtils;
import com.dorrano.mingji.ui.zb.tencent.tic.core.TICClassroomOption;
import com.dorrano.mingji.ui.zb.tencent.tic.core.TICManager;
import com.dorrano.mingji.utils.ClipboardUtil;
import com.dorrano.mingji.utils.SoundUtil;
import com.dorrano.mingji.wechat.YuxiangrousiWechat;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.BusinessUtils;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.beauty.IBeautyKit;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The activity is registered as IM message and event listener on mTicManager in onCreate and
 * removed in onDestroy. It also serves as the IBeautyKit target for BeautyDialog and as the
 * whiteboard callback handed to the classroom in joinClass.
 */
public class TICClassLiveActivity extends BaseActvity
        implements TICManager.TICMessageListener, TICManager.TICEventListener, IBeautyKit, TEduBoardController.TEduBoardCallback {
    private static final String TAG = "TICClassMainActivity";

    /**
     * The room id and role go into static fields rather than Intent extras, so a later start()
     * overwrites what a running instance reads from roomId and createRoom. isCreat true makes this
     * device the host: it creates the classroom, publishes camera and microphone, and destroys the
     * room and stops the live on quit.
     */
    public static void start(int roomId, boolean isCreat) {
        TICClassLiveActivity.roomId = roomId;
        TICClassLiveActivity.createRoom = isCreat;
        ActivityUtils.startActivity(TICClassLiveActivity.class);
    }


    /**
     * 房间号
     **/
    private static boolean createRoom;
    /**
     * Static so that start() can set it before the activity exists. onCreate copies it into
     * mRoomId, but several network calls below still read this static field directly.
     */
    private static int roomId;
    /**
     * Assigned in joinClass just before joinClassroom, so whiteboard callbacks registered through
     * that join already find it set.
     */
    private WeakReference<TICClassLiveActivity> mActivityRef;

    /**
     * {@link TICClassroomOption} 上课所需的基本参数
     * {@link com.tencent.trtc.TRTCCloud} 在线视频演示界面
     * {@link TEduBoardController} 互动白板
     */
    TICVideoRootView mTrtcRootView;
    /**
     * Read by the whiteboard menu entry to decide between opening and closing. Students clear it
     * locally when closing; other changes come from the board consumer classes.
     */
    boolean boardShow;
    TRTCCloud mTrtcCloud;
    /**
     * Passed to startLocalPreview in startLocalVideo, and updated by
     * MySettingCallback.onSwitchCamera, so a camera switch from the menu also decides the next
     * preview.
     */
    boolean mEnableFrontCamera = true;
    TEduBoardController mBoard;
    FrameLayout mBoardContainer;

    /**
     * Created together with moreDlg on the first tap of the board menu button, so the dialog and
     * its cached settings are reused on later taps.
     */
    private TICMenuDialog.SettingCacheData settingCacheData;
    TICMenuDialog moreDlg;
    // 是否已经同步完历史数据
    boolean mHistroyDataSyncCompleted = false;

    /**
     * Audience list behind liveUserAdapter and the tv_renshu count. addLiveUser keeps it free of
     * duplicate IM ids; onTICMemberQuit removes by user id; liveUser rebuilds it from the server.
     */
    private List<UserInfoBean> users = new ArrayList<>();
    /**
     * Course detail from the liveInfo request; null until that response arrives. Students need it
     * to join, to find the teacher and to build share links, and several layout paths dereference
     * it directly.
     */
    private MProduct mProduct;
    /**
     * Whether the teacher's camera stream is currently available, set by the TRTC listener for
     * students. In PC live it decides whether the teacher gets a small view in landscape or a
     * thumbnail in portrait.
     */
    private boolean liveAvailable;
    /**
     * True when queryLivePlatform answers "pc". It switches student layouts to a background image
     * with the screen-share stream in the main area and the teacher's camera as a small view.
     */
    private boolean isPcLive;
    /**
     * Set by the TRTC listener when a stream whose id starts with "88-" appears or disappears;
     * shareStreamId holds the last such stream id.
     */
    private boolean shareScreen;
    private String shareStreamId;
    private RecyclerView rv_views;
    private LiveUserAdapter liveUserAdapter;
    /**
     * Orientation flag read by reScreen and onBackPressed; set by enterLandScreen and
     * enterPortScreen before they request the orientation.
     */
    private boolean land;
    private ImageView img_land;
    private ImageView img_bg_live;
    private LinearLayout ll_message;
    private ConstraintLayout cl_class;
    private LinearLayout ll_class;
    /**
     * Measured in portScreen and reused by landScreen for the message panel width; it stays 0
     * until the first portrait layout has run.
     */
    private int statusBarHeight;
    private RecyclerView rv_lines;
    private ImageView img_close_live1;
    private TextView tv_zhuanshi_sl;
    private ImageView img_user_header;
    private TextView tv_renshu;
    private EditText etChat;
    private ImageView img_gift;
    private View ll_gift_sender;
    private TextView tv_sender;
    private TextView tv_gift_sender;
    private ConstraintLayout cl_work_area;
    private LinearLayout ll_input;
    private boolean emoji;
    private View ll_more;
    private LinearLayout rl_message;
    private ImageView img_gift_sender;
    private LineUserAdapter lineUserAdapter;
    /**
     * Latest co-host message, whether received or echoed locally. Accept, refuse, quitLine and
     * lineUserQuit build their replies or lookups from its sender and deal ids.
     */
    private LineMessage lineMessage;
    ImageView img_red_receive;
    /**
     * Last red packet received; the claim button uses its id. handleRed sets it before making that
     * button visible.
     */
    private RedMessage redMessage;
    TextView tv_red_amount;
    private FrameLayout fl_gp_teacher;
    TextView tv_red_des;
    private ShareDialog shareDialog;
    private LinearLayout ll_content;
    private LinearLayout ll_line;
    private TextView tv_accept_line;
    private TextView tv_refuse_line;
    private TextView tv_quit_line;
    /**
     * Subscription of the running co-host timer from countTime; stopCount disposes it.
     */
    private Disposable mDisposable;
    private View v_space;
    private View vBoard;
    private View vBoardLine;
    /**
     * Side length in pixels of a square co-host thumbnail (113dp converted); also the height of
     * the teacher's small view in PC landscape.
     */
    private int lineViewWidth = SizeUtils.dp2px(113);
    private ChoiceUserDialog choiceUserDialog;
    /**
     * Request code for SendRedActivity; onActivityResult handles this code before the image, file
     * and share codes.
     */
    private final int SEND_RED_PAK_REQUEST_CODE = 666;
    /**
     * Set from the chosen gift: an entity with an empty createTime is treated as a red packet and
     * opens SendRedActivity instead of the recipient picker.
     */
    private boolean isRedPak;

    /**
     * Stored as status bar height plus keyboard height each time the keyboard opens with a nonzero
     * height; a closing keyboard (height 0) leaves the last value.
     */
    private int keyboardHeight;
    /** IM 已登录、正等直播详情的学生 */
    private boolean joinAfterInfo;

    /**
     * Sets up the window, views and listeners first, then starts three independent requests: IM
     * login, the coin query and the live detail. The order in which login and live detail return
     * decides who calls joinClass for a student.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Window window = getWindow();//保持屏幕常亮
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_ex);
        // Registered before login so that IM messages and member events arriving right after
        // joining reach this activity.
        mTicManager.addIMMessageListener(this);
        mTicManager.addEventListener(this);
        // Own user id from preferences and the signature from TXSDK are the login credentials used
        // below.
        mUserID = SPUtils.getInstance().getString("userId");
        mUserSig = TXSDK.getUserSig();
        mRoomId = roomId;
        vBoard = (View) findViewById(R.id.v_board);
        img_user_header = (ImageView) findViewById(R.id.img_user_header);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        v_space = (View) findViewById(R.id.v_space);
        ll_input = (LinearLayout) findViewById(R.id.ll_input);
        fl_gp_teacher = (FrameLayout) findViewById(R.id.fl_gp_teacher);
        initNewLiveView();
        tv_zhuanshi_sl = (TextView) findViewById(R.id.tv_zhuanshi_sl);
        img_red_receive = (ImageView) findViewById(R.id.img_red_receive);
        fl_red_open = (FrameLayout) findViewById(R.id.fl_red_open);
        tv_red_amount = (TextView) findViewById(R.id.tv_red_amount);
        img_bg_live = (ImageView) findViewById(R.id.img_bg_live);
        tv_red_des = (TextView) findViewById(R.id.tv_red_des);
        cl_work_area = (ConstraintLayout) findViewById(R.id.cl_work_area);
        cl_class = (ConstraintLayout) findViewById(R.id.cl_class);
        // The work area gets a 4:3 box across the screen width; for a 1080 px wide screen that is
        // 1080 / 4 * 3 = 810 px tall. portScreen repeats the same sizing later.
        int screenWidth = ScreenUtils.getScreenWidth();
        int round = Math.round(screenWidth / 4f * 3);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(screenWidth, round);
        cl_work_area.setLayoutParams(params);
        cl_class.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, round));
        // Tapping the opened red packet overlay only hides it.
        fl_red_open.setOnClickListener(view -> fl_red_open.setVisibility(View.GONE));
        // Claims the red packet named by the last received RedMessage for the current user;
        // RedPacketConsumer receives the result.
        img_red_receive.setOnClickListener(view -> {
            HttpUtils.getInstance().retrofitClient
                    .create(HttpService.class)
                    .redReceive(redMessage.getRedId(), DataUtils.getUserId()).compose(RxUtils.schedulersTransformer())
                    .subscribe(new RedPacketConsumer(this));
        });
        tv_renshu = (TextView) findViewById(R.id.tv_renshu);
        rv_views = (RecyclerView) findViewById(R.id.rv_views);
        // Must run before the chat, more panel and layout code, because it looks up ll_line and
        // tv_quit_line, which stopCount, quitLine and both layout methods use.
        handleLine();
        etChat = (EditText) findViewById(R.id.tv_chat);
        // Sends on the IME send action or on an Enter key event. Returning true consumes the
        // event; empty text shows a toast and sends nothing.
        etChat.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                String message = etChat.getText().toString();
                if (!TextUtils.isEmpty(message)) {
                    // Goes through the String overload, which sends a group text message and, on
                    // success, echoes it locally as a toast or a gift banner.
                    sendGroupCustomMessage(message);
                    etChat.setText("");
                    SoundUtil.playOtherSend();
                    KeyboardUtils.hideSoftInput(TICClassLiveActivity.this);
                } else {
                    ToastUtil.showToast("请输入内容！");
                }
                return true;
            }
            return false;
        });
        // Toggles the more panel and hides the keyboard when opening, so the panel and the
        // keyboard are not open together.
        findViewById(R.id.img_close_menu).setOnClickListener(v -> {
            if (ll_more.getVisibility() == View.GONE) {
                KeyboardUtils.hideSoftInput(this);
                ll_more.setVisibility(View.VISIBLE);
            } else {
                ll_more.setVisibility(View.GONE);
            }
        });
        ll_gift_sender = (View) findViewById(R.id.ll_gift_sender);
        tv_gift_sender = (TextView) findViewById(R.id.tv_gift_sender);
        tv_sender = (TextView) findViewById(R.id.tv_sender);
        img_gift_sender = (ImageView) findViewById(R.id.img_gift_sender);
        img_gift = (ImageView) findViewById(R.id.img_gift);
        rv_views.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rl_message = (LinearLayout) findViewById(R.id.rl_message);
        moreClickListener();
        initShareDialog();
        // ll_more is assigned after the click listeners that read it, which works because those
        // listeners only run on a later tap.
        ll_more = findViewById(R.id.ll_more);
        // The spacer vBoard takes the keyboard's height so content is pushed up, and the input bar
        // is shifted up by the same amount; both orientations use the same offset. Every keyboard
        // change also closes the more panel.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                vBoard.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), height));
                if (height != 0) {
                    emoji = false;
                    keyboardHeight = NavigationBarUtils.getStatusBarHeight(TICClassLiveActivity.this) + height;
                }
                ll_more.setVisibility(View.GONE);
                if (land) {
                    ll_input.setTranslationY(-height);
                } else {
                    ll_input.setTranslationY(-(height));
                }
            }
        });
        // Tapping the spacer above the keyboard closes the keyboard, which in turn shrinks the
        // spacer back to 0 through the listener above.
        vBoard.setOnClickListener(v -> KeyboardUtils.hideSoftInput(this));
        // Permissions are only requested here; setup continues without waiting for the user's
        // answer.
        checkCameraAndMicPermission();
        mBoard = mTicManager.getBoardController();
        initView();
        // initTrtc must follow setContentView and precede login, since it finds the video root
        // view and builds lineUserAdapter, which joining and co-host handling use.
        initTrtc();
        // A login error closes the activity. On success the host creates the classroom and joins,
        // while a student joins only when mProduct is already present.
        mTicManager.login(mUserID, mUserSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                if (createRoom) {
                    // Both outcomes call joinClass, so a failed create (for example when the
                    // classroom already exists) still attempts to join; only a failed join closes
                    // the screen.
                    mTicManager.createClassroom(mRoomId, 0, new TICManager.TICCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            joinClass();
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            joinClass();
                        }
                    });
                    // Reports the class id and this client's platform string to the server; the
                    // response is ignored.
                    Map<String, Object> map = new HashMap<>();
                    map.put("classId", TICClassLiveActivity.roomId);
                    map.put("platform", "andriod");
                    HttpUtils.getInstance().retrofitClient
                            .create(HttpService.class)
                            .updateLive(String.valueOf(TICClassLiveActivity.roomId), map).compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<LiveInfoEntity>() {
                                @Override
                                public void onSuccess(LiveInfoEntity entity) {
                                }
                            });
                } else if (mProduct != null) {
                    // The live detail arrived before login finished, so the student can join at
                    // once.
                    joinClass();
                } else {
                    // 学生进课堂要用到课程和老师（mProduct）：直播详情返回后再进
                    joinAfterInfo = true;
                }

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finish();
            }
        });
        queryUserCoin();
        // Loads the course detail. When it has a product it builds the audience adapter and, if
        // login already finished for a student, joins now. Example: login first sets
        // joinAfterInfo, then this callback clears it and calls joinClass; detail first lets the
        // login callback see mProduct and join, so a student joins once either way.
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .liveInfo(String.valueOf(roomId))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<LiveDetailEntity>() {
                    @Override
                    public void onSuccess(LiveDetailEntity entity) {
                        if (entity != null) {
                            mProduct = entity.getProduct();
                            if (mProduct != null) {
                                liveUserAdapter = new LiveUserAdapter(TICClassLiveActivity.this, users, position -> {
                                    UserInfoBean userInfoBean = users.get(position);
                                    UserInfoBean curUser = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                                    // IM ids are compared against the cached "userinfo" written by
                                    // queryUserCoin, so tapping oneself shows a toast instead of
                                    // opening a chat.
                                    if (curUser.getImId().equals(userInfoBean.getImId())) {
                                        ToastUtils.showShort("不能给自己发消息！");
                                        return;
                                    }
                                    ChatInfo chatInfo = new ChatInfo();
                                    chatInfo.setType(TIMConversationType.C2C);
                                    chatInfo.setId(userInfoBean.getImId());
                                    chatInfo.setChatName(userInfoBean.getNickname());
                                    Intent intent = new Intent(MingjiApplication.getContext(), ChatBottomActivity.class);
                                    intent.putExtra("chatInfo", chatInfo);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                });
                                rv_views.setAdapter(liveUserAdapter);
                                if (joinAfterInfo) {
                                    joinAfterInfo = false;
                                    joinClass();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the current user, caches it as JSON under "userinfo" (the source of own IM id and
     * type for isMine, quitLine, the co-host and gift flows), and shows the star coin balance. It
     * runs on create, after each gift banner and after sending a red packet.
     */
    final void queryUserCoin() {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .getUserInfo(DataUtils.getUserId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity) {
                        SPUtils.getInstance().put("userinfo", GsonUtils.toJson(entity));
                        tv_zhuanshi_sl.setText("：" + entity.getStarCoin());
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

    /**
     * Wires the orientation button; each tap flips between the two orientations through
     * enterPortScreen and enterLandScreen.
     */
    private void initNewLiveView() {
        img_land = (ImageView) findViewById(R.id.img_land);
        ll_message = (LinearLayout) findViewById(R.id.ll_message);
        ll_class = (LinearLayout) findViewById(R.id.ll_class);
        img_land.setOnClickListener(view -> {
            if (land) {
                enterPortScreen();
            } else {
                enterLandScreen();
            }
        });
        rv_lines = (RecyclerView) findViewById(R.id.rv_lines);
    }

    /**
     * land is cleared before reScreen because reScreen picks the layout from that flag rather than
     * from the actual configuration.
     */
    private void enterPortScreen() {
        land = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        reScreen();
    }

    private void enterLandScreen() {
        land = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        reScreen();
    }

    /**
     * Wires the co-host prompt buttons. Replies reuse the sender and deal ids of the pending
     * request, so receivers can match the reply to that request; the sent bytes are also handled
     * locally when sending succeeds.
     */
    private void handleLine() {
        ll_line = (LinearLayout) findViewById(R.id.ll_line);
        tv_accept_line = (TextView) findViewById(R.id.tv_accept_line);
        tv_refuse_line = (TextView) findViewById(R.id.tv_refuse_line);
        tv_quit_line = (TextView) findViewById(R.id.tv_quit_line);
        tv_quit_line.setOnClickListener(view -> {
            quitLine();
        });
        // An accept is sent as type 3 with accept 1; the local echo of the send then shows the
        // hang-up button, starts the timer and opens the video views.
        tv_accept_line.setOnClickListener(view -> {
            if (lineMessage != null) {
                LineMessage lineMsg = new LineMessage(3);
                lineMsg.setSenderUserId(lineMessage.getSenderUserId());
                lineMsg.setAccept(1);
                lineMsg.setDealUserId(lineMessage.getDealUserId());
                sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
                ll_line.setVisibility(View.GONE);
            }
        });
        // A refusal is sent as type 3 with accept 0, and the hang-up button and timer are reset at
        // once; unlike accept, it reads lineMessage without a null check.
        tv_refuse_line.setOnClickListener(view -> {
            LineMessage lineMsg = new LineMessage(3);
            lineMsg.setSenderUserId(lineMessage.getSenderUserId());
            lineMsg.setAccept(0);
            lineMsg.setDealUserId(lineMessage.getDealUserId());
            sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
            ll_line.setVisibility(View.GONE);
            tv_quit_line.setVisibility(View.GONE);
            stopCount();
        });
    }

    /**
     * Sends the hang-up for the current co-host pair: type 4 when the cached user is not a teacher
     * (type 2), type 5 when it is. The message names the other party as sender and this user as
     * dealer. Example: student S asked teacher T (sender S, deal T); S hangs up and sends type 4
     * with sender T, deal S. Receivers accept quits only from the deal id.
     */
    private void quitLine() {
        if (lineMessage != null) {
            UserInfoBean userInfoBean = com.example.baselibary.utils.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
            if (userInfoBean != null) {
                boolean teacher = userInfoBean.getType() == 2;
                String id = userInfoBean.getImId();
                if (!teacher) {
                    LineMessage lineMsg = new LineMessage(4);
                    if (id.equals(lineMessage.getSenderUserId())) {
                        lineMsg.setSenderUserId(lineMessage.getDealUserId());
                    } else {
                        lineMsg.setSenderUserId(lineMessage.getSenderUserId());
                    }
                    lineMsg.setDealUserId(id);
                    sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
                } else {
                    LineMessage lineMsg = new LineMessage(5);
                    if (id.equals(lineMessage.getSenderUserId())) {
                        lineMsg.setSenderUserId(lineMessage.getDealUserId());
                    } else {
                        lineMsg.setSenderUserId(lineMessage.getSenderUserId());
                    }
                    lineMsg.setDealUserId(id);
                    sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
                }
                tv_quit_line.setVisibility(View.GONE);
                stopCount();
            }
        }
    }

    /**
     * Wires every entry of the more panel; the camera switch, beauty, board, gift, share, picture,
     * file and help entries each start one flow.
     */
    private void moreClickListener() {
        findViewById(R.id.img_switch_camera).setOnClickListener(view -> {
            mTrtcCloud.switchCamera();
        });
        // A student sends a type 1 request addressed to the teacher (the deal id stays unset if
        // the course is not loaded). A teacher picks a student and sends a type 2 invitation with
        // that student as dealer. Only the addressed user sees the prompt.
        findViewById(R.id.ll_lianmai).setOnClickListener(view -> {
            UserInfoBean curUser = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
            if (curUser != null) {
                boolean teacher = curUser.getType() == 2;
                if (!teacher) {
                    LineMessage lineMsg = new LineMessage(1);
                    lineMsg.setSenderUserId(curUser.getImId());
                    UserInfoBean teacherInfoBean = mProduct != null ? mProduct.getTeacher() : null;
                    if (teacherInfoBean != null) {
                        lineMsg.setDealUserId(teacherInfoBean.getImId());
                    }
                    sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
                } else {
                    choiceUserDialog = new ChoiceUserDialog(this, getSelectedUser(), userInfoBean -> {
                        LineMessage lineMsg = new LineMessage(2);
                        lineMsg.setSenderUserId(curUser.getImId());
                        lineMsg.setDealUserId(userInfoBean.getImId());
                        sendGroupCustomMessage(GsonUtils.toJson(lineMsg).getBytes());
                        if (choiceUserDialog != null) {
                            choiceUserDialog.dismiss();
                        }
                    });
                    choiceUserDialog.show();
                }
            }
        });
        // Opens a one-to-one chat with the picked user; unlike the audience list, it compares user
        // ids rather than IM ids when blocking a chat with oneself.
        findViewById(R.id.ll_siliao).setOnClickListener(view -> {
            choiceUserDialog = new ChoiceUserDialog(this, getSelectedUser(), userInfoBean -> {
                UserInfoBean curUser = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                if (curUser.getId().equals(userInfoBean.getId())) {
                    ToastUtils.showShort("不能给自己发消息！");
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(userInfoBean.getImId());
                chatInfo.setChatName(userInfoBean.getNickname());
                Intent intent = new Intent(MingjiApplication.getContext(), ChatBottomActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                if (choiceUserDialog != null) {
                    choiceUserDialog.dismiss();
                }
            });
            choiceUserDialog.show();
        });
        // The dialog calls back into the IBeautyKit setters at the end of this class, which
        // forward to the TRTC beauty manager.
        findViewById(R.id.ll_beauty).setOnClickListener(view -> {
            new BeautyDialog(this, this).show();
        });
        // The host toggles the board through the server and the consumer classes act on the reply.
        // A student closes it locally. To open it, the student asks whether the teacher's board is
        // open, and gets a toast when the course is not loaded.
        findViewById(R.id.ll_board).setOnClickListener(view -> {
            if (boardShow) {
                if (createRoom) {
                    MingjiApplication.getHttpService()
                            .closeBb(DataUtils.getUserId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new CloseBoardConsumer(this));
                } else {
                    boardShow = false;
                    removeBoardView();
                }
            } else {
                if (createRoom) {
                    MingjiApplication.getHttpService()
                            .openBb(DataUtils.getUserId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new OpenBoardConsumer(this));
                } else {
                    if (mProduct != null) {
                        MingjiApplication.getHttpService()
                                .checkOpenBb(mProduct.getTeacherUid())
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new BoardStateConsumer(this));
                    } else {
                        ToastUtils.showShort("老师白板未打开");
                    }
                }
            }
        });
        // A gift with an empty createTime starts the red packet flow, finished in
        // onActivityResult. Any other gift needs a recipient, and one unit is sent through the
        // server; GiftSentConsumer receives the sender, recipient and gift for the follow-up.
        findViewById(R.id.ll_gift).setOnClickListener(view -> {
            GiftDialog giftDialog = new GiftDialog(this, true);
            giftDialog.setCallBack(giftEntity -> {
                isRedPak = TextUtils.isEmpty(giftEntity.getCreateTime());
                if (isRedPak) {
                    ActivityUtils.startActivityForResult(this, SendRedActivity.class, SEND_RED_PAK_REQUEST_CODE);
                } else {
                    new ChoiceUserDialog(this, getSelectedUser(), userInfoBean -> {
                        UserInfoBean curUser = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
                        HttpUtils.getInstance().retrofitClient
                                .create(HttpService.class)
                                .sendGift(roomId, userInfoBean.getId(), curUser.getId(), giftEntity.getId(), 1)
                                .compose(RxUtils.schedulersTransformer())
                                .subscribe(new GiftSentConsumer(this, curUser, userInfoBean, giftEntity));
                    }).show();
                }
            });
            giftDialog.show();

        });
        // Closing asks for confirmation first; the back key instead goes straight to quitLive.
        img_close_live1 = (ImageView) findViewById(R.id.img_close_live);
        img_close_live1.setOnClickListener(view -> {
            exitLive();
        });
        findViewById(R.id.ll_share).setOnClickListener(view -> {
            shareDialog.show();
        });
        findViewById(R.id.ll_pic).setOnClickListener(view -> {
            startSendPhoto();
        });
        findViewById(R.id.ll_file).setOnClickListener(view -> {
            startSendFile();
        });
        // Opens TsActivity for this room with the "zb" tag.
        findViewById(R.id.ll_help).setOnClickListener(view -> {
            TsActivity.start(String.valueOf(roomId), "zb");
        });
    }

    /**
     * Any exception while building or showing the dialog is printed and ignored, and the user
     * stays in the room.
     */
    private void exitLive() {
        try {
            QuitLiveDialog quitLiveDialog = new QuitLiveDialog(this, id -> {
                quitLive();
            });
            quitLiveDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports leaving with state 2 (joinLive sends 1), and tears down only after the server
     * confirms. The host then destroys the classroom, deletes the IM group named by the room id
     * and stops the live, closing after stopLive succeeds. A student quits the classroom and
     * closes. If the first request fails, nothing else runs and the screen stays open.
     */
    private void quitLive() {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .inLiveRoom(roomId, 2, Long.parseLong(DataUtils.getUserId())).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StudentLiveEntity>() {
                    @Override
                    public void onSuccess(StudentLiveEntity entity) {
                        quitClass();
                        if (createRoom) {
                            if (mTicManager != null) {
                                mTicManager.destroyClassroom(roomId, null);
                            }
                            TIMGroupManager.getInstance().deleteGroup(String.valueOf(mRoomId), null);
                            HttpUtils.getInstance().retrofitClient
                                    .create(HttpService.class)
                                    .stopLive(roomId).compose(RxUtils.schedulersTransformer())
                                    .subscribe(new BaseConsumer<StudentLiveEntity>() {
                                        @Override
                                        public void onSuccess(StudentLiveEntity entity) {
                                            finish();
                                        }
                                    });
                        } else {
                            if (mTicManager != null) {
                                mTicManager.quitClassroom(true, null);
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * Builds the picker list. The host sees every listed user except the teacher. A student sees
     * the teacher first, then the audience, so the teacher can appear twice if the audience list
     * already holds the teacher. mProduct must be loaded because it is read without a check.
     */
    private List<UserInfoBean> getSelectedUser() {
        List<UserInfoBean> dayList = new ArrayList<>();
        int size = users.size();
        UserInfoBean teacherInfoBean = mProduct.getTeacher();
        if (createRoom) {
            String teacherId = teacherInfoBean != null ? teacherInfoBean.getId() : "";
            for (int i = 0; i < size; i++) {
                UserInfoBean userInfoBean = users.get(i);
                if (!userInfoBean.getId().equals(teacherId)) {
                    dayList.add(userInfoBean);
                }
            }
        } else {
            if (teacherInfoBean != null) {
                dayList.add(teacherInfoBean);
            }
            dayList.addAll(users);
        }
        return dayList;
    }

    private void inputListener() {
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String content = etChat.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Capture is stopped before super.onDestroy, then TRTC preview, board view and listeners are
     * released. quitLive and quitLine run last, so their network and IM sends start after the
     * views are gone.
     */
    @Override
    protected void onDestroy() {
        enableAudioCapture(false);
        startLocalVideo(false);
        super.onDestroy();
        unInitTrtc();
        removeBoardView();
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
        quitLive();
        quitLine();
    }

    private void initView() {
        // llLog is not declared in this class; it is an inherited field.
        llLog = (LinearLayout) findViewById(R.id.ll_log);
        inputListener();
    }

    /**
     * Takes the shared TRTC instance from the classroom manager and sets the first encoder
     * parameters. trtcVideoEncParam is created here and later changed by the layout and co-host
     * methods. Only the host starts camera and microphone at once; students publish only while
     * co-hosting.
     */
    private void initTrtc() {
        mTrtcCloud = mTicManager.getTRTCClound();
        mTrtcCloud.showDebugView(0);
        mTrtcCloud.setLocalViewMirror(2);
        trtcVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
        trtcVideoEncParam.videoResolution = 60;
        trtcVideoEncParam.videoResolutionMode = 0;
        trtcVideoEncParam.enableAdjustRes = true;
        mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
        mTrtcCloud.setVideoEncoderMirror(false);
        mTrtcCloud.setVideoEncoderRotation(0);
        mTrtcCloud.setLocalViewRotation(0);
        if (mTrtcCloud != null) {
            mTrtcRootView = (TICVideoRootView) findViewById(R.id.trtc_root_view);
            mTrtcRootView.setUserId(mUserID);
            if (createRoom) {
                startLocalVideo(true);
                enableAudioCapture(true);
            }
            // The adapter is given lineUserIds itself, so the co-host strip reflects every later
            // add or remove once notifyDataSetChanged is called.
            lineUserAdapter = new LineUserAdapter(this, lineUserIds, mTrtcCloud);
            rv_lines.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rv_lines.setAdapter(lineUserAdapter);
        }
        mTrtcRootView.setOnClickListener(v -> KeyboardUtils.hideSoftInput(this));
        // Only students act on these events. The host's remote videos are driven by
        // onTICUserVideoAvailable instead.
        mTrtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                super.onUserSubStreamAvailable(userId, available);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                super.onUserVideoAvailable(userId, available);
                // 以 "88-" 开头的是屏幕分享流
                boolean shareStream = !TextUtils.isEmpty(userId) && userId.startsWith("88-");
                // For a student, a "88-" stream sets the share flags and hides the PC background
                // while it is available. The teacher's camera stream sets liveAvailable, and its
                // loss closes the screen with a toast. Example: "88-abc" available true gives
                // shareScreen true, the background hidden and the share view installed below.
                if (!createRoom) {
                    if (shareStream) {
                        shareScreen = available;
                        shareStreamId = userId;
                        img_bg_live.setVisibility(available ? View.GONE : View.VISIBLE);
                    } else if (mProduct != null && mProduct.getTeacher() != null
                            && userId != null && userId.equals(mProduct.getTeacher().getImId())) {
                        shareScreen = false;
                        liveAvailable = available;
                        if (!available) {
                            ToastUtils.showShort("老师已经关闭直播!");
                            finish();
                        }
                    }
                    // While sharing, the main view is replaced by a square view (screen width on
                    // both sides) bound to the share stream before the layout is rebuilt;
                    // otherwise only the layout is rebuilt.
                    if (shareScreen) {
                        TXCloudVideoView cloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(TICClassLiveActivity.this);
                        cloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth()));
                        cloudVideoView.setRotation(1);
                        cloudVideoView.setUserId(shareStreamId);
                        mTrtcCloud.stopAllRemoteView();
                        mTrtcRootView.removeAllViews();
                        mTrtcRootView.addView(cloudVideoView);
                        mTrtcCloud.setRemoteViewFillMode(shareStreamId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
                        mTrtcCloud.setRemoteViewRotation(shareStreamId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                        mTrtcCloud.startRemoteView(shareStreamId, cloudVideoView);
                        reScreen();
                    } else {
                        reScreen();
                    }
                }
            }
        });
    }

    /**
     * Stops only local preview and microphone; remote views are stopped by the layout and quit
     * paths.
     */
    private void unInitTrtc() {
        if (mTrtcCloud != null) {
            mTrtcCloud.stopLocalPreview();
            enableAudioCapture(false);
        }
    }

    /**
     * One parameter object shared by all methods. Each caller sets the resolution fields before
     * setVideoEncoderParam, so the last layout or co-host call decides the encoder setting in
     * effect.
     */
    private TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam;

    /**
     * Always stops every remote view and empties the root view, then adds a fresh 4:3 view bound
     * to the own user id. Calling it with false therefore also removes any teacher or share video
     * shown there, leaving an empty view.
     */
    private void startLocalVideo(boolean enable) {
        if (mTrtcCloud != null) {
            String userId = mUserID;

            // 移除主播的画面
            mTrtcCloud.stopAllRemoteView();
            mTrtcRootView.removeAllViews();

            TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(TICClassLiveActivity.this);
            int screenWidth = ScreenUtils.getScreenWidth();
            int round = Math.round(screenWidth / 4f * 3);

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(screenWidth, round);

            mCloudVideoView.setLayoutParams(param);
            mCloudVideoView.setRotation(0);
            mCloudVideoView.setUserId(userId);

            mTrtcRootView.addView(mCloudVideoView);
            // Preview goes into the fresh view with the camera chosen by mEnableFrontCamera; a
            // disabled call only stops the preview.
            if (enable) {
                mTrtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                trtcVideoEncParam.videoResolution = 60;
                trtcVideoEncParam.videoResolutionMode = 0;
                trtcVideoEncParam.enableAdjustRes = true;
                mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, mCloudVideoView);
            } else {
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    /**
     * Silently does nothing until initTrtc has obtained the TRTC instance.
     */
    private void enableAudioCapture(boolean enable) {
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    /**
     * ------------------------- TICBaseActivity回调 -------------------------
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        // Main-stream views in the root view are keyed by user id plus "0". The host adds one such
        // view per remote user and renders into it. A student instead rebuilds the teacher view
        // whenever any remote video becomes available. On loss the view is removed, and a student
        // also leaves co-hosting through studentHideMine.
        Log.i(TAG, "onTICUserVideoAvailable:" + userId + "|" + available);

        if (available) {
            if (createRoom) {
                TXCloudVideoView mCloudVideoView = mTrtcRootView.onMemberEnter(userId + "0");
                // view渲染TRTC返回的视频数据
                if (mCloudVideoView != null) {
                    mCloudVideoView.setRotation(0);
                    mCloudVideoView.setUserId(userId + "0");
                    mTrtcCloud.setRemoteViewFillMode(userId, 0);
                    mTrtcCloud.setRemoteViewRotation(userId, 0);
                    mTrtcCloud.startRemoteView(userId, mCloudVideoView);
                }
            } else {
                showTeacher();
            }
        } else {
            // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
            mTrtcCloud.stopRemoteView(userId);
            mTrtcRootView.onMemberLeave(userId + "0");
            studentHideMine(userId);
        }
    }

    /**
     * Removes one id from the co-host strip. The host removes the other party of lineMessage; a
     * student removes its own IM id. Example: teacher T invited S (sender T, deal S); S's quit
     * arrives as sender T, deal S; on T's device the own id equals the sender, so S is removed.
     */
    private void lineUserQuit() {
        UserInfoBean userInfoBean = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
        String id = userInfoBean.getImId();
        if (id.equals(lineMessage.getSenderUserId())) {
            if (createRoom) {
                id = lineMessage.getDealUserId();
            }
        } else {
            if (createRoom) {
                id = lineMessage.getSenderUserId();
            }
        }
        // Keeps the last matching entry. With no match lineId stays null and nothing is removed
        // from the list.
        String lineId = null;
        for (int i = 0; i < lineUserIds.size(); i++) {
            String s = lineUserIds.get(i);
            if (s.equals(id)) {
                lineId = s;
            }
        }
        mTrtcCloud.stopRemoteView(lineId);
        lineUserIds.remove(lineId);
        lineUserAdapter.notifyDataSetChanged();
        // The strip is hidden once empty, and the layout is rebuilt because the message panel
        // height depends on the strip's visibility.
        rv_lines.setVisibility(lineUserIds.size() > 0 ? View.VISIBLE : View.GONE);
        reScreen();
    }

    /**
     * For non-PC live, replaces the root view with one full view bound to the teacher's IM id.
     * mProduct must be loaded, since it is read without a check.
     */
    private void showTeacher() {
        UserInfoBean teacherInfoBean = mProduct.getTeacher();
        if (teacherInfoBean != null && !isPcLive) {
            String teacherId = teacherInfoBean.getImId();
            TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(TICClassLiveActivity.this);
            mCloudVideoView.setRotation(0);
            mCloudVideoView.setUserId(teacherId);
            mTrtcCloud.stopAllRemoteView();
            mTrtcRootView.removeAllViews();
            mTrtcRootView.addView(mCloudVideoView);
            mTrtcCloud.setRemoteViewFillMode(teacherId, 0);
            mTrtcCloud.setRemoteViewRotation(teacherId, 0);
            mTrtcCloud.startRemoteView(teacherId, mCloudVideoView);
        }
    }

    /**
     * Only loss of a sub-stream matters here; a new sub-stream is not shown by this callback.
     */
    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {
        if (!available) {
            studentHideMine(userId);
        }
    }

    /**
     * Student-side reset after any remote stream loss. It stops that user's sub-stream view,
     * clears the hang-up button and timer, and turns off the own microphone and camera.
     * startLocalVideo(false) also empties the root view.
     */
    private void studentHideMine(String userId) {
        if (!createRoom) {
            mTrtcCloud.stopRemoteSubStreamView(userId);
            mTrtcRootView.onMemberLeave(userId + "2");
            tv_quit_line.setVisibility(View.GONE);
            stopCount();
            enableAudioCapture(false);
            startLocalVideo(false);
        }
    }

    /**
     * Shows the member's existing "0" view when audio starts; losing audio triggers the same
     * student reset as losing video.
     */
    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        if (available) {
            TXCloudVideoView mCloudVideoView = mTrtcRootView.onMemberEnter(userId + "0");
            if (mCloudVideoView != null) {
                mCloudVideoView.setVisibility(View.VISIBLE);
            }
        } else {
            studentHideMine(userId);
        }
    }

    @Override
    public void onTEBInit() {

    }

    /**
     * ------------------------- TICManagerListener回调 -------------------------
     */
    // 成员进房，当自己进入房间时，也会收到这条回调。成员进房isVideoAvailable为false，需要等到画面有效时会收到 onTICUserVideoAvailable回调
    @Override
    public void onTICMemberJoin(List<String> userList) {
        // The own id is skipped, so only other members get a view slot and a profile lookup. The
        // toast and list update wait for the profile request.
        for (String userId : userList) {
            if (!userId.equals(mUserID)) {
                TXCloudVideoView mCloudVideoView = mTrtcRootView.onMemberEnter(userId + "0");
                if (mCloudVideoView != null) {
                    mCloudVideoView.setVisibility(View.VISIBLE);
                }
                HttpUtils.getInstance().retrofitClient
                        .create(HttpService.class)
                        .queryFriendInfo(userId).compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<UserInfoBean>() {
                            @Override
                            public void onSuccess(UserInfoBean entity) {
                                if (entity != null) {
                                    postToast(entity.getNickname() + " 进入直播间", false);
                                    addLiveUser(entity);
                                    if (liveUserAdapter != null) {
                                        liveUserAdapter.notifyDataSetChanged();
                                    }
                                    tv_renshu.setText(String.valueOf(users.size()));
                                }
                            }
                        });
            }
        }
    }

    /**
     * Skips an entity whose IM id is already listed. An entity with an empty IM id is never
     * matched, so it is always appended. Example: two joins for IM id "u1" leave one entry, two
     * with "" leave two.
     */
    private void addLiveUser(UserInfoBean entity) {
        if (entity != null) {
            boolean exist = false;
            String entityId = entity.getImId();
            if (!TextUtils.isEmpty(entityId)) {
                for (UserInfoBean userInfoBean : users) {
                    if (userInfoBean != null) {
                        if (entityId.equals(userInfoBean.getImId())) {
                            exist = true;
                        }
                    }
                }
            }
            if (!exist) {
                users.add(entity);
            }
        }
    }

    // 成员退房
    @Override
    public void onTICMemberQuit(List<String> userList) {
        // Each leaving member's main and sub-stream views are stopped and removed. Own ids are
        // used as-is, others get the "0" and "2" suffixes.
        for (String userId : userList) {
            // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
            String requestStreamId = userId.equals(mUserID) ? mUserID : userId + "0";
            mTrtcCloud.stopRemoteView(requestStreamId);
            mTrtcRootView.onMemberLeave(requestStreamId);

            // When the teacher leaves, the local co-host state is dropped: microphone and camera
            // stop, the hang-up button and timer reset, and the teacher's view is removed.
            UserInfoBean userInfoBean = mProduct != null ? mProduct.getTeacher() : null;
            if (userInfoBean != null) {
                String teacherId = userInfoBean.getImId();
                if (teacherId.equals(userId)) {
                    enableAudioCapture(false);
                    startLocalVideo(false);
                    tv_quit_line.setVisibility(View.GONE);
                    stopCount();
                    requestStreamId = teacherId;
                    mTrtcCloud.stopRemoteView(requestStreamId);
                    mTrtcRootView.onMemberLeave(requestStreamId + "0");
                }
            }
            // 关闭该成员的辅路远程画面
            String requestSubStreamId = userId.equals(mUserID) ? mUserID : userId + "2";
            mTrtcCloud.stopRemoteSubStreamView(requestSubStreamId);
            mTrtcRootView.onMemberLeave(requestSubStreamId);
            // The audience entry is removed by user id after the profile lookup; if the lookup
            // fails, the user stays listed.
            HttpUtils.getInstance().retrofitClient
                    .create(HttpService.class)
                    .queryFriendInfo(userId).compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean entity) {
                            if (entity != null) {
                                postToast(entity.getNickname() + " 退出直播间", false);
                                UserInfoBean deleteInfo = null;
                                for (int i = 0, size = users.size(); i < size; i++) {
                                    UserInfoBean userInfoBean = users.get(i);
                                    if (entity.getId().equals(userInfoBean.getId())) {
                                        deleteInfo = userInfoBean;
                                    }
                                }
                                if (deleteInfo != null) {
                                    users.remove(deleteInfo);
                                }
                                if (liveUserAdapter != null) {
                                    liveUserAdapter.notifyDataSetChanged();
                                }
                                tv_renshu.setText(String.valueOf(users.size()));
                            }
                        }
                    });
        }
    }

    // IM回调
    @Override
    public void onTICRecvTextMessage(String fromId, String text) {
        handleCommonMessage(fromId, text);
    }

    /**
     * Shows the text as "[nickname]说: text" once the sender's profile is loaded. A failed or empty
     * lookup drops the message.
     */
    private void handleCommonMessage(String fromId, String text) {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .queryFriendInfo(fromId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity) {
                        if (entity != null) {
                            postToast(String.format("[%s]说: %s",
                                    entity.getNickname(),
                                    text));
                        }
                    }
                });
    }

    /**
     * receivePic, like addPic and addFile, is inherited; here it gets the sender's nickname and
     * the image URL.
     */
    private void handlePicMessage(String fromId, String url) {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .queryFriendInfo(fromId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity) {
                        if (entity != null) {
                            receivePic(entity.getNickname(), url);
                        }
                    }
                });
    }

    /**
     * The profile is only a gate; the file name and URL go to addFile when the sender's profile
     * loads.
     */
    private void handleFileMessage(String fromId, String name, String url) {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .queryFriendInfo(fromId).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity) {
                        if (entity != null) {
                            addFile(name, url);
                        }
                    }
                });
    }

    @Override
    public void onTICRecvCustomMessage(String fromId, byte[] data) {
        // The payload is decoded with the platform default charset and has no sender check beyond
        // what handleCustomMessage applies per message type.
        handleCustomMessage(fromId, new String(data));
    }

    @Override
    public void onTICRecvGroupTextMessage(String fromId, String text) {
        handleCommonMessage(fromId, text);
    }

    /**
     * The banner is shown at once and filled with sender name, gift name and both images after the
     * profile lookup. The coin balance is refreshed even when the lookup returns nothing.
     */
    private void handleGift(GiftMessage giftMessage) {
        ll_gift_sender.setVisibility(View.VISIBLE);
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .queryFriendInfo(giftMessage.getSenderUserId()).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean entity) {
                        if (entity != null) {
                            tv_sender.setText(entity.getNickname());
                            tv_gift_sender.setText("送了一个" + giftMessage.getGiftName());
                            // Stored image paths are relative, so both images are loaded from the
                            // media host prefix.
                            GlideUtils.load(TICClassLiveActivity.this, "https://media.example/" + entity.getImgurl(), img_gift_sender);
                            GlideUtils.load(TICClassLiveActivity.this, "https://media.example/" + giftMessage.getImgurl(), img_gift);
                        }
                        queryUserCoin();
                    }
                });
    }

    /**
     * Keeps the message for the claim button, which reads its red packet id.
     */
    private void handleRed(RedMessage redMessage) {
        this.redMessage = redMessage;
        img_red_receive.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTICRecvGroupCustomMessage(String fromId, byte[] data) {
        handleCustomMessage(fromId, new String(data));
    }

    // 消息类型：7 红包，6 礼物，1/2 连麦请求，3 连麦回复，4/5 退出连麦
    private void handleCustomMessage(String fromId, String data) {
        // The JSON is parsed once for msgType and again as the concrete type. Co-host messages are
        // accepted only from the expected user: requests (1, 2) from their senderUserId, replies
        // and quits (3, 4, 5) from their dealUserId. Any parse or handling exception is printed
        // and the message is dropped.
        try {
            CustomMessage customMessage = com.blankj.utilcode.util.GsonUtils.fromJson(data, CustomMessage.class);
            int msgType = customMessage.getMsgType();
            if (msgType == 7) {
                handleRed(com.blankj.utilcode.util.GsonUtils.fromJson(data, RedMessage.class));
            } else if (msgType == 6) {
                GiftMessage giftMessage = com.blankj.utilcode.util.GsonUtils.fromJson(data, GiftMessage.class);
                handleGift(giftMessage);
            } else if (msgType == 1) {
                LineMessage request = com.blankj.utilcode.util.GsonUtils.fromJson(data, LineMessage.class);
                if (!isFrom(fromId, request.getSenderUserId())) {
                    return;
                }
                lineMessage = request;
                // Only the addressed user sees the accept or refuse prompt; everyone else just
                // records the request.
                boolean mine = isMine(lineMessage.getDealUserId());
                if (mine) {
                    ll_line.setVisibility(View.VISIBLE);
                }
            } else if (msgType == 2) {
                LineMessage request = com.blankj.utilcode.util.GsonUtils.fromJson(data, LineMessage.class);
                if (!isFrom(fromId, request.getSenderUserId())) {
                    return;
                }
                lineMessage = request;
                boolean mine = isMine(lineMessage.getDealUserId());
                if (mine) {
                    ll_line.setVisibility(View.VISIBLE);
                }
            } else if (msgType == 3) {
                LineMessage reply = com.blankj.utilcode.util.GsonUtils.fromJson(data, LineMessage.class);
                if (!isFrom(fromId, reply.getDealUserId())) {
                    return;
                }
                lineMessage = reply;
                // An accepted reply starts co-hosting on the host and on the student named as
                // sender. Example: S asked T (sender S, deal T) and T accepts. On S, isMine(S)
                // gives showStudentView(true) using S. If T invited S (sender T, deal S) and S
                // accepts, T gets teacherShowStudent(true), which uses deal S. Either way the
                // student's id is chosen.
                if (lineMessage.getAccept() == 1 && (createRoom || isMine(lineMessage.getSenderUserId()))) {
                    tv_quit_line.setVisibility(View.VISIBLE);
                    countTime();
                    if (!createRoom) {
                        showStudentView(true);
                    } else {
                        teacherShowStudent(true);
                    }
                }
                ll_line.setVisibility(View.GONE);
            } else if (msgType == 4) {
                // Quits come from the user who hung up (the dealer in quitLine). A student returns
                // to the teacher view before the strip entry is removed.
                LineMessage quit = GsonUtils.fromJson(data, LineMessage.class);
                if (!isFrom(fromId, quit.getDealUserId())) {
                    return;
                }
                lineMessage = quit;
                tv_quit_line.setVisibility(View.GONE);
                stopCount();
                if (!createRoom) {
                    stopMeShowTeacher();
                }
                lineUserQuit();
            } else if (msgType == 5) {
                LineMessage quit = GsonUtils.fromJson(data, LineMessage.class);
                if (!isFrom(fromId, quit.getDealUserId())) {
                    return;
                }
                lineMessage = quit;
                tv_quit_line.setVisibility(View.GONE);
                stopCount();
                if (!createRoom) {
                    stopMeShowTeacher();
                }
                lineUserQuit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty sender ids are rejected, so a message without sender information never passes the
     * check.
     */
    private boolean isFrom(String fromId, String userId) {
        return !TextUtils.isEmpty(fromId) && fromId.equals(userId);
    }

    /**
     * Compares with the IM id from the cached "userinfo"; an empty id is never treated as
     * addressed to this user.
     */
    private boolean isMine(String dealUserId) {
        UserInfoBean userInfoBean = com.blankj.utilcode.util.GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
        if (TextUtils.isEmpty(dealUserId)) {
            return false;
        }
        String imId = userInfoBean.getImId();
        return dealUserId.equals(imId);
    }

    /**
     * asSender picks the student's id from lineMessage: the dealer when the reply came from the
     * student, the sender when this device's own accept is echoed. The student id is added to
     * lineUserIds at most once, and the adapter, which holds mTrtcCloud, shows it in the strip.
     */
    private void teacherShowStudent(boolean asSender) {
        String lineId;
        if (asSender) {
            lineId = lineMessage.getDealUserId();
        } else {
            lineId = lineMessage.getSenderUserId();
        }
        TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
        mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(lineViewWidth, lineViewWidth));
        mCloudVideoView.setRotation(0);
        mCloudVideoView.setUserId(lineId);

        // Each co-host thumbnail switches the shared encoder parameters to the small setting used
        // for thumbnails; the next full-size layout sets them back.
        trtcVideoEncParam.videoResolution = 1;
        trtcVideoEncParam.videoResolutionMode = 0;
        trtcVideoEncParam.enableAdjustRes = true;
        mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);

        mTrtcCloud.setRemoteViewFillMode(lineId, 0);
        mTrtcCloud.setRemoteViewRotation(lineId, 0);
        mTrtcCloud.startRemoteView(lineId, mCloudVideoView);
        if (!lineUserIds.contains(lineId)) {
            lineUserIds.add(lineId);
        }
        lineUserAdapter.notifyDataSetChanged();
        rv_lines.setVisibility(lineUserIds.size() > 0 ? View.VISIBLE : View.GONE);
        reScreen();
    }

    /**
     * Ends the own co-host part: microphone and preview stop. For non-PC live, a full-screen
     * teacher view replaces the root view. mProduct must be loaded.
     */
    private void stopMeShowTeacher() {
        enableAudioCapture(false);
        mTrtcCloud.stopLocalPreview();

        UserInfoBean teacherInfoBean = mProduct.getTeacher();
        if (teacherInfoBean != null && !isPcLive) {
            String teacherId = teacherInfoBean.getImId();
            TXCloudVideoView cloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
            cloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
            mTrtcRootView.removeAllViews();
            mTrtcCloud.stopAllRemoteView();
            mTrtcRootView.addView(cloudVideoView);
            mTrtcCloud.setRemoteViewFillMode(teacherId, 0);
            mTrtcCloud.setRemoteViewRotation(teacherId, 0);
            mTrtcCloud.startRemoteView(teacherId, cloudVideoView);
        }
    }

    /**
     * Handles the echo of this device's own sent bytes, so no sender check is applied. Requests
     * (1, 2) only record lineMessage, since the sender has nothing to answer. Accepts pass false,
     * so the student id is read from the opposite field to the received case.
     */
    private void handleCustomMessage(String data) {
        try {
            CustomMessage customMessage = GsonUtils.fromJson(data, CustomMessage.class);
            int msgType = customMessage.getMsgType();
            if (msgType == 7) {
                handleRed(GsonUtils.fromJson(data, RedMessage.class));
            } else if (msgType == 6) {
                GiftMessage giftMessage = GsonUtils.fromJson(data, GiftMessage.class);
                handleGift(giftMessage);
            } else if (msgType == 1) {
                lineMessage = GsonUtils.fromJson(data, LineMessage.class);
            } else if (msgType == 2) {
                lineMessage = GsonUtils.fromJson(data, LineMessage.class);
            } else if (msgType == 3) {
                lineMessage = GsonUtils.fromJson(data, LineMessage.class);
                // Example: T accepts S's request (sender S, deal T). T's echo calls
                // teacherShowStudent(false), which reads sender S; if S accepts T's invitation,
                // S's echo calls showStudentView(false), which reads deal S.
                if (lineMessage.getAccept() == 1) {
                    tv_quit_line.setVisibility(View.VISIBLE);
                    countTime();
                    if (!createRoom) {
                        showStudentView(false);
                    } else {
                        teacherShowStudent(false);
                    }
                }
                ll_line.setVisibility(View.GONE);
            } else if (msgType == 4) {
                lineMessage = GsonUtils.fromJson(data, LineMessage.class);
                tv_quit_line.setVisibility(View.GONE);
                stopCount();
                if (!createRoom) {
                    stopMeShowTeacher();
                }
                lineUserQuit();
            } else if (msgType == 5) {
                lineMessage = GsonUtils.fromJson(data, LineMessage.class);
                tv_quit_line.setVisibility(View.GONE);
                stopCount();
                if (!createRoom) {
                    stopMeShowTeacher();
                }
                lineUserQuit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Student side of an accepted co-host: the microphone opens and the front camera previews into
     * a square thumbnail. The teacher view is then rebuilt and the own id joins the strip.
     * asSender again picks which field of lineMessage holds the student id.
     */
    private void showStudentView(boolean asSender) {
        String lineId;
        if (asSender) {
            lineId = lineMessage.getSenderUserId();
        } else {
            lineId = lineMessage.getDealUserId();
        }
        TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
        mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(lineViewWidth, lineViewWidth));
        mCloudVideoView.setRotation(0);
        mCloudVideoView.setUserId(lineId);
        enableAudioCapture(true);

        trtcVideoEncParam.videoResolution = 1;
        trtcVideoEncParam.videoResolutionMode = 0;
        trtcVideoEncParam.enableAdjustRes = true;
        mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);

        mTrtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTrtcCloud.startLocalPreview(true, mCloudVideoView);

        // Rebuilding the teacher view keeps the teacher visible after the preview switch; for PC
        // live, showTeacher does nothing.
        showTeacher();
        if (!lineUserIds.contains(lineId)) {
            lineUserIds.add(lineId);
        }
        lineUserAdapter.notifyDataSetChanged();
        rv_lines.setVisibility(lineUserIds.size() > 0 ? View.VISIBLE : View.GONE);
        reScreen();
    }

    // 收到 C2C 或群组消息
    @Override
    public void onTICRecvMessage(final TIMMessage timMessage) {
        // Only group messages are handled. Image elements use the first entry of the image list.
        // File elements need an asynchronous URL lookup, and a failed lookup shows nothing.
        if (timMessage.getConversation().getType() == TIMConversationType.Group) {
            int elementCount = timMessage.getElementCount();
            for (int i = 0; i < elementCount; i++) {
                TIMElem timElem = timMessage.getElement(i);
                if (timElem.getType() == TIMElemType.Image) {
                    TIMImageElem imageElem = (TIMImageElem) timElem;
                    TIMImage timImage = imageElem.getImageList().get(0);
                    handlePicMessage(timMessage.getSender(), timImage.getUrl());
                } else if (timElem.getType() == TIMElemType.File) {
                    final TIMFileElem fileElem = (TIMFileElem) timElem;
                    fileElem.getUrl(new TIMValueCallBack<String>() {
                        @Override
                        public void onError(int i, String s) {
                            //fileElem.getUrl 回调错误，i 为错误码，s 为错误信息
                        }

                        @Override
                        public void onSuccess(String s) {
                            handleFileMessage(timMessage.getSender(), fileElem.getFileName(), s);
                        }
                    });
                }
            }
        }
    }

    private void handleTimElement(TIMMessage timMsg) {
        for (int i = 0; i < timMsg.getElementCount(); i++) {
            TIMElem timElem = timMsg.getElement(i);
            switch (timElem.getType()) {
                default:
            }
        }
    }

    // 视频线路断开
    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {
        // A video disconnect only shows the error text; no reconnect or exit happens here.
        ToastUtil.showToast(errMsg);
    }

    //send message
    private void sendGroupCustomMessage(String msg) {
        // Text goes out as a plain group text message. On success it is parsed as a GiftMessage;
        // when parsing throws, as it does for text that is not a JSON object, the catch shows the
        // text as the user's own chat line.
        mTicManager.sendGroupTextMessage(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    GiftMessage giftMessage = GsonUtils.fromJson(msg, GiftMessage.class);
                    handleGift(giftMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                    postToast("[我]说: " + msg);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupCustomMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * 礼物等整条 JSON 消息发到课堂群（GiftSentConsumer 使用）
     */
    void sendLargeGroupMessage(final byte[] msg) {
        // Package-private so classes in this package can reach it; it delegates to the byte
        // overload, so the local echo runs after sending.
        sendGroupCustomMessage(msg);
    }

    /**
     * After a successful send, the same bytes run through handleCustomMessage(String), so this
     * device updates its own UI for gifts, red packets and co-host steps as receivers do.
     */
    private void sendGroupCustomMessage(final byte[] msg) {
        mTicManager.sendGroupCustomMessage(msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                handleCustomMessage(new String(msg));
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                postToast("sendGroupCustomMessage##onError##" + errMsg);
            }
        });
    }

    /**
     * Sends custom bytes one-to-one to a single user; failures are ignored.
     */
    private void sendCustomMessage(final String usrid, final byte[] msg) {
        mTicManager.sendCustomMessage(usrid, msg, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                postToast("[我]对[" + usrid + "]说: " + msg);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * When logged in elsewhere, the TRTC room is left first. The screen closes only if quitting
     * the classroom succeeds.
     */
    @Override
    public void onTICForceOffline() {
        super.onTICForceOffline();

        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }

        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                TICClassLiveActivity.this.finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /**
     * 6.0 动态权限申请
     */
    protected void checkCameraAndMicPermission() {
        // Below API 23 nothing is requested. Otherwise only the missing microphone, camera and
        // storage permissions are asked for, under request code 1.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        List<String> reqPermissions = new ArrayList<String>();

        if (!checkPermissionAudioRecorder()) {
            reqPermissions.add(Manifest.permission.RECORD_AUDIO);
        }

        if (!checkPermissionCamera()) {
            reqPermissions.add(Manifest.permission.CAMERA);
        }

        if (!checkPermissionStorage()) {
            reqPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (reqPermissions.size() < 1) {
            return;
        }

        String[] permissions = reqPermissions.toArray(new String[0]);
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    private boolean checkPermissionAudioRecorder() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionCamera() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionStorage() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                // A toast is shown only for denied permissions where the system would still show a
                // rationale; permissions denied for good pass silently.
                if (grantResults[i] != 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    postToast(permissions[i] + " 权限未申请");
                }
            }
            // super is only called for request code 1; other codes stop here.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The icon and title lists must stay in the same order as the switch cases below (QQ, 微信, 朋友圈,
     * QQ空间, 复制链接). The link and texts are computed per tap from mProduct, and stay empty when no
     * course is loaded.
     */
    private void initShareDialog() {
        List<Integer> pics = new ArrayList<>();
        pics.add(R.mipmap.icon_qq);
        pics.add(R.mipmap.icon_wx);
        pics.add(R.mipmap.icon_pyq);
        pics.add(R.mipmap.icon_qqkj);
        pics.add(R.mipmap.icon_lianjie);
        List<String> title = new ArrayList<>();
        title.add("QQ");
        title.add("微信");
        title.add("朋友圈");
        title.add("QQ空间");
        title.add("复制链接");
        shareDialog = new ShareDialog(this, title, pics);
        shareDialog.setOnItemClickListener(position -> {
            String url = "";
            String shareTitle = "";
            String content = "";
            if (mProduct != null) {
                if (mProduct.isJlb()) {
                    url = BusinessUtils.getShareJLBUrl(mProduct.getId(), mProduct.getId());
                } else {
                    url = "https://www.shop.example/mobile#/goodsdetail?id=" + mProduct.getId();
                }
                shareTitle = AppUtils.getAppName();
                content = mProduct.getTitle();
            }
            // QQ and QQ space go through UMShare, which builds its own link and returns early
            // without a course. WeChat and the clipboard use the values computed here, even if
            // empty.
            switch (position) {
                case 0:
                    UMShare(SHARE_MEDIA.QQ.toSnsPlatform());
                    break;
                case 1:
                    ShareToWx(0, url, shareTitle, content);
                    break;
                case 2:
                    ShareToWx(1, url, shareTitle, content);
                    break;
                case 3:
                    UMShare(SHARE_MEDIA.QZONE.toSnsPlatform());
                    break;
                case 4:
                    ClipboardUtil.setClipboard(this, url);
                    break;
            }
            shareDialog.dismiss();
        });
    }

    /**
     * 微信分享
     */
    private void ShareToWx(int change, String url, String title, String content) {
        // Stops with a toast when WeChat is not installed. Otherwise it sends a web page message
        // whose thumbnail is the app logo, compressed by FileUtils.
        boolean wxAppInstalled = YuxiangrousiWechat.getInstance().getWXAPI().isWXAppInstalled();
        if (!wxAppInstalled) {
            ToastUtil.showToast("您还未安装微信客户端");
            return;
        }
        Bitmap bmp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_logo);
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = content;
        Bitmap thumb = bmp;
        msg.thumbData = FileUtils.compressImage(thumb, 10);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets a unique transaction id, so WeChat responses can be told apart.
        req.transaction = buildTransaction("share");
        req.message = msg;
        req.scene = change;//0=会话列表 1=朋友圈
        YuxiangrousiWechat.getInstance().getWXAPI().sendReq(req);
    }

    /**
     * A null prefix yields just the current time in milliseconds; otherwise the prefix is followed
     * by it, as in "share" plus the millisecond count.
     */
    private String buildTransaction(String replace) {
        return replace == null ? String.valueOf(System.currentTimeMillis()) : replace + System.currentTimeMillis();
    }

    /**
     * 友盟分享
     *
     * @param platform
     */
    private void UMShare(SnsPlatform platform) {
        // Builds the same link as the share dialog and returns when no course is loaded. The web
        // page then goes through Umeng with the app logo as thumbnail, and results are reported
        // through shareListener.
        String url = "";
        String shareTitle = "";
        String content = "";
        if (mProduct != null) {
            if (mProduct.isJlb()) {
                url = BusinessUtils.getShareJLBUrl(mProduct.getId(), mProduct.getId());
            } else {
                url = "https://www.shop.example/mobile#/goodsdetail?id=" + mProduct.getId();
            }
            shareTitle = AppUtils.getAppName();
            content = mProduct.getTitle();
        } else {
            return;
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(this, R.mipmap.ic_logo));  //缩略图
        web.setDescription(content);//描述

        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform.mPlatform)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Reports Umeng share outcomes as toasts; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("成功了");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showToast("取消了");
        }
    };

    @Override
    public void onBackPressed() {
        // While a red packet waits to be claimed, back is ignored, so the claim button cannot be
        // skipped with the back key.
        if (img_red_receive.getVisibility() == View.VISIBLE) {
            return;
        }
        // In landscape, back first returns to portrait; only a portrait back press leaves the
        // room.
        if (land) {
            enterPortScreen();
            return;
        }
        // super.onBackPressed is not called, so the screen closes only after quitLive's server
        // request succeeds.
        quitLive();
    }

    private void joinClass() {
        // Set before joining because the option passes this activity as board callback, and the
        // undo and redo callbacks read the reference.
        mActivityRef = new WeakReference<>(this);

        // 进入课堂
        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;
        option.boardCallback = this;
        // On success a student reports entry and loads the audience, and every role lays out in
        // portrait. Error 10015 gets its own toast; every error closes the screen.
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                Log.d(TAG, "onSuccess: ");
                if (!createRoom) {
                    joinLive();
                    liveUser();
                }
                portScreen();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 10015) {
                    ToastUtil.showToast("课堂不存在");
                    finish();
                } else {
                    ToastUtil.showToast("进入课堂失败");
                    finish();
                }
            }
        });
        // This runs right after the join request is sent, without waiting for the result: the host
        // shows its own avatar, a student the teacher's.
        if (createRoom) {
            UserInfoBean userInfoBean = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
            if (userInfoBean != null) {
                GlideUtils.load(TICClassLiveActivity.this, "https://media.example/" + userInfoBean.getImgurl(), img_user_header);
            }
        } else {
            if (mProduct != null) {
                UserInfoBean teacherInfoBean = mProduct.getTeacher();
                if (teacherInfoBean != null) {
                    GlideUtils.load(TICClassLiveActivity.this, "https://media.example/" + teacherInfoBean.getImgurl(), img_user_header);
                }
                HttpUtils.getInstance().retrofitClient
                        .create(HttpService.class)
                        .queryLivePlatform(roomId).compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<String>() {
                            @Override
                            public void onSuccess(String entity) {
                                // A student in a room with platform "pc" shows the background
                                // image and waits for the share stream; any other value shows the
                                // teacher's camera at once.
                                isPcLive = "pc".equals(entity);
                                img_bg_live.setVisibility(isPcLive ? View.VISIBLE : View.GONE);
                                if (!isPcLive) {
                                    showTeacher();
                                } else {
                                    pcLive2Land();
                                }
                            }

                            @Override
                            public void _onError(ApiException e) {
                                super._onError(e);
                            }
                        });
            }
        }
    }

    /**
     * Leaves the classroom without the flag that quitClassroom(true, …) passes in quitLive's
     * student path.
     */
    private void quitClass() {
        mTicManager.quitClassroom(false, null);
    }

    /**
     * Reports entering with state 1; the response is ignored.
     */
    private void joinLive() {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .inLiveRoom(roomId, 1, Long.parseLong(DataUtils.getUserId()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<StudentLiveEntity>() {
                    @Override
                    public void onSuccess(StudentLiveEntity entity) {
                    }
                });
    }

    /**
     * Rebuilds the audience from the server. A student gets the teacher first; the own user and
     * the teacher are then skipped in the server list. A student only reaches this after liveInfo
     * has set mProduct and created liveUserAdapter, which are used here without checks.
     */
    private void liveUser() {
        HttpUtils.getInstance().retrofitClient
                .create(HttpService.class)
                .liveUsers(roomId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<LiveUserInfo>>() {
                    @Override
                    public void onSuccess(List<LiveUserInfo> entity) {
                        users.clear();
                        String teacherId = "";
                        UserInfoBean teacherInfoBean = mProduct.getTeacher();
                        if (!createRoom) {
                            if (teacherInfoBean != null) {
                                teacherId = teacherInfoBean.getId();
                                addLiveUser(teacherInfoBean);
                            }
                        }
                        if (entity != null) {
                            for (int i = 0, size = entity.size(); i < size; i++) {
                                LiveUserInfo liveUserInfo = entity.get(i);
                                UserInfoBean userInfoBean = liveUserInfo.getUser();
                                if (DataUtils.getUserId().equals(userInfoBean.getId())) {
                                    continue;
                                }
                                if (userInfoBean.getId().equals(teacherId)) {
                                    continue;
                                }
                                addLiveUser(userInfoBean);
                            }
                        }
                        liveUserAdapter.notifyDataSetChanged();
                        tv_renshu.setText(String.valueOf(users.size()));
                    }
                });
    }

    /**
     * Opens a document picker for any image type; the result comes back under IMAGE_RESULT_CODE.
     */
    protected void startSendPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, IMAGE_RESULT_CODE);
    }

    /**
     * Lets the user pick one file; the result comes back under request code 1011 with the picks in
     * "SELECTED_DOCS".
     */
    protected void startSendFile() {
        FilePickerBuilder.getInstance().setMaxCount(1).setActivityTheme(R.style.LibAppTheme).pickFile(this, 1011);
    }

    /**
     * Checked in onActivityResult after the red packet code and before the file code 1011.
     */
    private final static int IMAGE_RESULT_CODE = 1012;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Cancelled pickers and share screens, including the
        // Umeng result, are not forwarded.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SEND_RED_PAK_REQUEST_CODE) {
                if (data != null) {
                    // Total amount and count come from SendRedActivity, with 0 when missing. After
                    // the server creates the packet, its id is broadcast as a RedMessage, and the
                    // local echo shows the claim button.
                    double je = data.getDoubleExtra("TOTAL_JE", 0D);
                    int amount = data.getIntExtra("TOTAL_AMOUNT", 0);
                    HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                            .sendRed(je, amount, DataUtils.getUserId())
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<RedLuckEntity>() {
                                @Override
                                public void onSuccess(RedLuckEntity entity) {
                                    RedMessage customMessage = new RedMessage(DataUtils.getUserId(), entity.getId());
                                    sendGroupCustomMessage(GsonUtils.toJson(customMessage).getBytes());
                                    ToastUtils.showShort("红包发送成功！");
                                    queryUserCoin();
                                    SoundUtil.playGiftRedPacket();
                                }
                            });
                }
            } else {
                // Both picker results become a group IM message. The item is added to the local
                // chat before sending, and send results are ignored.
                TIMMessage timMessage = new TIMMessage();
                if (requestCode == IMAGE_RESULT_CODE) {
                    Uri uri = data.getData();
                    TUIKitLog.i("TICClassMainActivity", "onSuccess: " + data);
                    KeyboardUtils.hideSoftInput(this);
                    TIMImageElem imageElem = new TIMImageElem();
                    // The picked URI is turned into a file path, and that path is both sent and
                    // shown locally.
                    String path = FileUtil.getPathFromUri(uri);
                    imageElem.setPath(path);
                    timMessage.addElement(imageElem);
                    addPic(path);
                    TICClassLiveActivity.this.mTicManager.sendGroupMessage(timMessage, new TICManager.TICCallback() {
                        @Override
                        public void onSuccess(Object data) {
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }
                    });
                } else if (requestCode == 1011) {
                    KeyboardUtils.hideSoftInput(this);
                    if (data != null) {
                        // Only the first picked document is sent, using its file name from the
                        // resolved path.
                        ArrayList<Uri> docPaths = data.getParcelableArrayListExtra("SELECTED_DOCS");
                        if (docPaths != null && docPaths.size() > 0) {
                            TIMFileElem fileElem = new TIMFileElem();
                            String path = FileUtil.getPathFromUri(docPaths.get(0));
                            fileElem.setPath(path);
                            File file = new File(path);
                            String fileName = file.getName();
                            fileElem.setFileName(fileName);
                            timMessage.addElement(fileElem);
                            addFile(fileName, path);
                            TICClassLiveActivity.this.mTicManager.sendGroupMessage(timMessage, new TICManager.TICCallback() {
                                @Override
                                public void onSuccess(Object data) {
                                }

                                @Override
                                public void onError(String module, int errCode, String errMsg) {
                                }
                            });
                        }
                    }
                } else {
                    // Any other successful request code is handed to Umeng so its share flows can
                    // finish.
                    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void setFilter(Bitmap bmp, int strength) {
        // The strength argument is not applied here; strength arrives through setFilterStrength.
        // Like every beauty setter below, it forwards only when TRTC returns a beauty manager.
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFilter(bmp);
        }
    }

    @Override
    public void setFilterStrength(float strength) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFilterStrength(strength);
        }
    }

    /**
     * The path goes to the beauty manager unchanged, with no check for an empty path.
     */
    @Override
    public void setGreenScreenFile(String path) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setGreenScreenFile(path);
        }
    }

    @Override
    public void setBeautyStyle(int beautyStyle) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setBeautyStyle(beautyStyle);
        }
    }

    @Override
    public void setBeautyLevel(int beautyLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setBeautyLevel(beautyLevel);
        }
    }

    @Override
    public void setWhitenessLevel(int whitenessLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setWhitenessLevel(whitenessLevel);
        }
    }

    @Override
    public void setRuddyLevel(int ruddyLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setRuddyLevel(ruddyLevel);
        }
    }

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setEyeScaleLevel(eyeScaleLevel);
        }
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFaceSlimLevel(faceSlimLevel);
        }
    }

    @Override
    public void setFaceVLevel(int faceVLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFaceVLevel(faceVLevel);
        }
    }

    @Override
    public void setChinLevel(int chinLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setChinLevel(chinLevel);
        }
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFaceShortLevel(faceShortLevel);
        }
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setNoseSlimLevel(noseSlimLevel);
        }
    }

    @Override
    public void setEyeLightenLevel(int eyeLightenLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setEyeLightenLevel(eyeLightenLevel);
        }
    }

    @Override
    public void setToothWhitenLevel(int toothWhitenLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setToothWhitenLevel(toothWhitenLevel);
        }
    }

    @Override
    public void setWrinkleRemoveLevel(int wrinkleRemoveLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setWrinkleRemoveLevel(wrinkleRemoveLevel);
        }
    }

    @Override
    public void setPounchRemoveLevel(int pounchRemoveLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setPounchRemoveLevel(pounchRemoveLevel);
        }
    }

    @Override
    public void setSmileLinesRemoveLevel(int smileLinesRemoveLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setSmileLinesRemoveLevel(smileLinesRemoveLevel);
        }
    }

    @Override
    public void setForeheadLevel(int foreheadLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setForeheadLevel(foreheadLevel);
        }
    }

    @Override
    public void setEyeDistanceLevel(int eyeDistanceLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setEyeDistanceLevel(eyeDistanceLevel);
        }
    }

    @Override
    public void setEyeAngleLevel(int eyeAngleLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setEyeAngleLevel(eyeAngleLevel);
        }
    }

    @Override
    public void setMouthShapeLevel(int mouthShapeLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setMouthShapeLevel(mouthShapeLevel);
        }
    }

    @Override
    public void setNoseWingLevel(int noseWingLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setNoseWingLevel(noseWingLevel);
        }
    }

    @Override
    public void setNosePositionLevel(int nosePositionLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setNosePositionLevel(nosePositionLevel);
        }
    }

    @Override
    public void setLipsThicknessLevel(int lipsThicknessLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setLipsThicknessLevel(lipsThicknessLevel);
        }
    }

    @Override
    public void setFaceBeautyLevel(int faceBeautyLevel) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setFaceBeautyLevel(faceBeautyLevel);
        }
    }

    /**
     * Template names and the mute flag below are passed through unchanged to the beauty manager.
     */
    @Override
    public void setMotionTmpl(String tmplName) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setMotionTmpl(tmplName);
        }
    }

    @Override
    public void setMotionMute(boolean motionMute) {
        TXBeautyManager txBeautyManager = mTrtcCloud.getBeautyManager();
        if (txBeautyManager != null) {
            txBeautyManager.setMotionMute(motionMute);
        }
    }

    /**
     * Bridges the board menu dialog to the whiteboard controller. Most callbacks call mBoard
     * directly, which is set in onCreate before any menu can open. Audio route, audio, camera and
     * transcode callbacks do nothing.
     */
    class MySettingCallback implements TICMenuDialog.IMoreListener {
        @Override
        public void onSwitchCamera(boolean enable) {
            // The flag is stored, but switchCamera flips the camera regardless of its value; the
            // flag matters the next time startLocalVideo starts a preview.
            mEnableFrontCamera = enable;
            mTrtcCloud.switchCamera();
        }

        @Override
        public void onSwitchAudioRoute(boolean enable) {

        }

        @Override
        public void onEnableAudio(boolean enableAudio) {
        }

        @Override
        public void onEnableCamera(boolean enableCamera) {

        }

        /**
         * Drawing and data-sync toggles map straight to the board controller without local state.
         */
        @Override
        public void onSetDrawEnable(boolean enable) {
            mBoard.setDrawEnable(enable);
        }

        @Override
        public void onSyncDrawEnable(boolean enable) {
            mBoard.setDataSyncEnable(enable);
        }

        @Override
        public void onSetToolType(int type) {
            mBoard.setToolType(type);
        }

        @Override
        public void onBrushThin(int thin) {
            mBoard.setBrushThin(thin);
        }

        @Override
        public void onSetTextSize(int textSize) {
            mBoard.setTextSize(textSize);
        }

        @Override
        public void onSetBrushColor(int color) {
            // Brush, text and background colors are wrapped from the int color the dialog supplies
            // into the board's color type.
            TEduBoardController.TEduBoardColor eduBoardColor = new TEduBoardController.TEduBoardColor(color);
            mBoard.setBrushColor(eduBoardColor);
        }

        @Override
        public void onSetTextColor(int color) {
            TEduBoardController.TEduBoardColor eduBoardColor = new TEduBoardController.TEduBoardColor(color);
            mBoard.setTextColor(eduBoardColor);
        }

        @Override
        public void onSetTextStyle(int style) {
            mBoard.setTextStyle(style);
        }

        @Override
        public void onSetBackgroundColore(int color) {
            TEduBoardController.TEduBoardColor eduBoardColor = new TEduBoardController.TEduBoardColor(color);
            mBoard.setBackgroundColor(eduBoardColor);
        }

        @Override
        public void onSetBackgroundImage(String url) {
            // Empty URLs are ignored for both the background image and the H5 background.
            if (!TextUtils.isEmpty(url)) {
                mBoard.setBackgroundImage(url, 0);
            }
        }

        @Override
        public void onSetBackgroundH5(String url) {
            if (!TextUtils.isEmpty(url)) {
                mBoard.setBackgroundH5(url);
            }
        }

        @Override
        public void onUndo() {
            mBoard.undo();
        }

        @Override
        public void onRedo() {
            mBoard.redo();
        }

        @Override
        public void onClear() {
            // Clears the board content with true as the argument; reset below is a separate
            // controller call.
            mBoard.clear(true);
        }

        @Override
        public void onReset() {
            mBoard.reset();
        }

        @Override
        public void onAddBoard(String boardId) {
            mBoard.addBoard(boardId);
        }

        @Override
        public void onDeleteBoard(String boardId) {
            mBoard.deleteBoard(boardId);
        }

        @Override
        public void onGotoBoard(String boardId) {
            mBoard.gotoBoard(boardId);
        }

        @Override
        public void onPrevStep() {
            mBoard.prevStep();
        }

        @Override
        public void onNextStep() {
            mBoard.nextStep();
        }

        @Override
        public void onPrevBoard() {
            mBoard.prevBoard();
        }

        @Override
        public void onNextBoard() {
            mBoard.nextBoard();
        }

        @Override
        public void onScale(int scale) {
            mBoard.setBoardScale(scale);
        }

        @Override
        public void onSetRatio(String strRatio) {
            mBoard.setBoardRatio(strRatio);
        }

        @Override
        public void onSetFitMode(int mode) {
            mBoard.setBoardContentFitMode(mode);
        }

        @Override
        public void onDeleteFile(String fileId) {
            mBoard.deleteFile(fileId);
        }

        @Override
        public void onGotoFile(String fileId) {
            mBoard.switchFile(fileId);
        }

        @Override
        public void onTransCodeFile(String filePath) {

        }
    }

    /**
     * ------------------------- EduBoardCallback回调 -------------------------
     */

    @Override
    public void onTEBHistroyDataSyncCompleted() {
        // Recorded when the board finishes syncing history; the rest of this class does not read
        // the flag.
        mHistroyDataSyncCompleted = true;
    }

    /**
     * Board add, delete, upload, background and image callbacks only log with TAG; none of them
     * change state.
     */
    @Override
    public void onTEBAddBoard(List<String> boardIdList, String fileId) {
        Log.i(TAG, "onTEBAddBoard:" + fileId);

    }

    @Override
    public void onTEBDeleteBoard(List<String> boardIdList, String fileId) {
        Log.i(TAG, "onTEBDeleteBoard:" + fileId);
    }

    @Override
    public void onTEBUndoStatusChanged(boolean undo) {
        // The reference is read but not used further; it is set in joinClass before these board
        // callbacks can arrive.
        TICClassLiveActivity activity = mActivityRef.get();
    }

    @Override
    public void onTEBRedoStatusChanged(boolean redo) {
        TICClassLiveActivity activity = mActivityRef.get();
    }

    @Override
    public void onTEBSyncData(String jsonData) {
    }

    @Override
    public void onTEBError(int code, String msg) {
    }

    @Override
    public void onTEBWarning(int code, String msg) {
    }

    @Override
    public void onTEBFileUploadProgress(String url, int totalBytes, int currentBytes, int uploadSpeed, float progress) {
        Log.i(TAG, "onTEBFileUploadProgress:" + url + " percent:" + progress);
    }

    @Override
    public void onTEBFileUploadStatus(String url, int status, int code, String msg) {
        Log.i(TAG, "onTEBFileUploadStatus:" + url + " status:" + status);
    }

    @Override
    public void onTEBSetBackgroundImage(String url) {
        Log.i(TAG, "onTEBSetBackgroundImage:" + url);
    }

    @Override
    public void onTEBAddImageElement(String url) {
        Log.i(TAG, "onTEBAddImageElement:" + url);
    }

    @Override
    public void onTEBAddTranscodeFile(String fileId) {
    }

    @Override
    public void onTEBDeleteFile(String fileId) {
    }

    @Override
    public void onTEBFileTranscodeProgress(final String url, String fileId, String fileName, TEduBoardController.TEduBoardTranscodeFileResult ret) {
    }

    @Override
    public void onTEBGotoBoard(final String boardId, final String fileId) {
    }

    @Override
    public void onTEBGotoStep(final int boardIndex, final int stepTotal) {
    }

    @Override
    public void onTEBH5FileStatusChanged(String fileId, int result) {
    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String url, String extraJsonData, int status) {
        Log.i(TAG, "onTEBBackgroundH5StatusChanged:" + url + " url:" + url + " status:" + status);
    }

    @Override
    public void onTEBVideoStatusChanged(String videoSrc, int currentTime,
                                        float currentPos, float currentVolume) {
    }

    @Override
    public void onTEBImageStatusChanged(String fileId, String currentPage, int currentStep) {

    }

    /**
     * Destruction of the classroom triggers nothing here; students leave through the teacher's
     * video loss in the TRTC listener or through onTICMemberQuit.
     */
    @Override
    public void onTICClassroomDestroy() {

    }

    @Override
    public void onTICSendOfflineRecordInfo(int code, String msg) {

    }

    @Override
    public void onTEBSwitchFile(String fileId) {

    }

    /**
     * Package-private, like img_red_receive, tv_red_amount and tv_red_des, so classes in this
     * package can reach the red packet views; tapping it hides it.
     */
    FrameLayout fl_red_open;

    /**
     * Attaches the board render view full size in its container, adds a text "菜单" button that
     * opens the board menu, resets the board and shows the container and divider. Package-private,
     * so classes in this package can call it.
     */
    final void addBoardView() {
        mBoardContainer = (FrameLayout) findViewById(R.id.board_view_container);
        vBoardLine = (View) findViewById(R.id.v_board_line);
        View boardRendView = mBoard.getBoardRenderView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(boardRendView, params);

        // 设置菜单按钮
        TextView settingBtn = new TextView(this);
        settingBtn.setText("菜单");
        settingBtn.setPadding(30, 10, 30, 10);
        settingBtn.setTextColor(Color.BLACK);
        settingBtn.setTextSize(15);
        FrameLayout.LayoutParams settingLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The menu dialog and its settings cache are built on the first tap and reused, so
        // settings chosen earlier stay selected.
        settingBtn.setOnClickListener(v -> {
            if (settingCacheData == null) {
                settingCacheData = new TICMenuDialog.SettingCacheData();
                moreDlg = new TICMenuDialog(TICClassLiveActivity.this, new MySettingCallback(), settingCacheData);
            }
            moreDlg.show();
        });
        settingLayout.gravity = 85;//白板菜单
        settingLayout.setMargins(0, 0, 20, 20);
        mBoardContainer.addView(settingBtn, settingLayout);
        if (mBoard != null) {
            mBoard.reset();
        }

        mBoardContainer.setVisibility(View.VISIBLE);
        vBoardLine.setVisibility(View.VISIBLE);
    }

    /**
     * Null checks let this run from onDestroy or a student's close even if the board was never
     * shown. vBoardLine is found together with mBoardContainer, so it is set whenever the
     * container is.
     */
    final void removeBoardView() {
        if (mBoard != null) {
            View boardRendView = mBoard.getBoardRenderView();
            if (mBoardContainer != null && boardRendView != null) {
                mBoardContainer.removeView(boardRendView);
            }
        }

        if (mBoardContainer != null) {
            mBoardContainer.setVisibility(View.GONE);
            vBoardLine.setVisibility(View.GONE);
        }
    }

    /**
     * Central entry for relayout after orientation, stream or co-host changes; it follows the land
     * flag, not the actual screen configuration.
     */
    private void reScreen() {
        if (land) {
            landScreen();
        } else {
            portScreen();
        }
    }


    /**
     * Landscape layout: content goes side by side. The video width is the screen height scaled by
     * 4:3, and its height leaves room for the co-host strip when it is visible. The message panel
     * gets the remaining width minus the status bar height measured in portrait.
     */
    private void landScreen() {
        // Runs first so that, in PC live, the teacher is taken out of the co-host strip before the
        // strip's visibility is read below.
        pcLive2Port();
        boolean hideLine = rv_lines.getVisibility() == View.GONE;
        ll_content.setOrientation(LinearLayout.HORIZONTAL);
        int lineHeight = hideLine ? 0 : SizeUtils.dp2px(133);
        int height = ScreenUtils.getScreenHeight() - lineHeight;
        // The cast truncates before rounding. Example: a landscape screen 2340 x 1080 with the
        // strip hidden gives round = 1080 / 3 * 4 = 1440, height 1080, and a message width of 2340
        // − 1440 − statusBarHeight.
        int round = Math.round((int) (ScreenUtils.getScreenHeight() / 3f * 4));

        int messageWidth = ScreenUtils.getScreenWidth() - (round) - statusBarHeight;
        cl_work_area.setLayoutParams(new ConstraintLayout.LayoutParams(round, height));
        cl_class.setLayoutParams(new LinearLayout.LayoutParams(round, height));
        ll_class.setLayoutParams(new LinearLayout.LayoutParams(round, ScreenUtils.getScreenHeight()));
        // The host replaces the first view in the root view with a new landscape-sized one bound
        // to its own id. The preview is restarted into it with the full-size encoder setting.
        if (createRoom) {
            TXCloudVideoView mCloudVideoView = mTrtcRootView.getCloudVideoViewByIndex(0);
            if (mCloudVideoView != null) {
                String userId = mCloudVideoView.getUserId();
                // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
                mTrtcCloud.stopRemoteView(userId);
                // 移除其画面
                mTrtcRootView.removeView(mCloudVideoView);

                mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(round, height));
                mCloudVideoView.setRotation(0);
                mCloudVideoView.setUserId(mUserID);
                mTrtcRootView.addView(mCloudVideoView, 0);
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud.startLocalAudio();
                trtcVideoEncParam.videoResolution = 60;
                trtcVideoEncParam.videoResolutionMode = 0;
                trtcVideoEncParam.enableAdjustRes = true;
                mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                mTrtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                mTrtcCloud.startLocalPreview(true, mCloudVideoView);
            }
        } else {
            UserInfoBean userInfoBean = mProduct.getTeacher();
            // In PC live a student keeps the share stream in the main area sized to the landscape
            // box. The teacher's camera, when available, goes into fl_gp_teacher as a small view a
            // third of the screen wide.
            if (isPcLive) {
                img_bg_live.setLayoutParams(new ConstraintLayout.LayoutParams(round, height));
                if (shareScreen) {
                    // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
                    mTrtcCloud.stopRemoteView(shareStreamId);
                    // 移除其画面
                    mTrtcRootView.removeAllViews();
                    TXCloudVideoView mCloudVideoView;

                    mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                    mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(round, height));
                    mCloudVideoView.setRotation(1);
                    mCloudVideoView.setUserId(shareStreamId);

                    mTrtcCloud.setRemoteViewFillMode(shareStreamId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
                    mTrtcCloud.setRemoteViewRotation(shareStreamId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                    mTrtcCloud.startRemoteView(shareStreamId, mCloudVideoView);

                    mTrtcRootView.addView(mCloudVideoView);
                }
                if (liveAvailable && userInfoBean != null) {
                    String teacherId = userInfoBean.getImId();
                    TXCloudVideoView cloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                    cloudVideoView.setLayoutParams(
                            new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, lineViewWidth));
                    cloudVideoView.setRotation(1);
                    cloudVideoView.setUserId(teacherId);
                    mTrtcCloud.stopRemoteView(teacherId);
                    trtcVideoEncParam.videoResolution = 1;
                    trtcVideoEncParam.videoResolutionMode = 0;
                    trtcVideoEncParam.enableAdjustRes = true;
                    mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                    mTrtcCloud.setRemoteViewFillMode(teacherId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                    mTrtcCloud.setRemoteViewRotation(teacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                    mTrtcCloud.startRemoteView(teacherId, cloudVideoView);
                    fl_gp_teacher.addView(cloudVideoView);
                }
            } else if (userInfoBean != null) {
                // In non-PC live the main view is rebuilt only if one exists. It shows the share
                // stream while sharing, else the teacher's camera.
                if (mTrtcRootView.getCloudVideoViewByIndex(0) != null) {
                    mTrtcCloud.stopAllRemoteView();
                    // 移除主播的画面
                    mTrtcRootView.removeAllViews();
                    TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(TICClassLiveActivity.this);

                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(round, height);

                    mCloudVideoView.setLayoutParams(param);
                    String userId = userInfoBean.getImId();

                    mCloudVideoView.setRotation(0);

                    mCloudVideoView.setUserId(shareScreen ? shareStreamId : userId);

                    mTrtcCloud.setRemoteViewFillMode(shareScreen ? shareStreamId : userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                    mTrtcRootView.addView(mCloudVideoView, 0);
                    if (shareScreen) {
                        mTrtcCloud.setRemoteViewRotation(shareStreamId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                        mTrtcCloud.startRemoteView(shareStreamId, mCloudVideoView);
                    } else {
                        mTrtcCloud.setRemoteViewRotation(userId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                        mTrtcCloud.startRemoteView(userId, mCloudVideoView);
                    }
                }
            }
        }
        // The co-host strip spans the video width; the chat field shrinks to 67dp and the spacer
        // is hidden to fit the side panel.
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(round, SizeUtils.dp2px(133));
        linearLayout.gravity = Gravity.CENTER;
        rv_lines.setLayoutParams(linearLayout);
        if (ll_message != null) {
            ll_message.setLayoutParams(new LinearLayout.LayoutParams(messageWidth, ScreenUtils.getScreenHeight()));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(67), SizeUtils.dp2px(27));
        params.leftMargin = SizeUtils.dp2px(5);
        etChat.setLayoutParams(params);
        v_space.setVisibility(View.GONE);
        int tv_quit_line_v = tv_quit_line.getVisibility();
        int ll_line_v = ll_line.getVisibility();
        tv_quit_line.setVisibility(tv_quit_line_v);
        ll_line.setVisibility(ll_line_v);
    }

    /**
     * Portrait layout: content is stacked, the video area is a 4:3 box across the width, the
     * status bar height is measured, and the message panel takes the height that is left.
     */
    private void portScreen() {
        // Runs first so that, in PC live, the teacher moves from the small frame back into the
        // co-host strip before the strip's visibility is read.
        pcLive2Land();
        ll_content.setOrientation(LinearLayout.VERTICAL);
        boolean hideLine = rv_lines.getVisibility() == View.GONE;
        int width = ScreenUtils.getScreenWidth();
        int round = Math.round(width / 4f * 3);
        int lineHeight = hideLine ? 0 : SizeUtils.dp2px(133);
        cl_work_area.setLayoutParams(new ConstraintLayout.LayoutParams(width, round));
        cl_class.setLayoutParams(new LinearLayout.LayoutParams(width, round));
        statusBarHeight = NavigationBarUtils.getStatusBarHeight(this);
        if (ll_message != null) {
            // Example: 1080 x 2340 screen, strip visible at 133dp = 399 px (density 3), status bar
            // 80 px. The video is 810 px, so the message panel gets 2340 − 810 − 399 − 80 − 60 =
            // 991 px.
            ll_message.setLayoutParams(new LinearLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenHeight() - round - lineHeight - statusBarHeight - 60));
        }
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(133));
        linearLayout.gravity = Gravity.CENTER;
        rv_lines.setLayoutParams(linearLayout);
        ll_class.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), round + lineHeight));
        // The host re-creates its own preview view at portrait size, as landScreen does for
        // landscape, with the full-size encoder setting.
        if (createRoom) {
            TXCloudVideoView mCloudVideoView = mTrtcRootView.getCloudVideoViewByIndex(0);
            if (mCloudVideoView != null) {
                String userId = mCloudVideoView.getUserId();
                // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
                mTrtcCloud.stopRemoteView(userId);
                // 移除其画面
                mTrtcRootView.removeView(mCloudVideoView);

                mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(width, round));
                mCloudVideoView.setRotation(0);
                mCloudVideoView.setUserId(mUserID);
                mTrtcRootView.addView(mCloudVideoView, 0);
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud.startLocalAudio();
                trtcVideoEncParam.videoResolution = 60;
                trtcVideoEncParam.videoResolutionMode = 0;
                trtcVideoEncParam.enableAdjustRes = true;
                mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                mTrtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                mTrtcCloud.startLocalPreview(true, mCloudVideoView);
            }
        } else {
            UserInfoBean userInfoBean = mProduct.getTeacher();
            if (userInfoBean != null) {
                // A PC-live student shows the share stream only while sharing; the background
                // image keeps the same 4:3 size either way.
                if (isPcLive) {
                    img_bg_live.setLayoutParams(new ConstraintLayout.LayoutParams(width, round));
                    if (shareScreen) {
                        // 关闭该成员的远程画面（不再接收、解码、渲染其画面）
                        mTrtcCloud.stopRemoteView(shareStreamId);
                        // 移除其画面
                        mTrtcRootView.removeAllViews();
                        TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                        mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(width, round));
                        mCloudVideoView.setRotation(1);
                        mCloudVideoView.setUserId(shareStreamId);
                        trtcVideoEncParam.videoResolution = 60;
                        trtcVideoEncParam.videoResolutionMode = 0;
                        trtcVideoEncParam.enableAdjustRes = true;
                        mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                        mTrtcCloud.setRemoteViewFillMode(shareStreamId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
                        mTrtcCloud.setRemoteViewRotation(shareStreamId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                        mTrtcCloud.startRemoteView(shareStreamId, mCloudVideoView);

                        mTrtcRootView.addView(mCloudVideoView);
                    }
                } else {
                    // A non-PC student's teacher view is rebuilt only if a main view exists;
                    // unlike landscape, portrait shows only the teacher's camera here, not the
                    // share stream.
                    if (mTrtcRootView.getCloudVideoViewByIndex(0) != null) {
                        mTrtcCloud.stopAllRemoteView();
                        // 移除主播的画面
                        mTrtcRootView.removeAllViews();
                        TXCloudVideoView mCloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(TICClassLiveActivity.this);
                        mCloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(width, round));
                        mCloudVideoView.setRotation(0);
                        String userId = userInfoBean.getImId();
                        mCloudVideoView.setUserId(userId);
                        mTrtcRootView.addView(mCloudVideoView);
                        trtcVideoEncParam.videoResolution = 60;
                        trtcVideoEncParam.videoResolutionMode = 0;
                        trtcVideoEncParam.enableAdjustRes = true;
                        mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                        mTrtcCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                        mTrtcCloud.setRemoteViewRotation(userId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                        mTrtcCloud.startRemoteView(userId, mCloudVideoView);
                    }
                }
            }
        }
        // In portrait the chat field widens to 132dp and the spacer returns.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(132), SizeUtils.dp2px(27));
        params.leftMargin = SizeUtils.dp2px(20);
        etChat.setLayoutParams(params);
        v_space.setVisibility(View.VISIBLE);
        int tv_quit_line_v = tv_quit_line.getVisibility();
        int ll_line_v = ll_line.getVisibility();
        tv_quit_line.setVisibility(tv_quit_line_v);
        ll_line.setVisibility(ll_line_v);
    }

    public void countTime() {
        // Counts elapsed call time. The first tick comes one second after subscribing with value
        // 0, so after 61 seconds the label reads "00:01:00\n挂断". Ticks run on the main thread
        // because they update the label.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // The label shows the elapsed time above the hang-up word, formatted by
                        // getTime.
                        tv_quit_line.setText(String.format("%s\n挂断", getTime(aLong.intValue())));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Formats seconds as hh:mm:ss with two-digit padding. Example: 3725 gives hour 1, minute 2,
     * second 5, so "01:02:05". A 100th hour prints three digits.
     */
    private String getTime(int second) {
        StringBuilder timer = new StringBuilder();
        int hour = second / 3600;
        timer.append(hour < 10 ? "0" : "").append(hour).append(":");

        int minute = second % 3600 / 60;
        timer.append(minute < 10 ? "0" : "").append(minute).append(":");
        int mm = second % 3600 % 60;
        timer.append(mm < 10 ? "0" : "").append(mm);
        return timer.toString();
    }

    /**
     * Resets the label even when no timer is running, so it is safe to call on any co-host exit
     * path.
     */
    private void stopCount() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        tv_quit_line.setText("挂断");
    }

    /**
     * Only for students in PC live: shows the teacher's small frame. If the first strip entry is
     * the teacher, it is removed, since landScreen draws the teacher in the frame instead.
     */
    private void pcLive2Port() {
        if (!createRoom) {
            if (isPcLive) {
                UserInfoBean teacherInfoBean = mProduct.getTeacher();
                fl_gp_teacher.setVisibility(View.VISIBLE);
                if (lineUserIds.size() > 0) {
                    String lineId = lineUserIds.get(0);
                    if (teacherInfoBean != null && teacherInfoBean.getImId().equals(lineId)) {
                        mTrtcCloud.stopRemoteView(lineId);
                        lineUserIds.remove(lineId);
                        lineUserAdapter.notifyDataSetChanged();
                        rv_lines.setVisibility(lineUserIds.size() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Only for students in PC live: empties and hides the teacher frame and drops teacher and
     * empty ids from the strip. When the teacher's camera is live, the teacher is put back at the
     * front of the strip as a thumbnail.
     */
    private void pcLive2Land() {
        if (!createRoom) {
            if (isPcLive) {
                if (fl_gp_teacher.getChildCount() > 0) {
                    TXCloudVideoView childAt = (TXCloudVideoView) fl_gp_teacher.getChildAt(0);
                    mTrtcCloud.stopRemoteView(childAt.getUserId());
                    fl_gp_teacher.removeAllViews();
                }
                fl_gp_teacher.setVisibility(View.GONE);
                // mProduct and its teacher must be present here; both are read without checks.
                String teacherId = mProduct.getTeacher().getImId();
                for (int i = 0; i < lineUserIds.size(); i++) {
                    String lineId = lineUserIds.get(i);
                    if (teacherId.equals(lineId) || TextUtils.isEmpty(lineId)) {
                        mTrtcCloud.stopRemoteView(lineId);
                        lineUserIds.remove(lineId);
                    }
                }
                // The teacher goes back to index 0, so pcLive2Port finds the teacher as the first
                // entry when the screen turns to landscape again.
                if (liveAvailable) {
                    TXCloudVideoView cloudVideoView = TXCloudVideoViewUtils.getCloudVideoView(this);
                    cloudVideoView.setLayoutParams(new LinearLayout.LayoutParams(lineViewWidth, lineViewWidth));
                    cloudVideoView.setRotation(0);
                    cloudVideoView.setUserId(teacherId);
                    if (!lineUserIds.contains(teacherId)) {
                        lineUserIds.add(0, teacherId);
                    }
                    trtcVideoEncParam.videoResolution = 1;
                    trtcVideoEncParam.videoResolutionMode = 0;
                    trtcVideoEncParam.enableAdjustRes = true;
                    mTrtcCloud.setVideoEncoderParam(trtcVideoEncParam);
                    mTrtcCloud.setRemoteViewFillMode(teacherId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                    mTrtcCloud.setRemoteViewRotation(teacherId, TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
                    mTrtcCloud.startRemoteView(teacherId, cloudVideoView);
                }
                lineUserAdapter.notifyDataSetChanged();
                rv_lines.setVisibility(lineUserIds.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Ids shown in the co-host strip, shared by reference with lineUserAdapter since initTrtc.
     * Every change here is followed by notifyDataSetChanged and an update of rv_lines' visibility,
     * which the layout methods read to size the video and message areas.
     */
    private List<String> lineUserIds = new ArrayList<>();
}
