/*
 * Configures the chat input panel for one conversation and adds three extra actions to it: send a
 * gift, send the current user's business card, and send the stored location. The constructor fixes
 * the chat target, and customizeChatLayout passes its id, name and avatar to the input layout
 * before registering the actions. A gift first goes through a sendNorRed request, and a gift
 * message is built and sent into the chat only after that request succeeds. In one-on-one chats
 * the gift recipient is the id field set through setId; in group chats it is the member picked
 * from the group list and kept in choiceUserId.
 */
package com.dorrano.mingji.ui.im.helper;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.GroupInfoEntity;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.im.ChoiceUserDialog2;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.BaseInputFragment;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatLayoutUI;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.input.InputLayout;
import com.dorrano.mingji.ui.im.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.LocationMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MPMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfo;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.dorrano.mingji.ui.study.dialog.GiftDialog;
import com.dorrano.mingji.utils.SoundUtil;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.google.gson.Gson;

public class ShopChatLayoutHelper {
    private static final String TAG = ShopChatLayoutHelper.class.getSimpleName();

    /**
     * Context handed to GiftDialog and ChoiceUserDialog2 when they are created.
     */
    Context mContext;
    /**
     * Conversation id: it is given to the input layout, used as the target of every gift message,
     * and used as the group to query in group chats.
     */
    String chatId;
    private String chatName;
    private String headerUrl;
    /**
     * Chooses the gift flow. When false the gift goes straight to the id field; when true the user
     * first picks which group member receives it.
     */
    private boolean isGroupChat ;

    public ShopChatLayoutHelper(Context context, String chatId, String chatName, String headerUrl,
                                boolean isGroupChat) {
        mContext = context;
        this.chatId = chatId;
        this.chatName = chatName;
        this.headerUrl = headerUrl;
        this.isGroupChat = isGroupChat;

    }

