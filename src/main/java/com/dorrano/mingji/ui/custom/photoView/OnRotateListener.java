package com.dorrano.mingji.ui.custom.photoView;

/**
 * Callback for rotation gestures; degree is applied immediately, around the given focus point.
 */
interface OnRotateListener {
    /**
     * 旋转角度立即变更时进行回调
     * @param degree 旋转角度
     * @param focusX 旋转参考点X坐标
     * @param focusY 旋转参考点Y坐标
     */
    void onRotate(float degree, float focusX, float focusY);
}
