/*
 * A plain serializable holder for a call participant's phone, id, signature, name and avatar,
 * which is passed to the call screen.
 */
package com.dorrano.mingji.ui.im.trtcvideocalldemo.model;

import java.io.Serializable;

/**
 * 用户数据
 */
public class UserModel implements Serializable {

    public String phone;
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;

    /**
     * The text includes userSig, so logging this object prints the signature.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }
}
