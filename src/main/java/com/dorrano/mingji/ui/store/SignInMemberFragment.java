/*
 * Shows a shop member's avatar, nickname and points from the arguments given to newInstance, and
 * lets the user leave the membership after a confirm dialog. initData reads the arguments, fills
 * the views and keeps the member id that exitMember later sends through the view model's
 * delShopMember. When that request succeeds the view model posts to shopMember, and the observer
 * asks the parent fragment to swap this page for CreateMemberFragment for the same shop. The
 * fragment must be hosted inside StoreMemberFragment, because the parent is cast to that type.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.ShopMember;
import com.dorrano.mingji.databinding.FragmentSignInMemberBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.custom.DialogClient;
import com.example.baselibary.glide.GlideUtils;

public class SignInMemberFragment extends BaseFragment<SignInMemberViewModel, FragmentSignInMemberBinding> {

    /**
     * Stays "" when no arguments were set; it is passed on to CreateMemberFragment after the
     * member leaves.
     */
    private String shopUid="";
    private ShopMember shopMember;

    /**
     * Filled from the ShopMember argument in initData; stays "" when there is no member, and that
     * "" is what exitMember would send.
     */
    private String memberId ="";

    /**
     * Stores the values under "shopUid" and "shopMember", the same keys initData reads back, so
     * the two must change together.
     */
    public static SignInMemberFragment newInstance( String shopUid, ShopMember shopMember) {
        SignInMemberFragment createFragment=new SignInMemberFragment();
        Bundle arguments = new Bundle();
        arguments.putString("shopUid", shopUid);
        arguments.putSerializable("shopMember", shopMember);
        createFragment.setArguments(arguments);
        return createFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sign_in_member;
    }

    @Override
    public int initVariableId() {
       return 3;
    }

    @Override
    public SignInMemberViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SignInMemberViewModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        if (getArguments()!=null){
            shopUid = getArguments().getString("shopUid","");
            shopMember = (ShopMember) getArguments().getSerializable("shopMember");
            if (shopMember!=null){
                GlideUtils.loadCircleTransform(getActivity(),shopMember.getImgurl(),dataBinding.ivHeader, R.mipmap.pic_wode_touxiang, R.mipmap.pic_wode_touxiang);
                dataBinding.tvName.setText(shopMember.getNickname());
                // A null or empty integral is shown as zero, e.g. "" gives "会员积分：0".
                dataBinding.tvIntegral.setText("会员积分："+(TextUtils.isEmpty(shopMember.getIntegral())?"0":shopMember.getIntegral()));
            memberId = shopMember.getId();
            }

        }
        initLisenter();
        // Fires only after a successful delete, since the view model sets shopMember only in
        // onSuccess; the response value itself is not used here.
        viewModel.shopMember.observe(this, new Observer<ShopMember>() {
            @Override
            public void onChanged(ShopMember shopMember) {
                // Requires the parent fragment to be a StoreMemberFragment, otherwise this cast
                // throws ClassCastException.
                StoreMemberFragment storeMemberFragment = (StoreMemberFragment) getParentFragment();
                storeMemberFragment.switchFragment(CreateMemberFragment.newInstance(shopUid));
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId()==R.id.tv_exit){
            exitDialog();
        }
    }

    /**
     * Left button only closes the dialog; right button closes it and then sends the leave request.
     */
    private void exitDialog() {
        new DialogClient.Builder(getActivity())
                .setTitle("提示")
                .setContent("确定退出会员？")
                .setLeftColor(Color.parseColor("#4C8BEA"))//取消文本颜色
                .setLeftText("取消")//取消文本
                .setRightText("确定")//确定文本
                .setCancelable(true)//设置点击外部消失
                .setLeftListener(v-> {
                        DialogClient.getDialog().dismiss();
                })
                .setRightlListener(v-> {
                    DialogClient.getDialog().dismiss();
                    // Uses the id captured in initData, not a fresh read of the arguments.
                    exitMember(memberId);
                }).build();
    }

    private void initLisenter() {
        dataBinding.tvExit.setOnClickListener(this);
    }

    /**
     * 退出会员
     */
    private void exitMember(String memberId) {
        viewModel.delShopMember(memberId);
    }
}
