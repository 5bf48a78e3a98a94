/*
 * Lets a signed-in user join a shop's membership. The shop id arrives through newInstance's
 * arguments, the agreement text gets two tappable, coloured bracketed titles, and the masked
 * stored mobile number becomes the phone field's hint. Pressing confirm sends the user id and shop
 * id through CreateMemberViewModel. When a non-null ShopMember comes back, the parent
 * StoreMemberFragment is told to switch to SignInMemberFragment for that shop and member. Sign-in
 * state is read once in initData, so a login after that does not unlock the button until initData
 * runs again.
 */
package com.dorrano.mingji.ui.store;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.FragmentCreateMemberBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CreateMemberFragment extends BaseFragment<CreateMemberViewModel, FragmentCreateMemberBinding> {

    private String shopUid = "";
    private String phone = "";
    private boolean isSignIn = false;

    /**
     * Storing the shop id in the arguments bundle lets initData read it back, and arguments are
     * kept when the system re-creates the fragment.
     */
    public static CreateMemberFragment newInstance(String shopUid) {
        CreateMemberFragment fragment = new CreateMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shopUid", shopUid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_create_member;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public CreateMemberViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CreateMemberViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            shopUid = getArguments().getString("shopUid", "");
        }

        initAgreement();

        phone = SPUtils.getInstance().getString("mobile", "");
        // Uses the same masking as the payment screens: "13812345678" becomes the hint
        // "138****45678". A number of six characters or fewer leaves the hint as laid out.
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            dataBinding.etPhone.setHint(phone.substring(0, 3) + "****" + phone.substring(6));
        }

        if (!TextUtils.isEmpty(DataUtils.getUserId()) && AccountManager.isSignIn()) {
            isSignIn = true;

        } else {
            isSignIn = false;

        }
        dataBinding.btnAffirm.setOnClickListener(this);

        viewModel.shopMember.observe(this, bean -> {
            if (bean != null) {
                // This fragment must be hosted as a child of StoreMemberFragment; any other parent
                // makes this cast or the following call fail.
                StoreMemberFragment storeMemberFragment = (StoreMemberFragment) getParentFragment();
                storeMemberFragment.switchFragment(SignInMemberFragment.newInstance(shopUid, bean));
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_affirm://确定
                if (!isSignIn) {
                    ToastUtil.showToast("未登录!");
                    return;
                }
                joinShopMember();
                break;
        }
    }

    /***
     * 加入店铺会员
     */
    private void joinShopMember() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("shopUid", shopUid);
        viewModel.joinShopMember(map);

    }


    private void initAgreement() {
        //会员规则
        ClickableSpan countSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtil.showToast("点击了会员规则");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super keeps the default link colour and underline off, so the
                // title's colour comes only from the ForegroundColorSpan set below.
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        //隐私政策
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtil.showToast("点击了隐私政策");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        String agreement = "确定即表示接受此品牌《会员规则》，以及本网站《隐私政策》同意入会时提供的手机号首次品牌发送的商业性信息";

        // 内容字体颜色
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(agreement);
        // indexOf finds the first 《…》 pair and lastIndexOf the last; the +1 makes the exclusive
        // end index cover the closing 》. This relies on the text holding exactly two pairs: with
        // one pair both spans would land on it, and a third pair in the middle would get no span.
        ssBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), agreement.indexOf("《"), agreement.indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 前景色，(颜色，起始索引，结束索引，flag类型)
        ssBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), agreement.lastIndexOf("《"), agreement.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 前景色，(颜色，起始索引，结束索引，flag类型)

        ssBuilder.setSpan(countSpan, agreement.indexOf("《"), agreement.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(privacySpan, agreement.lastIndexOf("《"), agreement.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither toast would show.
        dataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvAgreement.setText(ssBuilder);

    }


}
