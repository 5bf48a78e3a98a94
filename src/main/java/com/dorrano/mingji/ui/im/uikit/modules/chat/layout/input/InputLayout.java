/*
 * Bottom input area of a chat. The send button forwards non-blank text to OnSendListener and
 * clears the field. The more button toggles a grid panel that is rebuilt on every opening from the
 * current flags and custom actions. The chat layout supplies imId, chatName and headerUrl, which
 * startCall uses for the single callee, and the file-picker result returns through the hosting
 * Activity.
 */
package com.dorrano.mingji.ui.im.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.model.UserModel;
import com.dorrano.mingji.ui.im.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入区：输入框、发送按钮和“更多”面板。面板里先放内置功能（视频通话、语音通话、文件、商品，
 * 按 disable/enable 开关取舍），再放 addAction 加进来的功能。
 */
public class InputLayout extends LinearLayout {
    /** 选文件的请求码，所在页面在 onActivityResult 里把结果交给聊天布局 */
    public static final int REQUEST_CODE_FILE = 1011;

    private EditText mTextInput;
    private GridLayout mMorePanel;
    /**
     * Extra actions from addAction, always placed after the built-in ones; they are kept across
     * rebuilds.
     */
    private final List<InputMoreActionUnit> mCustomActions = new ArrayList<>();

    /**
     * Set by the chat layout and null until then, so a call started earlier carries null user
     * fields.
     */
    private String imId;
    private String chatName;
    private String headerUrl;
    private boolean audioInputDisabled;
    private boolean videoActionDisabled;
    private boolean sendFileDisabled;
    private boolean goodsEnabled;

    private OnSendListener mSendListener;
    private View.OnClickListener mGoodsClickListener;

    public InputLayout(Context context) {
        super(context);
        init(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_input_layout, this);
        mTextInput = findViewById(R.id.chat_message_input);
        mMorePanel = findViewById(R.id.more_groups);
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = mTextInput.getText().toString();
            // Blankness is checked on the trimmed text but the untrimmed text is sent, so "  hi "
            // goes out as "  hi " and "   " sends nothing. Without a listener, the text stays in
            // the field.
            if (!TextUtils.isEmpty(text.trim()) && mSendListener != null) {
                mSendListener.onSendText(text);
                mTextInput.setText("");
            }
        });
        findViewById(R.id.more_btn).setOnClickListener(v -> {
            // Rebuilding on each opening means flag changes and actions added while the panel was
            // closed take effect the next time it opens.
            if (mMorePanel.getVisibility() == VISIBLE) {
                mMorePanel.setVisibility(GONE);
            } else {
                buildMorePanel();
                mMorePanel.setVisibility(VISIBLE);
            }
        });
    }

    public void setOnSendListener(OnSendListener listener) {
        mSendListener = listener;
    }

    public void setOnGoodsClickListener(View.OnClickListener listener) {
        mGoodsClickListener = listener;
    }

    public void setImId(String imId) { this.imId = imId; }

    public void setChatName(String chatName) { this.chatName = chatName; }

    public void setHeaderUrl(String headerUrl) { this.headerUrl = headerUrl; }

    /** 关掉语音（语音通话） */
    public void disableAudioInput(boolean disable) { audioInputDisabled = disable; }

    /** 关掉视频通话 */
    public void disableVideoAction(boolean disable) { videoActionDisabled = disable; }

    /** 关掉发文件 */
    public void disableSendFileAction(boolean disable) { sendFileDisabled = disable; }

    /** 打开“商品”功能（店铺聊天） */
    public void enableGoods(boolean enable) { goodsEnabled = enable; }

    public void addAction(InputMoreActionUnit action) {
        mCustomActions.add(action);
    }

    private void buildMorePanel() {
        // Clearing first keeps repeated openings from stacking duplicate items.
        mMorePanel.removeAllViews();
        List<InputMoreActionUnit> actions = new ArrayList<>();
        // The built-in order is video call, voice call, file, goods, each present only when its
        // flag allows. With video disabled and goods enabled, the grid shows voice call, file and
        // goods, followed by the custom actions.
        if (!videoActionDisabled) {
            actions.add(unit(R.drawable.ic_more_video, R.string.video_call, v -> startCall(TRTCVideoCallActivity.TYPE_VIDEO_CALL)));
        }
        if (!audioInputDisabled) {
            actions.add(unit(R.drawable.ic_more_audio, R.string.audio_call, v -> startCall(TRTCVideoCallActivity.TYPE_AUDIO_CALL)));
        }
        if (!sendFileDisabled) {
            actions.add(unit(R.drawable.ic_more_file, R.string.im_file, v -> pickFile()));
        }
        if (goodsEnabled) {
            actions.add(unit(R.drawable.ic_more_goods, R.string.im_goods, v -> {
                if (mGoodsClickListener != null) {
                    mGoodsClickListener.onClick(v);
                }
            }));
        }
        actions.addAll(mCustomActions);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (InputMoreActionUnit action : actions) {
            View item = inflater.inflate(R.layout.chat_input_more_actoin, mMorePanel, false);
            ((ImageView) item.findViewById(R.id.imageView)).setImageResource(action.getIconResId());
            ((TextView) item.findViewById(R.id.textView)).setText(action.getTitleId());
            // Each tap closes the panel before running the action, and an action without a
            // listener just closes it.
            item.setOnClickListener(v -> {
                mMorePanel.setVisibility(GONE);
                if (action.getOnClickListener() != null) {
                    action.getOnClickListener().onClick(v);
                }
            });
            mMorePanel.addView(item);
        }
    }

    /**
     * Builds a built-in action from a drawable resource id and a string resource id.
     */
    private static InputMoreActionUnit unit(int icon, int title, View.OnClickListener listener) {
        InputMoreActionUnit unit = new InputMoreActionUnit();
        unit.setIconResId(icon);
        unit.setTitleId(title);
        unit.setOnClickListener(listener);
        return unit;
    }

    /**
     * Always calls one user built from the current peer fields; callType picks video or audio.
     */
    private void startCall(int callType) {
        UserModel user = new UserModel();
        user.userId = imId;
        user.userName = chatName;
        user.userAvatar = headerUrl;
        List<UserModel> users = new ArrayList<>();
        users.add(user);
        TRTCVideoCallActivity.startCallSomeone(getContext(), users, callType);
    }

    private void pickFile() {
        // An Activity context is needed to start for a result; otherwise the tap does nothing. The
        // result comes back to that Activity under REQUEST_CODE_FILE.
        if (getContext() instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any MIME type is allowed, and CATEGORY_OPENABLE limits the choices to content that
            // can be opened as a stream.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE_FILE);
        }
    }

    public interface OnSendListener {
        void onSendText(String text);
    }
}
