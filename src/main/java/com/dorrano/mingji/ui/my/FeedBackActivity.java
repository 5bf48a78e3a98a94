/*
 * Collects free-text feedback and sends it with the user id through FeedbackViewModel. The submit
 * button calls submit(), which stops with a toast when the text is empty and otherwise asks
 * viewModel.feedback to post a map with "uid" and "content". initData observes viewModel.result,
 * and each result it delivers shows a success toast and closes the screen.
 */
package com.dorrano.mingji.ui.my;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityFeedbackBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected FeedbackViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FeedbackViewModel.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_title)).setText(StringUtils.getString(R.string.suggstion));
    }

    private void submit(){
        // TextUtils.isEmpty only checks for zero length, so text made only of spaces passes this
        // check and is sent.
        if(TextUtils.isEmpty(dataBinding.etContent.getText().toString())){
            ToastUtil.showToast("内容不能为空!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("content", dataBinding.etContent.getText().toString());
        viewModel.feedback(map);
    }

    @Override
    protected void initData() {
        // The submit listener is attached here, in the same place as the result observer, so the
        // observer exists before the first submit.
        dataBinding.tvSubmit.setOnClickListener(this);
        viewModel.result.observe(this, result -> {
            ToastUtil.showToast("提交成功!");
            finish();
        });
    }
}
