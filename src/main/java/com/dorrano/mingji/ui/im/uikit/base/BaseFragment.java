package com.dorrano.mingji.ui.im.uikit.base;

import android.support.v4.app.Fragment;

/**
 * 聊天组件里各页面 Fragment 的基类。
 */
public class BaseFragment extends Fragment {
}
