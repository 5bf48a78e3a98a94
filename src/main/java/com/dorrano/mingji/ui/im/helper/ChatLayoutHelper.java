/*
 * Adds extra actions to a chat screen's input panel and wires each one to a send path.
 * customizeChatLayout takes the ChatLayoutUI, tags its InputLayout with chatId, and adds three
 * action units: a gift red packet, an MP card and a location card. The gift path depends on the
 * chat kind. One-to-one chats pay the peer stored by setUserId. Group chats first fetch the
 * members, let the user pick one into choiceUserId, then pay that member. In both cases a gift
 * message is posted to the chat only after the server call succeeds. The nested
 * CustomInputFragment is a separate input panel with two buttons that each send a CustomMessage.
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

public class ChatLayoutHelper {
    /**
     * Conversation id: it is passed to the input layout, used as the group id in group mode, and
     * set as the target of each gift message built here.
     */
    String             chatId;
    private String             chatName;
    private String             headerUrl;
    private boolean            isGroupChat;
    /**
     * Host context for both the GiftDialog and the ChoiceUserDialog2 built in the click handlers.
     */
    Context mContext;
    /**
     * Receiver id for one-to-one gifts. It stays 0 until setUserId is called, so that call has to
     * happen before the user taps the gift action.
     */
    private int userId;

    /**
     * Only stores the conversation settings; nothing is added to any layout until
     * customizeChatLayout is called.
     */
    public ChatLayoutHelper(Context context, String chatId,
                            String chatName, String headerUrl, boolean isGroup) {
        mContext = context;
        this.chatId = chatId;
        this.chatName = chatName;
        this.headerUrl = headerUrl;
        this.isGroupChat = isGroup;
    }

    /**
     * The click listeners read isGroupChat, userId and the other fields when tapped, not when this
     * method runs. So setUserId may still be called after this method, as long as it happens
     * before the tap.
     */
    public void customizeChatLayout(ChatLayoutUI chatLayoutUI) {

        // Final alias so the nested listeners and network callbacks can call sendMessage on the
        // same layout.
        final ChatLayoutUI ui = chatLayoutUI;

        InputLayout input = ui.getInputLayout();

        input.setImId(chatId);

        // Group chats lose audio input and the video action; one-to-one chats keep the input
        // layout's defaults.
        if (isGroupChat) {
            input.disableAudioInput(true);

            input.disableVideoAction(true);
        }

        // 新增红包
        InputMoreActionUnit redPacketAction = new InputMoreActionUnit();
        redPacketAction.setIconResId(R.drawable.ic_more_gift);
        redPacketAction.setTitleId(R.string.gift);
        // In a one-to-one chat this opens the gift picker directly; in a group chat a recipient
        // must be chosen from the member list first.
        redPacketAction.setOnClickListener(v -> {

            if (!isGroupChat) {
                GiftDialog redPacketDialog = new GiftDialog(mContext, false);
                redPacketDialog.setCallBack(giftEntity -> {

                    Gson gson = new Gson();

                    // The sender profile is re-read from the stored "userinfo" JSON on every gift,
                    // so it reflects whatever profile was saved last.
                    UserInfoBean userInfo = GsonUtils
                            .fromJson(SPUtils.getInstance().getString("userinfo"),
                                    UserInfoBean.class);

                    // An empty id becomes sender 0; any other value must be a decimal number, or
                    // parseLong throws NumberFormatException.
                    long senderId = TextUtils.isEmpty(userInfo.getId()) ? 0 :
                            Long.parseLong(userInfo.getId());
                    // Charges the gift's price from senderId to userId. The chat message, the
                    // dismiss and the sound are all inside onSuccess, so none of them run unless
                    // this request succeeds.
                    HttpUtils.getInstance().retrofitClient
                            .create(HttpService.class)
                            .sendNorRed(giftEntity.getPrice(), userId,
                                    senderId)
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(new BaseConsumer<Object>() {
                                @Override
                                public void onSuccess(Object o) {

                                    // The image link is the fixed asset host prefix followed by
                                    // the gift's image path.
                                    String url = "https://assets.example/" +
                                            giftEntity.getImgurl();
                                    // Built from the sender's IM id, this chat as target, the gift
                                    // id, the literal 1, the full image url and the gift name.
                                    GiftMessage giftMessage = new GiftMessage(userInfo.getImId(), chatId, giftEntity.getId(), 1, url, giftEntity.getName());
                                    // Version and message type are both set to 10 before the
                                    // object is serialized; buildGiftMessage wraps the resulting
                                    // JSON.
                                    giftMessage.setVersion(10);
                                    giftMessage.setMsgType(10);
                                    giftMessage.setSendername(userInfo.getNickname());
                                    giftMessage.setSenderimg(userInfo.getImgurl());
                                    MessageInfo info = MessageInfoUtil
                                            .buildGiftMessage(gson.toJson(giftMessage));
                                    // Posts the gift into the current chat, then closes the
                                    // picker, plays the gift sound and shows a success toast, in
                                    // that order.
                                    ui.sendMessage(info, false);
                                    redPacketDialog.dismiss();
                                    /**
                                     * 播放音效
                                     */
                                    SoundUtil.playGiftRedPacket();
                                    ToastUtils.showShort("成功！");
                                }
                            });
                });
                redPacketDialog.show();
            } else {
                // Group mode: loads the group by chatId and, when the response arrives, lists its
                // users in ChoiceUserDialog2.
                HttpUtils.getInstance().retrofitClient
                        .create(HttpService.class).queryGroup(chatId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<GroupInfoEntity>() {
                            @Override
                            public void onSuccess(GroupInfoEntity entity) {


                                new ChoiceUserDialog2(mContext, entity.getUsers(), new ChoiceUserDialog2.OnClickCallBack() {
                                    @Override
                                    public void onItemClick(GroupInfoEntity.UsersBean bean) {
                                        // Stores the picked member in the shared field. The gift
                                        // callback below reads it only when a gift is chosen, so
                                        // it pays whichever member was picked most recently.
                                        choiceUserId = bean.getId();
                                        GiftDialog redPacketDialog = new GiftDialog(mContext, false);
                                        redPacketDialog.setCallBack(giftEntity -> {

                                            Gson gson = new Gson();

                                            UserInfoBean userInfo = GsonUtils
                                                    .fromJson(SPUtils.getInstance().getString("userinfo"),
                                                            UserInfoBean.class);

                                            long senderId = TextUtils.isEmpty(userInfo.getId()) ? 0 :
                                                    Long.parseLong(userInfo.getId());
                                            // Same request-then-message flow as the one-to-one
                                            // path, but it pays choiceUserId instead of userId;
                                            // the message still targets the group's chatId.
                                            HttpUtils.getInstance().retrofitClient
                                                    .create(HttpService.class)
                                                    .sendNorRed(giftEntity.getPrice(), choiceUserId,
                                                            senderId)
                                                    .compose(RxUtils.schedulersTransformer())
                                                    .subscribe(new BaseConsumer<Object>() {
                                                        @Override
                                                        public void onSuccess(Object o) {

                                                            String url = "https://assets.example/" +
                                                                    giftEntity.getImgurl();
                                                            GiftMessage giftMessage = new GiftMessage(userInfo.getImId(), chatId, giftEntity.getId(), 1, url, giftEntity.getName());
                                                            giftMessage.setVersion(10);
                                                            giftMessage.setMsgType(10);
                                                            giftMessage.setSendername(userInfo.getNickname());
                                                            giftMessage.setSenderimg(userInfo.getImgurl());
                                                            MessageInfo info = MessageInfoUtil
                                                                    .buildGiftMessage(gson.toJson(giftMessage));
                                                            ui.sendMessage(info, false);
                                                            redPacketDialog.dismiss();
                                                            /**
                                                             * 播放音效
                                                             */
                                                            SoundUtil.playGiftRedPacket();
                                                            ToastUtils.showShort("成功！");
                                                        }
                                                    });
                                        });
                                        redPacketDialog.show();

                                    }

                                }).show();

                            }
                        });

            }
        });
        input.addAction(redPacketAction);

        // MP分享
        InputMoreActionUnit mp = new InputMoreActionUnit();
        mp.setIconResId(R.drawable.ic_more_mp);
        mp.setTitleId(R.string.mp);
        // Sends a card for the current user built from the stored profile: IM id, user id, avatar
        // and nickname. No dialog or server call is involved.
        mp.setOnClickListener(v -> {

            Gson gson = new Gson();

            UserInfoBean userInfoBean = GsonUtils
                    .fromJson(SPUtils.getInstance().getString("userinfo"),
                            UserInfoBean.class);

            MessageInfo info = MessageInfoUtil
                    .buildCustomMessage(gson.toJson(new MPMessage(userInfoBean.getImId(), userInfoBean.getId(), userInfoBean.getImgurl(), userInfoBean.getNickname())));

            ui.sendMessage(info, false);
        });
        input.addAction(mp);

        // 地址信息
        InputMoreActionUnit location = new InputMoreActionUnit();
        location.setIconResId(R.drawable.ic_more_mp);
        location.setTitleId(R.string.location);
        location.setOnClickListener(v -> {

            // Latitude and longitude fall back to "0", and the address to empty, when nothing is
            // stored. Both coordinates go through parseDouble, so a stored non-numeric value
            // throws.
            String lat = SPUtils.getInstance().getString("lat", "0");

            String lng = SPUtils.getInstance().getString("lng", "0");

            String address = SPUtils.getInstance().getString("address", "");
            MessageInfo info = MessageInfoUtil
                    .buildCustomMessage(GsonUtils.toJson(new LocationMessage(Double.parseDouble(lat), Double.parseDouble(lng), address)));

            ui.sendMessage(info, false);
        });
        input.addAction(location);

    }

    /**
     * Sets the one-to-one gift receiver. Group chats ignore it and use choiceUserId instead.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Group recipient chosen in the member dialog; it is written in onItemClick and read by the
     * gift callback opened from there.
     */
    int choiceUserId;

    /**
     * Alternative input panel with two buttons. Each shows its own toast and sends a no-argument
     * CustomMessage, serialized to JSON, through the hosting chat layout.
     */
    public static class CustomInputFragment extends BaseInputFragment {

        @Override
        @Nullable
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.test_chat_input_custom_fragment, container, false);
            Button sendBtn1 = view.findViewById(R.id.test_send_message_btn1);
            sendBtn1.setOnClickListener(v -> {
                ToastUtil.toastShortMessage("自定义的按钮1");
                // When getChatLayout() returns null the toast still appears but nothing is sent.
                if (getChatLayout() != null) {
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessage()));
                    getChatLayout().sendMessage(info, false);
                }
            });

            Button sendBtn2 = view.findViewById(R.id.test_send_message_btn2);
            sendBtn2.setOnClickListener(v -> {
                ToastUtil.toastShortMessage("自定义的按钮2");
                if (getChatLayout() != null) {
                    MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(new CustomMessage()));
                    getChatLayout().sendMessage(info, false);
                }
            });

            return view;
        }

    }

}
