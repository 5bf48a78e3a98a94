/*
 * Exchanges points entered by the user into coins. Tapping the action button validates the input
 * and the agreement box, then asks for confirmation in a dialog. On confirm it sends the user id
 * and score through IntegralConversionViewModel. When the result event fires, an
 * UpdateIntergralEvent is posted on EventBus and a success screen opens. The protocol link opens a
 * text page.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UpdateIntergralEvent;
import com.dorrano.mingji.databinding.ActivityIntegralConversionBinding;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.custom.DialogClient;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：积分兑换使用积分兑币功能
 */

public class IntegralConversionActivity extends BaseActivity<IntegralConversionViewModel, ActivityIntegralConversionBinding> {

    /**
     * Reused by the result observer each time a conversion succeeds.
     */
    private Intent intent=new Intent();

    @Override
    protected void initView() {
        initHead();
        dataBinding.tvAction.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fires only on a successful conversion; failures are toasted in the view model instead,
        // so this screen stays where it is.
        viewModel.jqbToxbResult.observe(this,s->{
            intent.setClass(this,ConversionResultActivity.class);
            intent.putExtra("title","积分兑换");
            intent.putExtra("content","兑换成功");
            intent.putExtra("iconRes", R.mipmap.icon_success_primary);
            EventBus.getDefault().post(new UpdateIntergralEvent(1));
            startActivity(intent);
        });
    }

    @Override
    protected IntegralConversionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(IntegralConversionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_conversion;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i==R.id.iv_back){
            finish();
        }else if(i==R.id.tv_action){
            showHintDialog();
        }
    }

    private void initHead(){
        TextView textView=findViewById(R.id.tv_title);
        textView.setText("积分兑换");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(v -> TxtLoadView.start(StringUtils.getString(R.string.pay_protocol),StringUtils.getString(R.string.jqb_pay_protocol)));
    }

    private void showHintDialog(){
        // Checks run in order and stop at the first failure: empty input toasts a prompt to enter
        // points, then an unchecked agreement box toasts a prompt to accept the rules. Only
        // emptiness is checked, and the text is otherwise sent as typed.
        if(TextUtils.isEmpty(dataBinding.etIntegral.getText().toString())){
            ToastUtil.showToast("请输入积分");
            return;
        }
        if(!dataBinding.cbAgreement.isChecked()){
            ToastUtil.showToast("请同意平台规则");
            return;
        }
        // Built with setCancelable(false), so the user must tap one of the two buttons; the left
        // one only dismisses, the right one submits first and then dismisses.
        new DialogClient.Builder(this)
                .setContent("确定要兑换该权益吗？")
                .setContentColor(getResources().getColor(R.color.them_black))
                .setLeftColor(getResources().getColor(R.color.font_color_999999))
                .setRightColor(getResources().getColor(R.color.font_color_108EE9))
                .setLeftText("暂时不换")
                .setRightText("确认兑换")
                .setCancelable(false)
                .setContentSize(14)
                .setLeftSize(16)
                .setRightSize(16)
                .setHideTitle(true)
                .setLeftListener(v -> {
                    // The dialog is reached through DialogClient's static getDialog, not through a
                    // reference held here.
                    DialogClient.getDialog().dismiss();
                }).setRightlListener(v -> {
            submit();
            DialogClient.getDialog().dismiss();

        }).build();
    }

    private void submit(){
        Map<String,String> map=new HashMap<>();
        map.put("uid",DataUtils.getUserId());
        // Score is the raw text of the input field.
        map.put("score",dataBinding.etIntegral.getText().toString());
        viewModel.jqbToxb(map);
    }
}
