/*
 * Produces the cloud IM/TRTC login signature by handing the account id saved under "userId" in
 * SPUtils to GenerateTestUserSig.
 */
package com.dorrano.mingji.third;

import com.example.baselibary.tencent.GenerateTestUserSig;
import com.example.baselibary.utils.SPUtils;

/**
 * 腾讯云（IM、TRTC、互动课堂）登录用的签名
 */
public class TXSDK {

    /**
     * 当前登录用户（IM 帐号存于 SPUtils 的 "userId"）的 UserSig
     */
    public static String getUserSig() {
        return GenerateTestUserSig.genTestUserSig(SPUtils.getInstance().getString("userId"));
    }
}
