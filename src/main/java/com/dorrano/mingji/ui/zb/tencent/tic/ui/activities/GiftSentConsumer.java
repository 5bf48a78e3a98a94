/*
 * Runs after a gift-sending request succeeds: it builds a GiftMessage from two users and the gift,
 * sends it as JSON bytes through the activity's large-group messaging, then plays the gift sound.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.ui.im.uikit.modules.message.GiftMessage;
import com.dorrano.mingji.ui.study.entity.GiftEntity;
import com.dorrano.mingji.utils.SoundUtil;
import com.example.baselibary.http.BaseConsumer;

class GiftSentConsumer extends BaseConsumer<Object> {
    /**
     * me supplies the first IM id plus the sender name and avatar; userInfoBean supplies only the
     * second IM id.
     */
    final UserInfoBean me;
    final UserInfoBean userInfoBean;
    final GiftEntity giftEntity;
    final TICClassLiveActivity activity;

    GiftSentConsumer(TICClassLiveActivity activity, UserInfoBean me, UserInfoBean userInfoBean, GiftEntity giftEntity) {
        this.activity = activity;
        this.me = me;
        this.userInfoBean = userInfoBean;
        this.giftEntity = giftEntity;
    }

    public void onSuccess(Object value) {
        // The literal 1 is passed as the fourth constructor argument for every gift sent here.
        GiftMessage giftMessage = new GiftMessage(this.me.getImId(), this.userInfoBean.getImId(), this.giftEntity.getId(), 1, this.giftEntity.getImgurl(), this.giftEntity.getName());
        giftMessage.setSendername(this.me.getNickname());
        giftMessage.setSenderimg(this.me.getImgurl());
        // getBytes() with no argument encodes the JSON in the platform default charset.
        this.activity.sendLargeGroupMessage(GsonUtils.toJson(giftMessage).getBytes());
        SoundUtil.playGiftRedPacket();
    }
}
