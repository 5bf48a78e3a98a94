package com.dorrano.mingji.ui.zb.tencent.tic.core;

import com.tencent.teduboard.TEduBoardController;

/**
 * 进入课堂的参数：课堂号和接收白板事件的回调
 */
public class TICClassroomOption {

    /** 课堂号，同时是 IM 群号和 TRTC 房间号 */
    public int classId = -1;

    /** 白板事件回调 */
    public TEduBoardController.TEduBoardCallback boardCallback;
}
