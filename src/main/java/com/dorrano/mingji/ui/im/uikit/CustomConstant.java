/*
 * Static integer codes for custom message kinds, plus two Chinese label strings. The two code
 * groups overlap, so a code means something only within its own group.
 */
package com.dorrano.mingji.ui.im.uikit;

public class CustomConstant {

    //音视频
    public static final int MSG_TYPE_STUDENT_LINE_TEACHER = 1;
    public static final int MSG_TYPE_TEACHER_LINE_STUDENT = 2;
    public static final int MSG_TYPE_LINA_HANDLE = 3;
    public static final int MSG_TYPE_STUDENT_QUIT = 4;
    public static final int MSG_TYPE_TEAChER_QUIT = 5;

    /**
     * This second scheme reuses 2 and 5 from the codes above, so the two groups can't share one
     * switch.
     */
    public static final int MSG_TYPE_A_V = 2;
    public static final int MSG_TYPE_MP = 5;
    public static final int MSG_TYPE_GIFT = 6;//礼物
    public static final int MSG_TYPE_GOODS = 9;//商品
    public static final int MSG_TYPE_RED = 7;//红包
    public static final int MSG_TYPE_LOCATION = 8;
    public static final int MSG_TYPE_D_PAY = 7;
    public static final int MSG_TYPE_GIFT_SINGLE_CHAT = 10;
    public static final int MSG_TYPE_JLB = 12;

    public static final int MSG_TYPE_PD = 11;




    /**
     * Chinese labels for sending a file or a picture.
     */
    public static final String LIVE_SEND_FILE = "发送文件";
    public static final String LIVE_SEND_PIC = "发送图片";
}
