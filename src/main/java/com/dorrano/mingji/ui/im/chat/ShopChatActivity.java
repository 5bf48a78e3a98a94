/*
 * Runs a chat with a shop, or with a friend for a pay-for-me request, built from the "chatInfo"
 * extra; the screen closes when that has no id. An optional "product" extra shows a goods card
 * that can send the product as a custom message. The same product also supplies the shop for the
 * goods dialog. An optional "DPay" extra is sent as a custom message on first creation. As in
 * ChatActivity, the peer's app user id is fetched after setup and handed to ShopChatLayoutHelper.
 */
package com.dorrano.mingji.ui.im.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.ui.dialog.ShopGoodsDialog;
import com.dorrano.mingji.ui.im.helper.ShopChatLayoutHelper;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatInfo;
import com.dorrano.mingji.ui.im.uikit.modules.chat.base.ChatLayoutUI;
import com.dorrano.mingji.ui.im.uikit.modules.message.DPayMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.GoodsMessage;
import com.dorrano.mingji.ui.im.uikit.modules.message.MessageInfoUtil;
import com.dorrano.mingji.ui.im.uikit.utils.ToastUtil;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

/**
 * 和店铺（或帮我付的好友）聊天。extras："chatInfo" 会话；"product" 从商品进来时的商品，顶部显示商品卡片，
 * 可以发给对方，“商品”功能列出这家店的热门商品；"DPay" 帮我付的消息，进来后自动发出一次。
 */
public class ShopChatActivity extends AppCompatActivity {
    private ChatLayoutUI chatLayout;
    private MProduct product;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_chat_activity);
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            finish();
            return;
        }
        // Either extra may be null, and each later use checks for that.
        product = (MProduct) getIntent().getSerializableExtra("product");
        DPayMessage dPay = (DPayMessage) getIntent().getSerializableExtra("DPay");

        chatLayout = findViewById(R.id.chat_layout);
        chatLayout.setChatInfo(chatInfo);
        final ShopChatLayoutHelper helper = new ShopChatLayoutHelper(this, chatInfo.getId(), chatInfo.getChatName(),
                chatInfo.getHeaderUrl(), false);
        helper.customizeChatLayout(chatLayout);
        chatLayout.getInputLayout().setOnGoodsClickListener(v -> {
            // The dialog needs the shop taken from the product, so a chat opened without a product
            // shows only a toast.
            if (product != null && product.getShop() != null) {
                new ShopGoodsDialog(this, product.getShop(), chatLayout).show();
            } else {
                ToastUtil.toastShortMessage(getString(R.string.no_shop_goods));
            }
        });
        // 礼物的接收人是对方在应用里的用户 id
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .queryFriendInfo(chatInfo.getId())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                            helper.setId(Integer.parseInt(bean.getId()));
                        }
                    }
                });

        View goodsCard = findViewById(R.id.cl_goods_card);
        // The card appears only when a product with a non-empty title was passed; otherwise it is
        // hidden.
        if (product != null && !TextUtils.isEmpty(product.getTitle())) {
            goodsCard.setVisibility(View.VISIBLE);
            GlideUtils.load(this, product.getKetangImgurl(), (ImageView) findViewById(R.id.img_goods));
            ((TextView) findViewById(R.id.tv_goods_title)).setText(product.getTitle());
            findViewById(R.id.tv_send_goods).setOnClickListener(v -> {
                // Sends a JSON custom message built from the product's image, title, content and
                // id. Hiding the card afterwards means it can be sent only once from here.
                chatLayout.sendMessage(MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(
                        new GoodsMessage(product.getKetangImgurl(), product.getTitle(), product.getContent(), product.getId()))), false);
                goodsCard.setVisibility(View.GONE);
            });
        } else {
            goodsCard.setVisibility(View.GONE);
        }

        // Skipped when the screen is restored from saved state, so recreating it, for example on
        // rotation, does not send the request message again.
        if (dPay != null && savedInstanceState == null) {
            chatLayout.sendMessage(MessageInfoUtil.buildCustomMessage(GsonUtils.toJson(dPay)), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // chatLayout is null when onCreate returned early.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }
}
