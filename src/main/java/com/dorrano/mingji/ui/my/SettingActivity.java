/*
 * A settings screen that sends each row either to another screen or to SettingViewModel. Clearing
 * the cache and logging out go through the view model, and initData observes its two events.
 * cacheCleared shows a toast with the freed size formatted, and loggedOut finishes every activity
 * and opens LoginActivity. Account cancellation and logout each ask for confirmation in a
 * QuitVerifyDialog first.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivitySettingBinding;
import com.dorrano.mingji.ui.dialog.QuitVerifyDialog;
import com.dorrano.mingji.ui.login.LoginActivity;
import com.dorrano.mingji.ui.setting.paypwd.SetPaymentPwdActivity;
import com.dorrano.mingji.ui.webview.UserWebView;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.ToastUtil;

/**
 * 设置：禁言订单、支付密码、清除缓存、意见反馈、隐私政策、用户协议、联系我们、关于我们、注销账号、退出登录。
 */
public class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {
    /**
     * Kept in a field so the confirm callback can dismiss it. A new dialog is made on each tap.
     */
    private QuitVerifyDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.rlJinyanFragmentMy.setOnClickListener(this);
        dataBinding.rlModifypasswordFragmentMy.setOnClickListener(this);
        dataBinding.rlClearFragmentMy.setOnClickListener(this);
        dataBinding.rlFeedbackFragmentMy.setOnClickListener(this);
        dataBinding.rlPrivacyPolicyFragmentMy.setOnClickListener(this);
        dataBinding.rlUserAgreementFragmentMy.setOnClickListener(this);
        dataBinding.rlContactFragmentMy.setOnClickListener(this);
        dataBinding.rlAboutFragmentMy.setOnClickListener(this);
        dataBinding.rlCancelAccountFragmentMy.setOnClickListener(this);
        dataBinding.tvExit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A null size is shown as "0B".
        viewModel.cacheCleared.observe(this, size -> ToastUtil.showToast("已清除缓存" + formatSize(size == null ? 0 : size)));
        viewModel.loggedOut.observe(this, done -> {
            // Finishing all activities before starting login means back from the login screen
            // cannot return to signed-in screens.
            ActivityUtils.finishAllActivities();
            ActivityUtils.startActivity(LoginActivity.class);
        });
    }

    @Override
    public void onClick(View view) {
        // One Intent is made per click; only the branches that use it give it a class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_jinyan_fragment_my://禁言订单
                intent.setClass(this, ForbideOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_modifypassword_fragment_my://支付密码
                intent.setClass(this, SetPaymentPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clear_fragment_my://清除缓存
                // Cache sizing and deletion run on the calling thread inside the view model; the
                // toast is triggered by the cacheCleared event.
                viewModel.clearCache();
                break;
            case R.id.rl_feedback_fragment_my://意见反馈
                intent.setClass(this, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_privacy_policy_fragment_my://隐私政策
                intent.setClass(this, UserWebView.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.rl_user_agreement_fragment_my://用户协议
                intent.setClass(this, UserWebView.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.rl_contact_fragment_my://联系我们
                // This row and account cancellation both lead to SuggestionActivity.
                ActivityUtils.startActivity(SuggestionActivity.class);
                break;
            case R.id.rl_about_fragment_my://关于我们
                intent.setClass(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_cancel_account_fragment_my://注销账号：通过意见反馈提交申请
                // The callback's position argument is ignored. Confirming closes the dialog and
                // opens SuggestionActivity, and no account data is changed here.
                cancelDialog = new QuitVerifyDialog(this, "注销账号", "注销账号需提交申请，由客服审核后处理，是否去提交？", position -> {
                    cancelDialog.dismiss();
                    ActivityUtils.startActivity(SuggestionActivity.class);
                });
                cancelDialog.show();
                break;
            case R.id.tv_exit://退出登录
                // Confirming calls logout, whose loggedOut event restarts at the login screen.
                new QuitVerifyDialog(this, "退出登录", "确定退出当前账号吗？", position -> viewModel.logout()).show();
                break;
        }
    }

    /**
     * Under 1024 bytes the size is shown in B, under 1048576 in KB to one decimal, and otherwise
     * in MB. Examples: 512 gives "512B", 1536 gives "1.5KB", and 5242880 gives "5.0MB".
     * String.format uses the default locale, so the decimal mark follows it.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format("%.1fKB", size / 1024f);
        }
        return String.format("%.1fMB", size / 1024f / 1024f);
    }
}