    /**
     * Each call registers the gift, business-card and location actions through addAction on the
     * layout's InputLayout.
     */
    public void customizeChatLayout(final ChatLayoutUI chatLayout) {
        // 输入区域UI定制
        InputLayout input = chatLayout.getInputLayout();

        // 设置聊天对象的id、昵称和头像
        input.setImId(chatId);
        input.setChatName(chatName);
        input.setHeaderUrl(headerUrl);
        input.enableGoods(true);
        input.disableSendFileAction(true);
        InputMoreActionUnit giftFile = new InputMoreActionUnit();
        giftFile.setIconResId(R.drawable.ic_more_gift);
        giftFile.setTitleId(R.string.gift);
        //设置点击处理
        giftFile.setOnClickListener(view -> {
            if (!isGroupChat) {
                // 弹窗选择礼物
            GiftDialog mDialog = new GiftDialog(mContext, false);
            // Runs when a gift is picked. The user profile is re-read from the JSON stored under
            // "userinfo" each time, so the latest stored values are used.
            mDialog.setCallBack(giftEntity -> {
                    Gson gson = new Gson();
                    // 发送普通红包
                    UserInfoBean userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo")
                            , UserInfoBean.class);
                    // An empty id becomes 0 ("" -> 0, "42" -> 42). A non-numeric id makes
                    // Long.parseLong throw NumberFormatException.
                    long userId = TextUtils.isEmpty(userInfo.getId()) ? 0 : Long.parseLong(userInfo.getId());
                    // The request sends the gift price, the id field as recipient and the sender's
                    // id. The id field is 0 unless setId was called earlier.
                    HttpUtils.getInstance().retrofitClient.create(HttpService.class).
                            sendNorRed(giftEntity.getPrice(), id, userId )
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    String imgurl =
                                            "https://files.example/" + giftEntity.getImgurl();
                                    // The message is addressed to chatId and carries the sender's
                                    // IM id and the gift's id, full image URL and name.
                                    GiftMessage message = new GiftMessage(
                                            userInfo.getImId(),
                                            chatId,
                                            giftEntity.getId(), 1,
                                            imgurl, giftEntity.getName());
                                    // Version and message type are both set to 10 before
                                    // serialization, so both are part of the JSON payload.
                                    message.setVersion(10);
                                    message.setMsgType(10);
                                    message.setSendername(userInfo.getNickname());
                                    message.setSenderimg(userInfo.getImgurl());
                                    // Serialized with the Gson created when the gift was picked.
                                    // buildGiftMessage then wraps that JSON into the MessageInfo
                                    // that is sent.
                                    String giftMessage = gson.toJson(message);
                                    MessageInfo messageInfo = MessageInfoUtil.buildGiftMessage(giftMessage);
                                    chatLayout.sendMessage(messageInfo, false);
                                    // The gift dialog is closed only here, after the request has
                                    // succeeded, so a failed request leaves it open.
                                    mDialog.dismiss();
                                    SoundUtil.playGiftRedPacket();
                                    ToastUtils.showShort("成功！");
                                }
                            });
            });
            mDialog.show();
            }else{
                //群聊天，选择群成员赠送
                HttpUtils.getInstance().retrofitClient.create(HttpService.class).queryGroup(chatId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<GroupInfoEntity>() {
                            @Override
                            public void onSuccess(GroupInfoEntity groupInfoEntity) {
                                // Lists the members returned by queryGroup. Picking one stores its
                                // id in choiceUserId before the gift dialog opens.
                                ChoiceUserDialog2 dialog = new ChoiceUserDialog2(mContext, groupInfoEntity.getUsers(),
                                        user -> {
                                            choiceUserId = user.getId();

                                            // 弹窗选择礼物
                                            GiftDialog mDialog = new GiftDialog(mContext, false);
                                            // This is the same gift flow as the one-on-one branch,
                                            // except that the request goes to choiceUserId. The
                                            // chat message is still addressed to the group's
                                            // chatId.
                                            mDialog.setCallBack(giftEntity -> {
                                                    Gson gson = new Gson();
                                                    // 发送普通红包
                                                    UserInfoBean userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo")
                                                            , UserInfoBean.class);
                                                    long userId = TextUtils.isEmpty(userInfo.getId()) ? 0 : Long.parseLong(userInfo.getId());
                                                    // choiceUserId is read when the request is made, so
                                                    // it holds the member picked most recently.
                                                    HttpUtils.getInstance().retrofitClient.create(HttpService.class).
                                                            sendNorRed(giftEntity.getPrice(), choiceUserId, userId)
                                                            .compose(RxUtils.schedulersTransformer())
                                                            .subscribe(new BaseConsumer<Object>() {
                                                                @Override
                                                                public void onSuccess(Object o) {
                                                                    String imgurl =
                                                                            "https://files.example/" + giftEntity.getImgurl();
                                                                    GiftMessage message = new GiftMessage(
                                                                            userInfo.getImId(),
                                                                            chatId,
                                                                            giftEntity.getId(), 1,
                                                                            imgurl, giftEntity.getName());
                                                                    message.setVersion(10);
                                                                    message.setMsgType(10);
                                                                    message.setSendername(userInfo.getNickname());
                                                                    message.setSenderimg(userInfo.getImgurl());
                                                                    String giftMessage = gson.toJson(message);
                                                                    MessageInfo messageInfo = MessageInfoUtil.buildGiftMessage(giftMessage);
                                                                    chatLayout.sendMessage(messageInfo, false);
                                                                    mDialog.dismiss();
                                                                    SoundUtil.playGiftRedPacket();
                                                                    ToastUtils.showShort("成功！");
                                                                }
                                                            });
                                            });
                                            mDialog.show();
                                        });
                                // The member dialog is shown only inside onSuccess, so nothing
                                // appears when the group query fails.
                                dialog.show();
                            }
                        });
                }
        });

        input.addAction(giftFile);

        // Business-card action: it sends the current user's IM id, user id, avatar and nickname as
        // an MPMessage, the type that CustomMPUIController.onDraw renders.
        InputMoreActionUnit mp = new InputMoreActionUnit();
        mp.setIconResId(R.drawable.ic_more_mp);
        mp.setTitleId(R.string.mp);
        mp.setOnClickListener(view -> {
            // The profile is read at click time, so a card sent later reflects any updated stored
            // profile.
            Gson gson = new Gson();
            UserInfoBean userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo")
                    , UserInfoBean.class);
            MPMessage message = new MPMessage(
                    userInfo.getImId(),
                    userInfo.getId(),
                    userInfo.getImgurl(),
                    userInfo.getNickname());
            String mp1 = gson.toJson(message);
            // Built with buildCustomMessage rather than buildGiftMessage, so the JSON is sent as a
            // generic custom message.
            MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(mp1);
            chatLayout.sendMessage(messageInfo, false);
        });
        input.addAction(mp);

        // Location action: it sends the last stored latitude, longitude and address and does not
        // request a fresh position.
        InputMoreActionUnit location = new InputMoreActionUnit();
        location.setIconResId(R.drawable.ic_more_mp);
        location.setTitleId(R.string.location);
        location.setOnClickListener(view -> {
            // Missing coordinates default to "0", so with nothing stored the message carries 0.0,
            // 0.0 and an empty address. A stored value that is not a number makes parseDouble
            // throw.
            String lat = SPUtils.getInstance().getString("lat", "0");
            String lng = SPUtils.getInstance().getString("lng", "0");
            String address = SPUtils.getInstance().getString("address", "");
            LocationMessage locationMessage = new LocationMessage(Double.parseDouble(lat),
                    Double.parseDouble(lng), address);
            String gsonString = GsonUtils.toJson(locationMessage);
            MessageInfo info = MessageInfoUtil.buildCustomMessage(gsonString);
            chatLayout.sendMessage(info, false);
        });
        input.addAction(location);
    }

    /**
     * 自定义扩展消息的输入界面
     */
    public static class CustomInputFragment extends BaseInputFragment {
        /**
         * Inflates the custom input panel and wires its two buttons. Both buttons send the same
         * empty CustomMessage serialized to JSON and differ only in their toast text.
         */
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            //view加载你自己的layout
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button btn1 = view.findViewById(R.id.test_send_message_btn1);
            Button btn2 = view.findViewById(R.id.test_send_message_btn2);
            btn1.setOnClickListener(v -> {
                //处理点击事件
                ToastUtil.toastShortMessage("自定义的按钮" + "1");
                // Sending is skipped when no chat layout has been attached to the fragment, but
                // the toast is still shown.
                if (getChatLayout() != null) {
                    CustomMessage customMessage = new CustomMessage();
                    //构建消息
                    MessageInfo message = MessageInfoUtil.buildCustomMessage(new Gson().toJson(customMessage));
                    //发送消息
                    getChatLayout().sendMessage(message, false);
                }
            });
            btn2.setOnClickListener(v -> {
                //处理点击事件
                ToastUtil.toastShortMessage("自定义的按钮" + "2");
                if (getChatLayout() != null) {
                    CustomMessage customMessage = new CustomMessage();
                    //构建消息
                    MessageInfo message = MessageInfoUtil.buildCustomMessage(new Gson().toJson(customMessage));
                    //发送消息
                    getChatLayout().sendMessage(message, false);
                }
            });
            return view;
        }
    }

    /**
     * Member picked in the group gift flow. Each pick overwrites it, and it is read when the gift
     * request is sent.
     */
    int choiceUserId;

    /**
     * Sets the one-on-one gift recipient. Call it before the gift action is used; otherwise the
     * request sends 0 as the recipient.
     */
    public void setId(int id) {
        this.id = id;
    }

    private int id;


}
