package com.example.baselibary.base;

/**
 * Description: BaseActivity和BaseFragment的View抽取出来的接口
 *
 */

public interface IBaseView {
    /**
     * 初始化参数
     */
    void initParam();

    /**
     * 初始化事件
     */
    void initViewObservable();

    /**
     * 初始化数据
     */
    void initData();

}
