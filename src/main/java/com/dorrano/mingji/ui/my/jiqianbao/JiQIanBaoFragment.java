/*
 * First tab of JiQIanBaoActivity. It hosts a nested XiaoFeiFragment in its own fl_contain through
 * the child fragment manager. A tv_dh tap leaves for ConversionRecordActivity, so only tv_xf
 * changes the content inside this fragment.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.my.giftbag.XiaoFeiFragment;

public class JiQIanBaoFragment extends Fragment implements View.OnClickListener {

    private Intent intent = new Intent();
    private Fragment currentFragment;
    private Fragment xiaoFeiFragment = XiaoFeiFragment.newInstance(1);
    private TextView tv_xf;
    private TextView tv_dh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ji_qian_bao, container, false);
        tv_xf = v.findViewById(R.id.tv_xf);
        tv_dh = v.findViewById(R.id.tv_dh);
        initListener();
        // Called while the view is built, so this first call takes the add branch of
        // switchFragment; later tv_xf taps take the show branch.
        switchFragment(xiaoFeiFragment);
        return v;
    }

    /**
     * Same hide/show pattern as the activity; the fragment is added once, then shown.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (currentFragment == null) { // 刚刚进入时，还没有fragment
            ft.add(R.id.fl_contain, fragment).commit();
            currentFragment = fragment;
        } else {
            if (!fragment.isAdded()) { // 目标fragment是第一次显示
                ft.hide(currentFragment).add(R.id.fl_contain, fragment).commit();//第一次显示的时候，显示时添加一个fragment
            } else {
                ft.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }

    }

    private void initListener(){
        tv_xf.setOnClickListener(this);
        tv_dh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_xf:
                switchFragment(xiaoFeiFragment);
                break;
            case R.id.tv_dh:
                // The shared field Intent is retargeted on each tap and launched through the host
                // activity.
                intent.setClass(getActivity(),ConversionRecordActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

}
